/*
 * Holds shared constants, such as the return code of a successful request.
 */
package com.evrevex.lichlotter.util;

public class Constant {

    //请求成功的返回码
    public static final int SUCCESS = 200;
}
