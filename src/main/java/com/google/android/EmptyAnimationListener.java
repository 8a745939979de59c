/*
 * Animation listener whose start, repeat and end callbacks are all empty, so attaching it to an
 * animation adds no behaviour of its own.
 */
package com.google.android;

import android.view.animation.Animation;

import com.queensgame.nativeInterstitial.NativeInterstitialActivity;

public final class EmptyAnimationListener implements Animation.AnimationListener {
  @Override
  public void onAnimationEnd(Animation animation) {}

  @Override
  public void onAnimationRepeat(Animation animation) {}

  @Override
  public void onAnimationStart(Animation animation) {}

  final NativeInterstitialActivity activity;

  public EmptyAnimationListener(NativeInterstitialActivity activity) {
    super();

    this.activity = activity;
  }
}
