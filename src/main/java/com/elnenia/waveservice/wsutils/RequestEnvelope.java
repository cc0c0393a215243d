package com.elnenia.waveservice.wsutils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The SOAP 1.1 envelope that WSEndPointListener posts; it carries one RequestBody, whose single
 * set operation element is written in the http://tempuri.org/ namespace.
 */
@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema")
})
public class RequestEnvelope {

    // The soap prefix resolves through the NamespaceList on the class. A null body is left out
    // because required is false.
    @Element(name = "soap:Body", required = false)
    private RequestBody body;

    public void setBody(RequestBody body) {
        this.body = body;
    }
}
