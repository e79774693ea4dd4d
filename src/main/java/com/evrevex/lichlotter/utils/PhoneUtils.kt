/*
 * Masks the middle of an 11-character phone string, so 13812345678 becomes 138****5678; any other
 * length yields ****.
 */
package com.evrevex.lichlotter.utils

class PhoneUtils {

    companion object{

        // 中间用*代替
        fun getBlur(phone:String):String{
            if (phone.length == 11){
                val prefix = phone.substring(0, 3)
                val suffix = phone.substring(7, 11)
                return "$prefix****$suffix"
            }
            return "****"
        }

    }

}
