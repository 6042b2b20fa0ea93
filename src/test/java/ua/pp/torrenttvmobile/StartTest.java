/*
 * Checks the first launch and the two ways out of the app. launch() alone creates main without
 * running the downloads, so the services it asked for can be read from Robolectric in the order
 * they were started.
 */
package ua.pp.torrenttvmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;

public class StartTest extends AppTest {
	@Test
	public void startShowsCategoriesAndAsksForTheFeed() throws Exception {
		launch();
		assertEquals("Torrent TV player", app._activity.getTitle());
		assertEquals(14, app._spinner1.getSize());
		assertEquals("Категории ТВ", app._spinner1.GetItem(0));
		assertEquals("Для взрослых 18+", app._spinner1.GetItem(13));
		assertEquals("http://promo-page.example/ttvp_m.htm", shadowOf(app._webview2.getObject()).getLastLoadedUrl());
		List<String> services = new ArrayList<String>();
		Intent i;
		// getNextStartedService removes each intent it returns, so the loop drains the queue; 16
		// services are expected, with ads_ver last.
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
			services.add(i.getComponent().getShortClassName());
		assertEquals("[.url_ads, .vers, .deti, .obsch, .pozn, .razv, .film, .mugik, .muz, .news, .regio, .relig, .sport, .porno, .all, .ads_ver]", services.toString());
	}

	@Test
	public void exitMenuEndsTheActivityAndTheProcess() throws Exception {
		launch();
		RoboMenu menu = new RoboMenu(app);
		// RoboMenu takes the place of the real menu, so the items that main adds can be read and
		// clicked.
		app.onCreateOptionsMenu(menu);
		MenuItem exit = menu.getItem(0);
		assertEquals("Выход", exit.getTitle());
		((RoboMenuItem) exit).click();
		assertTrue(app.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void backKeyEndsTheActivity() throws Exception {
		launch();
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// idle runs the work the key events queued on the main looper before isFinishing is
		// checked.
		idle();
		assertTrue(app.isFinishing());
	}
}
