/*
 * Drives the launcher screen through Robolectric: it resolves the package's launch intent, runs
 * SpaleshScreen and gives it window focus. It then moves the main looper's clock to check the
 * stored status, the font of both texts, the start of ProfileActivity with the splash finishing,
 * and the texts' fade to full opacity.
 */
package com.galvaren.foodatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.galvaren.foodatis.Activities.ProfileActivity;
import com.galvaren.foodatis.Activities.SpaleshScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTestCase {

    @Test
    public void launcherOpensSplashThenProfile() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galvaren.foodatis");
        assertEquals(SpaleshScreen.class.getName(), launch.getComponent().getClassName());
        ActivityController<SpaleshScreen> c = Robolectric.buildActivity(SpaleshScreen.class, launch).setup();
        TextView txt1 = c.get().findViewById(R.id.txt1), txt2 = c.get().findViewById(R.id.txt2);
        // The alphas sum to 0 only if both texts start fully transparent, before the window has
        // focus.
        assertEquals(0f, txt1.getAlpha() + txt2.getAlpha(), 0f);
        c.windowFocusChanged(true);
        assertEquals(1, AppSettings.GetStatus(c.get()));
        Typeface bsinabold = ResourcesCompat.getFont(c.get(), R.font.bsinabold);
        // assertSame needs the very Typeface object that ResourcesCompat returns for the font, not
        // merely an equal one.
        assertSame(bsinabold, txt1.getTypeface());
        assertSame(bsinabold, txt2.getTypeface());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        // By 1500 ms the splash has both started ProfileActivity and begun finishing itself.
        assertTrue(c.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the second text ends at 1600 ms
        // A sum of 2 needs each text at alpha 1.
        assertEquals(2f, txt1.getAlpha() + txt2.getAlpha(), 0f);
    }
}
