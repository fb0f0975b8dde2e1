/*
 * Robolectric tests of four list screens that share a layout and behaviour, checked through
 * RecyclerRows. AboutActivity is checked for its contents and for its refresh, which sends the
 * list request again. Each of the other three screens is checked for the request path it sends and
 * its first entry. Further tests cover the help screen's one linked row, the EmpityAdabter
 * placeholder for an empty reply, and the error toast when the request fails.
 */
package com.galvaren.foodatis;

import static com.galvaren.foodatis.RecyclerRows.row;
import static com.galvaren.foodatis.RecyclerRows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Activities.AboutActivity;
import com.galvaren.foodatis.Activities.HelpActivity;
import com.galvaren.foodatis.Activities.menu1Activity;
import com.galvaren.foodatis.Activities.menu2Activity;
import com.galvaren.foodatis.Adabter.EmpityAdabter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import shopserver.ShopServer;

/** AboutActivity, HelpActivity, menu1Activity and menu2Activity: one list screen in four copies. */
@RunWith(RobolectricTestRunner.class)
public class InfoListsTest extends AppTestCase {

    @Test
    public void listsEntriesAndRefreshesOnPull() throws Exception {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        RecyclerView list = RecyclerRows.list(about);
        // The default data holds three entries for this screen.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("نشانی", text(first, R.id.textview_fullname));
        assertEquals("تهران، خیابان نمونه، پلاک ۱", text(first, R.id.textview_description));
        RecyclerRows.pull(about);
        // Three requests are expected: Admin_App from the shell's drawer, the list on create, and
        // the same list again after the pull; paths() gives them in arrival order.
        waitFor(() -> paths().size() == 3);
        assertEquals(Arrays.asList("Menu/Admin_App.php", "Menu/GetAllUs.php", "Menu/GetAllUs.php"), paths());

        // each of the other copies asks for its own list
        Object[][] others = {{HelpActivity.class, "Menu/GetAllHelp.php", "آموزش های تصویری"},
                {menu1Activity.class, "Menu/GetAllmenu1.php", "مشاوره راه اندازی خط تولید"},
                {menu2Activity.class, "Menu/GetAllmenu2.php", "فرمولاسیون لبنیات"}};
        for (Object[] screen : others) {
            // The unchecked cast is needed because the classes are stored in an Object array.
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            assertEquals(screen[2], text(row(RecyclerRows.list(a), 0), R.id.textview_fullname));
            assertTrue(paths().contains(screen[1]));
        }
    }

    @Test
    public void helpTutorialsRowOpensTheLinkOthersNothing() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView list = RecyclerRows.list(help);
        // The second help row has no link, so tapping it starts nothing; only the first row opens
        // its view intent.
        row(list, 1).performClick();
        assertNull(shadowOf(help).getNextStartedActivity());
        row(list, 0).performClick();
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://tutorials.example", next.getDataString());
    }

    @Test
    public void emptyReplyShowsPlaceholderAndFailureErrorToast() throws Exception {
        // The server reads its data from a file, so a copy of the default data with an empty menu1
        // list is written to a temporary file and a new server is started on it.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                new File(ShopServer.DEFAULT_DATA).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        data.add("menu1", new JsonArray());
        File file = File.createTempFile("shop", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = new ShopServer(file);
        server.start(0);
        // The new server has a new port, so ApiUrl must be pointed at it again before the screen
        // is built.
        AppSettings.ApiUrl = server.getApiUrl();
        Activity menu1 = Robolectric.buildActivity(menu1Activity.class).setup().get();
        assertTrue(RecyclerRows.list(menu1).getAdapter() instanceof EmpityAdabter);

        // With the server stopped, the next menu1 screen's request fails; the toast is checked for
        // the error text and the error colour.
        server.stop();
        Robolectric.buildActivity(menu1Activity.class).setup();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(new text().server_error, ShadowToast.getTextOfLatestToast());
        assertEquals(0xFFD32F2F, ((ColorDrawable) ShadowToast.getLatestToast().getView().getBackground()).getColor());
    }
}
