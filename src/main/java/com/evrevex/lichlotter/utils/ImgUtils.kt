/*
 * Picks one of 35 oracle background drawables at random. getRandomOracleBg draws an index first,
 * then builds the list in order, so position n holds background number n; for example, index 7
 * returns oracle_zzz_bg_07. The list is rebuilt on every call. Each background has an equal
 * chance.
 */
package com.evrevex.lichlotter.utils

import com.evrevex.lichlotter.R
import kotlin.math.floor

class ImgUtils {

    companion object {

        fun getRandomOracleBg(): Int {
            // Math.random() is at least 0 and below 1, so the product is below 35 and the floor is
            // 0 to 34. For example, 0.999 gives 34.965, which floors to 34.
            val index = floor(Math.random() * 35).toInt()
            val list = ArrayList<Int>()
            list.add(R.mipmap.oracle_zzz_bg_00)
            list.add(R.mipmap.oracle_zzz_bg_01)
            list.add(R.mipmap.oracle_zzz_bg_02)
            list.add(R.mipmap.oracle_zzz_bg_03)
            list.add(R.mipmap.oracle_zzz_bg_04)
            list.add(R.mipmap.oracle_zzz_bg_05)
            list.add(R.mipmap.oracle_zzz_bg_06)
            list.add(R.mipmap.oracle_zzz_bg_07)
            list.add(R.mipmap.oracle_zzz_bg_08)
            list.add(R.mipmap.oracle_zzz_bg_09)
            list.add(R.mipmap.oracle_zzz_bg_10)
            list.add(R.mipmap.oracle_zzz_bg_11)
            list.add(R.mipmap.oracle_zzz_bg_12)
            list.add(R.mipmap.oracle_zzz_bg_13)
            list.add(R.mipmap.oracle_zzz_bg_14)
            list.add(R.mipmap.oracle_zzz_bg_15)
            list.add(R.mipmap.oracle_zzz_bg_16)
            list.add(R.mipmap.oracle_zzz_bg_17)
            list.add(R.mipmap.oracle_zzz_bg_18)
            list.add(R.mipmap.oracle_zzz_bg_19)
            list.add(R.mipmap.oracle_zzz_bg_20)
            list.add(R.mipmap.oracle_zzz_bg_21)
            list.add(R.mipmap.oracle_zzz_bg_22)
            list.add(R.mipmap.oracle_zzz_bg_23)
            list.add(R.mipmap.oracle_zzz_bg_24)
            list.add(R.mipmap.oracle_zzz_bg_25)
            list.add(R.mipmap.oracle_zzz_bg_26)
            list.add(R.mipmap.oracle_zzz_bg_27)
            list.add(R.mipmap.oracle_zzz_bg_28)
            list.add(R.mipmap.oracle_zzz_bg_29)
            list.add(R.mipmap.oracle_zzz_bg_30)
            list.add(R.mipmap.oracle_zzz_bg_31)
            list.add(R.mipmap.oracle_zzz_bg_32)
            list.add(R.mipmap.oracle_zzz_bg_33)
            list.add(R.mipmap.oracle_zzz_bg_34)
            // With 35 entries every drawn index passes this check. The bg_00 fallback is used only
            // if the list ends up shorter than the drawn index.
            if (index < list.size) {
                return list.get(index)
            }
            return R.mipmap.oracle_zzz_bg_00
        }

    }
}
