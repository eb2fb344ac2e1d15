// Stand-in for the app's own server (api/... paths), which can't be had: a JDK HTTP server on this machine.
package appserver;

import com.daldero.library.net.encrypt.ZJEncrypt;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Speaks the app's protocol: reads the encoded payload (encryptData, with the headers inside) of a
 * JSON or multipart request and answers {code, message, encryptData}, paged lists with pageInfo;
 * files/{requestId} serves a translated document.
 * It keeps what it is sent in memory. Code 1010 means the session is unknown. Translation is
 * computed from the input; an order stays unpaid unless {@link #setPaid} is called.
 */
public final class AppServer {
    public static final int SESSION_EXPIRED = 1010;
    private static final Gson GSON = new Gson();
    /** The languages this server translates, handed to the app with its config. */
    private static final String LANGUAGES = "[{\"name\":\"自动检测\",\"code\":\"auto\"},{\"name\":\"中文\",\"code\":\"zh\"},"
            + "{\"name\":\"英语\",\"code\":\"en\"},{\"name\":\"日语\",\"code\":\"jp\"},{\"name\":\"韩语\",\"code\":\"kor\"},"
            + "{\"name\":\"法语\",\"code\":\"fra\"},{\"name\":\"德语\",\"code\":\"de\"},{\"name\":\"俄语\",\"code\":\"ru\"}]";

    /** The common-phrase catalogue: one category with its sub-categories, and the phrases each lists. */
    private static final String PHRASE_CATEGORIES = "[{\"id\":1,\"parentId\":0,\"name\":\"出行\",\"intro\":\"旅途常用语\",\"icon\":\"\","
            + "\"source\":\"zh\",\"target\":\"en\",\"childList\":[{\"id\":11,\"parentId\":1,\"name\":\"问路\",\"intro\":\"找到方向\","
            + "\"icon\":\"\",\"source\":\"zh\",\"target\":\"en\"}]}]";
    private static final String[] PHRASES = {"请问车站在哪里", "谢谢"};
    /** The ad slots by key: the launch slot is a splash (type 1) of Pangle (channel 1). */
    private static final String ADS = "{\"launch\":[{\"adChannel\":1,\"adType\":1,\"adCodeId\":\"launch\",\"adLogId\":1}]}";
    /** The customer service's contacts. */
    private static final String SERVICE_MOBILE = "400-000-0000";
    private static final String SERVICE_WECHAT = "translate-service";
    /** A voice is 16 kHz 16-bit mono PCM, as the app records it; a sample louder than this is speech. */
    private static final int VOICE_RATE = 16000;
    private static final int SPEECH_LEVEL = 1000;

    private final HttpServer http;
    private final AtomicInteger ids = new AtomicInteger();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<String, JsonObject> docs = new HashMap<>();
    private final List<JsonObject> received = new ArrayList<>();

    public AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            synchronized (this) {
                answer(exchange);
            }
        });
        http.start();
    }

    /** The address to give the app, e.g. through the translate.server property. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Every decoded request so far: its path under "path", its fields and its "headers". */
    public synchronized List<JsonObject> received() {
        return new ArrayList<>(received);
    }

    /** Only a test pays an order. */
    public synchronized void setPaid(String orderNo) {
        orders.get(orderNo).addProperty("orderStatus", 1);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("files/")) {
            JsonObject doc = docs.get(path.substring(6));
            byte[] file = doc == null ? new byte[0] : translate(text(doc, "fileText"), text(doc, "target")).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(doc == null ? 404 : 200, doc == null ? -1 : file.length);
            exchange.getResponseBody().write(file);
            exchange.close();
            return;
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        JsonObject request = decode(exchange, body);
        request.addProperty("path", path);
        received.add(request);
        JsonObject headers = request.has("headers") ? request.getAsJsonObject("headers") : new JsonObject();
        JsonObject user = sessions.get(text(headers, "sessionid"));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("message", "");
        try {
            Object data = handle(path, request, headers, user);
            if (data instanceof Page) {
                Page page = (Page) data;
                reply.add("encryptData", page.items);
                JsonObject info = new JsonObject();
                info.addProperty("currentPage", page.current);
                info.addProperty("totalPage", page.total);
                reply.add("pageInfo", info);
            } else {
                reply.addProperty("encryptData", data instanceof String ? (String) data : GSON.toJson(data));
            }
        } catch (Refusal e) {
            reply.addProperty("code", e.code);
            reply.addProperty("message", e.getMessage());
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Object handle(String path, JsonObject in, JsonObject headers, JsonObject user) {
        switch (path) {
            case "api/app/getConfig": {
                JsonObject config = new JsonObject();
                config.addProperty("isLogin", user == null ? 0 : 1);
                config.addProperty("vipIsValid", user != null && isVip(user) ? "1" : "0");
                config.addProperty("isShowVip", "1");
                config.addProperty("isEnableLogin", 1);
                config.addProperty("isGuest", user == null || text(user, "isGuest").equals("1") ? "1" : "0");
                config.addProperty("isEnableFreeCount", 1);
                config.addProperty("freeCountHint", "免费次数已用完，开通会员后继续使用");
                config.addProperty("isShowAd", "1");
                config.addProperty("serviceMobile", SERVICE_MOBILE);
                config.addProperty("serviceweixin", SERVICE_WECHAT);
                config.addProperty("isAdConfirm", "1");
                config.addProperty("zuid", text(headers, "zuid"));
                config.addProperty("languageType", LANGUAGES);
                return config;
            }
            case "api/user/loginByUserToken": {
                JsonObject guest = users.computeIfAbsent("device:" + text(headers, "oaid"), k -> newUser());
                guest.addProperty("isGuest", "1");
                return login(guest);
            }
            case "api/user/getVerifyCode":
                users.computeIfAbsent("mobile:" + text(in, "mobile"), k -> newUser())
                        .addProperty("verifyCode", String.valueOf(100000 + Math.floorMod(text(in, "mobile").hashCode(), 900000)));
                return "";
            case "api/user/loginByMobileNew": {
                JsonObject known = users.get("mobile:" + text(in, "mobile"));
                if (known == null || !text(known, "verifyCode").equals(text(in, "verifyCode"))) throw new Refusal(10001, "验证码错误");
                known.addProperty("mobile", text(in, "mobile"));
                return login(known);
            }
            case "api/user/loginByWx":
            case "api/user/loginOrBindByWxCode":
                return login(users.computeIfAbsent("wx:" + text(in, "code"), k -> newUser()));
            case "api/translate/getGeneralTranslate":
            case "api/translate/getPictureTranslate":
            case "api/translate/getVoiceTranslate": {
                String content = in.has("content") ? text(in, "content")
                        : path.endsWith("VoiceTranslate") ? heard(in) : "(" + text(in, "fileName") + ")";
                JsonObject result = new JsonObject();
                result.addProperty("content", content);
                result.addProperty("source", text(in, "source"));
                result.addProperty("target", text(in, "target"));
                result.addProperty("transResult", translate(content, text(in, "target")));
                result.addProperty("targetTts", result.get("transResult").getAsString());
                if (path.endsWith("getPictureTranslate")) {
                    // No text is read off the picture: its name is the text, and it comes back as the translated image.
                    result.addProperty("from", text(in, "source"));
                    result.addProperty("to", text(in, "target"));
                    result.addProperty("sumSrc", content);
                    result.addProperty("sumDst", result.get("transResult").getAsString());
                    result.addProperty("pasteImg", "data:image/jpeg;base64," + text(in, "fileData"));
                }
                // A spoken sentence is kept with the voice records, on the side (type) it was spoken.
                if (path.endsWith("VoiceTranslate")) result.addProperty("type", Integer.parseInt(text(in, "type")));
                if (user != null && path.endsWith("getPictureTranslate")) {
                    // A photo's history row (type 2) holds the photo itself and its whole result.
                    JsonObject row = copy(result);
                    row.addProperty("type", 2);
                    row.addProperty("content", "data:image/jpeg;base64," + text(in, "fileData"));
                    row.addProperty("transResult", GSON.toJson(result));
                    add(user, "history", row);
                } else if (user != null) add(user, path.endsWith("VoiceTranslate") ? "voice" : "history", result);
                return result;
            }
            case "api/translate/getUserFreeCount": {
                JsonObject free = new JsonObject();
                free.addProperty("freeCount", user == null ? 0 : user.get("freeCount").getAsInt());
                return free;
            }
            case "api/translate/getDocTranslate": {
                JsonObject doc = copy(in);
                doc.addProperty("requestId", "doc" + ids.incrementAndGet());
                doc.addProperty("status", 0);
                docs.put(doc.get("requestId").getAsString(), doc);
                if (user != null) list(user, "doc").add(0, doc);
                return doc;
            }
            case "api/translate/queryDocTranslateResult": {
                JsonObject doc = docs.get(text(in, "requestId"));
                if (doc == null) throw new Refusal(10004, "无此任务");
                doc.addProperty("status", 1);
                doc.addProperty("fileSrcUrl", url() + "files/" + text(doc, "requestId"));
                return doc;
            }
            case "api/ad/view":
            case "api/ad/viewlaunch": {
                JsonElement slots = JsonParser.parseString(ADS).getAsJsonObject().get(path.endsWith("launch") ? "launch" : text(in, "key"));
                return slots == null ? new JsonArray() : slots;
            }
            case "api/ad/reports":
            case "api/map/reportEventTrack":
                return "";
            case "api/order/getPrice": {
                JsonObject member = new JsonObject();
                member.add("payPrices", JsonParser.parseString("[{\"id\":\"1\",\"name\":\"月度会员\",\"initialPrice\":\"3000\",\"discountPrice\":\"1800\",\"priceType\":1}]"));
                member.add("payWays", JsonParser.parseString("[{\"id\":\"1\",\"name\":\"微信支付\"}]"));
                return member;
            }
            case "api/order/getCoupons":
                return JsonParser.parseString("{\"payCoupons\":[]}");
            default:
        }
        if (user == null) throw new Refusal(SESSION_EXPIRED, "登录已失效，请重新登录");
        switch (path) {
            case "api/user/logout":
                sessions.values().remove(user);
                return "";
            case "api/user/updateInfo":
                for (Map.Entry<String, JsonElement> field : in.entrySet()) if (!field.getKey().equals("headers")) user.add(field.getKey(), field.getValue());
                return user;
            case "api/user/feedback":
                add(user, "feedback", in);
                return "";
            case "api/translate/addUserFree":
                user.addProperty("freeCount", Math.max(0, Integer.parseInt(text(user, "freeCount")) - 1));
                return "";
            case "customer/getUserChatList": {
                // What the service holds of a user is their feedback: each one is a text row.
                Page chat = page(user, "feedback", in);
                for (JsonElement row : chat.items) row.getAsJsonObject().addProperty("content", text(row.getAsJsonObject(), "data"));
                return chat;
            }
            case "api/customer/getNoReadCount":
                return JsonParser.parseString("{\"msgCount\":\"0\"}");
            case "api/translate/addUserCollect":
                return add(user, "collect", in);
            case "api/translate/addUserVoice":
                return add(user, "voice", in);
            case "api/translate/getUserHistoryList":
                return page(user, "history", in);
            case "api/translate/getUserCollectList":
                return page(user, "collect", in);
            case "api/translate/getUserVoiceListByPage":
                return page(user, "voice", in);
            case "api/translate/getDocTranslateList":
                return page(user, "doc", in);
            case "api/translate/getCategoryList":
                return JsonParser.parseString(PHRASE_CATEGORIES);
            case "api/translate/getTongueContentList": {
                JsonArray phrases = new JsonArray();
                for (String content : PHRASES) {
                    JsonObject phrase = new JsonObject();
                    phrase.addProperty("id", phrases.size() + 1);
                    phrase.addProperty("content", content);
                    phrase.addProperty("transResult", translate(content, "en"));
                    phrases.add(listed(user, phrase));
                }
                return phrases;
            }
            case "api/translate/delUserHistory":
                return remove(user, "history", text(in, "userHistoryId"));
            case "api/translate/delUserCollect":
                return remove(user, "collect", text(in, "userCollectId"));
            case "api/translate/delUserVoice":
                list(user, "voice").removeIf(item -> text(item, "source").equals(text(in, "source")) && text(item, "target").equals(text(in, "target")));
                return "";
            case "api/translate/clearUserHistory":
                list(user, "history").clear();
                return "";
            case "api/pay/createOrder": {
                JsonObject order = copy(in);
                order.addProperty("orderNo", "NO" + ids.incrementAndGet());
                order.addProperty("orderStatus", 0);
                order.addProperty("userId", text(user, "id"));
                orders.put(text(order, "orderNo"), order);
                return order;
            }
            case "api/pay/queryOrder": {
                JsonObject order = orders.get(text(in, "orderNo"));
                if (order == null) throw new Refusal(10003, "订单不存在");
                return order;
            }
            default:
                throw new Refusal(404, "unknown path " + path);
        }
    }

    /** A stand-in translation: the target language's code before the text, read backwards. */
    private static String translate(String content, String target) {
        return "[" + target + "] " + new StringBuilder(content).reverse();
    }

    /** What a recorded voice says: its language and length, when it holds any sound above a murmur. */
    private static String heard(JsonObject in) {
        byte[] pcm = Base64.getDecoder().decode(text(in, "fileData"));
        int peak = 0;
        for (int i = 0; i + 1 < pcm.length; i += 2) peak = Math.max(peak, Math.abs((short) ((pcm[i] & 0xff) | pcm[i + 1] << 8)));
        if (peak < SPEECH_LEVEL) throw new Refusal(10005, "未识别到语音");
        return String.format(Locale.US, "%s %.1f s", text(in, "source"), pcm.length / 2 / (double) VOICE_RATE);
    }

    private JsonObject newUser() {
        JsonObject user = new JsonObject();
        user.addProperty("id", ids.incrementAndGet());
        user.addProperty("nickName", "user" + user.get("id").getAsInt());
        user.addProperty("freeCount", 3);
        for (String empty : new String[]{"avatar", "intro", "mobile", "email", "vipTime"}) user.addProperty(empty, "");
        user.addProperty("userCreateTime", String.valueOf(System.currentTimeMillis()));
        return user;
    }

    private JsonObject login(JsonObject user) {
        String session = "s" + ids.incrementAndGet();
        sessions.put(session, user);
        JsonObject login = new JsonObject();
        login.addProperty("isLogin", 1);
        login.addProperty("sessionid", session);
        login.add("user", user);
        login.addProperty("vipIsValid", isVip(user) ? 1 : 0);
        return login;
    }

    private boolean isVip(JsonObject user) {
        for (JsonObject order : orders.values()) {
            if (text(order, "userId").equals(text(user, "id")) && order.get("orderStatus").getAsInt() == 1) return true;
        }
        return false;
    }

    private List<JsonObject> list(JsonObject user, String name) {
        return lists.computeIfAbsent(text(user, "id") + "/" + name, k -> new ArrayList<>());
    }

    private JsonObject add(JsonObject user, String name, JsonObject item) {
        JsonObject stored = copy(item);
        stored.addProperty("id", ids.incrementAndGet());
        stored.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        list(user, name).add(0, stored);
        return stored;
    }

    private String remove(JsonObject user, String name, String id) {
        list(user, name).removeIf(item -> text(item, "id").equals(id));
        return "";
    }

    private Page page(JsonObject user, String name, JsonObject in) {
        List<JsonObject> all = new ArrayList<>(list(user, name));
        all.removeIf(item -> !text(item, "content").contains(text(in, "keyword")));
        if (in.has("type")) all.removeIf(item -> !text(item, "type").equals(text(in, "type")));
        else if (name.equals("history")) all.removeIf(item -> item.has("type")); // text history: no photo rows
        int size = in.has("pageSize") ? in.get("pageSize").getAsInt() : 20;
        int current = in.has("page") ? in.get("page").getAsInt() : 1;
        Page page = new Page();
        page.current = current;
        page.total = (all.size() + size - 1) / size;
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) page.items.add(listed(user, all.get(i)));
        return page;
    }

    /** A row as it is listed: isCollect says whether the user's collection holds its text with its translation. */
    private JsonObject listed(JsonObject user, JsonObject row) {
        JsonObject shown = row.deepCopy();
        shown.addProperty("isCollect", 0);
        for (JsonObject kept : list(user, "collect")) {
            if (text(kept, "content").equals(text(row, "content")) && text(kept, "transResult").equals(text(row, "transResult"))) shown.addProperty("isCollect", 1);
        }
        return shown;
    }

    private static JsonObject copy(JsonObject in) {
        JsonObject copy = in.deepCopy();
        copy.remove("headers");
        copy.remove("path");
        return copy;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The payload of a JSON body or of a multipart form (its file parts are named in fileName). */
    private static JsonObject decode(HttpExchange exchange, byte[] body) {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> fields = new HashMap<>();
        JsonObject payload = new JsonObject();
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
                String value = new String(part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                if (head.contains("filename=")) {
                    payload.addProperty("fileName", head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                    payload.addProperty("fileText", value);
                    payload.addProperty("fileData", Base64.getEncoder().encodeToString(part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1)));
                } else {
                    fields.put(name, value);
                }
            }
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                payload.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (!field.getKey().equals("encryptData") && !field.getKey().equals("encryptVersion")) payload.addProperty(field.getKey(), field.getValue());
        }
        if (fields.containsKey("encryptData")) {
            JsonObject decoded = JsonParser.parseString(ZJEncrypt.ZJ_decode(fields.get("encryptData"))).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : decoded.entrySet()) payload.add(e.getKey(), e.getValue());
        }
        if (!payload.has("headers")) {
            JsonObject headers = new JsonObject();
            exchange.getRequestHeaders().forEach((key, values) -> headers.addProperty(key.toLowerCase(), values.get(0)));
            payload.add("headers", headers);
        }
        return payload;
    }

    private static final class Page {
        final JsonArray items = new JsonArray();
        int current;
        int total;
    }

    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
