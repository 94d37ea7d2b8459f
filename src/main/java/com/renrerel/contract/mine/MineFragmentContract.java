package com.renrerel.contract.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.renrerel.base.BasePresenter;
import com.renrerel.base.IBaseView;

/**
 * Contract for the profile tab. The presenter owns the profile display, logout, the avatar change
 * flow and result handling, and the fragment forwards its activity-result and permission-result
 * callbacks to it. The view side covers profile text and avatar display, a progress dialog, the
 * photo-picker popup, navigation and permission requests.
 */
public interface MineFragmentContract {
    abstract class MineFragmentPresenter extends BasePresenter<IMineFragmentView> {
        public abstract void setPersoalDatas();

        public abstract void updatePersonalInfo();

        public abstract void btnLoginout();

        public abstract void changgeHeader();

        public abstract void btnPhotoClicked();

        public abstract void btnCancelClicked();

        public abstract void subitMitHead(String path);

        /**
         * The fragment forwards this so the presenter can match the request codes it chose itself.
         */
        public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

        public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    interface IMineFragmentView extends IBaseView {
        void setNameIDNumber(String personalInfo, String userId, String praiseNum, String newlyAddPraise);

        void showHead(Bitmap bitmap);

        void showHeadUrl(String msg, String headUrl);

        /**
         * The presenter supplies the request code, and onActivityResult later checks for the same
         * code.
         */
        void gotoSystemPhoto(int requestCode);

        void gotoHeadSettingActivity(Uri uri);

        void showMineDialog(String msg);

        void finishMineDialog();

        void loginOutJump();

        void isShowVip(Boolean isVip);

        void showPopupView();

        void dismissPopupView();

        void initPopupView();

        boolean popupIsShowing();

        /**
         * The presenter holds no Activity or Fragment, so it asks the view to make the runtime
         * permission request for it.
         */
        void requestPermissions(String[] permissions, int requestCode);
    }
}
