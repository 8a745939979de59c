/*
 * Runs the whole path: it serves a real image, lets init download it, then checks that
 * showInterstitial starts NativeInterstitialActivity with the first item's link. It also checks
 * that the screen built from that intent decodes the downloaded file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.android.DownloadPaths;
import com.queensgame.nativeInterstitial.NativeInterstitialActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Apart from ScreenTest, since each test class has a JVM of its own: the manager's cooldown is
 * static, and Robolectric turns the clock back between tests.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowTest {
  final TestHost host = new TestHost();
  final Activity game = TestHost.gameActivity();

  public ShowTest() throws Exception {
  }

  @Test
  public void showStartsTheScreenWithADownloadedImage() throws Exception {
    this.host.bodies.put("/orange.png", Files.readAllBytes(Paths.get("stubs/ad-server/orange.png")));
    String image = this.host.url("/orange.png");
    TestHost.bindDownloadService();
    this.host.init(this.game, this.host.serveConfig(
        "\"isOpen\":true,\"beginTimes\":1,\"closeTimer\":10,\"interstitialCD\":0", image));
    assertTrue(TestHost.waitFor(() -> new File(DownloadPaths.pathFor(image)).isFile()));

    assertTrue(InterstitialManager.showInterstitial(this.game));
    Intent started = shadowOf(this.game).getNextStartedActivity();
    assertEquals(NativeInterstitialActivity.class.getName(), started.getComponent().getClassName());
    // serveConfig gives item 0 the downloadUrl games.test/0.
    assertEquals("https://games.test/0", started.getStringExtra("downloadUrl"));
    ImageView shown = (ImageView) TestHost.root(TestHost.screen(started)).getChildAt(0);
    // A nonzero height shows that the bitmap was decoded from the downloaded file rather than left
    // empty.
    assertEquals(800, ((BitmapDrawable) shown.getDrawable()).getBitmap().getHeight());
  }
}
