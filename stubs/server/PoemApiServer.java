/*
 * Stand-in for the app's API server "http://api.service.example:8080/TangPoem/PoemsService"
 * (app.config.ApiConfig.serviceUrl; every path of app.net.api.PoemRemoteApi), which cannot be had
 * here, and for the image hosts and the Qiniu form-upload host of the avatar upload
 * (ApiConfig.mediaUrl): it serves each uploaded file under its key and the default cover under
 * /res/cover/. It runs on 127.0.0.1 and answers from its own state: users (found or created by
 * identityType + identifier), poem and poem-music likes per user, letters, feedback and uploaded
 * files, plus the poems, poem music, picture templates, sending templates and rotation charts of
 * the data file next to it (stubs/server/poem-data.json). It serves the audio (a generated short
 * WAV tone), the LRC lyric and the pictures its items point to (each a plain colour of its own).
 * checkActivationCode refuses every code (purchase check).
 *
 * Start: java -cp <classes>:<gson jar> server.PoemApiServer [port] [data file]
 * then run the app with -Dpoem.api.url=<printed API url> -Dpoem.media.url=<printed media url>
 * (read by ApiConfig).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class PoemApiServer {

    public static final String API_PATH = "/TangPoem/PoemsService";
    static final int MUSIC_PAGE_SIZE = 10;

    static class User {
        int id;
        String identityType, identifier, nickName = "", avatar = "", sex = "", ageType = "", credential;
    }

    static class Letter {
        int id, fromUserId, toUserId, poemId;
        String title, content;
        long createTime;
    }

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    final List<User> users = new ArrayList<>();
    final Map<Integer, Set<Integer>> poemLikes = new HashMap<>();
    final Map<Integer, Set<Integer>> musicLikes = new HashMap<>();
    final List<Letter> letters = new ArrayList<>();
    public final List<String> feedback = new ArrayList<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    /** Every request's path and query, in the order they came. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public PoemApiServer(int port, File dataFile) throws IOException {
        data = new Gson().fromJson(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "poem-api-stub");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** The data file: -Dpoem.stub.data, else stubs/server/poem-data.json under the working dir. */
    public static File defaultDataFile() {
        return new File(System.getProperty("poem.stub.data", "stubs/server/poem-data.json"));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String apiUrl() {
        return baseUrl() + API_PATH;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PoemApiServer server = new PoemApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? new File(args[1]) : defaultDataFile());
        System.out.println("poem.api.url=" + server.apiUrl());
        System.out.println("poem.media.url=" + server.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    static class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            requests.add(ex.getRequestURI().toString());
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith(API_PATH + "/")) {
                Object answer;
                synchronized (this) {
                    answer = api(path.substring(API_PATH.length()), q);
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/") && "POST".equals(ex.getRequestMethod())) {
                upload(ex, body);
            } else {
                media(ex, path);
            }
        } catch (HttpError e) {
            send(ex, e.code, "text/plain; charset=utf-8", e.getMessage().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store"); // answers come from live state
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            try {
                q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                throw new HttpError(400, "bad query");
            }
        }
        return q;
    }

    // ---------------------------------------------------------------- API

    private Object api(String path, Map<String, String> q) {
        switch (path) {
            case "/getUserInfo": return userJson(findOrCreateUser(need(q, "identityType"), need(q, "identifier")));
            case "/updateUserInfo": return updateUser(q);
            case "/getQNUploadPicToken": return uploadToken(user(q));
            case "/checkActivationCode": return map("result", "invalid");
            case "/feedBack": return feedback(q);
            case "/getDailySuggestedPoem": return dailyPoem(userIdOrNone(q));
            case "/getPicTemplates": return map("userId", q.get("userId"), "list", picTemplates());
            case "/getPoemMusicList": return musicPage(allMusic(), q, false);
            case "/getUserLikedPoemMusicList": return musicPage(likedMusic(userIdOrNone(q)), q, true);
            case "/getRotationCharts": return map("chartList", charts());
            case "/getSysSendingTemplates": return map("templateList", sendingTemplates(), "userId", q.get("userId"));
            case "/getSysSuggestedPoems": return poemPage(allPoems(), q);
            case "/getTemplatePoems": return poemPage(allPoems(), new HashMap<>());
            case "/getUserLikedPoems": return poemPage(likedPoems(userIdOrNone(q)), q);
            case "/getUserLikedPoemNum": return map("userId", q.get("userId"), "likedPoemNum", likes(poemLikes, userIdOrNone(q)).size());
            case "/sendPoemLetters": return sendLetter(q);
            case "/getSentPoemLetters": return map("userId", q.get("userId"), "list", letterList(user(q).id, true));
            case "/getReceivedPoemLetters": return map("userId", q.get("userId"), "list", letterList(user(q).id, false));
            case "/updatePoemLikeStatus": return like(poemLikes, user(q), poem(intParam(q, "poemId")).get("id").getAsInt(), q);
            case "/updatePoemMusicLikeStatus": return like(musicLikes, user(q), music(intParam(q, "poemMusicId")).get("id").getAsInt(), q);
            default: throw new HttpError(404, "no such path " + path);
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String need(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isEmpty()) throw new HttpError(400, "missing " + key);
        return v;
    }

    private static int intParam(Map<String, String> q, String key) {
        try {
            return Integer.parseInt(need(q, key));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "bad " + key);
        }
    }

    // ---------------------------------------------------------------- users

    private User findOrCreateUser(String type, String identifier) {
        for (User u : users) {
            if (u.identityType.equals(type) && u.identifier.equals(identifier)) return u;
        }
        User u = new User();
        u.id = users.size() + 1;
        u.identityType = type;
        u.identifier = identifier;
        u.credential = Integer.toHexString((type + ":" + identifier).hashCode());
        users.add(u);
        return u;
    }

    private User userById(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    /** The user named by the userId parameter; unknown ids are a 404. */
    private User user(Map<String, String> q) {
        User u = userById(intParam(q, "userId"));
        if (u == null) throw new HttpError(404, "no such user");
        return u;
    }

    /** For reads the app also sends before it knows its user ("-1"): 0 = nobody. */
    private int userIdOrNone(Map<String, String> q) {
        try {
            User u = userById(Integer.parseInt(q.get("userId")));
            return u == null ? 0 : u.id;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Map<String, Object> userJson(User u) {
        int sent = 0, received = 0;
        for (Letter l : letters) {
            if (l.fromUserId == u.id) sent++;
            if (l.toUserId == u.id) received++;
        }
        return map("id", u.id, "nickName", u.nickName, "avatar", u.avatar, "sex", u.sex, "ageType", u.ageType,
                "credential", u.credential, "sendPoemLettersNum", sent, "receivedPoemLettersNum", received);
    }

    private Object updateUser(Map<String, String> q) {
        User u = user(q);
        if (q.containsKey("avatar")) u.avatar = q.get("avatar");
        if (q.containsKey("nickName")) u.nickName = q.get("nickName");
        if (q.containsKey("ageType")) u.ageType = q.get("ageType");
        if (q.containsKey("sex")) u.sex = q.get("sex");
        return userJson(u);
    }

    private Object uploadToken(User u) {
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        String key = "avatar/" + u.id + "/" + System.currentTimeMillis() + ".png";
        String policy = Base64.getUrlEncoder().encodeToString(
                ("{\"scope\":\"avatars\",\"deadline\":" + deadline + "}").getBytes(StandardCharsets.UTF_8));
        // The signature is a String hashCode of key plus policy, whereas a Qiniu upload token
        // carries an HMAC-SHA1 of the encoded policy made with the secret key.
        String sign = Base64.getUrlEncoder().withoutPadding().encodeToString(Integer.toString((key + policy).hashCode()).getBytes(StandardCharsets.UTF_8));
        return map("key", key, "token", "stub-ak:" + sign + ":" + policy);
    }

    private Object feedback(Map<String, String> q) {
        String content = q.get("content");
        if (content == null || content.trim().isEmpty()) return map("status", "fail");
        feedback.add(user(q).id + ": " + content);
        return map("status", "success");
    }

    // ---------------------------------------------------------------- poems and music

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    private List<JsonObject> allPoems() {
        return list("poems");
    }

    private List<JsonObject> allMusic() {
        return list("music");
    }

    private JsonObject poem(int id) {
        for (JsonObject p : allPoems()) if (p.get("id").getAsInt() == id) return p;
        throw new HttpError(400, "no such poem");
    }

    private JsonObject music(int id) {
        for (JsonObject m : allMusic()) if (m.get("id").getAsInt() == id) return m;
        throw new HttpError(400, "no such poem music");
    }

    private JsonObject musicOfPoem(int poemId) {
        for (JsonObject m : allMusic()) if (m.get("poemId").getAsInt() == poemId) return m;
        return null;
    }

    private static Set<Integer> likes(Map<Integer, Set<Integer>> table, int userId) {
        Set<Integer> s = table.get(userId);
        return s == null ? new HashSet<>() : s;
    }

    private static int likeCount(Map<Integer, Set<Integer>> table, int itemId) {
        int n = 0;
        for (Set<Integer> s : table.values()) if (s.contains(itemId)) n++;
        return n;
    }

    private Object like(Map<Integer, Set<Integer>> table, User u, int itemId, Map<String, String> q) {
        String status = need(q, "likeStatus");
        if (!status.equals("0") && !status.equals("1")) throw new HttpError(400, "bad likeStatus");
        Set<Integer> s = table.get(u.id);
        if (s == null) table.put(u.id, s = new HashSet<>());
        if (status.equals("1")) s.add(itemId); else s.remove(itemId);
        return map("status", "success");
    }

    private List<JsonObject> likedPoems(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : allPoems()) if (likes(poemLikes, userId).contains(p.get("id").getAsInt())) out.add(p);
        return out;
    }

    private List<JsonObject> likedMusic(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : allMusic()) if (likes(musicLikes, userId).contains(m.get("id").getAsInt())) out.add(m);
        return out;
    }

    private Map<String, Object> poemJson(JsonObject p) {
        int id = p.get("id").getAsInt();
        JsonObject m = musicOfPoem(id);
        return map("id", String.valueOf(id), "poemId", String.valueOf(id), "title", str(p, "title"),
                "author", str(p, "author"), "content", str(p, "content"), "createTime", 1700000000000L + id * 86400000L,
                "editStatus", "0", "likeCount", likeCount(poemLikes, id), "hasPoemMusic", m == null ? 0 : 1,
                "poemMusicPath", m == null ? "" : audioUrl(m), "poemMusicCover", m == null ? "" : baseUrl() + str(m, "cover"),
                "poemMusicSinger", m == null ? "" : str(m, "singer"));
    }

    private Map<String, Object> musicJson(JsonObject m, int userId) {
        int id = m.get("id").getAsInt();
        JsonObject p = poem(m.get("poemId").getAsInt());
        return map("id", id, "title", str(p, "title"), "author", str(p, "author"), "content", str(p, "content"),
                "createTime", 1700000000 + id * 86400, "likeCount", likeCount(musicLikes, id), "editStatus", "0",
                "hasPoemMusic", 1, "showTitle", str(p, "title"), "poemMusicPath", audioUrl(m),
                "poemMusicCover", baseUrl() + str(m, "cover"), "poemMusicSinger", str(m, "singer"),
                "poemMusicTitle", str(p, "title"), "poemMusicAuthor", str(p, "author"),
                "poemMusicDynasty", str(p, "dynasty"), "lyric", lyric(p), "lyricPath", baseUrl() + "/media/lyric/" + id + ".lrc",
                "likeStatus", likes(musicLikes, userId).contains(id) ? 1 : 0);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private String audioUrl(JsonObject m) {
        return baseUrl() + "/media/audio/" + m.get("id").getAsInt() + ".wav";
    }

    /** Pages are 0-based; a negative or non-numeric page is a 400. */
    private static int page(Map<String, String> q) {
        int page = q.containsKey("page") ? intParam(q, "page") : 0;
        if (page < 0) throw new HttpError(400, "bad page");
        return page;
    }

    private Object poemPage(List<JsonObject> poems, Map<String, String> q) {
        int page = page(q);
        int size = q.containsKey("pageCount") ? intParam(q, "pageCount") : poems.size();
        int offset = q.containsKey("indexOffset") ? intParam(q, "indexOffset") : 0;
        if (size <= 0 || offset < 0) throw new HttpError(400, "bad pageCount/indexOffset");
        List<Object> out = new ArrayList<>();
        for (int i = page * size; i < poems.size() && out.size() < size; i++) out.add(poemJson(poems.get(i)));
        return map("page", String.valueOf(page), "pageCount", String.valueOf(size), "indexOffset", String.valueOf(offset), "poemList", out);
    }

    private Object musicPage(List<JsonObject> music, Map<String, String> q, boolean withUser) {
        int page = page(q);
        int userId = userIdOrNone(q);
        List<Object> out = new ArrayList<>();
        for (int i = page * MUSIC_PAGE_SIZE; i < music.size() && out.size() < MUSIC_PAGE_SIZE; i++) out.add(musicJson(music.get(i), userId));
        Map<String, Object> m = map("page", String.valueOf(page), "pageCount", String.valueOf(MUSIC_PAGE_SIZE), "indexOffset", "0", "poemMusicList", out);
        if (withUser) m.put("userId", q.get("userId"));
        return m;
    }

    private List<Object> picTemplates() {
        List<Object> out = new ArrayList<>();
        for (JsonObject t : list("picTemplates")) out.add(map("id", t.get("id").getAsInt(), "picUrl", baseUrl() + str(t, "picUrl")));
        return out;
    }

    private List<Object> charts() {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : list("charts")) {
            Map<String, Object> m = gson.fromJson(c, Map.class);
            m.put("chartPicPath", baseUrl() + str(c, "chartPicPath"));
            m.put("webUrl", str(c, "webUrl").isEmpty() ? "" : baseUrl() + str(c, "webUrl"));
            m.put("id", c.get("id").getAsInt());
            m.put("poemId", c.get("poemId").getAsInt());
            m.put("poemMusicId", c.get("poemMusicId").getAsInt());
            out.add(m);
        }
        return out;
    }

    private List<Object> sendingTemplates() {
        List<Object> out = new ArrayList<>();
        int id = 0;
        for (JsonObject group : list("sendingTemplates")) {
            long seconds;
            try {
                seconds = new SimpleDateFormat("yyyy-MM-dd").parse(str(group, "date")).getTime() / 1000;
            } catch (java.text.ParseException e) {
                throw new HttpError(500, "bad template date");
            }
            List<Object> items = new ArrayList<>();
            for (JsonElement e : group.getAsJsonArray("templates")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject p = poem(t.get("poemId").getAsInt());
                items.add(map("id", ++id, "title", str(t, "title"), "content", str(t, "content"), "author", str(p, "author"),
                        "createTime", (int) seconds, "poemLettersTitle", str(t, "title"), "poemLettersContent", str(t, "content"),
                        "poemLettersCreateTime", (int) seconds, "poemLettersReceivedDate", str(group, "date")));
            }
            out.add(map("date", str(group, "date"), "templateList", items));
        }
        return out;
    }

    /** The user's latest received letter, or else the poem of the day (by date and user). */
    private Object dailyPoem(int userId) {
        for (int i = letters.size() - 1; i >= 0; i--) {
            if (letters.get(i).toUserId == userId && userId != 0) return letterJson(letters.get(i));
        }
        List<JsonObject> poems = allPoems();
        JsonObject p = poems.get((Calendar.getInstance().get(Calendar.DAY_OF_YEAR) + userId) % poems.size());
        long now = System.currentTimeMillis() / 1000;
        return map("id", 0, "title", str(p, "title"), "author", str(p, "author"), "content", str(p, "content"),
                "createTime", (int) now, "poemLettersTitle", str(p, "title"), "poemLettersContent", str(p, "content"),
                "poemLettersReceivedDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                "poemLettersCreateTime", (int) now, "fromUserId", 0, "fromUserNickName", "TangPoem",
                "fromUserAvatar", baseUrl() + "/media/pic/avatar.png", "fromUserSex", "1");
    }

    // ---------------------------------------------------------------- letters

    /** The addressee: the other user with the fewest received letters (lowest id on a tie); the sender if alone. */
    private User pickAddressee(User from) {
        User best = null;
        int bestCount = Integer.MAX_VALUE;
        for (User u : users) {
            if (u.id == from.id) continue;
            int n = 0;
            for (Letter l : letters) if (l.toUserId == u.id) n++;
            if (n < bestCount) {
                best = u;
                bestCount = n;
            }
        }
        return best == null ? from : best;
    }

    private Object sendLetter(Map<String, String> q) {
        User from = user(q);
        int poemId = poem(intParam(q, "poemId")).get("id").getAsInt();
        String title = q.get("title"), content = q.get("content");
        if (title == null || title.trim().isEmpty() || content == null || content.trim().isEmpty()) return map("status", "fail");
        deliverLetter(from.id, pickAddressee(from).id, title, content, poemId);
        return map("status", "success");
    }

    /** Stores a letter from one user to another (also usable by tests to seed a received letter). */
    public synchronized void deliverLetter(int fromUserId, int toUserId, String title, String content, int poemId) {
        Letter l = new Letter();
        l.id = letters.size() + 1;
        l.fromUserId = fromUserId;
        l.toUserId = toUserId;
        l.title = title;
        l.content = content;
        l.poemId = poemId;
        l.createTime = System.currentTimeMillis() / 1000;
        letters.add(l);
    }

    /** Finds or creates a user as /getUserInfo does; returns its id (for tests). */
    public synchronized int userId(String identityType, String identifier) {
        return findOrCreateUser(identityType, identifier).id;
    }

    private List<Object> letterList(int userId, boolean sent) {
        List<Object> out = new ArrayList<>();
        for (int i = letters.size() - 1; i >= 0; i--) {
            Letter l = letters.get(i);
            if ((sent ? l.fromUserId : l.toUserId) == userId) out.add(letterJson(l));
        }
        return out;
    }

    private Map<String, Object> letterJson(Letter l) {
        JsonObject p = poem(l.poemId);
        User from = userById(l.fromUserId);
        return map("id", l.id, "title", str(p, "title"), "author", str(p, "author"), "content", str(p, "content"),
                "createTime", (int) l.createTime, "poemLettersTitle", l.title, "poemLettersContent", l.content,
                "poemLettersReceivedDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(l.createTime * 1000)),
                "poemLettersCreateTime", (int) l.createTime, "fromUserId", l.fromUserId,
                "fromUserNickName", from.nickName.isEmpty() ? "用户" + from.id : from.nickName,
                "fromUserAvatar", from.avatar, "fromUserSex", from.sex);
    }

    // ---------------------------------------------------------------- media and upload

    private static String lyric(JsonObject p) {
        StringBuilder sb = new StringBuilder("[ti:" + str(p, "title") + "]\n[ar:" + str(p, "author") + "]\n[00:00.00]" + str(p, "title") + "\n");
        int t = 3;
        for (String line : str(p, "content").split("(?<=。)")) {
            sb.append(String.format("[00:%02d.00]%s\n", t, line));
            t += 3;
        }
        return sb.toString();
    }

    private void media(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        String stem = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
        if (path.startsWith("/media/audio/") && name.endsWith(".wav")) {
            music(parseId(stem));
            send(ex, 200, "audio/wav", wav());
        } else if (path.startsWith("/media/lyric/") && name.endsWith(".lrc")) {
            send(ex, 200, "text/plain; charset=utf-8", lyric(poem(music(parseId(stem)).get("poemId").getAsInt())).getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/media/pic/") && name.endsWith(".png") || path.startsWith("/res/cover/")) {
            send(ex, 200, "image/png", picture(stem));
        } else if (path.startsWith("/media/page/")) {
            send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + stem + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        } else if (uploads.containsKey(path.substring(1))) {
            send(ex, 200, "application/octet-stream", uploads.get(path.substring(1)));
        } else {
            throw new HttpError(404, "not found " + path);
        }
    }

    /** A plain 1x1 PNG in a colour of its own, computed from the picture's name. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, Color.HSBtoRGB(Math.floorMod(name.hashCode() * 137, 360) / 360f, 0.55f, 0.9f));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static int parseId(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new HttpError(404, "not found");
        }
    }

    /** Half a second of a 440 Hz tone, 8 kHz 8-bit mono PCM WAV. */
    private static byte[] wav() {
        int n = 4000;
        byte[] b = new byte[44 + n];
        String[] tags = {"RIFF", "WAVE", "fmt ", "data"};
        System.arraycopy(tags[0].getBytes(StandardCharsets.US_ASCII), 0, b, 0, 4);
        le(b, 4, 36 + n, 4);
        System.arraycopy(tags[1].getBytes(StandardCharsets.US_ASCII), 0, b, 8, 4);
        System.arraycopy(tags[2].getBytes(StandardCharsets.US_ASCII), 0, b, 12, 4);
        le(b, 16, 16, 4);
        le(b, 20, 1, 2);       // PCM
        le(b, 22, 1, 2);       // mono
        le(b, 24, 8000, 4);    // sample rate
        le(b, 28, 8000, 4);    // byte rate
        le(b, 32, 1, 2);       // block align
        le(b, 34, 8, 2);       // bits per sample
        System.arraycopy(tags[3].getBytes(StandardCharsets.US_ASCII), 0, b, 36, 4);
        le(b, 40, n, 4);
        for (int i = 0; i < n; i++) b[44 + i] = (byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / 8000.0));
        return b;
    }

    private static void le(byte[] b, int at, int value, int len) {
        for (int i = 0; i < len; i++) b[at + i] = (byte) (value >> (8 * i));
    }

    /** Qiniu-style form upload: multipart fields token, key, file; stores the file under key. */
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) throw new HttpError(400, "not multipart");
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, byte[]> parts = multipart(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1));
        byte[] token = parts.get("token"), key = parts.get("key"), file = parts.get("file");
        // Any non-empty token is accepted here; Qiniu checks the token's signature and deadline
        // and refuses the upload when they do not hold.
        if (token == null || token.length == 0) throw new HttpError(401, "missing token");
        if (key == null || file == null) throw new HttpError(400, "missing key or file");
        String k = new String(key, StandardCharsets.UTF_8);
        synchronized (this) {
            uploads.put(k, file);
        }
        ex.getResponseHeaders().set("X-Reqid", "stub-" + System.nanoTime());
        // The returned hash is the hex of Java's array hashCode of the file, not the content etag
        // Qiniu returns.
        send(ex, 200, "application/json", gson.toJson(map("key", k, "hash", Integer.toHexString(java.util.Arrays.hashCode(file)))).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, byte[]> multipart(byte[] body, byte[] boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            if (next < 0 || start >= body.length) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                parts.put(name, java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2));
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
