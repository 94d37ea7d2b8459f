/*
 * Runs the profile tab. onStart first fills the view from the cached profile in MemoryData, then
 * refreshes it from the server, which re-renders and posts code 10002. Changing the avatar goes
 * popup, then a storage permission check or request, then the system photo picker, then
 * onActivityResult handing the picked Uri to the head-setting screen, and later subitMitHead
 * uploads the file and refetches the profile behind a dialog. Logout clears the cached profile.
 */
package com.renrerel.presenter.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.renrerel.contract.mine.MineFragmentContract;
import com.renrerel.model.bean.PersonalInfoBean;
import com.renrerel.rxbus.RxBus;
import com.renrerel.utils.AppUtils;
import com.renrerel.utils.HttpUtils;
import com.renrerel.utils.MemoryData;

import java.io.File;
import java.util.Map;

public class MineFragmentPresenter extends MineFragmentContract.MineFragmentPresenter {
    /**
     * These request codes tie the picker and the permission request to their results; the result
     * handlers ignore any other code.
     */
    private static final int REQUEST_PHOTO = 101;
    private static final int REQUEST_STORAGE = 102;
    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    public static MineFragmentPresenter newInstance() {
        return new MineFragmentPresenter();
    }

    @Override
    public void onStart() {
        setPersoalDatas();
        updatePersonalInfo();
    }

    @Override
    public void setPersoalDatas() {
        PersonalInfoBean bean = MemoryData.getInstance().getPersonalInfoBean();
        // Returns without updating the view when there is no cached profile, such as after logout,
        // or when the view has detached.
        if (mView == null || bean == null || bean.getCode() == null) return;
        PersonalInfoBean.CodeBean code = bean.getCode();
        mView.setNameIDNumber(code.getNickname(), code.getId() + "", code.getPraiseNum(), code.getNewlyAddPraise());
        Object status = code.getAvatarStatus();
        // Only a Map whose "status" entry equals "waiting" counts as pending review; any other
        // type, including null, shows no notice.
        boolean waiting = status instanceof Map && "waiting".equals(((Map<?, ?>) status).get("status"));
        // A null headUrl becomes an empty string, so the view never receives null here.
        mView.showHeadUrl(waiting ? "头像审核中" : "", code.getHeadUrl() == null ? "" : code.getHeadUrl());
        mView.isShowVip("Yes".equals(code.getIsVip()));
    }

    @Override
    public void updatePersonalInfo() {
        fetchPersonalInfo(false);
    }

    /**
     * finishDialog is true only after an avatar upload, so the upload dialog closes whether the
     * refetch succeeds or fails.
     */
    private void fetchPersonalInfo(final boolean finishDialog) {
        HttpUtils.post("user/info", PersonalInfoBean.CodeBean.class, new ViewCallback<PersonalInfoBean.CodeBean>() {
            @Override
            protected void onSuccess(PersonalInfoBean.CodeBean data) {
                MemoryData.getInstance().setPersonalInfoBean(new PersonalInfoBean(data));
                setPersoalDatas();
                if (finishDialog) mView.finishMineDialog();
                // Posted after the cache is updated, so subscribers that read MemoryData see the
                // new profile.
                RxBus.get().post(10002);
            }

            @Override
            protected void onError(String errorMsg) {
                // super shows the error through the view before the dialog is closed.
                super.onError(errorMsg);
                if (finishDialog) mView.finishMineDialog();
            }
        });
    }

    @Override
    public void btnLoginout() {
        // With the cache cleared, setPersoalDatas returns early until a new profile is stored.
        MemoryData.getInstance().setPersonalInfoBean(null);
        mView.loginOutJump();
    }

    @Override
    public void changgeHeader() {
        mView.showPopupView();
    }

    @Override
    public void btnPhotoClicked() {
        // If permission is already granted it goes straight to the picker; otherwise
        // onRequestPermissionsResult opens the picker later if the user grants it.
        if (ContextCompat.checkSelfPermission(AppUtils.getContext(), STORAGE) == PackageManager.PERMISSION_GRANTED) {
            mView.gotoSystemPhoto(REQUEST_PHOTO);
        } else {
            mView.requestPermissions(new String[]{STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    public void btnCancelClicked() {
        mView.dismissPopupView();
    }

    @Override
    public void subitMitHead(String path) {
        mView.showMineDialog("头像上传中...");
        // The dialog stays open after a successful upload until the follow-up profile fetch closes
        // it; on failure it closes here.
        HttpUtils.upload("user/avatar", new File(path), Object.class, new ViewCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                fetchPersonalInfo(true);
            }

            @Override
            protected void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.finishMineDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores cancelled picks, other request codes and a missing Intent, so only a real pick
        // reaches the head-setting screen.
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            mView.gotoHeadSettingActivity(data.getData());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_STORAGE) return;
        // An empty grantResults, which happens when the request is interrupted, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mView.gotoSystemPhoto(REQUEST_PHOTO);
        } else {
            mView.showNetworkError("没有读取相册的权限");
        }
    }
}
