/*
 * Builds one ad entry from a JSON object, copying its key, weight, download URL, display URL and
 * package name into public fields.
 */
package com.google.android;

import org.json.JSONObject;

public final class AdItem {
  public AdItem(JSONObject itemJson) {
    // Field initializers run first, so if a key is missing, the fields read before it keep their
    // parsed values and the rest keep their defaults.
    try {
      this.key = itemJson.getString("key");
      this.weight = itemJson.getInt("weight");
      this.downloadUrl = itemJson.getString("downloadUrl");
      this.displayUrl = itemJson.getString("displayUrl");
      this.packageName = itemJson.getString("packageName");
    } catch (Exception e) {

    }
  }

  public String key = "";
  public int weight = 1;
  public String downloadUrl = "";
  public String displayUrl = "";
  public String packageName = "";
}
