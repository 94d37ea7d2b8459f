/*
 * Starts an Alipay payment off the main thread and reports the outcome with a toast, plus an RxBus
 * event on success. Instances come only from ALiPayBuilder because the constructor is private.
 */
package com.renrerel.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.renrerel.rxbus.RxBus;

import java.util.Map;

public class MyALipayUtils {

    private MyALipayUtils() {
    }

    public void toALiPay(final Activity activity, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the status "9000" counts as paid and posts event 10009; any other
                        // status, including a missing one, shows the unfinished-payment toast.
                        if ("9000".equals(result.get("resultStatus"))) {
                            ToastUtils.showToast("支付成功");
                            RxBus.get().post(10009);
                        } else {
                            ToastUtils.showToast("支付未完成");
                        }
                    }
                });
            }
        }).start();
    }

    public static class ALiPayBuilder {
        public MyALipayUtils build() {
            return new MyALipayUtils();
        }
    }
}
