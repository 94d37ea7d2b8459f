package com.renrerel.presenter.mine;

import com.google.gson.reflect.TypeToken;
import com.renrerel.contract.mine.IlikeWhoContract;
import com.renrerel.model.bean.PersonalInfoBean;
import com.renrerel.utils.HttpUtils;
import com.renrerel.utils.MemoryData;

import java.util.List;

public class IlikeWhoPresenter extends IlikeWhoContract.IlikeWhoPresenter {

    public static IlikeWhoPresenter newInstance() {
        return new IlikeWhoPresenter();
    }

    @Override
    public void loadLikes(String liketype) {
        HttpUtils.post("user/likes", new TypeToken<List<PersonalInfoBean.CodeBean>>() {
        }.getType(), new ViewCallback<List<PersonalInfoBean.CodeBean>>() {
            @Override
            protected void onSuccess(List<PersonalInfoBean.CodeBean> data) {
                mView.showUsers(data);
            }
        }, "id", MemoryData.getInstance().getUserId() + "", "liketype", liketype);
    }
}
