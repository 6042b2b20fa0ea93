// Stand-in for the B4A runtime: the activity, as the app's main module sees it.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

public class ActivityWrapper {
	private final Activity activity;

	public ActivityWrapper(BA ba, String eventName) {
		activity = ba.activity;
	}

	/** Inflates res/layout/name.xml; each view with an id goes to the module's field _id, its events to the subs id_event. */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		// Reads an Android XML layout from res/layout; B4A's LoadLayout reads a designer .bal file
		// instead.
		LayoutInflater.from(activity).inflate(activity.getResources().getIdentifier(layoutFile, "layout", activity.getPackageName()), ba.vg, true);
		join(ba, ba.vg);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void join(BA ba, ViewGroup group) throws Exception {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			if (v.getId() != View.NO_ID) {
				String name = activity.getResources().getResourceEntryName(v.getId());
				ViewWrapper w = (ViewWrapper) activity.getClass().getField("_" + name).get(activity);
				w.setObject(v);
				w.innerInitialize(ba, name);
			} else if (v instanceof ViewGroup) {
				join(ba, (ViewGroup) v);
			}
		}
	}

	public void AddMenuItem(String title, String eventName) {
		((B4AActivity) activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
	}

	public String getTitle() {
		return String.valueOf(activity.getTitle());
	}

	public void setTitle(String title) {
		activity.setTitle(title);
	}

	public void Finish() {
		activity.finish();
	}

	public void reinitializeForShell(BA ba, String eventName) {
	}
}
