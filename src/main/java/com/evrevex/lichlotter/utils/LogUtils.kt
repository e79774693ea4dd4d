/*
 * Writes a string, or the string form of a boolean or number, at error level under one fixed tag.
 * Logcat can therefore filter every app message by that tag.
 */
package com.evrevex.lichlotter.utils

import android.util.Log

class LogUtils {

    companion object {
        fun log(msg: String) {
            Log.e("lich_lotter_log", msg)
        }
        fun log(msg: Boolean) {
            Log.e("lich_lotter_log", msg.toString())
        }
        fun log(msg: Int) {
            Log.e("lich_lotter_log", msg.toString())
        }
        fun log(msg: Long) {
            Log.e("lich_lotter_log", msg.toString())
        }
        fun log(msg: Float) {
            Log.e("lich_lotter_log", msg.toString())
        }
        fun log(msg: Double) {
            Log.e("lich_lotter_log", msg.toString())
        }
    }
}
