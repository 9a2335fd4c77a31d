/*
 * Stand-in for the ksoap2 SOAP client, which no registry here serves. Written from this app's
 * callers: it holds the outgoing and incoming bodies of one SOAP 1.1 call.
 */
package org.ksoap2;

public class SoapEnvelope {

    /** SOAP 1.1, the only version the app uses. */
    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    public final int version;
    /** The request: a SoapObject naming the method, with its properties. */
    public Object bodyOut;
    /** The parsed response element, or null when no answer arrived. */
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
