/*
 * Stand-in for the school's backend (which can't be had): a small HTTPS server on loopback that
 * speaks the protocol of http/RetrofitService, MyRetrofitService and JTRetrofitService and serves
 * the paths of http/API.java from a Store.
 *
 * Request: JSON {content, cipherKey} (content SM4-encrypted, gzip first for some paths; the SM4 key,
 * base64, SM2-encrypted with the key pair of StubKeys), or plain JSON (JTRetrofitService), or
 * multipart (uploads); header "sign" = md5("platform=..&utc=..&uuid=..&appsecret=<sign key>");
 * header "token" when the app sends one. Answer: plain JSON, the {code, msg, data} envelope of
 * base.BaseBean (or the bare bean where API.java declares one); SM4-encrypted with the request's
 * key when encryptAnswers(true). Stored files are served back under /files/.
 *
 * TLS: the key store named by -Djavax.net.ssl.trustStore (made by the build with keytool), so the
 * test JVM trusts the certificate it serves. Host names reach 127.0.0.1 through
 * -Djdk.net.hosts.file=stubs/server/hosts.
 */
package stubserver;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.ZipUtil;
import cn.hutool.crypto.SmUtil;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.digest.DigestUtil;
import cn.hutool.crypto.symmetric.SymmetricCrypto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** The port of the fixed hosts the app names (https://*.example:9011/api/). */
    public static final int PORT = 9011;
    /** The app's API interface, read for the paths it serves. */
    public static final String API_JAVA = "src/main/java/com/elnenix/tiyu/http/API.java";

    private static StubServer running;
    private static volatile boolean encryptAnswers;

    private final HttpsServer server;
    private final Store store;
    private final int port;
    private final Api api;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private StubServer(int port, Path data) throws Exception {
        StubKeys.ensure();
        this.port = port;
        this.api = Api.read(Paths.get(System.getProperty("tiyu.stub.api", API_JAVA)));
        this.store = new Store(api);
        store.load(data);
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("sports.demo.example"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on port 9011 with the store loaded from a data file (or reloads its store). */
    public static StubServer start(Path data) throws Exception {
        return start(PORT, data);
    }

    public static synchronized StubServer start(int port, Path data) throws Exception {
        if (running != null && running.port == port) {
            running.store.load(data);
            return running;
        }
        stop();
        running = new StubServer(port, data);
        return running;
    }

    public static synchronized void stop() {
        if (running != null) running.server.stop(0);
        running = null;
    }

    /** The running stand-in's store, to read what it holds and received. */
    public static synchronized Store store() {
        return running.store;
    }

    /** Answers SM4-encrypted (as the app's interceptors can decrypt) instead of plain JSON. */
    public static void encryptAnswers(boolean on) {
        encryptAnswers = on;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] file = store.file(path);
            if (file != null) {
                respond(exchange, 200, file, "application/octet-stream");
                return;
            }
            String relative = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
            JsonObject fields = new JsonObject();
            List<Api.Method> methods = api.find(relative.trim(), fields);
            if (methods.isEmpty()) {
                answer(exchange, 404, Store.envelope(404, "接口不存在: " + path, null), null, relative);
                return;
            }
            Headers headers = exchange.getRequestHeaders();
            String sign = DigestUtil.md5Hex("platform=" + headers.getFirst("platform") + "&utc=" + headers.getFirst("utc")
                    + "&uuid=" + headers.getFirst("uuid") + "&appsecret=" + StubKeys.signKey());
            if (!sign.equals(headers.getFirst("sign"))) {
                answer(exchange, 200, Store.envelope(500, "签名校验失败", null), null, relative);
                return;
            }
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                fields.addProperty(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            byte[] body = readAll(exchange.getRequestBody());
            SymmetricCrypto sm4 = null;
            String contentType = String.valueOf(headers.getFirst("Content-Type"));
            String boundary = null;
            if (contentType.startsWith("multipart/")) {
                boundary = contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonElement json = text.startsWith("{") ? JsonParser.parseString(text) : null;
                if (json != null && json.getAsJsonObject().has("content") && json.getAsJsonObject().has("cipherKey")) {
                    String key = StubKeys.sm2().decryptStr(json.getAsJsonObject().get("cipherKey").getAsString(), KeyType.PrivateKey);
                    sm4 = SmUtil.sm4(Base64.decode(key));
                    body = sm4.decrypt(Base64.decode(json.getAsJsonObject().get("content").getAsString()));
                    if (body.length > 1 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b) body = ZipUtil.unGzip(body);
                    text = new String(body, StandardCharsets.UTF_8).trim();
                    json = text.startsWith("{") || text.startsWith("[") ? JsonParser.parseString(text) : null;
                }
                if (json != null && json.isJsonObject()) {
                    for (String k : json.getAsJsonObject().keySet()) fields.add(k, json.getAsJsonObject().get(k));
                } else if (json != null) {
                    fields.add("list", json);
                } else if (text.startsWith("--")) {
                    boundary = text.split("\\R", 2)[0].substring(2).trim();
                } else if (!text.isEmpty()) {
                    fields.addProperty("body", text);
                }
            }
            JsonArray uploads = boundary == null ? null : multipart(body, boundary, fields, headers.getFirst("Host"));
            boolean tokenSent = headers.containsKey("token");
            JsonElement answer = store.answer(methods, fields, headers.getFirst("token"), tokenSent, uploads);
            answer(exchange, 200, answer, sm4, relative);
        } catch (Exception e) {
            answer(exchange, 200, Store.envelope(500, "服务器错误: " + e, null), null, "");
        }
    }

    /** Text parts become fields; each file is stored and its URL put in its field and the returned list. */
    private JsonArray multipart(byte[] body, String boundary, JsonObject fields, String host) {
        JsonArray urls = new JsonArray();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        Pattern header = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher m = header.matcher(part.substring(0, split));
            if (!m.find()) continue;
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (m.group(2) == null) {
                fields.addProperty(m.group(1), new String(bytes, StandardCharsets.UTF_8));
                continue;
            }
            String url = "https://" + host + store.saveFile(m.group(2), bytes);
            urls.add(url);
            fields.addProperty(m.group(1), url);
        }
        return urls;
    }

    private void answer(HttpExchange exchange, int status, JsonElement answer, SymmetricCrypto sm4, String path)
            throws IOException {
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        if (encryptAnswers && sm4 != null) {
            // RetrofitService un-gzips this one path after decrypting it
            if (path.endsWith("run/crsReocordInfo")) out = ZipUtil.gzip(out);
            out = sm4.encryptBase64(out).getBytes(StandardCharsets.UTF_8);
        }
        respond(exchange, status, out, "application/json;charset=UTF-8");
    }

    private static void respond(HttpExchange exchange, int status, byte[] out, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream o = exchange.getResponseBody()) {
            o.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /**
     * Runs the stand-in until stopped: {@code stubserver.StubServer DATA.json [PORT]}. It prints the
     * key setting that the app's JVM must be given too.
     */
    public static void main(String[] args) throws Exception {
        start(args.length > 1 ? Integer.parseInt(args[1]) : PORT, Paths.get(args[0]));
        System.out.println("stub server on 127.0.0.1:" + running.port + "; app JVM settings:");
        for (String key : new String[]{StubKeys.PRIVATE_KEY, StubKeys.PUBLIC_KEY, StubKeys.SIGN_KEY}) {
            System.out.println("  -D" + key + "=" + System.getProperty(key));
        }
        Thread.currentThread().join();
    }
}
