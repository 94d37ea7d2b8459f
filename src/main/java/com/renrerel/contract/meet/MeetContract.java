package com.renrerel.contract.meet;

import com.renrerel.base.BasePresenter;
import com.renrerel.base.IBaseView;
import com.renrerel.model.bean.PersonalInfoBean;

import java.util.List;

/**
 * Presenter and view contract for browsing users. Both the filtered user list and the like list
 * reach the view as one list of PersonalInfoBean.CodeBean.
 */
public interface MeetContract {
    abstract class MeetPresenter extends BasePresenter<IMeetView> {
        /**
         * The filter values are plain strings, and MeetPresenter sends them to the server exactly
         * as given.
         */
        public abstract void loadUsers(String liveCity, String ageStart, String ageEnd, String marriage, String education);

        /** "ilike": the people I like; "belike": the people who like me. */
        public abstract void loadLikes(String liketype);
    }

    interface IMeetView extends IBaseView {
        void showUsers(List<PersonalInfoBean.CodeBean> users);
    }
}
