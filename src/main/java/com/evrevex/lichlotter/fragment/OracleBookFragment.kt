/*
 * Three-column grid of world books, fetched once each time the view is created and sent with the
 * stored login phone. The response body is parsed directly as a JSON array of GameBookEntity,
 * without EntityUtils. The parsed items replace the contents of the list that the adapter holds,
 * and then the adapter is notified.
 */
package com.evrevex.lichlotter.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrevex.lichlotter.adapter.OracleBookListAdapter
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.FragmentOracleBookBinding
import com.evrevex.lichlotter.entity.GameBookEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.SpUtils

class OracleBookFragment()
    : BaseFragment<FragmentOracleBookBinding>(FragmentOracleBookBinding::inflate) {
    lateinit var adapter: OracleBookListAdapter
    /**
     * The adapter holds this same instance, so the list is refilled in place.
     */
    val list = ArrayList<GameBookEntity>()
    override fun initViews() {
        adapter = OracleBookListAdapter(ctx, list)
        binding.rvList.layoutManager = GridLayoutManager(ctx, 3)
        binding.rvList.adapter = adapter
        // This runs from initViews and not from onResume, so the grid reloads only when the view
        // is rebuilt.
        initBookList()
    }

    private fun initBookList() {
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        val http = HttpUtils(ctx,  AppConfig.API_GAME_WORLD_BOOK_LIST)
                .add("user_phone", phone)
        http.post(object : HttpUtils.Listener {
            override fun success(result: String) {
                // The anonymous TypeToken subclass keeps the List<GameBookEntity> element type,
                // which a plain Class argument cannot express.
                val books: List<GameBookEntity> = Gson().fromJson<List<GameBookEntity>>(result,
                        object : TypeToken<List<GameBookEntity>>() {}.type)
                // Clearing before addAll makes the response replace the old entries instead of
                // appending to them.
                list.clear()
                list.addAll(books)
                adapter.notifyDataSetChanged()
            }

            override fun fail(msg: String) {

            }
        })

    }

}
