/*
 * Billing stand-in for Alipay's PayTask (com.alipay.sdk.app); Alipay's SDK is not served here. It pays
 * nothing: every order is answered unpaid (resultStatus "6001", cancelled) unless a test's own call to
 * answerPaidForTest(true) has set it to answer "9000".
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /** Only for tests. */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answerPaid ? "9000" : "6001");
        result.put("memo", answerPaid ? "" : "unpaid");
        return result;
    }
}
