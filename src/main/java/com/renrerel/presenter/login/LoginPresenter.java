/*
 * Sends the phone and password to the login endpoint. On success it stores the returned profile in
 * MemoryData and then tells the view to open the main screen.
 */
package com.renrerel.presenter.login;

import com.renrerel.contract.login.LoginContract;
import com.renrerel.model.bean.PersonalInfoBean;
import com.renrerel.utils.HttpUtils;
import com.renrerel.utils.MemoryData;

public class LoginPresenter extends LoginContract.LoginPresenter {

    public static LoginPresenter newInstance() {
        return new LoginPresenter();
    }

    @Override
    public void toLogin(String phone, String password) {
        HttpUtils.post("login", PersonalInfoBean.CodeBean.class, new ViewCallback<PersonalInfoBean.CodeBean>() {
            @Override
            protected void onSuccess(PersonalInfoBean.CodeBean data) {
                // The profile is stored before navigating, so readers of MemoryData such as
                // MineFragmentPresenter already see the logged-in user.
                MemoryData.getInstance().setPersonalInfoBean(new PersonalInfoBean(data));
                mView.gotoMainActivity();
            }
        }, "phone", phone, "password", password);
    }
}
