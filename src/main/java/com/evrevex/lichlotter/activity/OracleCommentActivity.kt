/*
 * Shows one comment handed over in the intent together with its replies, and lets the user post a
 * new reply. initViews sets up a single-column RecyclerView backed by the list field, fills the
 * header from the COMMENT_DETAIL extra and fetches the replies by the comment's id. When
 * OracleCommentReplyDialog reports a posted reply, the same fetch runs again, so the list is
 * refreshed from the server.
 */
package com.evrevex.lichlotter.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrevex.lichlotter.adapter.OracleCommentListAdapter
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.IntentKey
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.ActivityOracleCommentBinding
import com.evrevex.lichlotter.dialog.OracleCommentReplyDialog
import com.evrevex.lichlotter.entity.GameCommentEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.ImgUtils
import com.evrevex.lichlotter.utils.SpUtils

class OracleCommentActivity : BaseActivity<ActivityOracleCommentBinding>(ActivityOracleCommentBinding::inflate) {
    var page = 0
    var reach_bottom = false
    /**
     * Passed to the adapter in initViews and afterwards only changed in place, never reassigned.
     */
    val list: ArrayList<GameCommentEntity> = ArrayList()
    lateinit var adapter: OracleCommentListAdapter
    override fun initViews() {
        initBg()
        adapter = OracleCommentListAdapter(ctx, list)
        // A GridLayoutManager with a span count of one lays the replies out as a plain vertical
        // list.
        binding.rvList.layoutManager = GridLayoutManager(ctx, 1)
        binding.rvList.adapter = adapter

        val entity = intent.getSerializableExtra(IntentKey.COMMENT_DETAIL)
        // Without a GameCommentEntity extra the header stays empty, the reply button has no
        // listener and no replies are loaded.
        if (entity is GameCommentEntity) {
            binding.tvUserName.text = entity.user_name
            binding.tvContent.text = entity.content
            binding.tvTime.text = entity.time_string
            binding.tvComment.setOnClickListener {
                val dialog =
                    OracleCommentReplyDialog(ctx, entity.id, object : OracleCommentReplyDialog.Listener {
                        override fun onComment() {
                            initCommentList(entity.id)
                        }
                    })
                dialog.show()
            }
            initCommentList(entity.id)
        }
    }

    /**
     * topic is the id of the comment whose replies are wanted. Each successful response replaces
     * the whole list instead of appending, so fetching again after a new reply does not duplicate
     * rows.
     */
    private fun initCommentList(topic:Int) {
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)

        HttpUtils(ctx, AppConfig.API_GAME_REPLY_LIST)
            .add("user_phone", phone)
            .add("topic", topic.toString())
            .post(object : HttpUtils.Listener {
                override fun success(result: String) {
                    // The response body is parsed as a JSON array of reply objects; the TypeToken
                    // carries the generic element type to Gson.
                    val data: List<GameCommentEntity> = Gson().fromJson(result, object : TypeToken<List<GameCommentEntity?>?>() {}.type)
                    list.clear()
                    list.addAll(data)
                    adapter.notifyDataSetChanged()
                }

                override fun fail(msg: String) {
                }
            })
    }

    private fun initBg() {
        val bgId = ImgUtils.getRandomOracleBg()
        binding.rlBg.setBackgroundResource(bgId)
    }

    override fun getTopBarTitle(): String {
        return "抽签"
    }
}
