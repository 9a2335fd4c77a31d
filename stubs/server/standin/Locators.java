/*
 * Stand-in for the vendor's dealer and service-center locators: getDealers and getSvccenters take
 * Country, City, ProductCategory and ProductSubCategory and answer an array of rows, each an array
 * of the eight fields in the order the app's Dealers and ServiceCenters constructors take them
 * (id, name, address, phone, website, "lat,lng", category, subcategory). Rows come from
 * stubs/server/data/locations.csv; a search that matches nothing gets an empty array.
 */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class Locators {

    static void register(VendorServer server) {
        server.soap("dealers.example/axis/services/DealerLocationServer",
                (method, params) -> "getDealers".equals(method) ? find("dealer", params) : null);
        server.soap("svc-locator.example/axis/services/SvccenterLocationServer",
                (method, params) -> "getSvccenters".equals(method) ? find("svc", params) : null);
    }

    /** The rows of one kind whose country, city, category and subcategory are the ones asked. */
    private static List<List<String>> find(String kind, Map<String, String> params) {
        List<List<String>> rows = new ArrayList<>();
        // kind,id,name,address,phone,website,lat,lng,country,city,category,subcategory
        for (String[] f : VendorServer.rows("locations.csv", -1)) {
            if (f[0].equals(kind)
                    && f[8].equals(params.get("Country"))
                    && f[9].equals(params.get("City"))
                    && f[10].equals(params.get("ProductCategory"))
                    && f[11].equals(params.get("ProductSubCategory"))) {
                rows.add(Arrays.asList(f[1], f[2], f[3], f[4], f[5], f[6] + "," + f[7], f[10], f[11]));
            }
        }
        return rows;
    }
}
