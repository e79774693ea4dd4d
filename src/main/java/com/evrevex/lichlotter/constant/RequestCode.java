/*
 * Holds int codes in two ranges, 101–104 and 201–204, with no value repeated. The 20x codes are
 * marked for permission handling.
 */
package com.evrevex.lichlotter.constant;

public class RequestCode {
    public static final int CHOOSE_DIALECT = 101;//选择方言
    public static final int LOGIN = 102;//跳转登录
    public static final int CHANGE_NAME = 103;
    public static final int CHOOSE_PHOTO = 104;
    public static final int PERMISSION = 201;//权限管理
    public static final int PERMISSION_READ = 202;//权限管理
    public static final int PERMISSION_WRITE = 203;//权限管理
    public static final int PERMISSION_AUDIO = 204;//权限管理
}
