/*
 * Covers three small helpers. AppSettings date formatting is checked on a date that includes a
 * time of day, which the tested formats drop. TypefaceUtil keeps the stock serif typeface and logs
 * a message when the font asset is missing. SampleSlide inflates the layout whose id it is given.
 */
package com.galvaren.foodatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;

import com.galvaren.foodatis.Interface.SampleSlide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void datesWithoutTime() {
        // The time of day is set so the tests show that these formats leave it out; Calendar
        // months are zero-based, hence the named constant.
        Date d = new GregorianCalendar(2026, Calendar.DECEMBER, 17, 14, 5, 9).getTime();
        assertEquals("1405/09/26", AppSettings.getStringDate(d, true, false));
        assertEquals("1405/09/26", AppSettings.getStringDate2(d, true, true)); // showTime is ignored
        assertEquals("پنجشنبه 26 آذر 1405", AppSettings.getStringDate2(d, false, false));
    }

    @Test
    public void missingFontAssetLeavesSerifAndLogs() {
        Typeface serif = Typeface.SERIF;
        // The asset does not exist, so Typeface.SERIF must still be the same object and the first
        // log under the TypefaceUtil tag must name both the path and the field.
        TypefaceUtil.overrideFont(context, "SERIF", "font/missing.ttf");
        assertSame(serif, Typeface.SERIF);
        assertEquals("Can not set custom font font/missing.ttf instead of SERIF",
                ShadowLog.getLogsForTag("TypefaceUtil").get(0).msg);
    }

    @Test
    public void sampleSlideShowsItsLayout() {
        AppCompatActivity a = ReportListsTest.activity();
        SampleSlide slide = SampleSlide.newInstance(R.layout.help_items);
        // commitNow adds the fragment synchronously, so its view exists on the next line.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, slide).commitNow();
        assertNotNull(slide.getView().findViewById(R.id.textview_fullname));
    }
}
