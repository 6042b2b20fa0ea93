// Stand-in for the B4A runtime: a spinner of strings. A pick in its dropdown
// (setSelection(position) on the view) raises eventName_itemclick(position, value),
// the item already shown too; Add, Clear and setSelectedIndex raise nothing.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
	private ArrayAdapter<String> adapter;

	public static class B4ASpinner extends Spinner {
		BA ba;
		String eventName;

		public B4ASpinner(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		@Override
		public void setSelection(int position) {
			super.setSelection(position);
			if (ba != null)
				ba.raiseEvent(this, eventName + "_itemclick", position, getItemAtPosition(position));
		}
	}

	@Override
	public void innerInitialize(BA ba, String eventName) {
		view.ba = ba;
		view.eventName = eventName;
		adapter = new ArrayAdapter<String>(view.getContext(), android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		view.setAdapter(adapter);
	}

	public void Add(String item) {
		adapter.add(item);
	}

	public void Clear() {
		adapter.clear();
	}

	/** Like B4A's, fails where there is no such item. */
	public String GetItem(int index) {
		return adapter.getItem(index);
	}

	public void RemoveAt(int index) {
		// With duplicate items this removes the first equal one, not always the one at index as
		// B4A does.
		adapter.remove(adapter.getItem(index));
	}

	public int getSize() {
		return adapter.getCount();
	}

	public int getSelectedIndex() {
		return view.getSelectedItemPosition();
	}

	public void setSelectedIndex(int index) {
		view.setSelection(index, false);
	}
}
