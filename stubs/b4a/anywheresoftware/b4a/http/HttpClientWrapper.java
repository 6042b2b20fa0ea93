// Stand-in for the B4A HTTP library, written from the download services' calls:
// Execute and GetAsynchronously work off the main thread and raise their events
// (eventName_responsesuccess, eventName_responseerror, eventName_streamfinish) on it.
package anywheresoftware.b4a.http;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClientWrapper {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public boolean Execute(final BA ba, final HttpUriRequestWrapper request, final int taskId) {
		new Thread() {
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
					int status = connection.getResponseCode();
					if (status / 100 == 2) {
						HttpResponseWrapper response = new HttpResponseWrapper();
						response.connection = connection;
						post(ba, eventName + "_responsesuccess", response, taskId);
					} else {
						post(ba, eventName + "_responseerror", connection.getResponseMessage(), status, taskId);
					}
				} catch (Exception e) {
					post(ba, eventName + "_responseerror", e.toString(), -1, taskId);
				}
			}
		}.start();
		// Always true here, even for a taskId already in use; B4A's Execute returns false when a
		// request with the same taskId is still running.
		return true;
	}

	static void post(final BA ba, final String event, final Object... params) {
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(null, event, params);
			}
		});
	}

	public static class HttpUriRequestWrapper {
		String url;

		public void InitializeGet(String url) {
			this.url = url;
		}
	}

	public static class HttpResponseWrapper {
		HttpURLConnection connection;

		/** Copies the response into output, closing it when closeOutput is set. */
		public void GetAsynchronously(final BA ba, final String eventName, final OutputStream output, final boolean closeOutput, final int taskId) {
			new Thread() {
				public void run() {
					boolean success = true;
					try {
						InputStream in = connection.getInputStream();
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) > 0; )
							output.write(buffer, 0, n);
						in.close();
						if (closeOutput)
							output.close();
					} catch (Exception e) {
						success = false;
					}
					post(ba, eventName.toLowerCase(BA.cul) + "_streamfinish", success, taskId);
				}
			}.start();
		}
	}
}
