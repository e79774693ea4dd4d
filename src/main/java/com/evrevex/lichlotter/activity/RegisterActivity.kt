/*
 * Validates a phone and password registration form, allows only one registration per device
 * through a stored preference flag, and posts the form to the register API. The agree toggle gates
 * submission: the agree row and its icon both flip it, while the agreement text opens the privacy
 * page in a web view. On a server success the device flag is saved and the screen closes; on
 * failure the server message is shown as a toast.
 */
package com.evrevex.lichlotter.activity

import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.ActivityRegisterBinding
import com.evrevex.lichlotter.entity.EntityUtils
import com.evrevex.lichlotter.entity.UserLoginEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.SpUtils
import com.evrevex.lichlotter.utils.StringUtils

/**
 * 注册页
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>(ActivityRegisterBinding::inflate) {

    /**
     * Flipped only by handleAgree and starts unchecked on every launch, so the user must tick it
     * again before each attempt.
     */
    private var agree = false

    override fun initViews() {
        binding.tvRegister.setOnClickListener {
            handleRegister()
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
    }

    private fun handleRegister() {
        val phone = binding.etPhone.text.toString().trim()
        val pwd = binding.etPwd.text.toString().trim()
        val pwdRepeat = binding.etPwdRepeat.text.toString().trim()
        // Checks run in order and return at the first failure, so only one toast shows; a
        // 10-character phone stops here before any password check. Only the length is tested, not
        // the characters.
        if (phone.length != 11) {
            showToast("请输入正确的手机号")
            return
        }
        // Measured after trimming, so "ab" is rejected and "abc" passes.
        if (pwd.length < 3) {
            showToast("请输入密码")
            return
        }
        if (pwd != pwdRepeat) {
            showToast("密码不一致")
            return
        }
        if (!agree) {
            showToast("请阅读并同意抽签器用户协议")
            return
        }

        // Any non-empty stored value blocks another registration; the value is written only in the
        // success callback below.
        val registerCount = SpUtils.getString(ctx, SpKey.REGISTER_COUNT)
        if (!StringUtils.isEmpty(registerCount)) {
            showToast("此设备已注册账号，快去登录吧")
            return
        }

        // The phone number is also sent as the user name.
        HttpUtils(ctx, AppConfig.API_REGISTER)
            .add("user_phone", phone)
            .add("user_password", pwd)
            .add("user_name", phone)
            .post(object : HttpUtils.Listener{
                override fun success(result: String) {
                    // Written before the result is parsed, so the device counts as registered as
                    // soon as the server reports success.
                    SpUtils.saveString(ctx, SpKey.REGISTER_COUNT, "1")
                    val entity = EntityUtils.handleResult(result, UserLoginEntity::class.java)
                    handleLoginResult(entity)
                }

                override fun fail(msg: String) {
                    showToast(msg)
                }

            })
    }

    private fun handleLoginResult(entity: UserLoginEntity) {
        // The parsed entity is not read; the screen simply closes.
        finish()
    }

    private fun handleAgree() {
        // Both the row and the icon call this, so each tap inverts the state and the icon is
        // redrawn to match it.
        agree = !agree
        if (agree) {
            binding.ivAgree.setImageResource(R.mipmap.checkbox_check)
        } else {
            binding.ivAgree.setImageResource(R.mipmap.checkbox_uncheck)
        }
    }

    override fun getTopBarTitle(): String {
        return "注册"
    }

}
