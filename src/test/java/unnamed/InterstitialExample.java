/*
 * A demo run rather than a unit check: it fetches a real server's config, waits for every image,
 * calls showInterstitial until it returns true and prints what the screen shows and what a click
 * does.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.AdItem;
import com.google.android.DownloadPaths;
import com.queensgame.nativeInterstitial.NativeInterstitialActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plays a game that shows the interstitial, against the ad server at -Dconfig.url. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialExample {
  @Test
  public void play() throws Exception {
    TestHost.bindDownloadService();
    Activity game = TestHost.gameActivity();
    InterstitialManager.init(game, System.getProperty("config.url"));
    // Waits until every item's image is on disk. The final isEmpty check stops an empty item list
    // from passing at once.
    assertTrue(TestHost.waitFor(() -> {
      for (AdItem item : InterstitialManager.getConfig().items) {
        if (!new File(DownloadPaths.pathFor(item.displayUrl)).isFile()) {
          return false;
        }
      }
      return !InterstitialManager.getConfig().items.isEmpty();
    }));
    // Allows up to ten calls, enough for a small beginTimes; the count is printed so the threshold
    // can be seen.
    int calls = 1;
    while (!InterstitialManager.showInterstitial(game)) {
      assertTrue(++calls <= 10);
    }
    System.out.println("showInterstitial returned true at call " + calls);

    // Robolectric records the started intent without launching it, so the screen is built from
    // that intent.
    Intent intent = shadowOf(game).getNextStartedActivity();
    NativeInterstitialActivity screen = TestHost.screen(intent);
    ImageView image = (ImageView) TestHost.root(screen).getChildAt(0);
    BitmapDrawable drawable = (BitmapDrawable) image.getDrawable();
    System.out.println("displayUrl: " + intent.getStringExtra("displayUrl"));
    System.out.println("downloadUrl: " + intent.getStringExtra("downloadUrl"));
    System.out.println("image: " + drawable.getBitmap().getWidth() + "x" + drawable.getBitmap().getHeight());
    System.out.println("close button: " + ((Button) TestHost.root(screen).getChildAt(1)).getText());
    // The click goes to OpenLinkClickListener, which the prints below show starting a view intent
    // and finishing the screen.
    image.performClick();
    Intent opened = shadowOf(screen).getNextStartedActivity();
    System.out.println("the click started: " + opened.getAction() + " " + opened.getDataString());
    System.out.println("screen finished: " + screen.isFinishing());
  }
}
