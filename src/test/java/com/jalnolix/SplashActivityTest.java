/*
 * Checks that the launcher intent for com.test opens SplashActivity, which shows splash_bg and
 * then starts MainActivity and finishes at exactly two seconds. Elapsed time is measured from the
 * uptime read just before the activity is built, so any clock advance during setup counts toward
 * the delay. The looper is idled to one millisecond short of the deadline and then one millisecond
 * more.
 */
package com.jalnolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.ImageView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsSplashThenHandsOverToMainAfterTwoSeconds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.test");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ImageView animation = splash.findViewById(com.test.R.id.animation);
        assertEquals(com.test.R.drawable.splash_bg, shadowOf(animation.getDrawable()).getCreatedFromResId());

        // Idles to 1999 ms after creation; if setup already took 5 ms, this idles 1994 ms.
        ShadowLooper.idleMainLooper(created + 1999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        // One millisecond before the deadline, nothing may have been started or finished yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Reaching exactly 2000 ms must start MainActivity and finish the splash.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
