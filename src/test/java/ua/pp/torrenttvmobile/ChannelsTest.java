/*
 * Checks how choosing a category and a channel drives the second list, the play intent and the
 * install, partner and update buttons, against the stub feed. Each test calls start() from
 * AppTest, so the downloads have run and the lists are filled before any selection. started() pops
 * the next activity intent that Robolectric recorded, so each call consumes one.
 */
package ua.pp.torrenttvmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class ChannelsTest extends AppTest {
	Intent started() {
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void pickingACategoryListsItsChannels() throws Exception {
		start();
		// Item 0, Категории ТВ, lists no channels, so spinner2 is empty and hidden.
		app._spinner1.getObject().setSelection(0);
		assertEquals(0, app._spinner2.getSize());
		assertFalse(shown(app._spinner2));
		app._spinner1.getObject().setSelection(2);
		assertEquals(2, app._spinner2.getSize());
		assertEquals("Карусель", app._spinner2.GetItem(0));
		assertEquals("Мульт", app._spinner2.GetItem(1));
		assertTrue(shown(app._spinner2));
		// spinner2 sits right of spinner1 with a gap of 5: its left margin is the width of
		// spinner1 plus 5.
		assertEquals(app._spinner1.getWidth() + 5, ((android.view.ViewGroup.MarginLayoutParams) app._spinner2.getObject().getLayoutParams()).leftMargin);
	}

	@Test
	public void pickingAChannelPlaysItInAceStream() throws Exception {
		start();
		installAceStream();
		app._spinner1.getObject().setSelection(3);
		app._spinner2.getObject().setSelection(1);
		Intent play = started();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		assertEquals("acestream://da0ca02a41536668562de655dacf57c4d0c89400", play.getDataString());
		assertEquals("acestream/*", play.getType());
		assertEquals("org.acestream.media", play.getPackage());
		// Playing also sets the activity title to the name of the channel.
		assertEquals("Россия 1", app._activity.getTitle());
	}

	@Test
	public void withoutAceStreamOnlyTheInstallButtonIsShown() throws Exception {
		start();
		// With no player registered, selecting a channel leaves button1 as the only visible view
		// of those checked.
		app._spinner1.getObject().setSelection(2);
		app._spinner2.getObject().setSelection(0);
		assertTrue(shown(app._button1));
		for (anywheresoftware.b4a.objects.ViewWrapper<?> hidden : new anywheresoftware.b4a.objects.ViewWrapper<?>[] {
				app._spinner1, app._spinner2, app._webview1, app._imageview1, app._button3, app._button4})
			assertFalse(shown(hidden));
	}

	@Test
	public void installPartnerAndUpdateButtons() throws Exception {
		start();
		// Each click records one activity intent, and started() reads them off in the order of the
		// clicks.
		app._button1.getObject().performClick();
		Intent store = started();
		assertEquals("https://play.google.com/store/apps/details?id=org.acestream.media&hl=ru", store.getDataString());
		assertEquals("com.android.vending", store.getPackage());
		app._button2.getObject().performClick();
		assertEquals("http://partner-app.example/partner.apk", started().getDataString());
		app._button5.getObject().performClick();
		Intent update = started();
		assertEquals("https://channel-feed.example/ttvpm.apk", update.getDataString());
		assertEquals("text/html", update.getType());
		// The update button also finishes the activity and kills the process.
		assertTrue(app.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
