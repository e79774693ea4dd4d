/*
 * Edits or creates one stored entry from comma-separated input, which can be prefilled from an
 * intent extra, and saves it before the screen closes.
 */
package com.evrevex.lichlotter.activity

import com.evrevex.lichlotter.constant.IntentKey
import com.evrevex.lichlotter.databinding.ActivityAddBinding
import com.evrevex.lichlotter.entity.UserLotterItemEntity
import com.evrevex.lichlotter.utils.LotterUtils

class AddActivity : BaseActivity<ActivityAddBinding>(ActivityAddBinding::inflate) {

    override fun getTopBarTitle() = "添加"

    override fun initViews() {
        val str: String? = intent.getStringExtra(IntentKey.SETTINGS_EDIT_STRING)
        // When the extra is present, the screen edits that existing entry.
        if (str != null) {
            binding.etInput.setText(str)
        }
        binding.tvAdd.setOnClickListener {
            // Saving finishes before finish() closes the screen.
            saveNewLotter()
            finish()
        }

    }


    private fun saveNewLotter() {
        // Full-width commas become ASCII commas before the split. Only the outer whitespace is
        // trimmed, so " a，b, c " gives ["a", "b", " c"]. Empty input gives [""].
        val list: List<String> = binding.etInput.text.toString().trim().replace("，", ",").split(",")
        val userLotterItemEntity = UserLotterItemEntity()
        userLotterItemEntity.list = list
        // An edited entry replaces the row it came from; a new one is appended at the end. The whole
        // list is saved again.
        val localList: MutableList<UserLotterItemEntity> = LotterUtils.getLocal(ctx).toMutableList()
        // Each stored entry's toString() is compared with the extra. With no extra nothing
        // matches, so the index is -1 and the entry is appended.
        val index = localList.indexOfFirst { it.toString() == intent.getStringExtra(IntentKey.SETTINGS_EDIT_STRING) }
        if (index >= 0) localList[index] = userLotterItemEntity else localList.add(userLotterItemEntity)
        LotterUtils.saveLocal(ctx, localList)

    }
}
