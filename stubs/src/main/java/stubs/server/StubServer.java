// Stand-in for the app's own server (and the outside sign-in APIs it calls), on a loopback port.
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small working replacement of the app's server. It keeps what it is sent in a {@link Store}
 * (first filled from stubs/server/data.json) and answers from it. The app reaches it when the
 * system property {@value #PROPERTY} holds its base URL (see NetworkConfigUtil.server in the app):
 * every Retrofit base URL then keeps its path and takes this scheme, host and port.
 *
 * <pre>
 *   StubServer server = StubServer.start(0);          // a free loopback port
 *   System.setProperty(StubServer.PROPERTY, server.baseUrl());
 *   ...
 *   server.stop();
 * </pre>
 */
public final class StubServer {

    /** The system property that points the app's base URLs at a server, e.g. "http://localhost:8080". */
    public static final String PROPERTY = "app.server";
    /** The system property naming the folder of skin packages served under /skins/ (else 002_com/target). */
    public static final String SKINS_PROPERTY = "app.skins";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Accounts accounts;
    private final Api api;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.accounts = new Accounts(store);
        this.api = new Api(store, accounts, baseUrl());
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        seedPictures();
        seedVideos();
    }

    /** Each video of the first data plays its file (its fileName) that the server's resources hold, as one put with its credentials. */
    private void seedVideos() {
        for (JSONObject video : store.all("video")) {
            try (java.io.InputStream in = StubServer.class.getResourceAsStream("/stubs/server" + video.getString("fileName"))) {
                if (in != null) files.put("vod" + Store.idOf("video", video), in.readAllBytes());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Each product of the first data that has no picture gets one in the picture store, as the product form saves it: a plain placeholder. */
    private void seedPictures() {
        for (JSONObject pro : store.all("product")) {
            if (pro.getJSONArray("productImages") != null && !pro.getJSONArray("productImages").isEmpty()) continue;
            JSONObject image = store.insert("image", Map.of("fileName", "placeholder.png", "type", "image/png"));
            String id = Store.idOf("image", image), url = baseUrl() + "/files/" + id;
            files.put(id, PLACEHOLDER);
            for (String size : new String[]{"url", "bigImgUrl", "middleImgUrl", "smallImgUrl", "originalImgUrl", "origin", "big", "middle", "small"}) image.put(size, url);
            store.update("image", id, image);
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("productImages", new JSONArray(List.of(image)));
            f.put("images", new JSONArray(List.of(image)));
            f.put("img", image);
            f.put("productImage", new JSONObject(Map.of("originalImageUrl", url, "middleImageUrl", url)));
            store.update("product", Store.idOf("product", pro), f);
        }
        for (JSONObject comp : store.all("company")) { // each shop of the first data without a door picture (门头照, compXxiangImg) gets one: the same placeholder
            if (comp.getString("compXxiangImg") != null) continue;
            String id = "door" + Store.idOf("company", comp);
            files.put(id, PLACEHOLDER);
            store.update("company", Store.idOf("company", comp), Map.of("compXxiangImg", baseUrl() + "/files/" + id));
        }
    }

    /** A plain placeholder picture: one light grey square (PNG). */
    private static final byte[] PLACEHOLDER = placeholder();

    private static byte[] placeholder() {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int[] grey = new int[240 * 240];
        java.util.Arrays.fill(grey, 0xE3E6EA);
        img.setRGB(0, 0, 240, 240, grey, 0, 240);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Starts the server with the shipped data on the loopback address; port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http, Store.load());
        http.start();
        return server;
    }

    private static StubServer forApp;

    /**
     * The one server that the app in this JVM talks to: started on a free port the first time,
     * with the setting pointed at it (the app's Retrofit managers read their base URL once).
     */
    public static synchronized StubServer forApp() throws IOException {
        if (forApp == null) {
            forApp = start(0);
            System.setProperty(PROPERTY, forApp.baseUrl());
        }
        return forApp;
    }

    /** "http://host:port" of the running server, with no path. */
    public String baseUrl() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The verify code last issued for a mobile (no SMS leaves this machine). */
    public String issuedCode(String mobile) {
        return accounts.issuedCode(mobile);
    }

    /** What the server holds in one collection now ("user", "product", "purchase", ...), as JSON text. */
    public String records(String collection) {
        return JSON.toJSONString(store.all(collection));
    }

    /** Adds a record (JSON text) to a collection, as the server's keeper would; answers its id. */
    public String add(String collection, String json) {
        return Store.idOf(collection, store.insert(collection, JSON.parseObject(json)));
    }

    /** Writes fields (JSON text) over the record with that id in a collection. */
    public void change(String collection, String id, String json) {
        store.update(collection, id, JSON.parseObject(json));
    }

    /** Takes the record with that id out of a collection. */
    public void remove(String collection, String id) {
        store.delete(collection, r -> id.equals(Store.idOf(collection, r)));
    }

    /** Runs the server until the process ends: {@code java stubs.server.StubServer [port]}. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = start(port);
        System.out.println("stub server at " + server.baseUrl() + " (set -D" + PROPERTY + "=" + server.baseUrl() + " in the app)");
    }

    // ---- HTTP --------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            Request req = Request.read(ex);
            Object answer = route(req, ex);
            if (answer instanceof byte[]) {
                send(ex, 200, "application/octet-stream", (byte[]) answer);
            } else if (answer instanceof String) {
                send(ex, 200, "text/plain;charset=UTF-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else if (answer == null) {
                send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] body = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect,
                        SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "application/json;charset=UTF-8", body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] body = JSON.toJSONString(Api.fail("server_error", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            send(ex, 500, "application/json;charset=UTF-8", body);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private Object route(Request req, HttpExchange ex) {
        String path = req.path;
        Map<String, Object> p = req.params;
        String sign = Accounts.str(p.get("ssoSign"));
        if (sign == null) sign = req.header("Authorization");
        // the exhibition API sends its token as "Bearer <jwt>"; the jwt here is the ssoSign it was traded for
        if (sign != null && sign.startsWith("Bearer ")) sign = sign.substring("Bearer ".length());
        if (sign != null) p.putIfAbsent("ssoSign", sign);
        JSONObject user = accounts.user(sign);

        if (path.startsWith("/files/")) return files.get(path.substring("/files/".length()));
        if (path.startsWith("/skins/")) return skin(path.substring("/skins/".length()));
        if (path.startsWith("/vod/")) return vod(req, path.substring("/vod/".length()));
        if (path.endsWith("result.htm") || path.endsWith("picserach.htm")) return upload(req, ex);
        if (path.endsWith("count.php") || path.endsWith("stat.php")) return count(p);
        // outside sign-in and share APIs (WeChat, Douyin, QQ, Weibo) and the e-sign OCR: nobody signs in
        if (path.startsWith("/cgi-bin/") || path.startsWith("/sns/")) return weChatRefusal();
        if (path.startsWith("/oauth/")) return douyinRefusal();
        if (path.startsWith("/oauth2.0/") || path.startsWith("/user/") || path.startsWith("/2/")) return qqWeiboRefusal();
        if (path.startsWith("/v2/identity/")) return eSignOcrRefusal();
        // the IM cloud's user profiles (the app's server keeps them there for each user's IM account)
        if (path.startsWith("/nimserver/user/getUinfos")) return api.imProfiles(Accounts.str(p.get("accids")));
        // the IM cloud's teams that an IM account is in, each with its messages
        if (path.startsWith("/nimserver/team/joinTeams")) return api.imTeams(Accounts.str(p.get("accid")));
        // a team made or changed in the app (its name, members), kept by the IM cloud for its members
        if (path.startsWith("/nimserver/team/keep")) return api.imTeamKept(p);
        // a team message sent in the app, kept by the IM cloud for the team's members
        if (path.startsWith("/nimserver/msg/sendMsg")) return api.imSend(p);
        // the offline auto reply that the app's server keeps for an IM account's merchant (the IM cloud sends it for him)
        if (path.startsWith("/nimserver/user/offlineReply")) return api.imOfflineReply(Accounts.str(p.get("accid")));
        // the VIP guests of the exhibition that the exhibition API's header names, else of the user's exhibition teams or guest record
        if (path.endsWith("/member/viplist")) return user == null ? Api.notSignedIn() : api.exhibitionVips(req.header("EXHIBITION-ID"), user);
        // an IM account's exhibitor card on the exhibition API
        if (path.endsWith("/member/info") && p.get("accid") != null) return user == null ? Api.notSignedIn() : api.exhibitionCard(Accounts.str(p.get("accid")));
        if (path.startsWith("/ssoapi/")) return sso(path.substring("/ssoapi/".length()), p, sign);
        if (path.endsWith("/common/ssoSign2jwt")) {
            JSONObject jwt = new JSONObject();
            jwt.put("access_token", sign);
            return user == null ? Api.notSignedIn() : Api.ok(jwt);
        }
        if (path.contains("unionPay/")) return Api.fail("unpaid", "支付不可用，未支付");
        if (path.endsWith("jsonCompletions/") || path.endsWith("translate")) return Api.fail("service_unavailable", "该服务不可用");

        String code = Accounts.str(p.get("businessCode"));
        if (code != null && !code.isEmpty()) return api.handle(code, p, user);
        if (path.endsWith("manager.json")) return Api.fail("not_found", "缺少 businessCode");
        // a path names the endpoint by its words; a last segment of digits is the record's id
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        StringBuilder name = new StringBuilder();
        for (String part : parts) {
            if (part.matches("\\d+")) p.putIfAbsent("id", part);
            else name.append(name.length() == 0 ? "" : ".").append(part);
        }
        if (name.length() == 0) return Api.fail("not_found", "没有这个接口");
        return api.handle(name.toString(), p, user);
    }

    private Object sso(String what, Map<String, Object> p, String sign) {
        switch (what) {
            case "login":
                return accounts.loginByPassword(Accounts.str(p.get("loginId")), Accounts.str(p.get("password")), true);
            case "sms/login":
                return accounts.loginByCode(Accounts.str(p.get("loginId")), Accounts.str(p.get("smsCode")), true);
            case "logout":
                accounts.logout(sign);
                return Api.ok(true);
            default: // wx, weibo, douyin and one-click sign-in need outside services
                return Api.fail("third_login_unavailable", "第三方登录不可用");
        }
    }

    /** A skin package that the skin build made (002_com/target/skin.apk is /skins/skin.apk); null when there is none. */
    private static byte[] skin(String name) {
        if (name.isEmpty() || name.contains("/") || name.contains("..")) return null;
        String dir = System.getProperty(SKINS_PROPERTY);
        File[] dirs = dir != null ? new File[]{new File(dir)}
                : new File[]{new File("002_com/target"), new File("../002_com/target")};
        for (File d : dirs) {
            File f = new File(d, name);
            if (f.isFile()) {
                try {
                    return Files.readAllBytes(f.toPath());
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** A plain grey picture: the cover of every video (no frame is cut from a video here). */
    private static final byte[] COVER = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOYN28eAAO4AdvqohIbAAAAAElFTkSuQmCC");

    /**
     * A video of the upload credentials (memberapi.video.upload.auth): "/vod/ID" takes its file (PUT
     * with the key its credentials gave, as header X-Upload-Auth) and then plays it back;
     * "/vod/ID/cover" is its cover.
     */
    private Object vod(Request req, String what) {
        String id = what.split("/")[0];
        JSONObject video = store.byId("video", id);
        if (video == null) return null;
        if (what.endsWith("/cover")) return COVER;
        if (!"PUT".equals(req.ex.getRequestMethod())) return files.get("vod" + id);
        if (!String.valueOf(req.header("X-Upload-Auth")).equals(video.getString("uploadAuth"))) return Api.fail("upload_auth_invalid", "上传凭证无效");
        files.put("vod" + id, req.body);
        store.update("video", id, new JSONObject(Map.of("size", String.valueOf(req.body.length))));
        return Api.ok(id);
    }

    /** Keeps an uploaded file and answers as the upload server does: a flat object, code 0. */
    private Object upload(Request req, HttpExchange ex) {
        if (req.files.isEmpty()) {
            JSONObject f = new JSONObject(true);
            f.put("code", 1);
            f.put("message", "没有文件");
            return f;
        }
        Part part = req.files.get(0);
        JSONObject meta = new JSONObject(true);
        meta.put("fileName", part.fileName);
        meta.put("type", part.type);
        meta.put("size", String.valueOf(part.data.length));
        meta.putAll(req.params);
        meta.remove("ssoSign");
        JSONObject image = store.insert("image", meta);
        String id = Store.idOf("image", image);
        files.put(id, part.data);
        String host = req.header("Host");
        String url = "http://" + (host != null ? host : ex.getLocalAddress().getHostString() + ":" + port()) + "/files/" + id;
        JSONObject f = new JSONObject();
        f.put("url", url);
        f.put("bigImgUrl", url);
        f.put("middleImgUrl", url);
        f.put("smallImgUrl", url);
        f.put("originalImgUrl", url);
        store.update("image", id, f);
        JSONObject answer = new JSONObject(true);
        answer.put("code", 0);
        answer.put("imageCode", id);
        answer.put("id", id);
        answer.put("file", url);
        answer.put("size", String.valueOf(part.data.length));
        answer.put("type", part.type);
        answer.put("exInfos", "");
        answer.put("message", "success");
        return answer;
    }

    private Object count(Map<String, Object> p) {
        Map<String, Object> hit = new LinkedHashMap<>(p);
        hit.remove("ssoSign");
        store.insert("stat", hit);
        return "1";
    }

    private static JSONObject weChatRefusal() {
        JSONObject o = new JSONObject(true);
        o.put("errcode", "40013");
        o.put("errmsg", "微信登录不可用");
        return o;
    }

    private static JSONObject douyinRefusal() {
        JSONObject data = new JSONObject(true);
        data.put("error_code", 10008);
        data.put("description", "抖音授权不可用");
        JSONObject o = new JSONObject(true);
        o.put("message", "error");
        o.put("data", data);
        return o;
    }

    /** The e-sign OCR's answer: its code is a number (0 for success), one the app has no words of its own for, so it shows the message. */
    private static JSONObject eSignOcrRefusal() {
        JSONObject o = new JSONObject(true);
        o.put("code", 503);
        o.put("message", "识别服务不可用");
        return o;
    }

    private static JSONObject qqWeiboRefusal() {
        JSONObject o = new JSONObject(true);
        o.put("ret", -1);
        o.put("msg", "第三方登录不可用");
        o.put("error_code", 21301);
        o.put("error", "第三方登录不可用");
        return o;
    }

    // ---- request parsing -----------------------------------------------------------------------

    private static final class Part {
        String name;
        String fileName;
        String type;
        byte[] data;
    }

    private static final class Request {
        String path;
        final Map<String, Object> params = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        HttpExchange ex;
        byte[] body;

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        static Request read(HttpExchange ex) throws IOException {
            Request r = new Request();
            r.ex = ex;
            r.path = ex.getRequestURI().getPath();
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = r.body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            if (body.length > 0) {
                if (type.startsWith("multipart/")) {
                    parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
                } else if (type.contains("x-www-form-urlencoded")) {
                    parseForm(new String(body, StandardCharsets.UTF_8), r.params);
                } else if (!type.startsWith("application/octet-stream")) { // a file's bytes (a video put) are no params
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    if (text.startsWith("{")) {
                        JSONObject json = JSON.parseObject(text);
                        // query params win: the interceptor signs the body but sends it unchanged
                        for (Map.Entry<String, Object> e : json.entrySet()) r.params.putIfAbsent(e.getKey(), e.getValue());
                    } else if (text.contains("=")) {
                        parseForm(text, r.params);
                    }
                }
            }
            return r;
        }

        private static void parseForm(String raw, Map<String, Object> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.put(k, v);
            }
        }

        private static void parseMultipart(byte[] body, String contentType, Request r) {
            int b = contentType.indexOf("boundary=");
            if (b < 0) return;
            String boundary = contentType.substring(b + "boundary=".length()).replace("\"", "").split(";")[0].trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the boundary
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int next = indexOf(body, delim, headEnd + 4);
                if (next < 0) break;
                int dataEnd = next - 2; // CRLF before the boundary
                byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
                System.arraycopy(body, headEnd + 4, data, 0, data.length);
                Part part = new Part();
                for (String line : head.split("\r\n")) {
                    String l = line.toLowerCase();
                    if (l.startsWith("content-disposition")) {
                        part.name = attr(line, "name");
                        part.fileName = attr(line, "filename");
                    } else if (l.startsWith("content-type")) {
                        part.type = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                part.data = data;
                if (part.fileName != null) r.files.add(part);
                else if (part.name != null) r.params.put(part.name, new String(data, StandardCharsets.UTF_8));
                pos = next;
            }
        }

        private static String attr(String line, String name) {
            for (String piece : line.split(";")) {
                String t = piece.trim();
                if (t.startsWith(name + "=")) return t.substring(name.length() + 1).replace("\"", "");
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
