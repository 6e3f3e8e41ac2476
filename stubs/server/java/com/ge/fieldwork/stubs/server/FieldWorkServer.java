/*
 * Stand-in for the app's server, which cannot be had here. It replaces both hosts the app talks to:
 * the inspection API under Urls.BASE_URL (user role, languages, wind farms and parks, vendors,
 * optional equipment, forms catalogue, form metadata, guide images, form updates, saving
 * inspections, record status, sync history) and the sign-in token endpoint
 * Urls.PING_FEDERATE + Urls.AUTH (OAuth2 password and refresh_token grants). One JDK HttpServer on
 * 127.0.0.1 serves both path sets. Its data are the files in stubs/server/data (on the test
 * classpath under fieldwork-server/); saved inspections and images are kept in memory while it runs.
 *
 * In-process: FieldWorkServer s = FieldWorkServer.start(); point the app at s.apiUrl() and
 * s.ssoUrl() (JVM properties fieldwork.api.url and fieldwork.sso.url); s.stop() at the end.
 * Alone: java -cp <test classpath> com.ge.fieldwork.stubs.server.FieldWorkServer [port]
 */
package com.ge.fieldwork.stubs.server;

import com.ge.fieldwork.utils.Urls;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class FieldWorkServer {

    private static final String DATA = "/fieldwork-server/";
    private static final String API = URI.create(Urls.BASE_URL).getPath();
    private static final String TOKEN = "/" + Urls.AUTH;
    private static final int EXPIRES_IN = 3600;
    private static final String SUCCESS = "3000";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private record Session(String user, long expires) {
    }

    private record StoredImage(String recordId, String path, byte[] data) {
    }

    private static final class Inspection {
        final String id;
        final String localRecordId;
        final String submittedBy;
        String status;
        JsonObject recordData;
        final Map<String, JsonObject> answers = new LinkedHashMap<>();
        final List<JsonObject> history = new ArrayList<>();

        Inspection(String id, String localRecordId, String submittedBy) {
            this.id = id;
            this.localRecordId = localRecordId;
            this.submittedBy = submittedBy;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "fieldwork-server");
        t.setDaemon(true);
        return t;
    });
    private final SecureRandom random = new SecureRandom();

    private final JsonArray clients;
    private final JsonArray functions;
    private final JsonArray vendors;
    private final JsonArray languages;
    private final List<JsonObject> equipment = new ArrayList<>();
    private final JsonObject sites;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, JsonObject> forms = new LinkedHashMap<>();      // catalogue entry by checklistId
    private final Map<String, JsonObject> metadata = new HashMap<>();         // form metadata by checklistId
    private final Map<String, byte[]> guideImages = new HashMap<>();          // by "formId/imageName"

    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Inspection> records = new LinkedHashMap<>();    // by server record id
    private final Map<Long, StoredImage> images = new HashMap<>();            // by server image id
    private long nextRecordId = 5001;
    private long nextImageId = 9001;

    private FieldWorkServer(int port) throws IOException {
        JsonObject u = read("users.json").getAsJsonObject();
        clients = u.getAsJsonArray("clients");
        for (JsonElement e : u.getAsJsonArray("users")) {
            users.put(str(e, "ssoid"), e.getAsJsonObject());
        }
        sites = read("sites.json").getAsJsonObject();
        vendors = read("vendors.json").getAsJsonArray();
        languages = read("languages.json").getAsJsonArray();
        for (JsonElement e : read("equipment.json").getAsJsonArray()) {
            equipment.add(e.getAsJsonObject());
        }
        equipment.sort(Comparator.comparingLong(e -> e.get("optAssetId").getAsLong()));
        functions = read("forms.json").getAsJsonArray();
        index(functions);
        for (JsonObject form : forms.values()) {
            metadata.put(str(form, "checklistId"), formMetadata(form));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1 and a free port. */
    public static FieldWorkServer start() throws IOException {
        return new FieldWorkServer(0);
    }

    public static FieldWorkServer start(int port) throws IOException {
        return new FieldWorkServer(port);
    }

    /** Base URL of the API, in place of Urls.BASE_URL (ends with '/'). */
    public String apiUrl() {
        return ssoUrl() + API.substring(1);
    }

    /** Base URL of the token endpoint's host, in place of Urls.PING_FEDERATE (ends with '/'). */
    public String ssoUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        FieldWorkServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("FieldWork server stand-in on 127.0.0.1; run the app with");
        System.out.println("  -Dfieldwork.api.url=" + server.apiUrl() + " -Dfieldwork.sso.url=" + server.ssoUrl());
    }

    // ---- data ----

    private void index(JsonArray nodes) {
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            if (node.has("checklistId")) {
                forms.put(str(node, "checklistId"), node);
            }
            for (Map.Entry<String, JsonElement> m : node.entrySet()) {
                if (m.getValue().isJsonArray() && !m.getKey().equals("sites")) {
                    index(m.getValue().getAsJsonArray());
                }
            }
        }
    }

    /** The form's file completed with what follows from the catalogue and its own structure. */
    private JsonObject formMetadata(JsonObject form) throws IOException {
        String id = str(form, "checklistId");
        JsonObject m = read("forms/" + id + ".json").getAsJsonObject();
        m.addProperty("formId", id);
        m.addProperty("formName", str(form, "checklistName"));
        m.addProperty("versionNo", str(form, "versionNo"));
        List<String> versions = new ArrayList<>();
        for (JsonObject other : forms.values()) {
            if (str(other, "baseFormId").equals(str(form, "baseFormId"))) {
                versions.add(str(other, "versionNo"));
            }
        }
        versions.sort(FieldWorkServer::compareVersions);
        m.add("versionList", GSON.toJsonTree(versions));
        m.addProperty("sectionCount", String.valueOf(arr(m, "formElements").size()));
        defaults(m, "checklistType", "standard", "projectApplicability", "");
        defaultList(m, "formHelpText");
        if (m.has("universalTypes")) {
            levels(m.getAsJsonArray("universalTypes"), "0", 1);
        }
        for (JsonElement s : arr(m, "formElements")) {
            JsonObject section = s.getAsJsonObject();
            section.addProperty("stepCount", String.valueOf(arr(section, "sectionElements").size()));
            defaults(section, "sectionlabel", str(section, "sectionName"), "isPunchlistSection", "No");
            defaultList(section, "sectionHelpText");
            for (JsonElement st : arr(section, "sectionElements")) {
                JsonObject step = st.getAsJsonObject();
                defaults(step, "stepLabel", str(step, "stepName"));
                defaultList(step, "stepHelpText");
                for (JsonElement el : arr(step, "stepElements")) {
                    JsonObject question = el.getAsJsonObject().getAsJsonObject("questionDetail");
                    defaults(question, "optionalEquipment", "", "cqId", str(question, "questionId"));
                    if (!question.has("questionInputElement")) {
                        JsonArray input = new JsonArray();
                        input.add(obj("elementName", str(question, "questionTitle"), "elementSequence", "1"));
                        question.add("questionInputElement", input);
                    }
                    JsonArray answers = el.getAsJsonObject().getAsJsonObject("answerDetail").getAsJsonArray("answerInputElement");
                    for (int i = 0; i < answers.size(); i++) {
                        JsonObject answer = answers.get(i).getAsJsonObject();
                        defaults(answer, "elementSequence", String.valueOf(i + 1));
                        defaultList(answer, "elementAttribute");
                        defaultList(answer, "validations");
                        if (answer.has("elementImagePath")) {
                            String name = str(answer, "elementImagePath");
                            guideImages.put(id + "/" + name, bytes("images/" + name));
                        }
                    }
                }
            }
        }
        return m;
    }

    /** Gives every hierarchy item its level and parent id, which follow from the nesting. */
    private static void levels(JsonArray items, String parentId, int level) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            item.addProperty("parentId", parentId);
            item.addProperty("level", String.valueOf(level));
            defaults(item, "uniqueCode", str(item, "itemId"), "respId", "", "componentId", "", "inspectionType", "",
                    "origId", str(item, "itemId"), "random", "", "componentType", "");
            if (item.has("itemList")) {
                levels(item.getAsJsonArray("itemList"), str(item, "itemId"), level + 1);
            }
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.equals(TOKEN)) {
                token(ex);
                return;
            }
            Session session = session(ex);
            if (!path.startsWith(API)) {
                send(ex, 404, obj("error", "not_found"));
            } else if (session == null) {
                send(ex, 401, obj("error", "invalid_token"));
            } else {
                List<String> p = new ArrayList<>();
                for (String segment : path.substring(API.length()).split("/")) {
                    p.add(URLDecoder.decode(segment.replace("+", "%2B"), UTF_8));
                }
                JsonObject reply = api(ex, session.user(), p);
                send(ex, reply == null ? 404 : 200, reply == null ? obj("error", "not_found") : reply);
            }
        } catch (JsonParseException | IllegalStateException | ClassCastException | NullPointerException
                 | IllegalArgumentException e) {
            send(ex, 400, obj("error", "bad_request", "error_description", String.valueOf(e)));
        } catch (RuntimeException e) {
            send(ex, 500, obj("error", "server_error", "error_description", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private JsonObject api(HttpExchange ex, String user, List<String> p) throws IOException {
        return switch (p.get(0) + "/" + p.size()) {
            case "getuserroleandpermission/2" -> role(user, p.get(1));
            case "getLanguages/1" -> ok(member("languages", languages));
            case "getallchecklistdetail/3" -> catalogue(user, p.get(1), null);
            case "getchecklistdetailForSite/4" -> catalogue(user, p.get(1), p.get(3));
            case "getchecklistmeatdata/6" -> download(user, p);
            case "getchecklistlatestversion/1" -> formsUpdate(json(ex));
            case "downloadimages/1" -> guideImage(json(ex));
            case "getwindfarmsdetails/2" -> windFarms();
            case "getprojectforfielswork/2" -> windParks();
            case "vendorslist/1" -> ok(vendors);
            case "optionalEquipmentMapping/1" -> optionalEquipment(json(ex));
            case "getrecordsynchistory/1" -> syncHistory(user, json(ex));
            case "getrecordlatestdetail/2" -> latestDetail(p.get(1));
            case "saveinspections/1" -> save(ex, user, json(ex));
            default -> null;
        };
    }

    // ---- token endpoint ----

    private void token(HttpExchange ex) throws IOException {
        // Client credentials are read only from the form body, so this stub rejects a client that
        // sends its id and secret in an HTTP Basic Authorization header, which an OAuth 2.0 token
        // endpoint is required to accept.
        Map<String, String> f = form(new String(ex.getRequestBody().readAllBytes(), UTF_8));
        boolean client = false;
        for (JsonElement c : clients) {
            client |= str(c, "clientId").equals(f.get("client_id")) && str(c, "clientSecret").equals(f.get("client_secret"));
        }
        if (!client) {
            send(ex, 401, obj("error", "invalid_client"));
            return;
        }
        String user;
        String refresh = null;
        switch (f.getOrDefault("grant_type", "")) {
            case "password" -> {
                JsonObject u = users.get(f.get("username"));
                user = u != null && str(u, "password").equals(f.get("password")) ? f.get("username") : null;
            }
            case "refresh_token" -> {
                refresh = f.get("refresh_token");
                user = refresh == null ? null : refreshTokens.get(refresh);
            }
            default -> {
                send(ex, 400, obj("error", "unsupported_grant_type"));
                return;
            }
        }
        if (user == null) {
            send(ex, 400, obj("error", "invalid_grant"));
            return;
        }
        if (refresh == null) {
            refresh = newToken();
            refreshTokens.put(refresh, user);
        }
        String access = newToken();
        accessTokens.put(access, new Session(user, System.currentTimeMillis() + EXPIRES_IN * 1000L));
        JsonObject reply = obj("access_token", access, "token_type", "Bearer", "refresh_token", refresh,
                "scope", f.getOrDefault("scope", ""));
        reply.addProperty("expires_in", EXPIRES_IN);
        send(ex, 200, reply);
    }

    private Session session(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        Session s = h != null && h.startsWith("Bearer ") ? accessTokens.get(h.substring(7).trim()) : null;
        return s != null && s.expires() > System.currentTimeMillis() ? s : null;
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ---- API endpoints ----

    /** A failure reply when the SSO id (as Utils.encryptSSOID encodes it) is not the signed-in user's. */
    private static JsonObject otherUser(String user, String encodedSsoId, JsonElement emptyResult) {
        return user.equals(decodeSsoId(encodedSsoId)) ? null : fail("3002", "SSO id does not match the signed-in user", emptyResult);
    }

    /** The plain SSO id from Utils.encryptSSOID's form (URL-safe Base64 of UTF-8); null when it is not one. */
    private static String decodeSsoId(String encoded) {
        try {
            return new String(Base64.getUrlDecoder().decode(encoded), UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private JsonObject role(String user, String ssoId) {
        JsonObject wrong = otherUser(user, ssoId, new JsonObject());
        if (wrong != null) {
            return wrong;
        }
        JsonObject u = users.get(user);
        if (!u.has("roleName")) {
            return fail("3011", "User app mapping not found", new JsonObject());
        }
        JsonObject r = obj("ssoid", user);
        for (String key : new String[]{"firstName", "lastName", "groupId", "roleName", "isChecklistAppUser", "isDpodUser"}) {
            r.addProperty(key, str(u, key));
        }
        return ok(r);
    }

    /** Function → sub-function → group → latest form versions, optionally only those of one site. */
    private JsonObject catalogue(String user, String ssoId, String site) {
        JsonObject wrong = otherUser(user, ssoId, new JsonArray());
        if (wrong != null) {
            return wrong;
        }
        JsonArray out = new JsonArray();
        for (JsonElement f : functions) {
            JsonObject kept = keep(f.getAsJsonObject(), form -> latest(form) && (site == null
                    || arr(form, "sites").contains(new JsonPrimitive(site))));
            if (kept != null) {
                out.add(kept);
            }
        }
        return ok(out);
    }

    /** Copy of a catalogue level with only the forms that pass; null when none is left. */
    private static JsonObject keep(JsonObject node, Predicate<JsonObject> test) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> m : node.entrySet()) {
            if (m.getKey().equals("sites")) {
                continue;
            }
            if (m.getValue().isJsonArray()) {
                JsonArray list = new JsonArray();
                for (JsonElement child : m.getValue().getAsJsonArray()) {
                    JsonObject c = child.getAsJsonObject();
                    JsonObject kept = c.has("checklistId") ? (test.test(c) ? keep(c, test) : null) : keep(c, test);
                    if (kept != null) {
                        list.add(kept);
                    }
                }
                if (list.size() == 0) {
                    return null;
                }
                copy.add(m.getKey(), list);
            } else {
                copy.add(m.getKey(), m.getValue());
            }
        }
        return copy;
    }

    private boolean latest(JsonObject form) {
        for (JsonObject other : forms.values()) {
            if (str(other, "baseFormId").equals(str(form, "baseFormId"))
                    && str(other, "language").equalsIgnoreCase(str(form, "language"))
                    && compareVersions(str(other, "versionNo"), str(form, "versionNo")) > 0) {
                return false;
            }
        }
        return true;
    }

    /** {ssoId}/{checklistId}/{language}/{baseFormId}/{version} */
    private JsonObject download(String user, List<String> p) {
        JsonObject wrong = otherUser(user, p.get(1), new JsonObject());
        if (wrong != null) {
            return wrong;
        }
        JsonObject form = forms.get(p.get(2));
        if (form == null || !str(form, "language").equalsIgnoreCase(p.get(3))
                || !str(form, "baseFormId").equals(p.get(4)) || !str(form, "versionNo").equals(p.get(5))) {
            return fail("3004", "Form not found", new JsonObject());
        }
        return ok(metadata.get(p.get(2)));
    }

    private JsonObject formsUpdate(JsonObject body) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(body, "formsList")) {
            String base = str(e, "baseFormId");
            String version = str(e, "versionNo");
            JsonObject newest = null;
            for (JsonObject form : forms.values()) {
                if (str(form, "baseFormId").equals(base)
                        && (newest == null || compareVersions(str(form, "versionNo"), str(newest, "versionNo")) > 0)) {
                    newest = form;
                }
            }
            boolean newer = newest != null && compareVersions(str(newest, "versionNo"), version) > 0;
            out.add(obj("baseFormId", base, "formId", newest == null ? "" : str(newest, "checklistId"),
                    "versionNo", newest == null ? version : str(newest, "versionNo"), "isUpdateAvailable", newer ? "Yes" : "No"));
        }
        return ok(member("formsList", out));
    }

    private JsonObject guideImage(JsonObject body) {
        byte[] image = guideImages.get(str(body, "formId") + "/" + str(body, "imageName"));
        if (image == null) {
            return fail("3005", "Image not found", new JsonObject());
        }
        return ok(obj("questionId", str(body, "questionId"), "imageData", Base64.getEncoder().encodeToString(image)));
    }

    private JsonObject windFarms() {
        JsonArray out = new JsonArray();
        for (JsonElement e : sites.getAsJsonArray("windFarms")) {
            JsonArray pads = new JsonArray();
            for (JsonElement t : arr(e, "turbines")) {
                pads.add(obj("windfarm_pad_number", str(t, "pad"), "windfarm_Turbine_serial", str(t, "serial"), "action_token", "Add"));
            }
            JsonElement first = arr(e, "turbines").get(0);
            JsonObject farm = obj("windfarm_id", str(e, "id"), "project_type", str(e, "type"), "windfarm_name", str(e, "name"),
                    "windfarm_city", str(e, "city"), "windfarm_country", str(e, "country"),
                    "windfarm_pad_number", str(first, "pad"), "windfarm_Turbine_serial", str(first, "serial"), "action_token", "Add");
            farm.add("windfarm_Pad_Detail", pads);
            out.add(farm);
        }
        JsonObject r = obj("response_time", now());
        r.add("Windfarm_Detail", out);
        return ok(r);
    }

    private JsonObject windParks() {
        JsonArray out = new JsonArray();
        for (JsonElement e : sites.getAsJsonArray("windParks")) {
            JsonArray pads = new JsonArray();
            for (JsonElement t : arr(e, "turbines")) {
                pads.add(obj("turbine_id", str(t, "serial"), "fw_pad_number", str(t, "pad"), "fw_Turbine_serial", str(t, "serial"),
                        "action_token", "Add"));
            }
            JsonElement first = arr(e, "turbines").get(0);
            JsonObject park = obj("fw_project_id", str(e, "id"), "fw_project_name", str(e, "name"), "fw_pad_number", str(first, "pad"),
                    "fw_Turbine_serial", str(first, "serial"), "action_token", "Add", "project_type", str(e, "type"),
                    "turbine_id", str(first, "serial"));
            park.add("fw_pad_details", pads);
            out.add(park);
        }
        JsonObject r = obj("response_time", now());
        r.add("filedwork_Project_Detail", out);
        return ok(r);
    }

    /** Paged full load while the request names an optAssetId, else the changes since lastsyncedDateTime. */
    private JsonObject optionalEquipment(JsonObject body) {
        JsonArray out = new JsonArray();
        if (body.has("optAssetId")) {
            long after = Long.parseLong(str(body, "optAssetId"));
            int max = body.has("numberOfRecords") ? Integer.parseInt(str(body, "numberOfRecords")) : Integer.MAX_VALUE;
            for (JsonObject row : equipment) {
                if (!removed(row) && row.get("optAssetId").getAsLong() > after && out.size() < max) {
                    out.add(equipmentRow(row, "Add"));
                }
            }
        } else {
            String since = str(body, "lastsyncedDateTime");
            try {
                LocalDateTime.parse(since, TIME);
            } catch (DateTimeParseException e) {
                since = "";
            }
            for (JsonObject row : equipment) {
                if (str(row, "modified").compareTo(since) > 0) {
                    out.add(equipmentRow(row, removed(row) ? "Delete" : "Add"));
                }
            }
        }
        return ok(member("optionalEquipmentList", out));
    }

    private static boolean removed(JsonObject row) {
        return row.has("removed") && row.get("removed").getAsBoolean();
    }

    private static JsonObject equipmentRow(JsonObject row, String action) {
        JsonObject r = obj("turbineId", str(row, "turbineId"), "action_token", action);
        r.add("optAssetId", row.get("optAssetId"));
        r.add("optionalEquipmentId", row.get("optionalEquipmentId"));
        return r;
    }

    private synchronized JsonObject latestDetail(String recordId) {
        Inspection r = records.get(recordId);
        return r == null ? fail("3006", "Record not found", new JsonObject()) : ok(obj("recordId", r.id, "recordStatus", r.status));
    }

    private synchronized JsonObject syncHistory(String user, JsonObject body) {
        JsonObject empty = member("syncHistoryList", new JsonArray());
        JsonObject wrong = body.has("ssoId") ? otherUser(user, str(body, "ssoId"), empty) : null;
        if (wrong != null) {
            return wrong;
        }
        Inspection r = records.get(str(body, "recordId"));
        if (r == null) {
            return fail("3006", "Record not found", empty);
        }
        String version = str(body, "versionNo");
        JsonArray list = new JsonArray();
        for (JsonObject h : r.history) {
            if (version.isEmpty() || version.equals(str(h, "versionNo"))) {
                list.add(h);
            }
        }
        return ok(member("syncHistoryList", list));
    }

    private synchronized JsonObject save(HttpExchange ex, String user, JsonObject body) {
        String start = now();
        JsonObject rd = body.getAsJsonObject("recordData");
        String serverId = str(rd, "serverRecordId");
        String localId = str(rd, "localRecordId");
        String submitter = decodeSsoId(str(rd, "submittedBy"));
        if (submitter == null || submitter.isEmpty()) {
            submitter = user;
        }
        Inspection rec = null;
        boolean duplicate = false;
        if (serverId.isEmpty()) {
            for (Inspection r : records.values()) {
                if (r.localRecordId.equals(localId) && r.submittedBy.equals(submitter)) {
                    rec = r;
                    duplicate = true;
                }
            }
            if (rec == null) {
                rec = new Inspection(String.valueOf(nextRecordId++), localId, submitter);
                records.put(rec.id, rec);
            }
        } else if ((rec = records.get(serverId)) == null) {
            return fail("3006", "Record not found", new JsonObject());
        }
        String action = ex.getRequestHeaders().getFirst("recordAction");
        if (action == null) {
            action = form(ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery())
                    .getOrDefault("recordAction", serverId.isEmpty() ? "newRecord" : "editRecord");
        }
        rec.status = str(rd, "recordStatus");
        rec.recordData = rd.deepCopy();
        rec.recordData.remove("recordElements");
        // Every section element repeats the steps of all sections; the key keeps one answer each.
        rec.answers.clear();
        for (JsonElement re : arr(rd, "recordElements")) {
            for (JsonElement se : arr(re, "sectionElements")) {
                for (JsonElement sec : arr(se, "sectionElement")) {
                    for (JsonElement st : arr(sec, "stepElements")) {
                        for (JsonElement qe : arr(st, "questionElements")) {
                            for (JsonElement q : arr(qe, "questionElement")) {
                                for (JsonElement a : arr(q, "answerValue")) {
                                    rec.answers.put(String.join("|", str(sec, "sectionId"), str(st, "stepId"), str(q, "questionId"),
                                            str(a, "answerInputElementId"), str(a, "sequesnceId")), a.getAsJsonObject());
                                }
                            }
                        }
                    }
                }
            }
        }
        JsonArray uploads = new JsonArray();
        JsonElement imageData = body.get("imageData");
        if (imageData != null && imageData.isJsonObject()) {
            for (JsonElement e : arr(imageData, "imagesList")) {
                uploads.add(image(rec, e.getAsJsonObject()));
            }
        }
        JsonObject u = users.get(user);
        rec.history.add(obj("recordId", rec.id, "turbineId", str(rd, "turbineId"), "syncStatus", "Synced",
                "syncStartTime", start, "syncEndTime", now(), "modifiedByName", str(u, "firstName") + " " + str(u, "lastName"),
                "modifiedBy", user, "modifiedDate", str(rd, "modifiedDate"), "recordStatus", rec.status,
                "recordAction", action, "versionNo", str(rd, "versionNo"), "projectName", projectName(str(rd, "projectId"))));
        JsonObject r = obj("formId", str(rd, "formId"), "isDuplicate", duplicate ? "Yes" : "No", "submittedBy", str(rd, "submittedBy"),
                "recordStatus", rec.status, "serverRecordId", rec.id, "syncStatus", "Synced", "localRecordId", localId);
        r.add("imageUploadStatus", uploads);
        r.add("punchlistQuestnList", new JsonArray());
        return ok(r);
    }

    /** Stores, replaces or deletes record images; answers one imageUploadStatus entry. */
    private JsonObject image(Inspection rec, JsonObject img) {
        String op = str(img, "operation");
        JsonObject r = obj("questionId", str(img, "questionId"), "elementId", str(img, "elementId"),
                "elementSequenceNo", str(img, "elementSequenceNo"), "sequanceNo", str(img, "sequanceNo"), "operation", op);
        JsonArray deleted = new JsonArray();
        if (op.equalsIgnoreCase("Delete")) {
            for (JsonElement e : arr(img, "imageUrls")) {
                long id = Long.parseLong(str(e, "imageId"));
                StoredImage old = images.get(id);
                if (old != null && old.recordId().equals(rec.id)) {
                    images.remove(id);
                    JsonObject d = obj("imageUrl", old.path());
                    d.addProperty("imageId", id);
                    deleted.add(d);
                }
            }
            defaults(r, "serverImageId", "", "imagePath", "", "message", deleted.size() + " image(s) deleted");
        } else {
            String kept = str(img, "serverImageId");
            StoredImage old = kept.isEmpty() ? null : images.get(Long.parseLong(kept));
            long id = old != null && old.recordId().equals(rec.id) ? Long.parseLong(kept) : nextImageId++;
            String ext = str(img, "imageExtension").isEmpty() ? "jpg" : str(img, "imageExtension");
            String path = "records/" + rec.id + "/images/" + id + "." + ext;
            images.put(id, new StoredImage(rec.id, path, Base64.getMimeDecoder().decode(str(img, "imageData"))));
            defaults(r, "serverImageId", String.valueOf(id), "imagePath", path, "message", old != null ? "Image replaced" : "Image uploaded");
        }
        r.add("deletedFileList", deleted);
        return r;
    }

    private String projectName(String projectId) {
        for (String kind : new String[]{"windFarms", "windParks"}) {
            for (JsonElement e : sites.getAsJsonArray(kind)) {
                if (str(e, "id").equals(projectId)) {
                    return str(e, "name");
                }
            }
        }
        return "";
    }

    // ---- helpers ----

    private static JsonObject ok(JsonElement result) {
        return envelope(SUCCESS, "SUCCESS", result);
    }

    private static JsonObject fail(String code, String message, JsonElement emptyResult) {
        return envelope(code, message, emptyResult);
    }

    private static JsonObject envelope(String code, String message, JsonElement result) {
        JsonObject r = new JsonObject();
        r.add("requestStatus", obj("responseCode", code, "responseMessage", message));
        r.add("resultSet", result);
        return r;
    }

    /** An object of string members from key, value pairs. */
    private static JsonObject obj(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    private static JsonObject member(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static void defaults(JsonObject o, String... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            if (!o.has(keyValues[i])) {
                o.addProperty(keyValues[i], keyValues[i + 1]);
            }
        }
    }

    private static void defaultList(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonArray());
        }
    }

    /** A member as text; "" when absent or null. */
    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** A member as an array; empty when absent or null. */
    private static JsonArray arr(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? new JsonArray() : v.getAsJsonArray();
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(versionPart(x, i), versionPart(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(TIME);
    }

    private static JsonObject json(HttpExchange ex) throws IOException {
        return JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), UTF_8)).getAsJsonObject();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                m.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
    }

    private static JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(bytes(name), UTF_8));
    }

    private static byte[] bytes(String name) throws IOException {
        try (InputStream in = FieldWorkServer.class.getResourceAsStream(DATA + name)) {
            if (in == null) {
                throw new FileNotFoundException(DATA + name + " not on the classpath (stubs/server/data is a test resource)");
            }
            return in.readAllBytes();
        }
    }
}
