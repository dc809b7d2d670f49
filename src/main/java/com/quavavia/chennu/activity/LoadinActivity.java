/*
 * Shows a start screen that animates for delayMillis and, after that same delay, closes itself and
 * opens MainActivity. The jump is posted as jumpAction on handler and removed again in onDestroy,
 * so leaving the screen early cancels it.
 */
package com.quavavia.chennu.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.androidx.core.utils.AppUtils;
import com.quavavia.chennu.superbooster.R;

public class LoadinActivity extends BaseActivity {
    
    View appIcon;

    View rock_icon_left;

    View rock;

    View rock_icon_right;

    /**
     * Serves as both the animation length and the delay before the jump, so at 2500 ms the screen
     * changes as the animation ends.
     */
    long delayMillis = 2500;

    private final void playIntroAnimation() {
        try {
            // Single-value animators run from each view's current value to the one given: the rock
            // rises by one full screen height in pixels while shrinking to 20% and fading to 0.2
            // alpha.
            ObjectAnimator rockTranslationY = ObjectAnimator.ofFloat(rock, "translationY", -displayMetrics.heightPixels);
            ObjectAnimator rockScaleX = ObjectAnimator.ofFloat(rock, "scaleX", 0.2f);
            ObjectAnimator rockScaleY = ObjectAnimator.ofFloat(rock, "scaleY", 0.2f);
            ObjectAnimator rockAlpha = ObjectAnimator.ofFloat(rock, "alpha", 0.2f);

            ObjectAnimator leftTranslationY = ObjectAnimator.ofFloat(rock_icon_left, "translationY", -displayMetrics.heightPixels);
            ObjectAnimator leftScaleX = ObjectAnimator.ofFloat(rock_icon_left, "scaleX", 0.1f);
            ObjectAnimator leftScaleY = ObjectAnimator.ofFloat(rock_icon_left, "scaleY", 0.1f);
            ObjectAnimator leftAlpha = ObjectAnimator.ofFloat(rock_icon_left, "alpha", 0.4f);

            // The left icon turns to -45 degrees and slides 200 dp left from 0; the right icon
            // below mirrors it with 45 degrees and 200 dp right.
            ObjectAnimator leftRotation = ObjectAnimator.ofFloat(rock_icon_left, "rotation", -45);
            
            ObjectAnimator leftTranslationX = ObjectAnimator.ofFloat(rock_icon_left, "translationX", 0f, -AppUtils.dpToPx(context, 200));

            ObjectAnimator rightTranslationY = ObjectAnimator.ofFloat(rock_icon_right, "translationY", -displayMetrics.heightPixels);
            ObjectAnimator rightScaleX = ObjectAnimator.ofFloat(rock_icon_right, "scaleX", 0.1f);
            ObjectAnimator rightScaleY = ObjectAnimator.ofFloat(rock_icon_right, "scaleY", 0.1f);
            ObjectAnimator rightAlpha = ObjectAnimator.ofFloat(rock_icon_right, "alpha", 0.4f);
            ObjectAnimator rightRotation = ObjectAnimator.ofFloat(rock_icon_right, "rotation", 45);
            ObjectAnimator rightTranslationX = ObjectAnimator.ofFloat(rock_icon_right, "translationX", 0f, AppUtils.dpToPx(context, 200));

            // View1 fades from its current alpha to fully transparent.
            ObjectAnimator view1Alpha = ObjectAnimator.ofFloat(findViewById(R.id.View1), "alpha", 0.0f);

            // The app icon grows from half size past full to 1.1 and settles at 1.0.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(appIcon, "scaleX", 0.5f, 1.1f, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(appIcon, "scaleY", 0.5f, 1.1f, 1.0f);

            AnimatorSet set = new AnimatorSet();

            // The set's duration and interpolator apply to each of the nineteen animators, so all
            // start together and end after delayMillis.
            set.setDuration(delayMillis);
            set.setInterpolator(new FastOutSlowInInterpolator());
            set.playTogether(rockTranslationY, view1Alpha, rockScaleX, rockScaleY, rockAlpha, scaleX, scaleY, leftTranslationY, leftScaleX, leftScaleY, leftAlpha, rightTranslationY, rightScaleX, rightScaleY, rightAlpha, leftRotation, leftTranslationX, rightRotation, rightTranslationX);
            // Any exception skips the animation but not the jump, which onCreate posts afterwards.
            set.start();
        } catch (Exception e) {
        }

    }

    Runnable jumpAction = () -> {
        goToMain();

    };

    private final void goToMain() {
        // Finishing this screen keeps back from MainActivity from returning to it.
        finish();
        startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playIntroAnimation();
        handler.postDelayed(jumpAction, delayMillis);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a screen closed before the delay would still open MainActivity once
        // jumpAction ran.
        handler.removeCallbacks(jumpAction);
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_loadin;
    }
}
