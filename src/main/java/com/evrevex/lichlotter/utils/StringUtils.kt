/*
 * Null-safe emptiness checks; null counts as empty, and a whitespace-only string counts as
 * non-empty.
 */
package com.evrevex.lichlotter.utils

class StringUtils {

    companion object{

        fun isEmpty(str: String?):Boolean{
            return str == null || str.isEmpty()
        }

        fun isNotEmpty(str: String?):Boolean{
            return str != null && str.isNotEmpty()
        }

    }

}
