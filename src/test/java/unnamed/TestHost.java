/*
 * Test harness. A local HttpServer serves registered byte bodies by path and counts every request.
 * serveConfig builds config JSON in the shape the manager parses, and init retries the manager's
 * init until a request really reaches the server. The Robolectric helpers build activities, reach
 * the screen's views, bind FileDownloader's service and poll a condition while running the main
 * looper.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.queensgame.nativeInterstitial.NativeInterstitialActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Plays the game's and Android's part for the tests, and the ad server on 127.0.0.1. */
final class TestHost {
  final HttpServer server;
  final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
  final Map<String, Integer> hits = new ConcurrentHashMap<>();
  /**
   * Applies only to paths that have a body; unknown paths always get 404. Volatile because the
   * server's handler thread reads it.
   */
  volatile int status = 200;

  TestHost() throws Exception {
    // Port 0 lets the system pick a free port; url reads the chosen port back.
    this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    this.server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      // Counted before the reply, so 404s and failed statuses count as hits too.
      this.hits.merge(path, 1, Integer::sum);
      byte[] body = this.bodies.get(path);
      if (body == null) {
        // A length of -1 sends a reply with no body.
        exchange.sendResponseHeaders(404, -1);
      } else {
        // A non-200 status still sends the body, but InterstitialManager.request never reads it.
        exchange.sendResponseHeaders(this.status, body.length);
        exchange.getResponseBody().write(body);
      }
      exchange.close();
    });
    this.server.start();
  }

  String url(String path) {
    return "http://127.0.0.1:" + this.server.getAddress().getPort() + path;
  }

  int hits(String path) {
    return this.hits.getOrDefault(path, 0);
  }

  /** Serves a config at /config.json with one item for each displayUrl, and returns its URL. */
  String serveConfig(String configValues, String... displayUrls) {
    String[] items = new String[displayUrls.length];
    for (int i = 0; i < items.length; i++) {
      // For i = 0 this gives key ad0, weight 1, downloadUrl games.test/0 and packageName pkg0;
      // weight i+1 keeps every weight positive.
      items[i] = String.format("{\"key\":\"ad%d\",\"weight\":%d,\"downloadUrl\":\"https://games.test/%d\","
          + "\"displayUrl\":\"%s\",\"packageName\":\"pkg%d\"}", i, i + 1, i, displayUrls[i], i);
    }
    // Wraps items and values as {"result":{"interstitialData":[...],"interstitialConfig":{...}}}.
    String json = "{\"result\":{\"interstitialData\":[" + String.join(",", items)
        + "],\"interstitialConfig\":{" + configValues + "}}}";
    this.bodies.put("/config.json", json.getBytes(StandardCharsets.UTF_8));
    return url("/config.json");
  }

  /** The game's init, made again while an earlier test's request is still under way. */
  void init(Activity activity, String configUrl) throws Exception {
    // InterstitialManager.init skips the request while an earlier one is still under way, so this
    // calls it every 200 ms, up to 50 times. It stops at the first new /config.json hit and
    // returns quietly if none comes.
    int before = hits("/config.json");
    for (int i = 0; i < 50 && hits("/config.json") == before; i++) {
      InterstitialManager.init(activity, configUrl);
      Thread.sleep(200);
    }
  }

  static Activity gameActivity() {
    // setup drives the activity through create, start and resume.
    return Robolectric.buildActivity(Activity.class).setup().get();
  }

  static NativeInterstitialActivity screen(Intent intent) {
    return Robolectric.buildActivity(NativeInterstitialActivity.class, intent).setup().get();
  }

  /** The screen's own views: the image, then the close button. */
  static ViewGroup root(Activity activity) {
    // The content frame's first child is the FrameLayout that the screen passed to setContentView.
    return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  /** Android starts FileDownloader's service for the app; Robolectric starts none. */
  static void bindDownloadService() {
    Application application = RuntimeEnvironment.getApplication();
    // The binder is registered for this component, so FileDownloader's bind request is answered by
    // this service.
    FileDownloadService service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
    shadowOf(application).setComponentNameAndServiceForBindService(
        new ComponentName(application, FileDownloadService.SeparateProcessService.class),
        service.onBind(new Intent()));
  }

  /** Runs the main looper until the condition holds, for ten seconds at the most. */
  static boolean waitFor(BooleanSupplier condition) throws Exception {
    // 200 rounds of 50 ms make ten seconds. Each round advances the looper clock and also sleeps
    // in real time, so background threads can make progress.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(50);
    }
    // Checked once more after the loop, so a condition that became true during the last round
    // still counts.
    return condition.getAsBoolean();
  }
}
