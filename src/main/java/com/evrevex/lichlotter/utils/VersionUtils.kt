/*
 * Joins the major, minor and build parts into "5.6.240304". The version code 56240304 is a
 * separate constant and is not computed from those parts.
 */
package com.evrevex.lichlotter.utils

class VersionUtils {
    companion object{

        // 版本名
        val versionName:String
            get() {
                val major = 5
                val minor = 6
                val build = 240304
                return "$major.$minor.$build"
            }

        // 版本号
        val versionCode:Int
            get() {
                return 56240304
            }
    }
}
