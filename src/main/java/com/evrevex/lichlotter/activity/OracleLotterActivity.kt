/*
 * Runs the draw animation for five chosen cards. Tapping either card row opens
 * OracleSelectCardsDialog; confirmCards then takes the chosen cards, loads their role art into
 * five image views and marks the set ready. The start button, once cards are set, sends the five
 * images off one per second, each randomly towards the top or the bottom, and moveList records
 * each choice so later cards on the same side get an extra offset and stack instead of landing on
 * the same spot.
 */
package com.evrevex.lichlotter.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import com.evrevex.lichlotter.databinding.ActivityOracleLotterBinding
import com.evrevex.lichlotter.dialog.OracleSelectCardsDialog
import com.evrevex.lichlotter.entity.GameCardEntity
import com.evrevex.lichlotter.utils.AnimationUtils
import com.evrevex.lichlotter.utils.GameUtils
import com.evrevex.lichlotter.utils.ImgUtils
import com.evrevex.lichlotter.view.RoundTransformation
import com.squareup.picasso.Picasso
import java.util.Random

class OracleLotterActivity : BaseActivity<ActivityOracleLotterBinding>(ActivityOracleLotterBinding::inflate) {
    /**
     * Set by confirmCards; handleStart returns at once until it is true.
     */
    var cardSet = false
    /**
     * Assigned in showCards; confirmCards dismisses it, so that method must not run before a
     * dialog has been shown.
     */
    lateinit var dialog: OracleSelectCardsDialog
    override fun initViews() {
        initBg()

        binding.llCards01.setOnClickListener {
            showCards()
        }
        binding.llCards02.setOnClickListener {
            showCards()
        }
        binding.btnStart.setOnClickListener {
            handleStart()
        }
    }

    private fun showCards() {
        dialog = OracleSelectCardsDialog(ctx)
        dialog.show()
    }

    /**
     * Needs at least five entries: only indexes 0 to 4 are read, one per image view, and a shorter
     * list throws IndexOutOfBoundsException.
     */
    fun confirmCards(data:ArrayList<GameCardEntity>) {
        dialog.dismiss()

        val transformation = RoundTransformation()

        val url01 = GameUtils.getRoleImageUrl(data[0].card_type)
        Picasso.get().load(url01).transform(transformation).into(binding.ivRole01)
        val url02 = GameUtils.getRoleImageUrl(data[1].card_type)
        Picasso.get().load(url02).transform(transformation).into(binding.ivRole02)
        val url03 = GameUtils.getRoleImageUrl(data[2].card_type)
        Picasso.get().load(url03).transform(transformation).into(binding.ivRole03)
        val url04 = GameUtils.getRoleImageUrl(data[3].card_type)
        Picasso.get().load(url04).transform(transformation).into(binding.ivRole04)
        val url05 = GameUtils.getRoleImageUrl(data[4].card_type)
        Picasso.get().load(url05).transform(transformation).into(binding.ivRole05)
        cardSet = true
    }

    /**
     * Side taken by each card already moved in the current run, true for top and false for bottom.
     */
    val moveList: ArrayList<Boolean> = ArrayList()
    private fun handleStart(){
        if (!cardSet) {
            return
        }
        // Clearing moveList and the running animations lets a new start begin with zero offsets
        // instead of adding to the previous run's stack.
        moveList.clear()
        binding.ivRole01.clearAnimation()
        binding.ivRole02.clearAnimation()
        binding.ivRole03.clearAnimation()
        binding.ivRole04.clearAnimation()
        binding.ivRole05.clearAnimation()

        // Delays of 0 to 4000 ms in steps of 1000 move the cards in order, so each moveCard sees
        // the sides of all earlier cards in moveList; handleResult is scheduled one second after
        // the fifth.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            moveCard(binding.ivRole01)
        }, 0)
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            moveCard(binding.ivRole02)
        }, 1000)
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            moveCard(binding.ivRole03)
        }, 2000)
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            moveCard(binding.ivRole04)
        }, 3000)
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            moveCard(binding.ivRole05)
        }, 4000)
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            handleResult()
        }, 5000)
    }

    private fun handleResult() {

    }

    private fun moveCard(view: View) {
        val top = Random().nextBoolean()
        if (top) {
            moveToTop(view)
        } else {
            moveToBottom(view)
        }
        // Recorded after the move, so sameSideCount counts only earlier cards on the same side.
        moveList.add(top)
    }

    /**
     * The horizontal value passed to createMoveAnimation is the gap between the view's right edge
     * and the screen's right edge. The vertical value is the distance that would put the view's
     * top 200 px below the screen top, plus 40 px per earlier top card: a view at y 900 with two
     * earlier top cards gets -700 + 80 = -620.
     */
    private fun moveToTop(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        var sameSideCount = 0

        val view_left = location[0]
        val view_top = location[1]

        val view_width = view.width
        val view_height = view.height

        val screen_width = windowManager.defaultDisplay.width
        val screen_height = windowManager.defaultDisplay.height

        val view_right = screen_width - view_left - view_width
        val moveRight = view_right
        val moveTop = -view_top + 200
        for (top in moveList) {
            if (top) {
                sameSideCount++
            }
        }
        view.startAnimation(AnimationUtils.createMoveAnimation(moveRight.toFloat(), (moveTop + sameSideCount * 40).toFloat()))
    }

    /**
     * The horizontal value matches moveToTop; the vertical value is the gap between the view's
     * bottom and the screen bottom, minus 40 px per earlier bottom card so they stack upward: with
     * screen height 2000, y 900, height 300 and one earlier bottom card it is 800 - 40 = 760.
     */
    private fun moveToBottom(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        var sameSideCount = 0

        val view_left = location[0]
        val view_top = location[1]

        val view_width = view.width
        val view_height = view.height

        val screen_width = windowManager.defaultDisplay.width
        val screen_height = windowManager.defaultDisplay.height

        val view_right = screen_width - view_left - view_width
        val view_bottom = screen_height - view_top - view_height
        val moveRight = view_right
        val moveTop = view_bottom
        for (top in moveList) {
            if (!top) {
                sameSideCount++
            }
        }
        view.startAnimation(AnimationUtils.createMoveAnimation(moveRight.toFloat(), (moveTop - sameSideCount * 40).toFloat()))
    }

    private fun initBg() {
        val bgId = ImgUtils.getRandomOracleBg()
        binding.rlBg.setBackgroundResource(bgId)
    }

    override fun getTopBarTitle(): String {
        return "抽签"
    }
}
