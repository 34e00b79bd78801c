/*
 * Holds the settings for one permission request: the permission names, a title and message for a
 * prompt, an is48Hour flag and a request code. is48Hour is a Boolean object that stays null until
 * set, so reading it as a plain boolean without a check throws NullPointerException.
 */
package com.fenvobex.commonmodule.util;

public class PermissionSetting {
    private String[] permissions;
    private String title;
    private String message;
    private Boolean is48Hour;
    private int requestCode;

    public String[] getPermissions() {
        return permissions;
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getIs48Hour() {
        return is48Hour;
    }

    public void setIs48Hour(Boolean is48Hour) {
        this.is48Hour = is48Hour;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
