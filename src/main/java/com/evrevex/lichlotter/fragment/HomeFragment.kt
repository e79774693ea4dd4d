/*
 * Home screen that opens one of five activities per tapped entry and asks the server whether the
 * fifth entry should be visible. BaseFragment.onCreateView assigns the binding and then calls
 * initViews, so the listeners and the request can use binding at once. The fifth entry also checks
 * the stored login phone and sends a user with none to the login screen. The server's show flag
 * drives visibility, and for value 0 it falls back to the locally stored ENTER_ORACLE string.
 */
package com.evrevex.lichlotter.fragment

import android.view.View
import com.evrevex.lichlotter.activity.LoginActivity
import com.evrevex.lichlotter.activity.Lotter01Activity
import com.evrevex.lichlotter.activity.Lotter02Activity
import com.evrevex.lichlotter.activity.Lotter03Activity
import com.evrevex.lichlotter.activity.Lotter04Activity
import com.evrevex.lichlotter.activity.Lotter05Activity
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.FragmentHomeBinding
import com.evrevex.lichlotter.entity.EntityUtils
import com.evrevex.lichlotter.entity.ShowOracleEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.SpUtils
import com.evrevex.lichlotter.utils.StringUtils

class HomeFragment() : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    override fun initViews() {
        binding.llLotter01.setOnClickListener {
            startActivity(Lotter01Activity::class.java)
        }

        binding.llLotter02.setOnClickListener {
            startActivity(Lotter02Activity::class.java)
        }
        binding.llLotter03.setOnClickListener {
            startActivity(Lotter03Activity::class.java)
        }
        binding.llLotter04.setOnClickListener {
            startActivity(Lotter04Activity::class.java)
        }
        binding.llLotter05.setOnClickListener {
            // An empty stored phone stands for "not logged in", so the tap opens LoginActivity
            // instead of Lotter05Activity.
            val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
            if (phone.length == 0) {
                startActivity(LoginActivity::class.java)
            } else {
                startActivity(Lotter05Activity::class.java)
            }
        }
        // Visibility of the fifth entry stays as the layout sets it until this response arrives.
        initOracle()
    }

    private fun initOracle() {
        val http = HttpUtils(ctx, AppConfig.API_GET_SHOW_ORACLE)
            .add("user_phone", "user_phone")
        http.post(object : HttpUtils.Listener {
            override fun success(result: String) {
                val entity = EntityUtils.handleResult(result, ShowOracleEntity::class.java)
                // show 0 defers to the ENTER_ORACLE value, hiding the entry when it is empty and
                // showing it otherwise, 1 always shows it and 2 always hides it. Any other value
                // leaves the current visibility untouched.
                if (entity.show == 0) {
                    val enterOracle = SpUtils.getString(ctx, SpKey.ENTER_ORACLE)
                    if (StringUtils.isEmpty(enterOracle)) {
                        binding.llLotter05.visibility = View.GONE
                    } else {
                        binding.llLotter05.visibility = View.VISIBLE
                    }
                } else if (entity.show == 1) {
                    binding.llLotter05.visibility = View.VISIBLE
                } else if (entity.show == 2) {
                    binding.llLotter05.visibility = View.GONE
                }

            }

            override fun fail(msg: String) {

            }
        })
    }

}
