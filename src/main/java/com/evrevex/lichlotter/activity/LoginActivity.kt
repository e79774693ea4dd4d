/*
 * Takes a phone number and password, checks them locally, and posts them to the login endpoint
 * only once the agreement toggle is on. The last phone entered is cached and refilled on the next
 * open. A successful reply stores the returned phone under a separate key and closes the screen.
 * The agree flag is the only state, flipped by the row or the icon.
 */
package com.evrevex.lichlotter.activity

import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.ActivityLoginBinding
import com.evrevex.lichlotter.entity.EntityUtils
import com.evrevex.lichlotter.entity.UserLoginEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.SpUtils

class LoginActivity: BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {

    /**
     * Starts false, so each new instance needs the toggle switched on again before login proceeds.
     */
    private var agree = false

    override fun initViews() {
        binding.tvLogin.setOnClickListener {
            handleLogin()
        }
        binding.llAgree.setOnClickListener {
            handleAgree()
        }
        binding.ivAgree.setOnClickListener {
            handleAgree()
        }
        binding.tvAgree.setOnClickListener {
            startWebActivity(AppConfig.SERVER_ADDRESS + AppConfig.URL_USER_PRIVACY)
        }
        // Refills with the phone saved before the last request, even if that login failed.
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_CACHE_USER_PHONE)
        if (phone.isNotEmpty()) {
            binding.etPhone.setText(phone)
        }
    }

    private fun handleLogin() {
        val phone = binding.etPhone.text.toString().trim()
        val pwd = binding.etPwd.text.toString().trim()
        // Only length is checked after trimming, so any 11 characters pass this step.
        if (phone.length != 11) {
            showToast("请输入正确的手机号")
            return
        }
        if (pwd.length < 3) {
            showToast("请输入密码")
            return
        }
        if (!agree) {
            showToast("请阅读并同意抽签器用户协议")
            return
        }
        // Saved before posting, so the number is kept even when the request fails.
        SpUtils.saveString(ctx, SpKey.LOGIN_CACHE_USER_PHONE, phone)
        HttpUtils(ctx, AppConfig.API_LOGIN)
                .add("user_phone", phone)
                .add("user_password", pwd)
                .post(object : HttpUtils.Listener {
                    override fun success(result: String) {
                        val bean = EntityUtils.handleResult(result, UserLoginEntity::class.java)
                        handleLoginResult(bean)
                    }

                    override fun fail(msg: String) {
                        showToast(msg)
                    }
                })
    }

    private fun handleLoginResult(entity: UserLoginEntity) {
        SpUtils.saveString(ctx, SpKey.LOGIN_USER_PHONE, entity.user_phone)
        finish()
    }

    private fun handleAgree() {
        // Both click targets share this toggle, so the icon always mirrors the flag.
        agree = !agree
        if (agree) {
            binding.ivAgree.setImageResource(R.mipmap.checkbox_check)
        } else {
            binding.ivAgree.setImageResource(R.mipmap.checkbox_uncheck)
        }
    }

    override fun getTopBarTitle(): String {
        return "登录"
    }

}
