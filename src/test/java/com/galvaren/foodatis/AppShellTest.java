/*
 * Robolectric tests of the screen shell shared by every ParentActivity screen, driven through
 * ProfileActivity against the test's ShopServer. start stores a token before the activity is
 * built, so the Menu/Admin_App.php request that onCreate sends carries it. drawerRows waits for
 * that reply to give the drawer list an adapter, and tap scrolls to a row, clicks it and returns
 * the intent it started. settle pumps the looper and the drawer's scroll so that opening and
 * closing finish before the drawer is checked. The tests cover the fonts, toolbar, drawer, footer
 * links and exit dialog, each drawer row's target, and the extra row that only an admin token
 * gets.
 */
package com.galvaren.foodatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Activities.AboutActivity;
import com.galvaren.foodatis.Activities.HelpActivity;
import com.galvaren.foodatis.Activities.ManageProductActivity;
import com.galvaren.foodatis.Activities.MessageActivity;
import com.galvaren.foodatis.Activities.ProfileActivity;
import com.galvaren.foodatis.Activities.SocialActivity;
import com.galvaren.foodatis.Activities.menu1Activity;
import com.galvaren.foodatis.Activities.menu2Activity;
import com.galvaren.foodatis.Adabter.MenuAdabter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTypeface;

import java.time.Duration;

/** The shell of every ParentActivity screen, its drawer and the admin's product-management row. */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest extends AppTestCase {

    /** The drawer rows, once the reply to Admin_App has built them. */
    private RecyclerView drawerRows(Activity a) throws Exception {
        // Searching inside nav_view first makes recyclerView1 the drawer's list and not another
        // view with the same id elsewhere in the activity.
        RecyclerView rows = a.findViewById(R.id.nav_view).findViewById(R.id.recyclerView1);
        // The adapter is set only when the reply arrives, so a null adapter means the drawer is
        // not built yet; waitFor keeps pumping the main looper for up to 10 s.
        waitFor(() -> rows.getAdapter() != null);
        return rows;
    }

    private ProfileActivity start(String token) {
        // The token has to be saved before setup(), because setup() runs onCreate and onCreate
        // sends the admin check with whatever token is stored.
        AppSettings.setToken(RuntimeEnvironment.getApplication(), token);
        return Robolectric.buildActivity(ProfileActivity.class).setup().get();
    }

    /** Taps drawer row i as a user would (scrolling to it) and returns what it started. */
    private Intent tap(Activity a, RecyclerView rows, int i) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // is scrolled into view and the looper is idled for 100 ms so the layout pass can run.
        rows.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rows.findViewHolderForAdapterPosition(i).itemView.performClick();
        // getNextStartedActivity removes the oldest started intent that has not been read yet, so
        // each tap sees only the intent it started, or null if it started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void settle(DrawerLayout d) {
        // Fifty rounds of 20 ms give about a second of looper time, and computeScroll advances the
        // drawer's slide, which would otherwise wait for frames that are never drawn.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            d.computeScroll();
        }
    }

    @Test
    public void shellHasFontTitleDrawerLinksSearchAndAsksBeforeExit() throws Exception {
        // The serif Typeface is kept before the activity exists, so the next assertion can show
        // that onCreate replaced the static field.
        Typeface serif = Typeface.SERIF;
        ProfileActivity a = start("user-token-2");
        // ParentActivity.onCreate puts the app's asset font in place of the system serif
        assertNotSame(serif, Typeface.SERIF);
        // The shadow records the asset path that the typeface was built from, and that path
        // identifies the font.
        assertEquals("font/iransans.ttf", ((ShadowTypeface) Shadow.extract(Typeface.SERIF)).getFontDescription().getFamilyName());
        RecyclerView rows = drawerRows(a);
        // A non-admin token gives 12 drawer rows; the admin test below expects 13.
        assertEquals(12, rows.getAdapter().getItemCount());
        // The server thread appends to received, so the list is read under its own lock, as
        // paths() does.
        synchronized (server.received) {
            assertTrue(server.received.stream().anyMatch(r -> r.path.equals("Menu/Admin_App.php")
                    && r.body.get("Token").getAsString().equals("user-token-2")));
        }

        Toolbar toolbar = a.findViewById(R.id.toolbar);
        assertEquals("فوداتیس", toolbar.getTitle());
        ImageButton nav = null;
        TextView title = null;
        // The navigation button and the title are toolbar children without ids, so they are found
        // by type; the loop keeps the last child of each type.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View v = toolbar.getChildAt(i);
            if (v instanceof ImageButton) nav = (ImageButton) v;
            if (v instanceof TextView) title = (TextView) v;
        }
        // assertSame requires the same Typeface instance, not only an equal font.
        assertSame(ResourcesCompat.getFont(a, R.font.iransans2), title.getTypeface());
        assertTrue(toolbar.getMenu().findItem(R.id.serch_menu).isVisible());
        assertNull(toolbar.getMenu().findItem(34535)); // no badge item, as on every screen

        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        // The navigation button opens the drawer on the END side, and settle completes the slide
        // before isDrawerOpen is read.
        nav.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        // While the drawer is open, back only closes it; the null latest dialog shows that no exit
        // dialog was created.
        a.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.END));
        assertNull(ShadowDialog.getLatestDialog());

        // Each footer view starts its own intent: a dial intent for the phone view and view
        // intents for the two links, read from the queue in click order.
        a.findViewById(R.id.share3).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02155501234", dial.getDataString());
        a.findViewById(R.id.share4).performClick();
        assertEquals("https://form.company.example", shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(R.id.galvaren).performClick();
        assertEquals("https://www.company.example", shadowOf(a).getNextStartedActivity().getDataString());

        // Back at the task root asks first; "no" keeps the app open
        a.onBackPressed();
        // At the task root, back shows an AlertDialog instead of finishing; the idle lets the
        // dismissal from the negative button run before isShowing is checked.
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void drawerRowsOpenTheirScreensAndLinks() throws Exception {
        ProfileActivity a = start("user-token-2");
        RecyclerView rows = drawerRows(a);
        // in the order init() adds them: ids 16, 18, 22, 23, 24, 25, 35, 28, 26, 27, 7, 8
        Object[] targets = {ProfileActivity.class, MessageActivity.class, menu1Activity.class,
                menu2Activity.class, "https://shop.example/index.php?route=information/form2",
                "https://shop.example/", SocialActivity.class, "https://instagram.com/_u/example_shop",
                "https://t.me/joinchat/example-group", "https://api.whatsapp.com/send?phone=15555550100",
                HelpActivity.class, AboutActivity.class};
        // The payload makes row 0 bind a second time, so the taps below also check a row whose
        // click handling was set up twice.
        rows.getAdapter().notifyItemChanged(0, "again"); // the first row is bound again
        shadowOf(Looper.getMainLooper()).idle();
        // The rows are tapped from last to first, so the home row at index 0, which finishes the
        // activity, is tapped after every other row.
        for (int i = targets.length - 1; i >= 0; i--) {
            Intent started = tap(a, rows, i);
            // A String target is a link and must come as ACTION_VIEW with that data; a Class
            // target is a screen, matched by class name and opened with CLEAR_TOP.
            if (targets[i] instanceof String) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(targets[i], started.getDataString());
            } else {
                assertEquals(((Class<?>) targets[i]).getName(), started.getComponent().getClassName());
                assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            }
        }
        assertTrue(a.isFinishing()); // "home" replaces the main screen
        MenuAdabter menu = (MenuAdabter) rows.getAdapter();
        // Ids 3 and 5 belong to no row that init() adds, so they are reached by calling click
        // directly; both still open MessageActivity.
        for (int id : new int[]{3, 5}) {
            menu.click(id);
            assertEquals(MessageActivity.class.getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void onlyAnAdminGetsTheProductManagementRow() throws Exception {
        // The admin token makes the admin check succeed and adds a 13th row at index 12, which
        // opens ManageProductActivity.
        ProfileActivity admin = start("admin-token-1");
        RecyclerView rows = drawerRows(admin);
        assertEquals(13, rows.getAdapter().getItemCount());
        Intent started = tap(admin, rows, 12);
        assertEquals(ManageProductActivity.class.getName(), started.getComponent().getClassName());
        // The started intent is passed to the new controller, so the management screen receives
        // the same extras; the default data holds 18 products.
        ManageProductActivity manage = Robolectric.buildActivity(ManageProductActivity.class, started).setup().get();
        RecyclerView products = manage.findViewById(R.id.recyclerView1);
        waitFor(() -> products.getAdapter() != null);
        assertEquals(18, products.getAdapter().getItemCount());

        // a failed admin check builds the drawer as for a non-admin (user-token-2: the first test)
        server.stop();
        assertEquals(12, drawerRows(start("admin-token-1")).getAdapter().getItemCount());
    }
}
