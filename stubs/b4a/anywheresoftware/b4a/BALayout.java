// Stand-in for the B4A runtime: the activity's root view, that layouts load into.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.FrameLayout;

public class BALayout extends FrameLayout {
	public BALayout(Context context) {
		super(context);
	}

	/** Views here are laid out by Android in dp, so the scale is not needed. */
	public static void setDeviceScale(float scale) {
	}
}
