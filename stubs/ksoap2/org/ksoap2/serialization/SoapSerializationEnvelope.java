/*
 * Stand-in for the ksoap2 SOAP client (see org.ksoap2.SoapEnvelope). Writes bodyOut as a SOAP 1.1
 * envelope and reads a reply into bodyIn. Array elements (marked with SOAP-ENC:arrayType) become
 * Vectors, elements with children become SoapObjects, leaves become Strings and nil leaves null.
 */
package org.ksoap2.serialization;

import android.util.Xml;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public class SoapSerializationEnvelope extends SoapEnvelope {

    /** With .NET services the method element carries its namespace as the default one. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /** The first value inside the response element: a Vector, a SoapObject, a String or null. */
    public Object getResponse() {
        SoapObject body = (SoapObject) bodyIn;
        return body == null || body.size() == 0 ? null : body.getProperty(0);
    }

    public void write(OutputStream out) throws IOException {
        SoapObject request = (SoapObject) bodyOut;
        XmlSerializer xml = Xml.newSerializer();
        xml.setOutput(out, "UTF-8");
        xml.startDocument("UTF-8", null);
        xml.setPrefix("i", XSI);
        xml.setPrefix("d", XSD);
        xml.setPrefix("c", ENC);
        xml.setPrefix("v", ENV);
        xml.startTag(ENV, "Envelope");
        xml.startTag(ENV, "Header").endTag(ENV, "Header");
        xml.startTag(ENV, "Body");
        String ns = request.namespace == null ? "" : request.namespace;
        if (dotNet) {
            xml.setPrefix("", ns);
        } else {
            xml.setPrefix("n0", ns);
        }
        xml.startTag(ns, request.name);
        for (int i = 0; i < request.size(); i++) {
            String propertyNs = dotNet ? ns : "";
            Object value = request.getProperty(i);
            xml.startTag(propertyNs, request.names.get(i));
            if (value == null) {
                xml.attribute(XSI, "nil", "true");
            } else {
                xml.attribute(XSI, "type", "d:string");
                xml.text(value.toString());
            }
            xml.endTag(propertyNs, request.names.get(i));
        }
        xml.endTag(ns, request.name);
        xml.endTag(ENV, "Body");
        xml.endTag(ENV, "Envelope");
        xml.endDocument();
    }

    /** Reads a reply; a SOAP fault is returned as its text, otherwise bodyIn is set and null returned. */
    public String parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG && ENV.equals(parser.getNamespace())
                    && "Body".equals(parser.getName())) {
                parser.nextTag();
                if ("Fault".equals(parser.getName())) {
                    return readElement(parser).toString();
                }
                bodyIn = readElement(parser);
                return null;
            }
        }
        throw new XmlPullParserException("no SOAP body in the reply");
    }

    /** Reads the element the parser stands on, up to and including its end tag. */
    private static Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        boolean nil = "true".equals(parser.getAttributeValue(XSI, "nil"));
        boolean array = parser.getAttributeValue(ENC, "arrayType") != null;
        SoapObject struct = new SoapObject(parser.getNamespace(), parser.getName());
        Vector<Object> items = new Vector<Object>();
        StringBuilder text = new StringBuilder();
        boolean hasChildren = false;
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                hasChildren = true;
                String childName = parser.getName();
                Object child = readElement(parser);
                items.add(child);
                struct.add(childName, child);
            } else if (parser.getEventType() == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        if (array) {
            return items;
        }
        if (hasChildren) {
            return struct;
        }
        return nil ? null : text.toString();
    }
}
