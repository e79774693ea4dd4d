package com.evrevex.lichlotter.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.evrevex.lichlotter.R

class LotterPointerView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec's size is used for both dimensions, so the view is always square and onDraw
        // can derive everything from width.
        val size = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = context.getColor(R.color.theme_blue)

        // the view is square, so the width gives both center coordinates
        canvas.drawCircle(width/2f, width/2f, 50f, paint)

        // This triangle has a 100px base through the circle's center and an apex 100px above it,
        // so the pointer faces up.
        var path = Path()
        path.moveTo(width/2f - 50f, width/2f)
        path.lineTo(width/2f + 50f, width/2f)
        path.lineTo(width/2f, width/2f - 100f)
        path.close()

        canvas.drawPath(path, paint)

    }
}
