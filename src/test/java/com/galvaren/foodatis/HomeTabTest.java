/*
 * Robolectric tests of the home page of the main ViewPager: the lists filled by parallel Home
 * requests, the banner slider, the category tiles, the shortcut buttons, and the error toast when
 * the new-products request fails, also after the screen is gone. openHome switches to page 0 and
 * waits for the fragment whose ARG_PAGE argument is 1 to have a view. started turns the next
 * started intent into one string, short class name plus extras for a screen and the data string
 * for a link, so that each click is checked with a single comparison.
 */
package com.galvaren.foodatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvaren.foodatis.Activities.ProfileActivity;
import com.galvaren.foodatis.Adabter.EmpityAdabter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;
import ss.com.bannerslider.Slider;

/** The home tab (FragmentTabPage page 1). */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends AppTestCase {

    /** Opens the main screen and moves to the home tab; returns the home page's view. */
    private View openHome(ProfileActivity a) throws Exception {
        ((ViewPager) a.findViewById(R.id.container)).setCurrentItem(0, false);
        // A one-element array lets the lambda hand back the view, since a lambda can only capture
        // effectively final locals.
        View[] home = new View[1];
        waitFor(() -> {
            // The pager's fragments may be created after the first pass, so every pass scans again
            // until the page-1 fragment has a view.
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && f.getArguments().getInt("ARG_PAGE") == 1) home[0] = f.getView();
            }
            return home[0] != null;
        });
        return home[0];
    }

    private static String started(ProfileActivity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // A product tap, for example, gives ".Activities.SingleProductActivity
        // Bundle[{IdProduct=2}]"; a link intent has no component, so its data string is returned.
        return i.getComponent() != null ? i.getComponent().getShortClassName() + " " + i.getExtras() : i.getDataString();
    }

    @Test
    public void homeTabShowsSliderRowsTilesAndShortcuts() throws Exception {
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        View home = openHome(a);
        int[] rows = {R.id.recyclerView5, R.id.recyclerView1, R.id.recyclerView2, R.id.recyclerView4,
                R.id.recyclerViewcat1, R.id.recyclerViewcat2, R.id.recyclerViewcat3, R.id.recyclerViewcat4,
                R.id.recyclerViewcat5, R.id.recyclerViewcat6, R.id.recyclerViewcat7, R.id.recyclerViewcat8,
                R.id.recyclerViewcat9, R.id.recyclerViewcat10, R.id.recyclerViewcat11, R.id.recyclerViewcat12};
        // HomeNew, HomeVisit, HomeRandom, HomeBest, then the home rows 1-12 of shop.json (7 is empty)
        int[] sizes = {10, 10, 10, 10, 3, 2, 2, 2, 1, 1, 0, 2, 1, 1, 1, 2};
        // A list gets its adapter only after its reply arrives, so the wait ends when all sixteen
        // lists have one.
        waitFor(() -> {
            for (int id : rows) if (((RecyclerView) home.findViewById(id)).getAdapter() == null) return false;
            return true;
        });
        for (int i = 0; i < rows.length; i++) {
            RecyclerView row = home.findViewById(rows[i]);
            // A row with size 0 is expected to show the EmpityAdabter placeholder, so its item
            // count is not compared.
            if (sizes[i] == 0) assertTrue(row.getAdapter() instanceof EmpityAdabter);
            else assertEquals(sizes[i], row.getAdapter().getItemCount());
        }
        List<Integer> cods = new ArrayList<>();
        synchronized (server.received) {
            for (ShopServer.Received r : server.received) {
                // Only the HomeCategory1 requests, one per home row, carry a Cod, so collecting
                // them shows that every row asked for its own category.
                if (r.path.equals("Home/HomeCategory1.php")) cods.add(r.body.get("Cod").getAsInt());
            }
        }
        // sort(null) uses natural ordering; the requests arrive in any order, and sorting makes
        // the comparison independent of that order.
        cods.sort(null); // the requests run in parallel
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12), cods);
        assertTrue(paths().containsAll(List.of("Home/Slider.php", "Home/HomeNew.php", "Home/HomeVisit.php",
                "Home/HomeRandom.php", "Home/HomeBest.php")));

        RecyclerView row1 = home.findViewById(R.id.recyclerViewcat1);
        // The idle lets the row lay out its children before getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("دستگاه پرکن مایعات", ((TextView) row1.getChildAt(1).findViewById(R.id.name)).getText().toString());
        // Child 1 is the second product of row 1, and its tap must open product 2.
        row1.getChildAt(1).performClick();
        assertEquals(".Activities.SingleProductActivity Bundle[{IdProduct=2}]", started(a));

        // the slides come 1.5 s after the reply: two categories, then a link
        Slider slider = home.findViewById(R.id.banner_slider1);
        waitFor(() -> {
            // Each round advances the clock by 100 ms, so the 1.5 s delay passes; the slider's
            // second child holds the indicator, with one dot per slide.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ((ViewGroup) slider.getChildAt(1)).getChildCount() == 3; // a dot per slide
        });
        // Child 0 is the slide view, and a click acts on the selected slide: first the category
        // slide, then after setSelectedSlide(2) the third slide, which is a link.
        slider.getChildAt(0).performClick();
        assertEquals(".Activities.SingleShopActivity Bundle[{IdCategory=123}]", started(a));
        slider.setSelectedSlide(2);
        slider.getChildAt(0).performClick();
        assertEquals("https://shop.example/", started(a));

        int[] tiles = {R.id.homecat1, R.id.homecat2, R.id.homecat3, R.id.homecat4, R.id.homecat5, R.id.homecat6,
                R.id.homecat7, R.id.homecat8, R.id.homecat9, R.id.homecat10, R.id.homecat11, R.id.homecat12};
        int[] categories = {123, 118, 104, 121, 91, 126, 119, 125, 122, 120, 116, 93};
        // Each tile opens SingleShopActivity with the category id at the same index of categories.
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(".Activities.SingleShopActivity Bundle[{IdCategory=" + categories[i] + "}]", started(a));
        }

        int[] shortcuts = {R.id.home1, R.id.home2, R.id.home3, R.id.home4, R.id.home5, R.id.home6, R.id.home7, R.id.home8};
        String[] targets = {".Activities.menu2Activity null", ".Activities.menu1Activity null",
                "https://shop.example/index.php?route=information/form2", "https://shop.example/",
                "https://api.whatsapp.com/send?phone=980000000000", ".Activities.MessageActivity null",
                ".Activities.SocialActivity null", ".Activities.AboutActivity null"};
        // a label on two lines (as on a narrow screen) keeps its tile level with its row
        TextView first = home.findViewById(R.id.home1);
        // Doubling the label forces it onto two lines, and requestLayout with the idle applies the
        // taller height before the tops are compared.
        first.setText(first.getText() + "\n" + first.getText());
        first.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < shortcuts.length; i++) {
            // i / 4 * 4 is the first shortcut of i's row of four (i = 6 gives 4, home5), so every
            // shortcut must share the top of the first shortcut in its row.
            assertEquals(home.findViewById(shortcuts[i / 4 * 4]).getTop(), home.findViewById(shortcuts[i]).getTop());
            home.findViewById(shortcuts[i]).performClick();
            assertEquals(targets[i], started(a));
        }
    }

    @Test
    public void failedNewRowShowsTheServerErrorToast() throws Exception {
        // Stopping the server before the activity starts makes every home request fail.
        server.stop();
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        View home = openHome(a);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView toast = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals(new text().server_error, toast.getText().toString());
        // The toast view is a TextView whose background must be the error colour.
        assertEquals(0xFFD32F2F, ((ColorDrawable) toast.getBackground()).getColor());
        // The failed request leaves the new-products list with no adapter at all, not with a
        // placeholder.
        assertEquals(null, ((RecyclerView) home.findViewById(R.id.recyclerView5)).getAdapter());
    }

    @Test
    public void newRowFailingAfterTheScreenClosedStillShowsTheToast() throws Exception {
        // Port 0 picks a free loopback port; connections wait in the socket's backlog of 50
        // without being accepted, so the requests hang until the socket closes.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            AppSettings.ApiUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/api/"; // takes requests, never answers
            ActivityController<ProfileActivity> screen = Robolectric.buildActivity(ProfileActivity.class).setup();
            openHome(screen.get());
            // The screen is destroyed while its requests are still pending, so the failure
            // callback runs only after the activity is gone.
            screen.pause().stop().destroy();
        } // closing the socket fails the requests
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(new text().server_error, ShadowToast.getTextOfLatestToast());
    }
}
