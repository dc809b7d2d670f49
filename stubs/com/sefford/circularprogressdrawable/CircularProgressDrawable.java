// Stand-in for sefford's CircularProgressDrawable, which no reachable registry serves: a ring of
// Builder.setRingWidth(width), its track in setOutlineColor(colour) at low alpha and its progress
// (0..1) in setRingColor(colour).
package com.sefford.circularprogressdrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class CircularProgressDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int outlineColor;
    private final int ringColor;
    private float progress;

    CircularProgressDrawable(int ringWidth, int outlineColor, int ringColor) {
        this.outlineColor = outlineColor;
        this.ringColor = ringColor;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        oval.set(getBounds());
        oval.inset(inset, inset);
        paint.setColor(outlineColor);
        paint.setAlpha(64);
        canvas.drawArc(oval, -90, 360, false, paint);
        paint.setColor(ringColor);
        canvas.drawArc(oval, -90, 360 * progress, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private int ringWidth;
        private int outlineColor;
        private int ringColor;

        public Builder setRingWidth(int ringWidth) {
            this.ringWidth = ringWidth;
            return this;
        }

        public Builder setOutlineColor(int outlineColor) {
            this.outlineColor = outlineColor;
            return this;
        }

        public Builder setRingColor(int ringColor) {
            this.ringColor = ringColor;
            return this;
        }

        public CircularProgressDrawable create() {
            return new CircularProgressDrawable(ringWidth, outlineColor, ringColor);
        }
    }
}
