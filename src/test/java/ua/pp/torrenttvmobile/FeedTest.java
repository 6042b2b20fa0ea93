/*
 * Checks how the files fetched from the feed drive the app: channel lists, version check, ads
 * switch and ads page. AppTest serves stubs/feed by default, and feed() swaps in a temporary root
 * holding ver.sys, ads.sys and ads_url.sys. served() reads the expected text from stubs/feed.
 * pageFinished calls onPageFinished on the WebView client as if ADS_PAGE had loaded.
 */
package ua.pp.torrenttvmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

import feed.FeedServer;
import feed.Start;

public class FeedTest extends AppTest {
	static final String ADS_PAGE = "http://ads-page.example/ttvp_ads.htm";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Serves a feed with just these version, ads switch and ads page files. */
	void feed(String ver, String ads) throws Exception {
		File ttvp = folder.newFolder("ttvp");
		Files.write(new File(ttvp, "ver.sys").toPath(), (ver + "\n").getBytes());
		Files.write(new File(ttvp, "ads.sys").toPath(), (ads + "\n").getBytes());
		Files.write(new File(ttvp, "ads_url.sys").toPath(), (ADS_PAGE + "\n").getBytes());
		// Overrides the root that AppTest set before the test, so this test reads its feed from
		// the temporary folder.
		FeedServer.root = folder.getRoot();
	}

	String served(String path) throws Exception {
		return new String(Files.readAllBytes(new File("stubs/feed/ttvp", path).toPath()), "UTF-8");
	}

	void pageFinished() {
		android.webkit.WebView page = app._webview1.getObject();
		shadowOf(page).getWebViewClient().onPageFinished(page, ADS_PAGE);
	}

	@Test
	public void eachServiceFetchesItsFile() throws Exception {
		start();
		// Each name is one channel file under base/, saved under the same name in the files folder
		// of the app.
		for (String name : new String[] {"_deti", "_obsch", "_pozn", "_razv", "_film", "_mugik", "_muz", "_news", "_regio", "_relig", "_sport", "_18p", "_all"})
			assertEquals(served("base/" + name + ".txt"), file(name + ".txt"));
		assertEquals(served("ver.sys"), file("ver.sys"));
		// _donesuccessfully is static, so it still holds the result of the all service after that
		// service stopped.
		assertTrue(all._donesuccessfully);
	}

	@Test
	public void aFileTheFeedLacksIsReportedAndTheAppGoesOn() throws Exception {
		// launch() without runServices leaves the downloads unrun, so _url can be changed before
		// runServices sends the requests.
		launch();
		all._url = "http://channel-feed.example/ttvp/base/_none.txt";
		Start.runServices();
		assertFalse(all._donesuccessfully);
		// _all.txt exists but is empty: nothing from the failed response reaches it.
		assertEquals("", file("_all.txt"));
		assertFalse(app.isFinishing());
		assertTrue(shown(app._spinner1));
	}

	@Test
	public void currentVersionKeepsTheListsUsable() throws Exception {
		start();
		assertFalse(shown(app._button5));
		assertTrue(shown(app._spinner1));
	}

	@Test
	public void anotherVersionHidesTheListsAndOffersTheUpdate() throws Exception {
		feed("2", "1");
		start();
		assertTrue(shown(app._button5));
		assertFalse(shown(app._spinner1));
		assertFalse(shown(app._spinner2));
		assertFalse(shown(app._webview1));
		assertFalse(shown(app._imageview1));
	}

	@Test
	public void adsSwitchOnShowsTheAdsPage() throws Exception {
		start();
		assertTrue(shown(app._webview1));
		assertFalse(shown(app._imageview1));
	}

	@Test
	public void adsSwitchOffShowsTheImage() throws Exception {
		feed("1", "0");
		start();
		assertFalse(shown(app._webview1));
		assertTrue(shown(app._imageview1));
	}

	@Test
	public void adsPageLoadsAndReloadsOnTheThirtiethResume() throws Exception {
		start();
		assertEquals(ADS_PAGE, shadowOf(app._webview1.getObject()).getLastLoadedUrl());
		app._webview1.LoadUrl("about:blank");
		// start() counted as resume 1, so the loop makes resumes 2 to 29, 28 in all, and
		// about:blank shows that none of them reloaded. The next resume, the 30th, loads ADS_PAGE
		// again.
		for (int resume = 2; resume < 30; resume++) {
			controller.pause().resume();
			idle();
		}
		assertEquals("about:blank", shadowOf(app._webview1.getObject()).getLastLoadedUrl());
		controller.pause().resume();
		idle();
		assertEquals(ADS_PAGE, shadowOf(app._webview1.getObject()).getLastLoadedUrl());
		// Hiding spinner1 first shows that a finished ads page makes it visible again when the
		// version is current.
		app._spinner1.setVisible(false);
		pageFinished();
		assertTrue(shown(app._spinner1));
	}

	@Test
	public void adsPageFinishedHidesTheListsWhenTheVersionIsNotCurrent() throws Exception {
		feed("2", "1");
		start();
		// A resume shows spinner1 even with version 2, and the finished page then hides it again.
		controller.pause().resume();
		idle();
		assertTrue(shown(app._spinner1));
		pageFinished();
		assertFalse(shown(app._spinner1));
	}
}
