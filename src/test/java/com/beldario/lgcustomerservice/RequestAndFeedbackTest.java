/*
 * Fills in the repair-request and feedback forms as a user would and follows the intent each
 * submit starts to its result screen. It then waits for that screen to finish sending and checks
 * the message, the status icon and the exact parameters the VendorServer rule recorded. Both flows
 * go through send, which keeps the result screen's controller in shown so a test can recreate it.
 * The validation tests click submit over and over, filling one more field each time, and expect
 * each refusal message in turn, with no screen started and no call made.
 */
package com.beldario.lgcustomerservice;

import static com.beldario.lgcustomerservice.RepairTrackingTest.await;
import static com.beldario.lgcustomerservice.RepairTrackingTest.dialogMessage;
import static com.beldario.lgcustomerservice.RepairTrackingTest.icon;
import static com.beldario.lgcustomerservice.RepairTrackingTest.saveCountry;
import static com.beldario.lgcustomerservice.RepairTrackingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.VendorServer;

@RunWith(RobolectricTestRunner.class)
public class RequestAndFeedbackTest {

	/**
	 * This prefix is shared by every request result text. Its spelling and its trailing newline
	 * have to match the screen exactly.
	 */
	private static final String REQUEST_DONE = "Your request has been successfully processsed. \n";

	@Rule
	public final VendorServer server = new VendorServer();

	/** The result screen that send() opened. */
	private ActivityController<? extends Activity> shown;

	@Test
	public void repairRequestReachesTheServiceWithEveryField() {
		// The whole params map is compared through toString, so the key order as recorded matters
		// as well as the values.
		Activity sent = request("Kenya", "Nairobi", "TV");
		assertEquals(REQUEST_DONE + " Our call center agent will contact you very soon..\n", text(sent, R.id.sendmaildetails));
		assertEquals(R.drawable.req_success, icon(sent, R.id.statuspostimage));
		VendorServer.Call call = server.calls("postMail").get(0);
		assertEquals("http://repair.service.example/axis/services/RequestRepairServer?wsdl", call.url);
		assertEquals("{CustName=Layla Mansour, ContactNo=0501112222, Address=12 Palm Street, Country=Kenya, "
				+ "City=Nairobi, Product=TV, Model=OLED55, ProbDesc=No picture, ScheduleDate=20 / 5 / 2024}",
				call.params.toString());
	}

	@Test
	public void saudiRequestShowsItsRequestNumber() {
		Activity sent = request("Saudi Arabia", "Jeddah", "Refrigerator");
		// Saudi Arabia adds a request number line between the two sentences, and the call goes to
		// a different host than Kenya's.
		assertEquals(REQUEST_DONE + " Request No: 500001\n Our call center agent will contact you very soon..\n",
				text(sent, R.id.sendmaildetails));
		assertEquals(R.drawable.req_success, icon(sent, R.id.statuspostimage));
		assertEquals("http://203.0.113.10:9988/axis/services/RequestRepairServer?wsdl", server.calls("postMail").get(0).url);
	}

	@Test
	public void sudanRequestSendsTheCityCode() {
		// Sudan is both saved in the preferences and chosen in the form. The call then uses the
		// RequestRepair operation with lower-case keys and sends a city code in place of the city
		// name.
		saveCountry("Sudan");
		Activity sent = request("Sudan", "Khartoum", "Air Conditioner");
		assertEquals(R.drawable.req_success, icon(sent, R.id.statuspostimage));
		VendorServer.Call call = server.calls("RequestRepair").get(0);
		assertEquals("http://203.0.113.20:8060/Service.asmx", call.url);
		assertEquals("{custname=Layla Mansour, contactno=0501112222, address=12 Palm Street, country=Sudan, "
				+ "city=01BHSC, product=Air Conditioner, model=OLED55, probdesc=No picture, scheduledate=20 / 5 / 2024}",
				call.params.toString());
	}

	@Test
	public void turnedResultScreenKeepsTheRequestNumberAndSendsNothingAgain() {
		request("Saudi Arabia", "Jeddah", "Refrigerator");
		// recreate() tears the result screen down and builds it again, as a configuration change
		// does. Only one postMail call is recorded afterwards, so the rebuilt screen shows the
		// kept result without sending again.
		Activity turned = shown.recreate().get();
		await(() -> turned.findViewById(R.id.sendemaillayout).getVisibility() == View.VISIBLE);
		assertEquals(REQUEST_DONE + " Request No: 500001\n Our call center agent will contact you very soon..\n",
				text(turned, R.id.sendmaildetails));
		assertEquals(1, server.calls("postMail").size());
	}

	@Test
	public void requestWithTheServiceDownShowsTheTimeoutIcon() {
		server.stop();
		Activity sent = request("Kenya", "Nairobi", "TV");
		// A stopped server still lets the result layout become visible, so send returns normally
		// and only the icon shows the failure.
		assertEquals(R.drawable.timeout_icon, icon(sent, R.id.statuspostimage));
	}

	@Test
	public void requestFormRefusesMissingFieldsAndSendsNothing() {
		RequestServiceActivity form = Robolectric.buildActivity(RequestServiceActivity.class).setup().get();
		submitExpecting(form, R.id.requestBtn, form.getString(R.string.validation_name));
		type(form, R.id.nameText, "Layla Mansour");
		submitExpecting(form, R.id.requestBtn, form.getString(R.string.validation_contactnumber));
		type(form, R.id.contactText, "0501112222");
		// The placeholder entry is chosen on purpose so that the country check fires.
		select(form, R.id.spinnerCountry, form.getString(R.string.selectcountry));
		submitExpecting(form, R.id.requestBtn, form.getString(R.string.validation_country));
		select(form, R.id.spinnerCountry, "Kenya");
		submitExpecting(form, R.id.requestBtn, form.getString(R.string.validation_city));
		select(form, R.id.spinnerCity, "Nairobi");
		submitExpecting(form, R.id.requestBtn, form.getString(R.string.validation_product));
		select(form, R.id.spinnerProduct, "TV");
		// Address, model and date stay empty here, yet the messages reach the description check,
		// so none of those three is checked before it.
		submitExpecting(form, R.id.requestBtn, form.getString(R.string.validation_description));
		assertNull(shadowOf(form).getNextStartedActivity());
		assertTrue(server.calls.isEmpty());
	}

	@Test
	public void feedbackIsRecordedAndThanked() {
		Activity sent = feedback("Kenya", "0722000111", "grace@example.com");
		assertEquals("Thanks for your comments and suggestions.\n We appreciate your time and comments.\n ",
				text(sent, R.id.sendfdbkmaildetails));
		VendorServer.Call call = server.calls("postMail").get(0);
		assertEquals("http://service.example/axis/services/CustomerFeedbackServer?wsdl", call.url);
		assertEquals("{CustName=Grace Wanjiru, ContactNo=0722000111, Country=Kenya, EmailId=grace@example.com, "
				+ "Comments=Quick repair, thank you}", call.params.toString());
	}

	@Test
	public void saudiFeedbackGoesToTheSaudiServer() {
		// An empty contact number is accepted when an email address is given.
		Activity sent = feedback("Saudi Arabia", "", "grace@example.com");
		assertTrue(text(sent, R.id.sendfdbkmaildetails).startsWith("Thanks for your comments"));
		assertEquals("http://203.0.113.10:9988/axis/services/CustomerFeedbackServer?wsdl", server.calls("postMail").get(0).url);
	}

	@Test
	public void feedbackFormRefusesMissingFieldsAndSendsNothing() {
		CustomerFeedbackActivity form = Robolectric.buildActivity(CustomerFeedbackActivity.class).setup().get();
		// The feedback messages are checked as literal strings, spaces included, and the second
		// one accepts either a contact number or an email address.
		submitExpecting(form, R.id.submitfdbkBtn, " Please enter name !  ");
		type(form, R.id.nameText, "Grace Wanjiru");
		submitExpecting(form, R.id.submitfdbkBtn, " Please enter either contact number or email id !  ");
		type(form, R.id.emailIdText, "grace@example.com");
		submitExpecting(form, R.id.submitfdbkBtn, " Please enter feedback/comments !  ");
		assertNull(shadowOf(form).getNextStartedActivity());
		assertTrue(server.calls.isEmpty());
	}

	/** Fills in the request form as a person would, picks a date, sends it and waits for the answer. */
	private Activity request(String country, String city, String product) {
		RequestServiceActivity form = Robolectric.buildActivity(RequestServiceActivity.class).setup().get();
		type(form, R.id.nameText, "Layla Mansour");
		type(form, R.id.contactText, "0501112222");
		type(form, R.id.addressText, "12 Palm Street");
		select(form, R.id.spinnerCountry, country);
		select(form, R.id.spinnerCity, city);
		select(form, R.id.spinnerProduct, product);
		type(form, R.id.modelText, "OLED55");
		type(form, R.id.problemText, "No picture");
		form.findViewById(R.id.pickscheduleDate).performClick();
		// Clicking the date button shows a DatePickerDialog, which is fetched as the latest
		// dialog.
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The month is zero-based: 4 here is May, which the field shows as "20 / 5 / 2024".
		picker.updateDate(2024, 4, 20);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the date-set callback write the chosen date into the schedule field before
		// it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("20 / 5 / 2024", text(form, R.id.scheduleText));
		return send(form, R.id.requestBtn, SendServiceEmailActivity.class, R.id.sendemaillayout);
	}

	private Activity feedback(String country, String contact, String email) {
		CustomerFeedbackActivity form = Robolectric.buildActivity(CustomerFeedbackActivity.class).setup().get();
		type(form, R.id.nameText, "Grace Wanjiru");
		type(form, R.id.contactText, contact);
		type(form, R.id.emailIdText, email);
		select(form, R.id.spinnerCountry, country);
		type(form, R.id.fdbkcommentText, "Quick repair, thank you");
		return send(form, R.id.submitfdbkBtn, SendFeedbackEmailActivity.class, R.id.sendfdbkemaillayout);
	}

	/**
	 * Fails if the submit started no screen or a screen other than next. setup() runs the result
	 * screen through create, start and resume, and shown keeps its controller for a later
	 * recreate.
	 */
	private <T extends Activity> T send(Activity form, int button, Class<T> next, int resultLayout) {
		form.findViewById(button).performClick();
		Intent intent = shadowOf(form).getNextStartedActivity();
		assertEquals(next.getName(), intent.getComponent().getClassName());
		shown = Robolectric.buildActivity(next, intent).setup();
		T sent = next.cast(shown.get());
		// The result layout becoming visible marks the end of the send, whether it succeeded or
		// timed out.
		await(() -> sent.findViewById(resultLayout).getVisibility() == View.VISIBLE);
		return sent;
	}

	private static void submitExpecting(Activity form, int button, String message) {
		// dialogMessage already fails if no dialog is showing, so a submit that slips through
		// validation fails here.
		form.findViewById(button).performClick();
		assertEquals(message, dialogMessage());
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private static void select(Activity activity, int id, String item) {
		// Items are matched by their toString value. Idling after setSelection lets any selection
		// listener run, such as one that changes the city list, before the next select reads its
		// items.
		Spinner spinner = activity.findViewById(id);
		for (int i = 0; i < spinner.getCount(); i++) {
			if (item.equals(spinner.getItemAtPosition(i).toString())) {
				spinner.setSelection(i);
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		// Fails with the missing item's name, so a country whose cities never loaded shows up
		// clearly.
		fail("no " + item + " to choose");
	}
}
