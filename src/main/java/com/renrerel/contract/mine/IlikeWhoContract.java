package com.renrerel.contract.mine;

import com.renrerel.base.BasePresenter;
import com.renrerel.base.IBaseView;
import com.renrerel.model.bean.PersonalInfoBean;

import java.util.List;

public interface IlikeWhoContract {
    abstract class IlikeWhoPresenter extends BasePresenter<IIlikeWhoView> {
        public abstract void loadLikes(String liketype);
    }

    interface IIlikeWhoView extends IBaseView {
        void showUsers(List<PersonalInfoBean.CodeBean> users);
    }
}
