/*
 * Tests config loading through InterstitialManager.init against TestHost's local server. It checks
 * that items and values are parsed, that a failed request falls back to the cache and a later init
 * can request again, and that missing item fields keep their defaults while a config with no items
 * changes nothing. The config is the manager's single static instance, so each test can see what
 * earlier tests left in it and in the cache.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.AdItem;
import com.google.android.InterstitialConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
  /**
   * The body of interstitialConfig; the keys isOpen and interstitialCD map to the fields open and
   * interstitialCd.
   */
  static final String VALUES = "\"isOpen\":true,\"beginTimes\":4,\"closeTimer\":7,\"interstitialCD\":20";

  final TestHost host = new TestHost();
  final Activity activity = TestHost.gameActivity();
  final InterstitialConfig config = InterstitialManager.getConfig();

  public ConfigTest() throws Exception {
  }

  /**
   * Checks the first item's displayUrl rather than just the count, since the cache may already
   * hold items from an earlier test.
   */
  boolean loaded(String displayUrl) {
    return this.config.items.size() > 0
        && displayUrl.equals(this.config.items.get(0).displayUrl);
  }

  /** Inits against a config of these images and waits for it. */
  String load(String... displayUrls) throws Exception {
    String url = this.host.serveConfig(VALUES, displayUrls);
    this.host.init(this.activity, url);
    assertTrue(TestHost.waitFor(() -> loaded(displayUrls[0])));
    return url;
  }

  @Test
  public void initLoadsTheConfig() throws Exception {
    load(this.host.url("/a.png"), this.host.url("/b.png"));
    assertEquals(2, this.config.items.size());
    AdItem second = this.config.items.get(1);
    // serveConfig numbers items from 0, so the second item is ad1 with weight 2, downloadUrl
    // games.test/1 and pkg1.
    assertEquals("ad1", second.key);
    assertEquals(2, second.weight);
    assertEquals("https://games.test/1", second.downloadUrl);
    assertEquals(this.host.url("/b.png"), second.displayUrl);
    assertEquals("pkg1", second.packageName);
    assertTrue(this.config.open);
    assertEquals(4, this.config.beginTimes);
    assertEquals(7, this.config.closeTimer);
    assertEquals(20, this.config.interstitialCd);
  }

  @Test
  public void aFailedRequestStartsFromTheCacheAndCanRequestAgain() throws Exception {
    String image = this.host.url("/a.png");
    String url = load(image);

    // Items are cleared and the cooldown changed so that a reload from the cache shows up in the
    // asserts below.
    this.config.items.clear();
    this.config.interstitialCd = 3;
    this.host.status = 500;
    this.host.init(this.activity, url);
    // The 500 reply changed nothing, yet the item and the cooldown of 20 are back, which init's
    // cache parse restored.
    assertTrue(loaded(image));
    assertEquals(20, this.config.interstitialCd);
    // Two hits, from load and from this init, show a new request was sent after the first one
    // finished.
    assertEquals(2, this.host.hits("/config.json"));

    this.host.status = 200;
    this.host.init(this.activity, url);
    // A third hit shows that the failed request also cleared the requesting flag.
    assertEquals(3, this.host.hits("/config.json"));
  }

  @Test
  public void aMissingItemFieldKeepsTheRestsDefaultsAndABadConfigChangesNothing() throws Exception {
    // The weight field is absent: key is still read, but weight keeps its default of 1 and both
    // URLs stay empty even though the JSON gives them.
    AdItem item = new AdItem(new JSONObject("{\"key\":\"k\",\"downloadUrl\":\"d\",\"displayUrl\":\"i\"}"));
    assertEquals("k", item.key);
    assertEquals(1, item.weight);
    assertEquals("", item.downloadUrl);
    assertEquals("", item.displayUrl);

    String image = this.host.url("/a.png");
    load(image);
    String cached = LocalCache.getString(this.config.cacheName);

    // An empty interstitialData list is rejected: items, values and the cached string all stay as
    // they were.
    this.config.parseConfig("{\"result\":{\"interstitialData\":[]}}", true);
    assertTrue(loaded(image));
    assertEquals(20, this.config.interstitialCd);
    assertEquals(cached, LocalCache.getString(this.config.cacheName));
    // Rules out both cache reads matching only because they are empty.
    assertFalse(cached.isEmpty());
  }
}
