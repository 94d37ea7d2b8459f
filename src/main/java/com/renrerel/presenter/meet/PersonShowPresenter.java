package com.renrerel.presenter.meet;

import com.renrerel.contract.meet.PersonShowContract;
import com.renrerel.model.bean.PersonalInfoBean;
import com.renrerel.utils.HttpUtils;
import com.renrerel.utils.MemoryData;

public class PersonShowPresenter extends PersonShowContract.PersonShowPresenter {

    public static PersonShowPresenter newInstance() {
        return new PersonShowPresenter();
    }

    private static String myId() {
        return MemoryData.getInstance().getUserId() + "";
    }

    @Override
    public void loadPerson(int userId) {
        HttpUtils.post("user/show", PersonalInfoBean.CodeBean.class, new ViewCallback<PersonalInfoBean.CodeBean>() {
            @Override
            protected void onSuccess(PersonalInfoBean.CodeBean data) {
                mView.showPerson(data);
            }
        }, "id", myId(), "userId", userId + "");
    }

    @Override
    public void toLike(int userId) {
        HttpUtils.post("user/like", Boolean.class, new ViewCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) {
                mView.showLike(data);
            }
        }, "id", myId(), "userId", userId + "");
    }

    @Override
    public void sendMessage(int userId, String text) {
        HttpUtils.post("message/send", Object.class, new ViewCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mView.messageSent();
            }
        }, "id", myId(), "userId", userId + "", "text", text);
    }
}
