/*
 * Resolves the app's launcher activity from its MAIN/LAUNCHER intent and builds it. It then
 * advances the main looper so the intro hands off, and rebuilds whichever activity the intro
 * started from that exact intent. Finally it walks the home window's view tree. Device.play() has
 * to run first so the screens find permissions, battery and memory figures when they are created.
 */
package com.quavavia.chennu;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone does and prints the home screen (README: the start command). It plays
 * the device: permissions granted, a battery broadcast, memory figures. Not a test: Surefire's
 * default patterns skip its name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Done before any activity is built, because the screens read these figures on create.
        Device.play();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        // Names the component explicitly, so the intent handed to the activity matches the one the
        // launcher resolved.
        launch.setClassName(app, launcher.activityInfo.name);
        Activity intro = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        // Moves the looper 2.5 s ahead. HomeTest shows the intro is still running at 0 ms and has
        // finished and started the home screen by 2500 ms.
        Device.idle(2500);
        // This is null when the intro started nothing, and the next line then throws.
        Intent next = shadowOf(intro).getNextStartedActivity();
        System.out.println(intro.getClass().getSimpleName() + " finished: " + intro.isFinishing() + ", started " + next.getComponent().getShortClassName());
        // Passes the intro's own intent, so any extras it set reach the home screen.
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        Device.idle(2000);
        print(home.getWindow().getDecorView());
    }

    /**
     * Walks depth first. Only the visibility of TextViews, buttons included, is checked; groups
     * are entered whatever their visibility. Each visible TextView reached needs an id, because
     * getResourceEntryName looks it up.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
