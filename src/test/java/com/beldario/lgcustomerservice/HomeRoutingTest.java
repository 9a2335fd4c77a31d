/*
 * Checks that the home screen, the footer, the options menu and the contact screen route by the
 * countryNm preference. Each test starts from cleared default preferences; open saves a country
 * when one is given and builds the screen. next turns the intent a click started into a comparable
 * string: the short class name, a class name and WhatsApp jid, or an action and data when the
 * intent names no component. Some targets depend on whether a package named com.whatsapp is
 * installed, which installWhatsapp arranges through the shadow package manager.
 */
package com.beldario.lgcustomerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.support.v4.app.NavUtils;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Home, the footer, the options menu and the contact numbers, routed by the saved country. */
@RunWith(RobolectricTestRunner.class)
public class HomeRoutingTest {

    private static final String WHATSAPP = "com.whatsapp.Conversation ";
    private static final String JID = "@s.whatsapp.net";

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Clearing here keeps a country saved by one test out of the next.
        prefs.edit().clear().commit();
    }

    private <T extends Activity> T open(Class<T> screen, String country) {
        if (country != null) {
            // A null country leaves the preferences cleared; in the table below that row expects
            // the U.A.E numbers.
            prefs.edit().putString("countryNm", country).commit();
        }
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen an activity started last: its class, or the action and data for other apps. */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // With no component the intent is meant for another app, such as a dialer or browser, so
        // its action and data identify it, for example "android.intent.action.DIAL tel:...".
        if (intent.getComponent() == null) {
            return intent.getAction() + " " + intent.getData();
        }
        // A jid extra marks a chat; otherwise the short class name, such as
        // ".HomeDisplayActivity", loses its leading dot.
        return intent.hasExtra("jid") ? intent.getComponent().getClassName() + " " + intent.getStringExtra("jid")
                : intent.getComponent().getShortClassName().substring(1);
    }

    private String tel(int id) {
        // Builds the dial form next produces, since the string resource holds a tel: URI.
        return "android.intent.action.DIAL " + app.getString(id);
    }

    private void installWhatsapp() {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Only the package name is registered; the routing only needs com.whatsapp to look
        // installed.
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
    }

    @Test
    public void homeFooterAndContactNumbersFollowTheCountry() {
        // Installed first, so the rows expect chats rather than store links.
        installWhatsapp();
        // country (null: none saved), home chat button and where it leads, call, footer chat, feedback,
        // contact number view and the number it dials
        Object[][] rows = {
            {"Saudi Arabia", R.id.talktousmenubutton, "ContactInfoActivity", R.string.tel_contacthace,
                "LiveChatActivity", "CustomerFeedbackActivity", R.id.contacthace, R.string.tel_contacthace},
            {"Egypt", R.id.whatsappmenubutton, WHATSAPP + "15550100002" + JID, R.string.tel_contactegypt,
                WHATSAPP + "201229307777" + JID, "EmailSupportLGActivity", R.id.contactegypt, R.string.tel_contactegypt},
            {"Kenya", R.id.whatsappmenubutton, WHATSAPP + "15550100006" + JID, R.string.tel_contactkenya,
                WHATSAPP + "254700545454" + JID, "EmailSupportLGActivity", R.id.contactkenya, R.string.tel_contactkenya},
            {"Sudan", null, null, R.string.tel_contactsudan,
                "WebsiteLinkActivity", "CustomerFeedbackActivity", R.id.contactsudan, R.string.tel_contactsudan},
            {"Nigeria", R.id.whatsappmenubutton, WHATSAPP + "15550100005" + JID, R.string.tel_contactnigeria,
                WHATSAPP + "2348058899908" + JID, "EmailSupportLGActivity", R.id.contactnigeria, R.string.tel_contactnigeria},
            {null, R.id.whatsappmenubutton, WHATSAPP + "15550100004" + JID, R.string.tel_contactuae,
                WHATSAPP + "971543939054" + JID, "CustomerFeedbackActivity", R.id.contactuae, R.string.tel_contactuae},
        };
        for (Object[] row : rows) {
            // Each row starts from cleared preferences, so no country carries over from the row
            // before.
            prefs.edit().clear().commit();
            HomeDisplayActivity home = open(HomeDisplayActivity.class, (String) row[0]);
            for (int button : new int[] {R.id.talktousmenubutton, R.id.whatsappmenubutton}) {
                // Only the row's button may be visible and the other gone; Sudan's null entry
                // expects both gone.
                boolean shown = row[1] != null && button == (Integer) row[1];
                assertEquals(row[0] + " chat button", shown ? View.VISIBLE : View.GONE,
                        home.findViewById(button).getVisibility());
                if (shown) {
                    home.findViewById(button).performClick();
                    assertEquals(row[2], next(home));
                }
            }
            home.findViewById(R.id.callbutton).performClick();
            // row[3] is the number both this call button and the footer's must dial.
            assertEquals(tel((Integer) row[3]), next(home));
            home.findViewById(R.id.chatbutton).performClick();
            assertEquals(row[4], next(home));
            home.findViewById(R.id.emailsupportbutton).performClick();
            assertEquals(row[5], next(home));

            // TrackServiceActivity carries the same footer, whose call button must dial the same
            // number.
            Activity footer = Robolectric.buildActivity(TrackServiceActivity.class).setup().get();
            footer.findViewById(R.id.callbutton).performClick();
            assertEquals(row[0] + " footer call", tel((Integer) row[3]), next(footer));

            ContactInfoActivity contact = Robolectric.buildActivity(ContactInfoActivity.class).setup().get();
            // row[6] picks this country's number view on the contact screen.
            TextView number = contact.findViewById((Integer) row[6]);
            String tel = app.getString((Integer) row[7]);
            // The shown text must hold the number without its "tel:" prefix, the first four
            // characters cut off.
            assertTrue(number.getText().toString().contains(tel.substring("tel:".length())));
            number.performClick();
            assertEquals(tel((Integer) row[7]), next(contact));
        }
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        // Kenya is saved because the social links checked below are that country's.
        HomeDisplayActivity home = open(HomeDisplayActivity.class, "Kenya");
        Object[][] buttons = {
            {R.id.selfdiagnosismenubutton, "SelfDiagnosisLGActivity"},
            {R.id.helplibrarymenubutton, "HelpLibraryMenuActivity"},
            {R.id.reqsvcmenubutton, "RequestServiceActivity"},
            {R.id.tracksvcmenubutton, "TrackServiceActivity"},
            {R.id.dealerlocationsmenubutton, "DealerLocationActivity"},
            {R.id.svclocationsmenubutton, "ServiceLocationActivity"},
            {R.id.productregistrationmenubutton, "ProductRegistrationLGActivity"},
            {R.id.homebutton, "HomeDisplayActivity"},
            {R.id.searchbutton, "HelpLibraryLGActivity"},
        };
        for (Object[] button : buttons) {
            home.findViewById((Integer) button[0]).performClick();
            assertEquals(button[1], next(home));
        }
        String[][] social = {
            {"Facebook", "https://www.facebook.com/examplepage4"},
            {"Twitter", "https://twitter.com/examplepage8"},
            {"YouTube", "http://www.youtube.com/channel/examplechannel1"},
            {"Instagram", "https://www.instagram.com/lgmobilekenya"},
        };
        for (String[] link : social) {
            // Social links are found by their label and must start a VIEW intent on their page.
            View view = findByText(home.getWindow().getDecorView(), link[0]);
            view.performClick();
            assertEquals("android.intent.action.VIEW " + link[1], next(home));
        }
    }

    private static View findByText(View view, String text) {
        // Depth-first: returns the first TextView, buttons included, whose text equals the label,
        // or null; contentEquals also accepts styled text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void footerWorksOnEveryFooterScreen() {
        // Seven screens carry the footer; WhatsApp is not installed in this test, so chat leads to
        // the store link.
        Class<?>[] screens = {CustomerFeedbackActivity.class, DealerLocationActivity.class, DownloadMenuActivity.class,
            HelpLibraryMenuActivity.class, RequestServiceActivity.class, ServiceLocationActivity.class, TrackServiceActivity.class};
        String[][] footer = {
            {"homebutton", "HomeDisplayActivity"},
            {"chatbutton", "android.intent.action.VIEW market://details?id=com.whatsapp"},
            {"callbutton", tel(R.string.tel_contactegypt)},
            {"emailsupportbutton", "EmailSupportLGActivity"},
            {"searchbutton", "HelpLibraryLGActivity"},
        };
        for (Class<?> screen : screens) {
            Activity activity = open(screen.asSubclass(Activity.class), "Egypt");
            for (String[] button : footer) {
                // Ids are looked up by name so one table serves every screen.
                int id = app.getResources().getIdentifier(button[0], "id", app.getPackageName());
                activity.findViewById(id).performClick();
                assertEquals(screen.getSimpleName() + " " + button[0], button[1], next(activity));
            }
        }
    }

    @Test
    public void menuItemsRouteByCountryAndExitLeavesToTheLauncher() {
        HomeDisplayActivity home = open(HomeDisplayActivity.class, "Egypt");
        Object[][] items = {
            {R.id.homeitem, "HomeDisplayActivity"},
            {R.id.selfdiagnosisitem, "SelfDiagnosisLGActivity"},
            {R.id.helpitem, "HelpLibraryMenuActivity"},
            {R.id.requestitem, "RequestServiceLGActivity"},
            {R.id.trackitem, "TrackServiceLGActivity"},
            {R.id.svccenteritem, "ServiceLocationActivity"},
            {R.id.dealeritem, "DealerLocationActivity"},
            {R.id.chatitem, "android.intent.action.VIEW market://details?id=com.whatsapp"},
            {R.id.callitem, "ContactInfoActivity"},
            {R.id.prodregitem, "ProductRegistrationLGActivity"},
            {R.id.countrysettings, "AppPreferencesActivity"},
            {R.id.country_settings, "AppPreferencesActivity"},
            {R.id.language_settings, "LangPreferencesActivity"},
        };
        for (Object[] item : items) {
            // clickMenuItem returns whether the item was handled, so an unhandled item fails here.
            assertTrue(shadowOf(home).clickMenuItem((Integer) item[0]));
            assertEquals(item[1], next(home));
        }
        // The saved country is changed on the open screen and the chat item's target follows, so
        // the preference is read at click time, not when the screen was built.
        prefs.edit().putString("countryNm", "Saudi Arabia").commit();
        shadowOf(home).clickMenuItem(R.id.chatitem);
        assertEquals("ContactInfoActivity", next(home));

        shadowOf(home).clickMenuItem(R.id.exititem);
        // Exit starts the launcher, MAIN with the HOME category, and finishes the screen.
        Intent launcher = shadowOf(home).getNextStartedActivity();
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(Intent.ACTION_MAIN, launcher.getAction());
        assertTrue(home.isFinishing());
    }

    @Test
    public void upLandsOnTheDeclaredParentOnEveryMenuScreen() throws Exception {
        // The screens' background work (SOAP, pages) belongs to their own jobs: hold it back.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        prefs.edit().putString("countryNm", "Kenya").commit();
        // Each entry is "screen>parent" by simple class name.
        String[] parents = {
            "HomeDisplayActivity>MainActivity",
            "ContactInfoActivity>HomeDisplayActivity", "CustomerFeedbackActivity>HomeDisplayActivity",
            "DealerLocationActivity>HomeDisplayActivity", "EmailSupportLGActivity>HomeDisplayActivity",
            "HelpLibraryMenuActivity>HomeDisplayActivity", "LiveChatSelectProductActivity>HomeDisplayActivity",
            "LocateMapActivity>HomeDisplayActivity", "ProductRegistrationLGActivity>HomeDisplayActivity",
            "RequestServiceActivity>HomeDisplayActivity", "RequestServiceLGActivity>HomeDisplayActivity",
            "SelfDiagnosisLGActivity>HomeDisplayActivity", "ServiceLocationActivity>HomeDisplayActivity",
            "TrackServiceActivity>HomeDisplayActivity", "TrackServiceLGActivity>HomeDisplayActivity",
            "WebsiteLinkActivity>HomeDisplayActivity",
            "DisplayAllDealerActivity>DealerLocationActivity", "DisplayDealerActivity>DealerLocationActivity",
            "DisplayAllSvcCenterActivity>ServiceLocationActivity", "DisplaySvcCenterActivity>ServiceLocationActivity",
            "DisplayServiceActivity>TrackServiceActivity", "SendServiceEmailActivity>RequestServiceActivity",
            "SendFeedbackEmailActivity>CustomerFeedbackActivity", "LiveChatActivity>LiveChatSelectProductActivity",
            "DisplayHelpActivity>HelpLibraryActivity", "DisplayManualsActivity>DownloadManualActivity",
            "DownloadManualActivity>HelpLibraryMenuActivity", "DownloadManualLGActivity>HelpLibraryMenuActivity",
            "DownloadMenuActivity>HelpLibraryMenuActivity", "HelpLibraryActivity>HelpLibraryMenuActivity",
            "HelpLibraryLGActivity>HelpLibraryMenuActivity", "ProductFaqActivity>HelpLibraryMenuActivity",
            "SoftwareFirmwareLGActivity>HelpLibraryMenuActivity", "TipsTricksActivity>HelpLibraryMenuActivity",
            "VideoTutorialsActivity>HelpLibraryMenuActivity", "VideoTutorialsLGActivity>HelpLibraryMenuActivity",
        };
        for (String pair : parents) {
            String[] names = pair.split(">");
            // Names resolve in this test's own package.
            Class<? extends Activity> screen = Class.forName(getClass().getPackage().getName() + "." + names[0])
                    .asSubclass(Activity.class);
            // What the screens that lead here hand on.
            Intent intent = new Intent(app, screen).putExtra("country", "Kenya").putExtra("city", "Nairobi")
                    .putExtra("product", "he").putExtra("modelNumber", "TV55A1").putExtra("rcptno", "100001")
                    .putExtra("gmapurl", "https://maps.example/?q=Nairobi");
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // android.R.id.home is the Up item, which each screen must handle.
            assertTrue(names[0], shadowOf(activity).clickMenuItem(android.R.id.home));
            // The parent comes from the screen's declared parent through NavUtils, not from any
            // started intent.
            assertEquals(names[0], names[1], NavUtils.getParentActivityIntent(activity).getComponent().getShortClassName().substring(1));
        }
    }

    @Test
    public void egyptWhatsappEntriesOpenWhatsappOrTheStore() {
        // Without WhatsApp the Egypt entry opens the store; after installWhatsapp, both the number
        // entry and its timings entry open the same chat.
        ContactInfoActivity contact = open(ContactInfoActivity.class, "Egypt");
        contact.findViewById(R.id.whatsappegypt).performClick();
        assertEquals("android.intent.action.VIEW market://details?id=com.whatsapp", next(contact));
        installWhatsapp();
        for (int entry : new int[] {R.id.whatsappegypt, R.id.whatsappegypttimings}) {
            contact.findViewById(entry).performClick();
            assertEquals(WHATSAPP + "1555000148" + JID, next(contact));
        }
    }
}
