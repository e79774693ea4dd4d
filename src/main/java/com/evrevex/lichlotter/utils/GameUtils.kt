/*
 * Maps card data to images: a role's number to an image URL on the app server, and a level to a
 * bundled level icon.
 */
package com.evrevex.lichlotter.utils

import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.config.AppConfig

class GameUtils {

    companion object {

        fun getRoleImageUrl(card_type_number: Int): String {
            // Pads to two digits, so 7 gives "07" and 12 stays "12". A negative number such as -3
            // becomes "0-3".
            val card_type: String = if (card_type_number < 10) "0${card_type_number}" else card_type_number.toString()
            return AppConfig.SERVER_ADDRESS + "/images/roles/star_oracle_role_${card_type}.png";
        }

        fun getLevelImage(card_level: Int): Int {
            // Levels 2 to 7 get their own icon. Any other value, including 0, 1 or 8, falls back
            // to the level 01 icon.
            return when (card_level) {
                2 -> R.mipmap.oracle_level_02
                3 -> R.mipmap.oracle_level_03
                4 -> R.mipmap.oracle_level_04
                5 -> R.mipmap.oracle_level_05
                6 -> R.mipmap.oracle_level_06
                7 -> R.mipmap.oracle_level_07
                else -> R.mipmap.oracle_level_01
            }
        }
    }
}
