/*
 * Stores strings in a private SharedPreferences file named "interstitial". init must run before
 * putString or getString, and getString gives an empty string for a missing key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class LocalCache {
  private static SharedPreferences preferences;

  public static void init(Context context) {
    LocalCache.preferences = context.getSharedPreferences("interstitial", Context.MODE_PRIVATE);
  }

  public static void putString(String key, String value) {
    LocalCache.preferences.edit().putString(key, value).apply();
  }

  public static String getString(String key) {
    return LocalCache.preferences.getString(key, "");
  }
}
