package com.evrevex.lichlotter.constant;

/**
 * Keys of the values kept with SpUtils; each one is distinct. LOGIN_USER_PHONE and
 * LOCAL_LOTTER_SETTINGS are the names the older util/LoginUtil and util/SettingsUtil use.
 */
public class SpKey {
    public static final String LOGIN_USER_PHONE = "loginUserPhone";
    public static final String LOGIN_CACHE_USER_PHONE = "loginCacheUserPhone";
    public static final String REGISTER_COUNT = "registerCount";
    public static final String PRIVACY_AGREED = "privacyAgreed";
    public static final String CANCEL_UPDATE_COUNT = "cancelUpdateCount";//后接版本号
    public static final String ENTER_ORACLE = "enterOracle";
    public static final String PUSH_FUNCTION = "pushFunction";
    public static final String LOCAL_LOTTER_NOW = "localLotterNow";
    public static final String LOCAL_LOTTER_SETTINGS = "settings";
    public static final String COMMENT_TIME = "commentTime";
    public static final String ROLE_LIST_STRING = "roleListString";
}
