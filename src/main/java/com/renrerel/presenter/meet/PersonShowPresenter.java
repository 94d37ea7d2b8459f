/*
 * Handles one user's profile page. It makes three independent requests keyed by user id, for the
 * profile, a like and a sent message, and each reports to the matching view method.
 */
package com.renrerel.presenter.meet;

import com.renrerel.contract.meet.PersonShowContract;
import com.renrerel.model.bean.PersonalInfoBean;
import com.renrerel.utils.HttpUtils;

public class PersonShowPresenter extends PersonShowContract.PersonShowPresenter {

    public static PersonShowPresenter newInstance() {
        return new PersonShowPresenter();
    }

    @Override
    public void loadPerson(int userId) {
        HttpUtils.post("user/show", PersonalInfoBean.CodeBean.class, new ViewCallback<PersonalInfoBean.CodeBean>() {
            @Override
            protected void onSuccess(PersonalInfoBean.CodeBean data) {
                mView.showPerson(data);
            }
        }, "userId", userId + "");
    }

    @Override
    public void toLike(int userId) {
        HttpUtils.post("user/like", Boolean.class, new ViewCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) {
                // The Boolean is auto-unboxed for showLike, so a null result on success would
                // throw NullPointerException here.
                mView.showLike(data);
            }
        }, "userId", userId + "");
    }

    @Override
    public void sendMessage(int userId, String text) {
        HttpUtils.post("message/send", Object.class, new ViewCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // No content is expected back, so Object.class is enough and only completion is
                // reported.
                mView.messageSent();
            }
        }, "userId", userId + "", "text", text);
    }
}
