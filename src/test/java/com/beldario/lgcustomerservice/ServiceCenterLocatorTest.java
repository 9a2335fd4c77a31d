/*
 * Tests the service-center search. A form screen with country, city, category and subcategory
 * spinners starts a result screen that lists the matching centers fetched from the VendorServer
 * rule, opens a map for one row, and opens a map of all centers. Other tests cover the form's
 * refusals and the local ServiceCenterDatabaseHandler on its own. The form filling, row reading,
 * tapping and refusal checks reuse helpers imported from DealerLocatorTest. Each test first saves
 * Kenya as the country.
 */
package com.beldario.lgcustomerservice;

import static com.beldario.lgcustomerservice.DealerLocatorTest.allMap;
import static com.beldario.lgcustomerservice.DealerLocatorTest.assertRefused;
import static com.beldario.lgcustomerservice.DealerLocatorTest.fill;
import static com.beldario.lgcustomerservice.DealerLocatorTest.pick;
import static com.beldario.lgcustomerservice.DealerLocatorTest.rows;
import static com.beldario.lgcustomerservice.DealerLocatorTest.tap;
import static com.beldario.lgcustomerservice.DealerLocatorTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.ListView;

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

import standin.VendorServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceCenterLocatorTest {

	@Rule
	public final VendorServer server = new VendorServer();

	@Before
	public void saveCountry() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putString("countryNm", "Kenya").commit();
	}

	@Test
	public void searchListsTheMatchingServiceCentersAndMapsThem() throws Exception {
		// The country spinner starts on the saved country, so Kenya's cities are offered.
		DisplaySvcCenterActivity found = search(null, "Nairobi", "Mobile", "Mobile Phones");
		// The values of the recorded params are compared in order (country, city, category,
		// subcategory), with their keys left out. A null country in search still sends Kenya.
		assertEquals(Arrays.asList("Kenya", "Nairobi", "Mobile", "Mobile Phones"),
				new ArrayList<>(server.calls("getSvccenters").get(0).params.values()));
		assertEquals("Found 1 stores for Mobile/Mobile Phones", title(found, R.id.displaysvccenterTitleBar));
		assertEquals(Arrays.asList("Nairobi Service Centre\nMombasa Road\n+254 20 555 1201\nwww.svc-nbo.example\n"),
				rows(found, R.id.listviewDisplayServiceCenter, R.id.svccenterdetails));
		// Tapping row 0 yields a map query made from that row's stored coordinates and its name.
		assertEquals("http://maps.google.com/maps?q=-1.3190,36.8500,(Nairobi Service Centre)",
				tap(found, R.id.listviewDisplayServiceCenter, 0));
		// The all-centers map is a marker page keyed by the searched country.
		assertEquals("http://maps.example/axis/gmap_svc_marker.jsp?c=Kenya",
				allMap(found, DisplayAllSvcCenterActivity.class, R.id.displayallsvcView));

		// A second search in the same test, with U.A.E chosen explicitly, replaces found. Its two
		// rows and row index 1 check a longer list.
		found = search("U.A.E", "Dubai", "Air Conditioners", "Split Air Conditioners");
		assertEquals("Found 2 stores for Air Conditioners/Split Air Conditioners",
				title(found, R.id.displaysvccenterTitleBar));
		assertEquals(Arrays.asList(
				"Deira Repair Centre\nPort Saeed\n+971 4 555 1102\nwww.svc-deira.example\n",
				"Jebel Ali Service Hub\nJebel Ali Free Zone\n+971 4 555 1103\nwww.svc-jafz.example\n"),
				rows(found, R.id.listviewDisplayServiceCenter, R.id.svccenterdetails));
		assertEquals("http://maps.google.com/maps?q=25.0110,55.1100,(Jebel Ali Service Hub)",
				tap(found, R.id.listviewDisplayServiceCenter, 1));
		assertEquals("http://maps.example/axis/gmap_svc_marker.jsp?c=U.A.E",
				allMap(found, DisplayAllSvcCenterActivity.class, R.id.displayallsvcView));
	}

	@Test
	public void searchWithoutCategoryOrSubcategoryIsRefused() {
		ServiceLocationActivity screen = Robolectric.buildActivity(ServiceLocationActivity.class).setup().get();
		assertRefused(screen, R.id.searchsvcBtn, R.string.validation_product);
		pick(screen, R.id.spinnerProductCategory, "Appliances");
		assertRefused(screen, R.id.searchsvcBtn, R.string.selectproductsubcategory);
	}

	@Test
	public void searchMatchingNothingFindsNoStores() throws Exception {
		DisplaySvcCenterActivity found = search("Jordan", "Amman", "Mobile", "Mobile Phones");
		// With no match, the title still reports the count of 0 and the list is empty.
		assertEquals("Found 0 stores for Mobile/Mobile Phones", title(found, R.id.displaysvccenterTitleBar));
		assertEquals(0, ((ListView) found.findViewById(R.id.listviewDisplayServiceCenter)).getCount());
	}

	@Test
	public void storedServiceCentersAreReadBackByCategoryAndSubcategory() {
		ServiceCenterDatabaseHandler db = new ServiceCenterDatabaseHandler(RuntimeEnvironment.getApplication());
		// Dropping and recreating the table leaves exactly the three rows added below.
		db.dropTable();
		db.createTable();
		db.addServiceCenter(new ServiceCenters("1", "A", "a", "1", "w", "1,2", "Mobile", "Mobile Phones"));
		db.addServiceCenter(new ServiceCenters("2", "B", "b", "2", "w", "3,4", "Mobile", "LED Lights"));
		db.addServiceCenter(new ServiceCenters("3", "C", "c", "3", "w", "5,6", "Commercial", "Mobile Phones"));
		// Only row 1 matches both values. Row 2 shares only the category and row 3 only the
		// subcategory, so both must match.
		List<ServiceCenters> found = db.getAllServiceCenters("Mobile", "Mobile Phones");
		assertEquals(1, found.size());
		ServiceCenters s = found.get(0);
		assertEquals(Arrays.asList("1", "A", "a", "1", "w", "1,2", "Mobile", "Mobile Phones"),
				Arrays.asList(s.getSvccenterid(), s.getSvccentername(), s.getSvccenteraddress(),
						s.getSvccenterphoneno(), s.getSvccenterwebsite(), s.getSvccenterlocation(),
						s.getProductcategory(), s.getProductsubcategory()));
		// Looking up an id that has no row returns null rather than throwing.
		assertNull("an id with no row", db.getServiceCenter("9"));
	}

	private DisplaySvcCenterActivity search(String country, String city, String category, String subcategory) {
		ServiceLocationActivity screen = Robolectric.buildActivity(ServiceLocationActivity.class).setup().get();
		// Country, city, category and subcategory are passed straight to fill. The screen's
		// started intent is then used to build the result screen.
		fill(screen, country, city, category, subcategory);
		screen.findViewById(R.id.searchsvcBtn).performClick();
		return Robolectric.buildActivity(DisplaySvcCenterActivity.class,
				shadowOf(screen).getNextStartedActivity()).setup().get();
	}
}
