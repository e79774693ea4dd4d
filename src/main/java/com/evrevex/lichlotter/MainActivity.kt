/*
 * Hosts the two bottom-navigation pages, Home and Me, as fragments that are added once into one
 * container and switched with show and hide, so neither is rebuilt on a tab change. When the views
 * are set up it may show the privacy dialog, then asks the server for version data and decides
 * whether to offer an update. The fragments must be created before the first handleNavigation
 * call, because the page switch uses them directly. A tab change always greys both tabs, colours
 * the chosen one and then shows its page.
 */
package com.evrevex.lichlotter

import com.evrevex.lichlotter.activity.BaseActivity
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.ActivityMainBinding
import com.evrevex.lichlotter.dialog.PrivacyDialog
import com.evrevex.lichlotter.dialog.UpdateDialog
import com.evrevex.lichlotter.entity.EntityUtils
import com.evrevex.lichlotter.entity.VersionEntity
import com.evrevex.lichlotter.fragment.HomeFragment
import com.evrevex.lichlotter.fragment.MeFragment
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.SpUtils
import com.evrevex.lichlotter.utils.StringUtils
import com.evrevex.lichlotter.utils.VersionUtils

class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    override fun getTopBarTitle() = "抽签"

    /**
     * Both are assigned only in initFragments, so reading either one before that throws.
     */
    lateinit var homeFragment: HomeFragment
    lateinit var meFragment: MeFragment
    override fun initViews() {
        initPrivacyDialog()
        initFragments()
        binding.includeBottomNav.rlHome.setOnClickListener { handleNavigation(0) }
        binding.includeBottomNav.rlMe.setOnClickListener { handleNavigation(1) }
        // Both fragments are visible right after being added; this call hides Me and colours the
        // Home tab.
        handleNavigation(0)
        initVersionData()
    }

    /**
     * 查询版本信息
     */
    private fun initVersionData() {
        // 查询版本信息
        HttpUtils(ctx, AppConfig.API_GET_MAIN_VERSION)
            .add("user_phone", "user_phone").post(object : HttpUtils.Listener {
                override fun success(result: String) {
                    val entity: VersionEntity =
                        EntityUtils.handleResult(result, VersionEntity::class.java)

                    handleVersion(entity)
                }

                // A failed request is ignored, so no update prompt appears and it is not retried.
                override fun fail(msg: String) {}
            })
    }


    private fun handleVersion(entity: VersionEntity) {
        // If either code is zero or negative, no dialog is shown.
        if (entity.newestCode <= 0 || entity.oldestCode <= 0) {
            return
        }
        val versionCode: Int = VersionUtils.versionCode
        // For example, with installed 5, oldest 6 and newest 8, the update cannot be skipped. With
        // installed 7, the optional branch runs. With installed 8, nothing is shown.
        if (entity.oldestCode > versionCode) {
            // 弹出更新框 不可取消
            UpdateDialog(ctx, entity.newestCode, true).show()
        } else if (entity.newestCode > versionCode) {
            // The key includes the newest code, so a stored value holds back the optional dialog
            // only for that version; a higher newestCode prompts again.
            val count: String = SpUtils.getString(ctx, SpKey.CANCEL_UPDATE_COUNT + entity.newestCode)
            if (StringUtils.isEmpty(count)) {
                UpdateDialog(ctx, entity.newestCode, false).show()
            }
        }
    }

    /**
     * 初始化隐私协议
     */
    private fun initPrivacyDialog() {
        // The dialog appears on every launch while the stored agreement value is empty.
        if (StringUtils.isEmpty(SpUtils.getString(ctx, SpKey.PRIVACY_AGREED))) {
            PrivacyDialog(ctx).show()
        }
    }

    private fun initFragments() {
        val transaction = supportFragmentManager.beginTransaction()
        homeFragment = HomeFragment()
        meFragment = MeFragment()
        transaction.add(R.id.fl_content, homeFragment)
        transaction.add(R.id.fl_content, meFragment)
        // The commit runs at once, so both fragments are attached before selectPage shows or hides
        // them. Allowing state loss avoids an exception if the state was already saved.
        transaction.commitNowAllowingStateLoss()

    }

    private fun handleNavigation(index: Int) {
        // Greying both tabs first leaves only the selected tab blue.
        resetButtons()
        selectButton(index)
        selectPage(index)
    }

    private fun selectPage(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        when (index) {
            0 -> {
                transaction.show(homeFragment)
                transaction.hide(meFragment)
            }

            1 -> {
                transaction.hide(homeFragment)
                transaction.show(meFragment)
            }

            else -> {}
        }
        transaction.commitNowAllowingStateLoss()

    }


    private fun selectButton(index: Int) {
        when (index) {
            0 -> {
                binding.includeBottomNav.navHomeImg.setImageResource(R.mipmap.nav_home_blue)
                binding.includeBottomNav.navHomeText.setTextColor(getColor(R.color.theme_blue))
            }

            1 -> {
                binding.includeBottomNav.navMeImg.setImageResource(R.mipmap.nav_me_blue)
                binding.includeBottomNav.navMeText.setTextColor(getColor(R.color.theme_blue))
            }
            else -> {}
        }
    }

    private fun resetButtons() {
        binding.includeBottomNav.navHomeImg.setImageResource(R.mipmap.nav_home_gray)
        binding.includeBottomNav.navHomeText.setTextColor(getColor(R.color.theme_gray_aaa))
        binding.includeBottomNav.navMeImg.setImageResource(R.mipmap.nav_me_gray)
        binding.includeBottomNav.navMeText.setTextColor(getColor(R.color.theme_gray_aaa))
    }

}
