/*
 * Draws a wheel with one equal sector for each string in its list and centers each string inside
 * its sector. Strings come from setLotterData and are read each time onDraw runs; with no strings
 * nothing is drawn.
 */
package com.evrevex.lichlotter.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.evrevex.lichlotter.R

class LotterView : View {
    private var list = ArrayList<String>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec)
    }

    /**
     * Converts polar to canvas coordinates: the angle is index i's share of a full turn plus
     * offset_angle degrees in radians. Canvas y grows downward, so angles run clockwise, matching
     * drawArc.
     */
    private fun getRoundY(r: Float, i: Int, n: Int, offset_angle: Float): Double {
        return (r * Math.sin((i.toDouble() * 2 * Math.PI / n.toDouble()) + (offset_angle*(Math.PI/180f))))
    }

    private fun getRoundX(r: Float, i: Int, n: Int, offset_angle: Float): Double {
        return (r * Math.cos((i.toDouble() * 2 * Math.PI / n.toDouble()) + (offset_angle*(Math.PI/180f))))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Returning here also keeps count from being zero in the sweep division below.
        if (list.isEmpty()) return

        val count = list.size

        val width = width.toFloat()

        val centerY = width/2
        val centerX = width/2
        val border = 2f
        val radius = width/2


        var startAngle = 0f
        val sweepAngle = 360f/count

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        paint.color = context.getColor(R.color.theme_blue)

        // Insetting by half the 2-pixel stroke keeps the outer ring inside the view.
        val rect = RectF(border/2, border/2, width - border/2, width - border/2)

        for((index,s) in list.withIndex()){
            canvas?.drawArc(rect, startAngle, sweepAngle, true, paint)

            // getRoundX/getRoundY already step by index, so only the half-sector offset is added
            val centerStartAngle = 0 + sweepAngle/2

            // Labels sit at two thirds of the radius. With 4 strings the sweep is 90, so index 1
            // lands at 90 + 45 = 135 degrees, the middle of its 90 to 180 sector.
            val lx = (centerX)+(getRoundX(radius/3*2f, index, count, centerStartAngle))
            val ly = (centerY)+(getRoundY(radius/3*2f, index, count, centerStartAngle))

            val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            textPaint.color = context.getColor(R.color.theme_blue)

            textPaint.textSize = 50f

            val textBounds = Rect()
            textPaint.getTextBounds(s, 0, s.length, textBounds)
            val w = textBounds.width()

            // drawText takes the baseline, so shifting left by half the text width and down by
            // half its height centers the text on the label point.
            canvas?.drawText(s, lx.toFloat() - (w + border)/2f, ly.toFloat() + textBounds.height()/2f, textPaint)

            startAngle += sweepAngle
        }
    }

    fun setLotterData(list: ArrayList<String>){
        this.list = list
    }
}
