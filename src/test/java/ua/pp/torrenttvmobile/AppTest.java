package ua.pp.torrenttvmobile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;

import feed.FeedServer;
import feed.Start;

/** Each test is a new start of the app's process, launched as the start does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	ActivityController<main> controller;
	main app;

	@Before
	public void newProcess() throws Exception {
		// Robolectric keeps static fields from one test to the next, as one process would: start the process anew.
		main.isFirst = true;
		// The flag is private, hence reflection; it is cleared so main runs its process globals
		// anew.
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.setBoolean(null, false);
		// Default feed; FeedTest.feed may point it elsewhere for one test.
		FeedServer.root = new File("stubs/feed");
	}

	void launch() throws Exception {
		controller = Start.launch();
		app = controller.get();
	}

	/** Launches the app and runs the downloads it asked for. */
	void start() throws Exception {
		launch();
		Start.runServices();
	}

	void installAceStream() throws Exception {
		// A launcher activity under AceStream's package makes it look installed; this needs app,
		// so call it after launch.
		android.content.ComponentName ace = new android.content.ComponentName("org.acestream.media", "org.acestream.media.Main");
		android.content.IntentFilter launcher = new android.content.IntentFilter(android.content.Intent.ACTION_MAIN);
		launcher.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(ace);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(ace, launcher);
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Only VISIBLE counts; a parent's visibility is not checked.
	 */
	boolean shown(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
		return view.getObject().getVisibility() == android.view.View.VISIBLE;
	}

	String file(String name) throws Exception {
		return new String(java.nio.file.Files.readAllBytes(new File(app.getFilesDir(), name).toPath()), "UTF-8");
	}
}
