// Stand-in for the B4A runtime: an intent that the app starts.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

public class IntentWrapper {
	private Intent intent;

	public void Initialize(String action, String uri) {
		intent = new Intent(action, Uri.parse(uri));
	}

	/** The app passes a bare package name: the intent goes to that package. */
	public void SetComponent(String component) {
		// B4A's takes a package/class name and sets the component instead.
		intent.setPackage(component);
	}

	/** Keeps the URI that Initialize set. */
	public void SetType(String type) {
		intent.setDataAndType(intent.getData(), type);
	}

	public boolean IsInitialized() {
		return intent != null;
	}

	public Intent getObject() {
		return intent;
	}

	public void setObject(Intent intent) {
		this.intent = intent;
	}
}
