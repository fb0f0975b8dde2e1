/*
 * Opens ImageZoomActivity for product 1 and checks that its three images start on the middle page
 * with the middle dot selected, and that tapping a thumbnail moves both the pager and the selected
 * dot.
 */
package com.galvaren.foodatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvaren.foodatis.Activities.ImageZoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageZoomTest extends AppTestCase {

    @Test
    public void showsProductImagesFromTheMiddleAndThumbnailsMovePager() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ImageZoomActivity.class).putExtra("id", 1);
        ImageZoomActivity a = Robolectric.buildActivity(ImageZoomActivity.class, i).setup().get();
        ViewPager pager = a.findViewById(R.id.view_pager_slide);
        RecyclerView thumbs = a.findViewById(R.id.recyclerView);
        // The wait ends once the thumbnail list has laid out all three children, so
        // findViewHolderForAdapterPosition below finds position 2.
        waitFor(() -> thumbs.getAdapter() != null && thumbs.getChildCount() == 3);
        // The id extra is sent as the id_cat field of the first request, as a string.
        assertEquals("1", server.received.get(0).body.get("id_cat").getAsString());
        assertEquals(3, pager.getAdapter().getCount());
        // With three images, index 1 is the middle page.
        assertEquals(1, pager.getCurrentItem());
        ViewGroup dots = a.findViewById(R.id.view_pager_indicator);
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(1).isSelected());

        // The click goes to the image inside the thumbnail, not to the row view.
        thumbs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image_view_item_slide_one).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(dots.getChildAt(2).isSelected());
    }
}
