/*
 * Checks the SOAP XML and Content-Type that the app's Retrofit client sends. Before each test, a
 * local HttpServer on a free port takes posts to reusables.asmx, stores the request's header and
 * body in fields, and answers <ok/>. WSUtils.BASE_URL is then pointed at that server and Retrofit
 * rebuilt. post wraps a RequestBody in an envelope, sends it and returns the captured body, which
 * the tests compare against the expected envelope, namespace, audit fields and omitted nulls.
 */
package com.elnenia.waveservice.wsutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnenia.waveservice.GlobalContext;
import com.elnenia.waveservice.utils.AppPreferences;
import com.elnenia.waveservice.wsutils.request.Repair_CheckRTIRequest;
import com.elnenia.waveservice.wsutils.request.Repair_GeneralDetailRequest;
import com.elnenia.waveservice.wsutils.request.UserValidateRequest;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The XML that a RequestEnvelope becomes when GlobalContext's Retrofit client posts it. */
@RunWith(RobolectricTestRunner.class)
public class SoapEnvelopeTest {
    private HttpServer server;
    /**
     * The handler sets these before it replies, so they hold the current request's values once
     * execute has returned.
     */
    private String body;
    private String contentType;

    @Before
    public void startCapture() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress then reads back to build
        // BASE_URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/webservice/reusables.asmx", exchange -> {
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            body = read(exchange.getRequestBody());
            byte[] reply = "<ok/>".getBytes(StandardCharsets.UTF_8);
            // The reply body is never inspected; a complete response only lets the client's call
            // finish.
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        // BASE_URL is set before initRetroFit runs, the order the test relies on for
        // wsEndPointListener to reach this server.
        WSUtils.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/webservice/";
        ((GlobalContext) RuntimeEnvironment.getApplication()).initRetroFit();
    }

    @After
    public void stopCapture() {
        server.stop(0);
    }

    private String post(RequestBody requestBody) throws Exception {
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(requestBody);
        // execute is Retrofit's blocking call, so body holds this request's XML when it returns.
        GlobalContext.wsEndPointListener.request(envelope).execute();
        return body;
    }

    @Test
    public void operationIsWrittenInTempuriNamespaceWithTheAuditModel() throws Exception {
        AppPreferences pref = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        pref.setString("USER_NAME", "tech");
        pref.setString("ACCESS_ID", "100");
        pref.setString("DEVICE_ID", "7");
        Repair_CheckRTIRequest check = new Repair_CheckRTIRequest();
        check.rti = "RTI1001";
        check.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, "Wave Repair General", "Wave Repair RTI"));
        RequestBody requestBody = new RequestBody();
        requestBody.setRepairCheckRTIRequest(check);

        // Whitespace between tags is dropped so that the assertions can match runs of adjacent
        // elements whatever the indentation.
        String xml = post(requestBody).replaceAll(">\\s+<", "><");

        assertTrue(contentType, contentType.startsWith("text/xml"));
        assertTrue(xml, xml.startsWith("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""));
        // The operation element takes tempuri.org as its default namespace and lists rti before
        // the audit model.
        assertTrue(xml, xml.contains("><soap:Body><Repair_CheckRTI xmlns=\"http://tempuri.org/\"><rti>RTI1001</rti><objSystemAuditModel>"));
        assertTrue(xml, xml.contains("<AccessCode>100</AccessCode>"));
        // ActionCode comes out as None although no preference sets it.
        assertTrue(xml, xml.contains("<ActionCode>None</ActionCode>"));
        assertTrue(xml, xml.contains("<UserName>tech</UserName>"));
        // The two strings passed to GetObjSystemAuditModel become ModuleName and PageName,
        // followed by IsMobile true and the DEVICE_ID preference.
        assertTrue(xml, xml.contains("<ModuleName>Wave Repair General</ModuleName><PageName>Wave Repair RTI</PageName><IsMobile>true</IsMobile><DeviceID>7</DeviceID>"));
        assertTrue(xml, xml.endsWith("</objSystemAuditModel></Repair_CheckRTI></soap:Body></soap:Envelope>"));
    }

    @Test
    public void nullFieldsAreLeftOutAndOnlyTheSetOperationIsWritten() throws Exception {
        UserValidateRequest validate = new UserValidateRequest();
        validate.userName = "tech";
        validate.password = "secret";
        RequestBody requestBody = new RequestBody();
        requestBody.setUserValidateRequest(validate);

        String xml = post(requestBody).replaceAll(">\\s+<", "><");

        assertTrue(xml, xml.contains("<soap:Body><UserValidate xmlns=\"http://tempuri.org/\"><strUserName>tech</strUserName><strPassword>secret</strPassword></UserValidate></soap:Body>"));
        // Fields left null, here the access code and the audit model, produce no element at all.
        assertFalse(xml, xml.contains("strAccessCode"));
        assertFalse(xml, xml.contains("objSystemAuditModel"));

        Repair_GeneralDetailRequest detail = new Repair_GeneralDetailRequest();
        detail.ticketID = "5";
        requestBody = new RequestBody();
        // The setter named for time-tracking details places a Repair_GeneralDetail operation in
        // the body.
        requestBody.setGetTime_tracking_detailsByIdRequest(detail);
        xml = post(requestBody).replaceAll(">\\s+<", "><");
        // Splitting on the opening tag plus its trailing space and counting the pieces after the
        // first checks that the operation appears exactly once.
        assertEquals(1, xml.split("<Repair_GeneralDetail ").length - 1);
        assertTrue(xml, xml.contains("<ticketID>5</ticketID>"));
        // A fresh RequestBody is used for each post, so neither the earlier UserValidate request
        // nor an rti field carries over.
        assertFalse(xml, xml.contains("<rti>"));
        assertFalse(xml, xml.contains("UserValidate"));
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
