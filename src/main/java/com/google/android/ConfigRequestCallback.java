/*
 * Handles the result of a config request. Either outcome marks the request finished. A non-empty
 * response is parsed into the shared config and cached, and then the manager is told the config
 * changed.
 */
package com.google.android;

import android.app.Activity;
import android.text.TextUtils;

import unnamed.InterstitialManager;
import unnamed.RequestCallback;

public final class ConfigRequestCallback implements RequestCallback {
  final Activity activity;

  @Override
  public final void onRequestFailed(int errorCode, String message) {
    InterstitialManager.onRequestFinished();
  }

  @Override
  public final void onRequestSuccess(String response) {
    InterstitialManager.onRequestFinished();
    // An empty body still counts as finished but leaves the current config in place.
    if (TextUtils.isEmpty(response)) {
      return;
    }
    // Passing true makes the config store the raw JSON in the local cache, but only if the parse
    // succeeds.
    InterstitialManager.getConfig().parseConfig(response, true);
    InterstitialManager.onConfigUpdated(this.activity);
  }

  public ConfigRequestCallback(Activity activity) {
    super();

    this.activity = activity;
  }
}
