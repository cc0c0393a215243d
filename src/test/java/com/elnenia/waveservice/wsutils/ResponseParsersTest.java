/*
 * Passes hand-built SOAP replies to the response classes' string constructors and checks the
 * fields they fill. Every reply goes through reply, so each parser sees the envelope, body and
 * Response element that a service answer carries. The first test covers single values and error
 * messages. The second covers DataSet results, whose Table rows become list items or map entries.
 */
package com.elnenia.waveservice.wsutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.elnenia.waveservice.models.PauseTicketModel;
import com.elnenia.waveservice.wsutils.response.CommonResponse;
import com.elnenia.waveservice.wsutils.response.DeviceSaveInfoResponse;
import com.elnenia.waveservice.wsutils.response.GetResourcesByCultureCodeResponse;
import com.elnenia.waveservice.wsutils.response.Repair_CheckRTIResponse;
import com.elnenia.waveservice.wsutils.response.Repair_NoteListResponse;
import com.elnenia.waveservice.wsutils.response.Repair_PauseListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The response parsers on replies in the service's shape. */
@RunWith(RobolectricTestRunner.class)
public class ResponseParsersTest {

    private static String reply(String operation, String content) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><" + operation + "Response xmlns=\"http://tempuri.org/\">" + content
                + "</" + operation + "Response></soap:Body></soap:Envelope>";
    }

    @Test
    public void successAndErrorReplies() {
        Repair_CheckRTIResponse found = new Repair_CheckRTIResponse(
                reply("Repair_CheckRTI", "<RTIID>42</RTIID><ErrorMessage></ErrorMessage>"));
        assertEquals("42", found.rtiId);
        assertTrue(TextUtils.isEmpty(found.message));

        Repair_CheckRTIResponse unknown = new Repair_CheckRTIResponse(
                reply("Repair_CheckRTI", "<ErrorMessage>RTI X1 not found</ErrorMessage>"));
        // With no RTIID element rtiId stays null, and the error text passes through unchanged.
        assertNull(unknown.rtiId);
        assertEquals("RTI X1 not found", unknown.message);

        // CommonResponse picks up ErrorMessage even from the reply of another operation,
        // Repair_Pause.
        assertEquals("Ticket is not running", new CommonResponse(
                reply("Repair_Pause", "<ErrorMessage>Ticket is not running</ErrorMessage>")).message);

        // Here the device fields sit inside DeviceSaveInfoResult, followed by an empty strMessage,
        // and IsDriver "0" must read as false.
        DeviceSaveInfoResponse device = new DeviceSaveInfoResponse(reply("DeviceSaveInfo",
                "<DeviceSaveInfoResult><LocationID>3</LocationID><DeviceID>9</DeviceID><LocationName>Hub</LocationName>"
                        + "<CultureCode>en-US</CultureCode><ISWasabi>true</ISWasabi><IsDriver>0</IsDriver></DeviceSaveInfoResult><strMessage/>"));
        assertEquals("9", device.deviceId);
        assertEquals("Hub", device.locationName);
        assertFalse(device.isDriver);
        // This time IsDriver sits directly in the Response element with no result wrapper, and "1"
        // must read as true.
        assertTrue(new DeviceSaveInfoResponse(reply("DeviceSaveInfo", "<IsDriver>1</IsDriver>")).isDriver);
    }

    @Test
    public void tableRowsBecomeListItems() {
        // Two Table rows sit in NewDataSet inside Repair_PauseListResult. Each row becomes one
        // PauseTicketModel in document order, so index 1 is the TicketID 12 row.
        Repair_PauseListResponse pauses = new Repair_PauseListResponse(reply("Repair_PauseList",
                "<Repair_PauseListResult><NewDataSet>"
                        + "<Table><TicketID>11</TicketID><RTI>RTI1001</RTI><RTIID>1</RTIID><Service>Wash</Service><IsComplete>Pause</IsComplete></Table>"
                        + "<Table><TicketID>12</TicketID><RTI>RTI1002</RTI><RTIID>2</RTIID><Service>Weld</Service><IsComplete>Complete</IsComplete></Table>"
                        + "</NewDataSet></Repair_PauseListResult><ErrorMessage/>"));
        assertEquals(2, pauses.ticketList.size());
        PauseTicketModel second = pauses.ticketList.get(1);
        assertEquals("12", second.getTicketId());
        assertEquals("RTI1002", second.getRti());
        assertEquals("2", second.getRtiId());
        assertEquals("Weld", second.getServicename());
        assertEquals("Complete", second.getComplete());
        // The first row's status comes back as the text "Pause", the same text the reply holds.
        assertEquals("Pause", pauses.ticketList.get(0).getComplete());

        // Here NewDataSet sits directly in the Response with no Result wrapper. IsSelected stays
        // the text TRUE or FALSE.
        Repair_NoteListResponse notes = new Repair_NoteListResponse(reply("Repair_NoteList",
                "<NewDataSet><Table><MaterialNoteID>1</MaterialNoteID><MaterialNote>Cleaned</MaterialNote><IsSelected>TRUE</IsSelected></Table>"
                        + "<Table><MaterialNoteID>2</MaterialNoteID><MaterialNote>Dented</MaterialNote><IsSelected>FALSE</IsSelected></Table></NewDataSet>"));
        assertEquals(2, notes.notesArrayList.size());
        assertEquals("2", notes.notesArrayList.get(1).noteID);
        assertEquals("Dented", notes.notesArrayList.get(1).note);
        assertEquals("TRUE", notes.notesArrayList.get(0).isSelected);

        // Each Table row becomes one map entry, keyed by ResourceKey with ResourceValue as the
        // value.
        GetResourcesByCultureCodeResponse labels = new GetResourcesByCultureCodeResponse(reply("GetResourcesByCultureCode",
                "<NewDataSet><Table><ResourceKey>General</ResourceKey><ResourceValue>General work</ResourceValue></Table>"
                        + "<Table><ResourceKey>Ticket</ResourceKey><ResourceValue>Tickets</ResourceValue></Table></NewDataSet><strMessage/>"));
        assertEquals("General work", labels.stringHashMap.get("General"));
        assertEquals("Tickets", labels.stringHashMap.get("Ticket"));
    }
}
