// Stand-in for the B4A runtime: a view of a loaded layout, as the app's modules see it.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> {
	public static int lastId;
	protected T view;

	public T getObject() {
		return view;
	}

	public void setObject(T view) {
		this.view = view;
	}

	/** Joins the view's events to the module's subs named eventName_event. */
	public void innerInitialize(BA ba, String eventName) {
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public void setEnabled(boolean enabled) {
		view.setEnabled(enabled);
	}

	public void setLeft(int left) {
		((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin = left;
		view.requestLayout();
	}

	public void setWidth(int width) {
		view.getLayoutParams().width = width;
		view.requestLayout();
	}

	public int getWidth() {
		return view.getLayoutParams().width;
	}
}
