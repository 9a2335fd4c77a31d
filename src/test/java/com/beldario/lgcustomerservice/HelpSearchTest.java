/*
 * Robolectric tests of the help and manual searches by model and of the FAQ screen. search types a
 * model, clicks search, builds whatever screen was started from its intent, waits for its title
 * and checks that the action bar leads home. assertFetched then confirms the VendorServer rule
 * recorded a GET for an exact URL. The FAQ test follows cache files in the app's cache directory
 * through an online and an offline run, with WebPagesTest.offline called before the offline part.
 */
package com.beldario.lgcustomerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.VendorServer;

/** Help and manual search by model, and the product FAQ, against the stand-in's pages. */
@RunWith(RobolectricTestRunner.class)
public class HelpSearchTest {

    /**
     * Compared exactly with the toast text, so the double full stop matters.
     */
    private static final String NO_CONNECTION = "No Internet Connection. Please check your internet connection..";

    @Rule
    public final VendorServer server = new VendorServer();

    /** Types the model, presses search and opens the screen it starts, then waits for its page. */
    private Activity search(Class<? extends Activity> screen, int field, int button, String model) throws Exception {
        Activity form = Robolectric.buildActivity(screen).setup().get();
        ((EditText) form.findViewById(field)).setText(model);
        form.findViewById(button).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        // The model must travel on the intent as the modelNumber extra.
        assertEquals(model, next.getStringExtra("modelNumber"));
        @SuppressWarnings("unchecked")
        Class<Activity> result = (Class<Activity>) Class.forName(next.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(result, next).setup().get();
        TextView title = shown.findViewById(R.id.displayhelpTitleBar);
        // Up to 100 polls of 50 ms, about 5 seconds, idling the main looper between them so the
        // fetch's result can set the title.
        for (int i = 0; i < 100 && title.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Search Results for " + model, title.getText().toString());
        // Clicking the action bar's custom view must start HomeDisplayActivity.
        shown.getActionBar().getCustomView().performClick();
        assertEquals("HomeDisplayActivity", WebPagesTest.started(shown));
        return shown;
    }

    private void assertFetched(String url) {
        // Only GET calls are searched, and the URL must match in full, query included.
        for (VendorServer.Call call : server.calls("GET")) {
            if (call.url.equals(url)) {
                return;
            }
        }
        throw new AssertionError("the stand-in was not asked for " + url);
    }

    @Test
    public void helpSearchFetchesTheModelsHelpPageAndShowsItsSearchPage() throws Exception {
        // Two models show the model is copied into the URLs rather than fixed.
        for (String model : new String[] {"TV55A1", "WM1200"}) {
            Activity shown = search(HelpLibraryActivity.class, R.id.modelNoText, R.id.searchhelpBtn, model);
            // The page fetched and the page shown differ: the mobile response URL is requested,
            // while the WebView shows the search page with the model as its search term.
            assertFetched("http://m.vendor.example/ae/response/support/response-help-library?customerModelCode=" + model);
            assertEquals("http://www.vendor.example/ae/support/product-help?categoryId=&superCategoryId=&search=" + model,
                    WebPagesTest.page(shown));
        }
    }

    @Test
    public void manualSearchFetchesTheModelsSupportPageAndShowsItsSearchPage() throws Exception {
        for (String model : new String[] {"TV55A1", "WM1200"}) {
            Activity shown = search(DownloadManualActivity.class, R.id.modelNumText, R.id.searchmanualBtn, model);
            // For manuals the fetched URL carries the model in its path after lg-, not in a query.
            assertFetched("http://m.vendor.example/ae/support-product/lg-" + model);
            assertEquals("http://www.vendor.example/ae/support/manuals?search=" + model, WebPagesTest.page(shown));
        }
    }

    @Test
    public void anEmptyModelIsRefusedWithItsDialog() {
        int[] buttons = {R.id.searchhelpBtn, R.id.searchmanualBtn};
        Activity[] screens = {Robolectric.buildActivity(HelpLibraryActivity.class).setup().get(),
            Robolectric.buildActivity(DownloadManualActivity.class).setup().get()};
        for (int i = 0; i < screens.length; i++) {
            screens[i].findViewById(buttons[i]).performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Both screens show the same message, its spaces and exclamation mark included.
            assertEquals(" Please enter Model Number !  ", shadowOf(dialog).getMessage().toString());
            dialog.dismiss();
            assertNull(shadowOf(screens[i]).getNextStartedActivity());
        }
        // No request reached the server, so an empty model is refused before any network use.
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void faqFetchesEachProductsPageCachesItAndShowsTheCacheOffline() throws Exception {
        ProductFaqActivity faq = Robolectric.buildActivity(ProductFaqActivity.class).setup().get();
        // faq_he.txt is the file written for the FAQ shown on opening.
        File cache = new File(faq.getCacheDir(), "faq_he.txt");
        waitFor(cache);
        assertTrue(read(cache).contains("How do I reset my TV to factory settings?"));
        // The WebView shows the cached text unchanged.
        assertEquals(read(cache), shown(faq));

        faq.findViewById(R.id.hafaqbutton).performClick();
        File appliances = new File(faq.getCacheDir(), "faq_ha.txt");
        waitFor(appliances);
        assertTrue(read(appliances).contains("refrigerator"));
        // The appliances page must replace the first page's content, not add to it.
        assertFalse(read(appliances).contains("TV"));
        assertEquals("Home Appliances FAQ", ((TextView) faq.findViewById(R.id.faqTitleBar)).getText().toString());
        assertEquals(read(appliances), shown(faq));
        // The second page came from the network, not only from a file.
        assertFetched("http://faq.example/axis/faq_ha.html");

        WebPagesTest.offline();
        // Clearing the recorded calls lets the end of the test prove the offline run made no
        // request.
        server.calls.clear();
        ProductFaqActivity offline = Robolectric.buildActivity(ProductFaqActivity.class).setup().get();
        offline.findViewById(R.id.hafaqbutton).performClick();
        // Offline, the cache written above is shown with one trailing newline added, and nothing
        // is fetched.
        assertEquals(read(appliances) + "\n", shown(offline));
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void offlineWithoutCacheTheFaqAndSearchesShowTheConnectionToast() {
        WebPagesTest.offline();
        ProductFaqActivity faq = Robolectric.buildActivity(ProductFaqActivity.class).setup().get();
        // No cache file has been written in this test, so opening offline toasts the connection
        // message and loads empty data.
        assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
        assertEquals("", shown(faq));

        HelpLibraryActivity help = Robolectric.buildActivity(HelpLibraryActivity.class).setup().get();
        ((EditText) help.findViewById(R.id.modelNoText)).setText("TV55A1");
        // Reset so the toast checked next can only come from the search click, not the FAQ
        // screen's.
        ShadowToast.reset();
        help.findViewById(R.id.searchhelpBtn).performClick();
        assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
        // Offline, the search starts no results screen.
        assertNull(shadowOf(help).getNextStartedActivity());
        assertTrue(server.calls.isEmpty());
    }

    private static String shown(ProductFaqActivity faq) {
        // The data passed to loadData rather than a URL, which is how the FAQ screen fills its
        // WebView.
        return shadowOf((WebView) faq.findViewById(R.id.faq)).getLastLoadData().data;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static void waitFor(File file) throws Exception {
        // Up to 100 polls of 50 ms, idling the main looper, for the background fetch to write the
        // file.
        for (int i = 0; i < 100 && !file.exists(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(file + " written", file.exists());
    }
}
