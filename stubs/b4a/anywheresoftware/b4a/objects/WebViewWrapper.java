// Stand-in for the B4A runtime: a web view raises eventName_pagefinished(url).
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		// JavaScript stays off here; B4A's WebView enables it by default.
		view.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView v, String url) {
				ba.raiseEvent(v, eventName + "_pagefinished", url);
			}
		});
	}

	public void LoadUrl(String url) {
		view.loadUrl(url);
	}
}
