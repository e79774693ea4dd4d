/*
 * Lets the user pick two cards from their card list and send them to the server as a merge pair.
 * Two lists back two grid adapters: list holds the cards still available (three columns) and
 * selected holds the picked ones (two columns). handleSelectedCards moves a card between them and
 * refreshes both grids. The merge button works only with exactly two picks; it asks for
 * confirmation, posts the pair, then clears the selection and reloads the list from the server.
 */
package com.evrevex.lichlotter.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrevex.lichlotter.adapter.OracleCardMergeListAdapter
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.ActivityOracleMergeBinding
import com.evrevex.lichlotter.dialog.OracleAlertDialog
import com.evrevex.lichlotter.entity.GameCardEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.ImgUtils
import com.evrevex.lichlotter.utils.LogUtils
import com.evrevex.lichlotter.utils.SpUtils

class OracleMergeActivity : BaseActivity<ActivityOracleMergeBinding>(ActivityOracleMergeBinding::inflate) {
    lateinit var adapter:OracleCardMergeListAdapter
    lateinit var selectedAdapter:OracleCardMergeListAdapter
    /**
     * Kept at no more than two entries by handleSelectedCards, and handleList removes a card from
     * one list before adding it to the other.
     */
    val selected = ArrayList<GameCardEntity>()
    val list = ArrayList<GameCardEntity>()
    override fun initViews() {
        initBg()
        selectedAdapter = OracleCardMergeListAdapter(ctx, selected, 0)
        binding.rvSelected.layoutManager = GridLayoutManager(this, 2)
        binding.rvSelected.adapter = selectedAdapter
        adapter = OracleCardMergeListAdapter(ctx, list, 1)
        binding.rvList.layoutManager = GridLayoutManager(this, 3)
        binding.rvList.adapter = adapter
        binding.llMerge.setOnClickListener { handleMerge() }
        initCardList()

    }

    /**
     * Replaces the contents of list with the server's card list and refreshes only the list grid.
     * A failed request is ignored, so the grid keeps what it showed before. It runs once from
     * initViews and again after each successful merge.
     */
    private fun initCardList() {
        val userPhone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(ctx, AppConfig.API_GAME_CARD_LIST)
            .add("user_phone", userPhone)
            .post(object : HttpUtils.Listener {
                override fun success(result: String) {
                    // This local list shadows the field, which is why the field is reached through
                    // this@OracleMergeActivity.
                    val list =
                        Gson().fromJson<List<GameCardEntity>>(result, object : TypeToken<List<GameCardEntity>>() {}.type)
                    this@OracleMergeActivity.list.clear()
                    this@OracleMergeActivity.list.addAll(list)
                    adapter.notifyDataSetChanged()

                }

                override fun fail(msg: String) {
                }

            })
    }

    private fun handleMerge() {
        // With zero, one, or (in principle) three picks, the tap does nothing and no dialog opens.
        if (selected.size != 2) return
        val userPhone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        // The pick order decides the roles: the card selected first is sent as father and the
        // second as mother.
        val father = selected[0]
        val mother = selected[1]
        LogUtils.log(father.id)
        LogUtils.log(mother.id)
        // userPhone, father and mother are captured here, so the request sends the cards that were
        // selected when the dialog opened.
        OracleAlertDialog(ctx, "确定融合吗？", object : OracleAlertDialog.Listener {
            override fun confirm() {
               confirmMerge(userPhone, father, mother)
            }

        }).show()
    }

    private fun confirmMerge(
        userPhone: String,
        father: GameCardEntity,
        mother: GameCardEntity
    ) {
        HttpUtils(ctx, AppConfig.API_GAME_MERGE_CARD)
            .add("user_phone", userPhone)
            .add("card_id_father", father.id.toString())
            .add("card_id_mother", mother.id.toString())
            .post(object : HttpUtils.Listener {
                override fun success(result: String) {
                    // The selection is emptied before the reload, so the grids are rebuilt only
                    // from the server's new list.
                    selected.clear()
                    selectedAdapter.notifyDataSetChanged()
                    initCardList()
                }

                override fun fail(msg: String) {
                    showToast(msg)
                }
            })
    }

    // type 0 moves a card out of the selection, any other type moves it in (at most two)
    fun handleSelectedCards(entity: GameCardEntity, type: Int) {
        // Type 0 moves a card from selected back to list. Otherwise a card moves into selected
        // only while fewer than two are picked, so a third pick is silently ignored.
        if (type == 0) {
            handleList(entity, selected, list)
        } else if (selected.size<2){
            handleList(entity, list, selected)
        }
    }

    private fun handleList(
        entity: GameCardEntity,
        from: ArrayList<GameCardEntity>,
        to: ArrayList<GameCardEntity>
    ) {
        // If the card is not in from, for example after a repeated tap, nothing moves. Both
        // contains and remove rely on GameCardEntity equality. A card that is moved back is
        // appended at the end of its list, not returned to its old position.
        if (from.contains(entity)) {
            from.remove(entity)
            to.add(entity)
            // Both grids are notified because the move changed both lists.
            adapter.notifyDataSetChanged()
            selectedAdapter.notifyDataSetChanged()

        }
    }

    /**
     * Picks a random background image each time the screen is created.
     */
    private fun initBg() {
        val bgId = ImgUtils.getRandomOracleBg()
        binding.rlBg.setBackgroundResource(bgId)
    }

    override fun getTopBarTitle(): String{
        return "抽签"
    }
}
