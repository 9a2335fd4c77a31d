/*
 * Stand-in for the vendor's repair and feedback services: repair tracking (the Axis checkRepair
 * service and the Sudan .NET SearchRepair), repair requests (the Axis postMail service, the Saudi
 * server that answers a new request number, the Sudan .NET RequestRepair) and customer feedback
 * (postMail, also on the Saudi server). Tracking answers from stubs/server/data/repairs.csv;
 * requests and feedback are checked for their required fields and recorded in VendorServer.calls.
 */
package standin;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

class Repairs {

    /** The Sudan server takes the city as the code of its service center. */
    private static final Set<String> SUDAN_CENTERS = Set.of(
            "01ATSC", "01DNSC", "01GDSC", "01HRSC", "01BHSC", "01KOSC", "01MISC", "01OBSC", "01PSSC");

    /** The fields of a search result in the order the app reads them; 4 and 8 it never reads. */
    private static final String[] RESULT = {
            "CustName", "RcptNo", "MobNo", "RcptDate", "Unused4", "Product", "Model", "Status", "Unused8", "Remarks"};

    static void register(VendorServer server) {
        AtomicInteger requestNo = new AtomicInteger(500000);

        server.soap("repair.example/axis/services/SearchRepairServer", (method, p) -> {
            expect("checkRepair", method);
            return Arrays.asList(result(find(p.get("RcptNo"), p.get("MobNo"), p.get("Country"))));
        });
        server.soap("203.0.113.22:8060/Service.asmx", (method, p) -> {
            expect("SearchRepair", method);
            String[] result = result(find(p.get("rcptno"), p.get("mobno"), p.get("Country")));
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < RESULT.length; i++) {
                row.put(RESULT[i], result[i]);
            }
            return List.of(row);
        });

        server.soap("repair.service.example/axis/services/RequestRepairServer", (method, p) -> {
            expect("postMail", method);
            return filled(p, "CustName", "ContactNo", "Country", "City", "Product", "ProbDesc") ? "success" : "failure";
        });
        server.soap("203.0.113.10:9988/axis/services/RequestRepairServer", (method, p) -> {
            expect("postMail", method);
            return filled(p, "CustName", "ContactNo", "Country", "City", "Product", "ProbDesc")
                    ? String.valueOf(requestNo.incrementAndGet()) : "failure";
        });
        server.soap("203.0.113.20:8060/Service.asmx", (method, p) -> {
            expect("RequestRepair", method);
            return filled(p, "custname", "contactno", "country", "product", "probdesc")
                    && SUDAN_CENTERS.contains(p.get("city")) ? "S" : "F";
        });

        VendorServer.SoapService feedback = (method, p) -> {
            expect("postMail", method);
            return filled(p, "CustName", "Comments") && (filled(p, "ContactNo") || filled(p, "EmailId"))
                    ? "success" : "failure";
        };
        server.soap("service.example/axis/services/CustomerFeedbackServer", feedback);
        server.soap("203.0.113.10:9988/axis/services/CustomerFeedbackServer", feedback);
    }

    private static void expect(String expected, String method) {
        if (!expected.equals(method)) {
            throw new IllegalArgumentException("No such method: " + method);
        }
    }

    private static boolean filled(Map<String, String> params, String... names) {
        for (String name : names) {
            if (params.get(name) == null || params.get(name).isBlank()) {
                return false;
            }
        }
        return true;
    }

    /** The repair with this receipt number, else with this mobile number, in this country if given. */
    private static String[] find(String rcptNo, String mobNo, String country) {
        boolean byReceipt = rcptNo != null && !rcptNo.isBlank();
        boolean byMobile = mobNo != null && !mobNo.isBlank();
        for (String[] row : VendorServer.rows("repairs.csv", -1)) {
            boolean match = byReceipt ? row[0].equals(rcptNo.trim()) : byMobile && row[1].equals(mobNo.trim());
            if (match && (country == null || country.equals(row[8]))) {
                return row;
            }
        }
        return null;
    }

    /** A found row (rcptno,mobno,customer,rcptdate,product,model,status,remarks,country) as a result. */
    private static String[] result(String[] row) {
        if (row == null) {
            return new String[RESULT.length];
        }
        return new String[] {row[2], row[0], row[1], row[3], null, row[4], row[5], row[6], null, row[7]};
    }
}
