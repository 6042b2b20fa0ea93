/*
 * Checks the favourites kept in mymy.txt in the files folder of the app, one channel name per
 * line. It covers adding with button3, removing with button4, listing them as a category, and
 * bringing the channel back on resume. saveFavourites writes the file before start(), so the app
 * finds it at launch. play registers the player first and then selects a category and a channel.
 */
package ua.pp.torrenttvmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class FavouritesTest extends AppTest {
	void saveFavourites(String lines) throws Exception {
		Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "mymy.txt").toPath(), lines.getBytes("UTF-8"));
	}

	void play(int category, int channel) throws Exception {
		installAceStream();
		app._spinner1.getObject().setSelection(category);
		app._spinner2.getObject().setSelection(channel);
	}

	@Test
	public void addingAChannelSavesIt() throws Exception {
		start();
		play(2, 1);
		app._button3.getObject().performClick();
		assertEquals("Мульт\n", file("mymy.txt"));
		// The added name is also appended as the last item of spinner2.
		assertEquals("Мульт", app._spinner2.GetItem(app._spinner2.getSize() - 1));
		assertFalse(shown(app._button3));
		assertEquals("Torrent TV player", app._activity.getTitle());
		assertEquals("Добавлен в ЛЮБИМЫЕ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void addingWithNoChannelChosenAddsNothing() throws Exception {
		start();
		app._button3.getObject().performClick();
		assertFalse(new File(app.getFilesDir(), "mymy.txt").exists());
		assertEquals(0, app._spinner2.getSize());
	}

	@Test
	public void favouritesAreListedAndThePlayingOneRemoved() throws Exception {
		saveFavourites("Карусель\nМульт\n");
		start();
		// With favourites saved, category 1 lists them in file order. Channel 1 is Мульт, so
		// button4 removes it and the file keeps Карусель.
		play(1, 1);
		assertEquals("[Карусель, Мульт]", "[" + app._spinner2.GetItem(0) + ", " + app._spinner2.GetItem(1) + "]");
		assertTrue(shown(app._button4));
		assertFalse(shown(app._button3));
		app._button4.getObject().performClick();
		assertEquals(1, app._spinner2.getSize());
		assertEquals("Карусель\n", file("mymy.txt"));
		assertEquals("Канал удалён из ЛЮБИМЫХ", ShadowToast.getTextOfLatestToast());
		app._spinner2.getObject().setSelection(0);
		app._button4.getObject().performClick();
		// The pause and resume between the last two clicks check that the file stays empty after a
		// resume.
		controller.pause().resume();
		idle();
		app._button4.getObject().performClick();
		assertEquals("", file("mymy.txt"));
	}

	@Test
	public void resumeBringsBackTheChannelAndSaysItIsAFavourite() throws Exception {
		start();
		play(2, 1);
		app._button3.getObject().performClick();
		controller.pause().resume();
		idle();
		assertEquals(2, app._spinner1.getSelectedIndex());
		// Size 2 rather than the 3 seen after the add appended Мульт shows that the resume rebuilt
		// the list of category 2.
		assertEquals(2, app._spinner2.getSize());
		assertEquals(1, app._spinner2.getSelectedIndex());
		assertEquals("Мульт", app._activity.getTitle());
		assertEquals("Этот канал есть в любимых!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aNewStartWithSavedFavouritesStartsCleanly() throws Exception {
		saveFavourites("Мульт\n");
		start();
		assertTrue(shown(app._spinner1));
		assertEquals(0, app._spinner2.getSize());
	}
}
