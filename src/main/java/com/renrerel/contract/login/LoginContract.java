/*
 * Pairs the login presenter, which takes a phone number and password, with a view that can move on
 * to the main screen.
 */
package com.renrerel.contract.login;

import com.renrerel.base.BasePresenter;
import com.renrerel.base.IBaseView;

public interface LoginContract {
    abstract class LoginPresenter extends BasePresenter<ILoginView> {
        public abstract void toLogin(String phone, String password);
    }

    interface ILoginView extends IBaseView {
        void gotoMainActivity();
    }
}
