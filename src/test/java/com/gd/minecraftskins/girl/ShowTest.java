/*
 * Drives the Show activity under Robolectric after opening it with a position extra, then checks
 * the pager's pages, the back key and saving a skin.
 */
package com.gd.minecraftskins.girl;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ShowTest {

    private Show open(int position) {
        // setup() takes the activity through create, start and resume, so the pager and its pages
        // exist before any assertion runs.
        return Robolectric.buildActivity(Show.class, new Intent().putExtra(Show.EXTRA_POSITION_VIEW, position)).setup().get();
    }

    @Test
    public void opensOnThePageAskedEachWithItsPicture() {
        Show show = open(1);
        assertEquals(1, show.pager.getCurrentItem());
        ImageView first = (ImageView) show.pager.getChildAt(0), second = (ImageView) show.pager.getChildAt(1);
        // Different constant states mean the two pages hold different pictures, not one shared
        // drawable.
        assertNotSame(first.getDrawable().getConstantState(), second.getDrawable().getConstantState());
    }

    @Test
    public void backClosesShow() {
        Show show = open(0);
        show.onBackPressed();
        assertTrue(show.isFinishing());
    }

    @Test
    public void saveStoresTheSkinShown() throws Exception {
        // A local server on port 8000 answers /skin2.png with four bytes; the test expects saving
        // at position 1 to fetch that path.
        HttpServer server = HttpServer.create(new InetSocketAddress(8000), 0);
        server.createContext("/skin2.png", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("skin".getBytes());
            exchange.close();
        });
        server.start();
        ((ViewGroup) open(1).pager.getParent()).getChildAt(1).performClick();
        // The download runs on a background thread and posts its result to the main looper, so
        // this loop idles the looper every 50 ms until a toast appears, for about five seconds at
        // most.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Stopping the server first means a failed assertion does not leave port 8000 taken.
        server.stop(0);
        assertEquals("has been saved in folder \"Download\"", ShadowToast.getTextOfLatestToast());
        // The saved file is named SkinsGirl1.png, although the URL fetched was skin2.png.
        assertEquals("skin", Files.readString(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toPath().resolve("SkinsGirl1.png")));
    }
}
