/*
 * Draws a red pointer at the centre of a square view: a filled circle of radius 50 plus a triangle
 * whose base spans the circle's diameter and whose tip is 100 px above the centre, so the pointer
 * faces up.
 */
package com.evrevex.lichlotter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class PointerView extends View {
    private ArrayList<String> list = new ArrayList<>();

    public PointerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PointerView(Context context) {
        this(context, null);
    }

    public PointerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Uses the width spec for both dimensions, so the view is square and width / 2 is its centre
     * on both axes.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int radius = 50;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        canvas.drawCircle(width / 2, width / 2, radius, paint);
        // The Paint's default fill style fills the triangle, joining it to the circle.
        Path path = new Path();
        path.moveTo(width / 2 - radius, width / 2);
        path.lineTo(width / 2 + radius, width / 2);
        path.lineTo(width / 2, width / 2-100);
        path.close();
        canvas.drawPath(path, paint);
    }

    public void setData(ArrayList<String> list) {
        this.list = list;
    }
}
