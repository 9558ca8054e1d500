/*
 * Part of the backend stand-in (StubServer): the school's data and the rules that answer each
 * method of http/API.java by its family. The data starts from a JSON file that the test or run
 * supplies (format in stubs/server/README.md); tests read it back through list() and received().
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public final class Store {

    /**
     * Paging fields never act as filters in reads and are never merged into records by writes.
     */
    private static final List<String> PAGE_FIELDS = Arrays.asList("pageNum", "pageSize");
    /** Account fields never handed out. */
    private static final List<String> SECRET = Arrays.asList("password", "tickets", "token");
    /** Called before login, with the token header of a logged-out app. */
    private static final List<String> PUBLIC = Arrays.asList("getForgetSmsCode", "resetPassWord");
    /**
     * Used with matches(), so the whole path must be login/ plus one word containing "Login", e.g.
     * login/xLogin; such paths go to login() ahead of any token check.
     */
    private static final Pattern LOGIN = Pattern.compile("login/\\w*Login\\w*");
    /**
     * With matches() the verb must begin the method name (any case), e.g. saveX or UpdataX;
     * getSaveList does not count as a write.
     */
    private static final Pattern WRITE = Pattern.compile(
            "(?i)(save|submit|add|update|updata|delete|remove|cancel|cancle|post|send|join|apply|insert)\\w*");
    /**
     * Used with find(), so these words count anywhere in the name except "out", which must begin
     * it: exitClub and outTeam remove, while logout does not.
     */
    private static final Pattern REMOVE = Pattern.compile("(?i)delete|remove|cancel|cancle|exit|^out");

    private final Api api;
    /**
     * Each account object is shared with tokens, so edits through a token show up in account().
     */
    private final List<JsonObject> accounts = new ArrayList<>();
    /**
     * Keys are method names checked by method(), so write() can always look up their Api.Method;
     * values are a bean object or an array of records, as the data file gives them.
     */
    private final Map<String, JsonElement> data = new LinkedHashMap<>();
    /**
     * Per write method, optional "set" (fields merged after the request's), "into" (table for new
     * records) and "remove" (overrides the name rule).
     */
    private final Map<String, JsonObject> effects = new HashMap<>();
    /**
     * Maps a token to the live account object it signs in as.
     */
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> received = new LinkedHashMap<>();
    /**
     * Upload path, as made by saveFile(), to its bytes.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    /**
     * Ids given to new records (as strings); load() does not reset this counter.
     */
    private int nextId = 100001;

    Store(Api api) {
        this.api = api;
    }

    /** Replaces the whole store (accounts, data, tokens, received requests, files) with a data file. */
    public synchronized void load(Path file) throws IOException {
        // A root that is not an object throws here, before anything is cleared.
        JsonObject root = JsonParser.parseString(
                new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        accounts.clear();
        data.clear();
        effects.clear();
        tokens.clear();
        received.clear();
        files.clear();
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            if (entry.getKey().equals("accounts")) {
                for (JsonElement account : entry.getValue().getAsJsonArray()) {
                    JsonObject copy = account.getAsJsonObject().deepCopy();
                    accounts.add(copy);
                    // An account that carries a token in the data file is signed in from the
                    // start.
                    if (copy.has("token")) tokens.put(copy.get("token").getAsString(), copy);
                }
            } else if (entry.getKey().equals("effects")) {
                for (Map.Entry<String, JsonElement> effect : entry.getValue().getAsJsonObject().entrySet()) {
                    // A name that API.java lacks throws, leaving the store holding only what was
                    // read before it.
                    effects.put(method(effect.getKey()), effect.getValue().getAsJsonObject());
                }
            } else {
                // Every other top-level key names a method whose answer data this is.
                data.put(method(entry.getKey()), entry.getValue().deepCopy());
            }
        }
    }

    /** What the store holds for a method of API.java (null when nothing). */
    public synchronized JsonElement get(String method) {
        JsonElement value = data.get(method);
        // A copy, so callers cannot change the store through it.
        return value == null ? null : value.deepCopy();
    }

    /** The records the store holds for a method (a single object counts as one record). */
    public synchronized List<JsonObject> list(String method) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement value = data.get(method);
        if (value != null && value.isJsonObject()) out.add(value.getAsJsonObject().deepCopy());
        if (value != null && value.isJsonArray()) {
            // Array elements that are not objects are left out.
            for (JsonElement e : value.getAsJsonArray()) if (e.isJsonObject()) out.add(e.getAsJsonObject().deepCopy());
        }
        return out;
    }

    /** Sets what the store holds for a method, as JSON text. */
    public synchronized void put(String method, String json) {
        // Unlike the readers, this checks the name against API.java and throws for an unknown one.
        data.put(method(method), JsonParser.parseString(json));
    }

    /** The decoded request fields of every call of a method, oldest first. */
    public synchronized List<JsonObject> received(String method) {
        List<JsonObject> out = new ArrayList<>();
        // A method never called gives an empty list.
        for (JsonObject r : received.getOrDefault(method, new ArrayList<>())) out.add(r.deepCopy());
        return out;
    }

    /** An account as it is stored now (with its password), or null. */
    public synchronized JsonObject account(String userName) {
        // userName must not be null.
        for (JsonObject a : accounts) if (userName.equals(str(a, "userName"))) return a.deepCopy();
        return null;
    }

    synchronized String saveFile(String name, byte[] content) {
        // Numbered by the count of stored files, so the first upload of "my photo.jpg" becomes
        // /files/1/my_photo.jpg; characters other than letters, digits, _, . and - become _.
        String path = "/files/" + (files.size() + 1) + "/" + name.replaceAll("[^\\w.\\-]", "_");
        files.put(path, content);
        return path;
    }

    synchronized byte[] file(String path) {
        return files.get(path);
    }

    private String method(String name) {
        if (!api.byName.containsKey(name)) throw new IllegalArgumentException("API.java has no method " + name);
        return name;
    }

    /** The answer to one call; methods are those API.java serves on the called path. */
    synchronized JsonElement answer(List<Api.Method> methods, JsonObject req, String token, boolean tokenSent,
                                    JsonArray uploads) {
        // The first method names the call; the others only serve as further places stored() looks
        // for data.
        Api.Method m = methods.get(0);
        // Logged before any check, so refused logins and expired tokens also show in received().
        received.computeIfAbsent(m.name, k -> new ArrayList<>()).add(req.deepCopy());
        if (LOGIN.matcher(m.path).matches()) return login(req);
        JsonObject user = token == null ? null : tokens.get(token);
        // Only a token that was sent and is unknown is refused; with no token header the call goes
        // on with user null, and the methods below answer as for a signed-out user.
        if (tokenSent && user == null && !PUBLIC.contains(m.name)) return envelope(401, "登录已过期，请重新登录", null);
        // Uploads to a method with a bare-bean answer get the list of stored file URLs; for other
        // shapes the URLs only reach the fields.
        if (uploads != null && m.shape == Api.Shape.BARE) {
            JsonObject answer = envelope(200, "上传成功", null);
            answer.add("url", uploads);
            return answer;
        }
        switch (m.name) {
            case "toLogout":
                tokens.remove(token);
                return envelope(200, "退出成功", null);
            case "getUserInfo":
                return user == null ? envelope(401, "请先登录", null) : envelope(200, "操作成功", view(user));
            case "updateUser":
            case "bindPhone":
            case "gestureSwitch":
                return updateUser(user, req);
            case "userCheck":
                // String.valueOf turns a missing password into the text "null" rather than
                // throwing.
                return user == null ? envelope(401, "请先登录", null) : String.valueOf(str(req, "password"))
                        .equals(str(user, "password")) ? envelope(200, "验证成功", null) : envelope(500, "密码错误", null);
            case "resetPassWord":
                return resetPassword(req);
            default:
                // e.g. a raw-BaseBean method, or one named submitX, goes to write(); getXList goes
                // to read().
                return m.shape == Api.Shape.RAW || WRITE.matcher(m.name).matches()
                        ? write(m, methods, req) : read(m, methods, req);
        }
    }

    // ---- accounts ----

    private JsonObject login(JsonObject req) {
        String type = str(req, "type");
        // Accounts are tried in data-file order; the first whose credentials match decides the
        // answer.
        for (JsonObject account : accounts) {
            if (!credentialsMatch(account, req)) continue;
            // Only type "1" or "2" is checked against the account's type; any other value, or
            // none, skips the role check.
            if (("1".equals(type) || "2".equals(type)) && !type.equals(str(account, "type"))) {
                return envelope(500, "用户角色不匹配", null);
            }
            // Each login makes a new token; earlier tokens stay valid.
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, account);
            JsonObject login = view(account);
            login.addProperty("token", token);
            // The stored school list must be an array; the account's schoolId may equal a school's
            // schoolId or its id, and when several match the last one is kept.
            for (JsonElement school : data.getOrDefault("getJTSchoolList", new JsonArray()).getAsJsonArray()) {
                String id = str(account, "schoolId");
                if (id != null && (id.equals(str(school.getAsJsonObject(), "schoolId"))
                        || id.equals(str(school.getAsJsonObject(), "id")))) {
                    login.add("schoolInfo", school.deepCopy());
                }
            }
            return envelope(200, "登录成功", login);
        }
        return envelope(500, "用户名或密码错误", null);
    }

    /** The identity (userName, or openId for a third-party login) and every secret the request sends. */
    private static boolean credentialsMatch(JsonObject account, JsonObject req) {
        // A request that carries openId is matched on openId, otherwise on userName.
        String id = req.has("openId") ? "openId" : "userName";
        if (str(req, id) == null || !str(req, id).equals(str(account, id))) return false;
        // A userName login must send a password or tickets; an openId login needs neither.
        if (id.equals("userName") && str(req, "password") == null && str(req, "tickets") == null) return false;
        // Each of these that the request sends must equal the account's; schoolId is skipped for
        // accounts without one. With loginType GESTURE the password is compared to gesturePwd, so
        // {password:"1234", loginType:"GESTURE"} matches an account whose gesturePwd is "1234".
        for (String field : new String[]{"password", "tickets", "schoolId"}) {
            String value = str(req, field);
            if (value == null || (field.equals("schoolId") && !account.has(field))) continue;
            if (!value.equals(str(account, field.equals("password") && "GESTURE".equals(str(req, "loginType")) ? "gesturePwd" : field))) return false;
        }
        return true;
    }

    /**
     * Writes into the live account object, so the change lasts and every token of that account
     * sees it.
     */
    private static JsonObject updateUser(JsonObject user, JsonObject req) {
        if (user == null) return envelope(401, "请先登录", null);
        String old = str(req, "oldPassword");
        // The old password is only checked when the request sends one; e.g. {oldPassword:"a",
        // password:"b"} sets password b only if the stored one is a.
        if (old != null && !old.equals(str(user, "password"))) return envelope(500, "原密码错误", null);
        for (Map.Entry<String, JsonElement> f : req.entrySet()) {
            if (!f.getKey().equals("oldPassword") && !f.getKey().equals("id")) user.add(f.getKey(), f.getValue());
        }
        return envelope(200, "修改成功", null);
    }

    private JsonObject resetPassword(JsonObject req) {
        for (JsonObject account : accounts) {
            // Listed in PUBLIC, so this needs no valid token; the account is found by userName
            // alone.
            if (!String.valueOf(str(req, "userName")).equals(str(account, "userName"))) continue;
            // The phone number is only checked when the account has one.
            if (account.has("phonenumber") && !account.get("phonenumber").getAsString().equals(str(req, "phonenumber"))) {
                return envelope(500, "手机号与账号不符", null);
            }
            account.addProperty("password", str(req, "newpassword"));
            return envelope(200, "密码已重置", null);
        }
        return envelope(500, "账号不存在", null);
    }

    private static JsonObject view(JsonObject account) {
        JsonObject copy = account.deepCopy();
        for (String secret : SECRET) copy.remove(secret);
        return copy;
    }

    // ---- reads: lists are filtered and paged, a single bean is found by the request's fields ----

    private JsonElement read(Api.Method m, List<Api.Method> methods, JsonObject req) {
        // Looks across every method served on the called path.
        JsonElement value = stored(methods);
        if (value == null) {
            // Nothing stored gives an empty page for a list method and an error for any other.
            return m.shape == Api.Shape.LIST ? envelope(200, "操作成功", new JsonArray()) : envelope(500, "暂无数据", null);
        }
        if (value.isJsonArray()) {
            // A single-bean read also compares id, so {id:"7"} picks the record whose id is 7.
            List<JsonElement> found = filter(value.getAsJsonArray(), req, m.shape == Api.Shape.LIST);
            if (m.shape == Api.Shape.LIST) return envelope(200, "操作成功", page(found, req));
            if (found.isEmpty()) return envelope(500, "记录不存在", null);
            // The first matching record becomes the answer.
            value = found.get(0);
        }
        return m.shape == Api.Shape.BARE ? value.deepCopy() : envelope(200, "操作成功", value.deepCopy());
    }

    private JsonElement stored(List<Api.Method> methods) {
        // Methods are tried in API.java order, since byName keeps insertion order.
        for (Api.Method m : methods) if (data.containsKey(m.name)) return data.get(m.name);
        return null;
    }

    /**
     * Records whose fields equal every non-empty request field that they carry. A list read's
     * `id` names the parent (a course's questions, a club's teams), not the records: it is not compared.
     */
    private static List<JsonElement> filter(JsonArray records, JsonObject req, boolean list) {
        // e.g. records [{classId:"3"}, {classId:"4"}, {name:"x"}] and request {classId:"3",
        // pageNum:1} keep the first and third: a record lacking a field is not excluded by it, nor
        // is any record that is not an object.
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement record : records) {
            boolean keep = true;
            if (record.isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : req.entrySet()) {
                    String want = primitive(f.getValue());
                    String have = primitive(record.getAsJsonObject().get(f.getKey()));
                    if (want == null || want.isEmpty() || PAGE_FIELDS.contains(f.getKey()) || have == null
                            || (list && f.getKey().equals("id"))) continue;
                    keep &= have.equals(want);
                }
            }
            if (keep) out.add(record);
        }
        return out;
    }

    /** pageNum counts from 1; without pageSize the whole list is one page. */
    private static JsonArray page(List<JsonElement> found, JsonObject req) {
        int size = number(req, "pageSize");
        // pageNum 2 and pageSize 10 over 25 records give from 10 and to 20; a missing or zero
        // pageNum reads as page 1, and a page past the end gives an empty list.
        int from = size > 0 ? Math.min(found.size(), Math.max(0, number(req, "pageNum") - 1) * size) : 0;
        int to = size > 0 ? Math.min(found.size(), from + size) : found.size();
        JsonArray out = new JsonArray();
        for (JsonElement e : found.subList(from, to)) out.add(e.deepCopy());
        return out;
    }

    // ---- writes: change the records they name by id, or add a new one ----

    private static final class Match {
        /**
         * The method name of the table the record sits in.
         */
        final String table;
        /**
         * The array that holds the record, or null when the record is the table's whole value.
         */
        final JsonArray parent;
        final JsonObject record;

        Match(String table, JsonArray parent, JsonObject record) {
            this.table = table;
            this.parent = parent;
            this.record = record;
        }
    }

    /**
     * The request's id fields ("id", "...Id", but the signed-in school's schoolId, which every record
     * of a school carries) pick records in the tables of the methods that share the
     * write's first path segment (and its "into" table). delete/remove/cancel/exit/out remove them,
     * the other writes merge the request's fields into them; with no record named, a new record is
     * added to the "into" table. Every call is kept in received() as well.
     */
    private JsonElement write(Api.Method m, List<Api.Method> methods, JsonObject req) {
        JsonObject effect = effects.getOrDefault(m.name, new JsonObject());
        JsonObject set = effect.has("set") ? effect.getAsJsonObject("set") : new JsonObject();
        // The into table must be a method of API.java, or the write throws.
        String into = effect.has("into") ? method(effect.get("into").getAsString()) : null;
        // An explicit remove wins; otherwise a write with "set" never removes, so cancelApply with
        // set {status:"2"} updates instead.
        boolean remove = effect.has("remove") ? effect.get("remove").getAsBoolean()
                : !effect.has("set") && REMOVE.matcher(m.name).find();
        Map<String, String> ids = new HashMap<>();
        for (Map.Entry<String, JsonElement> f : req.entrySet()) {
            String value = primitive(f.getValue());
            String key = f.getKey();
            // e.g. {id:"7", classId:"3", schoolId:"1", name:"x"} gives ids {id:7, classId:3}.
            if (value != null && !value.isEmpty() && !key.equals("schoolId")
                    && (key.equals("id") || key.endsWith("Id") || key.endsWith("ID"))) {
                ids.put(key, value);
            }
        }
        List<Match> matches = new ArrayList<>();
        for (Map.Entry<String, JsonElement> table : data.entrySet()) {
            // Without any id field nothing is searched, so the write adds a new record.
            if (!ids.isEmpty() && (api.byName.get(table.getKey()).group.equals(m.group) || table.getKey().equals(into))) {
                collect(table.getKey(), table.getValue(), null, true, ids, matches);
            }
        }
        JsonObject record;
        if (remove) {
            if (matches.isEmpty()) return envelope(500, "记录不存在", null);
            for (Match match : matches) {
                // A table whose whole value matched is dropped; records in arrays are removed by
                // identity.
                if (match.parent == null) data.remove(match.table);
                for (int i = 0; match.parent != null && i < match.parent.size(); i++) {
                    if (match.parent.get(i) == match.record) match.parent.remove(i);
                }
            }
            record = matches.get(0).record;
        } else if (!matches.isEmpty()) {
            for (Match match : matches) {
                merge(match.record, req);
                // set is merged after the request, so its values win.
                merge(match.record, set);
            }
            record = matches.get(0).record;
        } else {
            record = req.deepCopy();
            merge(record, set);
            // New ids are strings taken from nextId, e.g. "100001" for the first one after the
            // store is made.
            if (!record.has("id")) record.addProperty("id", String.valueOf(nextId++));
            if (!record.has("createTime")) {
                record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            }
            // Without an into table the new record is returned but stored nowhere; a non-array
            // into table is replaced by a new array.
            if (into != null) {
                if (!data.containsKey(into) || !data.get(into).isJsonArray()) data.put(into, new JsonArray());
                data.get(into).getAsJsonArray().add(record);
            }
        }
        if (m.shape == Api.Shape.RAW) return envelope(200, "操作成功", null);
        JsonElement answer = stored(methods);
        // A stored non-array bean of the path's methods (as changed by this write) is the answer;
        // otherwise the removed, changed or added record.
        return envelope(200, "操作成功", (answer != null && !answer.isJsonArray() ? answer : record).deepCopy());
    }

    /**
     * Walks the tree recursively; an object matches when it carries at least one of the id fields
     * and every one it carries is equal. Only the table's top value or an array element can match,
     * e.g. {teamId:"5"} finds the element of teams in {id:"1", teams:[{teamId:"5"}]}.
     */
    private static void collect(String table, JsonElement e, JsonArray parent, boolean top, Map<String, String> ids,
                                List<Match> out) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) collect(table, x, e.getAsJsonArray(), false, ids, out);
            return;
        }
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        boolean carried = false;
        boolean equal = true;
        for (Map.Entry<String, String> id : ids.entrySet()) {
            String have = primitive(o.get(id.getKey()));
            if (have != null) {
                carried = true;
                equal &= have.equals(id.getValue());
            }
        }
        if ((parent != null || top) && carried && equal) out.add(new Match(table, parent, o));
        for (Map.Entry<String, JsonElement> v : o.entrySet()) collect(table, v.getValue(), null, false, ids, out);
    }

    private static void merge(JsonObject target, JsonObject fields) {
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            // Values are deep-copied so the record shares no element with the request or the
            // effect.
            if (!PAGE_FIELDS.contains(f.getKey())) target.add(f.getKey(), f.getValue().deepCopy());
        }
    }

    // ---- helpers ----

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        // With no data the key is left out rather than written as null.
        if (data != null) o.add("data", data);
        return o;
    }

    private static String primitive(JsonElement e) {
        // Objects, arrays and JSON null give null; numbers and booleans give their text, e.g. 7
        // gives "7".
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static String str(JsonObject o, String key) {
        return primitive(o.get(key));
    }

    private static int number(JsonObject o, String key) {
        try {
            // A missing field reads as "null", which fails to parse and gives 0, as does "2.0"; "
            // 2 " gives 2.
            return Integer.parseInt(String.valueOf(str(o, key)).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
