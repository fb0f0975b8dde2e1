/*
 * Opens the parent category screen by its component name and checks that its grid has two columns
 * and 14 tiles, with the name and description of tile 1. The test then fires a pull to refresh and
 * taps a tile. It relies on AppTestCase's waitFor and paths() to watch the requests that reach the
 * test server.
 */
package com.galvaren.foodatis;

import static com.galvaren.foodatis.RecyclerRows.row;
import static com.galvaren.foodatis.RecyclerRows.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Activities.ParentCategoryActivity;
import com.galvaren.foodatis.Activities.SingleShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParentCategoryTest extends AppTestCase {

    @Test
    public void gridOfCategoriesRefreshesAndOpensOne() throws Exception {
        // started from its manifest entry, as nothing in the app opens it
        Intent start = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.galvaren.foodatis.Activities.ParentCategoryActivity"));
        // setup() runs the activity through create, start and resume; the grid is filled only when
        // the reply arrives, which is why RecyclerRows.list waits for an adapter.
        ParentCategoryActivity activity = Robolectric.buildActivity(ParentCategoryActivity.class, start).setup().get();
        RecyclerView grid = RecyclerRows.list(activity);
        assertEquals(14, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View tile = row(grid, 1);
        assertEquals("مواد اولیه غذایی", text(tile, R.id.textview_fullname));
        assertEquals("آرد، شکر و مواد پایه", text(tile, R.id.textview_description));

        // The refresh is the third request recorded, so waiting for three paths and reading index
        // 2 checks that the refresh asks for the category list again.
        RecyclerRows.pull(activity);
        waitFor(() -> paths().size() == 3);
        assertEquals("Home/GetAllParentCategory.php", paths().get(2));

        // The list is read again after the refresh, and tapping tile 1 must start the shop screen
        // with that tile's category, 118, as the IdCategory extra.
        row(RecyclerRows.list(activity), 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleShopActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(118, next.getIntExtra("IdCategory", 0));
    }
}
