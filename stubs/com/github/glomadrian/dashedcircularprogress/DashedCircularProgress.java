// Stand-in for glomadrian's DashedCircularProgress, which no reachable registry serves: a dashed
// ring that animates its value (out of 100) and reports each animated value.
package com.github.glomadrian.dashedcircularprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

public class DashedCircularProgress extends View {
    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final ValueAnimator animator = new ValueAnimator();
    private OnValueChangeListener listener;
    private float value;

    public DashedCircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12 * density);
        paint.setPathEffect(new DashPathEffect(new float[]{3 * density, 3 * density}, 0));
        animator.setDuration(1500);
        animator.addUpdateListener(animation -> {
            value = (float) animation.getAnimatedValue();
            if (listener != null) {
                listener.onValueChange(value);
            }
            invalidate();
        });
    }

    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Stops any animation and goes back to 0.
     */
    public void reset() {
        animator.cancel();
        value = 0;
        invalidate();
    }

    /**
     * Animates from the current value to the given one.
     */
    public void setValue(float target) {
        animator.setFloatValues(value, target);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(0xFFCFD8DC);
        canvas.drawArc(oval, -90, 360, false, paint);
        paint.setColor(0xFF1565C0);
        canvas.drawArc(oval, -90, 360 * value / 100, false, paint);
    }
}
