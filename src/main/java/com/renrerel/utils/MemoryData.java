package com.renrerel.utils;

import com.renrerel.model.bean.PersonalInfoBean;

/**
 * The logged-in user's profile, kept in memory while the app runs.
 */
public class MemoryData {
    private static final MemoryData INSTANCE = new MemoryData();
    private PersonalInfoBean personalInfoBean;

    public static MemoryData getInstance() {
        return INSTANCE;
    }

    public PersonalInfoBean getPersonalInfoBean() {
        return personalInfoBean;
    }

    public void setPersonalInfoBean(PersonalInfoBean personalInfoBean) {
        this.personalInfoBean = personalInfoBean;
    }

    /** The logged-in user's id, or 0 when nobody is logged in. */
    public int getUserId() {
        return personalInfoBean == null || personalInfoBean.getCode() == null ? 0 : personalInfoBean.getCode().getId();
    }
}
