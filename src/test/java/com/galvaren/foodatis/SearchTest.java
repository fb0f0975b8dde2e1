package com.galvaren.foodatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Activities.SearchViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestCase {

    RecyclerView grid;
    EditText input;

    void start() {
        SearchViewActivity a = Robolectric.buildActivity(SearchViewActivity.class).setup().get();
        grid = a.findViewById(R.id.recyclerView1);
        input = find(a.findViewById(R.id.floating_search_view));
        input.requestFocus();
    }

    static EditText find(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = find(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    int searches() {
        return (int) paths().stream().filter("Product/Search.php"::equals).count();
    }

    @Test
    public void typingShowsMatchingProductsAndNoMatchKeepsThem() throws Exception {
        start();
        input.setText("دستگاه");
        waitFor(() -> grid.getAdapter() != null);
        assertEquals("دستگاه", server.received.get(server.received.size() - 1).body.get("Name").getAsString());
        assertEquals(3, grid.getAdapter().getItemCount());
        waitFor(() -> grid.getChildCount() == 3);
        assertEquals("دستگاه بسته بندی عمودی", ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());

        RecyclerView.Adapter shown = grid.getAdapter();
        input.setText("ناموجود");
        waitFor(() -> searches() == 2);
        long replied = System.currentTimeMillis() + 1000; // the empty reply has come back by then
        waitFor(() -> System.currentTimeMillis() > replied);
        assertSame(shown, grid.getAdapter());
    }

    @Test
    public void failedSearchShowsErrorToast() throws Exception {
        start();
        server.stop();
        input.setText("شکر");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(new text().server_error, ShadowToast.getTextOfLatestToast());
    }
}
