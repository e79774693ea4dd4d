/*
 * Shows a game comment list that is loaded from the server ten rows at a time and held in one list
 * backing the adapter. initViews sets up the list, a scroll listener and the comment button, then
 * starts the first load. Three fields are shared by the scroll path, the refresh path and the
 * network callbacks: page, loading and reach_bottom. initCommentList resets to page 0.
 * moreCommentListData asks for the next page. When a request succeeds, page 0 clears the list and
 * any other page is added after the rows already shown.
 */
package com.evrevex.lichlotter.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrevex.lichlotter.adapter.OracleCommentListAdapter
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.FragmentOracleCommentBinding
import com.evrevex.lichlotter.dialog.OracleCommentDialog
import com.evrevex.lichlotter.entity.GameCommentEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.SpUtils
import com.evrevex.lichlotter.utils.TimeUtils

class OracleCommentFragment : BaseFragment<FragmentOracleCommentBinding>(FragmentOracleCommentBinding::inflate) {
    /**
     * Zero-based page number sent with each request. moreCommentListData raises it and
     * initCommentList sets it back to 0.
     */
    var page = 0
    lateinit var adapter: OracleCommentListAdapter
    val list = ArrayList<GameCommentEntity>()
    /**
     * Set once a page comes back empty and cleared by initCommentList, so scrolling stops asking
     * for pages until the next refresh.
     */
    var reach_bottom = false
    /**
     * True while a request is in flight and reset in both callbacks, which keeps the scroll
     * listener from sending a second request at the same time.
     */
    var loading = false

    override fun initViews() {
        adapter = OracleCommentListAdapter(ctx, list)
        binding.rvList.layoutManager = GridLayoutManager(ctx, 1)
        binding.rvList.adapter = adapter
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // onScrolled can fire many times; one page is asked for at a time, and paging stops
                // once a page comes back empty.
                if (isLastItemDisplaying(recyclerView) && !reach_bottom && !loading) moreCommentListData()
            }
        })
        binding.tvComment.apply {
            setOnClickListener {
                val lastSendTime = SpUtils.getString(ctx, SpKey.COMMENT_TIME)
                val sendTime = TimeUtils.getTimestamp()
                // Seconds since the last comment; at least 60 must pass before another one
                val sub = ((getTime(sendTime) / 1000) - (getTime(lastSendTime) / 1000))
                // Example: a stored 100000 ms and a current 130000 ms give sub 30, so the toast
                // shows 30s.
                if (sub < 60) showToast("休息会儿吧：${60 - sub}s")
                else OracleCommentDialog(ctx, object : OracleCommentDialog.Listener {
                    // After a comment is posted, the list reloads from page 0.
                    override fun onComment() { initCommentList() }
                }).show()
            }
        }
        initCommentList()
    }
    /**
     * An empty or unparseable stored value gives 0, so with no earlier comment the gap is large
     * and the dialog opens.
     */
    private fun getTime(str: String): Long {
        return try { str.toLong(10) } catch (e: Exception) { 0 }
    }
    private fun isLastItemDisplaying(recyclerView: RecyclerView): Boolean {
        // The cast works because GridLayoutManager extends LinearLayoutManager. With no items the
        // position is NO_POSITION, so the method returns false.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        return (lastItemPosition != RecyclerView.NO_POSITION) && (lastItemPosition == itemCount - 1)
    }
    internal fun initCommentList() {
        reach_bottom = false
        page = 0
        getCommentListData()
    }
    private fun moreCommentListData() {
        page += 1
        getCommentListData()
    }
    private fun getCommentListData() {
        val loginUser = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        loading = true
        HttpUtils(ctx, AppConfig.API_GAME_COMMENT_LIST)
            .add("user_phone", loginUser)
            .add("page", "$page").add("size", "10")
            .post(object : HttpUtils.Listener {
                override fun success(result: String) {
                    var pageList = Gson().fromJson<List<GameCommentEntity>>(result, object : TypeToken<List<GameCommentEntity>>() {}.type)
                    if (pageList.isEmpty()) reach_bottom = true
                    // On page 0 the old rows are dropped, so a refresh replaces the list instead
                    // of adding duplicate rows.
                    if (page == 0) list.clear()
                    list.addAll(pageList)
                    adapter.notifyDataSetChanged()
                    binding.pbLoading.visibility = View.GONE
                    loading = false
                }
                override fun fail(msg: String) {
                    binding.pbLoading.visibility = View.GONE
                    loading = false
                }
            })
    }
}
