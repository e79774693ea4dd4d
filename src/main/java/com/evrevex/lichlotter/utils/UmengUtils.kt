/*
 * Maps a channel name to a numeric id, using 1 for any unlisted name. Because the getter returns
 * the constant "huawei", channelId resolves to 8.
 */
package com.evrevex.lichlotter.utils

class UmengUtils {
    companion object{

        // 用于友盟统计
        val umengChannel:String
            get() = "huawei"

        val channelId:Int
            get() {
                return when(umengChannel){
                    "huawei" -> 8
                    "xiaomi" -> 10
                    "oppo" -> 6
                    "vivo" -> 7
                    else -> 1
                }
            }

    }
}
