// The start: does the device's part for the app under Robolectric. Starts the
// feed stand-in, launches main, then creates and starts each service that the
// app asked for, in the order it asked, running the main looper until that one
// has stopped itself, and prints what the screen shows.
// Run: mvn -q test -Dtest=Start
package feed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import ua.pp.torrenttvmobile.main;

@RunWith(RobolectricTestRunner.class)
public class Start {
	/** Launches main and runs the main looper until its first layout has run activity_create and activity_resume. */
	public static ActivityController<main> launch() throws Exception {
		FeedServer.start();
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		for (int i = 0; i < 200 && controller.get()._spinner1 == null; i++)
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
		return controller;
	}

	/** Creates and starts each service asked for, one after another, until each has stopped itself. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void runServices() throws Exception {
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			Class service = Class.forName(intent.getComponent().getClassName());
			ServiceController<Service> controller = Robolectric.buildService(service, intent).create().startCommand(0, 1);
			long end = System.currentTimeMillis() + 10000;
			while (!shadowOf(controller.get()).isStoppedBySelf()) {
				if (System.currentTimeMillis() > end)
					throw new AssertionError(service.getSimpleName() + " did not stop");
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(5);
			}
			controller.destroy();
		}
	}

	/** The title, each view shown or hidden, and the spinners' items. */
	public static String screen(main activity) {
		StringBuilder sb = new StringBuilder("title: " + activity.getTitle() + "\n");
		ViewGroup views = (ViewGroup) activity._spinner1.getObject().getParent();
		for (int i = 0; i < views.getChildCount(); i++) {
			View v = views.getChildAt(i);
			sb.append(activity.getResources().getResourceEntryName(v.getId()))
				.append(v.getVisibility() == View.VISIBLE ? ": shown" : ": hidden");
			if (v instanceof Spinner) {
				Spinner s = (Spinner) v;
				for (int n = 0; n < s.getCount(); n++)
					sb.append(n == s.getSelectedItemPosition() ? " [" : " | ").append(s.getItemAtPosition(n)).append(n == s.getSelectedItemPosition() ? "]" : "");
			}
			sb.append("\n");
		}
		return sb.toString();
	}

	@Test
	public void start() throws Exception {
		ActivityController<main> controller = launch();
		runServices();
		System.out.println(screen(controller.get()));
	}
}
