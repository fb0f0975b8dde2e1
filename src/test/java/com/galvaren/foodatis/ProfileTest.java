/*
 * Drives the main screen against AppTestCase's test server. The token stored in AppSettings before
 * the activity is built decides the outcome: a known token keeps the user on the screen, while an
 * unknown one clears the stored login and starts the splash screen. tabList finds a tab's list
 * through its fragment's ARG_PAGE argument and waits until the reply has set an adapter. last()
 * reads back the request bodies the server recorded, so the tests can check what the app sent,
 * including the start offsets used for product paging.
 */
package com.galvaren.foodatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.galvaren.foodatis.Activities.ProfileActivity;
import com.galvaren.foodatis.Activities.SearchViewActivity;
import com.galvaren.foodatis.Activities.SingleShopActivity;
import com.galvaren.foodatis.Activities.SpaleshScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** The main screen's tabs, its login check, the categories and products tabs. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestCase {

    /**
     * AppSettings stores and reads the login state through this application context, so the tests
     * write it here before building the activity.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** The list of tab page n (1 to 3) once the server's reply has filled it. */
    static RecyclerView tabList(ProfileActivity a, int n) throws Exception {
        // A lambda can only capture effectively final locals, so a one-element array carries the
        // found list out of the waitFor condition.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // A page matches only when its ARG_PAGE equals n and its view already exists;
                // fragments whose view is not yet created are skipped until a later poll.
                if (f.getArguments() != null && f.getArguments().getInt("ARG_PAGE") == n && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recyclerView1);
                }
            }
            // Finding the view is not enough: the adapter is set only once the server's reply has
            // filled the page.
            return list[0] != null && list[0].getAdapter() != null;
        });
        return list[0];
    }

    /** The body of the last request to path. */
    private JsonObject last(String path) {
        JsonObject body = null;
        // The scan holds the received list's monitor; the loop keeps overwriting body, so the
        // newest request to path wins, and null means none was sent.
        synchronized (server.received) {
            for (ShopServer.Received r : server.received) if (r.path.equals(path)) body = r.body;
        }
        return body;
    }

    @Test
    public void mainScreenShowsThreeTabsProductsFirstAndOpensSearch() throws Exception {
        // Both values must be stored before the activity is built, because they are sent in its
        // first requests checked below.
        AppSettings.setToken(ctx, "user-token-2");
        AppSettings.setIdMessage(ctx, "2");
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.sliding_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("خانه", tabs.getTabAt(0).getText());
        assertEquals("دسته بندی ها", tabs.getTabAt(1).getText());
        assertEquals("محصولات", tabs.getTabAt(2).getText());
        // The products tab at index 2 is selected on start, even though it is the last of the
        // three tabs.
        assertEquals(2, tabs.getSelectedTabPosition());
        // Waiting for page 3 to fill lets the start-up requests reach the server before their
        // bodies are read.
        tabList(a, 3);
        waitFor(() -> last("Regester/GetNumberMessage.php") != null && last("Regester/RefreshInfo.php") != null);
        assertEquals("2", last("Regester/GetNumberMessage.php").get("id_cat").getAsString());
        assertEquals("user-token-2", last("Regester/RefreshInfo.php").get("Token").getAsString());
        assertFalse(a.isFinishing()); // a known token stays logged in

        shadowOf(a).clickMenuItem(R.id.serch_menu);
        assertEquals(SearchViewActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownTokenClearsTheLoginAndRestartsTheSplash() throws Exception {
        // A logged-in status and a name are stored along with a token the server does not know, so
        // the test can check that all three are reset.
        AppSettings.setToken(ctx, "no-such-token");
        AppSettings.SetStatus(ctx, 1);
        AppSettings.SetName(ctx, "سارا");
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The activity finishes itself once the token is rejected, and the test waits for that.
        waitFor(a::isFinishing);
        assertEquals("", AppSettings.getToken(ctx));
        assertEquals(0, AppSettings.GetStatus(ctx));
        assertEquals("", AppSettings.GetName(ctx));
        assertEquals(SpaleshScreen.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoriesTabListsParentCategoriesAndOpensOne() throws Exception {
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        RecyclerView grid = tabList(a, 2);
        assertEquals(14, grid.getAdapter().getItemCount());
        // Idling the main looper lets the grid lay out its children, so getChildAt(1) returns a
        // tile.
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = grid.getChildAt(1).findViewById(R.id.textview_fullname);
        assertEquals("مواد اولیه غذایی", name.getText().toString());
        grid.getChildAt(1).performClick();
        Intent shop = shadowOf(a).getNextStartedActivity();
        assertEquals(SingleShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(118, shop.getIntExtra("IdCategory", 0));
    }

    @Test
    public void productsTabLoadsTheNextPageFromTheReplysOffset() throws Exception {
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        RecyclerView grid = tabList(a, 3);
        // The first page holds 10 products and is asked for with category A1, Cod -1 and start 0.
        assertEquals(10, grid.getAdapter().getItemCount());
        JsonObject first = last("Product/ProductByCategory.php");
        assertEquals("A1", first.get("id_cat").getAsString());
        assertEquals(-1, first.get("Cod").getAsInt());
        assertEquals(0, first.get("start").getAsInt());

        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling far past the end triggers the next load; the count reaching 18 means the
        // second page added 8, and that request used start 10.
        grid.scrollBy(0, 100000);
        waitFor(() -> grid.getAdapter().getItemCount() == 18);
        assertEquals(10, last("Product/ProductByCategory.php").get("start").getAsInt());

        // past the end: an empty page leaves the grid as it is and asks for nothing more
        shadowOf(Looper.getMainLooper()).idle();
        grid.scrollBy(0, 100000);
        // The third request starts at 18, the number of products shown so far; its reply is empty.
        waitFor(() -> last("Product/ProductByCategory.php").get("start").getAsInt() == 18);
        Thread.sleep(500); // the empty reply arrives
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling up and back down runs the end-of-list check again, and the count of exactly
        // three product requests proves that no request followed the empty page.
        grid.scrollBy(0, -300);
        grid.scrollBy(0, 100000);
        Thread.sleep(500); // time for a request that should not go
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(18, grid.getAdapter().getItemCount());
        assertEquals(3, paths().stream().filter("Product/ProductByCategory.php"::equals).count());
    }
}
