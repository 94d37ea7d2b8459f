package com.renrerel.contract.mine;

import com.renrerel.base.BasePresenter;
import com.renrerel.base.IBaseView;

/**
 * Presenter and view contract for editing the profile: save fields and change the password, each
 * with its own view callback.
 */
public interface PersonInfoContract {
    abstract class PersonInfoPresenter extends BasePresenter<IPersonInfoView> {
        /**
         * The fields alternate between names and values, and PersonInfoPresenter passes them to
         * the request unchanged.
         */
        public abstract void toSave(String... fields);

        public abstract void changePassword(String oldPassword, String newPassword);
    }

    interface IPersonInfoView extends IBaseView {
        void finishPage();

        void passwordChanged();
    }
}
