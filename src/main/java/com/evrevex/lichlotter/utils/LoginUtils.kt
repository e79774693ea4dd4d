/*
 * Logs the user out by overwriting the stored login phone with an empty string, the value that
 * other screens read back.
 */
package com.evrevex.lichlotter.utils

import android.content.Context
import com.evrevex.lichlotter.constant.SpKey

class LoginUtils {

    companion object {

        fun logout(ctx: Context) {
            SpUtils.saveString(ctx, SpKey.LOGIN_USER_PHONE, "")
        }
    }

}
