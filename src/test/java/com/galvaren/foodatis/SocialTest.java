/*
 * Opens SocialActivity with Robolectric and checks that its list holds three cards and that the
 * second card shows its name and description. It then taps cards and reads the intent each tap
 * starts, to confirm that the tap views that card's link.
 */
package com.galvaren.foodatis;

import static com.galvaren.foodatis.RecyclerRows.row;
import static com.galvaren.foodatis.RecyclerRows.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Activities.SocialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialTest extends AppTestCase {

    @Test
    public void cardsShowAndTapOpensTheirLink() throws Exception {
        SocialActivity activity = Robolectric.buildActivity(SocialActivity.class).setup().get();
        RecyclerView list = RecyclerRows.list(activity);
        assertEquals(3, list.getAdapter().getItemCount());
        View card = row(list, 1);
        assertEquals("تلگرام", text(card, R.id.textview_fullname));
        assertEquals("کانال اخبار", text(card, R.id.textview_Description));
        card.performClick();
        // Robolectric records the activities an activity starts; this takes the one the tap
        // started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://social.example/telegram", next.getDataString());

        // Rebinding with a payload checks that binding one card again does not change which link
        // another card's tap opens.
        list.getAdapter().notifyItemChanged(0, "again"); // the first card is bound again
        row(list, 2).performClick();
        assertEquals("https://social.example/whatsapp", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
