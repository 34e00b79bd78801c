/*
 * Order states, each with a string code from "0" to "7" and a display name. getValue maps a code
 * back to its state by a linear search.
 */
package com.fenvobex.commonmodule.util;

public enum OrderStatus {
    YIFABU("0", "已发布"),
    JINXINGZHONG("1", "进行中"),
    DAODAQIDIAN("2", "到达起点"),
    YICHUFA("3", "已出发"),
    DAIQUEREN("4", "待确认"),
    DAIPINGJIA("5", "待评价"),
    YIWANCHENG("6", "已完成"),
    YIQUXIAO("7", "已取消");

    private final String code;
    private final String name;

    OrderStatus(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Compares with status.code.equals, so a null argument matches nothing instead of throwing.
     */
    public static OrderStatus getValue(String code) {
        for (OrderStatus status : values()) {
            if (status.code.equals(code)) {
                return status;
            }
        }
        // An unknown or null code returns null, so callers must check the result before using it.
        return null;
    }
}
