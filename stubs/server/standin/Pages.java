/*
 * Stand-in for the vendor's web pages that the app fetches with UrlResponse: the help-library
 * search results and the product support page (manuals and downloads) for a model, and the FAQ
 * page per product. Each page is built from stubs/server/data/pages.csv for what was asked, with
 * the markers the app cuts on.
 */
package standin;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

class Pages {

    static void register(VendorServer server) {
        List<String[]> rows = VendorServer.rows("pages.csv", 4);
        server.page("m.vendor.example/ae/response/support/response-help-library", url -> help(rows, query(url, "customerModelCode")));
        for (String[] row : rows) {
            if (row[0].equals("manual")) {
                server.page("m.vendor.example/ae/support-product/lg-" + row[1], url -> manuals(rows, row[1]));
            } else if (row[0].equals("faq")) {
                server.page("faq.example/axis/faq_" + row[1] + ".html", url -> faq(rows, row[1]));
            }
        }
    }

    /** Search results: one loadmore-item per help topic of the model; none for a model it doesn't know. */
    private static String help(List<String[]> rows, String model) {
        StringBuilder html = new StringBuilder("<!DOCTYPE HTML><div class='result'>");
        int found = 0;
        for (String[] row : select(rows, "help", model)) {
            html.append("<li class='loadmore-item'><a href=\"JavaScript:newPopup('/ae/support/product-help/")
                    .append(row[1]).append("/").append(++found).append("');\">").append(row[2])
                    .append("</a><p>").append(row[3]).append("</p></li>");
        }
        return html.append("<p class='count'>").append(found).append(" results</p></div>").toString();
    }

    /** The model's support page: header, top, the downloads and manuals list, footer. */
    private static String manuals(List<String[]> rows, String model) {
        StringBuilder html = new StringBuilder("<!DOCTYPE HTML><html><head><title>").append(model)
                .append("</title></head><body><header id=\"header\"><a href=\"/ae/\">Home</a></header>")
                .append("<!--// top --><div class=\"breadcrumb\">Support / ").append(model).append("</div>")
                .append("<!-- DOWNLOAD & MANUALS  --><ul class=\"downloads\">");
        for (String[] row : select(rows, "manual", model)) {
            html.append("<li><a class=\"btn-download\" href=\"#\" data-action=\"http://m.vendor.example/lgecs.downloadFile.ldwf\"")
                    .append(" data-param=\"{'fileId':'").append(row[3]).append("','model':'").append(model).append("'}\">")
                    .append(row[2]).append("</a></li>");
        }
        return html.append("</ul><footer id=\"footer\">Support</footer></body></html>").toString();
    }

    private static String faq(List<String[]> rows, String product) {
        StringBuilder html = new StringBuilder("<html><body><dl class=\"faq-").append(product).append("\">");
        for (String[] row : select(rows, "faq", product)) {
            html.append("<dt>").append(row[2]).append("</dt><dd>").append(row[3]).append("</dd>");
        }
        return html.append("</dl></body></html>").toString();
    }

    private static List<String[]> select(List<String[]> rows, String section, String key) {
        List<String[]> found = new ArrayList<>();
        for (String[] row : rows) {
            if (row[0].equals(section) && row[1].equalsIgnoreCase(key == null ? "" : key.trim())) {
                found.add(row);
            }
        }
        return found;
    }

    private static String query(URI url, String name) {
        String raw = url.getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
