/*
 * Opens MessageActivity and checks that the server's four messages are listed newest first, with
 * the first row's title, text and a date line that has the weekday, day, month name and year in
 * the Persian calendar followed by the time.
 */
package com.galvaren.foodatis;

import static com.galvaren.foodatis.RecyclerRows.row;
import static com.galvaren.foodatis.RecyclerRows.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Activities.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageTest extends AppTestCase {

    @Test
    public void listsMessagesWithPersianDateAndTime() throws Exception {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = RecyclerRows.list(activity);
        // The default data holds four messages.
        assertEquals(4, list.getAdapter().getItemCount());
        // newest first: message 4 of 2026/12/17 14:05:09, a Thursday, 26 Azar 1405
        View first = row(list, 0);
        assertEquals("تعطیلات", text(first, R.id.text_title));
        assertEquals("فروشگاه پنج شنبه تعطیل است.", text(first, R.id.text_message));
        // The date line is built from the message's server timestamp: weekday name, day, month
        // name and year, then the time after a dash.
        assertEquals("پنجشنبه 26 آذر 1405 - 14:05:09", text(first, R.id.text_date));
    }
}
