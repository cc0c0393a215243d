/*
 * Stand-in for the app's SOAP web service (reusables.asmx), which can't be had here: the data,
 * seeded from seed.xml and kept in memory, and the 30 operations the app calls. Each reply holds
 * only the tags the app's parser for that operation reads; the audit model is never echoed.
 */
package stub.webservice;

import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

final class ServiceState {

    private static final String[] SERVICE = {"POServiceID", "POCategoryID", "POService", "Notes", "Code", "EstimatedTime"};

    /** Seed items by element name; each item is its attributes. */
    private final Map<String, List<Map<String, String>>> data = new HashMap<>();
    private final Map<String, String> settings;
    private final Map<String, Job> jobs = new LinkedHashMap<>();
    /** Materials used, each with the owning "ticket". */
    private final List<Map<String, String>> used = new ArrayList<>();
    private int nextId = 10000;

    /** A work ticket: a seeded ticket of the Ticket flow, or one started by General/Weld save. */
    private static final class Job {
        String ticketId, timeId, number, code, rti = "", rtiId = "", user = "", state = "new";
        long worked, since, pausedAt;
        final Set<String> notes = new HashSet<>();

        long worked(long now) {
            return worked + (state.equals("run") ? now - since : 0);
        }
    }

    ServiceState(Path seed) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(seed.toFile()).getDocumentElement();
        settings = attributes(root);
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) rows(((Element) n).getTagName()).add(attributes((Element) n));
        }
        for (Map<String, String> t : rows("ticket")) {
            Job j = new Job();
            j.ticketId = t.get("TicketID");
            j.timeId = newId();
            j.number = t.get("Ticket");
            j.code = t.get("Code");
            jobs.put(j.ticketId, j);
        }
    }

    /** The inner XML of the operation's Response element. */
    synchronized String call(String op, Map<String, String> v) {
        long now = System.currentTimeMillis();
        String user = g(v, "UserName");
        Reply r = new Reply(op);
        Job j = jobs.get(g(v, "ticketID"));
        String noTicket = "Ticket " + g(v, "ticketID") + " not found";
        switch (op) {
            case "UserValidate": {
                Map<String, String> u = user(g(v, "strUserName"), g(v, "strAccessCode"));
                boolean ok = u != null && u.get("password").equals(g(v, "strPassword"));
                return tag("UserValidateResult", String.valueOf(ok))
                        + tag("strMessage", ok ? "" : "Invalid user name, password or access code");
            }
            case "DeviceSaveInfo": {
                Map<String, String> u = user(g(v, "strUsername"), g(v, "strAccessCode"));
                if (u == null) return tag("strMessage", "Invalid user name or access code");
                Map<String, String> device = null;
                for (Map<String, String> d : rows("device")) {
                    if (d.get("user").equals(u.get("name")) && d.get("serial").equals(g(v, "strSerialNumber"))) device = d;
                }
                if (device == null) {
                    device = row("user", u.get("name"), "serial", g(v, "strSerialNumber"), "DeviceID", newId());
                    rows("device").add(device);
                }
                Map<String, String> out = new HashMap<>(u);
                out.putAll(device);
                out.putAll(settings);
                out.put("OfflineMode", "0");
                return r.table(out, "DeviceID", "LocationID", "LocationName", "UserID", "CultureCode",
                        "S3BucketName", "ISWasabi", "IsDriver", "OfflineMode").end("strMessage");
            }
            case "GetResourcesByCultureCode": {
                List<Map<String, String>> strings = all("string", "culture", g(v, "strCultureCode"));
                if (strings.isEmpty()) return tag("strMessage", "No resources for culture code " + g(v, "strCultureCode"));
                return r.tables(strings, "ResourceKey", "ResourceValue").end("strMessage");
            }
            case "Repair_CheckRTI": {
                Map<String, String> rti = find("rti", "RTI", g(v, "rti"));
                return rti == null ? fail("RTI " + g(v, "rti") + " not found") : r.table(rti, "RTIID").end();
            }
            case "Repair_CheckTicket":
                for (Job t : jobs.values()) {
                    if (t.number != null && t.number.equalsIgnoreCase(g(v, "ticket"))) return r.table(row("TicketID", t.ticketId), "TicketID").end();
                }
                return fail("Ticket " + g(v, "ticket") + " not found");
            case "Repair_GeneralSave": {
                Map<String, String> rti = find("rti", "RTI", g(v, "rti"));
                if (find("service", "Code", g(v, "serviceCode")) == null) return fail("Service code " + g(v, "serviceCode") + " not found");
                if (rti == null) return fail("RTI " + g(v, "rti") + " not found");
                Job t = start(g(v, "serviceCode"), user, now);
                t.rti = rti.get("RTI");
                t.rtiId = rti.get("RTIID");
                return r.table(row("TicketID", t.ticketId), "TicketID").end();
            }
            case "Repair_WeldSave": {
                if (find("weldService", "Code", g(v, "code")) == null) return fail("Weld service code " + g(v, "code") + " not found");
                Job t = start(g(v, "code"), user, now);
                t.rtiId = newId();
                t.rti = "WELD-" + t.rtiId;
                return r.table(row("TicketID", t.ticketId, "RTIID", t.rtiId), "TicketID", "RTIID").end();
            }
            case "Repair_TicketSave": {
                Map<String, String> rti = find("rti", "RTI", g(v, "rti"));
                if (j == null) return fail(noTicket);
                if (rti == null) return fail("RTI " + g(v, "rti") + " not found");
                if (j.state.equals("done")) return fail("Ticket " + j.ticketId + " is already complete");
                j.rti = rti.get("RTI");
                j.rtiId = rti.get("RTIID");
                j.user = user;
                if (!j.state.equals("run")) {
                    j.state = "run";
                    j.since = now;
                }
                return r.table(row("TicketID", j.ticketId), "TicketID").end();
            }
            case "Repair_GeneralDetail":
            case "Repair_TicketDetail": {
                if (j == null) return fail(noTicket);
                Map<String, String> d = new HashMap<>(service(j.code));
                d.putAll(row("UserName", j.user, "StartTime", dhms(j.worked(now)),
                        "currentTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(now)),
                        "TicketTimeID", j.timeId, "EndTime", j.state.equals("pause") ? dhms(now - j.pausedAt) : "", "RTI", j.rti));
                r.table(d, "UserName", "StartTime", "EstimatedTime", "currentTime", "TicketTimeID", "EndTime", "RTI", "Code", "POService", "Notes");
                for (Map<String, String> image : all("image", "RTIID", j.rtiId)) {
                    r.table("Table1", image, "TransactionImageID", "FileName", "FilePathOnS3Bucket");
                }
                return r.end();
            }
            case "Repair_Pause": {
                Job t = null;
                for (Job x : jobs.values()) {
                    if (x.timeId.equals(g(v, "ticketTimeID"))) t = x;
                }
                if (t == null) return fail("Ticket time " + g(v, "ticketTimeID") + " not found");
                if (find("reason", "code", g(v, "repairReasonCode")) == null) return fail("Reason " + g(v, "repairReasonCode") + " not found");
                if (!t.state.equals("run")) return fail("Ticket " + t.ticketId + " is not running");
                t.worked += now - t.since;
                t.state = "pause";
                t.pausedAt = now;
                return ok();
            }
            case "Repair_Resume":
                if (j == null) return fail(noTicket);
                if (!j.state.equals("pause")) return fail("Ticket " + j.ticketId + " is not paused");
                j.state = "run";
                j.since = now;
                return ok();
            case "Repair_CompleteTicket":
                if (j == null) return fail(noTicket);
                if (j.state.equals("new") || j.state.equals("done")) {
                    return fail("Ticket " + j.ticketId + (j.state.equals("new") ? " has not been started" : " is already complete"));
                }
                j.worked = j.worked(now);
                j.state = "done";
                return ok();
            case "Repair_PauseCount":
            case "Repair_PauseList": {
                List<Map<String, String>> list = new ArrayList<>();
                for (Job t : jobs.values()) {
                    if (t.user.equalsIgnoreCase(user) && (t.state.equals("pause") || t.state.equals("done"))) {
                        list.add(row("TicketID", t.ticketId, "RTI", t.rti, "RTIID", t.rtiId, "Service",
                                g(service(t.code), "POService"), "IsComplete", t.state.equals("done") ? "Complete" : "Pause"));
                    }
                }
                if (op.equals("Repair_PauseCount")) return r.table(row("TotalCount", String.valueOf(list.size())), "TotalCount").end();
                return r.tables(list, "TicketID", "RTI", "RTIID", "Service", "IsComplete").end();
            }
            case "Repair_PauseReasonList":
                return r.tables(rows("reason"), "code", "reason").end();
            case "Repair_ServiceCategoryList":
                return r.tables(rows("category"), "POCategory", "POCategoryID").end();
            case "Repair_ServiceListByCategory":
                return r.tables(all("service", "POCategoryID", g(v, "categoryID")), SERVICE).end();
            case "Repair_WeldServiceList":
                return r.tables(rows("weldService"), SERVICE).end();
            case "Repair_NoteList": {
                if (j == null) return fail(noTicket);
                for (Map<String, String> n : rows("note")) {
                    Map<String, String> out = new HashMap<>(n);
                    out.put("IsSelected", j.notes.contains(n.get("MaterialNoteID")) ? "TRUE" : "FALSE");
                    r.table(out, "MaterialNoteID", "MaterialNote", "IsSelected");
                }
                return r.end();
            }
            case "Repair_NoteSave":
            case "Repair_NoteDelete":
                if (j == null) return fail(noTicket);
                if (find("note", "MaterialNoteID", g(v, "noteID")) == null) return fail("Note " + g(v, "noteID") + " not found");
                if (op.equals("Repair_NoteSave")) j.notes.add(g(v, "noteID"));
                else j.notes.remove(g(v, "noteID"));
                return ok();
            case "Repair_MaterialUsedList":
                if (j == null) return fail(noTicket);
                return r.tables(all(used, "ticket", j.ticketId), "TicketsMaterialID", "MaterialId", "Material", "Quantity").end();
            case "Repair_MaterialSave": {
                Map<String, String> m = material(g(v, "materialCode"));
                if (j == null) return fail(noTicket);
                if (m == null) return fail("Material " + g(v, "materialCode") + " not found");
                used.add(row("ticket", j.ticketId, "TicketsMaterialID", newId(), "MaterialId", m.get("Code"),
                        "Material", m.get("Material"), "Quantity", g(v, "quantity")));
                return ok();
            }
            case "Repair_MaterialDelete":
                for (Iterator<Map<String, String>> it = used.iterator(); it.hasNext(); ) {
                    if (it.next().get("TicketsMaterialID").equals(g(v, "ticketMaterialID"))) {
                        it.remove();
                        return ok();
                    }
                }
                return fail("Ticket material " + g(v, "ticketMaterialID") + " not found");
            case "Repair_MaterialCheck": {
                if (g(v, "materialCode").isEmpty()) return fail("Enter a material code");
                Map<String, String> m = material(g(v, "materialCode"));
                return m == null ? fail("Material " + g(v, "materialCode") + " not found")
                        : r.table(m, "Code", "Material", "MaterialImagePathOnS3").end();
            }
            case "Repair_MaterialCategoriesList":
                return r.tables(rows("materialCategory"), "Category", "MaterialCategoriesId").end();
            case "Repair_MaterialSubCategoryListByCategory":
                return r.tables(all("subCategory", "category", g(v, "materialCategoryID")), "MaterialSubCategory", "MaterialSubCategoryID").end();
            case "Repair_MaterialListBySubCategory":
                return r.tables(all("material", "subCategory", g(v, "materialSubCategoryID")), "Code", "Material", "MaterialImagePathOnS3").end();
            case "Repair_WeldMaterialList":
                return r.tables(rows("weldMaterial"), "Code", "Material").end();
            default:
                return fail("Unknown operation " + op) + tag("strMessage", "Unknown operation " + op);
        }
    }

    private Job start(String code, String user, long now) {
        Job j = new Job();
        j.ticketId = newId();
        j.timeId = newId();
        j.code = code;
        j.user = user;
        j.state = "run";
        j.since = now;
        jobs.put(j.ticketId, j);
        return j;
    }

    private Map<String, String> user(String name, String accessCode) {
        for (Map<String, String> u : rows("user")) {
            if (u.get("name").equalsIgnoreCase(name) && u.get("accessCode").equals(accessCode)) return u;
        }
        return null;
    }

    private Map<String, String> service(String code) {
        Map<String, String> s = find("service", "Code", code);
        return s != null ? s : find("weldService", "Code", code);
    }

    private Map<String, String> material(String code) {
        Map<String, String> m = find("material", "Code", code);
        return m != null ? m : find("weldMaterial", "Code", code);
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private List<Map<String, String>> rows(String kind) {
        List<Map<String, String>> list = data.get(kind);
        if (list == null) data.put(kind, list = new ArrayList<>());
        return list;
    }

    private Map<String, String> find(String kind, String key, String value) {
        List<Map<String, String>> list = all(kind, key, value);
        return list.isEmpty() ? null : list.get(0);
    }

    private List<Map<String, String>> all(String kind, String key, String value) {
        return all(rows(kind), key, value);
    }

    private static List<Map<String, String>> all(List<Map<String, String>> rows, String key, String value) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> row : rows) {
            if (!value.isEmpty() && g(row, key).equalsIgnoreCase(value)) list.add(row);
        }
        return list;
    }

    private static Map<String, String> attributes(Element e) {
        Map<String, String> map = new HashMap<>();
        NamedNodeMap a = e.getAttributes();
        for (int i = 0; i < a.getLength(); i++) map.put(a.item(i).getNodeName(), a.item(i).getNodeValue());
        return map;
    }

    private static Map<String, String> row(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put(keyValues[i], keyValues[i + 1]);
        return map;
    }

    /** The value, or "" when absent. */
    private static String g(Map<String, String> m, String key) {
        String s = m.get(key);
        return s == null ? "" : s;
    }

    /** "D:HH:MM:SS", the form the app splits on ':'. */
    private static String dhms(long ms) {
        long s = ms / 1000;
        return String.format("%d:%02d:%02d:%02d", s / 86400, s / 3600 % 24, s / 60 % 60, s % 60);
    }

    private static String ok() {
        return tag("ErrorMessage", "");
    }

    private static String fail(String message) {
        return tag("ErrorMessage", message);
    }

    private static String tag(String name, String text) {
        return "<" + name + ">" + esc(text) + "</" + name + ">";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A .NET DataSet result: OpResult/NewDataSet with Table (or Table1) rows. */
    private static final class Reply {
        private final StringBuilder sb = new StringBuilder();
        private final String op;

        Reply(String op) {
            this.op = op;
            sb.append('<').append(op).append("Result><NewDataSet>");
        }

        Reply table(Map<String, String> row, String... keys) {
            return table("Table", row, keys);
        }

        Reply table(String name, Map<String, String> row, String... keys) {
            sb.append('<').append(name).append('>');
            for (String k : keys) sb.append(tag(k, g(row, k)));
            sb.append("</").append(name).append('>');
            return this;
        }

        Reply tables(List<Map<String, String>> rows, String... keys) {
            for (Map<String, String> row : rows) table(row, keys);
            return this;
        }

        /** Success: the result and an empty message tag. */
        String end(String messageTag) {
            return sb + "</NewDataSet></" + op + "Result>" + tag(messageTag, "");
        }

        String end() {
            return end("ErrorMessage");
        }
    }
}
