/*
 * Shows a region-specific manuals page in a WebView and hosts the app's shared options menu.
 * onCreate reads the saved country and language once, points the WebView at the matching regional
 * page and passes file downloads from that page to the system DownloadManager.
 * onOptionsItemSelected rereads the country on every selection. It uses the country to choose
 * between two families of request and track screens and among several chat routes, one of which
 * opens a WhatsApp conversation. Several menu actions first call isNetworkAvailable and, when it
 * returns false, show a connection toast instead of opening the screen.
 */
package com.beldario.lgcustomerservice;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.NavUtils;
import android.telephony.PhoneNumberUtils;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class DownloadManualLGActivity extends Activity {

	/**
	 * One client instance, created with the activity, handles link navigation and SSL errors for
	 * the manuals WebView. It is attached in onCreate before the first loadUrl, so the initial
	 * page and its redirects already pass through it.
	 */
	private WebViewClient mWebClient = new WebViewClient() {
		// Override so link opens in current webview
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL here and returning true keeps every web link inside this WebView instead
			// of handing it to an external browser.
			if (ExternalLinks.open(view, url)) {
				// When ExternalLinks.open reports true, the URL counts as handled and is not
				// loaded in this WebView. Returning true tells the WebView not to run its own
				// default handling either.
				return true;
			}
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
				SslError error) {
			// Refuse pages with SSL certificate errors
			handler.cancel();
		}
	};

	/**
	 * The steps run in a fixed order. The layout is set before findViewById, the WebView is
	 * configured and given its client before loading, and then the action bar and download
	 * listener are attached. WebView callbacks are delivered on the main thread after onCreate
	 * returns, so the listener is registered before any download can start.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SpannableString s = new SpannableString(
				getResources().getString(R.string.downloads) + " "
						+ getResources().getString(R.string.manuals));
		// The title is the downloads string, one space, then the manuals string. setupActionBar
		// later hides the title on API 11 and up, so there it appears only where the custom view
		// does not replace it.
		setTitle(getResources().getString(R.string.downloads) + " "
				+ getResources().getString(R.string.manuals));
		setContentView(R.layout.activity_download_manuallg);

		// Preferences are read only here, so a country or language changed through the settings
		// screens takes effect only when this activity is created again.
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(this.getBaseContext());
		// When nothing is saved yet, the defaults "U.A.E" and "English" select the English
		// regional page in the chain below.
		final String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		final String languageNm = sharedprefs.getString("languageNm", "English");

		WebView downloadmanualwebView = (WebView) findViewById(R.id.downloadmanuallgView);
		// JavaScript and DOM storage are switched on for the remote support pages. The
		// SetJavaScriptEnabled lint warning is suppressed on onCreate for this reason.
		downloadmanualwebView.getSettings().setJavaScriptEnabled(true);
		downloadmanualwebView.setWebChromeClient(new WebChromeClient());
		downloadmanualwebView.getSettings().setDomStorageEnabled(true);
		// File access lets the WebView read file URLs. It has no effect on where downloads are
		// written, which the DownloadManager request decides.
		downloadmanualwebView.getSettings().setAllowFileAccess(true);
		downloadmanualwebView.setWebViewClient(mWebClient);

		// Each branch compares the country with exact, case-sensitive equals, so any spelling
		// other than these literals falls to the final else. Within a branch, only the exact value
		// "Arabic" picks the Arabic page; every other language value takes the English one. For
		// example, Iraq with English loads the levant English page.
		if (countryNm.equals("Saudi Arabia")) {

			if (languageNm.equals("Arabic")) {
				downloadmanualwebView.loadUrl("https://www.vendor.example/sa/support/manuals");
			} else {
				downloadmanualwebView.loadUrl("https://www.vendor.example/sa_en/support/manuals");
			}
		} else if (countryNm.equals("Syria")) {
			if (languageNm.equals("Arabic")) {
				downloadmanualwebView.loadUrl("https://www.vendor.example/levant_ar/support/manuals");
			} else {
				downloadmanualwebView.loadUrl("https://www.vendor.example/levant_en/support/manuals");
			}
		} else if (countryNm.equals("Iraq")) {
			if (languageNm.equals("Arabic")) {
				downloadmanualwebView.loadUrl("https://www.vendor.example/levant_ar/support/manuals");
			} else {
				downloadmanualwebView.loadUrl("https://www.vendor.example/levant_en/support/manuals");
			}
		} else if (countryNm.equals("Jordan")) {
			if (languageNm.equals("Arabic")) {
				downloadmanualwebView.loadUrl("https://www.vendor.example/levant_ar/support/manuals");
			} else {
				downloadmanualwebView.loadUrl("https://www.vendor.example/levant_en/support/manuals");
			}
		} else if (countryNm.equals("Lebanon")) {
			if (languageNm.equals("Arabic")) {
				downloadmanualwebView.loadUrl("https://www.vendor.example/levant_ar/support/manuals");
			} else {
				downloadmanualwebView.loadUrl("https://www.vendor.example/levant_en/support/manuals");
			}
		} else if (countryNm.equals("Zambia")) {
			// Countries with no language check load the same page whatever the saved language.
			// Zambia and Kenya, for example, share the eastafrica page.
			downloadmanualwebView.loadUrl("https://www.vendor.example/eastafrica/support/manuals");
		} else if (countryNm.equals("Kenya")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/eastafrica/support/manuals");
		} else if (countryNm.equals("Egypt")) {
			if (languageNm.equals("Arabic")) {
				downloadmanualwebView.loadUrl("https://www.vendor.example/eg_ar/support/manuals");
			} else {
				downloadmanualwebView.loadUrl("https://www.vendor.example/eg_en/support/manuals");
			}
		} else if (countryNm.equals("Palestine")) {
			// Palestine always loads the levant Arabic page, even when the language is English.
			downloadmanualwebView.loadUrl("https://www.vendor.example/levant_ar/support/manuals");
		} else if (countryNm.equals("Sudan")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/eastafrica/support/manuals");
		} else if (countryNm.equals("Ethiopia")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/eastafrica/support/manuals");
		} else if (countryNm.equals("Seychelles")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/eastafrica/support/manuals");
		} else if (countryNm.equals("Djibouti")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/eastafrica/support/manuals");
		} else if (countryNm.equals("Uganda")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/eastafrica/support/manuals");
		} else if (countryNm.equals("Tanzania")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/eastafrica/support/manuals");
		} else if (countryNm.equals("Rwanda")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/eastafrica/support/manuals");
		} else if (countryNm.equals("Angola")) {
			// The remaining West and Central African countries all share one africa page with no
			// language variant.
			downloadmanualwebView.loadUrl("https://www.vendor.example/africa/support/manuals");
		} else if (countryNm.equals("Cote d Ivoire")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/africa/support/manuals");
		} else if (countryNm.equals("Nigeria")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/africa/support/manuals");
		} else if (countryNm.equals("Senegal")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/africa/support/manuals");
		} else if (countryNm.equals("Benin")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/africa/support/manuals");
		} else if (countryNm.equals("Cameroon")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/africa/support/manuals");
		} else if (countryNm.equals("DR Congo")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/africa/support/manuals");
		} else if (countryNm.equals("Gabon")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/africa/support/manuals");
		} else if (countryNm.equals("Gambia")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/africa/support/manuals");
		} else if (countryNm.equals("Ghana")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/africa/support/manuals");
		} else if (countryNm.equals("Guinea Conakry")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/africa/support/manuals");
		} else if (countryNm.equals("Liberia")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/africa/support/manuals");
		} else if (countryNm.equals("Mali")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/africa/support/manuals");
		} else if (countryNm.equals("Mauritania")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/africa/support/manuals");
		} else if (countryNm.equals("RP Congo")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/africa/support/manuals");
		} else if (countryNm.equals("Togo")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/africa/support/manuals");
		} else if (countryNm.equals("South Africa")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/za/support/manuals");
		} else if (countryNm.equals("Tunisia")) {
			// Tunisia and Libya share one page, which uses a different path segment from the other
			// branches.
			downloadmanualwebView.loadUrl("https://www.vendor.example/tn/support/manuels");
		} else if (countryNm.equals("Libya")) {
			downloadmanualwebView.loadUrl("https://www.vendor.example/tn/support/manuels");
		} else if (countryNm.equals("Bahrain")) {
			if (languageNm.equals("Arabic")) {
				downloadmanualwebView.loadUrl("https://www.vendor.example/ae_ar/support/manuals");
			} else {
				downloadmanualwebView.loadUrl("https://www.vendor.example/ae/support/manuals");
			}
		} else if (countryNm.equals("Kuwait")) {
			if (languageNm.equals("Arabic")) {
				downloadmanualwebView.loadUrl("https://www.vendor.example/ae_ar/support/manuals");
			} else {
				downloadmanualwebView.loadUrl("https://www.vendor.example/ae/support/manuals");
			}
		} else if (countryNm.equals("Oman")) {
			if (languageNm.equals("Arabic")) {
				downloadmanualwebView.loadUrl("https://www.vendor.example/ae_ar/support/manuals");
			} else {
				downloadmanualwebView.loadUrl("https://www.vendor.example/ae/support/manuals");
			}
		} else if (countryNm.equals("Qatar")) {
			if (languageNm.equals("Arabic")) {
				downloadmanualwebView.loadUrl("https://www.vendor.example/ae_ar/support/manuals");
			} else {
				downloadmanualwebView.loadUrl("https://www.vendor.example/ae/support/manuals");
			}
		} else if (countryNm.equals("U.A.E")) {
			if (languageNm.equals("Arabic")) {
				downloadmanualwebView.loadUrl("https://www.vendor.example/ae_ar/support/manuals");
			} else {
				downloadmanualwebView.loadUrl("https://www.vendor.example/ae/support/manuals");
			}
		} else if (countryNm.equals("Yemen")) {
			if (languageNm.equals("Arabic")) {
				downloadmanualwebView.loadUrl("https://www.vendor.example/ae_ar/support/manuals");
			} else {
				downloadmanualwebView.loadUrl("https://www.vendor.example/ae/support/manuals");
			}
		} else {
			// Any unlisted or misspelled country falls back to the English ae page, even when the
			// language is Arabic.
			downloadmanualwebView.loadUrl("https://www.vendor.example/ae/support/manuals");
		}

		// The action bar is set up after setContentView. Its click listener and Up button lead
		// into the menu handling below.
		setupActionBar();

		// The WebView calls onDownloadStart when a link returns content it will not render, such
		// as a file. Each call becomes an independent DownloadManager request.
		downloadmanualwebView.setDownloadListener(new DownloadListener() {

			@Override
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
				// The request takes only the URL. The userAgent and contentLength passed by the
				// WebView are not copied into it.
				DownloadManager.Request request = new DownloadManager.Request(
						Uri.parse(url));

				// Media scanning is allowed so the saved file can be indexed by the system media
				// scanner once it is complete.
				request.allowScanningByMediaScanner();
				// Notify client once download is completed!
				request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
				// Every file is saved in the public Downloads directory under a name derived from
				// the URL, contentDisposition and mimetype.
				request.setDestinationInExternalPublicDir(
						Environment.DIRECTORY_DOWNLOADS,
						URLUtil.guessFileName(url, contentDisposition, mimetype));
				// enqueue returns a download id, which is not kept. The download is then tracked
				// only by the system notification.
				DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
				dm.enqueue(request);
				// The toast appears as soon as the request is queued. It does not confirm that the
				// download has started or finished.
				Toast.makeText(getApplicationContext(),
						"Downloading File", //To notify the Client that the file is being downloaded
						Toast.LENGTH_LONG).show();

			}
		});

	}

	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {

		// Below API 11 the whole block is skipped, so no custom bar, colour or Up button is set on
		// those devices.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			// parseColor takes the #RRGGBB form here. A malformed string would throw
			// IllegalArgumentException from onCreate.
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(Color.parseColor("#A40033")));
			getActionBar().setDisplayShowCustomEnabled(true);
			// The custom view is inflated with a null parent, so any layout parameters in its root
			// element are not applied by this inflate call.
			View cView = getLayoutInflater().inflate(
					R.drawable.actionbar_center, null);
			getActionBar().setCustomView(cView);
			// Enabling Up makes the platform report android.R.id.home to onOptionsItemSelected,
			// which handles it with NavUtils.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			// Hiding the title and the logo leaves the custom view as the visible content of the
			// bar.
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);

			// Tapping the custom view starts a new HomeDisplayActivity on top of the current task.
			// It does not clear this activity, so Back returns here.
			cView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent homeintent = new Intent(
							DownloadManualLGActivity.this,
							HomeDisplayActivity.class);
					startActivity(homeintent);
				}
			});
		}
	}

	/**
	 * The same items menu is inflated for this activity. Every item id it contains is handled by
	 * the switch in onOptionsItemSelected, or reaches the default branch there.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.items, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Every handled case returns true to consume the event. Unknown ids go to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(this.getBaseContext());
		// The country is reread on each selection, unlike in onCreate, so a change made in a
		// settings screen applies to the next menu choice without recreating this activity.
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");

		switch (item.getItemId()) {
		case android.R.id.home:
			// This ID represents the Home or Up button. In the case of this
			// activity, the Up button is shown. See "setupActionBar()".
			NavUtils.navigateUpFromSameTask(this);
			return true;

		// A plain intent with no flags, so each selection stacks another HomeDisplayActivity
		// instead of returning to an existing one.
		case R.id.homeitem:

			Intent intenthome = new Intent(DownloadManualLGActivity.this,
					HomeDisplayActivity.class);
			startActivity(intenthome);
			return true;

		// Both countrysettings and country_settings open AppPreferencesActivity, so either menu id
		// reaches the same screen.
		case R.id.countrysettings:

			Intent intentsettings = new Intent(DownloadManualLGActivity.this,
					AppPreferencesActivity.class);
			startActivity(intentsettings);
			return true;

		// finish is called first, and then the launcher home screen is shown in a new task. This
		// activity is gone afterwards, but other activities of the app stay in their task.
		case R.id.exititem:

			finish();
			Intent intentexit = new Intent(Intent.ACTION_MAIN);
			intentexit.addCategory(Intent.CATEGORY_HOME);
			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);

			return true;

		// Self diagnosis opens only when isNetworkAvailable is true. Otherwise the
		// validation_connection string is shown and the menu event still counts as handled.
		case R.id.selfdiagnosisitem:
			if (isNetworkAvailable() == true) {

				Intent intentselfdiagnosis = new Intent(
						DownloadManualLGActivity.this,
						SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
			} else {
				Toast.makeText(this,
						this.getResources().getString(R.string.validation_connection),
						Toast.LENGTH_LONG).show();
			}
			return true;

		case R.id.helpitem:
			Intent intenthelp = new Intent(DownloadManualLGActivity.this,
					HelpLibraryMenuActivity.class);
			startActivity(intenthelp);
			return true;

		case R.id.country_settings:

			Intent intentcountrysettings = new Intent(
					DownloadManualLGActivity.this,
					AppPreferencesActivity.class);
			startActivity(intentcountrysettings);
			return true;

		case R.id.language_settings:

			Intent intentlanguagesettings = new Intent(
					DownloadManualLGActivity.this,
					LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			return true;

		// The countries listed here open RequestServiceLGActivity, and every other country opens
		// RequestServiceActivity. For example, Ghana gets the first screen and Kenya the second.
		case R.id.requestitem:

			if (countryNm.equals("Syria")) {

				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);

			} else if (countryNm.equals("Iraq")) {

				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);

			} else if (countryNm.equals("Lebanon")) {

				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);

			} else if (countryNm.equals("Jordan")) {

				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);

			} else if (countryNm.equals("Palestine")) {

				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);

			} else if (countryNm.equals("Egypt")) {

				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);

			} else if (countryNm.equals("Angola")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Cote d Ivoire")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Senegal")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Benin")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Cameroon")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("DR Congo")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Gabon")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Gambia")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Ghana")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Guinea Conakry")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Liberia")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Mali")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Mauritania")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("RP Congo")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Togo")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("South Africa")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);

			} else {

				// The fallback also covers the default country U.A.E and any value that matches
				// none of the branches above.
				Intent intentrequest = new Intent(DownloadManualLGActivity.this,
						RequestServiceActivity.class);
				startActivity(intentrequest);
			}

			return true;

		// This list matches the request list above plus Tunisia and Libya, which therefore open
		// TrackServiceLGActivity here.
		case R.id.trackitem:

			if (countryNm.equals("Syria")) {

				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);

			} else if (countryNm.equals("Iraq")) {

				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);

			} else if (countryNm.equals("Lebanon")) {

				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);

			} else if (countryNm.equals("Jordan")) {

				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);

			} else if (countryNm.equals("Palestine")) {

				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);

			} else if (countryNm.equals("Egypt")) {

				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);

			} else if (countryNm.equals("Angola")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Cote d Ivoire")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Senegal")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Benin")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Cameroon")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("DR Congo")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Gabon")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Gambia")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Ghana")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Guinea Conakry")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Liberia")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Mali")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Mauritania")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("RP Congo")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Togo")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("South Africa")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Tunisia")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else if (countryNm.equals("Libya")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);

			} else {

				// Countries that match none of the branches, including the Gulf, East African and
				// unlisted ones, open TrackServiceActivity.
				Intent intenttrack = new Intent(DownloadManualLGActivity.this,
						TrackServiceActivity.class);
				startActivity(intenttrack);
			}

			return true;

		// Service centres and dealers open with no network check, unlike self diagnosis and
		// product registration.
		case R.id.svccenteritem:
			Intent intentsvccenter = new Intent(DownloadManualLGActivity.this,
					ServiceLocationActivity.class);
			startActivity(intentsvccenter);
			return true;

		case R.id.dealeritem:
			Intent intentdealer = new Intent(DownloadManualLGActivity.this,
					DealerLocationActivity.class);
			startActivity(intentdealer);
			return true;

		// Saudi Arabia goes to ContactInfoActivity, while Sudan, Tunisia and Libya go to
		// WebsiteLinkActivity. Each of these requires a network. Every other country tries to open
		// a WhatsApp conversation, with no network check.
		case R.id.chatitem:
			if (countryNm.equals("Saudi Arabia")) {
				if (isNetworkAvailable() == true) {

					Intent intentcall = new Intent(
							DownloadManualLGActivity.this,
							ContactInfoActivity.class);
					startActivity(intentcall);
				} else {
					Toast.makeText(
							this,
							this.getResources().getString(
									R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}

			} else if (countryNm.equals("Sudan")) {

				// The Sudan, Tunisia and Libya branches have the same body. Each checks the
				// network, then opens WebsiteLinkActivity or shows the connection toast.
				if (isNetworkAvailable() == true) {

					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(
							this,
							this.getResources().getString(
									R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}

			} else if (countryNm.equals("Tunisia")) {

				if (isNetworkAvailable() == true) {

					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(
							this,
							this.getResources().getString(
									R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}

			} else if (countryNm.equals("Libya")) {

				if (isNetworkAvailable() == true) {

					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(
							this,
							this.getResources().getString(
									R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}

			} else {
				// The number selection and both intent launches sit inside this try. On any
				// failure the handler logs the exception, shows a toast and still returns true.
				try {
					// The first matching branch sets the number. Because Sudan was handled by an
					// earlier branch, this chain runs only for countries other than Saudi Arabia,
					// Sudan, Tunisia and Libya.
					String smsNumber = "";
					PackageManager pm = this.getPackageManager();
					if (countryNm.equals("Syria")) {
						smsNumber = "15550100001";
					} else if (countryNm.equals("Lebanon")) {
						smsNumber = "15550100001";
					} else if (countryNm.equals("Jordan")) {
						smsNumber = "15550100001";
					} else if (countryNm.equals("Iraq")) {
						smsNumber = "15550100001";
					} else if (countryNm.equals("Egypt")) {
						smsNumber = "15550100002";
					} else if (countryNm.equals("South Africa")) {
						smsNumber = "15550100003";
					} else if (countryNm.equals("Zambia")
							|| countryNm.equals("Uganda")
							|| countryNm.equals("Kenya")
							|| countryNm.equals("Sudan")
							|| countryNm.equals("Seychelles")
							|| countryNm.equals("Ethiopia")
							|| countryNm.equals("Djibouti")
							|| countryNm.equals("Rwanda")
							|| countryNm.equals("Tanzania")) {
						smsNumber = "15550100004";
					} else if (countryNm.equals("Angola")
							|| countryNm.equals("Cote d Ivoire")
							|| countryNm.equals("Nigeria")
							|| countryNm.equals("Senegal")
							|| countryNm.equals("Benin")
							|| countryNm.equals("Cameroon")
							|| countryNm.equals("DR Congo")
							|| countryNm.equals("Gabon")
							|| countryNm.equals("Gambia")
							|| countryNm.equals("Ghana")
							|| countryNm.equals("Guinea Conakry")
							|| countryNm.equals("Liberia")
							|| countryNm.equals("Mali")
							|| countryNm.equals("Mauritania")
							|| countryNm.equals("RP Congo")
							|| countryNm.equals("Togo")) {
						smsNumber = "15550100005";
					} else {
						// Any country not named in the groups above, including the Gulf countries
						// and unlisted values, uses this number.
						smsNumber = "15550100006";
					}

					// getPackageInfo is used only as a presence check. A NameNotFoundException
					// sends the user to the store listing. A failure in either startActivity call,
					// such as no activity able to open the market URI, escapes the inner catch and
					// reaches the outer one, which shows its own toast.
					try {
						// Throws NameNotFoundException when WhatsApp is not installed
						pm.getPackageInfo("com.whatsapp",
								PackageManager.GET_ACTIVITIES);

						// An explicit ComponentName is used, so the intent goes only to that
						// package's conversation activity. If that activity is missing,
						// startActivity throws and the outer catch handles it.
						Intent sendIntent = new Intent("android.intent.action.MAIN");
						sendIntent.setComponent(new ComponentName(
								"com.whatsapp",
								"com.whatsapp.Conversation"));
						// phone number without "+" prefix
						sendIntent.putExtra("jid", PhoneNumberUtils
								.stripSeparators(smsNumber) + "@s.whatsapp.net");

						startActivity(sendIntent);
					} catch (PackageManager.NameNotFoundException e) {

						// Get the Play Store as a view
						Uri uri = Uri.parse("market://details?id=com.whatsapp");
						// The market URI is resolved by any installed app that handles that
						// scheme. If none does, the exception goes to the outer catch.
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

						// The short toast is shown before the store opens, so it may still be
						// visible over the store page.
						Toast.makeText(this, "WhatsApp not Installed",
								Toast.LENGTH_SHORT).show();
						startActivity(goToMarket);
					}

				} catch (Exception e) {
					// Printing the stack trace keeps the cause in the log, since the toast text is
					// the same for every failure.
					e.printStackTrace();
					Toast.makeText(this, "Unable to open WhatsApp",
							Toast.LENGTH_SHORT).show();
				}
			}
			return true;

		// Product registration follows the same network-gated pattern as self diagnosis. The menu
		// event is consumed either way.
		case R.id.prodregitem:
			if (isNetworkAvailable() == true) {

				Intent intentprodreg = new Intent(
						DownloadManualLGActivity.this,
						ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
			} else {
				Toast.makeText(this,
						this.getResources().getString(R.string.validation_connection),
						Toast.LENGTH_LONG).show();
			}

			return true;

		// Unlike the Saudi Arabia chat route, which opens the same ContactInfoActivity, this item
		// opens it with no network check.
		case R.id.callitem:
			Intent intentcall = new Intent(DownloadManualLGActivity.this,
					ContactInfoActivity.class);
			startActivity(intentcall);

			return true;

		default:
			return super.onOptionsItemSelected(item);
		}

	}

	/**
	 * Returns true only when there is an active network and it reports being connected. It does
	 * not test whether any particular server can be reached.
	 */
	public boolean isNetworkAvailable() {
		// Checking for network Connectivity
		ConnectivityManager cm = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active. The null check therefore
		// turns airplane mode or no connectivity into false instead of an exception.
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}

}
