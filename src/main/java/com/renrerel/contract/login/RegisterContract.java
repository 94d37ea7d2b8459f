/*
 * Presenter and view contract for registration: request an SMS code for a phone number, then
 * register with it. The view updates the code-button text, closes, or receives the phone and
 * password back.
 */
package com.renrerel.contract.login;

import com.renrerel.base.BasePresenter;
import com.renrerel.base.IBaseView;

public interface RegisterContract {
    abstract class RegisterPresenter extends BasePresenter<IRegisterView> {
        public abstract void getMessageCode(String phone);

        public abstract void toRegister(String phone, String code, String password, String nickname, String gender);
    }

    interface IRegisterView extends IBaseView {
        void setMessageText(String s);

        void finishPage();

        void toResultBackPage(String phone, String password);
    }
}
