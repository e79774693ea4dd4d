/*
 * getGameText has an empty body and returns Unit.
 */
package com.evrevex.lichlotter.utils

class GameTextUtils {

    companion object {
        fun getGameText() {
        }
    }
}
