// Stand-in for the B4A runtime: the keywords that the app's modules call.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	/**
	 * Fixed at 1 here, unlike B4A, where it is the device's screen scale.
	 */
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();

	public static boolean Not(boolean value) {
		return !value;
	}

	/** Percent of the activity's width, in pixels. */
	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static void StartService(BA mine, Object service) {
		mine.context.startService(new Intent(mine.context, (Class<?>) service));
	}

	/** "" stops the calling service; an activity has none to stop. */
	public static void StopService(BA mine, Object service) {
		if (mine.service != null)
			mine.service.stopSelf();
	}

	public static void StartActivity(BA mine, Object activity) {
		mine.context.startActivity((Intent) activity);
	}

	/** Calls a sub of another module, as the module's own event (nothing while its activity is paused). */
	public static Object CallSubNew(BA mine, Object component, String sub) throws Exception {
		BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
		return target.raiseEvent(null, sub);
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void DoEvents() {
	}

	/** Ends the app's process, as Android does. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
