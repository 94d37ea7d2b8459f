/*
 * Loads user lists for the browse screens. The filtered list and the like list both go through one
 * helper that posts to an endpoint and shows the resulting list.
 */
package com.renrerel.presenter.meet;

import com.google.gson.reflect.TypeToken;
import com.renrerel.contract.meet.MeetContract;
import com.renrerel.model.bean.PersonalInfoBean;
import com.renrerel.utils.HttpUtils;

import java.util.List;

public class MeetPresenter extends MeetContract.MeetPresenter {

    public static MeetPresenter newInstance() {
        return new MeetPresenter();
    }

    @Override
    public void loadUsers(String liveCity, String ageStart, String ageEnd, String marriage, String education) {
        // Filter names and values alternate, and empty or null values are passed on unchanged.
        load("user/list", "liveCity", liveCity, "ageStart", ageStart, "ageEnd", ageEnd, "marriage", marriage, "education", education);
    }

    @Override
    public void loadLikes(String liketype) {
        load("user/likes", "liketype", liketype);
    }

    /**
     * params alternate between names and values, for example "liketype", "ilike". The TypeToken
     * carries the generic List<CodeBean> type, which a plain Class cannot express because of
     * erasure.
     */
    private void load(String path, String... params) {
        HttpUtils.post(path, new TypeToken<List<PersonalInfoBean.CodeBean>>() {
        }.getType(), new ViewCallback<List<PersonalInfoBean.CodeBean>>() {
            @Override
            protected void onSuccess(List<PersonalInfoBean.CodeBean> data) {
                mView.showUsers(data);
            }
        }, params);
    }
}
