/*
 * Returns the current time as milliseconds since the Unix epoch, as a decimal string.
 */
package com.evrevex.lichlotter.utils

import java.util.Date

class TimeUtils {

    companion object{

        fun getTimestamp():String{
            return Date().time.toString()
        }

    }

}
