/*
 * Hosts six page fragments behind a bottom bar of six icons, where indexes 0 to 5 map to the same
 * icon, page and title. initViews removes leftover fragments, adds only the first page, then
 * navigates to index 0. Each later page is added to the container the first time it is selected
 * and afterwards only hidden or shown, so it keeps its state while the activity lives. Every
 * navigation greys all icons, colours the chosen one, shows its page over the others and sets the
 * title text.
 */
package com.evrevex.lichlotter.activity

import androidx.fragment.app.FragmentTransaction
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.databinding.ActivityOracleWorldBinding
import com.evrevex.lichlotter.fragment.BaseFragment
import com.evrevex.lichlotter.fragment.OracleBattleFragment
import com.evrevex.lichlotter.fragment.OracleBookFragment
import com.evrevex.lichlotter.fragment.OracleCommentFragment
import com.evrevex.lichlotter.fragment.OracleMarketFragment
import com.evrevex.lichlotter.fragment.OracleMeFragment
import com.evrevex.lichlotter.fragment.OracleRankingFragment
import com.evrevex.lichlotter.utils.ImgUtils

class OracleWorldActivity : BaseActivity<ActivityOracleWorldBinding>(ActivityOracleWorldBinding::inflate) {
    override fun getTopBarTitle(): String {
        return "抽签"
    }

    /**
     * These instances are created with the activity and reused for every switch. Because
     * initFragments removes any restored fragments, a recreated activity works only with these new
     * objects.
     */
    var battleFragment = OracleBattleFragment()
    var commentFragment = OracleCommentFragment()
    var rankingFragment = OracleRankingFragment()
    var marketFragment = OracleMarketFragment()
    var bookFragment = OracleBookFragment()
    var meFragment = OracleMeFragment()

    override fun initViews() {
        initBg()
        initFragments()
        initButtons()
        handleNavigation(0)
    }

    private fun initButtons() {
        binding.includeOracleWorldBottom.ivIcon01.setOnClickListener { handleNavigation(0) }
        binding.includeOracleWorldBottom.ivIcon02.setOnClickListener { handleNavigation(1) }
        binding.includeOracleWorldBottom.ivIcon03.setOnClickListener { handleNavigation(2) }
        binding.includeOracleWorldBottom.ivIcon04.setOnClickListener { handleNavigation(3) }
        binding.includeOracleWorldBottom.ivIcon05.setOnClickListener { handleNavigation(4) }
        binding.includeOracleWorldBottom.ivIcon06.setOnClickListener { handleNavigation(5) }
    }

    private fun initFragments() {
        supportFragmentManager.beginTransaction().let {
            // Pages the system restored after a recreation give way to this activity's own.
            supportFragmentManager.fragments.forEach { old -> it.remove(old) }
            it.add(R.id.fl_content, battleFragment)
            // A synchronous commit means handleNavigation(0), called next, already finds
            // battleFragment in supportFragmentManager.fragments and does not add it a second
            // time.
            it.commitNowAllowingStateLoss()
        }
    }

    /**
     * resetButtons must run before selectButton; in the reverse order, the grey images would
     * overwrite the chosen icon.
     */
    private fun handleNavigation(index: Int) {
        // 1. 重置所有按钮
        resetButtons()
        // 2. 设置选中按钮
        selectButton(index)
        // 3. 切换页面
        selectPage(index)
        // 4. 切换标题
        resetTitle(index)
    }

    private fun resetTitle(index: Int) {
        // An index outside 0 to 5 matches no branch and leaves the current title unchanged.
        when (index) {
            0 -> binding.tvTitle.text = "冒险"
            1 -> binding.tvTitle.text = "留言"
            2 -> binding.tvTitle.text = "排行"
            3 -> binding.tvTitle.text = "市场"
            4 -> binding.tvTitle.text = "图鉴"
            5 -> binding.tvTitle.text = "我的"
        }
    }

    private fun hideAllPages(tx: FragmentTransaction) {
        tx.hide(battleFragment)
        tx.hide(commentFragment)
        tx.hide(rankingFragment)
        tx.hide(marketFragment)
        tx.hide(bookFragment)
        tx.hide(meFragment)
    }

    private fun selectPage(index: Int) {
        // 1. 获取需要显示的页面
        var fragment: BaseFragment<*>? = battleFragment
        // An index outside 0 to 5 falls through to the initial value. For example, index 6 shows
        // battleFragment, while resetButtons has greyed every icon and selectButton colours none.
        fragment = when (index) {
            0 -> battleFragment
            1 -> commentFragment
            2 -> rankingFragment
            3 -> marketFragment
            4 -> bookFragment
            5 -> meFragment
            else -> fragment
        }
        // 2. 页面需要被添加进入Activity
        val list = supportFragmentManager.fragments
        // Only the first visit to a page adds it to the container; later visits skip straight to
        // the hide and show step.
        if (!list.contains(fragment)) {
            supportFragmentManager.beginTransaction().let {
                it.add(R.id.fl_content, fragment!!)
                it.commitNowAllowingStateLoss()
            }
        }
        // 3. 隐藏所有页面-显示需要的页面
        supportFragmentManager.beginTransaction().let {
            hideAllPages(it)
            it.show(fragment!!)
            it.commitNowAllowingStateLoss()
        }
    }


    private fun selectButton(index: Int) {
        when (index) {
            // Only the chosen icon gets its coloured image; the rest keep the grey ones set by
            // resetButtons.
            0 -> binding.includeOracleWorldBottom.ivIcon01.setImageResource(R.mipmap.oracle_icon01)
            1 -> binding.includeOracleWorldBottom.ivIcon02.setImageResource(R.mipmap.oracle_icon02)
            2 -> binding.includeOracleWorldBottom.ivIcon03.setImageResource(R.mipmap.oracle_icon03)
            3 -> binding.includeOracleWorldBottom.ivIcon04.setImageResource(R.mipmap.oracle_icon04)
            4 -> binding.includeOracleWorldBottom.ivIcon05.setImageResource(R.mipmap.oracle_icon05)
            5 -> binding.includeOracleWorldBottom.ivIcon06.setImageResource(R.mipmap.oracle_icon06)
        }
    }

    private fun resetButtons() {
        binding.includeOracleWorldBottom.ivIcon01.setImageResource(R.mipmap.oracle_gray_icon01)
        binding.includeOracleWorldBottom.ivIcon02.setImageResource(R.mipmap.oracle_gray_icon02)
        binding.includeOracleWorldBottom.ivIcon03.setImageResource(R.mipmap.oracle_gray_icon03)
        binding.includeOracleWorldBottom.ivIcon04.setImageResource(R.mipmap.oracle_gray_icon04)
        binding.includeOracleWorldBottom.ivIcon05.setImageResource(R.mipmap.oracle_gray_icon05)
        binding.includeOracleWorldBottom.ivIcon06.setImageResource(R.mipmap.oracle_gray_icon06)
    }


    private fun initBg() {
        // A background is chosen each time the activity initialises its views, so it can differ
        // between launches.
        val bgId = ImgUtils.getRandomOracleBg()
        binding.rlBg.setBackgroundResource(bgId)
    }
}
