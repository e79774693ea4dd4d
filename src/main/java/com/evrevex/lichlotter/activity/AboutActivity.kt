/*
 * Shows the about screen. It has a push switch saved as a string, rows that open server web pages
 * or the delete screen, and the version name.
 */
package com.evrevex.lichlotter.activity

import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.ActivityAboutBinding
import com.evrevex.lichlotter.utils.SpUtils
import com.evrevex.lichlotter.utils.StringUtils
import com.evrevex.lichlotter.utils.VersionUtils

class AboutActivity : BaseActivity<ActivityAboutBinding>(ActivityAboutBinding::inflate) {
    override fun getTopBarTitle() = "关于"

    override fun initViews() {
        val push: String = SpUtils.getString(ctx, SpKey.PUSH_FUNCTION)
        // Any non-empty stored value turns the switch on, and an empty one leaves it off.
        binding.btnPush.isChecked = !StringUtils.isEmpty(push)

        binding.btnPush.setOnClickListener {
            // A switch has already toggled when its click listener runs, so the new state is what
            // gets saved. Off is stored as "" to match the check above.
            if (binding.btnPush.isChecked) {
                SpUtils.saveString(ctx, SpKey.PUSH_FUNCTION, "true")
            } else {
                SpUtils.saveString(ctx, SpKey.PUSH_FUNCTION, "")

            }
        }
        binding.llAboutPush.setOnClickListener {

        }
        binding.llAboutUserPrivacy.setOnClickListener {
            // Each link is the server address joined to a page path and opened through
            // startWebActivity.
            startWebActivity(AppConfig.SERVER_ADDRESS + AppConfig.URL_USER_PRIVACY)
        }
        binding.llAboutPrivacy.setOnClickListener {
            startWebActivity(AppConfig.SERVER_ADDRESS + AppConfig.URL_PRIVACY)
        }
        binding.llAboutCopyright.setOnClickListener {
            startWebActivity(AppConfig.SERVER_ADDRESS + AppConfig.URL_COPYRIGHTS)
        }
        binding.llAboutDelete.setOnClickListener {
            startActivity(DeleteActivity::class.java)
        }


        initAppVersionText()
    }

    private fun initAppVersionText() {
        // For example, versionName "1.2" shows as "v1.2".
        val versionName = "v" + VersionUtils.versionName
        binding.tvVersionName.text = versionName
    }
}
