/*
 * Runs the interstitial ads from static state shared by every caller. init loads the cached
 * config, then fetches a fresh one on a background thread and reports the result through a
 * ConfigRequestCallback; onConfigUpdated queues downloads of every item's image. showInterstitial
 * refuses while the config is closed, before enough calls have been made or during the cooldown.
 * Otherwise it picks, by weight, one item whose image is already on disk and starts
 * NativeInterstitialActivity. init must run first, because it sets up LocalCache and the
 * DownloadPaths base directory that the other methods use.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import com.google.android.AdItem;
import com.google.android.ConfigRequestCallback;
import com.google.android.DownloadPaths;
import com.google.android.InterstitialConfig;
import com.google.android.ResourceDownloader;
import com.liulishuo.filedownloader.FileDownloader;
import com.queensgame.nativeInterstitial.NativeInterstitialActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class InterstitialManager {
  private static final InterstitialConfig config = new InterstitialConfig();
  private static final ResourceDownloader downloader = new ResourceDownloader();
  private static final Random random = new Random();
  /**
   * Volatile because init sets it on the caller's thread and onRequestFinished may clear it from
   * another. While it is true, init still reloads the cache but starts no second request.
   */
  private static volatile boolean requesting = false;
  private static int showCalls = 0;
  /**
   * -1 means nothing has been shown yet, so the first eligible call skips the cooldown check.
   */
  private static long lastShowTime = -1;

  public static InterstitialConfig getConfig() {
    return config;
  }

  public static void init(Activity activity, String configUrl) {
    LocalCache.init(activity);
    DownloadPaths.setBaseDir(new File(activity.getFilesDir(), "interstitial").getPath());
    FileDownloader.setup(activity);
    // Parsing the cache before the request makes earlier values usable at once; LocalCache returns
    // an empty string when nothing has been stored yet.
    config.parseConfig(LocalCache.getString(config.cacheName), false);
    if (requesting) {
      return;
    }
    requesting = true;
    RequestCallback callback = new ConfigRequestCallback(activity);
    // The fetch runs off the calling thread, since Android forbids network access on the main
    // thread.
    new Thread(() -> request(configUrl, callback)).start();
  }

  private static void request(String configUrl, RequestCallback callback) {
    String body;
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(configUrl).openConnection();
      int code = connection.getResponseCode();
      // Any status other than 200 is reported with its code, and the body is never read.
      if (code != HttpURLConnection.HTTP_OK) {
        callback.onRequestFailed(code, connection.getResponseMessage());
        return;
      }
      InputStream in = connection.getInputStream();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      // read returns -1 at end of stream, which ends the loop; each chunk is appended to the
      // buffer.
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
      in.close();
      body = new String(out.toByteArray(), StandardCharsets.UTF_8);
    } catch (Exception e) {
      // -1 marks an exception, so callbacks can tell it apart from a real HTTP status.
      callback.onRequestFailed(-1, e.getMessage());
      return;
    }
    // Called outside the try block, so an exception thrown by the success handler is not reported
    // again as a failed request.
    callback.onRequestSuccess(body);
  }

  public static void onRequestFinished() {
    requesting = false;
  }

  public static void onConfigUpdated(Activity activity) {
    ArrayList<String> urls = new ArrayList<>();
    // Every displayUrl is passed on, including empty ones and duplicates.
    for (AdItem item : config.items) {
      urls.add(item.displayUrl);
    }
    downloader.downloadAll(DownloadPaths.getBaseDir(), urls);
  }

  public static boolean showInterstitial(Activity activity) {
    // Refused calls are counted too: with beginTimes 4, the fourth call is the first that can
    // show.
    showCalls++;
    long now = SystemClock.elapsedRealtime();
    // The cooldown uses the monotonic elapsed clock: with interstitialCd 20, a show 15000 ms after
    // the last one is refused, and one at 20000 ms is allowed.
    if (!config.open || showCalls < config.beginTimes
        || (lastShowTime >= 0 && now - lastShowTime < config.interstitialCd * 1000L)) {
      return false;
    }
    List<AdItem> ready = new ArrayList<>();
    int totalWeight = 0;
    for (AdItem item : config.items) {
      // Only items with a positive weight whose image file already exists are candidates, so an
      // undownloaded item is never shown, however large its weight.
      if (item.weight > 0 && new File(DownloadPaths.pathFor(item.displayUrl)).isFile()) {
        ready.add(item);
        totalWeight += item.weight;
      }
    }
    if (totalWeight <= 0) {
      return false;
    }
    // Weighted pick: with weights 1 and 2 the total is 3. A pick of 0 goes to -1 on the first item
    // and selects it. A pick of 1 or 2 stays at 0 or above after the first item and goes negative
    // on the second, giving chances of 1/3 and 2/3.
    int pick = random.nextInt(totalWeight);
    AdItem chosen = null;
    for (AdItem item : ready) {
      // chosen can't stay null here, since a positive total weight means ready holds at least one
      // item.
      chosen = item;
      pick -= chosen.weight;
      if (pick < 0) {
        break;
      }
    }
    Intent intent = new Intent(activity, NativeInterstitialActivity.class);
    intent.putExtra(NativeInterstitialActivity.EXTRA_DISPLAY_URL, chosen.displayUrl);
    intent.putExtra(NativeInterstitialActivity.EXTRA_DOWNLOAD_URL, chosen.downloadUrl);
    activity.startActivity(intent);
    // Only a successful show restarts the cooldown.
    lastShowTime = now;
    return true;
  }

  public static void openUrl(Activity activity, String url) {
    try {
      // Failures such as no app handling the URL are swallowed, so a bad link never crashes the
      // caller.
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    } catch (Exception e) {
    }
  }
}
