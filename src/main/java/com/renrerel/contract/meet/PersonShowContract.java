package com.renrerel.contract.meet;

import com.renrerel.base.BasePresenter;
import com.renrerel.base.IBaseView;
import com.renrerel.model.bean.PersonalInfoBean;

/**
 * Presenter and view contract for one user's profile page: load the profile by user id, like the
 * user, and send a text message. Each request reports back through its own view method.
 */
public interface PersonShowContract {
    abstract class PersonShowPresenter extends BasePresenter<IPersonShowView> {
        public abstract void loadPerson(int userId);

        public abstract void toLike(int userId);

        public abstract void sendMessage(int userId, String text);
    }

    interface IPersonShowView extends IBaseView {
        void showPerson(PersonalInfoBean.CodeBean person);

        /**
         * Receives the Boolean that the like request returns.
         */
        void showLike(boolean isLike);

        void messageSent();
    }
}
