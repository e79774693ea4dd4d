/*
 * Shows the signed-in user's saved lots. initViews attaches the adapter, then posts the stored
 * phone number to the user-lot endpoint. The reply is parsed into a UserLotterEntity, and its
 * lotter_string is split by LotterUtils into items that replace the adapter's list.
 */
package com.evrevex.lichlotter.activity

import com.evrevex.lichlotter.adapter.MyLotterListAdapter
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.ActivityMyLotterListBinding
import com.evrevex.lichlotter.entity.EntityUtils
import com.evrevex.lichlotter.entity.UserLotterEntity
import com.evrevex.lichlotter.entity.UserLotterItemEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.LotterUtils
import com.evrevex.lichlotter.utils.SpUtils

class MyLotterListActivity : BaseActivity<ActivityMyLotterListBinding>(ActivityMyLotterListBinding::inflate) {
    override fun initViews() {
        binding.lvList.adapter = adapter
        initLotterData()
    }

    /**
     * The adapter is built over this exact list, so updates must change it in place and then call
     * notifyDataSetChanged.
     */
    private val list = arrayListOf<UserLotterItemEntity>()
    private val adapter = MyLotterListAdapter(list)

    private fun initLotterData() {
        val phone = SpUtils.getString(ctx,SpKey.LOGIN_USER_PHONE)
        HttpUtils(ctx,AppConfig.API_GET_USER_LOTTER)
            .add("user_phone",phone)
            .post(object :HttpUtils.Listener{
                override fun success(result: String) {
                    val entity = EntityUtils.handleResult(result, UserLotterEntity::class.java)
                    val data = LotterUtils.stringToList(entity.lotter_string)
                    // Clearing before adding makes a repeated load replace the rows instead of
                    // appending to them.
                    list.clear()
                    list.addAll(data)
                    adapter.notifyDataSetChanged()
                }

                override fun fail(msg: String) {
                    // On failure the list keeps what it held, which is empty on the first load.
                    showToast(msg)
                }
            })
    }

    override fun getTopBarTitle(): String {
        return "我的抽签"
    }
}
