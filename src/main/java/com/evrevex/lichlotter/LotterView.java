/*
 * Draws a wheel split into equal sectors, one per string given to setData, each outlined in black
 * with its string written inside. onMeasure makes the view square, so onDraw can use the width as
 * the circle's diameter. For each item, onDraw draws one sector and then places its label using
 * getRoundX and getRoundY at the sector's middle angle. Both helpers measure clockwise from the
 * right, matching drawArc, so each label lands in its own sector.
 */
package com.evrevex.lichlotter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class LotterView extends View {
    private ArrayList<String> list = new ArrayList<>();

    public LotterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LotterView(Context context) {
        this(context, null);
    }

    public LotterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Passing the width spec for both dimensions makes the view square, which onDraw relies on.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int listSize = list.size();
        int width = getWidth();
        int radius = width / 2;
        int t_width = 15;
        int temp_width = t_width / 2;
        // With an empty list the loop below never runs, so nothing is drawn.
        float point_angle = 360f / listSize;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(t_width);
        paint.setColor(Color.BLACK);

        // Insetting by half the stroke width keeps the 15 px outline inside the view.
        RectF rectF = new RectF(temp_width, temp_width, width - temp_width, width - temp_width);
        float angle = 0;
        for (int i = 1; i <= listSize; i++) {
            canvas.drawArc(rectF, angle, point_angle, true, paint);
            // Labels sit at two thirds of the radius, halfway across each sector; integer division
            // gives 200 for a 600 px width (radius 300), and with four items the first label lands
            // at 45 degrees.
            double x = radius + getRoundX(radius / 3 * 2, i - 1, listSize, 0 + point_angle / 2);
            double y = radius + getRoundY(radius / 3 * 2, i - 1, listSize, 0 + point_angle / 2);
            Paint text_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            text_paint.setColor(Color.BLACK);
            int text_size = 50;
            text_paint.setTextSize(text_size);
            String str = list.get(i - 1);
            Rect bounds = new Rect();
            text_paint.getTextBounds(str, 0, str.length(), bounds);
            int w = bounds.width();
            int h = bounds.height();
            // The text is roughly centred on that point, with the baseline moved down by half the
            // text height.
            canvas.drawText(str, (float) x - (w + t_width) / 2, (float) y + h / 2, text_paint);

            angle += point_angle;
        }
    }

    /**
     * 饼状图中每一份的坐标y
     *
     * @param r            半径
     * @param i            第几份
     * @param n:分成多少份
     * @param offset_angle 顶部
     */

    private double getRoundY(float r, int i, int n, float offset_angle) {
        return r * Math.sin(i * 2 * Math.PI / n + Math.PI / 180 * offset_angle);
    }

    /**
     * 饼状图中每一份的坐标x
     *
     * @param r            半径
     * @param i            第几份
     * @param n:分成多少份
     * @param offset_angle 顶部
     */

    private double getRoundX(float r, int i, int n, float offset_angle) {
        return r * Math.cos(i * 2 * Math.PI / n + Math.PI / 180 * offset_angle);
    }

    public void setData(ArrayList<String> list) {
        this.list = list;
    }


}
