package com.galvaren.foodatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.galvaren.foodatis.Interface.MySharedPreferences;
import com.galvaren.foodatis.Interface.SampleSlide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedValuesReadBackAfterDefaults() {
        assertEquals("", AppSettings.getToken(context));
        assertEquals(0, AppSettings.GetStatus(context));
        assertEquals("", AppSettings.GetName(context));
        assertEquals("", AppSettings.getIdMessage(context));
        assertEquals(0, AppSettings.getStatusNotification(context));
        assertEquals("", AppSettings.getTokenNotfication(context));
        assertFalse(MySharedPreferences.getPrefHighQuality(context));

        AppSettings.setToken(context, "user-token-2");
        AppSettings.SetStatus(context, 1);
        AppSettings.SetName(context, "سارا");
        AppSettings.setIdMessage(context, "4");
        AppSettings.setStatusNotification(context, 2);
        AppSettings.setTokenNotfication(context, "push-1");
        MySharedPreferences.setPrefHighQuality(context, true);
        assertEquals("user-token-2", AppSettings.getToken(context));
        assertEquals(1, AppSettings.GetStatus(context));
        assertEquals("سارا", AppSettings.GetName(context));
        assertEquals("4", AppSettings.getIdMessage(context));
        assertEquals(2, AppSettings.getStatusNotification(context));
        assertEquals("push-1", AppSettings.getTokenNotfication(context));
        assertTrue(MySharedPreferences.getPrefHighQuality(context));
    }

    @Test
    public void priceAndPersianDates() {
        assertEquals("1,234,567   تومان   ", AppSettings.NumberFormat(1234567f));

        Date d = new GregorianCalendar(2026, Calendar.DECEMBER, 17, 14, 5, 9).getTime();
        assertEquals("پنجشنبه 26 آذر 1405 - 14:05:09", AppSettings.getStringDate(d, false, true));
        assertEquals("1405/09/26", AppSettings.getStringDate(d, true, false));
        assertEquals("1405/09/26", AppSettings.getStringDate2(d, true, true));
        assertEquals("پنجشنبه 26 آذر 1405", AppSettings.getStringDate2(d, false, false));
        // the last and first day of a Persian year
        assertEquals("1404/12/29", AppSettings.getStringDate(
                new GregorianCalendar(2026, Calendar.MARCH, 20, 23, 59, 59).getTime(), true, false));
        assertEquals("1405/01/01", AppSettings.getStringDate2(
                new GregorianCalendar(2026, Calendar.MARCH, 21).getTime(), true, false));
    }

    @Test
    public void overrideFontPutsAssetFontInStaticField() throws Exception {
        Typeface serif = Typeface.SERIF;
        TypefaceUtil.overrideFont(context, "SERIF", "font/iransans.ttf");
        // where the host refuses to replace a static final field, it only logs
        assertTrue(Typeface.SERIF != serif || ShadowLog.getLogsForTag("TypefaceUtil").get(0).msg
                .equals("Can not set custom font font/iransans.ttf instead of SERIF"));

        Field field = Typeface.class.getDeclaredField("sDefaultTypeface");
        field.setAccessible(true);
        Object before = field.get(null);
        TypefaceUtil.overrideFont(context, "sDefaultTypeface", "font/iransans.ttf");
        assertNotNull(field.get(null));
        assertTrue(field.get(null) != before);
    }

    @Test
    public void sampleSlideShowsItsLayout() {
        AppCompatActivity a = ReportListsTest.activity();
        SampleSlide slide = SampleSlide.newInstance(R.layout.help_items);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, slide).commitNow();
        assertNotNull(slide.getView().findViewById(R.id.textview_fullname));
    }
}
