/*
 * Holds the interstitial settings and ad list, filled from a JSON response whose result object
 * carries an interstitialData array and an interstitialConfig object. parseConfig rebuilds the
 * items, reads the open flag, begin times, close timer and cooldown, and, when asked, caches the
 * raw JSON under cacheName.
 */
package com.google.android;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.LocalCache;

public final class InterstitialConfig {
  public void parseConfig(String json, boolean needCache) {
    try {
      JSONObject root = new JSONObject(json);
      JSONObject result = root.getJSONObject("result");
      JSONArray itemsJson = result.getJSONArray("interstitialData");
      JSONObject configJson = result.getJSONObject("interstitialConfig");
      int itemSize = itemsJson.length();
      // Clearing comes after both sections are found. A later failure leaves the list partly
      // rebuilt and the remaining settings unchanged.
      this.items.clear();
      for (int i = 0; i < itemSize; ++i) {
        JSONObject itemJson = itemsJson.getJSONObject(i);
        this.items.add(new AdItem(itemJson));
      }
      this.open = configJson.getBoolean("isOpen");
      this.beginTimes = configJson.getInt("beginTimes");
      this.closeTimer = configJson.getInt("closeTimer");
      this.interstitialCd = configJson.getInt("interstitialCD");
      // Reached only when every key parsed, so a failed parse never writes to the cache.
      if (!needCache) {
        return;
      }
    } catch (Exception e) {
      return;
    }
    LocalCache.putString(this.cacheName, json);
  }

  public List<AdItem> items = new CopyOnWriteArrayList<>();

  public boolean open = false;
  public int beginTimes = 1;
  public int closeTimer  = 10;// 关闭时间
  public int interstitialCd = 3;// 间隔时间

  public String cacheName = "";
}
