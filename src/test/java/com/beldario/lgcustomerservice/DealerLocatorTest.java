/*
 * Exercises the dealer locator under Robolectric against the VendorServer rule, and the dealer
 * table directly. A search builds DealerLocationActivity, selects its spinners in order through
 * pick, clicks search and builds DisplayDealerActivity from the intent that click started. title
 * then polls until the answer has set the list's title, and rows renders each row. tap and allMap
 * follow a row or the all-map button to the map screen and return the URL its WebView loaded.
 * Egypt is saved as the country before each test.
 */
package com.beldario.lgcustomerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.VendorServer;

@RunWith(RobolectricTestRunner.class)
public class DealerLocatorTest {

	/**
	 * Records the requests the screens make, so a test can read back what a call such as
	 * getDealers was sent.
	 */
	@Rule
	public final VendorServer server = new VendorServer();

	/**
	 * Runs before each test, so a search given a null country uses Egypt.
	 */
	@Before
	public void saveCountry() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putString("countryNm", "Egypt").commit();
	}

	@Test
	public void searchListsTheMatchingDealersAndMapsThem() throws Exception {
		// The country spinner starts on the saved country, so Egypt's cities are offered.
		DisplayDealerActivity found = search(null, "Cairo", "Appliances", "Refrigerators");
		// The comparison is ordered: the values must come back as country, city, category,
		// subcategory.
		assertEquals(Arrays.asList("Egypt", "Cairo", "Appliances", "Refrigerators"),
				new ArrayList<>(server.calls("getDealers").get(0).params.values()));
		assertEquals("Found 1 stores for Appliances/Refrigerators", title(found, R.id.displaydealerTitleBar));
		// Each row's text is name, address, phone and website, each followed by a newline, the
		// last one included.
		assertEquals(Arrays.asList("Nile Tech\nTahrir Square\n+20 2 555 0201\nwww.niletech.example\n"),
				rows(found, R.id.listviewDisplayDealer, R.id.dealerdetails));
		// The map URL is a maps query of the dealer's coordinates with its name in parentheses.
		assertEquals("http://maps.google.com/maps?q=30.0444,31.2357,(Nile Tech)",
				tap(found, R.id.listviewDisplayDealer, 0));
		// The all-dealers map URL carries only the country, not the city or the product.
		assertEquals("http://maps.example/axis/gmap_dealer_marker.jsp?c=Egypt",
				allMap(found, DisplayAllDealerActivity.class, R.id.displayalldealerView));

		// This second search picks U.A.E explicitly, so the saved Egypt is overridden.
		found = search("U.A.E", "Dubai", "Home Entertainment", "TVs");
		assertEquals("Found 2 stores for Home Entertainment/TVs", title(found, R.id.displaydealerTitleBar));
		assertEquals(Arrays.asList(
				"Palm Electronics\nDeira City Centre\n+971 4 555 0101\nwww.palm.example\n",
				"Creek Digital\nMall of the Emirates\n+971 4 555 0102\nwww.creek.example\n"),
				rows(found, R.id.listviewDisplayDealer, R.id.dealerdetails));
		// Position 1 maps Creek Digital, the second row, so taps follow the list's order.
		assertEquals("http://maps.google.com/maps?q=25.1181,55.2006,(Creek Digital)",
				tap(found, R.id.listviewDisplayDealer, 1));
		assertEquals("http://maps.example/axis/gmap_dealer_marker.jsp?c=U.A.E",
				allMap(found, DisplayAllDealerActivity.class, R.id.displayalldealerView));
	}

	@Test
	public void searchWithoutCategoryOrSubcategoryIsRefused() {
		DealerLocationActivity screen = Robolectric.buildActivity(DealerLocationActivity.class).setup().get();
		// With nothing picked the category check fires; once a category is picked, the subcategory
		// check is the one that refuses.
		assertRefused(screen, R.id.searchdlBtn, R.string.validation_product);
		pick(screen, R.id.spinnerProductCategory, "Mobile");
		assertRefused(screen, R.id.searchdlBtn, R.string.selectproductsubcategory);
	}

	@Test
	public void searchMatchingNothingFindsNoStores() throws Exception {
		DisplayDealerActivity found = search("Kuwait", "Kuwait City", "Home Entertainment", "TVs");
		// The title is still set when the answer holds no dealers, reporting 0.
		assertEquals("Found 0 stores for Home Entertainment/TVs", title(found, R.id.displaydealerTitleBar));
		assertEquals(0, ((ListView) found.findViewById(R.id.listviewDisplayDealer)).getCount());
	}

	@Test
	public void aDealerWithoutCoordinatesOpensNoMap() throws Exception {
		DisplayDealerActivity found = search("Kuwait", "Kuwait City", "Mobile", "Mobile Phones");
		assertEquals("Found 2 stores for Mobile/Mobile Phones", title(found, R.id.displaydealerTitleBar));
		assertEquals("Gulf Mobile Kiosk\nSouq Sharq\n+965 555 0302\nwww.gulfkiosk.example\n",
				rows(found, R.id.listviewDisplayDealer, R.id.dealerdetails).get(1));
		// Row 1 is a dealer without coordinates: its click starts nothing, while row 0 still opens
		// its map.
		shadowOf((ListView) found.findViewById(R.id.listviewDisplayDealer)).performItemClick(1);
		assertNull(shadowOf(found).getNextStartedActivity());
		assertEquals("http://maps.google.com/maps?q=29.3030,47.9360,(Pearl Electronics)",
				tap(found, R.id.listviewDisplayDealer, 0));
	}

	@Test
	public void storedDealersAreReadBackByCategoryAndSubcategory() {
		DealerDatabaseHandler db = new DealerDatabaseHandler(RuntimeEnvironment.getApplication());
		db.dropTable();
		db.createTable();
		// Dealer 1 differs from the wanted pair only in subcategory and dealer 3 only in category,
		// so dealer 2 alone matches both.
		db.addDealer(new Dealers("1", "A", "a", "1", "w", "1,2", "Appliances", "Dryers"));
		db.addDealer(new Dealers("2", "B", "b", "2", "w", "3,4", "Appliances", "Refrigerators"));
		db.addDealer(new Dealers("3", "C", "c", "3", "w", "5,6", "Home Entertainment", "Refrigerators"));
		List<Dealers> found = db.getAllDealers("Appliances", "Refrigerators");
		assertEquals(1, found.size());
		Dealers d = found.get(0);
		// All eight fields come back in the constructor's order through their getters.
		assertEquals(Arrays.asList("2", "B", "b", "2", "w", "3,4", "Appliances", "Refrigerators"),
				Arrays.asList(d.getDealerid(), d.getDealername(), d.getDealeraddress(), d.getDealerphoneno(),
						d.getDealerwebsite(), d.getDealerlocation(), d.getProductcategory(), d.getProductsubcategory()));
		// An id no row has gives null rather than an exception.
		assertNull("an id with no row", db.getDealer("9"));
	}

	/**
	 * Returns the results screen built from the intent the search click started.
	 */
	private DisplayDealerActivity search(String country, String city, String category, String subcategory)
			throws Exception {
		DealerLocationActivity screen = Robolectric.buildActivity(DealerLocationActivity.class).setup().get();
		fill(screen, country, city, category, subcategory);
		screen.findViewById(R.id.searchdlBtn).performClick();
		return Robolectric.buildActivity(DisplayDealerActivity.class,
				shadowOf(screen).getNextStartedActivity()).setup().get();
	}

	// Helpers shared with ServiceCenterLocatorTest: they work the screens as a person would.

	static void fill(Activity screen, String country, String city, String category, String subcategory) {
		// A null country leaves the country spinner on the one the screen started with.
		if (country != null) {
			pick(screen, R.id.spinnerCountry, country);
		}
		// City is picked after country because the cities offered depend on the country chosen.
		pick(screen, R.id.spinnerCity, city);
		pick(screen, R.id.spinnerProductCategory, category);
		pick(screen, R.id.spinnerProductSubCategory, subcategory);
	}

	static void pick(Activity screen, int spinnerId, String text) {
		// Pending main-looper work runs first so a list filled by an earlier selection is in place
		// before its items are searched.
		idle();
		Spinner spinner = screen.findViewById(spinnerId);
		for (int i = 0; i < spinner.getCount(); i++) {
			// Items match on toString; if several are equal, the last one stays selected.
			if (text.equals(spinner.getItemAtPosition(i).toString())) {
				spinner.setSelection(i);
			}
		}
		// Lets the selection's listeners run before the check and before the next pick.
		idle();
		// Fails when no item matched, since the selection then stays where it was.
		assertEquals(text, spinner.getSelectedItem().toString());
	}

	static void assertRefused(Activity screen, int buttonId, int messageId) {
		idle();
		screen.findViewById(buttonId).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(screen.getString(messageId), shadowOf(dialog).getMessage().toString());
		dialog.dismiss();
		// The refusal must also stop the search: no intent was started.
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	/** Waits for the list's title, which is set once the service has answered. */
	static String title(Activity list, int titleId) throws InterruptedException {
		TextView title = list.findViewById(titleId);
		// Polls up to 200 times at 50 ms, about 10 seconds, idling the main looper each time so
		// the answer can set the title; on timeout the empty text is returned and the caller's
		// assertion fails.
		for (int i = 0; i < 200 && title.getText().length() == 0; i++) {
			Thread.sleep(50);
			idle();
		}
		return title.getText().toString();
	}

	static List<String> rows(Activity list, int listId, int rowTextId) {
		ListView listView = list.findViewById(listId);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < listView.getCount(); i++) {
			// Each row is built from the adapter with no recycled view, so every row is read, not
			// only those laid out on screen.
			View row = listView.getAdapter().getView(i, null, listView);
			rows.add(((TextView) row.findViewById(rowTextId)).getText().toString());
		}
		return rows;
	}

	/** Taps a row and returns the URL the map screen it opens loads. */
	static String tap(Activity list, int listId, int position) {
		// Pending work runs first so the list is filled before the click.
		idle();
		shadowOf((ListView) list.findViewById(listId)).performItemClick(position);
		// The started intent becomes the map screen's own launch intent, so it reads what the list
		// handed on.
		Activity map = Robolectric.buildActivity(LocateMapActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		// The last URL passed to loadUrl, which is what the map screen asked its WebView for.
		return shadowOf((WebView) map.findViewById(R.id.gmapView)).getLastLoadedUrl();
	}

	/** Clicks "Display all on map" and returns the URL the all-map screen loads. */
	static String allMap(Activity list, Class<? extends Activity> screen, int webViewId) {
		ArrayList<View> buttons = new ArrayList<>();
		// Finds the button by its visible text anywhere in the window and clicks the first match,
		// so a change to that text breaks this helper.
		list.getWindow().getDecorView().findViewsWithText(buttons, "Display all on map", View.FIND_VIEWS_WITH_TEXT);
		buttons.get(0).performClick();
		Intent next = shadowOf(list).getNextStartedActivity();
		// screen lets other all-map screens share this helper; the started class must be exactly
		// that screen.
		assertEquals(screen.getName(), next.getComponent().getClassName());
		Activity map = Robolectric.buildActivity(screen, next).setup().get();
		return shadowOf((WebView) map.findViewById(webViewId)).getLastLoadedUrl();
	}

	static void idle() {
		// Runs the work posted to the main looper so far, which Robolectric's paused looper does
		// not run on its own.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
