package com.galvaren.foodatis;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import shopserver.ShopServer;

/**
 * Base of the tests: a fresh shop-server replacement on a free loopback port for each test, with
 * the app's own settings pointed at it.
 */
public abstract class AppTestCase {

    static {
        // Retrofit delivers its callbacks on Android's main thread only when it sees Dalvik, as a
        // device has; under Robolectric the JVM has another name.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = new ShopServer(new File(ShopServer.DEFAULT_DATA));
        server.start(0);
        AppSettings.ApiUrl = server.getApiUrl();
        AppSettings.Image = server.getImageUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(10);
        }
    }

    /** The paths that the server received, oldest first. */
    protected List<String> paths() {
        List<String> paths = new ArrayList<>();
        synchronized (server.received) {
            for (ShopServer.Received r : server.received) paths.add(r.path);
        }
        return paths;
    }
}
