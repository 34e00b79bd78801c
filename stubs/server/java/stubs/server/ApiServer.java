// Stand-in for the app's PHP API server (Api.BASE_URL, index.php?m=Drive&c=..&a=..): plain JDK HTTP server, state in memory, seed from api_seed.json.
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ApiServer {
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("Common/checkUpdate", "Common/getAppDownloadUrl",
            "Common/checkServerMSG", "Login/fastLoginWithPhone", "Login/loginWithPhone", "Login/forgetPassword"));
    private static final int PAGE_SIZE = 10;

    private final JSONObject seed;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Random random = new Random();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Quote> quotes = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, Driver> drivers = new HashMap<>();
    private final List<JSONObject> notices = new ArrayList<>();
    private long lastId = 1000;

    private static class User {
        String id, phone, token, password, nick;
        long addTime;
        BigDecimal balance = BigDecimal.ZERO, expenses = BigDecimal.ZERO;
        final List<JSONObject> coupons = new ArrayList<>(), addrs = new ArrayList<>(), bills = new ArrayList<>(), messages = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final Set<String> readNotices = new HashSet<>();
    }

    private static class Order {
        final JSONObject d = new JSONObject(true);
        User user;
        Driver driver;
        BigDecimal fee;
    }

    private static class Driver {
        String nick, phone;
        int got, rated, scoreSum;
    }

    private static class Quote {
        User user;
        Map<String, String> p;
        JSONObject calc;
    }

    private static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String info) {
            super(info);
            this.code = code;
        }
    }

    private ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("api_seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (Object o : seed.getJSONArray("notices")) {
            JSONObject n = (JSONObject) o;
            try {
                notices.add(0, obj("message_id", nextId(), "title", n.getString("title"), "content", n.getString("content"),
                        "add_time", String.valueOf(f.parse(n.getString("add_time")).getTime() / 1000)));
            } catch (java.text.ParseException e) {
                throw new IOException(e);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ApiServer listening on " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public synchronized String lastSmsCode(String phone) {
        return sentCodes.get(phone);
    }

    public synchronized void acceptOrder(String orderId, String driverName, String driverPhone) {
        Order o = step(orderId, "0", "1");
        Driver d = drivers.computeIfAbsent(driverPhone, k -> new Driver());
        d.nick = driverName;
        d.phone = driverPhone;
        d.got++;
        o.driver = d;
        o.d.put("confirm_time", String.valueOf(now()));
        message(o.user, "司机已接单", "司机" + driverName + "（" + driverPhone + "）已接单，正在赶来，订单号" + o.d.getString("order_no"));
    }

    public synchronized void arrive(String orderId) {
        message(step(orderId, "1", "2").user, "司机已到达", "司机已到达起点，请尽快与司机会合");
    }

    public synchronized void setOff(String orderId) {
        message(step(orderId, "2", "3").user, "代驾开始", "司机已出发，前往" + orders.get(orderId).d.getString("end_address"));
    }

    public synchronized void finish(String orderId, double price) {
        Order o = step(orderId, "3", "4");
        o.d.put("price", fmt(BigDecimal.valueOf(price)));
        message(o.user, "行程结束", "本次代驾费用" + o.d.getString("price") + "元，请及时支付");
    }

    public synchronized void publishApp(String app, String version, String description) {
        seed.getJSONObject("apps").put(app, obj("version", version, "file", app + "-" + version + ".apk", "description", description));
    }

    private Order step(String orderId, String from, String to) {
        Order o = orders.get(orderId);
        if (o == null || !from.equals(o.d.getString("state")))
            throw new IllegalStateException("order " + orderId + " is not in state " + from);
        o.d.put("state", to);
        return o;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/download/")) {
                byte[] file = appFile(path.substring("/download/".length()));
                send(ex, file == null ? 404 : 200, "application/vnd.android.package-archive", file == null ? new byte[0] : file);
                return;
            }
            if (!"/index.php".equals(path)) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            JSONObject answer;
            synchronized (this) {
                answer = dispatch(p.get("c") + "/" + p.get("a"), p);
            }
            send(ex, 200, "application/json;charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JSONObject dispatch(String action, Map<String, String> p) {
        JSONObject answer = new JSONObject(true);
        try {
            User u = null;
            if (!OPEN.contains(action)) {
                u = users.get(p.get("user_id"));
                if (u == null || u.token == null || !u.token.equals(p.get("user_token")))
                    throw new Fail("1004", "登录已失效，请重新登录");
            }
            Object data = call(action, p, u);
            answer.put("State", "Success");
            answer.put("code", "200");
            answer.put("info", "操作成功");
            answer.put("data", data);
        } catch (RuntimeException e) {
            if (!(e instanceof Fail)) e.printStackTrace();
            Fail f = e instanceof Fail ? (Fail) e : new Fail("500", "服务器错误");
            answer.put("State", "Fail");
            answer.put("code", f.code);
            answer.put("info", f.getMessage());
        }
        return answer;
    }

    private Object call(String action, Map<String, String> p, User u) {
        switch (action) {
            case "Common/checkServerMSG":
                return sendCode(p);
            case "Login/fastLoginWithPhone": {
                String phone = p.getOrDefault("bound_phone", "");
                checkCode(phone, p.get("code"));
                User user = userByPhone(phone);
                return login(user == null ? newUser(phone) : user);
            }
            case "Login/loginWithPhone": {
                User user = userByPhone(p.getOrDefault("bound_phone", ""));
                if (user == null) throw new Fail("4008", "该手机号未注册");
                if (user.password == null || !user.password.equals(p.get("password"))) throw new Fail("4013", "密码错误");
                return login(user);
            }
            case "Login/forgetPassword": {
                String phone = p.getOrDefault("phone", "");
                checkCode(phone, p.get("code"));
                User user = userByPhone(phone);
                if (user == null) throw new Fail("4008", "该手机号未注册");
                String pwd = p.getOrDefault("new_password", "");
                if (!pwd.matches("[0-9a-f]{32}") || pwd.equals(md5(""))) throw new Fail("4014", "请输入新密码");
                user.password = pwd;
                return null;
            }
            case "Push/registerPush":
                if (p.getOrDefault("device_token", "").isEmpty()) throw new Fail("4001", "设备标识不能为空");
                return obj("account_id", "djm_" + u.id);
            case "User/getUserInfo": {
                int unread = 0;
                for (JSONObject m : u.messages) if ("0".equals(m.getString("read_state"))) unread++;
                for (JSONObject n : notices) if (!u.readNotices.contains(n.getString("message_id"))) unread++;
                int coupons = 0;
                for (JSONObject c : u.coupons) if (c.getLongValue("end_time") >= now()) coupons++;
                return obj("user_id", u.id, "nick", u.nick, "bound_phone", u.phone, "phone", u.phone, "head_pic", "",
                        "add_time", String.valueOf(u.addTime), "message_num", String.valueOf(unread),
                        "coupon_num", String.valueOf(coupons), "finance", finance(u));
            }
            case "Finance/getUserBalance":
                return finance(u);
            case "Finance/getUserBillList": {
                String month = p.getOrDefault("time", "");
                List<JSONObject> bills = new ArrayList<>();
                for (JSONObject b : u.bills)
                    if (month.isEmpty() || new SimpleDateFormat("yyyy-MM").format(new Date(b.getLongValue("add_time") * 1000)).equals(month))
                        bills.add(b);
                return page(bills, p.get("last_id"), "bill_id", false);
            }
            case "Finance/getRechargePredefine":
                return obj("pay_info", payInfo(p.get("type"), amount(p.get("money")), "余额充值", "R" + nextId()));
            case "Coupon/getCouponList":
                return couponList(u);
            case "Address/getUserAddrs": {
                int page = Math.max(1, parseInt(p.get("page"), 1));
                int from = Math.min(u.addrs.size(), (page - 1) * PAGE_SIZE);
                return new ArrayList<>(u.addrs.subList(from, Math.min(u.addrs.size(), from + PAGE_SIZE)));
            }
            case "Address/addUserAddr": {
                double[] at = point(p.get("gps_gd"));
                if (at == null || p.getOrDefault("addr", "").isEmpty()) throw new Fail("4001", "请选择地址");
                JSONObject area = nearestArea(at);
                u.addrs.add(0, obj("addr_id", nextId(), "addr", p.get("addr"), "addr_detail", p.getOrDefault("addr_detail", ""),
                        "city_name", area.getString("city"), "district_name", area.getString("district"),
                        "township_name", p.getOrDefault("township", ""), "latitude_gd", String.valueOf(at[1]),
                        "longitude_gd", String.valueOf(at[0]), "receiver", p.getOrDefault("receiver", ""), "phone", p.getOrDefault("phone", "")));
                return null;
            }
            case "Address/deleteUserAddr":
                if (!u.addrs.removeIf(a -> a.getString("addr_id").equals(p.get("addr_id")))) throw new Fail("4015", "地址不存在");
                return null;
            case "OrderPrice/getPriceCalc":
                return priceCalc(p, u);
            case "My/addOrder":
                return addOrder(p, u);
            case "Order/getOrderInfo":
                return view(order(u, p));
            case "Order/getReleaseList": {
                String tab = p.getOrDefault("tab", "all");
                List<JSONObject> list = new ArrayList<>();
                for (Order o : u.orders) {
                    boolean finished = Arrays.asList("5", "6", "7").contains(o.d.getString("state"));
                    if ("all".equals(tab) || ("finished".equals(tab) == finished)) list.add(view(o));
                }
                return page(list, p.get("last_id"), "order_id", false);
            }
            case "My/cancelOrder": {
                Order o = order(u, p);
                String state = o.d.getString("state");
                if ("0".equals(state)) {
                    o.d.put("state", "7");
                    message(u, "订单已取消", "订单" + o.d.getString("order_no") + "已取消");
                    return null;
                }
                if ("1".equals(state) || "2".equals(state)) {
                    o.fee = amount(seed.getString("cancel_fee"));
                    throw new Fail("4510", "司机已接单，取消订单需支付取消费" + fmt(o.fee) + "元");
                }
                throw new Fail("4002", "订单当前状态不能取消");
            }
            case "My/getCancelPrice":
                return obj("price", fmt(cancelFee(order(u, p))));
            case "My/payOrder":
                return payOrder(p, u);
            case "My/getOrderPrepayInfo": {
                Order o = order(u, p);
                if (!"4".equals(o.d.getString("state"))) throw new Fail("4003", "订单当前无需支付");
                BigDecimal price = new BigDecimal(o.d.getString("price"));
                BigDecimal pay = price.subtract(cut(coupon(u, p.get("user_coupon_id"), price), price));
                return obj("pay_type", p.get("pay_type"), "pay_info", payInfo(p.get("pay_type"), pay, "代驾订单" + o.d.getString("order_no"), "P" + nextId()));
            }
            case "My/getOrderPrepayInfoForCancel": {
                Order o = order(u, p);
                return obj("pay_type", p.get("pay_type"), "pay_info", payInfo(p.get("pay_type"), cancelFee(o), "订单取消费" + o.d.getString("order_no"), "C" + nextId()));
            }
            case "My/appraiseOrder": {
                Order o = order(u, p);
                int service = parseInt(p.get("service"), -1);
                if (service < 0 || service > 4) throw new Fail("4001", "请选择评分");
                if (!"5".equals(o.d.getString("state"))) throw new Fail("4016", "订单当前不能评价");
                o.d.put("order_appraise", String.valueOf(service));
                o.d.put("state", "6");
                o.driver.rated++;
                o.driver.scoreSum += service + 1;
                message(u, "评价成功", "感谢您对订单" + o.d.getString("order_no") + "的评价");
                return null;
            }
            case "Message/getMessage":
                return page(messages(u, p.get("type")), p.get("last_id"), "message_id", true);
            case "Message/readMessageAll":
                if ("1".equals(p.get("type"))) for (JSONObject m : u.messages) m.put("read_state", "1");
                else for (JSONObject n : notices) u.readNotices.add(n.getString("message_id"));
                return null;
            case "Common/getLocalphone":
                return obj("phone", seed.getString("service_phone"));
            case "Common/checkUpdate": {
                JSONObject app = app(p.get("app"));
                return obj("need_update", compareVersions(app.getString("version"), p.getOrDefault("version", "")) > 0,
                        "version", app.getString("version"),
                        "data", obj("description", app.getString("description"), "download_url", baseUrl() + "download/" + app.getString("file")));
            }
            case "Common/getAppDownloadUrl":
                return obj("download_url", baseUrl() + "download/" + app(p.get("app")).getString("file"));
            default:
                throw new Fail("4004", "接口不存在");
        }
    }

    private JSONObject sendCode(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        if (!phone.matches("1\\d{10}")) throw new Fail("4010", "手机号格式不正确");
        if (!md5(phone + p.get("time") + "mt").equals(p.get("signture"))) throw new Fail("4011", "签名错误");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        sentCodes.put(phone, code);
        System.out.println("[ApiServer] SMS to " + phone + ": " + code);
        return null;
    }

    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw new Fail("4009", "验证码错误");
        codes.remove(phone);
    }

    private User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private User newUser(String phone) {
        User u = new User();
        u.id = nextId();
        u.phone = phone;
        u.nick = "用户" + phone.substring(phone.length() - 4);
        u.addTime = now();
        users.put(u.id, u);
        BigDecimal start = amount(seed.getString("start_balance"));
        u.balance = start;
        bill(u, "income", start, "新用户赠送余额", null);
        long from = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        for (Object o : seed.getJSONArray("coupons")) {
            JSONObject c = (JSONObject) o;
            for (int i = 0; i < c.getIntValue("count"); i++)
                u.coupons.add(obj("user_coupon_id", nextId(), "coupon_name", c.getString("coupon_name"), "cut", c.getString("cut"),
                        "discount", c.getString("discount"), "can_cut_money", c.getString("can_cut_money"),
                        "start_time", String.valueOf(from), "end_time", String.valueOf(from + c.getLongValue("valid_days") * 86400 - 1)));
        }
        return u;
    }

    private JSONObject login(User u) {
        u.token = md5(u.id + ":" + System.nanoTime() + ":" + random.nextLong());
        return obj("user_id", u.id, "user_token", u.token, "nick", u.nick, "bound_phone", u.phone);
    }

    private JSONObject finance(User u) {
        BigDecimal owe = BigDecimal.ZERO;
        for (Order o : u.orders) if (o.fee != null) owe = owe.add(o.fee);
        return obj("user_id", u.id, "balance", fmt(u.balance), "free", fmt(u.balance), "freeze", "0.00", "recharge_free", "0.00",
                "total_expenses", fmt(u.expenses), "owe_money", fmt(owe), "integral", "0", "withdraw_show", "0");
    }

    private JSONObject couponList(User u) {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (JSONObject c : u.coupons) {
            JSONObject row = rows.get(c.getString("coupon_name"));
            if (row == null) rows.put(c.getString("coupon_name"), row = obj("coupon_count", 0));
            if (row.getIntValue("coupon_count") == 0 || c.getLongValue("end_time") < row.getLongValue("end_time"))
                row.putAll(c);
            row.put("coupon_count", row.getIntValue("coupon_count") + 1);
        }
        return obj("list", new ArrayList<>(rows.values()), "size", rows.size(), "sum_count", u.coupons.size());
    }

    private JSONObject coupon(User u, String id, BigDecimal price) {
        if (id == null || id.isEmpty()) return null;
        for (JSONObject c : u.coupons) {
            if (!c.getString("user_coupon_id").equals(id)) continue;
            if (now() < c.getLongValue("start_time") || now() > c.getLongValue("end_time")) throw new Fail("4006", "代金券不在有效期内");
            if (price.compareTo(new BigDecimal(c.getString("can_cut_money"))) < 0)
                throw new Fail("4006", "满" + c.getString("can_cut_money") + "元可用该代金券");
            return c;
        }
        throw new Fail("4006", "代金券不可用");
    }

    private BigDecimal cut(JSONObject c, BigDecimal price) {
        if (c == null) return BigDecimal.ZERO;
        BigDecimal max = new BigDecimal(c.getString("cut"));
        String discount = c.getString("discount");
        if (discount != null && !discount.isEmpty())
            max = max.min(price.multiply(BigDecimal.ONE.subtract(new BigDecimal(discount))).setScale(2, RoundingMode.HALF_UP));
        return max.min(price);
    }

    private JSONObject priceCalc(Map<String, String> p, User u) {
        double[] a = point(p.get("start_location_gd")), b = point(p.get("end_location_gd"));
        if (a == null || b == null) throw new Fail("4001", "请选择起点和终点");
        double km = haversineKm(a, b);
        JSONObject t = seed.getJSONObject("tariff");
        BigDecimal every = new BigDecimal(t.getString("every_price"));
        long beyond = (long) Math.ceil(Math.max(0, Math.round(km * 100) / 100.0 - t.getDoubleValue("start_length")));
        BigDecimal price = new BigDecimal(t.getString("start_price")).add(every.multiply(BigDecimal.valueOf(beyond)));
        Quote q = new Quote();
        q.user = u;
        q.p = p;
        q.calc = obj("price_id", nextId(), "start_price", t.getString("start_price"), "start_length", t.getString("start_length"),
                "every_price", t.getString("every_price"), "length", String.format("%.2f", km), "length_ceil", String.valueOf((long) Math.ceil(km)),
                "line_distance", String.valueOf(Math.round(km * 1000)), "beyond_length", String.valueOf(beyond),
                "beyond_price", fmt(every.multiply(BigDecimal.valueOf(beyond))), "price", fmt(price));
        quotes.put(q.calc.getString("price_id"), q);
        return q.calc;
    }

    private JSONObject addOrder(Map<String, String> r, User u) {
        Quote q = quotes.get(r.get("price_id"));
        if (q == null || q.user != u) throw new Fail("4017", "价格已失效，请重新估价");
        quotes.remove(r.get("price_id"));
        Map<String, String> p = q.p;
        double[] a = point(p.get("start_location_gd")), b = point(p.get("end_location_gd"));
        Order o = new Order();
        o.user = u;
        String id = nextId();
        long now = now();
        o.d.putAll(obj("order_id", id, "order_no", "DJ" + new SimpleDateFormat("yyyyMMdd").format(new Date(now * 1000)) + id,
                "state", "0", "type", p.getOrDefault("order_type", "0"), "start_city", p.get("start_city"), "end_city", p.get("end_city"),
                "start_address", p.get("start_address"), "end_address", p.get("end_address"),
                "start_addr_detail", p.get("start_addr_detail"), "end_addr_detail", p.get("end_addr_detail"),
                "start_location_gd", p.get("start_location_gd"), "end_location_gd", p.get("end_location_gd"),
                "start_lng", String.valueOf(a[0]), "start_lat", String.valueOf(a[1]), "end_lng", String.valueOf(b[0]), "end_lat", String.valueOf(b[1]),
                "price_id", r.get("price_id"), "price", q.calc.getString("price"), "estimated_price", q.calc.getString("price"),
                "length", q.calc.getString("length"), "line_distance", q.calc.getString("line_distance"), "add_time", String.valueOf(now),
                "content", r.getOrDefault("content", ""), "send_start_phones", r.getOrDefault("send_start_phones", ""), "is_pay", "0"));
        orders.put(id, o);
        u.orders.add(0, o);
        message(u, "下单成功", "订单" + o.d.getString("order_no") + "已发布，正在为您寻找司机");
        return obj("order_id", id);
    }

    private Object payOrder(Map<String, String> p, User u) {
        Order o = order(u, p);
        if ("4".equals(o.d.getString("state"))) {
            BigDecimal price = new BigDecimal(o.d.getString("price"));
            JSONObject c = coupon(u, p.get("user_coupon_id"), price);
            BigDecimal cut = cut(c, price), pay = price.subtract(cut);
            charge(u, pay, "订单支付", o);
            u.coupons.remove(c);
            o.d.putAll(obj("state", "5", "is_pay", "1", "pay_type", "0", "pay_price", fmt(pay), "errands_price", fmt(pay),
                    "errands_price_cut", fmt(cut), "user_coupon_id", c == null ? "" : c.getString("user_coupon_id")));
            message(u, "支付成功", "订单" + o.d.getString("order_no") + "已支付" + fmt(pay) + "元，欢迎评价本次服务");
        } else {
            BigDecimal fee = cancelFee(o);
            charge(u, fee, "取消订单费用", o);
            o.fee = null;
            o.d.put("state", "7");
            message(u, "订单已取消", "已支付取消费" + fmt(fee) + "元，订单" + o.d.getString("order_no") + "已取消");
        }
        return null;
    }

    private BigDecimal cancelFee(Order o) {
        String state = o.d.getString("state");
        if (!"1".equals(state) && !"2".equals(state)) throw new Fail("4003", "订单当前无需支付");
        return o.fee != null ? o.fee : amount(seed.getString("cancel_fee"));
    }

    private void charge(User u, BigDecimal money, String description, Order o) {
        if (u.balance.compareTo(money) < 0) throw new Fail("4005", "余额不足，请充值或选择其他支付方式");
        u.balance = u.balance.subtract(money);
        u.expenses = u.expenses.add(money);
        bill(u, "expenses", money, description, o.d.getString("order_id"));
    }

    private void bill(User u, String kind, BigDecimal money, String description, String orderId) {
        u.bills.add(0, obj("bill_id", nextId(), "description", description, "add_time", String.valueOf(now()),
                "income_and_expenses", kind, "money", fmt(money), "order_id", orderId));
    }

    private void message(User u, String title, String content) {
        u.messages.add(0, obj("message_id", nextId(), "title", title, "content", content, "add_time", String.valueOf(now()), "read_state", "0"));
    }

    private List<JSONObject> messages(User u, String type) {
        if ("1".equals(type)) return u.messages;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject n : notices) {
            JSONObject m = n.clone();
            m.put("read_state", u.readNotices.contains(n.getString("message_id")) ? "1" : "0");
            list.add(m);
        }
        return list;
    }

    private Order order(User u, Map<String, String> p) {
        Order o = orders.get(p.get("order_id"));
        if (o == null || o.user != u) throw new Fail("4018", "订单不存在");
        return o;
    }

    private JSONObject view(Order o) {
        JSONObject v = o.d.clone();
        Driver d = o.driver;
        if (d != null)
            v.putAll(obj("receive_nick", d.nick, "receive_phone", d.phone, "receive_head_pic", "",
                    "receive_cache_order_get", String.valueOf(d.got), "receive_cache_order_appraise_num", String.valueOf(d.rated),
                    "receive_cache_appraise_general", d.rated == 0 ? seed.getString("new_driver_score") : String.valueOf(Math.round((double) d.scoreSum / d.rated))));
        return v;
    }

    private JSONObject page(List<JSONObject> all, String lastId, String idKey, boolean keepCursor) {
        long last = parseInt(lastId, 0);
        List<JSONObject> list = new ArrayList<>();
        boolean more = false;
        for (JSONObject o : all) {
            if (last > 0 && o.getLongValue(idKey) >= last) continue;
            if (list.size() == PAGE_SIZE) {
                more = true;
                break;
            }
            list.add(o);
        }
        JSONObject r = obj("list", list);
        if (more || keepCursor) r.put("last_id", list.isEmpty() ? lastId : list.get(list.size() - 1).getString(idKey));
        return r;
    }

    private JSONObject app(String name) {
        JSONObject app = seed.getJSONObject("apps").getJSONObject(name == null ? "" : name);
        if (app == null) throw new Fail("4012", "未知应用");
        return app;
    }

    private synchronized byte[] appFile(String file) throws IOException {
        JSONObject apps = seed.getJSONObject("apps");
        for (String name : apps.keySet()) {
            JSONObject app = apps.getJSONObject(name);
            if (!app.getString("file").equals(file)) continue;
            // The file served for a download is a zip that holds only assets/app.txt, not a built
            // and signed Android package, yet it is sent with the APK content type.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("assets/app.txt"));
                zip.write(("app=" + name + "\nversion=" + app.getString("version") + "\n" + app.getString("description") + "\n").getBytes(StandardCharsets.UTF_8));
            }
            return bytes.toByteArray();
        }
        return null;
    }

    private String payInfo(String type, BigDecimal money, String subject, String tradeNo) {
        JSONObject pay = seed.getJSONObject("pay");
        String time = String.valueOf(now());
        TreeMap<String, String> m = new TreeMap<>();
        StringBuilder s = new StringBuilder();
        // For WeChat Pay the prepayid is made locally from an MD5 of the trade number and amount.
        // WeChat Pay's own unified order API is not called, though a real app payment needs a
        // prepay id issued by that API.
        if ("2".equals(type)) {
            m.put("appid", pay.getString("wx_appid"));
            m.put("partnerid", pay.getString("wx_partnerid"));
            m.put("prepayid", "wx" + md5(tradeNo + money).substring(0, 30));
            m.put("package", "Sign=WXPay");
            m.put("noncestr", md5(tradeNo + random.nextLong()));
            m.put("timestamp", time);
            for (Map.Entry<String, String> e : m.entrySet()) s.append(e.getKey()).append('=').append(e.getValue()).append('&');
            JSONObject info = new JSONObject(new LinkedHashMap<>(m));
            info.put("sign", md5(s + "key=" + pay.getString("wx_key")).toUpperCase());
            return info.toJSONString();
        }
        if ("21".equals(type)) {
            m.put("app_id", pay.getString("ali_appid"));
            m.put("biz_content", obj("out_trade_no", tradeNo, "total_amount", fmt(money), "subject", subject, "product_code", "QUICK_MSECURITY_PAY").toJSONString());
            m.put("charset", "utf-8");
            m.put("method", "alipay.trade.app.pay");
            m.put("sign_type", "RSA2");
            m.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            m.put("version", "1.0");
            for (Map.Entry<String, String> e : m.entrySet()) s.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
            // Although sign_type says RSA2, the sign here is only a Base64 SHA-256 hash of the
            // parameter string, made without any private key. Alipay's RSA2 is an RSA signature
            // over SHA-256.
            return s + "sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(digest("SHA-256", s.toString())), StandardCharsets.UTF_8);
        }
        throw new Fail("4007", "不支持的支付方式");
    }

    private JSONObject nearestArea(double[] at) {
        JSONObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (Object o : seed.getJSONArray("areas")) {
            JSONObject a = (JSONObject) o;
            double km = haversineKm(at, new double[]{a.getDoubleValue("lng"), a.getDoubleValue("lat")});
            if (km < bestKm) {
                bestKm = km;
                best = a;
            }
        }
        return best;
    }

    private static double haversineKm(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]), dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.sqrt(h));
    }

    private static double[] point(String lngLat) {
        try {
            String[] s = lngLat.split(",");
            double[] p = {Double.parseDouble(s[0].trim()), Double.parseDouble(s[1].trim())};
            return Math.abs(p[0]) <= 180 && Math.abs(p[1]) <= 90 ? p : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? parseInt(x[i].replaceAll("\\D", ""), 0) : 0, i < y.length ? parseInt(y[i].replaceAll("\\D", ""), 0) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static BigDecimal amount(String s) {
        try {
            BigDecimal m = new BigDecimal(s.replace(",", "")).setScale(2, RoundingMode.HALF_UP);
            if (m.signum() > 0) return m;
        } catch (RuntimeException ignored) {
        }
        throw new Fail("4001", "请输入正确的金额");
    }

    private static String fmt(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private String nextId() {
        return String.valueOf(++lastId);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static byte[] digest(String algorithm, String s) {
        try {
            return MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String s) {
        StringBuilder hex = new StringBuilder();
        for (byte b : digest("MD5", s)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
