package com.google.android;

import org.json.JSONObject;

public final class AdItem {
  public AdItem(JSONObject jSONObject) {
    // Fields are read in order; a missing or mistyped field stops the rest, leaving their
    // defaults.
    try {
      this.key = jSONObject.getString("key");
      this.weight = jSONObject.getInt("weight");
      this.downloadUrl = jSONObject.getString("downloadUrl");
      this.displayUrl = jSONObject.getString("displayUrl");
      this.packageName = jSONObject.getString("packageName");
    } catch (Exception e) {

    }
  }

  public String key = "";
  public int weight = 1;
  public String downloadUrl = "";
  public String displayUrl = "";
  public String packageName = "";
}
