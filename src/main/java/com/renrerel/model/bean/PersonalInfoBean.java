/*
 * Wraps one user's profile record, a CodeBean, in an outer object whose single field is code.
 * Presenters build it around a CodeBean from the server and store it in MemoryData, and
 * MineFragmentPresenter reads it back from there. Neither class has setters.
 */
package com.renrerel.model.bean;

public class PersonalInfoBean {
    private CodeBean code;

    /**
     * Stores the record as given, so code can be null; setPersoalDatas checks for that before
     * reading it.
     */
    public PersonalInfoBean(CodeBean code) {
        this.code = code;
    }

    public CodeBean getCode() { return code; }

    /**
     * The same profile record type serves login, the user lists, a shown profile and the current
     * user's own info.
     */
    public static class CodeBean {
        private int id;
        private String nickname;
        /**
         * MineFragmentPresenter shows VIP only when this is exactly "Yes"; null or any other
         * spelling counts as not VIP.
         */
        private String isVip;
        private String vipEndTime;
        /**
         * Kept as Object because its shape varies: MineFragmentPresenter treats it as a Map and
         * reads its "status" entry, and any other type is ignored there.
         */
        private Object avatarStatus;
        /**
         * May be null; MineFragmentPresenter passes an empty string to the view instead.
         */
        private String headUrl;
        /**
         * The praise counts are strings and are shown as they are, without being parsed.
         */
        private String praiseNum;
        private String newlyAddPraise;
        private int age;
        private String birthday;
        private String liveCity;
        private String hometown;
        private String profession;
        private String income;
        private String marriage;
        private String education;
        private String height;
        private String weight;
        private String house;
        private String wechat;
        private String loveWord;
        private boolean certified;
        private String realName;
        private String idNumber;
        private String idAddress;
        private String ip;
        /**
         * Filled in for another user's profile; PersonShowPresenter gets like results separately
         * from the like request.
         */
        private boolean isLike;

        public int getId() { return id; }
        public String getNickname() { return nickname; }
        public String getIsVip() { return isVip; }
        public String getVipEndTime() { return vipEndTime; }
        public Object getAvatarStatus() { return avatarStatus; }
        public String getHeadUrl() { return headUrl; }
        public String getPraiseNum() { return praiseNum; }
        public String getNewlyAddPraise() { return newlyAddPraise; }
        public int getAge() { return age; }
        public String getBirthday() { return birthday; }
        public String getLiveCity() { return liveCity; }
        public String getHometown() { return hometown; }
        public String getProfession() { return profession; }
        public String getIncome() { return income; }
        public String getMarriage() { return marriage; }
        public String getEducation() { return education; }
        public String getHeight() { return height; }
        public String getWeight() { return weight; }
        public String getHouse() { return house; }
        public String getWechat() { return wechat; }
        public String getLoveWord() { return loveWord; }
        public boolean isCertified() { return certified; }
        public String getRealName() { return realName; }
        public String getIdNumber() { return idNumber; }
        public String getIdAddress() { return idAddress; }
        public String getIp() { return ip; }
        public boolean isLike() { return isLike; }
    }
}
