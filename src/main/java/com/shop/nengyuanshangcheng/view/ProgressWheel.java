/*
 * Indeterminate spinner view. onMeasure asks for a size based on circleRadius plus padding, and
 * onSizeChanged fits a square stroke rectangle inside the padded area. onDraw advances the angle
 * by the elapsed uptime and invalidates itself, so the view redraws every frame while it is shown.
 */
package com.shop.nengyuanshangcheng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.shop.nengyuanshangcheng.R;

/**
 * A red arc spinning at SPIN_SPEED turns per second, in a circle of at most circleRadius.
 */
public class ProgressWheel extends View {
    private static final float SPIN_SPEED = 0.75f;
    private final int circleRadius;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float angle;
    private long lastTime;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The radius is 28 dp; at density 2 that is 56 px, so the preferred size is 112 px plus
        // padding.
        circleRadius = (int) (28 * density);
        barPaint.setStrokeWidth(4 * density);
        barPaint.setColor(getResources().getColor(R.color.red));
        barPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(circleRadius * 2 + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(circleRadius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = w - getPaddingLeft() - getPaddingRight();
        int height = h - getPaddingTop() - getPaddingBottom();
        // The circle shrinks to the smaller padded side when the view gets less than 2 *
        // circleRadius.
        float diameter = Math.min(Math.min(width, height), circleRadius * 2);
        // The stroke is drawn centred on the circle, so it is inset by half the stroke.
        float inset = barPaint.getStrokeWidth() / 2;
        float left = getPaddingLeft() + (width - diameter) / 2;
        float top = getPaddingTop() + (height - diameter) / 2;
        bounds.set(left + inset, top + inset, left + diameter - inset, top + diameter - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        // A lastTime of 0 marks the first frame, which draws at the current angle without a jump.
        if (lastTime != 0) {
            // The speed is 360 * 0.75 / 1000 = 0.27 degrees per ms, so a 16 ms frame adds 4.32
            // degrees; % 360 keeps the angle in range.
            angle = (angle + (now - lastTime) * 360f * SPIN_SPEED / 1000f) % 360;
        }
        lastTime = now;
        // Android arcs start at three o'clock, so the -90 puts angle 0 at twelve o'clock; the
        // sweep is a quarter circle.
        canvas.drawArc(bounds, angle - 90, 90, false, barPaint);
        invalidate();
    }
}
