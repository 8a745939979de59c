/*
 * Maps a download URL to a local file path made of the base directory, a slash, and the URL's
 * String hash code as the file name.
 */
package com.google.android;

import android.text.TextUtils;

public final class DownloadPaths {
  private static String baseDir = "";

  public static String pathFor(String url) {
    return joinPath(baseDir, url);
  }

  public static String joinPath(String baseDir, String url) {
    return baseDir + "/" + hashSegment(url);
  }

  public static String getBaseDir() {
    return baseDir;
  }

  public static void setBaseDir(String baseDir) {
    DownloadPaths.baseDir = baseDir;
  }

  /**
   * An empty or null URL yields an empty segment, so the path ends at the slash. A hash such as
   * -42 keeps its minus sign.
   */
  private static String hashSegment(String url) {
    if (TextUtils.isEmpty(url)) {
      return "";
    }
    return url.hashCode() + "";
  }
}
