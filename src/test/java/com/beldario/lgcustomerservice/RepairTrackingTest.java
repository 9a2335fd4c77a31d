/*
 * Drives the repair-tracking screen and the repair detail screen under Robolectric against the
 * VendorServer rule, checking both what each screen shows and the parameters each web call
 * carried. A search test builds a fresh tracking screen, picks the receipt or mobile radio, types
 * a number, clicks track, and then pumps the main looper until the result panel or a dialog
 * appears. The rule's recorded calls let tests check what was sent, and its stop() lets them check
 * the failure paths. The package-visible helpers text, icon, dialogMessage, saveCountry and await
 * are also imported by the other test classes.
 */
package com.beldario.lgcustomerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.VendorServer;

@RunWith(RobolectricTestRunner.class)
public class RepairTrackingTest {

	/**
	 * JUnit builds a new test instance for each test method, so each test gets its own server and
	 * its own list of recorded calls. calls(name) filters that list by operation name, and each
	 * entry carries the url and params.
	 */
	@Rule
	public final VendorServer server = new VendorServer();

	@Test
	public void tracksByReceiptNumber() {
		// No country is saved in this test, yet the call carries U.A.E as its country.
		TrackServiceActivity track = track(R.id.radioRcptNo, "R1001");
		assertPanel(track, "R1001", "Name: Ahmed Karim", "Receipt Date: 12/03/2024", "Product: TV",
				"Model: TV-5501", "Status : InProcess", R.drawable.pendingstatus_icon);
		Map<String, String> sent = server.calls("checkRepair").get(0).params;
		assertEquals("R1001", sent.get("RcptNo"));
		// A search by receipt still sends the MobNo key, with an empty value.
		assertEquals("", sent.get("MobNo"));
		assertEquals("U.A.E", sent.get("Country"));
	}

	@Test
	public void tracksByMobileNumber() {
		TrackServiceActivity track = track(R.id.radioMobNo, "0509876543");
		assertPanel(track, "R1002", "Name: Sara Nasser", "Receipt Date: 02/02/2024", "Product: Washing Machine",
				"Model: WM-0802", "Status : Repaired", R.drawable.repairedstatus_icon);
		assertEquals("0509876543", server.calls("checkRepair").get(0).params.get("MobNo"));
	}

	@Test
	public void unknownNumberShowsTheInvalidNumberDialog() {
		// Uses search rather than track because an unknown number never makes the result panel
		// visible, so track would wait its full 20 seconds and then fail.
		TrackServiceActivity track = search(R.id.radioRcptNo, "R9999");
		assertInvalidNumberDialog(track);
	}

	@Test
	public void emptyNumberAsksForItAndSendsNothing() {
		TrackServiceActivity track = Robolectric.buildActivity(TrackServiceActivity.class).setup().get();
		// The first click uses the default receipt radio with an empty field. After switching to
		// mobile the expected message changes, so the validation text follows the chosen radio.
		track.findViewById(R.id.trackBtn).performClick();
		assertEquals(track.getString(R.string.validation_repairno), dialogMessage());
		track.findViewById(R.id.radioMobNo).performClick();
		track.findViewById(R.id.trackBtn).performClick();
		assertEquals(track.getString(R.string.validation_mobileno), dialogMessage());
		// calls is the whole recorded list, so an empty list means validation stopped both clicks
		// before any request went out.
		assertTrue(server.calls.isEmpty());
	}

	@Test
	public void serverDownShowsTheTimeoutCase() {
		// With the server stopped, the failure still opens the result panel (track waits for it),
		// but the name field reads "Server timeout" and the status image is the timeout icon.
		server.stop();
		TrackServiceActivity track = track(R.id.radioRcptNo, "R1001");
		assertEquals("Server timeout", text(track, R.id.customername));
		assertEquals(R.drawable.timeout_icon, icon(track, R.id.statusimage));
	}

	@Test
	public void sudanTracksOnItsOwnServer() {
		// The country must be saved before the screen is built. Sudan switches to another
		// endpoint, the SearchRepair operation and a lower-case rcptno key.
		saveCountry("Sudan");
		TrackServiceActivity track = track(R.id.radioRcptNo, "S3001");
		assertPanel(track, "S3001", "Name: Hassan Ali", "Receipt Date: 05/04/2024", "Product: Air Conditioner",
				"Model: AC-1200", "Status : Closed", R.drawable.closedstat_icon);
		VendorServer.Call call = server.calls("SearchRepair").get(0);
		assertEquals("http://203.0.113.22:8060/Service.asmx", call.url);
		assertEquals("S3001", call.params.get("rcptno"));
		assertEquals("Sudan", call.params.get("Country"));

		// A second screen in the same test, searching by mobile on the Sudan path, gets the same
		// invalid-number dialog as the default path.
		assertInvalidNumberDialog(search(R.id.radioMobNo, "0500000000"));
	}

	@Test
	public void displayServiceShowsTheRepairNamedInItsIntent() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayServiceActivity.class)
				.putExtra("rcptno", "R1003");
		DisplayServiceActivity display = Robolectric.buildActivity(DisplayServiceActivity.class, intent).setup().get();
		await(() -> text(display, R.id.rcptdetails).contains("Omar Haddad"));
		// Non-breaking spaces become plain spaces, so the substrings below match wherever the
		// details text uses either kind.
		String details = text(display, R.id.rcptdetails).replace('\u00a0', ' ');
		assertTrue(details, details.contains("Repair No: R1003"));
		assertTrue(details, details.contains("Receipt Date: 20/01/2024"));
		assertTrue(details, details.contains("Product: Refrigerator"));
		assertTrue(details, details.contains("Model: RF-2570"));
		assertTrue(details, details.contains("Status: CLOS"));
		assertTrue(details, details.contains("Remark: Delivered to the customer"));
	}

	@Test
	public void displayServiceSaysSoWhenTheServerIsDown() {
		server.stop();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayServiceActivity.class)
				.putExtra("rcptno", "R1003");
		DisplayServiceActivity display = Robolectric.buildActivity(DisplayServiceActivity.class, intent).setup().get();
		// While the server is down, the details view ends up holding exactly the connection
		// validation string.
		await(() -> text(display, R.id.rcptdetails).equals(display.getString(R.string.validation_connection)));
	}

	/**
	 * Both radios share the rcptNoText field. The method returns right after the click without
	 * waiting, so callers decide what to wait for.
	 */
	private TrackServiceActivity search(int radio, String number) {
		TrackServiceActivity track = Robolectric.buildActivity(TrackServiceActivity.class).setup().get();
		track.findViewById(radio).performClick();
		((EditText) track.findViewById(R.id.rcptNoText)).setText(number);
		track.findViewById(R.id.trackBtn).performClick();
		return track;
	}

	private TrackServiceActivity track(int radio, String number) {
		// The panel becoming visible marks the end of the lookup. A panel that never appears fails
		// inside await after 20 seconds.
		TrackServiceActivity track = search(radio, number);
		await(() -> track.findViewById(R.id.trackdisplaylayout).getVisibility() == View.VISIBLE);
		return track;
	}

	private static void assertInvalidNumberDialog(TrackServiceActivity track) {
		// The progress dialog shown during the lookup is also the latest AlertDialog for a while,
		// so the wait skips it and holds out for a showing dialog of another type.
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		// The expected text includes the leading space and the two trailing spaces.
		assertEquals(" Invalid Receipt Number/Mobile Number !  ", dialogMessage());
		assertEquals(View.GONE, track.findViewById(R.id.trackdisplaylayout).getVisibility());
	}

	private static void assertPanel(Activity track, String rcptNo, String name, String date, String product,
			String model, String status, int icon) {
		assertEquals(rcptNo, text(track, R.id.rcptheader));
		assertEquals(name, text(track, R.id.customername));
		assertEquals(date, text(track, R.id.receiptdate));
		assertEquals(product, text(track, R.id.productname));
		assertEquals(model, text(track, R.id.modelcode));
		assertEquals(status, text(track, R.id.statustext));
		assertEquals(icon, icon(track, R.id.statusimage));
		// Beyond the panel fields, the search form layout must be gone once a result is shown.
		assertEquals(View.GONE, track.findViewById(R.id.tracklayout).getVisibility());
	}

	static void saveCountry(String country) {
		// Writes countryNm to the default preferences, the key the other tests clear and read
		// back. It has to run before the screen under test is built.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putString("countryNm", country).commit();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static int icon(Activity activity, int id) {
		// Compares the resource id that the Robolectric shadow records for the drawable, because
		// drawable objects can't be checked against R.drawable values directly.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static String dialogMessage() {
		// Takes the most recent AlertDialog and fails unless it is still showing, so a message
		// left by an earlier, dismissed dialog can't pass. It throws if no dialog was ever shown.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return shadowOf(dialog).getMessage().toString();
	}

	/** Runs the main looper until the condition holds, as the AsyncTask posts its result there. */
	static void await(BooleanSupplier condition) {
		// The deadline is 20 seconds. Each pass idles the main looper before testing the
		// condition, so results already posted are delivered, and the sleep gives the background
		// work time to finish.
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// Checked only after a failed condition, so a condition that holds on the last pass
			// still passes.
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// The interruption becomes an AssertionError, so await and its callers need no
				// throws clause.
				throw new AssertionError(e);
			}
		}
	}
}
