/*
 * Shows the locally stored draw options, lets the user pick one as the current option, delete
 * entries, open the add screen, and sync with the cloud under the logged-in phone number. One list
 * backs the adapter, and each change to it is followed by notifyDataSetChanged. Most changes also
 * persist the list through LotterUtils.saveLocal. Because onResume rebuilds the list from local
 * storage, items added on the add screen appear on return. A download appends the cloud items and
 * saves the merged list, while an upload sends the stored string unchanged and replaces the cloud
 * copy.
 */
package com.evrevex.lichlotter.activity

import android.content.Intent
import com.evrevex.lichlotter.adapter.SettingsListAdapter
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.ActivitySettingsBinding
import com.evrevex.lichlotter.entity.EntityUtils
import com.evrevex.lichlotter.entity.UserLotterEntity
import com.evrevex.lichlotter.entity.UserLotterItemEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.LotterUtils
import com.evrevex.lichlotter.utils.SpUtils
import com.evrevex.lichlotter.utils.StringUtils

/**
 * 设置页面
 */
class SettingsActivity : BaseActivity<ActivitySettingsBinding>(ActivitySettingsBinding::inflate) {

    /**
     * The adapter holds this same instance, so every mutation must be followed by
     * notifyDataSetChanged or the view goes stale.
     */
    private val list = ArrayList<UserLotterItemEntity>()
    private val adapter = SettingsListAdapter(list)

    override fun initViews() {
        binding.lvList.adapter = adapter

        // The position indexes straight into list, which works because the adapter displays that
        // same list.
        binding.lvList.setOnItemClickListener { _, _, position, _ ->
            handleSelectOption(list[position])
        }

        binding.tvAdd.setOnClickListener {
            // 新增
            startActivity(AddActivity::class.java)
        }

        // 云端下载
        binding.includeTopBar.ivCloudDown.setOnClickListener {
            // The callback runs only when the user confirms the dialog.
            showFunctionAlertDialog("确定将云端抽签列表加载到本地吗？(不会覆盖当前列表)") { _, _ ->
                downloadCloudLotter()
            }
        }

        // 云端上传
        binding.includeTopBar.ivCloudUp.setOnClickListener {
            showFunctionAlertDialog("确定上传本地抽签列表吗？(注意!将会覆盖云端数据)") { _, _ ->
                uploadLotter()
            }
        }
    }

    /**
     * 云端下载
     */
    private fun downloadCloudLotter() {
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        // An empty stored phone means no one is logged in, and no request is sent.
        if (StringUtils.isEmpty(phone)) {
            showToast("请先登录吧")
            return
        }

        HttpUtils(ctx, AppConfig.API_GET_USER_LOTTER)
            .add("user_phone", phone)
            .post(object : HttpUtils.Listener {
                override fun success(result: String) {
                    val entity = EntityUtils.handleResult(result, UserLotterEntity::class.java)
                    val lotterList = LotterUtils.stringToList(entity.lotter_string)
                    // Cloud items are appended to the existing ones, so two downloads add the same
                    // items twice.
                    list.addAll(lotterList)
                    adapter.notifyDataSetChanged()

                    // Persists the merged list so the reload in onResume keeps the downloaded
                    // items.
                    LotterUtils.saveLocal(ctx, list)
                }

                override fun fail(msg: String) {
                    showToast(msg)
                }

            })
    }

    /**
     * 上传本地抽签到云端
     */
    private fun uploadLotter() {
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        // Sends the serialized string already held in preferences instead of re-serializing the
        // in-memory list.
        val lotterString = SpUtils.getString(ctx, SpKey.LOCAL_LOTTER_SETTINGS)
        if (StringUtils.isEmpty(phone)) {
            showToast("请先登录吧")
            return
        }

        HttpUtils(ctx, AppConfig.API_SAVE_USER_LOTTER)
            .add("user_phone", phone)
            .add("lotter_string", lotterString)
            .post(object : HttpUtils.Listener {
                override fun success(result: String) {
                    showToast("同步成功")
                }

                override fun fail(msg: String) {
                    showToast(msg)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, for example after the add screen,
        // and replaces whatever the list held in memory.
        initLotterData()
    }

    private fun initLotterData() {
        val local = LotterUtils.getLocal(ctx)
        list.clear()
        list.addAll(local)
        adapter.notifyDataSetChanged()
    }

    /**
     * 删除某一个 item
     */
    fun handleDelete(index: Int) {
        ctx.showFunctionAlertDialog("确定删除吗") { _, _ ->
            if (list.size > index) {
                list.removeAt(index)
                adapter.notifyDataSetChanged()
                LotterUtils.saveLocal(ctx, list)
            }
        }
    }

    /**
     * 选中一个方案
     */
    private fun handleSelectOption(itemEntity: UserLotterItemEntity) {
        // The item's toString form is what gets stored as the current option.
        LotterUtils.saveNowLotter(ctx, itemEntity.toString())
        // The older draw screens read the chosen row from this result.
        setResult(200, Intent().putExtra("option", list.indexOf(itemEntity)))
        finish()
    }

    override fun getTopBarTitle(): String {
        return "设置"
    }

}
