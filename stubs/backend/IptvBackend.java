// Stand-in for the IPTV backend servers the app talks to (account, live, VOD, picture, update, free
// m3u/Xtream lists, subtitle, match and weather services, shop page). A plain JDK HTTP server on
// 127.0.0.1 that computes each reply from the request and the data files in stubs/backend/data.
// Sign-in is a plain stand-in: it accepts the accounts in accounts.json and issues tokens that the
// content requests must carry. Licence, purchase and trial requests are always refused.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zaltatro.efile.utils.Contant;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.function.BiPredicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class IptvBackend {
    public static final int DEFAULT_PORT = 18080;
    private static final String DATA = "stubs/backend/data/";
    private static final int SEG = 6; // seconds per stream segment
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A recommendation item kind ("live:101" ...): where its items are, its type and picture folder. */
    private record Kind(boolean live, String items, int type, String categories, String pic) {}

    // categories (lcat, mcat, scat) carry their own level; channels and titles take their category's
    private static final Map<String, Kind> KINDS = Map.of(
            "live", new Kind(true, "channels", 1, "categories", "ch"),
            "movie", new Kind(false, "movies", 2, "movieCategories", "mv"),
            "series", new Kind(false, "series", 3, "seriesCategories", "sr"),
            "lcat", new Kind(true, "categories", 4, null, "cat"),
            "mcat", new Kind(false, "movieCategories", 5, null, "cat"),
            "scat", new Kind(false, "seriesCategories", 6, null, "cat"));

    private final JsonObject live, vod, extras;
    private final JsonArray accounts;
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>(); // token -> {acct, qr}
    private final Map<String, String[]> mailCodes = new ConcurrentHashMap<>(); // email -> {code, sentSec}
    private final byte[] apk; // the update package and its MD5, built once: the data never changes
    private final String apkMd5;
    private final String appSn; // the app's app_sn: Contant.getSnId sends a typed code followed by it
    private HttpServer server;
    private String base;
    private boolean playurl; // the update XML names the free live list (/free/live.m3u) as its playurl

    public IptvBackend() throws IOException {
        accounts = read("accounts.json").getAsJsonArray("accounts");
        live = read("live.json");
        vod = read("vod.json");
        extras = read("extras.json");
        Matcher sn = Pattern.compile("<string name=\"app_sn\">([^<]*)</string>")
                .matcher(new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8));
        appSn = sn.find() ? sn.group(1) : "";
        apk = apk(str(extras.getAsJsonObject("update"), "newota"));
        try {
            apkMd5 = hex(MessageDigest.getInstance("MD5").digest(apk));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        IptvBackend b = new IptvBackend();
        b.start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT, args.length > 1 && args[1].equals("playurl"));
        System.out.println("IPTV backend stand-in on " + b.getBaseUrl() + " (update: " + b.getBaseUrl() + "/update/update.xml)");
    }

    public void start(int port) throws IOException {
        start(port, false);
    }

    /** @param playurl true: the update XML carries a playurl, and the app then takes the free live list */
    public void start(int port, boolean playurl) throws IOException {
        this.playurl = playurl;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> {
            try {
                route(ex);
            } catch (Throwable e) {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public String getBaseUrl() { return base; }

    /** The stand-in's outbox: the last verification code mailed to this address, or null. */
    public String mailbox(String email) {
        String[] c = mailCodes.get(email);
        return c == null ? null : c[0];
    }

    // ---------------------------------------------------------------- routing

    private void route(HttpExchange ex) throws Exception {
        String p = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex);
        if (p.startsWith("/api/v1/account/") || p.startsWith("/api/v1/common/mailcode")
                || p.startsWith("/api/v1/common/sendmail") || p.startsWith("/api/v1/common/sales/")) {
            account(ex, p.substring(p.indexOf("/", 8) + 1), q);
            return;
        }
        if (p.startsWith("/picture/")) { picture(ex, p); return; }
        if (p.startsWith("/update/")) { update(ex, p); return; }
        if (p.startsWith("/free/")) { free(ex, p); return; }
        if (p.equals("/shop") || p.startsWith("/shop/")) { shop(ex, p); return; }
        if (p.startsWith("/subtitle/file/")) { subtitleFile(ex, p); return; }
        if (p.equals("/api/v1/weather")) { weather(ex, q); return; }
        if (p.startsWith("/movie/")) { // Xtream stream path: /movie/{user}/{token}/{id}.{ext}
            String[] s = p.split("/");
            // Only the token segment (s[3]) is checked, and the user segment is ignored, unlike an
            // Xtream server, which checks both. The playlist is always 600 s, which is 100
            // segments of 6 s, whatever the movie's length; /api/v1/movie/play instead takes the
            // episode's minutes times 60.
            if (s.length == 5 && session(ex, s[3]) != null) playlist(ex, "/free/seg/" + s[4].replaceAll("\\..*", ""), 0, 600, true);
            return;
        }
        String token = ex.getRequestHeaders().getFirst("x-token") != null ? ex.getRequestHeaders().getFirst("x-token") : q.get("token");
        JsonObject who = session(ex, token);
        if (who == null) return;
        content(ex, p, q, who, token);
    }

    // ---------------------------------------------------------------- sign-in

    private void account(HttpExchange ex, String what, Map<String, String> q) throws Exception {
        JsonObject b = "POST".equals(ex.getRequestMethod()) ? body(ex) : new JsonObject();
        long now = now();
        switch (what) {
            case "login": {
                JsonObject a = null;
                if (b.has("email")) {
                    a = find("email", str(b, "email"), String::equalsIgnoreCase);
                    if (a != null && !str(a, "password").equals(Contant.decrypt(str(b, "password")))) a = null;
                } else if (b.has("sn")) {
                    a = find("sn", str(b, "sn"), this::snOf);
                } else {
                    error(ex, 400, "email or sn required"); return;
                }
                if (a == null) { error(ex, 431, "unknown account or wrong password"); return; }
                json(ex, 200, loginReply(a, false, b.has("sn") ? str(b, "sn") : null));
                return;
            }
            case "loginshare": {
                JsonObject s = sessions.get(Contant.decryptQR(str(b, "key")));
                if (s == null) { error(ex, 431, "unknown share key"); return; }
                json(ex, 200, loginReply(s.getAsJsonObject("acct"), true, null));
                return;
            }
            case "keepalive": {
                JsonObject s = sessions.get(str(b, "token"));
                if (s == null) { error(ex, 460, "unknown token"); return; }
                if (expired(s.getAsJsonObject("acct"))) { error(ex, 431, "account expired"); return; }
                JsonObject r = new JsonObject();
                r.addProperty("token", enc(str(b, "token"), s));
                r.addProperty("duration", 3600);
                r.addProperty("keepDur", 60);
                JsonObject cat = byId(live.getAsJsonArray("categories"), b.has("cid") ? b.get("cid").getAsString() : "");
                r.addProperty("version", cat == null ? 0 : cat.get("version").getAsLong());
                r.addProperty("code", 200);
                r.addProperty("des", "ok");
                r.addProperty("time", now);
                json(ex, 200, r);
                return;
            }
            case "exchange/token": {
                String old = ex.getRequestHeaders().getFirst("x-token");
                JsonObject s = old == null ? null : sessions.remove(old);
                if (s == null) { error(ex, 460, "unknown token"); return; }
                String t = token();
                sessions.put(t, s);
                JsonObject r = new JsonObject();
                r.addProperty("token", enc(t, s));
                json(ex, 200, r);
                return;
            }
            case "mailcode": {
                String email = str(b, "email");
                if (email.isEmpty() || ("reset".equals(str(b, "action")) && find("email", email, String::equalsIgnoreCase) == null)) {
                    error(ex, 400, "unknown email"); return;
                }
                String[] last = mailCodes.get(email);
                if (last != null && now - Long.parseLong(last[1]) < 60) {
                    JsonObject r = new JsonObject();
                    r.addProperty("time", 60 - (now - Long.parseLong(last[1])));
                    json(ex, 453, r);
                    return;
                }
                // No mail goes out. The zero-padded six-digit code (a draw of 4271 is stored as
                // "004271") waits in mailCodes until mailbox() reads it or codeOk() matches and
                // removes it.
                mailCodes.put(email, new String[]{String.format("%06d", RANDOM.nextInt(1000000)), "" + now});
                JsonObject r = new JsonObject();
                r.addProperty("time", 60);
                json(ex, 200, r);
                return;
            }
            case "register/email": {
                String email = str(b, "email");
                if (email.isEmpty() || !b.has("password")) { error(ex, 400, "email and password required"); return; }
                if (find("email", email, String::equalsIgnoreCase) != null) { error(ex, 432, "email already registered"); return; }
                if (!codeOk(email, b)) { error(ex, 451, "wrong verification code"); return; }
                // A new account has no service time: days come only from a licence (refused here).
                JsonObject a = new JsonObject();
                a.addProperty("email", email);
                a.addProperty("password", Contant.decrypt(str(b, "password")));
                a.addProperty("sn", "EF" + (1000000000L + accounts.size() + 1));
                a.addProperty("productID", 0);
                a.addProperty("productName", "");
                a.addProperty("type", 1);
                a.addProperty("regDays", 0);
                a.addProperty("expDays", 0);
                // The account lives only in this process's list and accounts.json is never
                // rewritten, so it is gone after a restart. Its sn counts on from the list size:
                // with 3 accounts it is EF1000000004.
                synchronized (accounts) { accounts.add(a); }
                json(ex, 200, user(a));
                return;
            }
            case "reset/password": {
                JsonObject a = find("email", str(b, "email"), String::equalsIgnoreCase);
                if (a == null) { error(ex, 431, "unknown email"); return; }
                if (!b.has("password")) { error(ex, 400, "password required"); return; }
                if (!codeOk(str(b, "email"), b)) { error(ex, 451, "wrong verification code"); return; }
                // As with a registration, the new password is kept only in memory, not in
                // accounts.json.
                a.addProperty("password", Contant.decrypt(str(b, "password")));
                json(ex, 200, new JsonObject());
                return;
            }
            case "bind/email": {
                JsonObject a = find("sn", str(b, "sn"), this::snOf);
                if (a == null) { error(ex, 431, "unknown account"); return; }
                JsonObject other = find("email", str(b, "email"), String::equalsIgnoreCase);
                if (str(b, "email").isEmpty() || !b.has("password")) { error(ex, 400, "email and password required"); return; }
                if (other != null && other != a) { error(ex, 432, "email already registered"); return; }
                if (!codeOk(str(b, "email"), b)) { error(ex, 451, "wrong verification code"); return; }
                a.addProperty("email", str(b, "email"));
                a.addProperty("password", Contant.decrypt(str(b, "password")));
                json(ex, 200, user(a));
                return;
            }
            case "sendmail": {
                String from = b.has("email") ? Contant.decrypt(str(b, "email")) : "";
                if (from == null || from.isEmpty()) { error(ex, 400, "email required"); return; }
                JsonObject r = new JsonObject();
                r.addProperty("email", from);
                r.addProperty("type", str(b, "type"));
                r.addProperty("time", now);
                json(ex, 200, r);
                return;
            }
            case "sales/channel": {
                JsonObject r = extras.getAsJsonObject("sales").deepCopy();
                r.addProperty("sn", q.getOrDefault("sn", ""));
                r.addProperty("lang", q.getOrDefault("lang", ""));
                r.addProperty("supportQR", base + "/picture/qr/support.jpg");
                r.addProperty("updateAddr", base + "/update/update.xml");
                r.addProperty("code", 200);
                r.addProperty("time", now);
                json(ex, 200, r);
                return;
            }
            // Licence, purchase and trial: always refused.
            case "register/sn": error(ex, 441, "activation codes are not accepted"); return;
            case "renew": error(ex, 441, "renewal codes are not accepted"); return;
            case "register/device": error(ex, 446, "device trials are not available"); return;
            default: error(ex, 404, "no such account request");
        }
    }

    private JsonObject loginReply(JsonObject a, boolean qr, String sn) {
        String t = token();
        JsonObject s = new JsonObject();
        s.add("acct", a);
        s.addProperty("qr", qr);
        sessions.put(t, s);
        JsonObject server = new JsonObject();
        server.add("account", arr(base));
        server.add("live", arr(base, base)); // the match requests retry on url_live[1]
        server.add("picture", arr(base + "/picture"));
        server.add("vod", arr(base));
        JsonObject tok = new JsonObject();
        tok.addProperty("duration", 3600);
        tok.addProperty("token", enc(t, s));
        JsonObject r = new JsonObject();
        r.add("server", server);
        r.add("token", tok);
        JsonObject u = user(a);
        u.addProperty("cdn", false);
        r.add("user", u);
        if (sn != null) u.addProperty("sn", sn);
        return r;
    }

    private JsonObject user(JsonObject a) {
        long day = 86400, now = now();
        JsonObject u = new JsonObject();
        u.addProperty("email", str(a, "email"));
        u.addProperty("sn", str(a, "sn"));
        u.addProperty("productID", a.get("productID").getAsInt());
        u.addProperty("productName", str(a, "productName"));
        u.addProperty("type", a.get("type").getAsInt());
        // All times are rebuilt from now on every reply, so expTime keeps moving forward with the
        // clock. An account whose expDays is above 0 never runs out, and expired() depends on
        // expDays alone.
        u.addProperty("regTime", now + a.get("regDays").getAsLong() * day);
        u.addProperty("renewTime", now + a.get("regDays").getAsLong() * day);
        u.addProperty("expTime", now + a.get("expDays").getAsLong() * day);
        u.addProperty("expired", expired(a));
        u.addProperty("limited", false);
        u.addProperty("time", now);
        return u;
    }

    private boolean expired(JsonObject a) { return a.get("expDays").getAsLong() <= 0; }

    private boolean codeOk(String email, JsonObject b) {
        String[] c = mailCodes.get(email);
        return c != null && c[0].equals(str(b, "vercode")) && mailCodes.remove(email) != null;
    }

    private String enc(String token, JsonObject s) {
        return s.get("qr").getAsBoolean() ? Contant.encryptQR(token) : Contant.encrypt(token);
    }

    /** The session of a content request's token; replies 460 (no/unknown token) or 434 (expired) itself. */
    private JsonObject session(HttpExchange ex, String token) throws IOException {
        JsonObject s = token == null ? null : sessions.get(token);
        if (s == null) { error(ex, 460, "missing or unknown token"); return null; }
        if (expired(s.getAsJsonObject("acct"))) { error(ex, 434, "account expired"); return null; }
        return s;
    }

    // ---------------------------------------------------------------- content (token required)

    private void content(HttpExchange ex, String p, Map<String, String> q, JsonObject who, String token) throws Exception {
        if (p.equals("/api/v1/live/all")) {
            JsonObject r = new JsonObject();
            JsonArray cats = new JsonArray(), list = new JsonArray();
            for (JsonElement c : live.getAsJsonArray("categories")) {
                cats.add(category(c.getAsJsonObject(), 1));
                list.add(channels(c.getAsJsonObject()));
            }
            r.add("category", cats);
            r.add("list", list);
            json(ex, 200, r);
        } else if (p.equals("/api/v1/live/channel")) {
            JsonObject c = byId(live.getAsJsonArray("categories"), q.get("cid"));
            if (c == null) { error(ex, 400, "unknown category"); return; }
            json(ex, 200, arr(channels(c)));
        } else if (p.equals("/api/v1/live/epg") || p.equals("/api/v1/live/epg/title")) {
            JsonObject ch = byId(live.getAsJsonArray("channels"), q.get("id"));
            if (ch == null) { error(ex, 400, "unknown channel"); return; }
            json(ex, 200, epg(ch, p.endsWith("/title")));
        } else if (p.startsWith("/api/v1/subtitle/")) {
            subtitle(ex, p.substring(17));
        } else if (p.startsWith("/api/v1/match/")) {
            match(ex, p.substring(14));
        } else if (p.equals("/api/v1/speedtest")) { // speed test: 1 MiB of zeros in 16 pieces over about 0.6 s, to time
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, 1 << 20);
            try (OutputStream o = ex.getResponseBody()) {
                for (int i = 0; i < 16; i++) {
                    o.write(new byte[1 << 16]);
                    o.flush();
                    // Unlike a real speed test, the 16 pauses of 40 ms pace the reply. A client
                    // timing it sees about 1 MiB in 0.64 s, roughly 1.6 MiB/s, largely set by
                    // these pauses rather than by the link.
                    Thread.sleep(40);
                }
            }
        } else if (p.matches("/api/v1/live/(media|replay)/[^/]+\\.m3u8")) {
            JsonObject ch = byId(live.getAsJsonArray("channels"), p.replaceAll(".*/|\\.m3u8$", ""));
            if (ch == null) { error(ex, 404, "unknown channel"); return; }
            String seg = "/api/v1/live/seg/" + str(ch, "id");
            if (p.contains("/media/")) { livePlaylist(ex, seg); return; }
            long start = Long.parseLong(q.getOrDefault("start", "0")), off = Long.parseLong(q.getOrDefault("offset", "3600"));
            if (!ch.get("back").getAsBoolean() || start < now() - 7 * 86400 || start + off > now() || off <= 0) {
                error(ex, 403, "no catch-up for this channel or time"); return;
            }
            playlist(ex, seg, start / SEG, off, true);
        } else if (p.equals("/api/v1/movie/simple/all") || p.equals("/api/v1/series/simple/all")) {
            boolean m = p.contains("movie");
            JsonObject r = new JsonObject(), list = new JsonObject();
            JsonArray cats = new JsonArray();
            for (JsonElement c : vod.getAsJsonArray(m ? "movieCategories" : "seriesCategories")) {
                JsonObject cat = c.getAsJsonObject();
                cats.add(category(cat, m ? 2 : 3));
                JsonObject g = new JsonObject();
                g.addProperty("id", str(cat, "id"));
                g.add("version", cat.get("version"));
                JsonArray items = new JsonArray();
                for (JsonElement v : vod.getAsJsonArray(m ? "movies" : "series")) {
                    if (str(v.getAsJsonObject(), "cat").equals(str(cat, "id"))) items.add(title(v.getAsJsonObject(), false, m));
                }
                g.add("list", items);
                list.add(str(cat, "id"), g);
            }
            r.add("category", cats);
            r.add("list", list);
            json(ex, 200, r);
        } else if (p.equals("/api/v1/movie/detail") || p.equals("/api/v1/series/detail")) {
            boolean m = p.contains("movie");
            JsonObject v = byId(vod.getAsJsonArray(m ? "movies" : "series"), q.get("id"));
            if (v == null) { error(ex, 404, "unknown title"); return; }
            json(ex, 200, title(v, true, m));
        } else if (p.matches("/api/v1/(movie|series)/play/[^/]+")) {
            JsonObject ep = episode(p.replaceAll(".*/|\\.[^.]*$", ""));
            if (ep == null || !p.endsWith("." + str(ep, "format"))) { error(ex, 404, "unknown episode or not its format"); return; }
            playlist(ex, "/api/v1/vod/seg/" + str(ep, "id"), 0, ep.get("min").getAsLong() * 60, true);
        } else if (p.equals("/api/v1/common/recommend")) {
            JsonObject rec = vod.getAsJsonObject("recommend").getAsJsonObject(q.getOrDefault("type", ""));
            if (rec == null) { error(ex, 400, "unknown recommendation type"); return; }
            json(ex, 200, recommend(Integer.parseInt(q.get("type")), rec));
        } else if (p.equals("/xtream/movie.json")) {
            json(ex, 200, xtream(who, token));
        } else {
            error(ex, 404, "no such request");
        }
    }

    private JsonObject category(JsonObject c, int type) {
        JsonObject r = new JsonObject();
        r.addProperty("id", str(c, "id"));
        r.addProperty("title", str(c, "title"));
        r.addProperty("type", type);
        r.add("level", c.get("level"));
        r.add("version", c.get("version"));
        return r;
    }

    private JsonObject channels(JsonObject cat) {
        JsonObject g = new JsonObject();
        g.addProperty("id", str(cat, "id"));
        g.add("version", cat.get("version"));
        JsonArray items = new JsonArray();
        for (JsonElement e : live.getAsJsonArray("channels")) {
            JsonObject ch = e.getAsJsonObject();
            if (!str(ch, "cat").equals(str(cat, "id"))) continue;
            JsonObject l = new JsonObject();
            for (String k : new String[]{"id", "title", "alias", "back"}) l.add(k, ch.get(k));
            l.addProperty("epg", true);
            items.add(l);
        }
        g.add("list", items);
        return g;
    }

    /**
     * A week of EPG (3 days back, today, 3 days ahead), the programme list repeated from local
     * midnight; titleOnly keeps the programme on now and the next one.
     */
    private JsonObject epg(JsonObject ch, boolean titleOnly) {
        DateTimeFormatter md = DateTimeFormatter.ofPattern("MM-dd"), hm = DateTimeFormatter.ofPattern("HH:mm");
        ZoneId z = ZoneId.systemDefault();
        JsonArray progs = ch.getAsJsonArray("programmes"), data = new JsonArray();
        ZonedDateTime t = LocalDate.now(z).minusDays(3).atStartOfDay(z), end = t.plusDays(7);
        for (int i = 0; t.isBefore(end); i++) {
            JsonArray pr = progs.get(i % progs.size()).getAsJsonArray();
            ZonedDateTime stop = t.plusMinutes(pr.get(1).getAsLong());
            JsonObject e = new JsonObject();
            e.addProperty("liveId", str(ch, "id"));
            e.addProperty("title", pr.get(0).getAsString());
            e.addProperty("desc", pr.get(2).getAsString());
            e.addProperty("start", t.toEpochSecond());
            e.addProperty("stop", stop.toEpochSecond());
            e.addProperty("time_date", t.format(md));
            e.addProperty("time_week", t.getDayOfWeek().toString().substring(0, 3));
            e.addProperty("time_start", t.format(hm));
            e.addProperty("time_end", stop.format(hm));
            if (!titleOnly || (stop.toEpochSecond() > now() && data.size() < 2)) data.add(e);
            t = stop;
        }
        JsonObject r = new JsonObject();
        r.addProperty("liveId", str(ch, "id"));
        r.addProperty("version", byId(live.getAsJsonArray("categories"), str(ch, "cat")).get("version").getAsInt());
        r.add("data", data);
        return r;
    }

    private JsonObject title(JsonObject v, boolean detail, boolean movie) {
        JsonObject l = new JsonObject();
        for (String k : new String[]{"id", "title", "release", "genre", "score"}) l.add(k, v.get(k));
        l.addProperty("type", movie ? "movie" : "series");
        if (!detail) return l;
        for (String k : new String[]{"director", "actor", "country", "language", "des"}) l.add(k, v.get(k));
        l.addProperty("alias", str(v, "title"));
        JsonArray eps = new JsonArray();
        int n = movie ? 1 : v.getAsJsonArray("episodes").size();
        for (int i = 0; i < n; i++) eps.add(episode(str(v, "id") + "e" + (i + 1)));
        l.addProperty("totalEp", eps.size());
        l.addProperty("updated", now());
        l.add("epMap", eps);
        return l;
    }

    /** Episode {vodId}e{num}; a movie has the one episode e1. */
    private JsonObject episode(String id) {
        String[] s = id.split("e");
        if (s.length != 2 || !s[1].matches("\\d+")) return null;
        JsonObject v = byId(vod.getAsJsonArray("movies"), s[0]);
        boolean movie = v != null;
        if (v == null) v = byId(vod.getAsJsonArray("series"), s[0]);
        int n = Integer.parseInt(s[1]);
        if (v == null || n < 1 || n > (movie ? 1 : v.getAsJsonArray("episodes").size())) return null;
        JsonObject ep = new JsonObject();
        ep.addProperty("id", id);
        ep.addProperty("pid", s[0]);
        ep.addProperty("num", n);
        ep.add("language", v.get("language"));
        ep.addProperty("subtitle", "");
        ep.add("min", movie ? v.get("min") : v.getAsJsonArray("episodes").get(n - 1).getAsJsonArray().get(1));
        ep.addProperty("format", "m3u8");
        ep.addProperty("resolution", "1920x1080");
        ep.addProperty("type", movie ? "movie" : "series");
        return ep;
    }

    private JsonObject recommend(int type, JsonObject rec) {
        JsonArray content = new JsonArray();
        for (JsonElement e : rec.getAsJsonArray("items")) {
            String[] k = e.getAsString().split(":");
            Kind kind = KINDS.get(k[0]);
            if (kind == null) continue;
            JsonObject src = kind.live() ? live : vod;
            JsonObject item = byId(src.getAsJsonArray(kind.items()), k[1]);
            if (item == null) continue;
            JsonObject lv = item.has("level") ? item : byId(src.getAsJsonArray(kind.categories()), str(item, "cat"));
            JsonObject r = new JsonObject();
            r.addProperty("type", kind.type());
            r.addProperty("id", k[1]);
            r.addProperty("name", str(item, "title"));
            r.addProperty("alias", item.has("alias") ? str(item, "alias") : str(item, "title"));
            r.addProperty("icon", base + "/picture/" + kind.pic() + "/" + k[1] + ".jpg");
            r.addProperty("background", base + "/picture/bg/" + k[1] + ".jpg");
            r.add("level", lv.get("level"));
            content.add(r);
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", "rec" + type);
        r.addProperty("type", type);
        r.addProperty("title", str(rec, "title"));
        r.addProperty("background", base + "/picture/bg/rec" + type + ".jpg");
        r.add("content", content);
        return r;
    }

    /** The movie catalogue in the Xtream format; stream paths carry the account's sn and the request's token. */
    private JsonObject xtream(JsonObject who, String token) {
        JsonObject r = new JsonObject(), user = new JsonObject(), srv = new JsonObject(), cats = new JsonObject(), chans = new JsonObject();
        user.addProperty("username", str(who.getAsJsonObject("acct"), "sn"));
        // An Xtream server puts the account's password here. This reply carries the session token
        // instead, which the /movie/ route then checks in the stream path.
        user.addProperty("password", token);
        user.addProperty("auth", 1);
        user.addProperty("status", "Active");
        srv.addProperty("url", "127.0.0.1");
        srv.addProperty("port", String.valueOf(server.getAddress().getPort()));
        srv.addProperty("server_protocol", "http");
        JsonArray movieCats = new JsonArray();
        for (JsonElement c : vod.getAsJsonArray("movieCategories")) {
            JsonObject ci = new JsonObject();
            ci.addProperty("category_id", str(c.getAsJsonObject(), "id"));
            ci.addProperty("category_name", str(c.getAsJsonObject(), "title"));
            movieCats.add(ci);
        }
        cats.add("movie", movieCats);
        for (JsonElement e : vod.getAsJsonArray("movies")) {
            JsonObject m = e.getAsJsonObject(), c = new JsonObject();
            c.addProperty("category_id", str(m, "cat"));
            c.addProperty("category_name", str(byId(vod.getAsJsonArray("movieCategories"), str(m, "cat")), "title"));
            c.addProperty("stream_id", str(m, "id") + "e1");
            c.addProperty("name", str(m, "title") + " - " + str(m, "release"));
            c.addProperty("stream_icon", base + "/picture/mv/" + str(m, "id") + ".jpg");
            c.addProperty("stream_type", "movie");
            c.addProperty("container_extension", "m3u8");
            chans.add(str(m, "id") + "e1", c);
        }
        r.add("user_info", user);
        r.add("server_info", srv);
        r.add("categories", cats);
        r.add("available_channels", chans);
        return r;
    }

    // ---------------------------------------------------------------- open services

    private void update(HttpExchange ex, String p) throws IOException {
        JsonObject u = extras.getAsJsonObject("update");
        if (p.equals("/update/efile-" + str(u, "newota") + ".apk")) { send(ex, 200, "application/vnd.android.package-archive", apk); return; }
        if (!p.equals("/update/update.xml")) { error(ex, 404, "no such file"); return; }
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<update>\n");
        for (String k : new String[]{"version", "newota", "force", "description", "support_email", "support_whatsapp", "support_site"}) {
            x.append("  <").append(k).append('>').append(xml(str(u, k))).append("</").append(k).append(">\n");
        }
        x.append("  <url>").append(base).append("/update/efile-").append(str(u, "newota")).append(".apk</url>\n");
        x.append("  <md5>").append(apkMd5).append("</md5>\n");
        x.append("  <usediff>0</usediff>\n  <qrurl>").append(base).append("/share</qrurl>\n");
        if (playurl) x.append("  <playurl>").append(base).append("/free/live.m3u</playurl>\n");
        for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("log").entrySet()) {
            x.append("  <log version=\"").append(xml(e.getKey())).append("\">").append(xml(e.getValue().getAsString())).append("</log>\n");
        }
        send(ex, 200, "text/xml; charset=utf-8", x.append("</update>\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The "package" behind the update URL: a zip naming the version, so url and md5 agree. */
    private static byte[] apk(String newota) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(o)) {
            ZipEntry e = new ZipEntry("version.txt");
            e.setTime(0);
            z.putNextEntry(e);
            // Unlike a real APK, the zip holds only version.txt with the newota text and no
            // manifest, so Android's installer cannot install it. Because setTime(0) fixes the
            // entry time, the bytes and so the MD5 are the same on every start.
            z.write(newota.getBytes(StandardCharsets.UTF_8));
        }
        return o.toByteArray();
    }

    /** Free lists: /free/live.m3u (channels by group-title), /free/movie.m3u, and their open streams. */
    private void free(HttpExchange ex, String p) throws IOException {
        if (p.startsWith("/free/stream/")) { livePlaylist(ex, "/free/seg/" + p.replaceAll(".*/|\\.m3u8$", "")); return; }
        boolean m = p.equals("/free/movie.m3u");
        if (!m && !p.equals("/free/live.m3u")) { error(ex, 404, "no such list"); return; }
        StringBuilder s = new StringBuilder("#EXTM3U\n");
        JsonObject src = m ? vod : live;
        for (JsonElement e : src.getAsJsonArray(m ? "movies" : "channels")) {
            JsonObject c = e.getAsJsonObject();
            String group = str(byId(src.getAsJsonArray(m ? "movieCategories" : "categories"), str(c, "cat")), "title");
            s.append("#EXTINF:-1 tvg-id=\"").append(str(c, "id")).append("\" tvg-logo=\"").append(base).append("/picture/")
                    .append(m ? "mv/" : "ch/").append(str(c, "id")).append(".jpg\" group-title=\"").append(group).append("\",")
                    .append(str(c, "title")).append('\n').append(base).append("/free/stream/").append(str(c, "id")).append(".m3u8\n");
        }
        send(ex, 200, "audio/x-mpegurl; charset=utf-8", s.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void shop(HttpExchange ex, String p) throws IOException {
        if (p.equals("/shop/buy")) { error(ex, 403, "purchases are not available"); return; }
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Shop</title></head><body><h1>Shop</h1><ul>");
        int i = 0;
        for (JsonElement e : extras.getAsJsonArray("shop")) {
            JsonArray a = e.getAsJsonArray();
            h.append("<li>").append(xml(a.get(0).getAsString())).append(" &ndash; ").append(a.get(1).getAsString())
                    .append(" <a href=\"/shop/buy?plan=").append(i++).append("\">Buy</a></li>");
        }
        send(ex, 200, "text/html; charset=utf-8", h.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private void picture(HttpExchange ex, String p) throws IOException {
        String[] s = p.split("/"); // /picture/{kind}/{id}.jpg
        if (s.length != 4 || !s[3].endsWith(".jpg")) { error(ex, 404, "no such picture"); return; }
        // No artwork is stored. Every well-formed /picture/{kind}/{id}.jpg gets a freshly drawn
        // 160x90 JPEG, coloured by the file name's hash and labelled with kind and id. Any other
        // path gets 404.
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((s[3].hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 160, 90);
        g.setColor(Color.WHITE);
        g.drawString(s[2] + " " + s[3].replace(".jpg", ""), 8, 48);
        g.dispose();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", o);
        send(ex, 200, "image/jpeg", o.toByteArray());
    }

    /** Online subtitle service: POST /api/v1/subtitle/{method}, envelope {service, client_type, mac, method, body}. */
    private void subtitle(HttpExchange ex, String method) throws IOException {
        JsonObject b = body(ex), in = inner(b);
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        JsonArray subs = extras.getAsJsonArray("subtitles");
        switch (method) {
            case "language_request":
                for (JsonElement e : subs) if (!contains(list, e.getAsJsonObject().get("language"))) list.add(e.getAsJsonObject().get("language"));
                out.add("language_map", list);
                break;
            case "search_request": {
                String kw = str(in, "keywords").toLowerCase();
                for (JsonElement e : subs) {
                    JsonObject s = e.getAsJsonObject();
                    if (kw.isEmpty() || !s.get("title").getAsString().toLowerCase().contains(kw)) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("id", str(s, "title") + "|" + str(s, "year"));
                    r.add("title", s.get("title"));
                    r.add("is_movie", s.get("is_movie"));
                    if (!contains(list, r.get("id"))) list.add(r);
                }
                out.add("data_list", list);
                break;
            }
            case "series_request": { // the episodes of a series found by search_request, in episode order
                TreeMap<Integer, JsonObject> eps = new TreeMap<>();
                for (JsonElement e : subs) {
                    JsonObject s = e.getAsJsonObject();
                    if (!s.has("episode") || !(str(s, "title") + "|" + str(s, "year")).equals(str(in, "id"))) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("id", subtitleKey(s));
                    r.addProperty("title", String.format("%s E%02d", str(s, "title"), s.get("episode").getAsInt()));
                    eps.put(s.get("episode").getAsInt(), r);
                }
                for (JsonObject r : eps.values()) list.add(r);
                out.add("data_list", list);
                break;
            }
            case "subtitles_request": // by the id of a movie (search_request) or an episode (series_request)
                for (JsonElement e : subs) {
                    JsonObject s = e.getAsJsonObject();
                    if (!subtitleKey(s).equals(str(in, "id"))) continue;
                    JsonObject r = new JsonObject();
                    for (String k : new String[]{"id", "title", "language", "download_num"}) r.add(k, s.get(k));
                    list.add(r);
                }
                out.addProperty("page_size", list.size());
                out.addProperty("current_page", 1);
                out.addProperty("amount_page", 1);
                out.addProperty("amount_size", list.size());
                out.add("data_list", list);
                break;
            case "url_request": {
                JsonObject s = byId(subs, str(in, "id"));
                if (s == null) { error(ex, 404, "unknown subtitle"); return; }
                out.addProperty("url", base + "/subtitle/file/" + str(s, "id") + ".zip");
                out.add("decode", s.get("decode"));
                break;
            }
            default: error(ex, 400, "unknown method"); return;
        }
        JsonObject r = envelope(b, 200);
        r.add("body", out);
        json(ex, 200, r);
    }

    /** The id subtitles_request takes: title|year of a movie, title|year|episode of a series episode. */
    private static String subtitleKey(JsonObject s) {
        return str(s, "title") + "|" + str(s, "year") + (s.has("episode") ? "|" + s.get("episode").getAsInt() : "");
    }

    private void subtitleFile(HttpExchange ex, String p) throws IOException {
        JsonObject s = byId(extras.getAsJsonArray("subtitles"), p.replaceAll(".*/|\\.zip$", ""));
        if (s == null) { error(ex, 404, "unknown subtitle"); return; }
        StringBuilder srt = new StringBuilder();
        int n = 1;
        for (JsonElement e : s.getAsJsonArray("cues")) {
            JsonArray c = e.getAsJsonArray();
            srt.append(n++).append('\n').append(srtTime(c.get(0).getAsInt())).append(" --> ").append(srtTime(c.get(1).getAsInt()))
                    .append('\n').append(c.get(2).getAsString()).append("\n\n");
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(o)) {
            z.putNextEntry(new ZipEntry(str(s, "title").replace(' ', '.') + "." + str(s, "language") + ".srt"));
            z.write(srt.toString().getBytes(StandardCharsets.UTF_8));
        }
        send(ex, 200, "application/zip", o.toByteArray());
    }

    /** Match service: POST /api/v1/match/{matches_list_all | query_match}, envelope {service, mac, method, body}. */
    private void match(HttpExchange ex, String method) throws IOException {
        JsonObject b = body(ex), in = inner(b);
        ZoneId zone = ZoneId.systemDefault();
        try {
            zone = ZoneOffset.of(str(in, "tz"));
        } catch (RuntimeException e) {
            // no or unreadable tz: the machine's zone
        }
        JsonObject r = envelope(b, 200);
        r.remove("client_type");
        r.addProperty("msg", "ok");
        r.add("body", in);
        JsonObject data = new JsonObject();
        if ("matches_list_all".equals(method)) {
            LocalDate day = LocalDate.parse(str(in, "query_date"), DateTimeFormatter.BASIC_ISO_DATE);
            JsonArray res = new JsonArray();
            for (JsonElement e : extras.getAsJsonArray("matches")) {
                JsonArray ms = new JsonArray();
                for (JsonElement m : e.getAsJsonObject().getAsJsonArray("matches")) {
                    JsonObject mm = matchState(m.getAsJsonObject(), zone);
                    if (mm.get("kickoff").getAsString().startsWith(day.toString())) ms.add(mm);
                }
                if (ms.size() == 0) continue;
                JsonObject qr = new JsonObject(), lg = e.getAsJsonObject().getAsJsonObject("league").deepCopy();
                lg.addProperty("league_logo", base + "/picture/league/" + str(lg, "league_id") + ".jpg");
                qr.add("league", lg);
                qr.add("matches", ms);
                res.add(qr);
            }
            data.add("sport_id", in.get("sport_id"));
            data.addProperty("query_date", str(in, "query_date"));
            data.addProperty("total_page", 1);
            data.add("query_res", res);
        } else if ("query_match".equals(method)) {
            for (JsonElement e : extras.getAsJsonArray("matches"))
                for (JsonElement m : e.getAsJsonObject().getAsJsonArray("matches"))
                    if (str(m.getAsJsonObject(), "match_id").equals(str(in, "match_id"))) data = matchState(m.getAsJsonObject(), zone);
            if (data.size() == 0) data = null;
        } else {
            error(ex, 400, "unknown method"); return;
        }
        r.add("data", data);
        json(ex, 200, r);
    }

    /** A match as it stands now: not started (score "-"), running (minute, score so far) or finished. */
    private JsonObject matchState(JsonObject m, ZoneId zone) {
        ZonedDateTime ko = LocalDate.now(zone).plusDays(m.get("day").getAsLong()).atTime(LocalTime.parse(str(m, "time"))).atZone(zone);
        long min = (now() - ko.toEpochSecond()) / 60;
        boolean started = min >= 0, finished = min >= 105;
        // Unlike a live score feed, the minute and score are computed from the clock. At 70 min
        // after kick-off, min - 14 gives minute 56, and a final score of 3 becomes 3 * 56 / 90 =
        // 1. From 45 to 59 min the minute holds at 45, and from 105 min the final score shows.
        int minute = started && !finished ? (int) Math.min(90, min >= 45 && min < 60 ? 45 : min < 60 ? min + 1 : min - 14) : 0;
        int s1 = finished ? m.get("score1").getAsInt() : started ? m.get("score1").getAsInt() * minute / 90 : 0;
        int s2 = finished ? m.get("score2").getAsInt() : started ? m.get("score2").getAsInt() * minute / 90 : 0;
        JsonObject r = new JsonObject();
        r.add("match_id", m.get("match_id"));
        r.addProperty("kickoff", ko.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        r.addProperty("current_minute", minute);
        r.addProperty("score1", started ? "" + s1 : "-");
        r.addProperty("score2", started ? "" + s2 : "-");
        r.addProperty("score", started ? s1 + " vs " + s2 : "-");
        r.addProperty("score_add1", finished ? "" + s1 : "-");
        r.addProperty("score_add2", finished ? "" + s2 : "-");
        r.addProperty("status", 0);
        for (int i = 1; i <= 2; i++) {
            JsonObject t = new JsonObject();
            t.add("name", m.get("team" + i));
            t.addProperty("logo", base + "/picture/team/" + str(m, "team" + i).replace(' ', '_') + ".jpg");
            r.add("team" + i, t);
        }
        r.add("tvinfos", m.get("tvinfos"));
        return r;
    }

    /** Weather service: GET ?city=... ; the data holds one city (others: 404). Dates from today. */
    private void weather(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject w = extras.getAsJsonObject("weather");
        if (!str(w, "city").equalsIgnoreCase(q.getOrDefault("city", ""))) { error(ex, 404, "unknown city"); return; }
        JsonObject r = new JsonObject();
        r.add("city", w.get("city"));
        r.add("country", w.get("country"));
        r.add("unit", w.get("unit"));
        JsonArray days = new JsonArray();
        LocalDate d = LocalDate.now();
        for (JsonElement e : w.getAsJsonArray("forecast")) {
            JsonArray f = e.getAsJsonArray();
            JsonObject o = new JsonObject();
            o.addProperty("day", d.getDayOfWeek().toString().substring(0, 3));
            o.addProperty("date", d.toString());
            o.add("text", f.get(0));
            o.add("code", f.get(1));
            o.add("low", f.get(2));
            o.add("high", f.get(3));
            o.add("wind", f.get(4));
            days.add(o);
            d = d.plusDays(1);
        }
        r.add("forecast", days);
        json(ex, 200, r);
    }

    // ---------------------------------------------------------------- streams

    /** An HLS playlist of SEG-second segments from sequence first, covering seconds; vod adds ENDLIST. The segments
     * are not served: the player stand-in reads no playlist. */
    private void playlist(HttpExchange ex, String segBase, long first, long seconds, boolean vod) throws IOException {
        String token = query(ex).get("token");
        StringBuilder s = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEG + "\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n");
        if (vod) s.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (long i = 0; i * SEG < seconds; i++) {
            s.append("#EXTINF:").append(Math.min(SEG, seconds - i * SEG)).append(".0,\n").append(base).append(segBase).append('/')
                    .append(first + i).append(".ts").append(token == null ? "" : "?token=" + token).append('\n');
        }
        if (vod) s.append("#EXT-X-ENDLIST\n");
        send(ex, 200, "application/vnd.apple.mpegurl", s.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A live playlist: the three segments up to now, no ENDLIST. */
    private void livePlaylist(HttpExchange ex, String segBase) throws IOException {
        playlist(ex, segBase, now() / SEG - 3, 3 * SEG, false);
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject envelope(JsonObject req, int code) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("des", "ok");
        for (String k : new String[]{"service", "client_type", "mac", "method"}) if (req.has(k)) r.add(k, req.get(k));
        return r;
    }

    /** Whether the sn the app sent is an account's code: Contant.getSnId sends the typed code followed by appSn. */
    private boolean snOf(String sent, String code) {
        return sent.equals(code + appSn);
    }

    /**
     * The first account whose field key matches a non-empty value: match(value, field) is equalsIgnoreCase for an
     * email, the code followed by appSn for the sn the app sends.
     */
    private JsonObject find(String key, String value, BiPredicate<String, String> match) {
        synchronized (accounts) {
            for (JsonElement e : accounts) if (!value.isEmpty() && match.test(value, str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject byId(JsonArray a, String id) {
        for (JsonElement e : a) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static boolean contains(JsonArray a, JsonElement e) {
        for (JsonElement x : a) if (x.equals(e) || (x.isJsonObject() && x.getAsJsonObject().get("id").equals(e))) return true;
        return false;
    }

    private static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object o : items) {
            if (o instanceof JsonElement) a.add((JsonElement) o); else a.add(String.valueOf(o));
        }
        return a;
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String srtTime(int sec) {
        return String.format("%02d:%02d:%02d,000", sec / 3600, sec / 60 % 60, sec % 60);
    }

    private static JsonObject read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA + name)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            JsonElement e = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The "body" object of a service envelope, or an empty one. */
    private static JsonObject inner(JsonObject b) {
        return b.has("body") && b.get("body").isJsonObject() ? b.getAsJsonObject("body") : new JsonObject();
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    private static void error(HttpExchange ex, int code, String des) throws IOException {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("des", des);
        json(ex, code, r);
    }

    private static void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** Sends a reply with the header "time" (epoch seconds); a GET with "Range: bytes=N-" gets 206. */
    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("time", String.valueOf(now()));
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0;
        // Only the open-ended form bytes=N- is honoured. A request for bytes=N-M or a suffix range
        // gets the whole body with 200, where a usual HTTP server would answer those with 206 as
        // well.
        if (code == 200 && range != null && range.matches("bytes=\\d+-")) {
            from = Math.min(Integer.parseInt(range.replaceAll("\\D", "")), b.length);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (b.length - 1) + "/" + b.length);
            code = 206;
        }
        ex.sendResponseHeaders(code, b.length - from == 0 ? -1 : b.length - from);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b, from, b.length - from);
        }
    }
}
