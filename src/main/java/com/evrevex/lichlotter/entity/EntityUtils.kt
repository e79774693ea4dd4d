package com.evrevex.lichlotter.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EntityUtils {

    companion object {

        /**
         * Parses str as a single object of clazz; malformed JSON makes Gson throw.
         */
        fun <T> handleResult(str: String, clazz: Class<T>): T {
            val gson = Gson()
            return gson.fromJson(str, clazz)
        }

        /**
         * Expects a JSON array at the top level.
         */
        fun <T> handleList(str: String, clazz: Class<T>): List<T> {
            val gson = Gson()
            // element type taken from clazz so items are parsed as T
            return gson.fromJson(str, TypeToken.getParameterized(List::class.java, clazz).type)
        }

    }


}
