/*
 * Shows the account-deletion text; confirming the dialog shows a toast and closes the screen.
 */
package com.evrevex.lichlotter.activity

import com.evrevex.lichlotter.databinding.ActivityDeleteBinding
import com.evrevex.lichlotter.utils.TextUtils

class DeleteActivity: BaseActivity<ActivityDeleteBinding>(ActivityDeleteBinding::inflate) {

    override fun initViews() {
        binding.tvDeleteText.text = TextUtils.deleteText
        binding.tvDelete.setOnClickListener {
            // Toast and finish run only in the confirm callback, whose two arguments are ignored.
            showFunctionAlertDialog("确认申请注销账号吗？"){ _, _ ->
                showToast("申请成功，请等待审核。。。")
                finish()
            }
        }
    }

    override fun getTopBarTitle(): String {
        return "注销"
    }

}
