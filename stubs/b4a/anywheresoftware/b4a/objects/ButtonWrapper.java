// Stand-in for the B4A runtime: a button raises eventName_click.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		// Only clicks are raised here; B4A's button also raises LongClick, Down and Up.
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(v, eventName + "_click");
			}
		});
	}
}
