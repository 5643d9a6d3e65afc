package com.cocos.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Stand-in for the Cocos engine's activity base. The engine itself (renderer, script, scenes) is
 * not here: this only gives the activity the game's FrameLayout holding the game's SurfaceView.
 */
public class CocosActivity extends Activity {
    protected FrameLayout mFrameLayout;
    protected SurfaceView mSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        mSurfaceView = new SurfaceView(this);
        mFrameLayout.addView(mSurfaceView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(mFrameLayout);
    }
}
