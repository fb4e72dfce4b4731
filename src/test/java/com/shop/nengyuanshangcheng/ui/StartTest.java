/*
 * Drives the launch flow under Robolectric: the splash screen, the guide screen with its agreement
 * dialog, and the splash screen when the backend cannot be reached. Each test builds a real
 * activity, clicks views by id, then checks the activity it started or whether it is finishing.
 * The AppTest helpers run a block against another backend address (via), wait for asynchronous
 * work (waitFor, settle) and return the started intent (started, next).
 */
package com.shop.nengyuanshangcheng.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.shop.nengyuanshangcheng.AppTest;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.ui.tab1.YinsiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    @Test
    public void splashSkipLeadsToGuideOnFirstRun() {
        SplashGifActivity splash = Robolectric.buildActivity(SplashGifActivity.class).setup().get();
        // tv_time is the skip control; on a first run it is expected to lead to YindaoyeActivity
        // rather than the main screen.
        splash.findViewById(R.id.tv_time).performClick();
        assertEquals(YindaoyeActivity.class.getName(), started(splash));
        // The splash must finish itself so that Back does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void guideDialogLinksRefuseAndAgree() {
        YindaoyeActivity guide = Robolectric.buildActivity(YindaoyeActivity.class).setup().get();
        // The agreement dialog is opened while the guide is set up, so it is the latest dialog
        // without any click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links are expected in the dialog text, and each one is checked on its own.
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            // The link text is cut from the span bounds, so each label is tied to the span that
            // owns it.
            String label = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            link.onClick(content);
            Intent intent = next(guide);
            int kind = intent.getIntExtra("kind", -1);
            // The 《隐私政策》 link must send kind 1; any other link must send kind 0.
            assertEquals(label.equals("《隐私政策》") ? 1 : 0, kind);
            YinsiActivity page = Robolectric.buildActivity(YinsiActivity.class, intent).setup().get();
            // substring(1, 5) of the six-character label drops the opening bracket and keeps the
            // four characters inside, which must match the page title.
            assertEquals(label.substring(1, 5), text(page, R.id.tv_title));
            String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
            // kind 1 must load /protocol.html and kind 0 /user_protocol.html; the URL is passed as
            // the failure message.
            assertTrue(url, url.endsWith(kind == 1 ? "/protocol.html" : "/user_protocol.html"));
        }
        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing only closes the dialog; the guide stays open.
        assertFalse(guide.isFinishing());

        // A second guide instance shows a fresh dialog, so refusing can be checked apart from the
        // agreed one.
        YindaoyeActivity again = Robolectric.buildActivity(YindaoyeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.refuse).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void splashWithoutNetworkShowsDialogThatCloses() throws Exception {
        via(closedServer(), () -> {
            SplashGifActivity splash = Robolectric.buildActivity(SplashGifActivity.class).setup().get();
            // The dialog appears only after the request to the closed server fails, so the test
            // waits for it instead of reading it at once.
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("无网络", text(dialog.getWindow().getDecorView(), R.id.title));
            // The no-network dialog uses the same agree id as the guide dialog, and agreeing
            // closes the app's splash.
            dialog.findViewById(R.id.agree).performClick();
            assertTrue(splash.isFinishing());
        });

        // skipped while the request is pending, then it fails: the finishing screen shows no dialog
        ShadowDialog.reset();
        // Port 0 takes any free port. Nothing ever answers on this socket, so the splash request
        // stays pending until the socket is closed.
        java.net.ServerSocket silent = new java.net.ServerSocket(0);
        via("http://127.0.0.1:" + silent.getLocalPort(), () -> {
            SplashGifActivity skipped = Robolectric.buildActivity(SplashGifActivity.class).setup().get();
            skipped.findViewById(R.id.tv_time).performClick();
            // Closing the socket only after the skip makes the request fail while the splash is
            // already finishing.
            silent.close();
            settle();
        });
        assertNull(ShadowDialog.getLatestDialog());
    }
}
