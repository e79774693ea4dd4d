/*
 * Declares a class whose companion object has no members.
 */
package com.evrevex.lichlotter.utils

class AdUtils {

    companion object {

    }

}
