/*
 * Keeps two sets of entries in SharedPreferences through SpUtils: the current entries as one
 * comma-joined string, and the saved settings as a Gson JSON list of UserLotterItemEntity.
 * getNowLotter and saveNowLotter handle the current entries, while getLocal and saveLocal go
 * through stringToList and listToString. Any missing, empty or unparsable value falls back to a
 * built-in list of eleven dish names.
 */
package com.evrevex.lichlotter.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.entity.UserLotterItemEntity

class LotterUtils {


    companion object{

        // 返回string列表
        fun getNowLotter(ctx: Context):List<String>{
            val localStr = SpUtils.getString(ctx,SpKey.LOCAL_LOTTER_NOW)
            if (StringUtils.isNotEmpty(localStr)){
                // Splitting on commas means an entry that contains a comma comes back as two
                // entries, and "a,,b" yields an empty middle entry.
                return localStr.split(",")
            }
            return defaultStringList()

        }

        // 存储now
        fun saveNowLotter(ctx:Context,str:String){
            SpUtils.saveString(ctx,SpKey.LOCAL_LOTTER_NOW,str)
        }

        // 返回 list
        fun getLocal(ctx:Context):List<UserLotterItemEntity>{
            val localStr = SpUtils.getString(ctx,SpKey.LOCAL_LOTTER_SETTINGS)
            return stringToList(localStr)
        }

        // 存储list
        fun saveLocal(ctx:Context,list:List<*>){
            SpUtils.saveString(ctx,SpKey.LOCAL_LOTTER_SETTINGS,listToString(list))
        }

        fun stringToList(str:String): List<UserLotterItemEntity> {
            try {
                val gson = Gson()
                // An empty stored string makes Gson return null, which fails Kotlin's non-null
                // check and lands in the catch.
                val list:List<UserLotterItemEntity> = gson.fromJson(str,object : TypeToken<List<UserLotterItemEntity>>(){}.type)
                // A stored "[]" also returns the defaults, so an empty settings list never reads
                // back as empty.
                if (list.isNotEmpty()){
                    return list
                }
                return defaultList()
            } catch (e: Exception) {
                return defaultList()
            }
        }

        fun listToString(list: List<*>):String{
            try {
                val gson = Gson()
                return gson.toJson(list)
            } catch (e: Exception) {
                // Saving this empty string makes the next getLocal return the default list.
                return ""
            }
        }

        private fun defaultList():List<UserLotterItemEntity>{
            val result : ArrayList<UserLotterItemEntity> = ArrayList()
            // The default is one entity whose list holds the dish names.
            result.add(UserLotterItemEntity().apply {   this.list = defaultStringList()})
            return result
        }

        /**
         * A fresh ArrayList is built on each call, so a caller's changes never alter later
         * defaults.
         */
        private fun defaultStringList():ArrayList<String>{
            val result : ArrayList<String> = ArrayList()
            result.add("火锅")
            result.add("烧烤")
            result.add("西餐")
            result.add("川菜")
            result.add("粤菜")
            result.add("浙菜")
            result.add("鲁菜")
            result.add("日料")
            result.add("韩料")
            result.add("面条")
            result.add("饺子")
            return result
        }

    }

}
