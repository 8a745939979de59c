/*
 * Checks that init downloads each configured image into its DownloadPaths file with the served
 * bytes. The config lists orange twice and includes an empty URL. Binding the download service
 * first stands in for Android starting it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.DownloadPaths;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
  final TestHost host = new TestHost();

  public DownloadTest() throws Exception {
  }

  @Test
  public void initDownloadsEachImageOnce() throws Exception {
    byte[] orange = Files.readAllBytes(Paths.get("stubs/ad-server/orange.png"));
    byte[] blue = Files.readAllBytes(Paths.get("stubs/ad-server/blue.png"));
    this.host.bodies.put("/orange.png", orange);
    this.host.bodies.put("/blue.png", blue);
    String orangeUrl = this.host.url("/orange.png");
    String blueUrl = this.host.url("/blue.png");

    // Without this binding, FileDownloader's service never connects under Robolectric, and no
    // download starts.
    TestHost.bindDownloadService();
    this.host.init(TestHost.gameActivity(),
        this.host.serveConfig(ConfigTest.VALUES, orangeUrl, "", blueUrl, orangeUrl));

    File orangeFile = new File(DownloadPaths.pathFor(orangeUrl));
    File blueFile = new File(DownloadPaths.pathFor(blueUrl));
    // Downloads finish asynchronously, so this polls for up to ten seconds before comparing bytes.
    assertTrue(TestHost.waitFor(() -> orangeFile.isFile() && blueFile.isFile()));
    assertArrayEquals(orange, Files.readAllBytes(orangeFile.toPath()));
    assertArrayEquals(blue, Files.readAllBytes(blueFile.toPath()));
    // FileDownloader asks for each file twice (a trial request, then the file): the same for both.
    assertEquals(this.host.hits("/blue.png"), this.host.hits("/orange.png"));
  }
}
