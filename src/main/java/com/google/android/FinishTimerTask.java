/*
 * Timer task that finishes the native interstitial activity when it runs, on the Timer's
 * background thread rather than the UI thread.
 */
package com.google.android;

import com.queensgame.nativeInterstitial.NativeInterstitialActivity;

import java.util.TimerTask;

public final class FinishTimerTask extends TimerTask {
  @Override
  public void run() {
    this.activity.finish();
  }

  final NativeInterstitialActivity activity;

  public FinishTimerTask(NativeInterstitialActivity activity) {
    super();

    this.activity = activity;
  }
}
