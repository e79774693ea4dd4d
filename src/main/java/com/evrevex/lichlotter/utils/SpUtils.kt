/*
 * Reads and writes strings in the private SharedPreferences file "Lotter", prefixing every key
 * with "sp_key_". Writes use commit, so they finish before returning, and a missing key reads back
 * as an empty string.
 */
package com.evrevex.lichlotter.utils

import android.content.Context
import android.content.SharedPreferences

class SpUtils {

    companion object{
        private val SP_KEY = "sp_key_"
        private fun getSp(ctx: Context):SharedPreferences{
            return ctx!!.getSharedPreferences("Lotter",Context.MODE_PRIVATE)
        }

        fun saveString(ctx: Context,key:String,value:String){
            getSp(ctx).edit().putString("$SP_KEY$key",value).commit()
        }

        fun getString(ctx: Context,key:String):String{
            return "${getSp(ctx).getString("$SP_KEY$key","")}"
        }

    }

}
