/*
 * Drives the search screen by typing into the EditText nested inside the floating search view.
 * Each change of text sends a request whose Name field is the typed text; matches fill the grid,
 * while no match swaps in EmpityAdabter. A second server that holds its reply shows that a late
 * answer to earlier text does not replace newer results. Stopping the server shows the error toast
 * instead.
 */
package com.galvaren.foodatis;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Activities.SearchViewActivity;
import com.galvaren.foodatis.Adabter.EmpityAdabter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestCase {

    RecyclerView grid;
    EditText input;

    /**
     * Each test calls this first; the fields are set here, and the input is focused before text is
     * typed.
     */
    void start() {
        SearchViewActivity a = Robolectric.buildActivity(SearchViewActivity.class).setup().get();
        grid = a.findViewById(R.id.recyclerView1);
        input = find(a.findViewById(R.id.floating_search_view));
        input.requestFocus();
    }

    /**
     * Searches depth-first in child order and returns the first EditText it finds, or null when
     * the tree has none.
     */
    static EditText find(View v) {
        if (v instanceof EditText) return (EditText) v;
        // The ViewGroup check sits in the loop condition, so a view that is not a group skips the
        // loop and yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = find(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    @Test
    public void typingShowsMatchingProductsAndNoMatchShowsPlaceholder() throws Exception {
        start();
        input.setText("دستگاه");
        waitFor(() -> grid.getAdapter() != null);
        // The newest recorded request carries the typed text as Name.
        assertEquals("دستگاه", server.received.get(server.received.size() - 1).body.get("Name").getAsString());
        assertEquals(3, grid.getAdapter().getItemCount());
        // The count of 3 comes from the adapter, but the rows exist only after layout, so the test
        // waits for three children.
        waitFor(() -> grid.getChildCount() == 3);
        assertEquals("دستگاه بسته بندی عمودی", ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());

        input.setText("ناموجود");
        // Text with no match replaces the results adapter with the placeholder adapter.
        waitFor(() -> grid.getAdapter() instanceof EmpityAdabter);
    }

    @Test
    public void aLateReplyForEarlierTextDoesNotReplaceTheResults() throws Exception {
        // A second server on the same data, started separately from AppTestCase's server, so its
        // reply can be held back.
        ShopServer slow = new ShopServer(new File(ShopServer.DEFAULT_DATA));
        slow.start(0);
        start();
        synchronized (slow) { // the slow server answers once this block ends
            // ApiUrl is switched while the block holds the slow server's lock, so the first text
            // goes to the slow server and the second to the normal one.
            AppSettings.ApiUrl = slow.getApiUrl();
            input.setText("دستگاه");
            // Switching waits until the slow server has received the first request, so that
            // request is sure to have left for the slow address.
            waitFor(() -> !slow.received.isEmpty());
            AppSettings.ApiUrl = server.getApiUrl();
            input.setText("شکر");
            waitFor(() -> grid.getAdapter() != null);
        }
        long replied = System.currentTimeMillis() + 1000; // the late reply has come back by then
        waitFor(() -> System.currentTimeMillis() > replied);
        slow.stop();
        // After the late reply arrives, the grid still shows the second search's single result.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("شکر تصفیه شده", ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void failedSearchShowsErrorToast() throws Exception {
        start();
        // The server is stopped before typing, so the search request fails.
        server.stop();
        input.setText("شکر");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(new text().server_error, ShadowToast.getTextOfLatestToast());
    }
}
