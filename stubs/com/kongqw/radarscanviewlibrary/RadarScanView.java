// Stand-in for kongqw's RadarScanView, which no reachable registry serves: rings with a beam
// that sweeps round between startScan() and stopScan().
package com.kongqw.radarscanviewlibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class RadarScanView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator sweep = ValueAnimator.ofFloat(0, 360);
    private float angle;

    public RadarScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF2E7D32);
        sweep.setDuration(2000);
        sweep.setRepeatCount(ValueAnimator.INFINITE);
        sweep.setInterpolator(new LinearInterpolator());
        sweep.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    /**
     * Starts the sweep.
     */
    public void startScan() {
        sweep.start();
    }

    /**
     * Stops the sweep.
     */
    public void stopScan() {
        sweep.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - paint.getStrokeWidth();
        canvas.drawCircle(cx, cy, r, paint);
        canvas.drawCircle(cx, cy, r / 2, paint);
        double rad = Math.toRadians(angle);
        canvas.drawLine(cx, cy, cx + (float) (r * Math.cos(rad)), cy + (float) (r * Math.sin(rad)), paint);
    }
}
