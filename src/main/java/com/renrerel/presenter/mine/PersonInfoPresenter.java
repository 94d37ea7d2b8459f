/*
 * Saves profile edits and changes the password. A successful save replaces the cached profile in
 * MemoryData with the server's copy, posts code 10008 and closes the page; a password change only
 * notifies the view.
 */
package com.renrerel.presenter.mine;

import com.renrerel.contract.mine.PersonInfoContract;
import com.renrerel.model.bean.PersonalInfoBean;
import com.renrerel.rxbus.RxBus;
import com.renrerel.utils.HttpUtils;
import com.renrerel.utils.MemoryData;

public class PersonInfoPresenter extends PersonInfoContract.PersonInfoPresenter {

    public static PersonInfoPresenter newInstance() {
        return new PersonInfoPresenter();
    }

    @Override
    public void toSave(String... fields) {
        // The fields are sent unchanged, so the caller supplies alternating names and values; an
        // odd count leaves a name without a value.
        HttpUtils.post("user/update", PersonalInfoBean.CodeBean.class, new ViewCallback<PersonalInfoBean.CodeBean>() {
            @Override
            protected void onSuccess(PersonalInfoBean.CodeBean data) {
                // The cache is updated before the event is posted, so handlers for 10008 read the
                // saved values.
                MemoryData.getInstance().setPersonalInfoBean(new PersonalInfoBean(data));
                RxBus.get().post(10008);
                mView.finishPage();
            }
        }, fields);
    }

    @Override
    public void changePassword(String oldPassword, String newPassword) {
        HttpUtils.post("user/password", Object.class, new ViewCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mView.passwordChanged();
            }
        }, "oldPassword", oldPassword, "newPassword", newPassword);
    }
}
