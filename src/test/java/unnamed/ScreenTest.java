/*
 * Tests the interstitial screen and the gates in showInterstitial. It covers the close button, the
 * close timer, and an image click that opens the link and finishes the screen. It also checks that
 * a show is refused when the config is closed, when too few calls have been made, during the
 * cooldown and when no image is on disk, and that the pick is made only among downloaded images.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.google.android.AdItem;
import com.google.android.DownloadPaths;
import com.google.android.InterstitialConfig;
import com.queensgame.nativeInterstitial.NativeInterstitialActivity;

import java.io.File;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
  final TestHost host = new TestHost();
  final Activity game = TestHost.gameActivity();
  final InterstitialConfig config = InterstitialManager.getConfig();

  public ScreenTest() throws Exception {
  }

  /**
   * Builds the screen directly; an empty displayUrl leaves the image blank, which is enough for
   * these view checks.
   */
  static NativeInterstitialActivity screen(String displayUrl, String downloadUrl) {
    return TestHost.screen(new Intent().putExtra("displayUrl", displayUrl).putExtra("downloadUrl", downloadUrl));
  }

  @Test
  public void theCloseButtonOrTheTimerFinishesTheScreen() throws Exception {
    NativeInterstitialActivity closed = screen("", "https://games.test/0");
    Button close = (Button) TestHost.root(closed).getChildAt(1);
    assertEquals("Close", close.getText().toString());
    close.performClick();
    assertTrue(closed.isFinishing());

    // closeTimer is read in onCreate, so it is set before building; 1 second becomes a 1000 ms
    // timer.
    this.config.closeTimer = 1;
    NativeInterstitialActivity timed = screen("", "https://games.test/0");
    assertFalse(timed.isFinishing());
    // The Timer runs on its own thread; waitFor runs the main looper and sleeps in real time while
    // the screen finishes.
    assertTrue(TestHost.waitFor(timed::isFinishing));
  }

  @Test
  public void aClickOnTheImageOpensTheLinkAndFinishes() {
    NativeInterstitialActivity screen = screen("", "https://games.test/0");
    TestHost.root(screen).getChildAt(0).performClick();
    Intent opened = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("https://games.test/0", opened.getDataString());
    assertTrue(screen.isFinishing());
  }

  /**
   * An empty JSON object gives an item with defaults; the test then sets only the fields that
   * showInterstitial reads.
   */
  static AdItem item(String displayUrl, int weight) throws Exception {
    AdItem item = new AdItem(new JSONObject());
    item.displayUrl = displayUrl;
    item.weight = weight;
    return item;
  }

  @Test
  public void showKeepsItsRules() throws Exception {
    // With no body registered the request gets a 404; this init is needed only for LocalCache and
    // the download directory.
    this.host.init(this.game, this.host.url("/config.json"));
    File ready = new File(DownloadPaths.pathFor("https://img.test/ready.png"));
    ready.getParentFile().mkdirs();
    ready.createNewFile();
    this.config.items.clear();
    // Weight 1000 but no file, so this item is skipped and ready.png is the only candidate,
    // despite holding 1 of 1001 by weight.
    this.config.items.add(item("https://img.test/missing.png", 1000));
    this.config.items.add(item("https://img.test/ready.png", 1));
    this.config.interstitialCd = 30;
    this.config.open = false;
    // With open false the show is refused even though beginTimes is 0.
    this.config.beginTimes = 0;
    assertFalse(InterstitialManager.showInterstitial(this.game));
    this.config.open = true;
    // The call count is far below 1000, so this call is refused too.
    this.config.beginTimes = 1000;
    assertFalse(InterstitialManager.showInterstitial(this.game));
    this.config.beginTimes = 0;
    // This is the first show, so lastShowTime is -1 and no cooldown applies.
    assertTrue(InterstitialManager.showInterstitial(this.game));
    assertEquals("https://img.test/ready.png",
        shadowOf(this.game).getNextStartedActivity().getStringExtra("displayUrl"));

    // Right after a show, the 30-second cooldown refuses.
    assertFalse(InterstitialManager.showInterstitial(this.game));
    // idleFor moves Robolectric's clock, which also drives SystemClock.elapsedRealtime. The gap
    // becomes exactly 30000 ms, which is not below 30000, so the next call passes.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    assertTrue(InterstitialManager.showInterstitial(this.game));

    ready.delete();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    // The cooldown has passed, but no image is on disk, so the total weight is 0 and the call is
    // refused.
    assertFalse(InterstitialManager.showInterstitial(this.game));
  }
}
