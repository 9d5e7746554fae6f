/*
 * Checks that launching the activity locks portrait orientation and shows the welcome world, and
 * that the menu with its three buttons follows once the welcome has held for its time.
 */
package com.evrovex.tapmaster;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.os.SystemClock;

import greenfoot.Greenfoot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TAPMasterActivityTest
{
    @Test
    public void startShowsTheWelcomeForItsHoldThenTheMenu()
    {
        TAPMasterActivity activity = Robolectric.buildActivity(TAPMasterActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(Greenfoot.getWorld() instanceof Display);
        long start = SystemClock.uptimeMillis();
        ShadowLooper.idleMainLooper(40, MILLISECONDS);
        // A single 40 ms idle must move the clock by at least 250 steps, or 10,000 ms, so the
        // welcome's wait happens within the first step before the menu is set.
        assertTrue(SystemClock.uptimeMillis() - start >= 250 * 40);
        assertTrue(Greenfoot.getWorld() instanceof Menu);
        assertEquals(3, Greenfoot.getWorld().getObjects(Button.class).size());
    }
}
