/*
 * Covers the first screens: the splash and its timer, the country and language settings, the home
 * screen they lead to, and the promotion notification posted at launch. Each test starts from
 * cleared default preferences and saves countryNm or languageNm before building a screen, since
 * those values decide where the splash goes and what the settings show. The splash closes on a
 * real timer, so runSplash sleeps in real time until it finishes and then collects the intents it
 * started. The settings screens are driven through their list view and Robolectric's alert-dialog
 * shadow.
 */
package com.beldario.lgcustomerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The splash, the country and language settings and the promotion notification. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /**
     * Set up afresh before each test and shared by the helpers and tests below.
     */
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Clearing makes each test a first run unless it saves a country itself.
        prefs.edit().clear().commit();
    }

    /** Runs the splash until its timer has closed it; returns the screens it started, in order. */
    private List<Intent> runSplash() throws InterruptedException {
        // Sleeps in steps of 100 ms for at most 100 steps, about 10 seconds, before the assertion
        // below fails.
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Intent> started = new ArrayList<>();
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue("the splash closes itself", splash.isFinishing());
        // Each call removes the most recently started intent, so inserting at index 0 puts the
        // list back in start order.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            started.add(0, next);
        }
        return started;
    }

    private static String target(Intent intent) {
        // The short class name of a screen in the app's package starts with a dot, which is
        // dropped. For example, ".TrackServiceActivity" becomes "TrackServiceActivity".
        return intent.getComponent().getShortClassName().substring(1);
    }

    @Test
    public void firstRunLeavesCountrySettingsInFront() throws Exception {
        List<Intent> started = runSplash();
        assertEquals(1, started.size());
        assertEquals("AppPreferencesActivity", target(started.get(0)));
    }

    @Test
    public void savedCountryRunReachesHome() throws Exception {
        prefs.edit().putString("countryNm", "Kenya").commit();
        List<Intent> started = runSplash();
        assertEquals(1, started.size());
        Intent next = started.get(0);
        // The intent is resolved through the package manager rather than read from its component,
        // so an intent given only by action also leads to its screen.
        Class<? extends Activity> screen = Class.forName(
                app.getPackageManager().resolveActivity(next, 0).activityInfo.name).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(screen, next).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.whatsappmenubutton).getVisibility());
        // Clicking the tracking button must start the tracking screen, which shows that home's
        // buttons are wired up.
        home.findViewById(R.id.tracksvcmenubutton).performClick();
        assertEquals("TrackServiceActivity", target(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void launchPostsNotificationWhoseScreenLeadsHome() throws Exception {
        prefs.edit().putString("countryNm", "Egypt").commit();
        runSplash();
        // Exactly one notification is expected, posted on a channel that the manager knows about.
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertNotNull("posted on a channel the app created",
                manager.getNotificationChannel(notification.getChannelId()));

        // Sending the content intent records the started screen on the application, which is where
        // it is read from next.
        notification.contentIntent.send();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals("NotificationOne", target(tapped));
        Activity screen = Robolectric.buildActivity(NotificationOne.class, tapped).setup().get();
        // The NotificationOne screen shows an alert. Pressing its positive button must clear every
        // posted notification and open home.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(manager).size());
        assertEquals("HomeDisplayActivity", target(shadowOf(screen).getNextStartedActivity()));
    }

    /** Taps the screen's one list setting, picks the entry (null: none) and returns the summary the row shows. */
    private String pick(PreferenceActivity settings, String entry) {
        // Position 0 is the screen's single list setting. Clicking it opens the choice dialog, and
        // idling for a second lets that dialog appear. indexOf gives -1 for an entry that isn't
        // offered.
        ListView list = settings.getListView();
        if (entry != null) {
            list.performItemClick(null, 0, 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            dialog.clickOnItem(Arrays.asList(dialog.getItems()).indexOf(entry));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The row is built fresh from the adapter, so its summary reflects the value just saved.
        View row = list.getAdapter().getView(0, null, list);
        return ((TextView) row.findViewById(android.R.id.summary)).getText().toString();
    }

    private PreferenceActivity countrySettings(String sim) {
        // The SIM country is set before the screen is built, so its preset on creation sees it.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso(sim);
        return Robolectric.buildActivity(AppPreferencesActivity.class).setup().get();
    }

    @Test
    public void countrySettingsPresetFromSimSavedAndBackOpensHome() {
        PreferenceActivity settings = countrySettings("ke");
        // With null, nothing is tapped. The "ke" SIM alone preselects Kenya and already saves it.
        assertEquals("Kenya", pick(settings, null));
        assertEquals("Kenya", prefs.getString("countryNm", ""));

        assertEquals("Egypt", pick(settings, "Egypt"));
        assertEquals("Egypt", prefs.getString("countryNm", ""));
        // Back must start home and finish the settings, so Back from home does not return to them.
        settings.onBackPressed();
        assertEquals("HomeDisplayActivity", target(shadowOf(settings).getNextStartedActivity()));
        assertTrue("settings leave the back stack", settings.isFinishing());
    }

    @Test
    public void unknownOrMissingSimGivesUaeAndASavedCountryStays() {
        for (String sim : new String[] {"fr", ""}) {
            // Preferences are cleared on each pass so the second SIM value can't inherit the
            // first's saved country. Both an unknown code and an empty one fall back to U.A.E.
            prefs.edit().clear().commit();
            countrySettings(sim);
            assertEquals("U.A.E", prefs.getString("countryNm", ""));
        }
        prefs.edit().putString("countryNm", "Sudan").commit();
        // A country that is already saved wins over the SIM's country.
        assertEquals("Sudan", pick(countrySettings("ke"), null));
    }

    @Test
    public void arabicIsSavedAndHomeOpensInTheArabicLayout() {
        prefs.edit().putString("countryNm", "Kenya").commit();
        PreferenceActivity language = Robolectric.buildActivity(LangPreferencesActivity.class).setup().get();
        pick(language, "Arabic");
        assertEquals("Arabic", prefs.getString("languageNm", ""));
        language.onBackPressed();
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals("HomeDisplayActivity", target(next));
        assertTrue("language settings leave the back stack", language.isFinishing());

        HomeDisplayActivity home = Robolectric.buildActivity(HomeDisplayActivity.class, next).setup().get();
        View arabic = home.getWindow().getDecorView();
        // These checks look for strings from the Arabic resources, both on home and on the help
        // library screen it opens.
        assertTrue(hasText(arabic, "فيسبوك"));
        assertEquals("مكتبة المساعدة\nالأدلة والتنزيلات والنصائح",
                ((TextView) home.findViewById(R.id.helplibrarymenubutton)).getText().toString());
        home.findViewById(R.id.helplibrarymenubutton).performClick();
        Activity help = Robolectric.buildActivity(HelpLibraryMenuActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(hasText(help.getWindow().getDecorView(), "مكتبة المساعدة"));
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text still matches its plain
        // characters. The search goes depth first and stops at the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
