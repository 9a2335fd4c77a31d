/*
 * Checks, under Robolectric, which web page or screen each support screen opens for the country
 * and language saved in the default shared preferences. The helpers above the tests set those
 * preferences, find views by a depth-first walk of the window, and read the last URL a WebView
 * loaded or the next activity started. Every test builds its activities only after saving the
 * settings or cutting the network, so that setup is seen when the activity is created. Links that
 * leave the app are checked through the shadows' started intents, dialogs, toasts and download
 * requests.
 */
package com.beldario.lgcustomerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** The web-page screens, the help-library menu, app and manual downloads, live chat and the local tutorials. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * URL prefixes that the expected page addresses below are built from, so each table entry only
     * spells out the country- and language-specific path.
     */
    private static final String V = "https://www.vendor.example/", S = "https://www.support-site.example/";
    private static final String YT = "https://www.youtube.com/c/ExampleChannel/videos";
    private static final String TIPS = "http://tips.vendor-support.example/axis/tips_tricks.html";
    private static final String REGION = "http://www.vendor.example/region";

    /**
     * commit() writes synchronously, so an activity built right after this call already reads the
     * new country and language; each call overwrites both keys.
     */
    static void save(String country, String language) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("countryNm", country).putString("languageNm", language).commit();
    }

    /**
     * Collects matching views depth-first in pre-order: the root first, then each child's subtree
     * in child order. Tests rely on this order to mean layout order, so index 0 is the first
     * matching view on screen. For a root that is not a ViewGroup, the loop condition fails at
     * once and only the root itself is checked.
     */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /**
     * Takes the first WebView in the window and returns the URL its shadow last recorded loading;
     * a screen with no WebView throws IndexOutOfBoundsException from get(0).
     */
    static String page(Activity activity) {
        return shadowOf(views(activity.getWindow().getDecorView(), WebView.class).get(0)).getLastLoadedUrl();
    }

    /**
     * Returns the first button whose text equals the label exactly; a missing label fails the test
     * with its name rather than a NullPointerException later.
     */
    static Button button(Activity activity, String text) {
        for (Button b : views(activity.getWindow().getDecorView(), Button.class)) {
            if (b.getText().toString().equals(text)) {
                return b;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next start only
     * once. The regex strips everything up to the last dot, so ".HelpLibraryLGActivity" becomes
     * "HelpLibraryLGActivity"; null means nothing was started.
     */
    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    /**
     * With no active network info set on the shadow, a getActiveNetworkInfo call returns null,
     * which is what the offline tests need the app to see.
     */
    static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Activity.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    @Test
    public void eachCountryPageLoadsThePageForTheSavedCountryAndLanguage() {
        // Column s of this table selects column s + 1 of every screens row below.
        String[][] settings = {{"Egypt", "Arabic"}, {"Egypt", "English"}, {"Ghana", "English"}, {"Tunisia", "Arabic"}};
        // Each row is an activity class followed by one expected URL per settings entry, in the
        // same order. For Ghana/English (s = 2), RequestServiceLGActivity must load V +
        // "africa/support/repair-warranty/request-repair-sign-in".
        Object[][] screens = {
            {SelfDiagnosisLGActivity.class, YT, YT, YT, YT},
            {ProductRegistrationLGActivity.class, V + "eg_ar/support/my-account/login?returnType=product",
                V + "eg_en/support/my-account/login?returnType=product", V + "africa/support/my-account/login?returnType=product",
                V + "tn/support/mon-compte/connexion?returnType=product"},
            {RequestServiceLGActivity.class, V + "eg_ar/support/repair-warranty/request-repair-sign-in",
                V + "eg_en/support/repair-warranty/request-repair-sign-in", V + "africa/support/repair-warranty/request-repair-sign-in",
                V + "ae/support/contact/chat-email"},
            {TrackServiceLGActivity.class, V + "eg_ar/support/repair-warranty/track-repair", V + "eg_en/support/repair-warranty/track-repair",
                V + "africa/support/contact/inquiry-status", V + "tn/support/contact/etat-demande"},
            {EmailSupportLGActivity.class, V + "eg_ar/support/contact/chat-email/email", V + "eg_en/support/contact/chat-email/email",
                V + "africa/support/contact/chat-email/email", V + "tn/support/contact/email-chat/email"},
            {HelpLibraryLGActivity.class, V + "eg_ar/support/product-help", V + "eg_en/support/product-help",
                V + "africa/support/product-help", V + "tn/support/aide-produit"},
            {SoftwareFirmwareLGActivity.class, S + "eg_ar/support/software-firmware", S + "eg_en/support/software-firmware",
                S + "africa/support/software-firmware", S + "tn/support/logiciels"},
            {VideoTutorialsLGActivity.class, V + "eg_en/support/video-tutorials", V + "eg_en/support/video-tutorials",
                V + "africa/support/video-tutorials", V + "tn/support/tutoriels-video"},
            {DownloadManualLGActivity.class, V + "eg_ar/support/manuals", V + "eg_en/support/manuals",
                V + "africa/support/manuals", V + "tn/support/manuels"},
            {WebsiteLinkActivity.class, REGION, REGION, REGION, "https://www.facebook.com/vendorpage2/"},
            {TipsTricksActivity.class, TIPS, TIPS, TIPS, TIPS},
        };
        // Every screen is rebuilt after each save, because the page is chosen when the activity is
        // set up, not when the preference changes.
        for (int s = 0; s < settings.length; s++) {
            save(settings[s][0], settings[s][1]);
            for (Object[] screen : screens) {
                // The array holds plain Class objects, so the cast to Class<Activity> is
                // unchecked.
                @SuppressWarnings("unchecked")
                Activity activity = Robolectric.buildActivity((Class<Activity>) screen[0]).setup().get();
                assertEquals(screen[0] + " for " + settings[s][0] + "/" + settings[s][1], screen[s + 1], page(activity));
            }
        }
    }
    @Test
    public void helpLibraryMenuInEitherLanguageOpensItsSixScreens() {
        // Expected targets in the order of the buttons found under the help button's parent;
        // button i must start opens[i].
        String[] opens = {"HelpLibraryLGActivity", "DownloadManualLGActivity", "DownloadMenuActivity",
            "TipsTricksActivity", "VideoTutorialsLGActivity", "SoftwareFirmwareLGActivity"};
        for (String language : new String[] {"English", "Arabic"}) {
            save("Kenya", language);
            HelpLibraryMenuActivity menu = Robolectric.buildActivity(HelpLibraryMenuActivity.class).setup().get();
            Button help = menu.findViewById(R.id.helplibmenubutton);
            // For Arabic, the header must show an Arabic-script title instead of "Help Library",
            // so the menu's text follows the saved language.
            assertEquals(language.equals("Arabic") ? "\u0645\u0643\u062a\u0628\u0629 \u0627\u0644\u0645\u0633\u0627\u0639\u062f\u0629" : "Help Library",
                    help.getText().toString());
            // Buttons are gathered from the help button's parent in layout order, so the index in
            // opens matches the on-screen order.
            List<Button> buttons = views((View) help.getParent(), Button.class);
            for (int i = 0; i < opens.length; i++) {
                buttons.get(i).performClick();
                assertEquals(language + " button " + i, opens[i], started(menu));
            }
        }
    }

    @Test
    public void offlineTheMenuAndChatButtonsOnlyShowTheConnectionToast() {
        // The network is cut before the activities are built, so any connectivity check they make
        // at creation or on click sees no network.
        offline();
        HelpLibraryMenuActivity menu = Robolectric.buildActivity(HelpLibraryMenuActivity.class).setup().get();
        LiveChatSelectProductActivity chat = Robolectric.buildActivity(LiveChatSelectProductActivity.class).setup().get();
        for (Button b : new Button[] {menu.findViewById(R.id.helplibmenubutton), menu.findViewById(R.id.manualsmenubutton),
                menu.findViewById(R.id.softwarefirmwaremenubutton), chat.findViewById(R.id.hebutton)}) {
            // Clearing the toast record ensures the assertion sees only the toast shown by this
            // click, not one left by the previous button.
            ShadowToast.reset();
            b.performClick();
            assertEquals("No Internet Connection. Please check your internet connection..", ShadowToast.getTextOfLatestToast());
        }
        // The toast must replace navigation: neither screen may have started any activity.
        assertNull(started(menu));
        assertNull(started(chat));
    }

    @Test
    public void aDownloadFromTheManualsPageIsHandedToDownloadManager() {
        save("U.A.E", "English");
        DownloadManualLGActivity manuals = Robolectric.buildActivity(DownloadManualLGActivity.class).setup().get();
        String file = "http://m.vendor.example/lgecs.downloadFile.ldwf?fileId=DOC70001";
        // Calls the download listener the activity registered on its WebView directly, as if the
        // page had offered a 2048-byte PDF attachment.
        shadowOf(views(manuals.getWindow().getDecorView(), WebView.class).get(0)).getDownloadListener()
                .onDownloadStart(file, "Mozilla/5.0", "attachment", "application/pdf", 2048);

        ShadowDownloadManager downloads = shadowOf(manuals.getSystemService(DownloadManager.class));
        // Exactly one request must be enqueued for one download start, and it must keep the
        // original URL and show a completion notification.
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(file, request.getUri().toString());
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, request.getNotificationVisibility());
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appInstallButtonsOpenTheStoreAppAndTheWebStoreWithoutIt() {
        // With activity checks on, startActivity throws when no installed activity resolves the
        // intent. Store and browser intents therefore only work once handles() has registered a
        // matching app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // At first only a browser handles http and https, so each button must fall back to the web
        // store page; its id parameter is saved for the second pass.
        handles("browser", "http", "https");
        DownloadMenuActivity apps = Robolectric.buildActivity(DownloadMenuActivity.class).setup().get();
        String[] installs = {"Smart Diagnosis app", "TV Smart Share app", "TV Remote app", "Cloud app", "Music Flow app"};
        List<String> ids = new ArrayList<>();
        for (String app : installs) {
            button(apps, app).performClick();
            Uri web = shadowOf(apps).getNextStartedActivity().getData();
            assertEquals("play.google.com", web.getHost());
            ids.add(web.getQueryParameter("id"));
        }
        handles("store", "market");
        for (int i = 0; i < installs.length; i++) {
            button(apps, installs[i]).performClick();
            assertEquals("market://details?id=" + ids.get(i), shadowOf(apps).getNextStartedActivity().getDataString());
        }
        // The five apps must have five distinct ids, so no two buttons point to the same listing.
        assertEquals(5, new java.util.HashSet<>(ids).size());
    }

    /**
     * Registers a fake app whose ACTION_VIEW filter accepts the given URI schemes.
     * CATEGORY_DEFAULT is added because implicit intents passed to startActivity are resolved only
     * against filters with that category.
     */
    private static void handles(String name, String... schemes) {
        ComponentName app = new ComponentName("org.example." + name, "org.example." + name + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        // The component must exist in the package manager before an intent filter can be attached
        // to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    @Test
    public void pcSuiteAsksFirstThenOpensItsDownloadLink() {
        DownloadMenuActivity apps = Robolectric.buildActivity(DownloadMenuActivity.class).setup().get();
        button(apps, "PC Suite").performClick();
        // The first click only shows the confirmation dialog and must not start anything.
        assertNull(shadowOf(apps).getNextStartedActivity());
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Do you want to download PC Suite?", shadowOf(ask).getMessage().toString());
        ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's button click is delivered through a handler message on the main looper, so
        // the looper is idled before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://downloads.example/dn/downloader.dev?fileKey=PW01720120110", download.getDataString());
    }

    @Test
    public void liveChatOpensTheChatPageForTheProductAndCountry() {
        // Each case is country, product prefix and expected chat host; the prefix plus "button"
        // names the view id, e.g. "mc" finds R.id.mcbutton.
        String[][] cases = {{"Saudi Arabia", "he", "c1.websitealive.com"}, {"Saudi Arabia", "ha", "c1.websitealive.com"},
            {"Saudi Arabia", "mc", "livechat.boldchat.com"}, {"Saudi Arabia", "ac", "livechat.boldchat.com"},
            {"Kenya", "he", "livechat.boldchat.com"}};
        for (String[] c : cases) {
            save(c[0], "English");
            LiveChatSelectProductActivity select = Robolectric.buildActivity(LiveChatSelectProductActivity.class).setup().get();
            // The id is looked up by resource name, so a product prefix without a matching button
            // id gives 0 and findViewById returns null.
            select.findViewById(select.getResources().getIdentifier(c[1] + "button", "id", select.getPackageName())).performClick();
            Intent chat = shadowOf(select).getNextStartedActivity();
            assertEquals(c[1], chat.getStringExtra("product"));
            // The intent from the selection screen is passed straight to LiveChatActivity, so the
            // chat page sees the same "product" extra.
            LiveChatActivity page = Robolectric.buildActivity(LiveChatActivity.class, chat).setup().get();
            // Only the host is compared, so query details of the chat URL may change without
            // failing the test.
            assertEquals(c[0] + "/" + c[1], c[2], Uri.parse(page(page)).getHost());
        }
    }

    @Test
    public void videoTutorialsShowTheFourAssetPagesAndYoutubeOpensTheCountryChannel() {
        save("Kenya", "English");
        VideoTutorialsActivity videos = Robolectric.buildActivity(VideoTutorialsActivity.class).setup().get();
        List<WebView> pages = views(videos.getWindow().getDecorView(), WebView.class);
        // The first four WebViews in layout order must load the bundled pages tutorial1 to
        // tutorial4 from the app's assets.
        for (int i = 0; i < 4; i++) {
            assertEquals("file:///android_asset/www/tutorial" + (i + 1) + ".html", shadowOf(pages.get(i)).getLastLoadedUrl());
        }
        button(videos, "More on YouTube").performClick();
        Intent channel = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, channel.getAction());
        // For Kenya, the YouTube button must open that country's channel through an ACTION_VIEW
        // intent rather than inside the app.
        assertEquals("http://www.youtube.com/channel/ExampleChannelThree", channel.getDataString());
    }
}
