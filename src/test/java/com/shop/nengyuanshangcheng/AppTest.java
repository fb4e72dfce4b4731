/*
 * Base class for Robolectric tests that share one ShopServer in this JVM. The server is started
 * once on a free port, and the "shop.server" system property points the app's requests at it.
 * Before each test, static caches left by the previous test's application are cleared. The helpers
 * redirect the app's requests by swapping that property and always restoring it: to a fake JSON
 * server, to a closed port, or to a socket that holds requests until released. Other helpers run
 * the main looper until callbacks and the OkHttp dispatcher go quiet, and write pictures for the
 * camera and gallery flows.
 */
package com.shop.nengyuanshangcheng;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import shopbackend.ShopServer;

/** Test support: the replacement backend in this JVM, shop.server pointing at it, a main-looper wait and shared helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ShopServer server;
    /**
     * Counter behind freshPhone; static, so the numbers stay distinct across every test in the
     * JVM.
     */
    private static int phones;

    @Before
    public void startServer() throws Exception {
        // Only the first test starts the server; port 0 lets the system pick a free port, and the
        // property is built from the port actually bound.
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty("shop.server", "http://127.0.0.1:" + server.port());
        }
        // each test has a new application: drop the preferences the previous one left in the singleton
        Field prefs = SettingPrefences.class.getDeclaredField("mSharedPreferences");
        prefs.setAccessible(true);
        // The field is static, so it is read and written with a null receiver.
        prefs.set(null, null);
        // FileProvider caches its roots statically, with the previous application's folders
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Calls the backend as another client would (token may be null); returns the parsed envelope. */
    protected static JSONObject api(String method, String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("shop.server") + "/" + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (json != null) {
                c.setDoOutput(true);
                // setDoOutput must come before writing the body; the body is written before the
                // response is read.
                c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection.getInputStream throws for HTTP error codes, so only 2xx replies
            // are parsed; the envelope's own "status" field is checked separately by ok().
            return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Wraps checked exceptions so callers such as release and lambdas need not declare
            // them.
            throw new RuntimeException(e);
        }
    }

    /** Test steps that may throw. */
    protected interface Steps { void run() throws Exception; }

    /** Runs the steps with the app's requests sent to url, then to the backend again. */
    protected static void via(String url, Steps steps) throws Exception {
        // Saves whatever is current, so a nested via restores the outer url rather than the
        // backend.
        String backend = System.getProperty("shop.server");
        System.setProperty("shop.server", url);
        try {
            steps.run();
        } finally {
            // Runs in finally so a failing step cannot leave later requests and tests pointed at a
            // temporary url.
            System.setProperty("shop.server", backend);
        }
    }

    /** The backend under another root: "/img" answers with a picture, any other unknown root with status 404. */
    protected static String backendUnder(String root) { return "http://127.0.0.1:" + server.port() + root; }

    /** A local address where nothing listens: requests sent there cannot connect. */
    protected static String closedServer() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return "http://127.0.0.1:" + s.getLocalPort();
        }
    }

    /** Runs the steps with the app's requests answered by a local server: answer maps each request ("path body") to its JSON. */
    protected static void answering(Function<String, String> answer, Steps steps) throws Exception {
        // A backlog of 0 means the system default.
        HttpServer fake = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single "/" context catches every path. The key passed to answer is the path, a space
        // and the body: "/api/login {...}", or "/api/user " with a trailing space for a bodiless
        // GET.
        fake.createContext("/", x -> {
            byte[] b = answer.apply(x.getRequestURI().getPath() + " " + new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getBytes(StandardCharsets.UTF_8);
            // The status is always 200 with an exact length, whatever the app asked for; answer
            // must not return null, or getBytes throws.
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        fake.start();
        try {
            // The port comes from the bound address because the server was created on port 0.
            via("http://127.0.0.1:" + fake.getAddress().getPort(), steps);
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            fake.stop(0);
        }
    }

    /** Runs step with the app's requests going to a local socket that holds them until release. */
    protected static ServerSocket holding(Steps step) throws Exception {
        // Nothing accepts on this socket until release, so up to 10 connections queue on loopback
        // and the app's requests stay pending; the caller owns the returned socket and must close
        // it.
        ServerSocket held = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        // The property is restored as soon as step returns, so only requests started inside step
        // go to the held socket.
        via("http://127.0.0.1:" + held.getLocalPort(), step);
        return held;
    }

    /** Answers the next held request with the backend's answer to it; returns its path and query. */
    protected static String release(ServerSocket held) throws Exception {
        // Blocks until a held connection is queued; connections are answered in arrival order, one
        // per call.
        try (Socket s = held.accept()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            // Takes the request target from the request line: "GET /api/list?page=2 HTTP/1.1"
            // gives "/api/list?page=2".
            String target = in.readLine().split(" ")[1];
            // Skips the headers up to the blank line; any request body is left unread.
            while (!in.readLine().isEmpty()) { }
            // The request is always forwarded as a bodiless GET, with the token stored in the
            // preferences at release time; substring(1) drops the slash that api adds back.
            byte[] body = api("GET", target.substring(1), token(), null).toString().getBytes(StandardCharsets.UTF_8);
            // Content-Length and Connection: close tell the client where the body ends.
            s.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            s.getOutputStream().write(body);
            return target;
        }
    }

    /** Pulls up and runs the looper until the load-more request is on its way. */
    protected static void pullUp(SmartRefreshLayout layout) {
        // An earlier load's closing footer or delayed finish would cancel this pull-up, so those
        // run first.
        closed(layout);
        layout.autoLoadMore();
        // Gives up to 30 × 100 ms = 3 s of looper time to reach Loading before the assertion.
        for (int i = 0; i < 30 && layout.getState() != RefreshState.Loading; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(RefreshState.Loading, layout.getState());
    }

    /** Runs the looper until an earlier load's footer has closed and its delayed finish has run: either would cancel a pull-up. */
    protected static void closed(SmartRefreshLayout layout) {
        // A fixed 500 ms first, then up to 3 s more until the state is None; there is no
        // assertion, so it returns after that time even if the state is not None.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (int i = 0; i < 30 && layout.getState() != RefreshState.None; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Asserts that a backend answer has status 200 and returns it. */
    protected static JSONObject ok(JSONObject r) throws Exception {
        // The whole envelope is the failure message, so the server's error text shows in the
        // report.
        assertEquals(r.toString(), 200, r.getInt("status"));
        return r;
    }

    /** Brings the user's new order (status 0 待付款) to status 1 待发货 .. 4 已完成 the way the app and back office do. */
    protected static void advance(String token, String orderId, int status) throws Exception {
        // The steps are cumulative: status 3 pays, ships, then confirms receipt, in that order,
        // because each step needs the previous one.
        if (status >= 1) ok(api("POST", "api/order/pay", token, new JSONObject().put("payment_img", "voucher.jpg").put("paytype", "bank")
                .put("type", 0).put("uni", orderId).toString()));
        // Shipping is done directly on the server object, not through an HTTP call.
        if (status >= 2) server.ship(orderId, "顺丰速运", "SF" + orderId);
        if (status >= 3) ok(api("POST", "api/order/take", token, new JSONObject().put("take_images", new JSONArray().put("take.jpg"))
                .put("uni", orderId).toString()));
        if (status >= 4) {
            // Only the first cart item is reviewed.
            String unique = ok(api("GET", "api/order/detail/" + orderId, token, null)).getJSONObject("data").getJSONArray("cartInfo")
                    .getJSONObject(0).getString("unique");
            ok(api("POST", "api/order/comment", token, new JSONObject().put("comment", "好").put("pics", new JSONArray())
                    .put("product_score", 5).put("service_score", 5).put("unique", unique).toString()));
        }
    }

    /** Logs a seed user in as the login screen does (13800000001 is certified, 13800000002 is not; password 123456). */
    protected static String loginAs(String phone) throws Exception {
        // The phone is placed into the JSON without escaping. If the reply has no "data" object,
        // for example a failed login, getJSONObject throws.
        String token = api("POST", "api/login", null, "{\"account\":\"" + phone + "\",\"password\":\"123456\"}")
                .getJSONObject("data").getString("token");
        // Storing the login flag, username and token makes the app's screens treat the user as
        // logged in.
        SettingPrefences prefs = SettingPrefences.getIntance();
        prefs.setIsLoginValue(true);
        prefs.setUsername(phone);
        prefs.setTokenValue(token);
        return token;
    }

    protected static String token() { return SettingPrefences.getIntance().getTokenValue(); }

    /** A phone number no other test uses. */
    protected static String freshPhone() { return String.format("137%08d", ++phones); }

    /** Registers a fresh user (password 123456, company 新用户科技有限公司) and logs the app in as it; returns the phone. */
    protected static String newUser() throws Exception {
        // The first call in a JVM gives 13700000001.
        String phone = freshPhone();
        // Requests a registration code; server.sms.lastCode reads it back on the next line.
        api("POST", "api/verify", null, "{\"phone\":\"" + phone + "\",\"type\":\"register\"}");
        JSONObject r = api("POST", "api/register", null, new JSONObject().put("account", phone).put("captcha", server.sms.lastCode(phone))
                .put("password", "123456").put("again_password", "123456").put("enterprise_name", "新用户科技有限公司")
                .put("contacts_name", "赵六").put("province", 110000).put("city", 110100).put("district", 110101).put("address", "一号").toString());
        assertEquals(r.toString(), 200, r.getInt("status"));
        // Registering alone does not log the app in.
        loginAs(phone);
        return phone;
    }

    /** Runs the main looper until the condition holds (the app's callbacks have come back); fails after 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, not looper time, because OkHttp answers arrive on
        // background threads.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeping gives background threads time to post their callbacks before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper until no app request is in flight and nothing is left to run. */
    protected static void settle() {
        Dispatcher d;
        try {
            // Reads HttpUtils's static client reflectively so the wait sees the app's own
            // dispatcher.
            Field f = HttpUtils.class.getDeclaredField("client");
            f.setAccessible(true);
            d = ((OkHttpClient) f.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            // The looper is idled before the check so that callbacks posted by finished calls run;
            // both conditions must hold together.
            return d.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
        });
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        // Waits until the requests the screen makes on opening have come back.
        settle();
        return a;
    }

    /** The item view at position i (the list laid out first). */
    protected static View item(RecyclerView rv, int i) {
        // Exact 1080 × 4000 specs force a layout; findViewByPosition returns null for a position
        // that does not fit within those 4000 pixels.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    protected static int count(RecyclerView rv) { return rv.getAdapter().getItemCount(); }

    protected static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    protected static String text(Activity a, int id) { return text(a.getWindow().getDecorView(), id); }

    protected static void type(Activity a, int id, String s) { ((TextView) a.findViewById(id)).setText(s); }

    protected static Intent next(Activity a) { return shadowOf(a).getNextStartedActivity(); }

    protected static String started(Activity a) { return next(a).getComponent().getClassName(); }

    protected static String toast() { return ShadowToast.getTextOfLatestToast(); }

    protected static void grantCameraAndStorage() {
        // Grants on the application shadow, so permission checks pass without any prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A noise picture large enough (over 100 KB) for Luban to compress. */
    private static void writePicture(File file) throws Exception {
        // Unseeded, so the picture differs on every run.
        Random random = new Random();
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        // Random colours at every fourth pixel both ways (400 × 300 = 120,000 pixels) defeat PNG
        // compression enough to exceed 100 KB.
        for (int x = 0; x < 1600; x += 4) for (int y = 0; y < 1200; y += 4) bitmap.setPixel(x, y, random.nextInt());
        // The pictures or media folder may not exist yet in a fresh test application.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** From the open photo sheet: camera, a picture written where the camera would, its upload; returns the picture. */
    protected static File shoot(Activity a) throws Exception {
        // The latest dialog is taken to be the photo sheet the screen opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.textCamera).performClick();
        Intent camera = next(a);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri's last segment is used as the file name under the app's external pictures
        // folder.
        File shot = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        writePicture(shot);
        // Reset so that waitFor sees this upload's toast, not one left from an earlier upload.
        ShadowToast.reset();
        // The camera result carries no data intent; the picture is already at the output uri.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> "上传成功".equals(toast()));
        return shot;
    }

    /** Answers the gallery pick that the screen started with a new picture of the media store and waits for its upload. */
    protected static void pickPicture(Activity a) throws Exception {
        ContentValues row = new ContentValues();
        // nanoTime keeps display names distinct across picks.
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "pick" + System.nanoTime() + ".png");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri picked = a.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // The DATA column gives the file path the media store assigned to the new row; the picture
        // is written there.
        try (Cursor c = a.getContentResolver().query(picked, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            writePicture(new File(c.getString(0)));
        }
        Intent pick = next(a);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        ShadowToast.reset();
        // The result carries the picked row's uri as its data, as a gallery pick does.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> "上传成功".equals(toast()));
    }
}
