/*
 * Extra names shared by the sending and receiving screens; both sides must use the same constant,
 * as WebActivity does with WEB_VIEW_URL.
 */
package com.evrevex.lichlotter.constant;

/**
 * Names of the extras passed between screens.
 */
public class IntentKey {
    public static final String WEB_VIEW_URL = "webViewUrl";
    public static final String SETTINGS_EDIT_STRING = "settingsEditString";
    public static final String ADVENTURE_LEVEL = "adventureLevel";
    public static final String CARD_DETAIL = "cardDetail";
    public static final String COMMENT_DETAIL = "commentDetail";
}
