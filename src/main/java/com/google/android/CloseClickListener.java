/*
 * Click handler that closes the native interstitial screen by finishing the activity it was given.
 */
package com.google.android;

import android.view.View;

import com.queensgame.nativeInterstitial.NativeInterstitialActivity;

public final class CloseClickListener implements View.OnClickListener {
  @Override
  public void onClick(View view) {
    this.activity.finish();
  }

  final NativeInterstitialActivity activity;

  public CloseClickListener(NativeInterstitialActivity activity) {
    super();

    this.activity = activity;
  }
}
