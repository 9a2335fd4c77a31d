package com.beldario.lgcustomerservice;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

/**
 * The support pages' WebViews load web links themselves; links of other schemes (phone, mail,
 * store) go to the app that handles them.
 */
final class ExternalLinks {

	private ExternalLinks() {
	}

	/**
	 * Starts the app that handles a link that is not http or https. Returns false for a web link,
	 * or when no app handles the link, so that the view loads it itself.
	 */
	static boolean open(WebView view, String url) {
		String scheme = Uri.parse(url).getScheme();
		if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
			return false;
		}
		try {
			view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
}
