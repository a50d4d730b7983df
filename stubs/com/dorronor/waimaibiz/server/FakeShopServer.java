/**
 * Stand-in for the shop's API server: a small HTTP server on a free loopback port, in memory,
 * seeded from stubs/server-data.json. It speaks the app's wire format (POST /api.php/{path}, the
 * JSON body as form field "data", urlencoded or multipart; TOKEN header; answers
 * {"error","message","data"}) and answers only the paths the app calls, doing the work: sign-in
 * checks the password and issues a token, every other path but magic/privacy checks the token
 * (else the signed-out code), stores, pages, counts, sorts and deletes. "${server}" in the data
 * file becomes this server's address, so no page or picture points anywhere else; a GET answers
 * with the pictures the data file names (stubs/images) and the files stored from uploads.
 */
package com.dorronor.waimaibiz.server;

import com.biz.httputils.HttpRequestUtil;
import com.dorronor.waimaibiz.model.Api;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FakeShopServer {

    private static final int PAGE_SIZE = 10;
    private static final String PREFIX = "/api.php/";
    /** Paths answered without a token. */
    private static final Set<String> OPEN_PATHS = new HashSet<>(Arrays.asList("biz/account/login", "magic/privacy"));
    private static final List<String> ACTIVE_ORDERS = Arrays.asList("wait_jiedan", "wait_pei", "wait_ziti", "cui", "refund");
    private static final Map<String, String> ORDER_LABELS = new HashMap<>();

    static {
        ORDER_LABELS.put("wait_jiedan", "待接单");
        ORDER_LABELS.put("wait_pei", "待配送");
        ORDER_LABELS.put("wait_ziti", "待自提");
        ORDER_LABELS.put("cui", "催单");
        ORDER_LABELS.put("refund", "退款中");
        ORDER_LABELS.put("refunded", "已退款");
        ORDER_LABELS.put("canceled", "已取消");
    }

    private interface Handler {
        JsonObject handle(Request request);
    }

    private static class Request {
        String token;
        JsonObject data = new JsonObject();
        Map<String, byte[]> files = new HashMap<>();
    }

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private HttpServer server;
    private JsonObject data;

    public FakeShopServer() {
        handlers.put("biz/account/login", this::login);
        handlers.put("biz/account/logout", r -> {
            tokens.remove(r.token);
            return ok("退出成功", new JsonObject());
        });
        handlers.put("biz/common/version", r -> ok("", copy("version")));
        handlers.put("magic/privacy", r -> ok("", copy("protocol")));
        handlers.put("biz/shop/shop/info", r -> ok("", copy("shop")));
        handlers.put("biz/shop/shop/close_shop", this::closeShop);
        handlers.put("biz/shop/shop/index", this::shopIndex);
        handlers.put("biz/shop/shop/update_ps_time", this::updatePsTime);
        handlers.put("biz/v3/shop/shop/set_info", this::setInfo);
        handlers.put("bizshop/info/dianzhu", this::dianzhu);
        handlers.put("biz/waimai/product/product/spec/create", r -> saveSpec(r, false));
        handlers.put("biz/waimai/product/product/spec/update", r -> saveSpec(r, true));
        handlers.put("biz/waimai/product/cate/create", r -> saveCate("cates", r, false));
        handlers.put("biz/waimai/product/cate/update", r -> saveCate("cates", r, true));
        handlers.put("biz/shop/money/log", this::moneyLog);
        handlers.put("biz/shop/money/detail", this::moneyDetail);
        handlers.put("biz/shop/money/tixian", this::withdraw);
        handlers.put("biz/waimai/order/items", this::orders);
        handlers.put("biz/live/index/index", r -> ok("", items(data.getAsJsonArray("lives").deepCopy())));
        for (String[] kind : new String[][]{{"biz/product/cate/", "cates"}, {"biz/dinein/cate/", "dinein_cates"}}) {
            String list = kind[1];
            handlers.put(kind[0] + "items", r -> cateItems(list));
            handlers.put(kind[0] + "sort", r -> sortCates(list, r));
            handlers.put(kind[0] + "create", r -> saveCate(list, r, false));
            handlers.put(kind[0] + "edit", r -> saveCate(list, r, true));
            handlers.put(kind[0] + "delete", r -> deleteCate(list, r));
        }
    }

    /** Starts on 127.0.0.1 and a free port, seeded afresh from the data file; returns the port. */
    public synchronized int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        data = new JsonParser().parse(readDataFile().replace("${server}", baseUrl())).getAsJsonObject();
        server.createContext("/", this::serve);
        server.start();
        return getPort();
    }

    /** Not synchronized: stopping waits for a request in hand, which needs the lock to finish. */
    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:40123" */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** Points the app's Api at this server. */
    public void pointApiAt() {
        Api.SCHEME = "http://";
        Api.BASE_URL_NOHTTP = "127.0.0.1:" + getPort();
        Api.BASE_URL = Api.SCHEME + Api.BASE_URL_NOHTTP + "/api.php";
    }

    /** The live state (same layout as the data file), for tests to read or change. */
    public synchronized JsonObject data() {
        return data;
    }

    /** Files received, by stored path (e.g. "upload/spec_3.jpg"). */
    public synchronized Map<String, byte[]> uploads() {
        return uploads;
    }

    private static String readDataFile() throws IOException {
        return new String(readStub("server-data.json"), StandardCharsets.UTF_8);
    }

    /** A file of stubs/ (from the class path, else the folder), or null when there is none. */
    private static byte[] readStub(String name) throws IOException {
        try (InputStream in = FakeShopServer.class.getResourceAsStream("/" + name)) {
            if (in != null) {
                return readAll(in);
            }
        }
        return Files.exists(Paths.get("stubs", name)) ? Files.readAllBytes(Paths.get("stubs", name)) : null;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod())) {
            servePicture(exchange, path.substring(1));
            return;
        }
        String api = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path;
        Handler handler = handlers.get(api);
        int status = 200;
        JsonObject answer;
        try {
            if (handler == null || !"POST".equals(exchange.getRequestMethod())) {
                status = 404;
                answer = fail("404", "no such path: " + path);
            } else {
                Request request = parse(exchange);
                if (!OPEN_PATHS.contains(api) && !tokens.contains(request.token)) {
                    answer = fail(HttpRequestUtil.LOGIN_OUT_CODE, "登录已失效，请重新登录");
                } else {
                    answer = handler.handle(request);
                }
            }
        } catch (Exception e) {
            answer = fail("1", "参数错误：" + e);
        }
        send(exchange, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A picture that the data file names (stubs/images) or a stored upload, by its path, e.g. "images/face.png". */
    private void servePicture(HttpExchange exchange, String path) throws IOException {
        byte[] picture = uploads.containsKey(path) ? uploads.get(path) : path.startsWith("images/") ? readStub(path) : null;
        if (picture == null) {
            send(exchange, 404, "text/plain; charset=utf-8", ("no such file: " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", picture);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.token = exchange.getRequestHeaders().getFirst("TOKEN");
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String json = null;
        if (type.startsWith("multipart/form-data")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            json = parseMultipart(body, boundary, request.files);
        } else if (body.length > 0) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && "data".equals(URLDecoder.decode(pair.substring(0, eq), "UTF-8"))) {
                    json = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            }
        }
        if (json != null && !json.trim().isEmpty()) {
            request.data = new JsonParser().parse(json).getAsJsonObject();
        }
        return request;
    }

    /** Puts the file parts into files; returns the "data" field. */
    private static String parseMultipart(byte[] body, String boundary, Map<String, byte[]> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("; name=\"([^\"]*)\"");
        String json = null;
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0 && pos + delimiter.length + 2 <= body.length && body[pos + delimiter.length] != '-') {
            int start = pos + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + blank.length, next - 2);
            Matcher matcher = name.matcher(headers);
            if (matcher.find()) {
                if (headers.contains("filename=")) {
                    files.put(matcher.group(1), content);
                } else if ("data".equals(matcher.group(1))) {
                    json = new String(content, StandardCharsets.UTF_8);
                }
            }
            pos = next;
        }
        return json;
    }

    // ---- paths ----

    private JsonObject login(Request r) {
        String mobile = str(r.data, "mobile");
        String passwd = str(r.data, "passwd");
        if (isEmpty(mobile) || isEmpty(passwd)) {
            return fail("1", "请输入手机号和密码");
        }
        JsonObject account = data.getAsJsonObject("account");
        if (!mobile.equals(str(account, "mobile")) || !passwd.equals(str(account, "passwd"))) {
            return fail("1", "手机号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        JsonObject answer = copy("login");
        answer.addProperty("token", token);
        return ok("登录成功", answer);
    }

    private JsonObject closeShop(Request r) {
        String status = str(r.data, "yy_status");
        if (!"0".equals(status) && !"1".equals(status)) {
            return fail("1", "营业状态错误");
        }
        data.getAsJsonObject("shop").addProperty("yy_status", status);
        return ok("设置成功", new JsonObject());
    }

    /** Turnover and count of the orders that are neither refunded nor cancelled. */
    private JsonObject shopIndex(Request r) {
        BigDecimal amount = BigDecimal.ZERO;
        int count = 0;
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (ACTIVE_ORDERS.contains(str(order, "status"))) {
                amount = amount.add(new BigDecimal(str(order, "amount")));
                count++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("amount", money(amount));
        answer.addProperty("order_count", String.valueOf(count));
        return ok("", answer);
    }

    private JsonObject updatePsTime(Request r) {
        String start = str(r.data, "stime");
        String end = str(r.data, "ltime");
        if (start == null || end == null || !start.matches("\\d\\d:\\d\\d") || !end.matches("\\d\\d:\\d\\d")) {
            return fail("1", "请选择时间");
        }
        if (start.compareTo(end) > 0) {
            return fail("1", "结束时间不能早于开始时间");
        }
        JsonObject shop = data.getAsJsonObject("shop");
        shop.addProperty("stime", start);
        shop.addProperty("ltime", end);
        return ok("设置成功", new JsonObject());
    }

    private JsonObject setInfo(Request r) {
        String info = str(r.data, "info");
        if (isEmpty(info == null ? null : info.trim())) {
            return fail("1", "请输入公告信息");
        }
        data.getAsJsonObject("shop").addProperty("info", info.trim());
        return ok("保存成功", new JsonObject());
    }

    /** The owner's verification: name, id number and both photos; it then waits for review ("0"). */
    private JsonObject dianzhu(Request r) {
        String name = str(r.data, "id_name");
        String number = str(r.data, "id_number");
        if (isEmpty(name) || isEmpty(number) || !r.files.containsKey("id_photo") || !r.files.containsKey("shop_photo")) {
            return fail("1", "请将信息补充完整");
        }
        JsonObject verify = data.getAsJsonObject("shop").getAsJsonObject("verify");
        verify.addProperty("verify", "0");
        verify.addProperty("id_name", name);
        verify.addProperty("id_number", number);
        verify.addProperty("id_photo", upload("upload/id_photo.jpg", r.files.get("id_photo")));
        verify.addProperty("shop_photo", upload("upload/shop_photo.jpg", r.files.get("shop_photo")));
        return ok("提交成功", new JsonObject());
    }

    private JsonObject saveSpec(Request r, boolean update) {
        JsonArray specs = data.getAsJsonArray("specs");
        JsonObject spec;
        if (update) {
            spec = find(specs, "spec_id", str(r.data, "spec_id"));
            if (spec == null) {
                return fail("1", "规格不存在");
            }
        } else {
            if (find(data.getAsJsonArray("products"), "product_id", str(r.data, "product_id")) == null) {
                return fail("1", "商品不存在");
            }
            spec = new JsonObject();
            spec.addProperty("spec_id", String.valueOf(maxId(specs, "spec_id") + 1));
            spec.addProperty("product_id", str(r.data, "product_id"));
            spec.addProperty("spec_photo", "");
        }
        String saleType = str(r.data, "sale_type");
        if (isEmpty(str(r.data, "spec_name")) || isEmpty(str(r.data, "price")) || isEmpty(str(r.data, "package_price"))
                || !("0".equals(saleType) || "1".equals(saleType)) || ("1".equals(saleType) && isEmpty(str(r.data, "sale_sku")))) {
            return fail("1", "请将信息补充完整");
        }
        for (String key : new String[]{"spec_name", "price", "package_price", "sale_type"}) {
            spec.addProperty(key, str(r.data, key));
        }
        spec.addProperty("sale_sku", "1".equals(saleType) ? str(r.data, "sale_sku") : "");
        if (r.files.containsKey("spec_photo")) {
            spec.addProperty("spec_photo", upload("upload/spec_" + str(spec, "spec_id") + ".jpg", r.files.get("spec_photo")));
        }
        if (!update) {
            specs.add(spec);
        }
        return ok(update ? "修改成功" : "添加成功", new JsonObject());
    }

    private JsonObject moneyLog(Request r) {
        int page = Math.max(1, r.data.has("page") ? r.data.get("page").getAsInt() : 1);
        JsonArray log = data.getAsJsonArray("money_log");
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(log.size(), page * PAGE_SIZE); i++) {
            items.add(log.get(i).deepCopy());
        }
        JsonObject answer = items(items);
        answer.addProperty("money", str(data, "money"));
        return ok("", answer);
    }

    private JsonObject moneyDetail(Request r) {
        JsonObject entry = find(data.getAsJsonArray("money_log"), "log_id", str(r.data, "log_id"));
        return entry == null ? fail("1", "记录不存在") : ok("", entry.deepCopy());
    }

    /** Withdrawal: refused when empty, not positive or over the balance; else booked in the log. */
    private JsonObject withdraw(Request r) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(str(r.data, "money").trim());
        } catch (RuntimeException e) {
            return fail("1", "请输入提现金额");
        }
        BigDecimal balance = new BigDecimal(str(data, "money"));
        if (amount.signum() <= 0) {
            return fail("1", "请输入提现金额");
        }
        if (amount.compareTo(balance) > 0) {
            return fail("1", "提现金额不能大于可提现余额");
        }
        JsonArray log = data.getAsJsonArray("money_log");
        JsonObject entry = new JsonObject();
        entry.addProperty("log_id", String.valueOf(maxId(log, "log_id") + 1));
        entry.addProperty("intro", "提现");
        entry.addProperty("money", "-" + money(amount));
        entry.addProperty("dateline", String.valueOf(System.currentTimeMillis() / 1000));
        JsonArray newLog = new JsonArray();
        newLog.add(entry);
        newLog.addAll(log);
        data.add("money_log", newLog);
        data.addProperty("money", money(balance.subtract(amount)));
        JsonObject answer = new JsonObject();
        answer.addProperty("money", str(data, "money"));
        return ok("提现申请已提交", answer);
    }

    /**
     * Orders of a type, newest first, a page of PAGE_SIZE, optionally those whose number, contact,
     * mobile or address holds keyword; every answer carries the counts of the stored orders.
     * Types: 18 wait_jiedan, 19 wait_pei, 20 wait_ziti, 21 cui, 22 refund, 23 all of those
     * (in progress), 24 refunded, 25 canceled, 26 pre-orders in progress (yuding "1").
     */
    private JsonObject orders(Request r) {
        int type = r.data.has("type") ? r.data.get("type").getAsInt() : 0;
        if (type < 18 || type > 26) {
            return fail("1", "订单类型错误");
        }
        int page = Math.max(1, r.data.has("page") ? r.data.get("page").getAsInt() : 1);
        String keyword = str(r.data, "keyword");
        List<JsonObject> found = new ArrayList<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String key : new String[]{"wait_jiedan", "wait_pei", "wait_ziti", "cui", "refund", "yuding"}) {
            counts.put(key, 0);
        }
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            String status = str(order, "status");
            boolean active = ACTIVE_ORDERS.contains(status);
            boolean yuding = active && "1".equals(str(order, "yuding"));
            if (counts.containsKey(status)) {
                counts.put(status, counts.get(status) + 1);
            }
            if (yuding) {
                counts.put("yuding", counts.get("yuding") + 1);
            }
            boolean ofType = type <= 22 ? status.equals(ACTIVE_ORDERS.get(type - 18))
                    : type == 23 ? active : type == 24 ? "refunded".equals(status) : type == 25 ? "canceled".equals(status) : yuding;
            if (ofType && (isEmpty(keyword) || matches(order, keyword))) {
                JsonObject row = order.deepCopy();
                row.addProperty("order_status_label", ORDER_LABELS.get(status));
                found.add(row);
            }
        }
        found.sort((a, b) -> Long.compare(Long.parseLong(str(b, "dateline")), Long.parseLong(str(a, "dateline"))));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            items.add(found.get(i));
        }
        JsonObject answer = items(items);
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            answer.addProperty(count.getKey(), String.valueOf(count.getValue()));
        }
        return ok("", answer);
    }

    private static boolean matches(JsonObject order, String keyword) {
        for (String key : new String[]{"order_id", "contact", "mobile", "addr"}) {
            String value = str(order, key);
            if (value != null && value.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** Categories in their stored order, each with product_count (its own and its children's). */
    private JsonObject cateItems(String list) {
        JsonArray cates = data.getAsJsonArray(list).deepCopy();
        for (JsonElement e : cates) {
            JsonObject cate = e.getAsJsonObject();
            cate.addProperty("product_count", String.valueOf(productCount(cate)));
        }
        return ok("", items(cates));
    }

    /** The listed categories first, in the order given, then the rest; orderby follows. */
    private JsonObject sortCates(String list, Request r) {
        JsonArray cates = data.getAsJsonArray(list);
        JsonArray ids = r.data.has("cate_ids") ? r.data.getAsJsonArray("cate_ids") : new JsonArray();
        if (ids.size() == 0) {
            return fail("1", "请选择要排序的分类");
        }
        JsonArray sorted = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject cate = find(cates, "cate_id", id.getAsString());
            if (cate == null) {
                return fail("1", "分类不存在");
            }
            if (!sorted.contains(cate)) {
                sorted.add(cate);
            }
        }
        for (JsonElement cate : cates) {
            if (!sorted.contains(cate)) {
                sorted.add(cate);
            }
        }
        for (int i = 0; i < sorted.size(); i++) {
            sorted.get(i).getAsJsonObject().addProperty("orderby", String.valueOf(i + 1));
        }
        data.add(list, sorted);
        return ok("排序成功", new JsonObject());
    }

    /**
     * Create (title; optional parent_id for a sub-category, order_by, show_type "0" all day, "1"
     * window stime..ltime, "-1" hidden) or edit (cate_id and the fields to change).
     */
    private JsonObject saveCate(String list, Request r, boolean edit) {
        JsonArray cates = data.getAsJsonArray(list);
        String title = str(r.data, "title");
        String showType = str(r.data, "show_type");
        if (showType != null && !Arrays.asList("-1", "0", "1").contains(showType)) {
            return fail("1", "显示方式错误");
        }
        if ("1".equals(showType)) {
            String start = str(r.data, "stime");
            String end = str(r.data, "ltime");
            if (isEmpty(start) || isEmpty(end) || start.compareTo(end) >= 0) {
                return fail("1", "请选择时间");
            }
        }
        JsonObject cate;
        if (edit) {
            cate = findCate(cates, str(r.data, "cate_id"));
            if (cate == null) {
                return fail("1", "分类不存在");
            }
            if (title != null && title.trim().isEmpty()) {
                return fail("1", "请输入分类名称");
            }
        } else {
            if (isEmpty(title == null ? null : title.trim())) {
                return fail("1", "请输入分类名称");
            }
            cate = new JsonObject();
            cate.addProperty("cate_id", String.valueOf(Math.max(allCateMax("cates"), allCateMax("dinein_cates")) + 1));
            String parentId = str(r.data, "parent_id");
            if (!isEmpty(parentId) && !"0".equals(parentId)) {
                JsonObject parent = find(cates, "cate_id", parentId);
                if (parent == null) {
                    return fail("1", "上级分类不存在");
                }
                cate.addProperty("parent_id", parentId);
                cate.addProperty("title", title.trim());
                parent.getAsJsonArray("children").add(cate);
                return ok("添加成功", new JsonObject());
            }
            cate.addProperty("orderby", String.valueOf(cates.size() + 1));
            cate.addProperty("show_type", "0");
            cate.add("children", new JsonArray());
            cates.add(cate);
        }
        if (title != null) {
            cate.addProperty("title", title.trim());
        }
        String orderBy = str(r.data, "order_by");
        if (!isEmpty(orderBy) && cate.has("orderby")) {
            cate.addProperty("orderby", orderBy);
        }
        if (showType != null && cate.has("show_type")) {
            cate.addProperty("show_type", showType);
            cate.remove("settime");
            if ("1".equals(showType)) {
                JsonObject time = new JsonObject();
                time.addProperty("stime", str(r.data, "stime"));
                time.addProperty("ltime", str(r.data, "ltime"));
                cate.add("settime", time);
            }
        }
        return ok(edit ? "修改成功" : "添加成功", new JsonObject());
    }

    /** Refused while the category (or a sub-category) holds products or sub-categories. */
    private JsonObject deleteCate(String list, Request r) {
        JsonArray cates = data.getAsJsonArray(list);
        String id = str(r.data, "cate_id");
        JsonObject cate = findCate(cates, id);
        if (cate == null) {
            return fail("1", "分类不存在");
        }
        if (productCount(cate) > 0) {
            return fail("1", "该分类下还有商品，不能删除");
        }
        if (cate.has("children") && cate.getAsJsonArray("children").size() > 0) {
            return fail("1", "该分类下还有子分类，不能删除");
        }
        if (!cates.remove(cate)) {
            for (JsonElement e : cates) {
                e.getAsJsonObject().getAsJsonArray("children").remove(cate);
            }
        }
        return ok("删除成功", new JsonPrimitive(id));
    }

    // ---- helpers ----

    private int productCount(JsonObject cate) {
        Set<String> ids = new HashSet<>();
        ids.add(str(cate, "cate_id"));
        if (cate.has("children")) {
            for (JsonElement child : cate.getAsJsonArray("children")) {
                ids.add(str(child.getAsJsonObject(), "cate_id"));
            }
        }
        int count = 0;
        for (JsonElement product : data.getAsJsonArray("products")) {
            if (ids.contains(str(product.getAsJsonObject(), "cate_id"))) {
                count++;
            }
        }
        return count;
    }

    private static JsonObject findCate(JsonArray cates, String id) {
        JsonObject cate = find(cates, "cate_id", id);
        for (int i = 0; cate == null && i < cates.size(); i++) {
            cate = find(cates.get(i).getAsJsonObject().getAsJsonArray("children"), "cate_id", id);
        }
        return cate;
    }

    private int allCateMax(String list) {
        int max = 0;
        for (JsonElement e : data.getAsJsonArray(list)) {
            max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "cate_id")));
            max = Math.max(max, maxId(e.getAsJsonObject().getAsJsonArray("children"), "cate_id"));
        }
        return max;
    }

    private String upload(String path, byte[] content) {
        uploads.put(path, content);
        return baseUrl() + "/" + path;
    }

    private JsonObject copy(String key) {
        return data.get(key).deepCopy().getAsJsonObject();
    }

    private static JsonObject items(JsonElement items) {
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return answer;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int maxId(JsonArray array, String key) {
        int max = 0;
        for (JsonElement e : array) {
            max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), key)));
        }
        return max;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", "0");
        answer.addProperty("message", message);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
