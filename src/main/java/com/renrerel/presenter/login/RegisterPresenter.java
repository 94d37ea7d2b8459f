/*
 * Drives registration. Requesting an SMS code starts, on success, a 60-second countdown on the
 * button text, run through a main-looper Handler. Registration posts the form fields and hands the
 * phone and password back to the view.
 */
package com.renrerel.presenter.login;

import android.os.Handler;
import android.os.Looper;

import com.renrerel.contract.login.RegisterContract;
import com.renrerel.utils.HttpUtils;

public class RegisterPresenter extends RegisterContract.RegisterPresenter {
    private static final int COUNTDOWN_SECONDS = 60;
    /**
     * Bound to the main looper so every countdown tick runs on the UI thread, whichever thread
     * called countDown first.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static RegisterPresenter newInstance() {
        return new RegisterPresenter();
    }

    @Override
    public void getMessageCode(String phone) {
        HttpUtils.post("sms/send", Object.class, new ViewCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                countDown(COUNTDOWN_SECONDS);
            }
        }, "phone", phone);
    }

    /**
     * Recursive countdown: with 60 it shows "60s", one second later "59s", and so on down to "1s";
     * at 0 it restores the request label. Each tick checks mView, so the chain stops once the view
     * has detached.
     */
    private void countDown(final int seconds) {
        if (mView == null) return;
        if (seconds == 0) {
            mView.setMessageText("再次获取验证码");
            return;
        }
        mView.setMessageText(seconds + "s");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDown(seconds - 1);
            }
        }, 1000);
    }

    @Override
    public void toRegister(final String phone, String code, final String password, String nickname, String gender) {
        HttpUtils.post("register", Object.class, new ViewCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mView.toResultBackPage(phone, password);
            }
        }, "phone", phone, "code", code, "password", password, "nickname", nickname, "gender", gender);
    }
}
