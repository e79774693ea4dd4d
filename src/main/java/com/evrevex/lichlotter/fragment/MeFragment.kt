/*
 * Account screen that switches between a logged-out panel and a logged-in panel, depending on
 * whether a login phone is stored, and links to about, lottery list, login and register screens.
 * handleInAndOut runs on each resume, so coming back from login or register refreshes the panel,
 * and it also runs directly after logout.
 */
package com.evrevex.lichlotter.fragment

import android.view.View
import com.evrevex.lichlotter.activity.AboutActivity
import com.evrevex.lichlotter.activity.LoginActivity
import com.evrevex.lichlotter.activity.MyLotterListActivity
import com.evrevex.lichlotter.activity.RegisterActivity
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.FragmentMeBinding
import com.evrevex.lichlotter.utils.LoginUtils
import com.evrevex.lichlotter.utils.PhoneUtils
import com.evrevex.lichlotter.utils.SpUtils

class MeFragment() : BaseFragment<FragmentMeBinding>(FragmentMeBinding::inflate) {
    override fun initViews() {
        binding.llInfoAbout.setOnClickListener {
            startActivity(AboutActivity::class.java)
        }
        binding.llLotterList.setOnClickListener {
            startActivity(MyLotterListActivity::class.java)
        }
        binding.rlLogin.setOnClickListener {
            startActivity(LoginActivity::class.java)
        }
        binding.tvRegister.setOnClickListener {
            startActivity(RegisterActivity::class.java)
        }
        binding.tvLogout.setOnClickListener {
            LoginUtils.logout(ctx)
            // onResume does not fire while the user stays on this screen, so the panels are
            // refreshed here by hand after logout.
            handleInAndOut()
        }
    }

    override fun onResume() {
        super.onResume()
        handleInAndOut()
    }

    private fun handleInAndOut() {
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        // An empty phone means logged out: rlOut is shown and rlIn is hidden, and the reverse
        // holds once a phone is stored.
        if (phone.length == 0) {
            binding.rlOut.visibility = View.VISIBLE
            binding.rlIn.visibility = View.GONE
        } else {
            binding.rlOut.visibility = View.GONE
            binding.rlIn.visibility = View.VISIBLE

            // The text view gets the value returned by PhoneUtils.getBlur, not the raw stored
            // phone.
            val blur=PhoneUtils.getBlur(phone)
            binding.tvPhone.text = blur
        }
    }

}
