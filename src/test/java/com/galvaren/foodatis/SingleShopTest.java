/*
 * Opens the shop screen for a category id and checks the products listed for it against the
 * requests the test server recorded. The sort dialog changes the id_cat value sent and the order
 * of the list. Scrolling loads further pages from the offset given by the reply, and a pull goes
 * back to start 0. An empty category shows the placeholder adapter, and a stopped server shows the
 * error toast. pull() calls the frame's handler directly instead of animating.
 */
package com.galvaren.foodatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Activities.SingleProductActivity;
import com.galvaren.foodatis.Activities.SingleShopActivity;
import com.galvaren.foodatis.Adabter.EmpityAdabter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SingleShopTest extends AppTestCase {

    SingleShopActivity a;
    RecyclerView list;

    /**
     * Returns once the first reply has set an adapter, so each test starts with its list filled or
     * with the placeholder.
     */
    void open(int category) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SingleShopActivity.class).putExtra("IdCategory", category);
        a = Robolectric.buildActivity(SingleShopActivity.class, i).setup().get();
        list = a.findViewById(R.id.recyclerView1);
        waitFor(() -> list.getAdapter() != null);
    }

    String name(int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name)).getText().toString();
    }

    /**
     * The newest recorded body, read under the list's lock; it throws when nothing has been
     * received.
     */
    JsonObject last() {
        synchronized (server.received) {
            return server.received.get(server.received.size() - 1).body;
        }
    }

    /** Pulls the list down as a user does; the library's own animation never ends on a paused clock. */
    void pull() {
        // The handler is the screen's own, so the refresh runs the same code a finished pull
        // would.
        PtrFrameLayout frame = a.findViewById(R.id.list_view_with_empty_view_fragment_ptr_frame);
        ((PtrHandler) ReflectionHelpers.getField(frame, "mPtrHandler")).onRefreshBegin(frame);
    }

    @Test
    public void categoryShowsItsProductsAndSortSwitchesOrder() throws Exception {
        // Category 123 lists three products, and the request carries that id as Cod with the
        // default sort A1, shown by its label.
        open(123);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("دستگاه سیل حرارتی", name(0));
        assertEquals(123, last().get("Cod").getAsInt());
        assertEquals("A1", last().get("id_cat").getAsString());
        assertEquals("جدید ترین ها", ((TextView) a.findViewById(R.id.text)).getText().toString());

        a.findViewById(R.id.sort).performClick();
        // The second sort entry re-sends the request with id_cat A4, which reorders the same three
        // products and changes the label.
        ShadowDialog.getLatestDialog().findViewById(R.id.l2).performClick();
        waitFor(() -> "A4".equals(last().get("id_cat").getAsString()) && list.getAdapter().getItemCount() == 3);
        waitFor(() -> name(0).equals("دستگاه بسته بندی عمودی"));
        assertEquals("پربازدید ترین ها", ((TextView) a.findViewById(R.id.text)).getText().toString());

        // Tapping the first row opens the product screen with that product's id, 1.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SingleProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("IdProduct", 0));
    }

    @Test
    public void scrollingLoadsNextPageFromReplyOffsetAndPullStartsOver() throws Exception {
        // With -1, the first request returns one full page of PAGE_SIZE products.
        open(-1);
        assertEquals(ShopServer.PAGE_SIZE, list.getAdapter().getItemCount());
        list.scrollBy(0, 10000);
        waitFor(() -> list.getAdapter().getItemCount() == 18);
        // The second page is asked for at start 10 and brings the total to 18.
        assertEquals(10, last().get("start").getAsInt());
        list.scrollBy(0, 10000);
        // The third request starts at 18 and adds nothing, so the count stays at 18.
        waitFor(() -> last().get("start").getAsInt() == 18);
        shadowOf(a.getMainLooper()).idle();
        assertEquals(18, list.getAdapter().getItemCount());

        // A pull empties the list and asks again from start 0, leaving one page.
        pull();
        list.scrollBy(0, -10000); // the emptied list lays out before the reply
        waitFor(() -> list.getAdapter().getItemCount() == ShopServer.PAGE_SIZE);
        assertEquals(0, last().get("start").getAsInt());
    }

    @Test
    public void emptyCategoryShowsPlaceholderAndFailureShowsErrorToast() throws Exception {
        // Category 131 has no products, so the list gets the placeholder adapter.
        open(131);
        assertTrue(list.getAdapter() instanceof EmpityAdabter);

        server.stop();
        // After the server stops, a pull fails and shows the error toast.
        pull();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(new text().server_error, ShadowToast.getTextOfLatestToast());
    }
}
