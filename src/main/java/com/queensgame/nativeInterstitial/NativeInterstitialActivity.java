/*
 * Shows a full-screen interstitial built in code. It decodes the image that the downloader stored
 * for the display URL, puts a close button in the top end corner and fades the image in. A timer
 * finishes the screen after the config's closeTimer seconds. Both URLs arrive as intent extras,
 * which InterstitialManager.showInterstitial puts there. The image must stay the first child of
 * the root and the button the second, because the tests find them by index.
 */
package com.queensgame.nativeInterstitial;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.CloseClickListener;
import com.google.android.DownloadPaths;
import com.google.android.EmptyAnimationListener;
import com.google.android.FinishTimerTask;
import com.google.android.OpenLinkClickListener;

import java.util.Timer;

import unnamed.InterstitialManager;

public class NativeInterstitialActivity extends Activity {
  public static final String EXTRA_DISPLAY_URL = "displayUrl";
  public static final String EXTRA_DOWNLOAD_URL = "downloadUrl";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before any content is set, so these calls come before
    // super.onCreate and setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    String displayUrl = getIntent().getStringExtra(EXTRA_DISPLAY_URL);
    String downloadUrl = getIntent().getStringExtra(EXTRA_DOWNLOAD_URL);

    FrameLayout root = new FrameLayout(this);
    ImageView image = new ImageView(this);
    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    // BitmapFactory.decodeFile returns null when the file is missing or can't be decoded, so the
    // screen still builds with an empty image; ScreenTest relies on this by passing an empty
    // displayUrl.
    image.setImageBitmap(BitmapFactory.decodeFile(DownloadPaths.pathFor(displayUrl)));
    image.setOnClickListener(new OpenLinkClickListener(this, downloadUrl));
    // Added first so the image is child 0 and sits under the close button, which is added next as
    // child 1.
    root.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    Button close = new Button(this);
    close.setText("Close");
    close.setOnClickListener(new CloseClickListener(this));
    root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    setContentView(root);

    Animation fadeIn = new AlphaAnimation(0f, 1f);
    fadeIn.setDuration(500);
    fadeIn.setAnimationListener(new EmptyAnimationListener(this));
    image.startAnimation(fadeIn);
    // closeTimer is in seconds; multiplying by 1000L gives milliseconds in long arithmetic, so 7
    // becomes 7000 ms. The value is read here, so it must be set before the screen is created, and
    // each creation starts a Timer of its own.
    new Timer().schedule(new FinishTimerTask(this), InterstitialManager.getConfig().closeTimer * 1000L);
  }
}
