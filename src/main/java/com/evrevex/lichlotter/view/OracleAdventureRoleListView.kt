/*
 * Lays out game cards in two horizontal rows stacked vertically and can shake any one of them.
 * setList splits the entities at topSize and builds one row for each part. Each entity gets a
 * weighted container holding a card made of a role image, border, name strip and level badge.
 * Containers are appended to list in entity order, top row first, so after one setList call
 * playBattle's index matches the entity's position.
 */
package com.evrevex.lichlotter.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.entity.GameCardEntity
import com.evrevex.lichlotter.utils.GameUtils
import com.evrevex.lichlotter.utils.PxUtils.Companion.dpToPx
import com.squareup.picasso.Picasso

class OracleAdventureRoleListView(private val ctx: Context, attrs:AttributeSet) :
    LinearLayout(ctx, attrs) {


    var cardWidth: Int = 0
    var cardHeight: Int = 0

    init {
        setOrientation(VERTICAL)
        // Card size is fixed at 86.4 by 140.8 dp, converted to pixels once; rows and images reuse
        // these values.
        cardWidth = dpToPx(ctx, 86.4f)
        cardHeight = dpToPx(ctx, 140.8f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    val list = ArrayList<RelativeLayout>()

    private fun startShakeAnimation(view:View){
        // Keyframes go 0, minus 10% of the size, 0, plus 10%, 0 over 400 ms on both axes at once.
        // A 100-pixel card moves diagonally to -10 then +10 pixels and ends where it began.
        val translationX = ObjectAnimator.ofFloat(view, "translationX", 0f, -view.width*0.1f, 0f, view.width*0.1f, 0f)
        translationX.duration = 400

        val translationY = ObjectAnimator.ofFloat(view, "translationY", 0f, -view.height*0.1f, 0f, view.height*0.1f, 0f)
        translationY.duration = 400

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationX, translationY)
        animatorSet.start()

    }

    fun playBattle(index:Int){
        // An index at or beyond the number of containers is ignored.
        if(index < list.size){
            val rl = list.get(index)
            startShakeAnimation(rl)
        }
    }

    fun setList(list:ArrayList<GameCardEntity>, topSize:Int){
        val topList = ArrayList<GameCardEntity>()
        val bottomList = ArrayList<GameCardEntity>()

        // With topSize 2 and five entities, entities 0 and 1 form the top row and 2 to 4 the
        // bottom. A topSize of zero or less leaves an empty top row that still takes card height.
        for((index,entity) in list.withIndex()){
            if(index < topSize){
                topList.add(entity)
            }else{
                bottomList.add(entity)
            }
        }

        initLinearLayout(topList)
        initLinearLayout(bottomList)
    }

    private fun initLinearLayout(list:ArrayList<GameCardEntity>){
        val ll = LinearLayout(ctx)
        // Adding the row first gives it this parent's default LayoutParams for the cast to adjust;
        // the children below follow the same order.
        this.addView(ll)
        (ll.layoutParams as? LayoutParams)?.let {
            it.width = LayoutParams.MATCH_PARENT
            it.height = cardHeight
            it.topMargin = dpToPx(ctx, 5f)
            // Rows of two or fewer cards get wider side margins, so their cards do not spread
            // across the full width.
            if(list.size <= 2){
                it.leftMargin = dpToPx(ctx, 50f)
                it.rightMargin = dpToPx(ctx, 50f)
            }else{
                it.leftMargin = dpToPx(ctx, 20f)
                it.rightMargin = dpToPx(ctx, 20f)
            }
        }

        for(entity in list){
            addContainer(ll, entity)
        }
    }

    private fun addContainer(ll:LinearLayout, entity: GameCardEntity){
        val rl = RelativeLayout(ctx)
        ll.addView(rl)

        (rl.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.width = LayoutParams.WRAP_CONTENT
            it.height = LayoutParams.MATCH_PARENT
            // Equal weight shares the row's leftover width evenly, and since every card is
            // cardWidth wide, all containers end up the same width.
            it.weight = 1f
        }

        addCard(rl, entity)

        list.add(rl)
    }

    private fun addCard(container:RelativeLayout, entity: GameCardEntity){
        val rl = RelativeLayout(ctx)
        container.addView(rl)

        (rl.layoutParams as? RelativeLayout.LayoutParams)?.let {
            it.width = cardWidth
            it.height = cardHeight
            it.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        }

        // Children are added in drawing order: the border lies over the role image, and the name
        // strip and level badge lie over both.
        addRole(rl, entity)

        addBorder(rl)

        addName(rl, entity)

        addLevel(rl, entity)
    }

    private fun addRole(rl:RelativeLayout, entity: GameCardEntity){
        val iv = ImageView(ctx)
        rl.addView(iv)
        iv.layoutParams.width = cardWidth
        iv.layoutParams.height = cardHeight

        iv.scaleType = ImageView.ScaleType.FIT_XY

        val transformation = RoundTransformation()
        val url = GameUtils.getRoleImageUrl(entity.card_type)

        Picasso.get().load(url).transform(transformation).into(iv)
    }

    private fun addBorder(rl:RelativeLayout){
        val iv = ImageView(ctx)
        rl.addView(iv)
        iv.layoutParams.width = cardWidth
        iv.layoutParams.height = cardHeight

        iv.scaleType = ImageView.ScaleType.FIT_XY

        val transformation = RoundTransformation()
        val resId = R.mipmap.oracle_card_border

        Picasso.get().load(resId).transform(transformation).into(iv)
    }

    private fun addName(rl:RelativeLayout, entity: GameCardEntity){
        val tv = TextView(ctx)
        rl.addView(tv)
        (tv.layoutParams as? RelativeLayout.LayoutParams)?.let {
            // The name strip is 20 dp tall and sits 20 dp above the card's bottom edge.
            it.bottomMargin = dpToPx(ctx, 20f)
            it.width = RelativeLayout.LayoutParams.MATCH_PARENT
            it.height = dpToPx(ctx, 20f)

            it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        }

        tv.setBackgroundColor(ctx.getColor(R.color.color_half_transparent))
        tv.gravity = Gravity.CENTER
        tv.setTextColor(ctx.getColor(R.color.white))
        tv.textSize = 7f
        tv.text = entity.card_name
    }

    private fun addLevel(rl:RelativeLayout, entity: GameCardEntity){
        val iv = ImageView(ctx)
        rl.addView(iv)
        (iv.layoutParams as? RelativeLayout.LayoutParams)?.let {
            it.width = dpToPx(ctx, 30f)
            it.height = dpToPx(ctx, 30f)

            // The 30 dp level badge sits in the card's bottom-right corner, with 5 dp padding
            // shrinking the drawn icon.
            it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        }


        iv.setImageResource(GameUtils.getLevelImage(entity.card_level))
        val padding = dpToPx(ctx, 5f)
        iv.setPadding(padding, padding, padding, padding)
    }

}
