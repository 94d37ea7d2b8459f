/*
 * Keeps one process-wide profile slot, and HttpUtils reads the user id from it; the tests reset it
 * to null before each run.
 */
package com.renrerel.utils;

import com.renrerel.model.bean.PersonalInfoBean;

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

    public int getUserId() {
        // Returns 0 when there is no profile or the profile has no code part, so requests then
        // send id=0.
        return personalInfoBean == null || personalInfoBean.getCode() == null ? 0 : personalInfoBean.getCode().getId();
    }
}
