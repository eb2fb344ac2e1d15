// Stand-in for the app's own server (api/... paths), which can't be had: a JDK HTTP server on this machine.
package appserver;

import app.md5.Md5Util;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Speaks the app's protocol: reads the encoded payload (encryptData, with the headers inside) of a
 * JSON or multipart request and answers {code, message, encryptData}, paged lists with pageInfo;
 * files/{requestId} serves a translated document and pay/{orderNo} an order's web pay page.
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

    /** What the membership page sells: products (prices in fen, with the months each adds) and pay ways. */
    private static final String PRICES = "[{\"id\":\"1\",\"name\":\"月度会员\",\"initialPrice\":\"3000\",\"discountPrice\":\"1800\",\"remark\":\"原价30元\",\"priceType\":1,\"months\":1},"
            + "{\"id\":\"2\",\"name\":\"季度会员\",\"initialPrice\":\"9000\",\"discountPrice\":\"4500\",\"remark\":\"原价90元\",\"priceType\":1,\"months\":3},"
            + "{\"id\":\"3\",\"name\":\"年度会员\",\"initialPrice\":\"36000\",\"discountPrice\":\"12800\",\"remark\":\"原价360元\",\"priceType\":1,\"months\":12}]";
    /** WeChat Pay goes through the WeChat app (payParam); the other way is a web pay page (payUrl). */
    private static final String WECHAT_PAY = "1";
    private static final String PAY_WAYS = "[{\"id\":\"1\",\"name\":\"微信支付\",\"image\":\"\"},{\"id\":\"2\",\"name\":\"支付宝\",\"image\":\"\"}]";
    /** The merchant's WeChat Pay account: the app id the app registers, its merchant id and signing key. */
    private static final String[] WECHAT_MERCHANT = {"YOUR_WECHAT_APP_ID", "YOUR_WECHAT_MCH_ID", "YOUR_WECHAT_PAY_KEY"};
    /** The coupon each scheme offers: money off (fen) a price of at least minPrice, an offer running validTime seconds. */
    private static final String COUPONS = "{\"coupon3\":{\"id\":3,\"money\":\"500\",\"name\":\"会员优惠券\",\"remark\":\"\",\"configJson\":{\"intro\":\"送你一张优惠券\","
            + "\"remark\":\"满45元可用\",\"validTime\":\"3600\",\"title\":\"会员优惠券\",\"minPrice\":\"4500\"}},"
            + "\"coupon4\":{\"id\":4,\"money\":\"1000\",\"name\":\"新人优惠券\",\"remark\":\"\",\"configJson\":{\"intro\":\"新人专享优惠券\","
            + "\"remark\":\"满18元可用\",\"validTime\":\"14400\",\"title\":\"新人优惠券\",\"minPrice\":\"1800\"}},"
            + "\"coupon5\":{\"id\":5,\"money\":\"800\",\"name\":\"限时优惠券\",\"remark\":\"\",\"configJson\":{\"intro\":\"限时优惠券\","
            + "\"remark\":\"满45元可用\",\"validTime\":\"7200\",\"title\":\"限时优惠券\",\"minPrice\":\"4500\"}}}";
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
        orders.get(orderNo).addProperty("payTime", System.currentTimeMillis());
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("files/") || path.startsWith("pay/")) {
            JsonObject doc = path.startsWith("files/") ? docs.get(path.substring(6)) : null;
            JsonObject order = path.startsWith("pay/") ? orders.get(path.substring(4)) : null;
            String page = doc != null ? translate(text(doc, "fileText"), text(doc, "target")) : order != null ? payPage(order) : null;
            byte[] file = page == null ? null : page.getBytes(StandardCharsets.UTF_8);
            if (order != null) exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            if (file != null) exchange.getResponseBody().write(file);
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
                long vipEnd = user == null ? 0 : vipEnd(user);
                config.addProperty("vipIsValid", vipEnd > System.currentTimeMillis() ? "1" : "0");
                if (vipEnd > System.currentTimeMillis()) config.addProperty("vipTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(vipEnd)));
                // A user who has ordered nothing yet is new: the new-user coupon (4) is theirs, 3 and 5 are the others'.
                config.addProperty("isNewUser", user == null || ordersOf(user).isEmpty() ? 1 : 0);
                for (String coupon : new String[]{"enableCoupon3", "enableCoupon4", "enableCoupon5"}) config.addProperty(coupon, 1);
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
                member.add("payPrices", JsonParser.parseString(PRICES));
                member.add("payWays", JsonParser.parseString(PAY_WAYS));
                return member;
            }
            case "api/order/getCoupons": {
                JsonObject answer = new JsonObject();
                answer.add("payCoupons", new JsonArray());
                JsonObject coupon = JsonParser.parseString(COUPONS).getAsJsonObject().getAsJsonObject(text(in, "scheme"));
                if (coupon == null) return answer;
                long claimed = 0;
                for (JsonObject order : user == null ? new ArrayList<JsonObject>() : ordersOf(user)) {
                    if (!text(order, "couponId").equals(text(coupon, "id"))) continue;
                    // A coupon that paid an order is used up; one on an order not paid yet is claimed, active since that order.
                    if (order.get("orderStatus").getAsInt() == 1) return answer;
                    claimed = order.get("createTime").getAsLong();
                }
                coupon.addProperty("isActive", claimed == 0 ? 0 : 1);
                coupon.addProperty("createTime", claimed);
                answer.getAsJsonArray("payCoupons").add(coupon);
                return answer;
            }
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
                JsonObject product = find(PRICES, text(in, "payPriceId")), way = find(PAY_WAYS, text(in, "payWayId"));
                if (product == null || way == null) throw new Refusal(10002, "商品或支付方式不存在");
                JsonObject order = copy(in);
                int amount = product.get("discountPrice").getAsInt();
                JsonObject coupon = null;
                for (Map.Entry<String, JsonElement> offered : JsonParser.parseString(COUPONS).getAsJsonObject().entrySet()) {
                    if (text(offered.getValue().getAsJsonObject(), "id").equals(text(in, "couponId"))) coupon = offered.getValue().getAsJsonObject();
                }
                // A coupon takes its money off a price that reaches its minimum; otherwise the order has none.
                if (coupon != null && amount >= coupon.getAsJsonObject("configJson").get("minPrice").getAsInt()) {
                    amount -= coupon.get("money").getAsInt();
                } else order.remove("couponId");
                order.addProperty("orderNo", "NO" + ids.incrementAndGet());
                order.addProperty("orderStatus", 0);
                order.addProperty("userId", text(user, "id"));
                order.addProperty("name", text(product, "name"));
                order.addProperty("months", product.get("months").getAsInt());
                order.addProperty("amount", amount);
                order.addProperty("createTime", System.currentTimeMillis());
                orders.put(text(order, "orderNo"), order);
                JsonObject answer = copy(order);
                if (text(way, "id").equals(WECHAT_PAY)) answer.add("payParam", payParam(order));
                else answer.addProperty("payUrl", url() + "pay/" + text(order, "orderNo"));
                return answer;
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
        login.addProperty("vipIsValid", vipEnd(user) > System.currentTimeMillis() ? 1 : 0);
        return login;
    }

    private List<JsonObject> ordersOf(JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders.values()) if (text(order, "userId").equals(text(user, "id"))) mine.add(order);
        return mine;
    }

    /** When the user's membership ends: each paid order adds its months, from its payment or from the end before it. */
    private long vipEnd(JsonObject user) {
        List<JsonObject> paid = ordersOf(user);
        paid.removeIf(order -> order.get("orderStatus").getAsInt() != 1);
        paid.sort(Comparator.comparingLong(order -> order.get("payTime").getAsLong()));
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(0);
        for (JsonObject order : paid) {
            end.setTimeInMillis(Math.max(end.getTimeInMillis(), order.get("payTime").getAsLong()));
            end.add(Calendar.MONTH, order.get("months").getAsInt());
        }
        return end.getTimeInMillis();
    }

    /**
     * What the WeChat app needs to pay an order, signed as WeChat Pay signs: the fields in name order, then the key,
     * MD5 in capitals. The app reads the field signed as package under paypackage.
     */
    private static JsonObject payParam(JsonObject order) {
        JsonObject param = new JsonObject();
        param.addProperty("appid", WECHAT_MERCHANT[0]);
        param.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        param.addProperty("package", "Sign=WXPay");
        param.addProperty("partnerid", WECHAT_MERCHANT[1]);
        // This prepayid is made locally from the order number. In WeChat Pay, a prepay id is
        // issued by WeChat Pay's own order API, so the WeChat app would not accept this one for
        // payment.
        param.addProperty("prepayid", "wx" + text(order, "orderNo"));
        param.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, JsonElement> field : param.entrySet()) signed.append(field.getKey()).append('=').append(field.getValue().getAsString()).append('&');
        param.addProperty("sign", Md5Util.md5(signed + "key=" + WECHAT_MERCHANT[2]).toUpperCase(Locale.ROOT));
        param.add("paypackage", param.remove("package"));
        return param;
    }

    /** An order's web pay page: what it buys, for how much, and whether it is paid. */
    private static String payPage(JsonObject order) {
        return String.format(Locale.CHINA, "<html><head><meta charset=\"utf-8\"><title>订单支付</title></head><body><p>订单号：%s</p>"
                        + "<p>%s ¥%.2f</p><p>%s</p><a href=\"alipays://platformapi/startapp?orderNo=%1$s\">打开支付宝付款</a></body></html>",
                text(order, "orderNo"), text(order, "name"), order.get("amount").getAsInt() / 100.0,
                order.get("orderStatus").getAsInt() == 1 ? "已支付" : "未支付");
    }

    /** What a recorded voice says: its language and length, when it holds any sound above a murmur. */
    private static String heard(JsonObject in) {
        // No words are recognised here, whereas a speech recogniser returns the text spoken. This
        // only finds the loudest little-endian 16-bit sample and reports the source code and the
        // length: 32000 bytes at 16 kHz give 16000 samples, so source "en" yields "en 1.0 s". A
        // peak below 1000 is refused with 10005.
        byte[] pcm = Base64.getDecoder().decode(text(in, "fileData"));
        int peak = 0;
        for (int i = 0; i + 1 < pcm.length; i += 2) peak = Math.max(peak, Math.abs((short) ((pcm[i] & 0xff) | pcm[i + 1] << 8)));
        if (peak < SPEECH_LEVEL) throw new Refusal(10005, "未识别到语音");
        return String.format(Locale.US, "%s %.1f s", text(in, "source"), pcm.length / 2 / (double) VOICE_RATE);
    }

    private static JsonObject find(String list, String id) {
        for (JsonElement item : JsonParser.parseString(list).getAsJsonArray()) {
            if (text(item.getAsJsonObject(), "id").equals(id)) return item.getAsJsonObject();
        }
        return null;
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
            // The body is split on the raw boundary text, and names are taken by regular
            // expression, without a full multipart parser's handling of part headers. The last two
            // characters of each part, the CRLF before the next boundary, are cut from its value.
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
