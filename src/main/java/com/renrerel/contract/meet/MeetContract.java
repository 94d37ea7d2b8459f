package com.renrerel.contract.meet;

import com.renrerel.base.BasePresenter;
import com.renrerel.base.IBaseView;
import com.renrerel.model.bean.PersonalInfoBean;

import java.util.List;

public interface MeetContract {
    abstract class MeetPresenter extends BasePresenter<IMeetView> {
        /** The other users that match the filters; "不限" leaves a filter out. */
        public abstract void loadUsers(String liveCity, String ageStart, String ageEnd, String marriage, String education);
    }

    interface IMeetView extends IBaseView {
        void showUsers(List<PersonalInfoBean.CodeBean> users);
    }
}
