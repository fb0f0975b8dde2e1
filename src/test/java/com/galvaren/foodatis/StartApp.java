package com.galvaren.foodatis;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Activities.ParentActivity;
import com.galvaren.foodatis.Activities.ProfileActivity;
import com.galvaren.foodatis.Activities.SpaleshScreen;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/**
 * The app's start under Robolectric, its host here (not a test: mvn test leaves it out; the README
 * runs it with -Dtest=StartApp). It starts the shop-server replacement on the port and data file
 * given (-Dport, -Ddata), stores the user's token (-Dtoken), points the app's settings at it,
 * launches the launcher activity, runs the clock past the splash into ProfileActivity, lets the
 * replies arrive and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static {
        // as in AppTestCase: Retrofit's callbacks on the main thread, as on a device
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Test
    public void start() throws Exception {
        ShopServer server = new ShopServer(new File(System.getProperty("data", ShopServer.DEFAULT_DATA)));
        server.start(Integer.parseInt(System.getProperty("port", "0")));
        AppSettings.ApiUrl = server.getApiUrl();
        AppSettings.Image = server.getImageUrl();
        System.out.println("shop server: " + server.getApiUrl());
        // the user's stored login, as a login would have left it (-Dtoken, none by default)
        AppSettings.setToken(RuntimeEnvironment.getApplication(), System.getProperty("token", ""));

        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<SpaleshScreen> splash = Robolectric.buildActivity(SpaleshScreen.class, launch).setup();
        splash.windowFocusChanged(true);
        System.out.println("splash: " + texts(splash.get().getWindow().getDecorView()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        System.out.println("after 1.5 s: " + next.getComponent().getShortClassName());

        ProfileActivity main = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        System.out.println("toolbar: " + toolbar.getTitle());
        List<CharSequence> actions = new ArrayList<>();
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            if (toolbar.getMenu().getItem(i).isVisible()) actions.add(toolbar.getMenu().getItem(i).getTitle());
        }
        System.out.println("toolbar items: " + actions);
        TabLayout tabs = main.findViewById(R.id.sliding_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("tab " + i + ": " + tabs.getTabAt(i).getText()
                    + (tabs.getSelectedTabPosition() == i ? " (selected)" : ""));
        }
        RecyclerView drawer = ParentActivity.ViewHolder.recyclerView1;
        System.out.println("drawer: " + texts(drawer));
        drawer.scrollToPosition(drawer.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("drawer, scrolled to its end: " + texts(drawer));
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page.getView() != null) {
                System.out.println("page " + page.getArguments().getInt("ARG_PAGE") + ": " + texts(page.getView()));
            }
        }
        server.stop();
    }

    /** The texts of the visible TextViews under a view, in layout order, and each list's row count. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            texts.add("(" + ((RecyclerView) view).getAdapter().getItemCount() + " rows)");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
