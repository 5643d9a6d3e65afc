/*
 * Checks the two share messages. Plain text opens a chooser around a text intent, while a
 * screenshot sent as pixel values becomes a PNG in the cache that a chooser shares through a
 * content URI. sharedIntent unwraps the chooser the app asked Android to start.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareManagerTest extends ScriptPlayer {
    /** The intent inside the chooser that the app asked Android to start. */
    private Intent sharedIntent() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        return shared;
    }

    @Test
    public void shareTextOpensAChooser() {
        send("share", "hello");
        Intent shared = sharedIntent();
        assertEquals("text/plain", shared.getType());
        assertEquals("hello", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareScreenshotSharesAPngWithItsRowsFlipped() {
        // ARGB colours, packed into int values the way the image array carries them.
        int red = 0xFFFF0000, green = 0xFF00FF00, blue = 0xFF0000FF, white = 0xFFFFFFFF;
        // The image array lists w times h pixels, row after row: red and green in the first row,
        // blue and white in the second.
        send("shareScreenshot", "{\"text\":\"t\",\"image\":[" + red + "," + green + "," + blue + "," + white + "],\"w\":2,\"h\":2}");
        Intent shared = sharedIntent();
        assertEquals("image/*", shared.getType());
        assertEquals("t Play now: https://game.example/play !", shared.getStringExtra(Intent.EXTRA_TEXT));
        // The read grant lets the receiving app open the content URI.
        assertTrue((shared.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.cocos.game.provider", uri.getAuthority());

        File png = new File(activity.getCacheDir(), "TTS_FOTO/shareScreenShot.png");
        Bitmap bitmap = BitmapFactory.decodeFile(png.getPath());
        assertEquals(2, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
        // The rows come out flipped: the second input row, blue and white, now sits at y 0, and
        // red from the first input row is at y 1.
        assertEquals(blue, bitmap.getPixel(0, 0));
        assertEquals(white, bitmap.getPixel(1, 0));
        assertEquals(red, bitmap.getPixel(0, 1));
    }

    @Test
    public void aScreenshotWithTooFewPixelsSharesNothing() {
        // One pixel value for a 2 by 2 image, which needs 4, so no share starts.
        send("shareScreenshot", "{\"text\":\"t\",\"image\":[1],\"w\":2,\"h\":2}");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
