/*
 * State of the backend stand-in (see StubServer): accounts, tokens, SMS codes, goods and their auction rounds,
 * auto-bids, favourites, orders, the coin ledger, messages, share posts and uploads, all in memory, seeded from
 * data.json. Rounds move with time: each request first advances them to the current moment.
 */
package com.android.base.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public final class Store {
    static final String PREPARING = "准备中";
    static final String BIDDING = "竞拍中";
    static final String SOLD = "已成交";

    final JSONObject data;
    final Random random = new Random();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> smsSent = new HashMap<>();
    final Map<Integer, JSONObject> goods = new LinkedHashMap<>();
    final Map<Integer, Round> rounds = new LinkedHashMap<>();
    final Map<String, Round> lastRoundOfToken = new HashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<String, JSONObject> payOrders = new HashMap<>();
    final List<JSONObject> notices = new ArrayList<>();
    final List<JSONObject> basks = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    int nextId = 1;

    /**
     * All state is built from the bundled data.json at construction and kept only in memory, so
     * accounts, bids, orders and uploads end with the process, unlike a backend with storage.
     */
    Store() {
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            data = JSON.parseObject(new String(StubServer.readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        long now = System.currentTimeMillis();
        for (Object good : data.getJSONArray("goods")) {
            JSONObject g = (JSONObject) good;
            goods.put(g.getIntValue("id"), g);
            newRound(g, now);
        }
        for (Object notice : data.getJSONArray("notices")) {
            notices.add(message(((JSONObject) notice).getString("content"), ((JSONObject) notice).getString("remark")));
        }
        for (Map.Entry<String, Object> page : data.getJSONObject("static").getJSONObject("html").entrySet()) {
            files.put(page.getKey() + ".html", ("<html><body>" + page.getValue() + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- state ----

    static final class User {
        int id;
        String tel = "";
        String password = "";
        String nickName = "";
        String header = "";
        String thirdParty = "";
        String jpushId = "";
        int rechargeMoney;
        int sendMoney;
        final JSONObject consignee = new JSONObject();
        final List<JSONObject> messages = new ArrayList<>();
        final Set<Integer> readNotices = new HashSet<>();
        final Set<String> favourites = new HashSet<>();
        final List<JSONObject> bills = new ArrayList<>();
    }

    static final class Round {
        int id;
        JSONObject good;
        String status = PREPARING;
        long startAt;
        long deadline;
        long lastReset;
        double price;
        User leader;
        long dealTime;
        final List<JSONObject> records = new ArrayList<>();
        final Map<Integer, int[]> autoBids = new LinkedHashMap<>();
    }

    static final class Order {
        Round round;
        User user;
        String status = "wp";
    }

    Round newRound(JSONObject good, long now) {
        Round round = new Round();
        round.id = nextId++;
        round.good = good;
        round.price = good.getDoubleValue("start_price");
        round.startAt = now + good.getIntValue("start_countdown") * 1000L;
        round.lastReset = now;
        rounds.put(round.id, round);
        return round;
    }

    Round currentRound(int goodId) {
        Round current = null;
        for (Round round : rounds.values()) {
            if (round.good.getIntValue("id") == goodId && !round.status.equals(SOLD)) {
                current = round;
            }
        }
        return current;
    }

    /** Moves every open round to time now: starts it, lets auto-bids answer, sells it when its window ends. */
    void advance(long now) {
        for (Round round : new ArrayList<>(rounds.values())) {
            if (round.status.equals(PREPARING) && now >= round.startAt) {
                round.status = BIDDING;
                round.deadline = round.startAt + round.good.getIntValue("bid_countdown") * 1000L;
                round.lastReset = round.startAt;
            }
            if (round.status.equals(BIDDING)) {
                runAutoBids(round, Math.min(now, round.deadline));
                if (now >= round.deadline) {
                    if (round.leader == null) {
                        round.deadline = now + round.good.getIntValue("bid_countdown") * 1000L;
                    } else {
                        sell(round, now);
                    }
                }
            }
        }
    }

    void runAutoBids(Round round, long at) {
        boolean bid = true;
        while (bid) {
            bid = false;
            for (Map.Entry<Integer, int[]> auto : round.autoBids.entrySet()) {
                User user = users.get(auto.getKey());
                if (auto.getValue()[1] > 0 && user != round.leader) {
                    if (pay(user, round)) {
                        placeBid(round, user, at);
                        auto.getValue()[1]--;
                        auto.getValue()[2]++;
                        bid = true;
                    } else {
                        auto.getValue()[1] = 0;
                    }
                }
            }
        }
    }

    /** Takes one bid's coins: recharge coins only when the good says so, else gift coins first. */
    boolean pay(User user, Round round) {
        int cost = round.good.getIntValue("offer_price");
        boolean onlyRecharge = "y".equals(round.good.getString("only_recharge"));
        int available = onlyRecharge ? user.rechargeMoney : user.rechargeMoney + user.sendMoney;
        if (available < cost) {
            return false;
        }
        int fromGift = onlyRecharge ? 0 : Math.min(user.sendMoney, cost);
        user.sendMoney -= fromGift;
        user.rechargeMoney -= cost - fromGift;
        user.bills.add(bill("out", "-", cost, "出价 " + round.good.getString("name")));
        return true;
    }

    void placeBid(Round round, User user, long at) {
        round.price = Math.round((round.price + round.good.getDoubleValue("single_price")) * 100) / 100.0;
        round.leader = user;
        round.lastReset = at;
        round.deadline = at + round.good.getIntValue("bid_countdown") * 1000L;
        for (JSONObject record : round.records) {
            record.put("status", "出局");
        }
        JSONObject record = new JSONObject(true);
        record.put("nick_name", user.nickName);
        record.put("address", user.consignee.getString("province_name") == null ? "" : user.consignee.getString("province_name"));
        record.put("offer_price", round.price);
        record.put("status", "领先");
        round.records.add(0, record);
    }

    void sell(Round round, long now) {
        round.status = SOLD;
        round.dealTime = round.deadline;
        Order order = new Order();
        order.round = round;
        order.user = round.leader;
        orders.put(round.id, order);
        round.leader.messages.add(0, message("恭喜您拍中" + round.good.getString("name"),
                "您以￥" + round.price + "拍中第" + round.id + "期" + round.good.getString("name") + "，请在我的竞拍中付款。"));
        newRound(round.good, now);
    }

    JSONObject message(String content, String remark) {
        JSONObject msg = new JSONObject(true);
        msg.put("id", nextId++);
        msg.put("content", content);
        msg.put("remark", remark);
        msg.put("create_time", time(System.currentTimeMillis()));
        msg.put("isRead", 0);
        return msg;
    }

    JSONObject bill(String kind, String operate, int value, String sketch) {
        JSONObject bill = new JSONObject(true);
        bill.put("kind", kind);
        bill.put("create_time", time(System.currentTimeMillis()));
        bill.put("operate", operate);
        bill.put("operate_value", String.valueOf(value));
        bill.put("unit", "拍币");
        bill.put("sketch", sketch);
        return bill;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    byte[] file(String name) {
        synchronized (this) {
            return files.get(name);
        }
    }

    /** Id of the open round of a good. */
    public synchronized int roundOf(int goodId) {
        return currentRound(goodId).id;
    }

    /** Another bidder: the account of token sets count auto-bids on a round. */
    public synchronized void bidAs(String token, int roundId, int count) {
        advance(System.currentTimeMillis());
        lastRoundOfToken.put(token, rounds.get(roundId));
        Map<String, String> form = new HashMap<>();
        form.put("", String.valueOf(count));
        commitBid(form, tokens.get(token), token);
    }

    /** The round's countdown runs out now: it is sold to its leader. */
    public synchronized void expire(int roundId) {
        advance(System.currentTimeMillis());
        rounds.get(roundId).deadline = System.currentTimeMillis();
        advance(System.currentTimeMillis());
    }

    /** Test and back-office step: an order moves on (paid and shipped happen outside the app). */
    public synchronized void setOrderStatus(int orderId, String status) {
        orders.get(orderId).status = status;
    }

    // ---- answers ----

    public StubServer.Answer answer(String endpoint, Map<String, String> form, Map<String, byte[]> upload, String base) {
        String token = form.getOrDefault("token", "");
        User user = tokens.get(token);
        switch (endpoint) {
            case "common/getSystemTime":
                return ok(obj("timestamp", System.currentTimeMillis()));
            case "common/getAppVersion":
                return appVersion(form);
            case "common/getStaticData":
                return ok(staticData(base));
            case "city/getCityData":
                return ok(obj("provinceList", cityTree()));
            case "userLogin/getSmsCode":
                return smsCode(form);
            case "userLogin/register":
                return register(form);
            case "userLogin/userLogin":
                return login(form);
            case "userLogin/thirdPartyUserLogin":
                return thirdPartyLogin(form);
            case "userLogin/resetPassword":
                return resetPassword(form);
            case "homePage/getHomePageData":
                return ok(homeData(base));
            case "goodType/getTypeList":
                return ok(obj("typeList", types()));
            case "homePage/getGoodBidList":
                return roundList(form, user, "", base);
            case "goodType/getGoodBidList":
                return roundList(form, user, "0", base);
            case "homePage/updateBidList":
                return updateBidList(form);
            case "deal/getDealList":
                return ok(obj("dealList", page(dealList(null, base), form, 20)));
            case "homePage/goodBidDetail":
                return detail(form, user, token, base);
            case "homePage/getBidRecordList":
                Round round = rounds.get(parseInt(form.get("")));
                return round == null ? fail("没有该竞拍") : ok(obj("bidRecordList", round.records));
            case "homePage/getBaskList":
                return new StubServer.Answer(StubServer.BLANK, "", obj("", page(baskList(form.getOrDefault("good_id", ""), null), form, 20)));
            case "homePage/getCompleteList":
                return ok(obj("completeList", page(dealList(form.getOrDefault("good_id", ""), base), form, 20)));
            default:
                break;
        }
        if (user == null) {
            return new StubServer.Answer(StubServer.EXPIRED, "登录已失效，请重新登录", null);
        }
        switch (endpoint) {
            case "userLogin/autoLogin":
                tokens.remove(token);
                user.jpushId = form.getOrDefault("jpush_id", "");
                return ok(obj("token", issueToken(user)));
            case "personalCenter/getUserInfo":
                return new StubServer.Answer(StubServer.BLANK, "", obj("userInfoMap", userInfo(user)));
            case "personalCenter/updateUserInfo":
                return updateUserInfo(form, user);
            case "personalCenter/bind":
            case "personalCenter/unbind":
                return bind(endpoint.endsWith("unbind"), form, user);
            case "common/uploadFile":
                return uploadFile(upload, base);
            case "homePage/getCollectionBidList":
                return roundList(form, user, null, base);
            case "homePage/collectionBid":
                return collect(form, user);
            case "homePage/commitBid":
                return commitBid(form, user, token);
            case "homePage/getMessageList":
                return messageList(form, user);
            case "homePage/messageDetail":
                return messageDetail(form, user);
            case "personalCenter/getBidList":
                return ok(obj("bidList", page(bidList(form.getOrDefault("type", ""), user, base), form, 20)));
            case "personalCenter/getUserOperateInMoneyList":
                return ok(obj("billList", page(bills(form.getOrDefault("type", ""), user), form, 20)));
            case "personalCenter/orderDetail":
                return orderDetail(form, user, base);
            case "personalCenter/receiveGood":
                return orderStep(form, user, "ws", "wb", "确认收货成功");
            case "personalCenter/publishBask":
                return publishBask(form, user, base);
            case "personalCenter/getBaskList":
                return ok(obj("baskList", page(baskList(null, user), form, 20)));
            case "personalCenter/genOrder":
                return genOrder(form, user);
            default:
                return fail("unknown endpoint " + endpoint);
        }
    }

    static StubServer.Answer ok(Object data) {
        return new StubServer.Answer(StubServer.OK, "成功", data);
    }

    static StubServer.Answer fail(String msg) {
        return new StubServer.Answer(StubServer.FAIL, msg, null);
    }

    static JSONObject obj(String key, Object value) {
        JSONObject json = new JSONObject(true);
        json.put(key, value);
        return json;
    }

    static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    static <T> List<T> page(List<T> all, Map<String, String> form, int defaultLimit) {
        int limit = parseInt(form.get("limitNum"));
        if (limit <= 0) {
            limit = defaultLimit;
        }
        int from = Math.max(0, (Math.max(1, parseInt(form.get("page"))) - 1) * limit);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size())));
    }

    String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    StubServer.Answer appVersion(Map<String, String> form) {
        JSONObject version = data.getJSONObject("version");
        JSONObject answer = obj("is_new", parseInt(form.get("version_code")) >= version.getIntValue("version_code") ? "y" : "n");
        answer.put("newVersion", version);
        answer.put("payTypeList", data.getJSONArray("payTypeList"));
        return ok(answer);
    }

    /** Test and release step: a newer version is published. */
    public synchronized void publishVersion(String version, int versionCode, String isMust) {
        JSONObject v = data.getJSONObject("version");
        v.put("version", version);
        v.put("version_code", versionCode);
        v.put("is_must", isMust);
    }

    JSONObject staticData(String base) {
        JSONObject config = data.getJSONObject("static");
        JSONObject answer = new JSONObject(true);
        for (String key : new String[]{"service_qq", "service_time", "share_title", "share_content"}) {
            answer.put(key, config.getString(key));
        }
        for (Map.Entry<String, Object> page : config.getJSONObject("pages").entrySet()) {
            answer.put(page.getKey(), base + StubServer.FILES + page.getValue() + ".html");
        }
        return answer;
    }

    JSONArray cityTree() {
        JSONArray provinces = new JSONArray();
        for (Object p : data.getJSONArray("cities")) {
            JSONObject province = (JSONObject) p;
            JSONArray cities = new JSONArray();
            for (Object c : province.getJSONArray("cities")) {
                JSONObject city = (JSONObject) c;
                JSONObject cityJson = region(city);
                cityJson.put("countyList", city.getJSONArray("counties"));
                cities.add(cityJson);
            }
            JSONObject provinceJson = region(province);
            provinceJson.put("cityList", cities);
            provinces.add(provinceJson);
        }
        return provinces;
    }

    static JSONObject region(JSONObject region) {
        JSONObject json = obj("id", region.getString("id"));
        json.put("name", region.getString("name"));
        return json;
    }

    String regionName(String id) {
        for (Object p : data.getJSONArray("cities")) {
            JSONObject province = (JSONObject) p;
            if (province.getString("id").equals(id)) {
                return province.getString("name");
            }
            for (Object c : province.getJSONArray("cities")) {
                JSONObject city = (JSONObject) c;
                if (city.getString("id").equals(id)) {
                    return city.getString("name");
                }
                for (Object k : city.getJSONArray("counties")) {
                    if (((JSONObject) k).getString("id").equals(id)) {
                        return ((JSONObject) k).getString("name");
                    }
                }
            }
        }
        return "";
    }

    // ---- accounts ----

    StubServer.Answer smsCode(Map<String, String> form) {
        String phone = form.getOrDefault("", "");
        if (!phone.matches("1\\d{10}")) {
            return fail("手机号码格式错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "/" + form.getOrDefault("type", ""), code);
        smsSent.put(phone + "/" + form.getOrDefault("type", ""), System.currentTimeMillis());
        // No SMS goes out: the code is only printed to standard output and kept for lastSmsCode,
        // where a tester reads it.
        System.out.println("SMS code for " + phone + " (type '" + form.getOrDefault("type", "") + "'): " + code);
        return ok(new JSONObject());
    }

    /** Whether code is the one last sent to phone for type, within 5 minutes; a right code is used up. */
    boolean checkCode(String phone, String type, String code) {
        Long sent = smsSent.get(phone + "/" + type);
        boolean right = code != null && !code.isEmpty() && code.equals(smsCodes.get(phone + "/" + type))
                && System.currentTimeMillis() - sent <= 5 * 60 * 1000;
        if (right) {
            smsCodes.remove(phone + "/" + type);
        }
        return right;
    }

    /** The last SMS code sent to phone for type (the log a tester reads). */
    public synchronized String lastSmsCode(String phone, String type) {
        return smsCodes.get(phone + "/" + type);
    }

    User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.tel.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    User newUser(String nickName) {
        User user = new User();
        user.id = nextId++;
        user.nickName = nickName;
        user.sendMoney = data.getIntValue("registerGift");
        user.bills.add(bill("in", "+", user.sendMoney, "注册赠送"));
        users.put(user.id, user);
        return user;
    }

    /** Test and back-office step: an account with a password, logged in; returns its token. */
    public synchronized String createUser(String phone, String password, int rechargeMoney) {
        User user = newUser(phone);
        user.tel = phone;
        user.password = password;
        user.rechargeMoney = rechargeMoney;
        return issueToken(user);
    }

    StubServer.Answer register(Map<String, String> form) {
        String phone = form.getOrDefault("login_id", "");
        if (userByPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        if (!checkCode(phone, "", form.get("sms_code"))) {
            return fail("验证码错误");
        }
        User user = newUser("用户" + phone.substring(phone.length() - 4));
        user.tel = phone;
        user.password = form.getOrDefault("password", "");
        return ok(obj("token", issueToken(user)));
    }

    StubServer.Answer login(Map<String, String> form) {
        User user = userByPhone(form.getOrDefault("login_id", ""));
        if (user == null || !user.password.equals(form.get("password"))) {
            return fail("账号或密码错误");
        }
        user.jpushId = form.getOrDefault("jpush_id", "");
        return ok(obj("token", issueToken(user)));
    }

    StubServer.Answer thirdPartyLogin(Map<String, String> form) {
        String key = form.getOrDefault("login_type", "") + "/" + form.getOrDefault("third_party_login_id", "");
        User found = null;
        for (User user : users.values()) {
            if (user.thirdParty.equals(key)) {
                found = user;
            }
        }
        if (found == null) {
            found = newUser(form.getOrDefault("nick_name", ""));
            found.thirdParty = key;
            found.header = form.getOrDefault("header", "");
        }
        return ok(obj("token", issueToken(found)));
    }

    StubServer.Answer resetPassword(Map<String, String> form) {
        String phone = form.getOrDefault("login_id", "");
        User user = userByPhone(phone);
        if (user == null) {
            return fail("该手机号未注册");
        }
        if (!checkCode(phone, "", form.get("sms_code"))) {
            return fail("验证码错误");
        }
        user.password = form.getOrDefault("resetPassword", "");
        return new StubServer.Answer(StubServer.BLANK, "密码已重置", new JSONObject());
    }

    StubServer.Answer bind(boolean unbind, Map<String, String> form, User user) {
        String phone = form.getOrDefault("", "");
        if (!checkCode(phone, unbind ? "4" : "5", form.get("sms_code"))) {
            return fail("验证码错误");
        }
        if (unbind ? !phone.equals(user.tel) : userByPhone(phone) != null) {
            return fail(unbind ? "手机号与绑定的不一致" : "该手机号已被绑定");
        }
        user.tel = unbind ? "" : phone;
        return new StubServer.Answer(StubServer.BLANK, unbind ? "解绑成功" : "绑定成功", new JSONObject());
    }

    JSONObject userInfo(User user) {
        JSONObject info = new JSONObject(true);
        info.put("id", user.id);
        info.put("tel", user.tel);
        info.put("nick_name", user.nickName);
        info.put("header", user.header);
        info.put("recharge_money", user.rechargeMoney);
        info.put("send_money", user.sendMoney);
        for (String key : new String[]{"consignee_name", "consignee_tel", "consignee_qq", "consignee_alipay_id", "consignee_alipay_name",
                "consignee_province_id", "consignee_city_id", "consignee_county_id", "consignee_detaile_address", "consignee_remark"}) {
            info.put(key, user.consignee.getString(key) == null ? "" : user.consignee.getString(key));
        }
        info.put("province_name", regionName(info.getString("consignee_province_id")));
        info.put("city_name", regionName(info.getString("consignee_city_id")));
        info.put("county_name", regionName(info.getString("consignee_county_id")));
        return info;
    }

    StubServer.Answer updateUserInfo(Map<String, String> form, User user) {
        if (!form.getOrDefault("nick_name", "").isEmpty()) {
            user.nickName = form.get("nick_name");
        }
        user.header = form.getOrDefault("header", user.header);
        for (Map.Entry<String, String> field : form.entrySet()) {
            if (field.getKey().startsWith("consignee_")) {
                user.consignee.put(field.getKey(), field.getValue());
            }
        }
        user.consignee.put("province_name", regionName(user.consignee.getString("consignee_province_id")));
        return ok(new JSONObject());
    }

    StubServer.Answer uploadFile(Map<String, byte[]> upload, String base) {
        if (upload.isEmpty()) {
            return fail("没有文件");
        }
        Map.Entry<String, byte[]> file = upload.entrySet().iterator().next();
        String name = nextId++ + "_" + file.getKey();
        files.put(name, file.getValue());
        return ok(obj("filePath", base + StubServer.FILES + name));
    }

    // ---- goods and rounds ----

    JSONObject homeData(String base) {
        JSONObject answer = obj("hotTypeMap", typeJson(data.getIntValue("hotType")));
        JSONArray ads = new JSONArray();
        for (Object a : data.getJSONArray("ads")) {
            JSONObject ad = (JSONObject) ((JSONObject) a).clone();
            ad.put("img", base + StubServer.FILES + ad.getString("img"));
            if ("url".equals(ad.getString("target_type"))) {
                ad.put("url", base + StubServer.FILES + ad.getString("url") + ".html");
            }
            ads.add(ad);
        }
        answer.put("adList", ads);
        return answer;
    }

    JSONObject typeJson(int id) {
        for (Object t : data.getJSONArray("types")) {
            JSONObject type = (JSONObject) t;
            if (type.getIntValue("id") == id) {
                JSONObject json = obj("id", id);
                json.put("good_info_type_name", type.getString("name"));
                json.put("good_info_type_header", "");
                json.put("sort_num", type.getIntValue("sort_num"));
                json.put("remark", "");
                json.put("create_time", 0);
                return json;
            }
        }
        return null;
    }

    JSONArray types() {
        JSONArray types = new JSONArray();
        for (Object t : data.getJSONArray("types")) {
            types.add(typeJson(((JSONObject) t).getIntValue("id")));
        }
        return types;
    }

    /** Current rounds: of one type (allType = all), or of the user's favourite goods when allType is null. */
    StubServer.Answer roundList(Map<String, String> form, User user, String allType, String base) {
        String typeId = form.getOrDefault("type_id", "");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject good : goods.values()) {
            boolean favourite = user != null && user.favourites.contains(good.getString("id"));
            boolean wanted = allType == null ? favourite : typeId.equals(allType) || typeId.equals(good.getString("type"));
            Round round = currentRound(good.getIntValue("id"));
            if (wanted && round != null) {
                JSONObject shop = roundJson(round, base);
                shop.put("isCollection", favourite ? 1 : 0);
                list.add(shop);
            }
        }
        return new StubServer.Answer(StubServer.BLANK, "", obj("", page(list, form, 10)));
    }

    /** Live state of the rounds named in ids, in the order of ids. */
    StubServer.Answer updateBidList(Map<String, String> form) {
        List<JSONObject> list = new ArrayList<>();
        for (String id : form.getOrDefault("ids", "").split(",")) {
            Round round = rounds.get(parseInt(id.trim()));
            if (round != null) {
                list.add(roundJson(round, ""));
            }
        }
        return ok(obj("", list));
    }

    /** Address of a good's picture. */
    static String goodHeader(JSONObject good, String base) {
        return base + StubServer.FILES + "good" + good.getString("id") + ".png";
    }

    JSONObject roundJson(Round round, String base) {
        long now = System.currentTimeMillis();
        JSONObject good = round.good;
        JSONObject json = new JSONObject(true);
        json.put("id", round.id);
        json.put("good_info_id", good.getString("id"));
        json.put("good_name", good.getString("name"));
        json.put("good_header", goodHeader(good, base));
        json.put("good_info_type_watermark", "");
        json.put("current_price", round.price);
        json.put("current_user_nick_name", round.leader == null ? "" : round.leader.nickName);
        json.put("status", round.status);
        long left = round.status.equals(PREPARING) ? round.startAt - now : round.status.equals(BIDDING) ? round.deadline - now : 0;
        int seconds = (int) Math.max(0, (left + 999) / 1000);
        json.put("countdown", seconds);
        json.put("bid_countdown", String.valueOf(seconds));
        json.put("start_countdown", good.getString("start_countdown"));
        json.put("last_reset_countdown_time", round.lastReset);
        return json;
    }

    StubServer.Answer detail(Map<String, String> form, User user, String token, String base) {
        Round round = rounds.get(parseInt(form.get("")));
        if (round == null) {
            round = currentRound(parseInt(form.get("good_id")));
        }
        if (round == null) {
            return fail("没有该竞拍");
        }
        if (!token.isEmpty()) {
            lastRoundOfToken.put(token, round);
        }
        JSONObject good = round.good;
        JSONObject info = roundJson(round, base);
        info.put("good_imgs", info.getString("good_header") + "||" + base + StubServer.FILES + "good" + good.getString("id") + "b.png");
        info.put("good_price", good.getIntValue("price"));
        info.put("good_start_price", good.getString("start_price"));
        info.put("good_single_price", good.getDoubleValue("single_price"));
        info.put("good_single_offer_price", good.getIntValue("offer_price"));
        info.put("good_start_bid_time", good.getString("start_bid_time"));
        info.put("return_rate", good.getDoubleValue("return_rate"));
        info.put("is_only_recharge", good.getString("only_recharge"));
        info.put("bid_record_num", round.records.size());
        info.put("isCollection", user != null && user.favourites.contains(good.getString("id")) ? 1 : 0);
        int[] auto = user == null ? null : round.autoBids.get(user.id);
        if (auto != null && auto[1] > 0 && !round.status.equals(SOLD)) {
            JSONObject userBid = new JSONObject(true);
            userBid.put("bid_id", String.valueOf(round.id));
            userBid.put("user_id", String.valueOf(user.id));
            userBid.put("bid_num", String.valueOf(auto[0]));
            userBid.put("last_num", String.valueOf(auto[1]));
            userBid.put("now_num", String.valueOf(auto[2]));
            userBid.put("is_bid_over", "n");
            info.put("userBidMap", userBid);
        }
        JSONObject detail = obj("bidInfoMap", info);
        detail.put("bidRecordList", round.records.subList(0, Math.min(5, round.records.size())));
        JSONObject newDeal = new JSONObject(true);
        for (Round sold : rounds.values()) {
            if (sold.good == good && sold.status.equals(SOLD)) {
                newDeal.put("nick_name", sold.leader.nickName);
                newDeal.put("header", sold.leader.header);
                newDeal.put("good_name", good.getString("name"));
                newDeal.put("good_deal_price", sold.price);
            }
        }
        detail.put("newDealMap", newDeal);
        return ok(detail);
    }

    StubServer.Answer commitBid(Map<String, String> form, User user, String token) {
        Round round = lastRoundOfToken.get(token);
        int count = parseInt(form.get(""));
        if (round == null || round.status.equals(SOLD)) {
            return fail("本期竞拍已结束");
        }
        if (count <= 0) {
            return fail("请输入竞拍次数");
        }
        round.autoBids.put(user.id, new int[]{count, count, 0});
        if (round.status.equals(BIDDING)) {
            runAutoBids(round, System.currentTimeMillis());
        }
        return ok(new JSONObject());
    }

    StubServer.Answer collect(Map<String, String> form, User user) {
        String goodId = form.getOrDefault("good_id", "");
        boolean added = user.favourites.add(goodId);
        if (!added) {
            user.favourites.remove(goodId);
        }
        return new StubServer.Answer(StubServer.OK, added ? "收藏成功" : "取消收藏成功", obj("isCollection", added ? 1 : 0));
    }

    /** Sold rounds, the last sold first: of one good, or of all goods when goodId is null. */
    List<JSONObject> dealList(String goodId, String base) {
        List<Round> sold = new ArrayList<>();
        for (Round round : rounds.values()) {
            if (round.status.equals(SOLD) && (goodId == null || goodId.equals(round.good.getString("id")))) {
                sold.add(0, round);
            }
        }
        sold.sort((a, b) -> Long.compare(b.dealTime, a.dealTime));
        List<JSONObject> list = new ArrayList<>();
        for (Round round : sold) {
            JSONObject deal = roundJson(round, base);
            deal.put("nick_name", round.leader.nickName);
            deal.put("header", round.leader.header);
            deal.put("deal_user_id", String.valueOf(round.leader.id));
            deal.put("good_deal_price", round.price);
            deal.put("good_deal_time", time(round.dealTime));
            deal.put("save_rate", 1 - round.price / round.good.getIntValue("price"));
            list.add(deal);
        }
        return list;
    }

    // ---- the user's auctions, orders and posts ----

    List<JSONObject> bidList(String type, User user, String base) {
        List<JSONObject> list = new ArrayList<>();
        for (Round round : rounds.values()) {
            int[] auto = round.autoBids.get(user.id);
            if (auto == null) {
                continue;
            }
            Order order = orders.get(round.id);
            boolean won = order != null && order.user == user;
            boolean wanted = type.equals("我在拍") ? !round.status.equals(SOLD)
                    : type.equals("已拍中") ? won
                    : type.equals("待付款") ? won && order.status.equals("wp")
                    : type.equals("待晒单") ? won && order.status.equals("wb") : true;
            if (!wanted) {
                continue;
            }
            JSONObject bid = roundJson(round, base);
            bid.put("status", round.status.equals(SOLD) ? "io" : "ing");
            bid.put("status_show", round.status);
            bid.put("good_price", round.good.getIntValue("price"));
            bid.put("current_user_id", round.leader == null ? "" : String.valueOf(round.leader.id));
            bid.put("all_num", String.valueOf(auto[2]));
            bid.put("bid_num", String.valueOf(auto[0]));
            bid.put("now_num", String.valueOf(auto[2]));
            bid.put("is_get", won ? "y" : "n");
            bid.put("order_status", won ? order.status : "");
            bid.put("deliver_type", round.good.getString("deliver_type"));
            bid.put("good_deal_time", round.status.equals(SOLD) ? time(round.dealTime) : "");
            bid.put("save_rate", 1 - round.price / round.good.getIntValue("price"));
            bid.put("return_rate", round.good.getString("return_rate"));
            bid.put("return_send_money", 0);
            list.add(0, bid);
        }
        return list;
    }

    List<JSONObject> bills(String type, User user) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject bill : user.bills) {
            if (bill.getString("kind").equals(type.equals("out") ? "out" : "in")) {
                list.add(0, bill);
            }
        }
        return list;
    }

    StubServer.Answer orderDetail(Map<String, String> form, User user, String base) {
        Order order = orders.get(parseInt(form.get("")));
        if (order == null || order.user != user) {
            return fail("没有该订单");
        }
        Round round = order.round;
        JSONObject map = new JSONObject(true);
        map.put("id", round.id);
        map.put("good_name", round.good.getString("name"));
        map.put("good_header", goodHeader(round.good, base));
        map.put("good_price", round.good.getIntValue("price"));
        map.put("good_deal_price", round.price);
        map.put("good_deal_time", time(round.dealTime));
        map.put("save_rate", 1 - round.price / round.good.getIntValue("price"));
        map.put("nick_name", user.nickName);
        map.put("header", user.header);
        map.put("order_status", order.status);
        map.put("deliver_type", round.good.getString("deliver_type"));
        JSONObject info = userInfo(user);
        for (String key : new String[]{"consignee_name", "consignee_tel", "consignee_qq", "consignee_alipay_id", "consignee_alipay_name", "consignee_remark"}) {
            map.put(key, info.getString(key));
        }
        map.put("consignee_address", info.getString("province_name") + info.getString("city_name") + info.getString("county_name")
                + info.getString("consignee_detaile_address"));
        map.put("courier_name", order.status.equals("wp") || order.status.equals("wc") ? "" : "顺丰速运");
        map.put("courier_id", order.status.equals("wp") || order.status.equals("wc") ? "" : "SF" + (100000 + round.id));
        return ok(obj("orderMap", map));
    }

    StubServer.Answer orderStep(Map<String, String> form, User user, String from, String to, String msg) {
        Order order = orders.get(parseInt(form.get("")));
        if (order == null || order.user != user || !order.status.equals(from)) {
            return fail("订单状态不允许该操作");
        }
        order.status = to;
        return new StubServer.Answer(StubServer.OK, msg, new JSONObject());
    }

    StubServer.Answer publishBask(Map<String, String> form, User user, String base) {
        Order order = orders.get(parseInt(form.get("")));
        StubServer.Answer answer = orderStep(form, user, "wb", "wd", "晒单成功");
        if (!answer.code.equals(StubServer.OK)) {
            return answer;
        }
        JSONObject bask = new JSONObject(true);
        bask.put("id", nextId++);
        bask.put("user", user.id);
        bask.put("good_info_id", order.round.good.getString("id"));
        bask.put("nick_name", user.nickName);
        bask.put("header", user.header);
        bask.put("good_name", order.round.good.getString("name"));
        bask.put("good_header", goodHeader(order.round.good, base));
        bask.put("bask_content", form.getOrDefault("bask_content", ""));
        bask.put("bask_imgs", form.getOrDefault("bask_imgs", ""));
        bask.put("bask_time", time(System.currentTimeMillis()));
        basks.add(0, bask);
        return answer;
    }

    /** Share posts, newest first: of one good ("" = all), or of one user. */
    List<JSONObject> baskList(String goodId, User user) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject bask : basks) {
            if (user != null ? bask.getIntValue("user") == user.id : goodId.isEmpty() || goodId.equals(bask.getString("good_info_id"))) {
                list.add(bask);
            }
        }
        return list;
    }

    StubServer.Answer messageList(Map<String, String> form, User user) {
        boolean notice = "notice".equals(form.get("type"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject msg : notice ? notices : user.messages) {
            JSONObject copy = (JSONObject) msg.clone();
            if (notice) {
                copy.put("isRead", user.readNotices.contains(msg.getIntValue("id")) ? 1 : 0);
            }
            list.add(copy);
        }
        return new StubServer.Answer(StubServer.BLANK, "", obj("", page(list, form, 20)));
    }

    StubServer.Answer messageDetail(Map<String, String> form, User user) {
        int id = parseInt(form.get(""));
        for (JSONObject msg : user.messages) {
            if (msg.getIntValue("id") == id) {
                msg.put("isRead", 1);
                return ok(msg);
            }
        }
        for (JSONObject msg : notices) {
            if (msg.getIntValue("id") == id) {
                user.readNotices.add(id);
                JSONObject copy = (JSONObject) msg.clone();
                copy.put("isRead", 1);
                return ok(copy);
            }
        }
        return fail("没有该消息");
    }

    // ---- payment orders (paying is not rebuilt) ----

    StubServer.Answer genOrder(Map<String, String> form, User user) {
        String type = form.getOrDefault("order_type", "");
        if (type.equals("good")) {
            Order order = orders.get(parseInt(form.get("")));
            if (order == null || order.user != user || !order.status.equals("wp")) {
                return fail("订单状态不允许该操作");
            }
        } else if (parseInt(form.get("all_price")) <= 0) {
            return fail("请输入充值金额");
        }
        String orderId = "P" + nextId++;
        JSONObject payOrder = obj("order_id", orderId);
        payOrder.put("order_type", type);
        payOrder.put("pay_type", form.getOrDefault("pay_type", ""));
        payOrder.put("all_price", form.getOrDefault("all_price", ""));
        payOrder.put("user", user.id);
        payOrder.put("status", "unpaid");
        payOrders.put(orderId, payOrder);
        JSONObject answer = obj("order_id", orderId);
        // Neither pay answer is signed: the Alipay order string carries no app id or signature,
        // and the WeChat map has an empty sign, so neither payment SDK can complete a payment with
        // them.
        answer.put("orderInfo", "out_trade_no=" + orderId + "&total_amount=" + payOrder.getString("all_price") + "&subject=" + type);
        JSONObject wx = obj("partnerid", "stand-in");
        wx.put("prepayid", orderId);
        wx.put("package_str", "Sign=WXPay");
        wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.put("sign", "");
        answer.put("wxPayMap", wx);
        return ok(answer);
    }

    /** The web cashier's page: it shows the order, which stays unpaid because paying is not rebuilt. */
    public synchronized String orderPage(Map<String, String> form) {
        JSONObject payOrder = payOrders.get(form.getOrDefault("order_id", ""));
        User user = tokens.get(form.getOrDefault("token", ""));
        if (payOrder == null || user == null || payOrder.getIntValue("user") != user.id) {
            return "<html><body><h1>订单不存在</h1></body></html>";
        }
        return "<html><body><h1>订单 " + payOrder.getString("order_id") + "</h1><p>金额：￥" + payOrder.getString("all_price")
                + "</p><p>状态：未支付（支付服务不可用）</p></body></html>";
    }
}
