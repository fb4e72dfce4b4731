package com.shop.nengyuanshangcheng;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.shop.nengyuanshangcheng.tools.SettingPrefences;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import shopbackend.ShopServer;

/** Test support: the replacement backend in this JVM, shop.server pointing at it, and a main-looper wait. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ShopServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty("shop.server", "http://127.0.0.1:" + server.port());
        }
        // each test has a new application: drop the preferences the previous one left in the singleton
        Field prefs = SettingPrefences.class.getDeclaredField("mSharedPreferences");
        prefs.setAccessible(true);
        prefs.set(null, null);
        // FileProvider caches its roots statically, with the previous application's folders
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Logs a seed user in as the login screen does (13800000001 is certified, 13800000002 is not; password 123456). */
    protected static String loginAs(String phone) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("shop.server") + "/api/login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"account\":\"" + phone + "\",\"password\":\"123456\"}").getBytes());
        String token = new org.json.JSONObject(new String(c.getInputStream().readAllBytes())).getJSONObject("data").getString("token");
        SettingPrefences prefs = SettingPrefences.getIntance();
        prefs.setIsLoginValue(true);
        prefs.setUsername(phone);
        prefs.setTokenValue(token);
        return token;
    }

    /** Runs the main looper until the condition holds (the app's callbacks have come back); fails after 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
