/*
 * Parses the raw Alipay SDK string into resultStatus and result, keeping the text between each
 * key's braces and skipping memo; empty input leaves both null.
 */
package com.fenvobex.paymodule.activity;

import android.text.TextUtils;

/**
 * 支付宝SDK返回结果：resultStatus={…};result={…};memo={…}
 */
public class AlipayResult {
  private String resultStatus;
  private String result;

  public AlipayResult(String rawResult) {
    if (TextUtils.isEmpty(rawResult)) {
      return;
    }
    // The lookahead splits only before resultStatus=, result= or memo=, so a semicolon inside a
    // value stays: "resultStatus={1};result={a;b};memo={}" gives "1" and "a;b".
    for (String part : rawResult.split(";(?=(resultStatus|result|memo)=\\{)")) {
      int start = part.indexOf("={");
      if (start < 0 || !part.endsWith("}")) {
        continue;
      }
      String key = part.substring(0, start);
      String value = part.substring(start + 2, part.length() - 1);
      if (key.equals("resultStatus")) {
        resultStatus = value;
      } else if (key.equals("result")) {
        result = value;
      }
    }
  }

  public String getResultStatus() {
    return resultStatus;
  }

  public String getResult() {
    return result;
  }
}
