/*
 * Click handler that asks the interstitial manager to open the stored URL and then finishes the
 * interstitial activity, so the ad closes after the tap.
 */
package com.google.android;

import android.view.View;

import com.queensgame.nativeInterstitial.NativeInterstitialActivity;

import unnamed.InterstitialManager;

public final class OpenLinkClickListener implements View.OnClickListener {
  @Override
  public void onClick(View view) {
    InterstitialManager.openUrl(this.activity, this.url);
    this.activity.finish();
  }

  final NativeInterstitialActivity activity;
  final String url;

  public OpenLinkClickListener(NativeInterstitialActivity activity, String url) {
    super();

    this.activity = activity;
    this.url = url;
  }
}
