/*
 * Shows a paged, three-column market of orders and a separate list of the user's own orders,
 * switching between them by visibility. The sort buttons and the card-type dialog set the filter
 * fields and call initMarketData, which resets paging and fetches page 0. Scrolling to the last
 * item fetches the next page through moreMarketData until an empty page arrives. The scroll
 * listener and the network callbacks share the page, reach_bottom and loading fields. Buying or
 * cancelling goes through a confirmation dialog, then a POST with the stored login phone, and on
 * success a reload of the affected list.
 */
package com.evrevex.lichlotter.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.adapter.OracleMarketOrderListAdapter
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.FragmentOracleMarketBinding
import com.evrevex.lichlotter.dialog.OracleConfirmBuyDialog
import com.evrevex.lichlotter.dialog.OracleSelectMarketCardTypeDialog
import com.evrevex.lichlotter.entity.GameOrderEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.SpUtils

class OracleMarketFragment : BaseFragment<FragmentOracleMarketBinding>(FragmentOracleMarketBinding::inflate) {

    /**
     * Zero-based page index sent with each market request; initMarketData resets it to 0 and
     * moreMarketData increments it.
     */
    var page = 0
    /**
     * Page size sent to the server; 9 items fill three rows of the three-column grid.
     */
    var size = 9
    /**
     * Set once a page comes back empty; it blocks further scroll-triggered loads until
     * initMarketData clears it.
     */
    var reach_bottom = false
    /**
     * True while a market request is in flight, so fast scrolling does not start a second request;
     * both success and fail clear it.
     */
    var loading = false
    /**
     * Sent as sort_type; only "low_price" and "high_price" are assigned here.
     */
    var market_sort_type = "low_price"
    /**
     * Sent as card_type; only handleSelectCardType changes it.
     */
    var card_type = 0

    lateinit var adapter: OracleMarketOrderListAdapter
    lateinit var adapterMyList: OracleMarketOrderListAdapter
    /**
     * The adapters receive these lists by reference, so the lists are changed in place and
     * followed by notifyDataSetChanged rather than reassigned.
     */
    val list = ArrayList<GameOrderEntity>()
    val listMyList = ArrayList<GameOrderEntity>()

    override fun initViews() {
        // Clicks index back into list, so the adapter and the list must stay in step; a click
        // opens the buy confirmation.
        adapter = OracleMarketOrderListAdapter(ctx, "buy", list, object : OracleMarketOrderListAdapter.Listener{
            override fun onItemClick(position: Int) {
                handleClickBuy(list[position])
            }
        })
        binding.rvList.layoutManager = GridLayoutManager(ctx, 3)
        binding.rvList.adapter = adapter
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 判断是否滚动到底部
                if (isLastItemDisplaying(recyclerView)) {
                    // Both guards matter, because onScrolled keeps firing while the last row stays
                    // visible; without loading, each event would request another page.
                    if (!reach_bottom && !loading) {
                        // 到达底部
                        moreMarketData()
                    }
                }
            }
        })

        // The same adapter class in "cancel" mode serves the user's own orders; there is no scroll
        // listener, because one request loads this whole list.
        adapterMyList = OracleMarketOrderListAdapter(ctx, "cancel", listMyList, object : OracleMarketOrderListAdapter.Listener{
            override fun onItemClick(position: Int) {
                handleClickCancel(listMyList[position])
            }
        })
        binding.rvMyList.layoutManager = GridLayoutManager(ctx, 3)
        binding.rvMyList.adapter = adapterMyList

        // Each sort button highlights itself, dims the other two tabs and reloads from page 0;
        // card_type is kept.
        binding.tvLowPrice.setOnClickListener {
            market_sort_type = "low_price"
            binding.tvLowPrice.setBackgroundResource(R.drawable.shape_no_transparent_20dp)
            binding.tvHighPrice.setBackgroundResource(R.drawable.shape_half_transparent_20dp)
            binding.tvMarketMe.setBackgroundResource(R.drawable.shape_half_transparent_20dp)
            initMarketData()
        }
        binding.tvHighPrice.setOnClickListener {
            market_sort_type = "high_price"
            binding.tvLowPrice.setBackgroundResource(R.drawable.shape_half_transparent_20dp)
            binding.tvHighPrice.setBackgroundResource(R.drawable.shape_no_transparent_20dp)
            binding.tvMarketMe.setBackgroundResource(R.drawable.shape_half_transparent_20dp)
            initMarketData()
        }
        binding.tvMarketCardType.setOnClickListener {
            OracleSelectMarketCardTypeDialog(ctx, object : OracleSelectMarketCardTypeDialog.Listener{
                override fun onItemClick(id: Int, name: String) {
                    handleSelectCardType(id, name)
                }
            }).show()
        }
        // The first load uses the defaults: low_price sort, card_type 0, page 0.
        initMarketData()
        // Shows the own-orders list instead of the market and fetches it again on every tap; the
        // sort and filter fields stay as they are for the next market reload.
        binding.tvMarketMe.setOnClickListener {
            binding.tvLowPrice.setBackgroundResource(R.drawable.shape_half_transparent_20dp)
            binding.tvHighPrice.setBackgroundResource(R.drawable.shape_half_transparent_20dp)
            binding.tvMarketMe.setBackgroundResource(R.drawable.shape_no_transparent_20dp)
            showList("my_list")
            initMarketMyListData()
        }
    }

    /**
     * Any value other than "list" shows rvMyList and hides llList.
     */
    private fun showList(listType: String) {
        if (listType == "list") {
            binding.llList.visibility = View.VISIBLE
            binding.rvMyList.visibility = View.GONE
        } else {
            binding.llList.visibility = View.GONE
            binding.rvMyList.visibility = View.VISIBLE
        }
    }

    private fun handleClickBuy(entity: GameOrderEntity) {
        OracleConfirmBuyDialog(ctx, entity, object : OracleConfirmBuyDialog.Listener{
            override fun onConfirmBuy() {
                handleConfirmBuy(entity)
            }
        }).show()
    }

    /**
     * Cancelling opens the same confirmation dialog class as buying; its confirm callback leads to
     * handleConfirmCancel.
     */
    private fun handleClickCancel(entity: GameOrderEntity) {
        OracleConfirmBuyDialog(ctx, entity, object : OracleConfirmBuyDialog.Listener{
            override fun onConfirmBuy() {
                handleConfirmCancel(entity)
            }
        }).show()
    }

    /**
     * Posts the login phone read from SpUtils together with the order id. On success it fetches
     * the market again from page 0; on failure it shows the server message.
     */
    private fun handleConfirmBuy(entity: GameOrderEntity) {
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        val orderId = entity.id
        HttpUtils(ctx, AppConfig.API_GAME_MARKET_BUY)
            .add("user_phone", phone)
            .add("order_id", orderId.toString())
            .post(object : HttpUtils.Listener{
                override fun success(result: String) {
                    showToast("购买成功。")
                    initMarketData()
                }
                override fun fail(msg: String) {
                    showToast(msg)
                }
            })
    }
    /**
     * Sends the same request as handleConfirmBuy to the cancel endpoint; success refreshes only
     * the own-orders list.
     */
    private fun handleConfirmCancel(entity: GameOrderEntity) {
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        val orderId = entity.id
        HttpUtils(ctx, AppConfig.API_GAME_MARKET_CANCEL)
            .add("user_phone", phone)
            .add("order_id", orderId.toString())
            .post(object : HttpUtils.Listener{
                override fun success(result: String) {
                    showToast("下架成功。")
                    initMarketMyListData()
                }
                override fun fail(msg: String) {
                    showToast(msg)
                }
            })
    }

    /**
     * Only the id is used and name is ignored. Changing the type restarts paging at page 0 and
     * switches back to the market list.
     */
    fun handleSelectCardType(id: Int, name: String) {
        card_type = id
        initMarketData()
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the cast holds for rvList. Example: with 9
     * items and item 8 fully visible this returns true; with no items, itemCount - 1 is -1, which
     * equals NO_POSITION and fails the first test.
     */
    private fun isLastItemDisplaying(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        return lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == itemCount - 1
    }

    /**
     * page advances before the request, so the callback sees a non-zero page and appends instead
     * of clearing.
     */
    private fun moreMarketData() {
        page ++
        getMarketData()
    }

    /**
     * Resetting page to 0 makes the next success clear the old items; clearing reach_bottom allows
     * scroll loading again.
     */
    private fun initMarketData() {
        showList("list")
        reach_bottom = false
        page = 0
        getMarketData()
    }

    /**
     * The request reads its parameters at call time, so it uses whatever sort, card type and page
     * are set at that moment.
     */
    private fun getMarketData() {
        binding.pbLoading.visibility = View.VISIBLE
        loading = true
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(ctx, AppConfig.API_GAME_MARKET_LIST)
            .add("user_phone", phone)
            .add("page", page.toString())
            .add("size", size.toString())
            .add("sort_type", market_sort_type)
            .add("card_type", card_type.toString())
            .post(object : HttpUtils.Listener{
                override fun success(result: String) {
                    val gson = Gson()
                    val listType = object : TypeToken<List<GameOrderEntity>>() {}.type
                    val list_page: List<GameOrderEntity> = gson.fromJson(result, listType)
                    // An empty page marks the end but still runs through the steps below, so an
                    // empty result for page 0 clears the list.
                    if (list_page.size == 0) {
                        reach_bottom = true
                    }
                    // Only the first page replaces the list; later pages append. For example,
                    // pages 0 and 1 of 9 items each leave 18 items.
                    if (page == 0) {
                        list.clear()
                    }
                    list.addAll(list_page)
                    adapter.notifyDataSetChanged()
                    binding.pbLoading.visibility = View.GONE
                    loading = false
                }

                // Only the progress bar and the loading flag are reset; no message is shown and
                // the list stays as it was.
                override fun fail(msg: String) {
                    binding.pbLoading.visibility = View.GONE
                    loading = false
                }
            })
    }

    /**
     * Fetches the whole own-orders list in one unpaged request and replaces listMyList; a failure
     * is ignored and keeps the previous contents.
     */
    private fun initMarketMyListData() {
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(ctx, AppConfig.API_GAME_MARKET_LIST_MY_LIST)
            .add("user_phone", phone)
            .post(object : HttpUtils.Listener{
                override fun success(result: String) {
                    val gson = Gson()
                    val listType = object : TypeToken<List<GameOrderEntity>>() {}.type
                    val myOrders: List<GameOrderEntity> = gson.fromJson(result, listType)
                    listMyList.clear()
                    listMyList.addAll(myOrders)
                    adapterMyList.notifyDataSetChanged()
                }

                override fun fail(msg: String) {

                }
            })
    }
}
