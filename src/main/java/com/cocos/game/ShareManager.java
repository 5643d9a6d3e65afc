/*
 * Starts Android share choosers: share sends plain text, while shareScreenshot rebuilds an image
 * from a JSON pixel array and writes it as a PNG into a cache subdirectory. It turns that file
 * into a content URI through FileProvider and grants every app that can take the chooser access to
 * it. getScreenShot separately renders a SurfaceView into a new bitmap.
 */
package com.cocos.game;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.SurfaceView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShareManager {
    public static final String TAG = "ShareManager";

    private Context context;
    private SurfaceView rootView;
    private AppActivity appActivity;

    /**
     * context must be an AppActivity, or the cast throws ClassCastException.
     */
    public ShareManager(Context context, SurfaceView rootView) {
        this.appActivity = (AppActivity) context;
        this.context = context;
        this.rootView = rootView;
    }

    /**
     * The bitmap takes the view's current width and height, so a view at size zero, not yet laid
     * out, makes createBitmap throw.
     */
    public Bitmap getScreenShot(SurfaceView view, String fileName) {

        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public void share(String msg){
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, msg);
            intent.putExtra(Intent.EXTRA_TITLE, "TTS Tahu");
            intent.setType("text/plain");
            Intent chooser = Intent.createChooser(intent, "Share to..");
            context.startActivity(chooser);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Expects {"text","image","w","h"} with image holding w*h ARGB ints row by row; rows are read
     * last to first, so with w = 2, h = 2 and image [p0,p1,p2,p3] the bitmap gets [p2,p3,p0,p1].
     * An image shorter than w*h makes getInt throw and the outer catch ends the call.
     */
    public void shareScreenshot(String jsonStr)
    {
        try {
            JSONObject json = new JSONObject(jsonStr);
            String shareText = json.getString("text");
            shareText+=" Play now: https://game.example/play !";
            JSONArray pixels = json.getJSONArray("image");
            int w = json.getInt("w");
            int h = json.getInt("h");
            int[] pi = new int[pixels.length()];
            // rows are flipped vertically while copying
            int index = 0;
            for (int y = h - 1; y >= 0; y--) {
                for (int x = 0; x < w; x++) {
                    pi[index++] = pixels.getInt(x + y * w);
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pi, w, h, Bitmap.Config.ARGB_8888);
            boolean showAds = AdsManager.Instance.isShowingBanner;

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            File mediaStorageDir = new File(context.getCacheDir(), "TTS_FOTO");
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdir();
            }
            // The same file name is reused, so each share overwrites the previous image; a failed
            // mkdir shows up as an exception from FileOutputStream and returns early.
            File file = new File(mediaStorageDir, "shareScreenShot.png");
            // A screenshot that could not be written is not shared.
            try (OutputStream fOutputStream = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream)) {
                    return;
                }
                fOutputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // getUriForFile throws when no provider with this authority covers the file, and the
            // outer catch then ends the call without sharing.
            Uri photoMediaURI = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);

            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            intent.putExtra(Intent.EXTRA_TITLE, "Magic Wand");
            intent.putExtra(Intent.EXTRA_STREAM, photoMediaURI);

            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("image/*");
            Intent chooser = Intent.createChooser(intent, "Share to..");
            // Read and write access is granted explicitly to every package that resolves the
            // chooser, on top of the read flag set on the intent.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, photoMediaURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            context.startActivity(chooser);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
