/*
 * Draws a two-state toggle whose track and thumb colours are both picked by the checked flag. The
 * setters only store values and call invalidate, so each change is painted on the next onDraw
 * pass.
 */
package com.test.rommatch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 引导页展示用的开关：圆角轨道加圆形滑块，按开关状态取色
 */
public class Switch extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reset to the view's current bounds at the start of every draw, so a resized view is always
     * filled edge to edge.
     */
    private final RectF track = new RectF();
    private boolean checked;
    /**
     * These defaults hold until setColors replaces all four together.
     */
    private int checkedTrackColor = Color.GREEN;
    private int checkedThumbColor = Color.WHITE;
    private int uncheckedTrackColor = Color.LTGRAY;
    private int uncheckedThumbColor = Color.WHITE;

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setColors(int checkedTrackColor, int checkedThumbColor,
                          int uncheckedTrackColor, int uncheckedThumbColor) {
        this.checkedTrackColor = checkedTrackColor;
        this.checkedThumbColor = checkedThumbColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height is both the corner radius and the thumb's centre height, which makes the
        // track ends semicircles; a 100x40 view gives 20.
        float radius = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        paint.setColor(checked ? checkedTrackColor : uncheckedTrackColor);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(checked ? checkedThumbColor : uncheckedThumbColor);
        // Checked centres the thumb one radius from the right edge and unchecked one radius from
        // the left: x=80 or x=20 at 100x40, drawn with radius 16 (0.8 of 20).
        float thumbX = checked ? getWidth() - radius : radius;
        canvas.drawCircle(thumbX, radius, radius * 0.8f, paint);
    }
}
