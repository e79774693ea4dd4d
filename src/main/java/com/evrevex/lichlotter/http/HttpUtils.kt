/*
 * Sends signed form POST requests to the app server and hands the unwrapped result back through a
 * Listener. Callers chain add for each parameter and then call post once. post shows the loading
 * dialog and starts a worker thread. On that thread, getBody adds a timestamp and signature to the
 * same params map and the request runs synchronously. The JSON envelope is then parsed on the UI
 * thread and routed to success or fail.
 */
package com.evrevex.lichlotter.http

import com.evrevex.lichlotter.activity.BaseActivity
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.entity.ResponseEntity
import com.evrevex.lichlotter.util.Constant
import com.evrevex.lichlotter.utils.HashUtils
import com.evrevex.lichlotter.utils.LogUtils
import com.evrevex.lichlotter.utils.TimeUtils
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class HttpUtils {

    /**
     * Must be an activity, because post and handleRequest use it to show and hide loading and to
     * get back to the UI thread.
     */
    private var ctx: BaseActivity<*>
    /**
     * Keys are unique, so adding a key twice keeps the last value.
     */
    private val params = HashMap<String, String>()
    private var url: String

    interface Listener {
        fun success(result: String)
        fun fail(msg: String)
    }

    constructor(ctx: BaseActivity<*>, api: String) {
        this.ctx = ctx
        this.url = AppConfig.SERVER_ADDRESS + api
    }

    fun add(key: String, value: String): HttpUtils {
        this.params[key] = value
        return this
    }

    private fun handleSignature() {
        val timestamp = TimeUtils.getTimestamp()
        // The hashed text joins a fixed prefix, the user_phone parameter and the timestamp with
        // underscores. If user_phone was never added, the lookup yields null and the text contains
        // "null".
        val content = "API_SECRET_PLACEHOLDER" + "_" + this.params["user_phone"] + "_" + timestamp
        val signature = HashUtils.getSHA256(content)
        // timestamp and sign are stored after the hash is computed, so they are sent but not
        // hashed, and they overwrite any caller-added values under those keys.
        this.params["timestamp"] = timestamp
        this.params["sign"] = signature
    }

    private fun handleResponse(res: String): ResponseEntity {
        val json = JSONObject(res)
        val code = json.getInt("code")
        val msg = json.getString("msg")
        // On a non-success code the "result" field is never read, so an error reply without it
        // still parses.
        if (code != Constant.SUCCESS) {
            return ResponseEntity(code, msg, "")
        }
        val result = json.getString("result")
        return ResponseEntity(code, msg, result)
    }

    private fun getBody(): FormBody {
        handleSignature()
        val builder = FormBody.Builder()
        for ((key, value) in this.params) {
            builder.add(key, value)
        }
        return builder.build()
    }

    /**
     * Callbacks always run on the UI thread. An exception while sending, including a null response
     * body, is reported as "Network Error"; the loading dialog is hidden on every path.
     */
    fun post(listener: Listener) {
        this.ctx.showLoading()
        Thread {
            try {
                handleRequest(listener)
            } catch (e: Exception) {
                this.ctx.runOnUiThread {
                    LogUtils.log(e.toString())
                    listener.fail("Network Error")
                    this.ctx.hideLoading()
                }
            }
        }.start()
    }

    private fun handleRequest(listener: Listener) {
        Thread.sleep(200)
        val client = OkHttpClient()
        val body = getBody()
        val request = Request.Builder()
            .url(this.url)
            .post(body)
            .build()
        val response = client.newCall(request).execute()
        // The raw body is logged before parsing, so malformed replies still appear in the log.
        val result = response.body!!.string()
        LogUtils.log(result)
        this.ctx.runOnUiThread {
            try {
                val json = handleResponse(result)
                // A success code with an empty result still goes to fail, carrying the server's
                // msg.
                if (json.code != Constant.SUCCESS || json.result.isEmpty()) {
                    listener.fail(json.msg)
                } else {
                    listener.success(json.result)
                }
            } catch (e: Exception) {
                LogUtils.log(e.toString())
                listener.fail("Response Error")
            }
            // Placed after the try/catch so the dialog closes whether parsing succeeded or not.
            this.ctx.hideLoading()
        }
    }

}
