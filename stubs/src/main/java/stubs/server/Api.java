// Stand-in for the app's server: answers an endpoint from the store by the words of its name.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app names an endpoint by a business code ("openapi.trade.buy.buyer.search") or by a path
 * ("live/detail/12"). Its words give what to do (the last verb: search/list/page -> list,
 * detail/get/info -> one record, save/add/update/edit/set -> write, delete/remove -> delete,
 * exist -> yes/no, count -> count, online/offline/read/... -> a state) and on what (the noun
 * nearest the verb: product, company, buy -> purchase, quote, order, ...). A handful of endpoints
 * that no rule can serve (sign-in, verify codes, pay) are named here one by one.
 *
 * Every answer is one envelope that all the app's result classes read (com.midarel.lib.retrofit.subject):
 * "bCode" ("success" or the error code) for ObjResponse and the Qfc*BCode* ones, "code" (0, or the
 * same error code) for QfcCodeResponse, QfcNoDataResponse, MQfcResponse, "message", "data", and
 * "success".
 */
final class Api {

    enum Op { LIST, DETAIL, SAVE, DELETE, EXIST, COUNT, STATE, INDEX }

    private static final Map<String, Op> OPS = new HashMap<>();
    private static final Map<String, String> NOUNS = new HashMap<>();
    /** A find-cloth order's done (paid) states: the 已完成 tab's and count's, the invoice's. */
    private static final String DONE = "completed,to_be_judged,judged";
    /** Whether a find-cloth order's state is one of those. */
    private static boolean done(String processType) {
        return Arrays.asList(DONE.split(",")).contains(processType);
    }

    /** A find order's trade state by the app's codes (PurchaseOrderDetail.getTradeInfoStatusStr): to pay, done, still finding, else over (cancelled or past its time, as the hall's 900). */
    private static String tradeInfoStatus(JSONObject order) {
        String processType = order.getString("processType");
        return "to_be_payed".equals(processType) ? "1" : done(processType) ? "4" : sought(order) ? "3" : "0";
    }

    /** A find order's progress as its buyer's list and counts read it: one past its time while still sought is over, as a cancelled one (已取消). */
    private static String progress(JSONObject order) {
        return !sought(order) && Arrays.asList("to_be_matched", "to_be_received", "to_be_confirmed").contains(order.getString("processType")) ? "canceled" : order.getString("processType");
    }

    /** Words that name neither a verb nor a collection (api spaces, views, the field being set). */
    private static final Set<String> NOISE = new HashSet<>(Arrays.asList(
            "openapi", "memberapi", "api", "foreign", "v1", "v2", "app", "system", "common", "solr",
            "front", "seller", "buyer", "by", "new", "tnc", "qfc", "with", "diamond", "type", "android",
            "manager", "mine", "my", "rec", "me", "about", "id", "ids", "num", "status", "data", "base",
            "name", "logo", "nick", "cover", "price", "words", "role", "flag", "version", "yellow",
            "private", "json", "more", "virtual", "hx", "auth", "realname", "cid", "trade", "likewords", "img", "desc", "normal"));
    /** Params that carry transport, not data: the interceptor's common fields and the signature. */
    private static final Set<String> TRANSPORT = new HashSet<>(Arrays.asList(
            "appKey", "rs", "timestamp", "validCode", "ssoSign", "deviceId", "businessCode", "site",
            "osType", "appSystem", "platCode", "getuiClientId", "deviceType", "deviceOs", "channelType",
            "fromChannelFirst", "fromChannelSecond", "sign"));
    /** Params that steer a list rather than filter it. */
    private static final Set<String> STEERING = new HashSet<>(Arrays.asList(
            "order", "sort", "pageNo", "pageNum", "pageSize", "page", "limit", "searchType", "randomFlag",
            "num", "password", "isFromMessage", "endDate", "sendTime", "delay", "single", "cover"));
    private static final Set<String> TEXT = new HashSet<>(Arrays.asList(
            "keyword", "searchKeyword", "keywords", "key", "bankKeyword", "shortName"));
    /** Collections whose records belong to the signed-in user: their lists show only the user's own. */
    private static final Set<String> OWNED = new HashSet<>(Arrays.asList(
            "cart", "order", "collect", "footprint", "book", "delivery", "invoice", "draft", "module",
            "like", "address", "refund", "label", "score", "integral", "task", "charge", "message"));
    /** A "cancel" on these undoes a relation (a collect, a like); elsewhere it is a state. */
    private static final Set<String> RELATIONS = new HashSet<>(Arrays.asList(
            "collect", "like", "book", "label", "footprint", "reservation", "module"));
    /** Collections that an endpoint with no verb lists rather than shows one of. */
    private static final Set<String> LISTS = new HashSet<>(Arrays.asList(
            "keyword", "category", "region", "series", "template", "bank", "config", "prop", "ad", "pbpname"));
    /** Collections whose new records carry the company of the user who adds them. */
    private static final Set<String> SELLING = new HashSet<>(Arrays.asList("product", "draft", "quote", "purchase"));
    /** Collections that an endpoint with no verb adds to (the app posts a suggestion, an event). */
    private static final Set<String> SUBMISSIONS = new HashSet<>(Arrays.asList("suggestion", "event", "feedback"));
    /** A company's business models by the codes the app saves (its BusinessChooseFragment's rows). */
    private static final Map<String, String> MODELS = Map.of("1", "制造商、工厂", "2", "贸易公司", "5", "批发零售", "9", "商务服务", "12", "其他");
    /** States the app reads back by value: collection -> verb -> {field, value}. */
    private static final Map<String, Map<String, String[]>> STATES = new HashMap<>();
    /** Endpoints that page by pageNo but whose answer is a plain list, and the other way round. */
    private static final Set<String> ARRAY_ALWAYS = new HashSet<>(Arrays.asList(
            "openapi.live.search", "openapi.live.searchWithNotice", "openapi.complive.record.search"));
    private static final Set<String> PAGE_ALWAYS = new HashSet<>(Arrays.asList(
            "openapi.find.cloth.compete.list"));

    static {
        for (String w : new String[]{"search", "list", "page", "all", "tree", "children", "find", "records"}) OPS.put(w, Op.LIST);
        for (String w : new String[]{"detail", "get", "info", "introduce", "preview", "prepare", "mine", "check"}) OPS.put(w, Op.DETAIL);
        for (String w : new String[]{"save", "add", "update", "edit", "set", "submit", "apply", "join", "reply", "quest", "upload"}) OPS.put(w, Op.SAVE);
        for (String w : new String[]{"delete", "remove", "quit", "cancel"}) OPS.put(w, Op.DELETE);
        OPS.put("exist", Op.EXIST);
        OPS.put("count", Op.COUNT);
        for (String w : new String[]{"online", "offline", "republish", "read", "on", "off", "receive", "deliver",
                "start", "complete", "reserve", "follow", "audit", "hasfind"}) OPS.put(w, Op.STATE);
        OPS.put("index", Op.INDEX);
        OPS.put("home", Op.INDEX);

        String[][] nouns = {
                {"member", "user"}, {"user", "user"}, {"account", "user"},
                {"company", "company"}, {"comp", "company"}, {"shop", "company"},
                {"product", "product"}, {"pro", "product"}, {"walan", "product"}, {"fabric", "product"},
                {"fashion", "product"},
                {"buy", "purchase"}, {"purchase", "purchase"},
                {"findorder", "findOrder"}, {"compete", "findOrder"}, {"complive", "live"}, {"foot", "footprint"},
                {"cate", "category"}, {"advertise", "adv"}, {"alert", "adv"}, {"float", "adv"},
                {"security", "user"},
        };
        for (String[] n : nouns) NOUNS.put(n[0], n[1]);

        STATES.put("product", Map.of(
                "online", new String[]{"productStatus", "1"}, "offline", new String[]{"productStatus", "0"},
                "republish", new String[]{"productStatus", "1"}));
        STATES.put("purchase", Map.of("hasfind", new String[]{"findStatus", "1"})); // a buyer's purchase found
        STATES.put("bro", Map.of("online", new String[]{"onlineStatus", "1"}, "offline", new String[]{"onlineStatus", "0"})); // a broker taking orders or resting
        STATES.put("user", Map.of("cancel", new String[]{"accountCancelAuditStatus", "1"})); // a cancellation asked for is under audit
        STATES.put("order", Map.of(
                "cancel", new String[]{"orderStatus", "canceled"}, "deliver", new String[]{"orderStatus", "wait_for_receive"},
                "receive", new String[]{"orderStatus", "complete"}));
    }

    private final Store store;
    private final Accounts accounts;
    /** The server's own address ("http://host:port"): a video is put and played there (StubServer.vod). */
    private final String address;
    /** How many times each product list was changed (换一换). */
    private final Map<String, Integer> changes = new HashMap<>();

    Api(Store store, Accounts accounts, String address) {
        this.store = store;
        this.accounts = accounts;
        this.address = address;
        long start = System.currentTimeMillis(); // the first data's find-cloth orders run, as new ones do, from the server's start for their validDate hours
        for (JSONObject r : store.all("findOrder")) store.update("findOrder", Store.idOf("findOrder", r), Map.of("effectTime", start, "invalidTime", start + Long.parseLong(r.getString("validDate")) * 3600_000L, "createTime", Store.now()));
        for (JSONObject r : store.where("message", m -> String.valueOf(m.getString("category")).startsWith("findOrder_"))) store.update("message", Store.idOf("message", r), Map.of("sendTime", String.valueOf(start))); // and their notices and 留言 are sent then
        for (JSONObject r : store.all("findMessage")) store.update("findMessage", Store.idOf("findMessage", r), Map.of("messageTime", String.valueOf(start)));
        List<JSONObject> owned = store.where("purchase", r -> r.getString("accountId") != null); // the first data's purchases of a buyer (我的采购) are published up to the server's start, a second apart in their order: 求购中 for their validDate hours, as new ones are
        for (int i = 0; i < owned.size(); i++) store.update("purchase", Store.idOf("purchase", owned.get(i)), Map.of("publicTimeString", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(start - (owned.size() - 1 - i) * 1000L))));
    }

    // ---- envelope -------------------------------------------------------------------------

    static JSONObject ok(Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", 0);
        o.put("bCode", "success");
        o.put("success", true);
        o.put("message", "success");
        o.put("data", data);
        return o;
    }

    static JSONObject fail(String bCode, String message) {
        JSONObject o = new JSONObject(true);
        o.put("code", bCode);
        o.put("bCode", bCode);
        o.put("success", false);
        o.put("message", message);
        return o;
    }

    /** The message the app's ProgressSubscriber takes for "sign in again". */
    static JSONObject notSignedIn() {
        return fail("not_login", "请先登录");
    }

    // ---- endpoints that no rule can serve -----------------------------------------------------

    JSONObject handle(String code, Map<String, Object> p, JSONObject user) {
        String mobile = Accounts.str(p.get("mobile"));
        // the score mall knows the user by the name it is sent (its requests are signed with the app's key)
        if (user == null && code.contains("foreignApi") && p.get("userName") != null) user = store.find("user", "userName", Accounts.str(p.get("userName")));
        switch (code) {
            case "openapi.member.score.index": { // the user's score page: the user's one "score" record
                if (user == null) return notSignedIn();
                return ok(score(user));
            }
            case "openapi.member.score.collect": { // the day's sign-in (rule "019"): the score of its day in the sign rules, once a day
                if (user == null) return notSignedIn();
                JSONObject s = score(user);
                if (!"019".equals(Accounts.str(p.get("ruleCode")))) break;
                JSONObject day = s.getJSONObject("daySign");
                String today = java.time.LocalDate.now().toString();
                if (today.equals(day.getString("lastSignDay"))) return fail("signed_today", "今日已签到");
                int n = java.time.LocalDate.now().minusDays(1).toString().equals(day.getString("lastSignDay")) ? day.getIntValue("signDays") % 7 + 1 : 1;
                JSONArray rules = day.getJSONArray("rule");
                JSONObject rule = rules.getJSONObject(Math.min(n, rules.size()) - 1);
                day.put("signDays", String.valueOf(n));
                day.put("lastSignDay", today);
                JSONObject f = new JSONObject(true);
                f.put("daySign", day);
                store.update("score", Store.idOf("score", s), f);
                addScore(user, "每日签到", rule.getIntValue("score") + rule.getIntValue("extraScore"));
                JSONObject out = new JSONObject(true);
                out.put("ruleName", "每日签到");
                out.put("score", rule.getString("score"));
                out.put("extraScore", rule.getString("extraScore"));
                out.put("flag", rule.getIntValue("extraScore") > 0); // a day with the 连签奖: the dialog with its extra score
                return ok(out);
            }
            case "openapi.trade.quote.buyer.judge": { // the buyer's judgement of a quote, kept on it as its detail and list read it
                if (user == null) return notSignedIn();
                JSONObject judge = new JSONObject(true);
                judge.put("checkStatus", Accounts.str(p.get("checkStatus")));
                judge.put("content", Accounts.str(p.get("content")));
                judge.put("checkTime", String.valueOf(System.currentTimeMillis()));
                JSONObject f = new JSONObject(true);
                f.put("quoteJudgeView", judge);
                f.put("audit", true);
                return store.update("quote", Accounts.str(p.get("quoteId")), f) == null ? fail("not_found", "记录不存在") : ok("success");
            }
            case "memberapi.video.upload.auth": // a new video's upload credentials (a product's; push: a purchase's, a find-cloth order's): its id, where to put it and the key
            case "memberapi.video.upload.push": {
                if (user == null) return notSignedIn();
                JSONObject v = new JSONObject(true);
                v.put("accountId", Store.idOf("user", user));
                v.put("fileName", Accounts.str(p.get("fileName")));
                v.put("uploadAuth", java.util.UUID.randomUUID().toString());
                String id = Store.idOf("video", store.insert("video", v));
                JSONObject out = new JSONObject(true);
                out.put("videoId", id);
                out.put("uploadAddress", address + "/vod/" + id);
                out.put("uploadAuth", v.getString("uploadAuth"));
                return ok(out);
            }
            case "memberapi.product.videoLinked": // the seller's product takes a video uploaded (videoUnlinked: loses it)
            case "memberapi.product.videoUnlinked": {
                if (user == null) return notSignedIn();
                JSONObject pro = store.byId("product", Accounts.str(p.get("productId")));
                String vid = code.endsWith(".videoLinked") ? Accounts.str(p.get("aliyunVideoId")) : null;
                if (pro == null || !String.valueOf(user.getString("compId")).equals(pro.getString("companyId"))) return fail("not_found", "没有这个产品");
                if (vid != null && store.byId("video", vid) == null) return fail("not_found", "没有这个视频");
                JSONObject f = new JSONObject(true);
                f.put("aliyunVideoId", vid);
                store.update("product", Store.idOf("product", pro), f);
                return ok(true);
            }
            case "memberapi.product.syncStatus": { // the cloud exhibitions the user's company is registered in: a product may be synced to them
                if (user == null) return notSignedIn();
                String comp = user.getString("compId");
                return ok(new JSONObject(Map.of("registeredCloudExhibitions", store.where("cloudExhibition", r -> comp != null && comp.equals(r.getString("companyId"))))));
            }
            case "openapi.trade.buy.seller.get.rec": { // purchases like the one shown
                JSONObject r = store.byId("purchase", Accounts.str(p.get("tradeInfoId")));
                return r == null ? fail("not_found", "记录不存在") : ok(expand("purchase", r).getJSONArray("recList"));
            }
            case "openapi.trade.buy.getContactPayWay": { // a purchase's contact: shown to its buyer and to a seller who quoted on it; a found purchase is finished; others pay (a shop's points, else a shop to open)
                JSONObject r = store.byId("purchase", Accounts.str(p.get("tradeInfoId")));
                if (r == null) return fail("not_found", "记录不存在");
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user), id = Store.idOf("purchase", r);
                JSONObject c = new JSONObject(true);
                if ("1".equals(r.getString("findStatus"))) c.put("payWay", "order_finished");
                else if (me.equals(r.getString("accountId")) || !store.where("quote", q -> id.equals(q.getString("tradeInfoId")) && me.equals(q.getString("accountId"))).isEmpty()) {
                    c.put("payWay", "contact_success");
                    c.put("tradeContactor", r.getString("contact"));
                    c.put("callTelphone", r.getString("tradeTelphone"));
                    c.put("company", r.getString("company"));
                } else {
                    c.put("payWay", user.getString("compId") == null || user.getString("compId").isEmpty() ? "open_shop" : "pay_way_balance");
                    c.put("cost", "10");
                }
                return ok(c);
            }
            case "openapi.find.order.getContactPayWay": { // a find-cloth order's contact, by a purchase's rule: shown to its buyer and to a supplier who quoted on it; one no more sought is finished; others pay
                JSONObject r = store.byId("findOrder", Accounts.str(p.get("findOrderId")));
                if (r == null) return fail("not_found", "记录不存在");
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user);
                JSONObject c = new JSONObject(true), buyer = store.byId("user", r.getString("accountId"));
                if (!sought(r)) c.put("payWay", "order_finished");
                else if (me.equals(r.getString("accountId")) || quoted(Store.idOf("findOrder", r), me)) {
                    c.put("payWay", "contact_success");
                    c.put("buyerMobile", buyer == null ? null : buyer.getString("mobile"));
                    c.put("nickName", buyer == null ? null : buyer.getString("nickName"));
                    c.put("broMobile", r.getString("broMobile"));
                } else {
                    c.put("payWay", user.getString("compId") == null || user.getString("compId").isEmpty() ? "open_shop" : "pay_way_balance");
                    c.put("cost", 10);
                }
                return ok(c);
            }
            case "openapi.member.book.save": { // a subscription for each category code sent
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user);
                for (String c : String.valueOf(p.get("bookValues")).split(",")) {
                    if (c.isEmpty() || !store.where("book", b -> me.equals(b.getString("accountId")) && c.equals(b.getString("bookValue"))).isEmpty()) continue;
                    JSONObject b = new JSONObject(true);
                    b.put("bookType", p.get("bookType"));
                    b.put("bookValue", c);
                    b.put("cateName", categoryName(store.all("category"), c));
                    b.put("accountId", me);
                    store.insert("book", b);
                }
                return ok("success");
            }
            case "openapi.trade.buy.findaboutme": { // purchases in the categories the user subscribes to
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user);
                List<String> codes = new ArrayList<>();
                for (JSONObject b : store.where("book", b -> me.equals(b.getString("accountId")))) codes.add(b.getString("bookValue"));
                String tab = Accounts.str(p.get("cateCodes")); // the tapped tab's category (NewMySubscribeListFragment), none before a tab is tapped
                if (tab != null && !tab.isEmpty()) codes.retainAll(Arrays.asList(tab.split(",")));
                List<JSONObject> rows = store.where("purchase", r -> shown(r, me) && codes.stream().anyMatch(c -> String.valueOf(r.getString("cateCode")).startsWith(c)));
                Collections.reverse(rows);
                rows.replaceAll(r -> withPictures(withValidity(r)));
                byPublishing(rows);
                return ok(page(rows, p));
            }
            case "openapi.member.collect.tradeAndFind.list": { // the purchases and the find-cloth orders (collectType 8) the user has collected, newest first
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user);
                List<JSONObject> links = store.where("collect", c -> me.equals(c.getString("accountId")));
                Collections.reverse(links);
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject c : links) {
                    boolean find = "8".equals(c.getString("collectType"));
                    JSONObject r = store.byId(find ? "findOrder" : "purchase", c.getString("fromId"));
                    if (r != null) rows.add(find ? asPurchase(r) : seenBy(withPictures(withValidity(r)), user));
                }
                return ok(page(rows, p));
            }
            case "openapi.member.collect.cancel": { // 收藏的采购 cancels each row as a purchase's (collectType 1): of a find-cloth order there, its collect (collectType 8) goes
                if (user == null || !"1".equals(Accounts.str(p.get("collectType")))) break;
                String me = Store.idOf("user", user);
                List<String> ids = Arrays.asList(String.valueOf(Accounts.str(p.get("fromIds"))).split(","));
                int n = store.delete("collect", c -> me.equals(c.getString("accountId")) && "8".equals(c.getString("collectType")) && ids.contains(c.getString("fromId")));
                JSONObject answer = generic(code, p, user);
                return n > 0 && !answer.getBooleanValue("success") ? ok(true) : answer;
            }
            case "openapi.member.score.getTaskList": { // the tasks, each with the times the user has done it today
                if (user == null) return notSignedIn();
                JSONObject answer = generic(code, p, user);
                for (Object t : answer.getJSONArray("data")) ((JSONObject) t).put("completedDailyTimes", String.valueOf(doneToday(user, ((JSONObject) t).getString("name"))));
                return answer;
            }
            case "openapi.member.score.getHistoryTaskList": // the tasks the user has done
                if (user == null) return notSignedIn();
                return list(code, words(code), "taskHistory", null, null, p, user, true);
            case "openapi.app.login":
                return accounts.loginByPassword(first(p, "loginId", "userName", "account", "mobile"),
                        Accounts.str(p.get("password")), false);
            case "openapi.app.validCode.login":
                return accounts.loginByCode(first(p, "mobile", "loginId"), Accounts.codeIn(p), false);
            case "openapi.app.logout":
                accounts.logout(Accounts.str(p.get("ssoSign")));
                return ok("success");
            case "openapi.app.oneClick.login":
            case "openapi.system.common.oneClick.secret":
                return fail("one_click_unavailable", "一键登录不可用");
            case "openapi.system.common.mobilecode":
                return accounts.sendCode(mobile, Accounts.str(p.get("type")), user);
            case "memberapi.member.validcode.send":
            case "openapi.seller.trade.mobile.send":
            case "memberapi.fund.drawal.verifyCode":
                return asTrue(accounts.sendCode(mobile, null, user));
            case "memberapi.transact.setting.info": // the withdrawal's settings: the mobile its code goes to
                if (user == null) return notSignedIn();
                return ok(new JSONObject(new LinkedHashMap<>(Map.of("tranNotifyMobile", user.getString("mobile")))));
            case "openapi.system.common.validCode.check":
            case "openapi.seller.trade.mobile.check": {
                String m = mobile != null ? mobile : user == null ? null : user.getString("mobile");
                JSONObject bad = accounts.checkCode(m, Accounts.codeIn(p));
                return bad != null ? bad : ok(true);
            }
            case "openapi.member.register.mobile":
                return accounts.register(p);
            case "openapi.member.update.passwd":
                return accounts.resetPassword(p, user);
            case "openapi.member.reset.passwd.new":
                return accounts.changePassword(p, user);
            case "openapi.member.update.mobile":
                return accounts.changeMobile(p, user);
            case "openapi.member.get":
                return user == null ? notSignedIn() : ok(personal(user));
            // the cancellation's path by the account's kind: 1 a member, 2 a shop owner who is none (with his shop's authentication), 0 neither
            case "memberapi.member.security.detail": {
                if (user == null) return notSignedIn();
                JSONObject u = personal(user), shop = own("company", user);
                u.put("memberType", "1".equals(user.getString("memberType")) ? 1 : shop != null ? 2 : 0);
                u.put("companyIsAuthenticate", shop != null && "1".equals(shop.getString("isAuthenticate")) ? 1 : 0);
                u.put("companyNature", shop == null ? null : shop.getString("compNature")); // 2: a personal shop, whose owner's application is the personal one (个人版)
                return ok(u);
            }
            // an account's cancellation, asked for with a proof or by a code: the user's own (not a module's)
            case "memberapi.member.account.module-cancel":
            case "memberapi.member.account.auto-cancel": { // by a code: the one sent to the user's mobile, as the phone change checks it
                JSONObject bad = code.endsWith("auto-cancel") && user != null ? accounts.checkCode(user.getString("mobile"), Accounts.codeIn(p)) : null;
                return bad != null ? bad : generic("memberapi.member.cancel", p, user);
            }
            case "openapi.member.nickName.save": { // the nick changed: its screen shows the answer's words
                JSONObject answer = generic(code, p, user);
                if (answer.getBooleanValue("success")) answer.put("message", "修改成功");
                return answer;
            }
            case "openapi.member.logo.save": { // the avatar, sent as its uploaded picture's code: kept as the picture's address, answered as ImageInfo
                if (user == null) return notSignedIn();
                JSONObject img = firstImage(String.valueOf(p.get("logo")));
                if (img.getString("origin") == null) return fail("not_found", "图片不存在");
                store.update("user", Store.idOf("user", user), new JSONObject(Map.of("logo", img.getString("origin"))));
                return ok(img);
            }
            case "openapi.member.likewords.set": { // the interests, sent joined by ", ": kept as a list, each without its spaces
                JSONArray words = new JSONArray();
                for (String w : String.valueOf(p.get("likewords")).split(",")) if (!w.trim().isEmpty()) words.add(w.trim());
                p.put("likewords", words);
                break;
            }
            // the user's role: a field of the user (its camel-cased name names no record of its own)
            case "openapi.member.businessRole.set":
                return generic("openapi.member.set", p, user);
            // quick replies: many per user (the offline reply is the one "module" record of the generic rules)
            // the offline reply not saved yet: a blank answer (the screen shows it off), not an empty module read as on, "null分钟"
            case "openapi.member.im.offlineModuleGet":
                if (user != null && own("module", user) == null) return ok("");
                break;
            case "openapi.member.im.quickReplayModuleFind":
                return user == null ? notSignedIn() : ok(new JSONArray(new ArrayList<>(quickReplies(user))));
            case "openapi.member.im.quickReplayModuleInit": {
                if (user == null) return notSignedIn();
                JSONArray ids = new JSONArray();
                for (Object text : JSONArray.parseArray(String.valueOf(p.get("messageContents")))) {
                    ids.add(Integer.valueOf(Store.idOf("quickReply", saveQuickReply(null, String.valueOf(text), user))));
                }
                return ok(ids);
            }
            case "openapi.member.im.quickReplayModuleSave":
                return user == null ? notSignedIn() : ok(saveQuickReply(Accounts.str(p.get("imModuleId")), Accounts.str(p.get("messageContent")), user));
            case "openapi.member.im.moduleDelete": {
                if (user == null) return notSignedIn();
                String id = Accounts.str(p.get("imModuleId")), me = Store.idOf("user", user);
                return ok(store.delete("quickReply", r -> me.equals(r.getString("accountId")) && id != null && id.equals(Store.idOf("quickReply", r))) > 0);
            }
            // a shop may publish once it shows its licence: the company is authenticated
            case "memberapi.company.isValid":
                return user == null ? notSignedIn() : ok(own("company", user) != null && "1".equals(own("company", user).getString("isAuthenticate")));
            case "memberapi.product.publishNum": { // the products the user's company has published (drafts are held apart): a member not of type 1 publishes under 20
                if (user == null) return notSignedIn();
                String comp = user.getString("compId");
                return ok(store.where("product", r -> comp != null && comp.equals(r.getString("companyId"))).size());
            }
            // a product's label (the saved one, or one drawn from the product) and the props it may show
            case "memberapi.productTag.detail": {
                JSONObject pro = store.byId("product", Accounts.str(p.get("productId")));
                if (user == null || pro == null) break;
                JSONObject saved = store.find("tag", "productId", Store.idOf("product", pro));
                JSONObject t = saved != null ? Store.copy(saved) : new JSONObject(true);
                JSONObject comp = store.byId("company", pro.getString("companyId"));
                if (saved == null) {
                    t.put("productId", Store.idOf("product", pro));
                    t.put("propsDefult", new JSONArray());
                }
                t.put("productName", pro.getString("title")); // the product's title as it stands
                withValues(t, pro);
                if (saved == null || !goodFabric(pro)) t.put("companyName", comp == null ? null : comp.getString("title")); // the shop's name as it stands (a 好货's saved label keeps the name picked)
                JSONArray props = new JSONArray(); // the product's own params, as the label's props {name, value}
                for (Object o : params(pro)) {
                    JSONObject prop = new JSONObject(true);
                    prop.put("name", ((JSONObject) o).getString("key"));
                    prop.put("value", ((JSONObject) o).getString("value"));
                    props.add(prop);
                }
                t.put("props", props);
                t.put("qrCode", "https://m.trade.example/products/detail-" + Store.idOf("product", pro) + ".html?f=tncshare&fc=tncapp"); // the product's link, as the app's share builds it
                t.put("isGood", goodFabric(pro) ? "1" : "0"); // a 好货's label may name its shop by another of its names
                JSONArray names = new JSONArray(); // the shop's names: its company's, its market shop's
                if (comp != null) names.add(comp.getString("title"));
                JSONObject shop = comp == null ? null : comp.getJSONObject("marketShopInfoView");
                if (shop != null) names.add(shop.getString("marketName") + shop.getString("shopCode"));
                t.put("compShopName", names);
                return ok(t);
            }
            case "openapi.third.product.category": // a market's categories (the tree's top, by code) and property values
            case "openapi.walan.product.category": {
                JSONArray cates = new JSONArray();
                List<JSONObject> tree = store.all("category");
                Collections.reverse(tree); // in the order the category tree answers (newest first: 面料 first)
                for (JSONObject c : tree) {
                    JSONObject v = Store.copy(c);
                    v.putIfAbsent("code", c.getString("id"));
                    cates.add(v);
                }
                JSONObject o = new JSONObject(true);
                o.put("productCategoryViews", cates);
                o.put("productPropValueViews", new JSONArray());
                return ok(o);
            }
            case "openapi.company.update.privateHallPassword": // the password of a shop's private products
            case "openapi.company.validate.privateHallPassword": {
                if (user == null) return notSignedIn();
                JSONObject comp = code.contains("update") ? own("company", user) : store.byId("company", Accounts.str(p.get("companyId")));
                if (comp == null) return fail("not_found", "记录不存在");
                String pw = Accounts.str(p.get("password"));
                if (code.contains("update")) {
                    store.update("company", Store.idOf("company", comp), new JSONObject(Map.of("privateHallPassword", pw)));
                    return ok("success");
                }
                return pw != null && pw.equals(comp.getString("privateHallPassword")) ? ok("success") : fail("password_wrong", "私密密码错误");
            }
            case "openapi.company.mobile": { // a shop's contact (WatchContactInfo) from its company record; what it lacks, from the user who keeps the shop
                JSONObject comp = store.byId("company", Accounts.str(p.get("companyId")));
                if (comp == null) return fail("not_found", "记录不存在");
                JSONObject keeper = comp.getString("accountId") == null ? null : store.byId("user", comp.getString("accountId"));
                JSONObject c = new JSONObject(true);
                c.put("compContacter", comp.getString("compContacter") != null || keeper == null ? comp.getString("compContacter") : keeper.getString("nickName"));
                c.put("mobile", comp.getString("mobile") != null || keeper == null ? comp.getString("mobile") : keeper.getString("mobile"));
                c.put("tel", comp.getString("tel") != null ? comp.getString("tel") : comp.getString("callNum"));
                c.put("compQq", comp.getString("compQq"));
                c.put("compWx", comp.getString("compWx"));
                c.put("otherContactList", comp.getJSONArray("otherContactList") == null ? new JSONArray() : comp.getJSONArray("otherContactList"));
                return ok(c);
            }
            case "memberapi.productTag.getByIds": { // the saved labels of the products named, with the names and property values their pages give (productTag.detail)
                if (user == null) return notSignedIn();
                JSONObject answer = list(code, words(code), "tag", null, null, p, user, true);
                for (Object o : answer.getJSONArray("data")) {
                    JSONObject t = (JSONObject) o, pro = store.byId("product", t.getString("productId"));
                    if (pro == null) continue;
                    JSONObject comp = store.byId("company", pro.getString("companyId"));
                    t.put("productName", pro.getString("title"));
                    withValues(t, pro);
                    if (!goodFabric(pro)) t.put("companyName", comp == null ? null : comp.getString("title"));
                }
                return answer;
            }
            // the words of the text that the server holds as forbidden
            case "memberapi.system.inputStopWords.check": {
                String text = Accounts.str(p.get("inputWords"));
                JSONArray hits = new JSONArray();
                for (JSONObject w : store.all("stopWord")) {
                    if (text != null && w.getString("word") != null && text.contains(w.getString("word"))) hits.add(w.getString("word"));
                }
                return ok(hits);
            }
            case "openapi.trade.quote.buyer.search": { // the buyer's purchases that have quotes
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user);
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject r : store.where("purchase", x -> me.equals(x.getString("accountId")))) {
                    String id = Store.idOf("purchase", r);
                    int n = store.where("quote", q -> id.equals(q.getString("tradeInfoId"))).size();
                    if (n == 0) continue;
                    rows.add(seenBy(expand("purchase", r), user));
                }
                Collections.reverse(rows);
                JSONObject page = page(rows, p);
                page.put("quoteCount", String.valueOf(rows.size()));
                return ok(page);
            }
            // the find-cloth quotes the user has sent, and one of them, each with the order it answers
            case "openapi.find.cloth.seller.find.list":
                return user == null ? notSignedIn() : list(code, words(code), "findQuote", null, null, p, user, true);
            case "openapi.find.cloth.seller.find.detail":
                return detail("findQuote", null, p, user);
            case "openapi.find.order.count": { // the user's find-cloth orders counted by their progress (processType)
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user);
                List<JSONObject> mine = store.where("findOrder", r -> me.equals(r.getString("accountId")));
                JSONObject c = new JSONObject(true);
                c.put("buyerPhone", user.getString("mobile"));
                c.put("nickName", user.getString("nickName"));
                c.put("orderAllNum", String.valueOf(mine.size()));
                String[][] counts = {{"orderFindingNum", "to_be_matched"}, {"orderReceivingNum", "to_be_received,to_be_confirmed"}, {"orderPayingNum", "to_be_payed"},
                        {"orderCompleteNum", DONE}, {"orderCancelNum", "canceled"}};
                for (String[] n : counts) c.put(n[0], String.valueOf(mine.stream().filter(r -> Arrays.asList(n[1].split(",")).contains(progress(r))).count()));
                return ok(c);
            }
            case "openapi.find.order.virtual.mobile": { // the number its buyer calls the broker of a find-cloth order sent to him on: the broker's own, else his user's
                JSONObject r = store.byId("findOrder", Accounts.str(p.get("findOrderId")));
                JSONObject bro = r == null || r.getString("broId") == null ? null : store.byId("bro", r.getString("broId"));
                if (bro == null) return fail("not_found", "记录不存在");
                JSONObject his = store.byId("user", bro.getString("accountId"));
                String number = bro.getString("mobile") != null || his == null ? bro.getString("mobile") : his.getString("mobile");
                return ok(new JSONObject(Collections.singletonMap("virtualMobile", number)));
            }
            case "openapi.find.order.complete": { // the buyer confirms the cloth found: the order, found, is answered to be paid (it stays unpaid); only once a supplier has quoted on it
                if (user == null) return notSignedIn();
                JSONObject r = store.byId("findOrder", Accounts.str(p.get("findOrderId")));
                if (r == null || !Store.idOf("user", user).equals(r.getString("accountId"))) return fail("not_found", "记录不存在");
                if (store.where("findQuote", q -> Store.idOf("findOrder", r).equals(q.getString("findOrderId"))).isEmpty()) return fail("0X321", "尚无供应商报价");
                JSONObject o = expand("findOrder", store.update("findOrder", Store.idOf("findOrder", r), new JSONObject(Map.of("findStatus", "1", "processType", "to_be_payed"))));
                o.put("tradeImageNum", orderImage(o)); // FindClothOrderInfo's picture, as its list gives it
                o.put("tradeOrderNo", o.getString("orderNo")); // what the pay screen pays (FlUnionPayActivity)
                o.put("tradeOrderId", Store.idOf("findOrder", o));
                return ok(o);
            }
            // the hall's orders, and one of them, with the buttons a broker has on each by its state; a broker takes one (compete)
            case "openapi.find.cloth.compete.list":
            case "openapi.find.cloth.order.detail": {
                JSONObject answer = generic(code, p, user);
                String me = user == null ? "" : Store.idOf("user", user);
                for (JSONObject o : rowsOf(answer)) if (Store.idOf("findOrder", o) != null) o.put("buttons", competeButtons(o, me));
                for (JSONObject o : rowsOf(answer)) if (o.get("tradeImageNum") instanceof JSONObject) o.put("smallImg", o.getJSONObject("tradeImageNum").getString("small")); // a hall row's picture (SnatchOrderItem.smallImg)
                if (code.endsWith(".detail")) for (JSONObject o : rowsOf(answer)) { // whether it is the user's own order, and whether he has quoted on it (已报价)
                    o.put("ownerFlag", me.equals(o.getString("accountId")) ? "1" : "0");
                    o.put("hasQuoteFlag", quoted(Store.idOf("findOrder", o), me) ? "1" : "0");
                    o.put("tradeInfoStatus", tradeInfoStatus(o)); // as the buyer's search gives it (the 留言 page's state line and 剩余时间)
                }
                return answer;
            }
            case "openapi.find.order.search": { // the buyer's own find-cloth orders, of the progress asked (processType), with his buttons and its trade state (tradeInfoStatus) on each by its state
                if (user == null) return notSignedIn();
                if ("completed".equals(Accounts.str(p.get("processType")))) { p.remove("processType"); p.put("processTypes", DONE); } // 已完成: every done state, as the count gives it
                JSONObject answer = list(code, words(code), "findOrder", null, null, p, user, true);
                for (JSONObject o : rowsOf(answer)) {
                    o.put("buttons", buyerButtons(o));
                    o.put("tradeInfoStatus", tradeInfoStatus(o));
                    o.put("processType", progress(o));
                }
                return answer;
            }
            // a find-cloth order's 留言, kept by its order (findMessage): the buyer's list and reply, the broker's list and question; each with who sent it
            // (fromMember: the order's buyer, his memberView, else a broker, his broView) and when (messageTime), newest first
            case "openapi.find.order.message.page":
            case "openapi.find.cloth.message.page": {
                if (user == null) return notSignedIn();
                String id = String.valueOf(Accounts.str(p.get("orderId")));
                JSONObject o = store.byId("findOrder", id);
                String me = Store.idOf("user", user), buyer = o == null ? null : o.getString("accountId");
                List<JSONObject> rows = store.where("findMessage", r -> id.equals(r.getString("orderId"))
                        && (code.startsWith("openapi.find.order.") || me.equals(r.getString("fromMember")) || String.valueOf(r.getString("fromMember")).equals(buyer))); // a broker's: his own and the buyer's
                Collections.reverse(rows);
                for (JSONObject r : rows) {
                    String from = String.valueOf(r.getString("fromMember"));
                    JSONObject him = store.byId("user", from);
                    List<JSONObject> bro = store.where("bro", b -> from.equals(b.getString("accountId")));
                    if (o != null && from.equals(o.getString("accountId")) || bro.isEmpty()) r.put("memberView", Collections.singletonMap("photo", him == null ? null : him.getString("photo")));
                    else r.put("broView", broView(bro.get(0)));
                }
                return ok(page(rows, p));
            }
            case "openapi.find.order.message.reply":
            case "openapi.find.cloth.message.quest": {
                if (user == null) return notSignedIn();
                JSONObject m = new JSONObject(true);
                m.put("orderId", Accounts.str(p.get("orderId")));
                m.put("messageContent", Accounts.str(p.get("content")));
                m.put("fromMember", Store.idOf("user", user));
                m.put("messageTime", String.valueOf(System.currentTimeMillis()));
                store.insert("findMessage", m);
                // the other side is told (系统消息 → 留言): the buyer of a broker's question, each broker who asked of the buyer's reply
                boolean asked = code.endsWith(".quest");
                JSONObject o = store.byId("findOrder", String.valueOf(m.getString("orderId"))), bro = asked ? own("bro", user) : null;
                String buyer = o == null ? null : o.getString("accountId");
                Set<String> told = new HashSet<>();
                if (asked && buyer != null) told.add(buyer);
                if (!asked && buyer != null) for (JSONObject r : store.where("findMessage", r -> m.getString("orderId").equals(r.getString("orderId")))) if (!buyer.equals(r.getString("fromMember"))) told.add(r.getString("fromMember"));
                for (String to : told) {
                    JSONObject n = new JSONObject(true);
                    n.put("accountId", to);
                    n.put("category", asked ? "findOrder_buyer" : "findOrder_bro");
                    n.put("subMcsCategory", asked ? "7" : "8");
                    n.put("mcsTitle", "留言");
                    n.put("content", (bro == null ? user : bro).getString("nickName") + "给您留言了");
                    n.put("isRead", "0");
                    n.put("sendTime", m.getString("messageTime"));
                    n.put("mcsHref", "tncapp://m.shop.example?pageroute=" + (asked ? "fl_leave_msg_pur" : "fl_leave_msg_bro") + "&orderId=" + m.getString("orderId"));
                    String nid = Store.idOf("message", store.insert("message", n));
                    store.update("message", nid, new JSONObject(Map.of("mongoId", nid)));
                }
                return ok("success");
            }
            case "openapi.find.cloth.compete": { // the first broker to take an order still to be matched wins it: it waits for its buyer to confirm what he finds
                if (user == null) return notSignedIn();
                JSONObject r = store.byId("findOrder", Accounts.str(p.get("findOrderId")));
                if (r == null) return fail("not_found", "记录不存在");
                String me = Store.idOf("user", user);
                boolean won = competeButtons(r, me).contains("200");
                if (won) {
                    JSONObject f = new JSONObject(true);
                    f.put("processType", "to_be_confirmed");
                    f.put("competeAccountId", me);
                    f.put("broAccid", accid(user));
                    f.put("broMobile", user.getString("mobile"));
                    f.put("receiveTime", System.currentTimeMillis());
                    r = store.update("findOrder", Store.idOf("findOrder", r), f);
                }
                JSONObject o = expand("findOrder", r);
                o.put("competeResult", won);
                if (!won) o.put("competeMessage", "订单已被抢或已失效");
                o.put("buttons", competeButtons(r, me));
                return ok(o);
            }
            case "openapi.trade.buy.findnew": { // the purchase market's find-cloth tab (tradeInfoType "find"): the find-cloth orders, as purchases (NewPurchaseInfo)
                if (!"find".equals(Accounts.str(p.get("tradeInfoType")))) break;
                List<JSONObject> rows = store.where("findOrder", Api::sought); // only the orders still sought are on offer
                Collections.reverse(rows);
                rows.replaceAll(this::asPurchase);
                return ok(page(rows, p));
            }
            case "openapi.find.cloth.quote.save": { // a supplier quotes only on an order still sought, and once
                JSONObject r = store.byId("findOrder", Accounts.str(p.get("findOrderId")));
                if (r != null && !sought(r)) return fail("order_closed", "该订单已取消或已结束，不能报价");
                if (r != null && user != null && quoted(Store.idOf("findOrder", r), Store.idOf("user", user))) return fail("quoted", "您已报过价");
                break;
            }
            case "openapi.member.coupon.collect": { // a shop's coupon claimed: the user's own copy of it (shopCouponId), once
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user), id = Accounts.str(p.get("couponId"));
                JSONObject c = id == null ? null : store.byId("coupon", id);
                if (c == null || c.getString("accountId") != null || c.getString("companyId") == null) return fail("not_found", "优惠券不存在");
                if (!store.where("coupon", x -> me.equals(x.getString("accountId")) && id.equals(x.getString("shopCouponId"))).isEmpty()) return fail("collected", "您已领取过该优惠券");
                Map<String, Object> f = new LinkedHashMap<>(c);
                f.put("accountId", me);
                f.put("shopCouponId", id);
                f.put("type", "1"); // available
                f.put("couponCode", "CP" + id + me);
                return ok(store.insert("coupon", f).getString("couponCode"));
            }
            case "openapi.find.order.coupon": { // the user's coupons not yet expired, for a find-cloth order (OrderCouponInfo); those not yet begun are not in effect
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user);
                long now = System.currentTimeMillis();
                List<JSONObject> rows = store.where("coupon", c -> me.equals(c.getString("accountId")) && c.getLongValue("expireDate") >= now && !"2".equals(c.getString("type")) && c.getString("shopCouponId") == null); // a used one is no more, a shop's is for its orders
                for (JSONObject c : rows) c.put("couponEffectStatus", c.getLongValue("effectiveDate") <= now ? 1 : 0);
                JSONObject o = new JSONObject(true);
                o.put("availableCount", String.valueOf(rows.size()));
                o.put("availableCouponList", new JSONArray(new ArrayList<>(rows)));
                o.put("couponUseStatus", "1"); // coupons may be used on a find-cloth order, a named broker's as an open one
                o.put("servicePrice", findOrderPrice(p, me)); // the fee the order starts from: the platform's when the system bids it, else the named broker's (his discount, else his price)
                return ok(o);
            }
            // the find-cloth areas (workCode, workArea and their addressList) and the option lists by cateCode
            case "openapi.find.order.address.list":
            case "openapi.member.bro.address.list": // a broker's resident areas and sample addresses: the same areas
                return ok(new JSONArray(new ArrayList<>(store.all("findArea"))));
            // a broker's income days ("income": accountId, dataDate, income, bonusPrice, goodPrice, waitPrice): a month's, and the sums with the last seven days
            case "openapi.find.cloth.receive.income":
            case "openapi.find.cloth.receive.income.statistics": {
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user), month = Accounts.str(p.get("yearMonth")), weekAgo = java.time.LocalDate.now().minusDays(7).toString();
                List<JSONObject> days = store.where("income", r -> me.equals(r.getString("accountId")));
                if (code.endsWith(".income")) return ok(new JSONArray(new ArrayList<>(days.stream().filter(r -> String.valueOf(r.getString("dataDate")).startsWith(String.valueOf(month))).collect(java.util.stream.Collectors.toList()))));
                java.math.BigDecimal total = java.math.BigDecimal.ZERO, wait = java.math.BigDecimal.ZERO;
                JSONArray week = new JSONArray();
                for (JSONObject r : days) {
                    total = total.add(new java.math.BigDecimal(r.getString("goodPrice") == null ? "0" : r.getString("goodPrice")));
                    wait = wait.add(new java.math.BigDecimal(r.getString("waitPrice") == null ? "0" : r.getString("waitPrice")));
                    if (String.valueOf(r.getString("dataDate")).compareTo(weekAgo) > 0) week.add(r);
                }
                JSONObject s = new JSONObject(true);
                s.put("incomeTotal", total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                s.put("incomeWait", wait.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                s.put("weekList", week);
                return ok(s);
            }
            case "openapi.member.bro.submit": { // the broker hands in his details and test: the platform checks them (step 3, under audit)
                if (user == null) return notSignedIn();
                JSONObject bro = own("bro", user);
                if (bro == null) return fail("not_found", "请先完善资料");
                JSONObject f = new JSONObject(true);
                f.put("settleStep", "3");
                f.put("authFlag", "3");
                store.update("bro", Store.idOf("bro", bro), f);
                return ok("success");
            }
            // a user not yet a broker is answered the platform's broker settings; his first details start his broker record with them
            case "openapi.member.bro.detail":
            case "openapi.member.bro.save": {
                if (user != null && own("bro", user) != null && code.endsWith(".detail")) return ok(broViewAsSaved(own("bro", user))); // his own, with only the discount he saved
                if (user == null || own("bro", user) != null) break;
                JSONObject s = broSetting();
                if (code.endsWith(".detail")) s.put("serviceAccid", serviceAccid()); // the user's broker information carries the service account (找布客服)
                if (code.endsWith(".detail")) return ok(s);
                for (String k : s.keySet()) p.putIfAbsent(k, s.get(k));
                p.putIfAbsent("settleStep", "2"); // his details in, the online test is next
                break;
            }
            case "openapi.member.bro.buyer.detail": { // a broker a buyer sends an order to (FlBroMoreInfo): his view, with the area and sample address of his addressId (findAddressView), his chat account, a discount only if he gives one
                JSONObject bro = store.byId("bro", Accounts.str(p.get("broId")));
                if (bro == null) break;
                JSONObject his = store.byId("user", bro.getString("accountId"));
                bro.put("broAccid", accid(his == null ? bro : his)); // his user's account, else the one his accountId gives
                for (JSONObject area : store.all("findArea")) {
                    for (Object a : area.getJSONArray("addressList") == null ? new JSONArray() : area.getJSONArray("addressList")) {
                        if (!String.valueOf(((JSONObject) a).getString("addressId")).equals(bro.getString("addressId"))) continue;
                        JSONObject v = new JSONObject(true);
                        v.put("workCode", area.getString("workCode"));
                        v.put("workArea", area.getString("workArea"));
                        v.putAll((JSONObject) a);
                        bro.put("findAddressView", v);
                    }
                }
                return ok(broViewAsSaved(bro));
            }
            case "openapi.member.buyer.auth.detail": { // the purchaser's certification: its basic audit (under audit once handed in, else not yet) and its optional part's (extend: under audit once handed in, else not yet)
                if (user == null) return notSignedIn();
                JSONObject a = personal(user), extend = own("extend", user);
                a.putIfAbsent("auditStatus", a.getString("buyerAuditStatus"));
                a.put("checkStatus", extend == null ? "-1" : extend.getString("checkStatus") == null ? "0" : extend.getString("checkStatus"));
                return ok(a);
            }
            case "openapi.member.buyer.save": // the fast-fashion purchaser's certification: the time it was handed in (ms), which its status page shows
                p.put("submitTime", String.valueOf(System.currentTimeMillis()));
                break;
            case "openapi.find.order.bro.collect.list": { // the brokers the user has collected, each as his view
                if (user == null) return notSignedIn();
                JSONObject answer = list(code, words(code), "bro", null, "collect", p, user, true);
                rowsOf(answer).forEach(this::broView);
                return answer;
            }
            case "openapi.find.order.bro.use.list": { // 常用小哥: the brokers of the user's own find-cloth orders, of the newest order first, each as his view
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user);
                List<JSONObject> orders = store.where("findOrder", r -> me.equals(r.getString("accountId")) && r.getString("broId") != null);
                Collections.reverse(orders);
                Set<String> seen = new HashSet<>();
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject o : orders) {
                    JSONObject bro = seen.add(o.getString("broId")) ? store.byId("bro", o.getString("broId")) : null;
                    if (bro != null) rows.add(broView(bro));
                }
                return ok(page(rows, p));
            }
            case "openapi.find.order.bro.search": { // 更多小哥: every broker as his view, of the state and any of the uses sent, by his price as sent ("discount_price asc")
                List<JSONObject> rows = store.all("bro");
                rows.replaceAll(this::broView);
                String state = Accounts.str(p.get("onlineStatus")), uses = Accounts.str(p.get("fabricUse")), order = Accounts.str(p.get("order"));
                if (state != null && !state.isEmpty()) rows.removeIf(b -> "1".equals(b.getString("onlineStatus")) != "1".equals(state));
                if (uses != null && !uses.isEmpty()) rows.removeIf(b -> Collections.disjoint(Arrays.asList(uses.split(",")), Arrays.asList(String.valueOf(b.getString("fabricUse")).split(","))));
                if (order != null && order.matches("discount_price (asc|desc)")) {
                    java.util.Comparator<JSONObject> c = (a, b) -> compareValues(a.getString("discountPrice"), b.getString("discountPrice"));
                    rows.sort(order.endsWith("desc") ? c.reversed() : c);
                }
                return ok(page(rows, p));
            }
            case "openapi.system.common.simple-cate.get": {
                String cate = Accounts.str(p.get("cateCode"));
                return ok(new JSONArray(new ArrayList<>(store.where("simpleCate", r -> r.getString("cateCode").equals(cate)))));
            }
            case "openapi.system.common.app.config":
                return ok(new JSONArray(new ArrayList<>(store.all("appConfig"))));
            // the home page: the modules its keeper set up, each module's data, its product lists
            case "openapi.index.moduleTemplate":
                return ok(new JSONArray(new ArrayList<>(store.all("moduleTemplate"))));
            case "openapi.index.moduleData":
                return ok(moduleData(Accounts.str(p.get("moduleTemplateIds")), user));
            case "openapi.system.keyword.random": { // the hot keywords (HotKeyword: kwdWords), most searched first
                JSONArray hot = new JSONArray();
                for (Object w : keywords(store.all("keyword"))) hot.add(new JSONObject(Map.of("kwdWords", w)));
                return ok(hot);
            }
            case "openapi.system.keyword.userKeyword": { // 常用关键词: the keywords of the user's own products (their keyword, split at |)
                if (user == null) return notSignedIn();
                String comp = String.valueOf(user.getString("compId"));
                Set<String> own = new java.util.LinkedHashSet<>();
                for (JSONObject pro : store.where("product", r -> comp.equals(r.getString("companyId")) && r.getString("keyword") != null)) {
                    for (String k : pro.getString("keyword").split("\\|")) if (!k.trim().isEmpty()) own.add(k.trim());
                }
                return ok(new JSONArray(new ArrayList<>(own)));
            }
            case "openapi.system.keyword.keyword": { // the known keywords that hold the text and, for a product's title (高弹天丝牛仔布), those it holds (牛仔布)
                String text = Accounts.str(p.get("keyword")) == null ? "" : Accounts.str(p.get("keyword"));
                return ok(keywords(store.where("keyword", k -> matches(k, text) || k.getString("keyword") != null && text.contains(k.getString("keyword")))));
            }
            case "openapi.product.front.recCompany": { // the shops above a search's result: those whose products match the keyword, the most matches first
                String text = Accounts.str(p.get("keyword"));
                Map<String, Integer> hits = new HashMap<>();
                for (JSONObject pro : store.all("product")) if (text != null && !text.isEmpty() && matches(pro, text)) hits.merge(String.valueOf(pro.getString("companyId")), 1, Integer::sum);
                List<JSONObject> shops = store.where("company", c -> hits.containsKey(Store.idOf("company", c)));
                shops.sort((a, b) -> hits.get(Store.idOf("company", b)) - hits.get(Store.idOf("company", a)));
                for (JSONObject c : shops) {
                    c.put("follow", follows(user, c) ? "1" : "0");
                    goodShop(c);
                }
                return ok(new JSONArray(new ArrayList<>(shops)));
            }
            case "openapi.product.hotRd":
            case "openapi.product.likeRd":
            case "openapi.product.goodRd": {
                JSONObject answer = generic("openapi.product.search", p, user);
                JSONArray l = answer.get("data") instanceof JSONObject ? answer.getJSONObject("data").getJSONArray("list") : null;
                if ("1".equals(Accounts.str(p.get("isChange"))) && l != null && !l.isEmpty()) Collections.rotate(l, -(changes.merge(code, 1, Integer::sum) % l.size())); // 换一换: the next products each time, round
                return answer;
            }
            // yellow pages: each company with its place (poi) and its distance from the point searched around
            case "openapi.company.solr.search.yellow": {
                JSONObject answer = generic(code, p, user);
                JSONObject page = answer.getJSONObject("data") == null ? null : answer.getJSONObject("data").getJSONObject("list");
                for (Object c : page == null ? new JSONArray() : page.getJSONArray("list")) {
                    JSONObject comp = (JSONObject) c, poi = new JSONObject(true);
                    poi.put("latitude", comp.getString("latitude"));
                    poi.put("longitude", comp.getString("longitude"));
                    poi.put("distance", distance(p.get("poiLatitude"), p.get("poiLongitude"), comp.get("latitude"), comp.get("longitude")));
                    comp.put("poi", poi);
                }
                return answer;
            }
            // push settings: the user's "push" record holds "on" or "off" for each message type
            case "openapi.member.system.push.on":
            case "openapi.member.system.push.off":
                return user == null ? notSignedIn() : ok(setPush(user, Accounts.str(p.get("type")), code.substring(code.lastIndexOf('.') + 1)));
            case "openapi.member.system.push.status": {
                if (user == null) return notSignedIn();
                JSONObject s = new JSONObject(true);
                s.put("sysScorePushFlag", "on".equals(push(user).getString("score")) ? 1 : 0);
                return ok(s);
            }
            case "openapi.member.startup.init":
                return user == null ? notSignedIn() : ok(init(user, Accounts.str(p.get("ssoSign"))));
            // pay: nothing can be paid here, so every order stays unpaid
            case "openapi.order.pay":
            case "openapi.order.wxpaymini":
            case "openapi.order.alipaymini":
            case "openapi.shop.pay":
            case "openapi.trade.buy.payContact":
            case "openapi.find.order.payContact":
            case "openapi.trade.buy.getcontact":
                return fail("unpaid", "支付不可用，未支付");
            case "openapi.company.open": { // a user's new shop, with the logo, the door picture and the business certification he sent while applying (under audit)
                JSONObject answer = generic("openapi.company.add", p, user), comp = answer.get("data") instanceof JSONObject ? answer.getJSONObject("data") : null;
                String me = comp == null ? null : Store.idOf("user", user);
                JSONObject cert = comp == null ? null : heldCert(me), logo = comp == null ? null : oldImage(Accounts.str(p.get("compLogoImg"))), door = comp == null ? null : oldImage(Accounts.str(p.get("compXxiangImg")));
                if (logo != null) store.update("company", Store.idOf("company", comp), Map.of("logo", logo.getString("bigImageUrl"), "compLogoImgDto", logo));
                if (door != null) store.update("company", Store.idOf("company", comp), Map.of("compXxiangImg", door.getString("bigImageUrl"), "compXxiangImgDto", door));
                if (cert != null) {
                    store.update("cert", Store.idOf("cert", cert), Map.of("companyId", Store.idOf("company", comp)));
                    store.update("company", Store.idOf("company", comp), Map.of("businessCertAuditStatus", "0"));
                }
                if (comp != null && hasAny(comp, "mainProduct") && hasAny(comp, "address")) taskDone(user, "完善企业信息"); // opened with its main products and address
                return answer;
            }
            case "openapi.company.manager.get": { // the user's shop as the open-shop screens read it (ShopInfo): published, not rejected, with its contact and main products
                if (user != null && own("company", user) == null) { // none yet: only the business certification kept with his application
                    String me = Store.idOf("user", user);
                    return ok(heldCert(me) == null ? new JSONObject() : new JSONObject(Map.of("businessCertAuditStatus", "0")));
                }
                JSONObject answer = generic(code, p, user), shop = answer.getJSONObject("data");
                if (user == null || shop == null || shop.isEmpty()) return answer;
                shop.putIfAbsent("rejectReason", "");
                shop.putIfAbsent("shopName", shop.getString("title"));
                shop.putIfAbsent("compContacter", user.getString("nickName"));
                shop.putIfAbsent("compMobile", user.getString("mobile"));
                shop.putIfAbsent("compTelphone", shop.getString("callNum"));
                shop.putIfAbsent("compAddress", shop.getString("address"));
                shop.putIfAbsent("compMainProductDto", shop.getString("mainProduct") == null ? new JSONArray() : JSONArray.parseArray(JSONArray.toJSONString(shop.getString("mainProduct").split(","))));
                // its models (codes, as the app saves them) and its categories (saved codes, else its own category) with their paths
                shop.putIfAbsent("compModelDto", shop.getString("compModel") == null ? new JSONArray() : JSONArray.parseArray(JSONArray.toJSONString(shop.getString("compModel").split(","))));
                JSONArray cates = new JSONArray();
                for (String c : shop.getString("compCategory") != null ? shop.getString("compCategory").split(",") : shop.getString("cateCode") != null ? new String[]{shop.getString("cateCode")} : new String[0]) {
                    JSONObject cate = new JSONObject(true);
                    cate.put("cateCode", c);
                    cate.put("catePath", c.equals(shop.getString("cateCode")) && shop.getString("cateName") != null ? shop.getString("cateName") : categoryName(store.all("category"), c));
                    cates.add(cate);
                }
                shop.putIfAbsent("compCategoryDto", cates);
                shop.putIfAbsent("advs", new JSONArray(new ArrayList<>(banners(code)))); // its banner's ads
                if ("1".equals(shop.getString("isAuthenticate"))) shop.putIfAbsent("businessCertAuditStatus", "1");
                return answer;
            }
            case "openapi.company.manager.introduce": { // the seller's shop, with its last seven days' figures
                JSONObject answer = generic(code, p, user);
                if (answer.get("data") instanceof JSONObject) answer.getJSONObject("data").put("shopCountView", shopCount(answer.getJSONObject("data")));
                return answer;
            }
            case "openapi.company.introduce": { // a company's introduction (CompanyShopInfo): its models by name, its address, its products on sale
                JSONObject answer = generic(code, p, user), comp = answer.getJSONObject("data");
                if (comp == null || comp.isEmpty()) return answer;
                List<String> models = new ArrayList<>();
                for (String m : String.valueOf(comp.getString("compModel")).split(",")) if (MODELS.containsKey(m)) models.add(MODELS.get(m));
                comp.put("compModel", String.join("｜", models));
                comp.putIfAbsent("addressDetail", comp.getString("address") != null ? comp.getString("address") : comp.getString("compAddress"));
                comp.put("productCount", String.valueOf(store.where("product", x -> Store.idOf("company", comp).equals(x.getString("companyId"))).size())); // 产品总数: every product of the shop, on sale or not
                comp.put("productPublishCount", String.valueOf(productsOf(comp).size()));
                return answer;
            }
            case "openapi.product.searchbycompid": // a shop page's products: those on sale
                p.put("productStatus", "1");
                return generic(code, p, user);
            case "openapi.company.market.solr.search": // the companies of a market
                return generic("openapi.company.solr.search", p, user);
            case "openapi.market.virtual.count": { // each market's floors with the count of its shops there (a shop's floor is "market_floor"), as JSON text
                JSONArray markets = new JSONArray();
                for (JSONObject m : store.all("market")) {
                    JSONArray floors = new JSONArray(), zones = m.getJSONArray("marketZoneFloor");
                    for (Object f : zones == null ? new JSONArray() : zones) {
                        String at = m.getString("marketCode") + "_" + f;
                        JSONObject floor = new JSONObject(true);
                        floor.put("text", String.valueOf(f));
                        floor.put("count", String.valueOf(store.where("company", c -> at.equals(c.getString("floor"))).size()));
                        floors.add(floor);
                    }
                    JSONObject market = new JSONObject(true);
                    market.put("marketCode", m.getString("marketCode"));
                    market.put("floor", floors);
                    markets.add(market);
                }
                return ok(markets.toJSONString());
            }
            case "openapi.shop.pay.info": {
                // a shop's pay order for one of the plans the server offers, left unpaid
                if (user == null) return notSignedIn();
                JSONObject plan = plan(Accounts.str(p.get("prosetId")));
                if (plan == null) return fail("not_found", "套餐不存在");
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("prosetId", plan.getString("prosetId"));
                f.put("title", plan.getString("prosetName"));
                f.put("payAmount", plan.getString("prosetPrice"));
                f.put("payStatus", "0");
                f.put("accountId", Store.idOf("user", user));
                JSONObject order = store.insert("charge", f);
                JSONObject flow = new JSONObject();
                flow.put("payFlowCode", "SP" + Store.idOf("charge", order));
                return ok(store.update("charge", Store.idOf("charge", order), flow));
            }
            case "openapi.shop.pay.check": {
                JSONObject s = new JSONObject(true);
                s.put("payFlag", false);
                s.put("payFlowCode", p.get("payFlowCode"));
                return ok(s);
            }
            // shop decoration: the templates held ("shopTemplate"), the one the user's shop uses in use ("1"); using one gives the shop its template view (appTemplateCss), stopping it takes it away
            case "openapi.shop.template.list": {
                JSONObject comp = own("company", user);
                JSONArray list = new JSONArray();
                for (JSONObject t : store.all("shopTemplate")) {
                    t.put("status", comp != null && t.getString("code").equals(comp.getString("diyCode")) ? "1" : "0");
                    list.add(t);
                }
                return ok(list);
            }
            case "memberapi.shopdiy.app.template.use":
            case "memberapi.shopdiy.app.template.deprecated": {
                JSONObject comp = own("company", user), t = store.find("shopTemplate", "code", Accounts.str(p.get("code")));
                if (comp == null || t == null) return user == null ? notSignedIn() : fail("not_found", "模板不存在");
                boolean use = code.endsWith(".use");
                JSONObject f = new JSONObject(true);
                for (String k : new String[]{"diyCode", "diyPageId", "appTemplateCss"}) f.put(k, use ? t.getString("diyCode".equals(k) ? "code" : k) : "");
                store.update("company", Store.idOf("company", comp), f);
                return ok("success");
            }
            case "openapi.company.logo.save": { // the shop's logo, an uploaded picture's code: also its address (logo) and its picture (compLogoImgDto), which the shop screens read
                JSONObject answer = generic(code, p, user), comp = own("company", user), logo = oldImage(Accounts.str(p.get("compLogoImg")));
                if (comp != null && logo != null) store.update("company", Store.idOf("company", comp), Map.of("logo", logo.getString("bigImageUrl"), "compLogoImgDto", logo));
                return answer;
            }
            case "openapi.member.certified.business": { // the shop's business licence as the form sends it (its legal person as "operator"): its certification, under audit; sent before his shop is opened, kept with his application (no companyId) until it is
                if (user == null) return notSignedIn();
                JSONObject comp = own("company", user);
                String id = comp == null ? null : Store.idOf("company", comp), me = Store.idOf("user", user);
                Map<String, Object> f = new LinkedHashMap<>();
                for (String k : new String[]{"compName", "registrationNo", "compNature"}) f.put(k, p.get(k));
                f.put("representative", p.get("operator"));
                f.put("businessImage", oldImage(Accounts.str(p.get("businessImage"))));
                f.put("companyId", id);
                f.put("accountId", me);
                store.delete("cert", id == null ? heldForApplication(me) : r -> id.equals(r.getString("companyId")));
                if (id != null) store.update("company", id, Map.of("businessCertAuditStatus", "0"));
                return ok(store.insert("cert", f));
            }
            case "openapi.company.cert.get": { // the certification of the user's shop, or the one kept with his application before it is opened
                JSONObject comp = own("company", user), cert = comp != null ? store.find("cert", "companyId", Store.idOf("company", comp)) : user == null ? null : heldCert(Store.idOf("user", user));
                return ok(cert == null ? new JSONObject() : cert);
            }
            case "openapi.app.getnewversion": { // the newest release held ("app") of those asked (updateType); a package on this server may be named by its path
                JSONObject newest = new JSONObject();
                for (JSONObject r : filter(store.all("app"), "app", p, user, false)) if (compareVersions(r.getString("packageVersion"), newest.getString("packageVersion")) > 0) newest = r;
                if (String.valueOf(newest.getString("appUrl")).startsWith("/")) newest.put("appUrl", address + newest.getString("appUrl"));
                return ok(newest);
            }
            // checks that only outside services can make
            case "memberapi.realName.person.verify": {
                JSONObject f = fail("verify_unavailable", "实名校验服务不可用");
                f.put("data", false);
                return f;
            }
            case "memberapi.realName.enterprise.verify": { // decided from the form: a unified credit code of 18 letters and digits, with the company's and the legal person's names
                String no = Accounts.str(p.get("orgCode")), name = Accounts.str(p.get("name")), rep = Accounts.str(p.get("legalRepName"));
                String why = no == null || !no.matches("[0-9A-Za-z]{18}") ? "统一社会信用代码应为18位字母或数字"
                        : name == null || name.trim().isEmpty() || rep == null || rep.trim().isEmpty() ? "请填写企业名称和法人姓名" : null;
                JSONObject f = why == null ? ok(true) : fail("verify_refused", why);
                if (why != null) f.put("data", false);
                return f;
            }
            case "memberapi.realName.person.face":
            case "openapi.system.common.aliyun.token":
                return fail("service_unavailable", "该服务不可用");
            // real-name certification: the token the app hands the recognition service, and the user's one record as
            // the form sent it (a new save replaces it), waiting for the face check that only the outside service makes
            case "openapi.member.realNameAuth.token":
                return user == null ? notSignedIn() : ok(java.util.UUID.randomUUID().toString());
            case "openapi.member.realNameAuth.personalSave":
            case "openapi.member.realNameAuth.companySave": {
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user);
                Map<String, Object> f = new LinkedHashMap<>();
                p.forEach((k, v) -> { if (!TRANSPORT.contains(k)) f.put(k, v); });
                f.put("accountId", me);
                f.put("authType", code.endsWith("personalSave") ? "0" : "1");
                f.put("flowStatus", "INIT");
                store.delete("realNameAuth", r -> me.equals(r.getString("accountId")));
                String id = Store.idOf("realNameAuth", store.insert("realNameAuth", f));
                store.update("realNameAuth", id, Map.of("authId", id));
                return handle("openapi.member.realNameAuth.detail", p, user);
            }
            case "openapi.member.realNameAuth.detail": // the record with its pictures; the status screen reads its flowStatus
            case "openapi.member.realNameAuth.check": {
                if (user == null) return notSignedIn();
                JSONObject r = own("realNameAuth", user);
                for (String image : new String[]{"idCardFront", "idCardBack", "businessLicense", "passport"}) {
                    if (r != null && r.getString(image + "ImageCode") != null) r.put(image + "ImageView", firstImage(r.getString(image + "ImageCode")));
                }
                return ok(r == null ? new JSONObject() : r);
            }
            case "openapi.virtual.category.children": // the processing categories under a parent code (not the product tree)
                return list(code, words(code), "processCategory", null, null, p, user, false);
            case "openapi.invoice.issue.history": // the invoices the user has asked to be issued
                return generic("memberapi.invoice.issue.list", p, user);
            case "openapi.invoice.issue.save": { // an invoice asked for: all the user's orders not yet invoiced (allFlag) or those named, with their count, sum and the time asked (ms); none left to invoice: refused
                if (user == null) return notSignedIn();
                Map<String, Object> open = new HashMap<>(Map.of("type", "0", "pageSize", "1000"));
                JSONArray rows = handle("openapi.find.order.invoice.search", open, user).getJSONObject("data").getJSONArray("list");
                List<String> ids = new ArrayList<>(Arrays.asList(String.valueOf(p.get("refIds")).split(",")));
                java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
                List<String> kept = new ArrayList<>();
                for (Object o : rows) {
                    JSONObject r = (JSONObject) o;
                    if (!"true".equals(Accounts.str(p.get("allFlag"))) && !ids.contains(r.getString("findOrderId"))) continue;
                    kept.add(r.getString("findOrderId"));
                    sum = sum.add(new java.math.BigDecimal(r.getString("price")));
                }
                if (kept.isEmpty()) return fail("invoiced", "所选订单已开票，请勿重复申请");
                if ("true".equals(Accounts.str(p.get("allFlag")))) p.put("refIds", String.join(",", kept));
                p.put("orderNum", String.valueOf(kept.size()));
                p.put("orderAmount", sum.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                p.put("createTime", String.valueOf(System.currentTimeMillis()));
                break;
            }
            case "openapi.invoice.issue.preview": { // an issued invoice's picture (Base64), as the invoice service returned it
                JSONObject r = store.byId("issue", Accounts.str(p.get("invoiceIssueId")));
                return r == null || r.getString("invoicePdf") == null ? fail("not_issued", "发票尚未开具") : ok(r.getString("invoicePdf"));
            }
            // the user's paid find-cloth orders for an invoice: type "0" those not yet invoiced (and their count and sum), "1" those that are; an issued invoice's own (invoiceIssueId)
            case "openapi.find.order.invoice.search":
            case "openapi.find.order.invoice.count": {
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user);
                boolean invoiced = "1".equals(Accounts.str(p.get("type")));
                JSONObject issue = store.byId("issue", Accounts.str(p.get("invoiceIssueId")));
                List<JSONObject> rows = new ArrayList<>();
                java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
                for (JSONObject r : store.where("findOrder", x -> me.equals(x.getString("accountId")) && done(x.getString("processType")))) {
                    String id = Store.idOf("findOrder", r);
                    boolean done = !store.where("issue", i -> "findOrder".equals(i.getString("invoiceBusiCode"))
                            && Arrays.asList(String.valueOf(i.getString("refIds")).split(",")).contains(id)).isEmpty();
                    if (issue != null ? !Arrays.asList(String.valueOf(issue.getString("refIds")).split(",")).contains(id) : done != invoiced) continue;
                    JSONObject o = new JSONObject(true);
                    o.put("findOrderId", id);
                    o.put("orderNo", r.getString("orderNo"));
                    o.put("tradeContent", r.getString("tradeContent"));
                    o.put("buyAmount", r.getString("buyAmount"));
                    o.put("buyUnit", r.getString("buyUnit"));
                    o.put("creatTime", millis(r.getString("createTime")));
                    o.put("img", orderImage(r));
                    o.put("price", r.getString("goodPrice") == null ? "0" : r.getString("goodPrice"));
                    if (done) o.put("otherType", "1");
                    if (done) o.put("otherTypeText", "该订单已开票，请勿重复申请");
                    sum = sum.add(new java.math.BigDecimal(o.getString("price")));
                    rows.add(o);
                }
                Collections.reverse(rows);
                if (code.endsWith("search")) return ok(page(rows, p));
                JSONObject all = new JSONObject(true);
                all.put("orderNum", String.valueOf(rows.size()));
                all.put("orderPrice", sum.toPlainString());
                return ok(all);
            }
            // an activity as its seller sees it: the seller's products, each with its sign-up ("activityProduct") if any
            case "openapi.activity.product.list": {
                if (user == null) return notSignedIn();
                String act = Accounts.str(p.get("activityId")), status = Accounts.str(p.get("auditStatus")), comp = user.getString("compId");
                JSONArray rows = new JSONArray();
                for (JSONObject pro : store.where("product", r -> comp != null && comp.equals(r.getString("companyId")))) {
                    String pid = Store.idOf("product", pro);
                    List<JSONObject> signed = store.where("activityProduct", r -> String.valueOf(act).equals(r.getString("activityId")) && pid.equals(r.getString("productId")));
                    JSONObject row = signed.isEmpty() ? new JSONObject(true) : signed.get(0);
                    row.put("productId", pid);
                    row.put("productName", pro.getString("title"));
                    row.put("productPrice", pro.getString("price"));
                    row.put("productUnit", pro.getString("unit"));
                    if (status == null || status.isEmpty() || status.equals(row.getString("auditStatus"))) rows.add(row);
                }
                return ok(rows);
            }
            case "openapi.activity.signUp.prepare": { // the sign-up form starts from the seller's company and own contact
                if (user == null) return notSignedIn();
                JSONObject comp = own("company", user), o = new JSONObject(true);
                o.put("companyName", comp == null ? null : comp.getString("title"));
                o.put("contact", user.getString("nickName"));
                o.put("contactPhone", user.getString("mobile"));
                return ok(o);
            }
            case "openapi.activity.signUp.save": { // each product sent is signed up, waiting for review ("0")
                if (user == null) return notSignedIn();
                String ids = Accounts.str(p.get("productIds"));
                if (ids == null || ids.isEmpty()) return fail("no_product", "请选择报名产品");
                for (String pid : ids.split(",")) {
                    Map<String, Object> f = new LinkedHashMap<>();
                    f.put("activityId", p.get("activityId"));
                    f.put("productId", pid.trim());
                    f.put("auditStatus", "0");
                    f.put("contact", p.get("contact"));
                    f.put("contactPhone", p.get("contactPhone"));
                    f.put("accountId", Store.idOf("user", user));
                    store.insert("activityProduct", f);
                }
                return ok("success");
            }
            case "openapi.activity.quit": // a product taken out of the activity
                return user == null ? notSignedIn() : delete("activityProduct", p, user);
            // samples: a product holds its samples (by type: meter, color, default), as the product form and 样品管理 save them
            case "openapi.product.addSampleList": // the seller's products with no samples yet
            case "openapi.product.sampleList": { // the seller's products with samples
                if (user == null) return notSignedIn();
                boolean with = code.endsWith(".sampleList");
                String compId = user.getString("compId");
                String text = Accounts.str(p.get("keyword"));
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject pro : store.where("product", r -> compId != null && compId.equals(r.getString("companyId")))) {
                    JSONObject types = pro.getJSONObject("samples");
                    if ((types != null && !types.isEmpty()) != with || text != null && !text.isEmpty() && !String.valueOf(pro.getString("title")).contains(text)) continue;
                    JSONObject row = new JSONObject(true);
                    row.put("id", Store.idOf("product", pro));
                    row.put("title", pro.getString("title"));
                    row.put("img", pro.get("img")); // its picture
                    java.math.BigDecimal all = java.math.BigDecimal.ZERO, low = null, high = null; // every kind's stock together, the prices from the lowest to the highest
                    for (String k : types == null ? new HashSet<String>() : types.keySet()) {
                        String stock = types.getJSONObject(k).getString("stockAmount"), price = types.getJSONObject(k).getString("samplePrice");
                        if (stock != null && stock.matches("\\d+(\\.\\d+)?")) all = all.add(new java.math.BigDecimal(stock));
                        if (price == null || !price.matches("\\d+(\\.\\d+)?")) continue;
                        if (low == null || new java.math.BigDecimal(price).compareTo(low) < 0) low = new java.math.BigDecimal(price);
                        if (high == null || new java.math.BigDecimal(price).compareTo(high) > 0) high = new java.math.BigDecimal(price);
                    }
                    if (types != null && !types.isEmpty()) row.put("stockAmount", all.toPlainString());
                    if (low != null) row.put("samplePrice", low.compareTo(high) == 0 ? low.toPlainString() : low.toPlainString() + "~" + high.toPlainString());
                    rows.add(row);
                }
                return ok(page(rows, p));
            }
            case "openapi.product.sampleDetail": {
                JSONObject pro = store.byId("product", Accounts.str(p.get("productId")));
                if (pro == null) return fail("not_found", "记录不存在");
                JSONObject o = new JSONObject(true);
                o.put("title", pro.getString("title"));
                o.put("img", pro.get("img"));
                o.put("cateCode", pro.getString("cateCode"));
                o.put("productUnit", pro.getString("unit"));
                o.put("sample", pro.getJSONObject("samples") == null ? new JSONObject() : pro.getJSONObject("samples"));
                return ok(o);
            }
            case "memberapi.product.sampleSave": { // the product's samples, in place of those it had
                if (user == null) return notSignedIn();
                String pid = Accounts.str(p.get("productId"));
                if (!(p.get("samples") instanceof Map) || ((Map<?, ?>) p.get("samples")).isEmpty()) return fail("no_sample", "请填写样品内容"); // a sample of nothing is refused
                return store.update("product", pid, Map.of("samples", p.get("samples"), "supportSample", "1")) == null ? fail("not_found", "记录不存在") : ok("success");
            }
            case "openapi.product.sampleDelete":
                if (user == null) return notSignedIn();
                return store.update("product", Accounts.str(p.get("productId")), Map.of("samples", new JSONObject(), "supportSample", "0")) == null ? fail("not_found", "记录不存在") : ok("success");
            // the cart and its orders: the user's items, priced and stocked from the products held
            case "openapi.cart.list":
                return user == null ? notSignedIn() : ok(cart(user));
            case "openapi.cart.updateProductNum": {
                if (user == null) return notSignedIn();
                JSONObject c = ownCart(Accounts.str(p.get("cartId")), user);
                if (c == null) return fail("not_found", "记录不存在");
                JSONObject f = new JSONObject();
                f.put("productNum", p.get("productNum"));
                store.update("cart", Store.idOf("cart", c), f);
                JSONObject pro = store.byId("product", c.getString("productId")); // the item's price at its new amount, which the cart shows
                return pro == null ? fail("not_found", "商品已失效") : ok(line(pro, c.getString("normId"), Accounts.str(p.get("productNum"))).getString("price"));
            }
            case "openapi.member.delivery.list": { // the user's addresses, each read as its region's names and its street
                JSONObject answer = generic(code, p, user);
                for (JSONObject d : rowsOf(answer)) d.put("address", place(d));
                return answer;
            }
            case "openapi.invoice.save": // the same for an invoice title
            case "openapi.member.delivery.update": { // an address saved as the default leaves the user's others not default
                String noun = code.contains("invoice") ? "invoice" : "delivery";
                JSONObject held = "delivery".equals(noun) ? store.byId(noun, Accounts.str(p.get("deliveryId"))) : null;
                String sent = Accounts.str(p.get("address")), street = held == null ? null : held.getString("address");
                if (street != null && sent != null && sent.endsWith(street) && place(held).equals((sent.substring(0, sent.length() - street.length()).trim() + " " + street).trim())) p.put("address", street); // sent back as the list reads it (made the default there; after an edit its region runs into the street): its street stays
                JSONObject answer = generic(code, p, user);
                Object saved = answer.get("data");
                if (user != null && saved instanceof JSONObject && "1".equals(((JSONObject) saved).getString("isDefault"))) {
                    String me = Store.idOf("user", user), id = Store.idOf(noun, (JSONObject) saved);
                    for (JSONObject d : store.where(noun, r -> me.equals(r.getString("accountId")) && !id.equals(Store.idOf(noun, r)))) {
                        store.update(noun, Store.idOf(noun, d), new JSONObject(Map.of("isDefault", "0")));
                    }
                }
                return answer;
            }
            case "openapi.order.add.preview":
            case "openapi.order.add":
                return user == null ? notSignedIn() : order(p, user, code.endsWith("preview"));
            // the user's fund account: its money moves (his shop's orders received) by month, and those settled on a day (settleDate)
            case "openapi.account.fund.v1.balance": // the user's fund account; with none of his own, his company's opening state (none: not opened)
                return user == null ? notSignedIn() : ok(fundAccount(user));
            case "openapi.account.fund.balance": { // the same account, its own (易宝) balance as held (none: 0.00)
                if (user == null) return notSignedIn();
                JSONObject account = fundAccount(user);
                account.putIfAbsent("balance", "0.00");
                return ok(account);
            }
            case "memberapi.trade.unionpay.withdraw.apply": { // the balance less the fee leaves for the bank: a withdrawal record
                if (user == null) return notSignedIn();
                JSONObject bad = accounts.checkCode(user.getString("mobile"), Accounts.codeIn(p));
                if (bad != null) return bad;
                JSONObject account = fundAccount(user);
                java.math.BigDecimal balance = new java.math.BigDecimal(account.getString("unionpayBalance")), fee = new java.math.BigDecimal(account.getString("unionpayHandlingFee"));
                if (balance.compareTo(fee) <= 0) return fail("balance_low", "当账户可提现余额大于" + fee + "元，允许提现");
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("accountId", Store.idOf("user", user));
                w.put("withdrawAmount", balance.subtract(fee).toPlainString());
                w.put("handlingFee", fee.toPlainString());
                w.put("bankAcctNo", account.getString("unionpayBankAcctNo"));
                w.put("withdrawDate", Store.now());
                w.put("withdrawNo", "TX" + System.currentTimeMillis());
                w.put("withdrawStatus", "处理中");
                store.insert("withdraw", w);
                return ok(true);
            }
            case "memberapi.trade.unionpay.account.detail": { // the user's union pay account as held: its application, state, bank account and pictures (none held: none)
                if (user == null) return notSignedIn();
                JSONObject account = fundAccount(user), a = new JSONObject(true);
                a.putAll(account);
                a.put("accountStatus", account.getString("unionpayAccountStatus"));
                a.put("bankAcctNo", account.getString("unionpayBankAcctNo"));
                a.put("picList", account.containsKey("picList") ? account.get("picList") : new JSONArray());
                // its type and shop region as held (none: blank), the shop from his company, its beneficiaries (none held: none)
                for (String k : new String[]{"regMerType", "shopProvinceId", "shopCityId", "shopCountryId"}) a.put(k, account.getString(k) == null ? "" : account.getString(k));
                JSONObject comp = own("company", user);
                if (comp != null) { a.putIfAbsent("shopName", comp.getString("title")); a.putIfAbsent("shopAddrExt", comp.getString("address")); }
                a.put("bnfList", account.containsKey("bnfList") ? account.get("bnfList") : new JSONArray());
                // changeable while it waits for or failed its 对公认证 (7, 2), where 修改信息 leads to it
                boolean changeable = "7".equals(a.getString("accountStatus")) || "2".equals(a.getString("accountStatus"));
                a.put("infoModifyFlag", changeable);
                a.put("picModifyFlag", changeable);
                return ok(a);
            }
            case "memberapi.trade.unionpay.pic.upload": { // a picture of the application kept, answered as the kind (documentType) it was sent as (picCode), which a beneficiary's pictures are shown and replaced by
                JSONObject answer = generic(code, p, user);
                if (answer.get("data") instanceof JSONObject) answer.getJSONObject("data").put("documentType", p.get("picCode"));
                return answer;
            }
            case "memberapi.trade.unionpay.pic.save": { // step one of the application: its type and pictures (each with its upload's sizes) kept on the user's fund account, which the detail answers
                if (user == null) return notSignedIn();
                JSONArray pics = new JSONArray();
                for (Object o : p.get("picList") instanceof JSONArray ? (JSONArray) p.get("picList") : new JSONArray()) {
                    JSONObject pic = Store.copy((JSONObject) o);
                    JSONArray img = images(pic.getString("imageCode"));
                    if (!img.isEmpty()) for (String size : new String[]{"origin", "big", "middle", "small"}) pic.put(size, img.getJSONObject(0).getString(size));
                    pics.add(pic);
                }
                Map<String, Object> f = new LinkedHashMap<>(Map.of("regMerType", String.valueOf(p.getOrDefault("regMerType", "")), "picList", pics));
                JSONObject held = own("balance", user);
                if (held != null) store.update("balance", Store.idOf("balance", held), f);
                else { f.put("accountId", Store.idOf("user", user)); f.put("unionpayAccountStatus", fundAccount(user).getString("unionpayAccountStatus")); store.insert("balance", f); }
                return ok(true);
            }
            case "memberapi.trade.unionpay.request.verify": { // 对公认证 asked: a small amount "paid" into the application's bank account (printed, as a verify code is), the account verifying (7) from now
                if (user == null) return notSignedIn();
                JSONObject held = own("balance", user);
                if (held == null) return fail("no_application", "请先提交开通资料");
                String amount = String.format("0.%02d", 1 + new java.util.Random().nextInt(99));
                System.out.println("[stub server] amount paid to " + held.getString("unionpayBankAcctNo") + ": " + amount);
                store.update("balance", Store.idOf("balance", held), Map.of("unionpayAccountStatus", "7", "requestVerifyTime", String.valueOf(System.currentTimeMillis()), "verifyAmount", amount));
                return ok(true);
            }
            case "memberapi.trade.unionpay.company.verify": { // the amount typed against the one paid: a right one moves the application on to opening (4)
                if (user == null) return notSignedIn();
                JSONObject held = own("balance", user);
                String typed = Accounts.str(p.get("transAmt"));
                boolean right = held != null && held.getString("verifyAmount") != null && typed != null && typed.trim().matches("\\d+(\\.\\d+)?")
                        && new java.math.BigDecimal(typed.trim()).compareTo(new java.math.BigDecimal(held.getString("verifyAmount"))) == 0;
                if (!right) return fail("amount_wrong", "打款金额不正确，请核对后重新输入");
                store.update("balance", Store.idOf("balance", held), Map.of("unionpayAccountStatus", "4"));
                JSONObject comp = own("company", user);
                if (comp != null) store.update("company", Store.idOf("company", comp), Map.of("unionpayAccountStatus", "4"));
                return ok("对公认证成功");
            }
            case "memberapi.trade.unionpay.branch.search": { // the held bank branches of the city picked whose name holds each typed word
                String[] typed = String.valueOf(Accounts.str(p.get("bankKeyword"))).trim().split("\\s+");
                String city = String.valueOf(Accounts.str(p.get("cityRegionCode")));
                return ok(new JSONArray(new ArrayList<>(store.where("unionBranch", r -> city.equals(r.getString("cityRegionCode")) && Arrays.stream(typed).allMatch(t -> String.valueOf(r.getString("bankBranchName")).contains(t))))));
            }
            case "memberapi.trade.unionpay.complex.jsonUpload": { // the application kept on the user's fund account (its days in ms, as the detail answers them): opening (4), a company's (企业, type 0) held before its 对公认证 (2), there and as his company's trade state
                if (user == null) return notSignedIn();
                Map<String, Object> f = new LinkedHashMap<>();
                p.forEach((k, v) -> { if (!TRANSPORT.contains(k)) f.put(k, millis(v)); });
                if (f.get("bnfList") instanceof JSONArray) for (Object b : (JSONArray) f.get("bnfList")) ((JSONObject) b).replaceAll((k, v) -> millis(v));
                JSONObject held = own("balance", user), comp = own("company", user);
                String state = held != null && "0".equals(held.getString("regMerType")) ? "2" : "4";
                f.put("unionpayAccountStatus", state);
                f.put("unionpayBankAcctNo", f.get("bankAcctNo"));
                if (held != null) store.update("balance", Store.idOf("balance", held), f);
                else { f.put("accountId", Store.idOf("user", user)); store.insert("balance", f); }
                if (comp != null) store.update("company", Store.idOf("company", comp), Map.of("unionpayAccountStatus", state));
                return ok(true);
            }
            case "memberapi.trade.unionpay.withdraw.page": // the user's withdrawals, newest first
                return user == null ? notSignedIn() : list(code, words(code), "withdraw", null, null, p, user, true);
            case "openapi.system.message.find.list": { // the find-cloth notices sent to the user, of the category asked (the app's other messages hold none)
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user), cate = Accounts.str(p.get("category"));
                List<JSONObject> rows = store.where("message", r -> me.equals(r.getString("accountId")) && cate != null && cate.equals(r.getString("category")));
                Collections.reverse(rows);
                return ok(new JSONArray(new ArrayList<>(rows)));
            }
            case "openapi.system.message.find.updateRead": { // one notice read (its mongoId), or, with none, all the user's of the category
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user), one = Accounts.str(p.get("mongoId")), cate = Accounts.str(p.get("category"));
                for (JSONObject r : store.where("message", r -> one != null && !one.isEmpty() ? one.equals(r.getString("mongoId"))
                        : me.equals(r.getString("accountId")) && cate != null && cate.equals(r.getString("category")))) {
                    store.update("message", Store.idOf("message", r), new JSONObject(Map.of("isRead", "1")));
                }
                return ok(true);
            }
            case "openapi.system.message.notReadCount": // the user's unread messages of the types asked (messageTypes)
                p.put("isRead", "0");
                return generic("openapi.system.message.count", p, user);
            // the user's unread notices of the category: how many; and his newest notices (UnReadNumInfo: 最新几条), none yet: the category's welcome, which his list shows
            case "openapi.system.message.find.notReadCount": {
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user), cate = Accounts.str(p.get("category"));
                List<JSONObject> newest = store.where("message", r -> me.equals(r.getString("accountId")) && cate != null && cate.equals(r.getString("category")));
                if (newest.isEmpty()) newest = store.where("welcome", r -> String.valueOf(cate).equals(r.getString("category")));
                Collections.reverse(newest);
                JSONObject c = new JSONObject(true);
                c.put("count", String.valueOf(newest.stream().filter(r -> !"1".equals(r.getString("isRead"))).count()));
                c.put("viewList", new JSONArray(new ArrayList<>(newest)));
                return ok(c);
            }
            case "memberapi.transaction.open.detail": // the find-cloth account (its broFind figures): the user's fund account
                if (user == null) return notSignedIn();
                JSONObject balance = own("balance", user);
                return ok(balance == null ? new JSONObject() : balance);
            case "openapi.highFabric.mine": { // the fast-fashion mine tab: the user, the days signed in, the products collected (type 14)
                if (user == null) return notSignedIn();
                String me = Store.idOf("user", user);
                JSONObject o = new JSONObject(true);
                o.put("nickName", user.getString("nickName"));
                o.put("logo", user.getString("logo"));
                o.put("loginDays", user.getString("loginDays") == null ? "0" : user.getString("loginDays"));
                o.put("collectCounts", String.valueOf(store.where("collect", r -> me.equals(r.getString("accountId")) && "14".equals(r.getString("collectType"))).size()));
                return ok(o);
            }
            case "openapi.account.fund.history.order": {
                if (user == null) return notSignedIn();
                Map<String, JSONObject> months = new LinkedHashMap<>();
                List<JSONObject> logs = fundMoves(user);
                Collections.reverse(logs);
                for (JSONObject r : logs) {
                    String month = String.valueOf(r.getString("opTime")).substring(0, 7);
                    months.computeIfAbsent(month, k -> new JSONObject(new LinkedHashMap<>(Map.of("yearAndMonth", k, "history", new JSONArray()))))
                            .getJSONArray("history").add(r);
                }
                return ok(page(new ArrayList<>(months.values()), p));
            }
            case "openapi.account.fund.history.settlement": {
                if (user == null) return notSignedIn();
                String day = Accounts.str(p.get("date"));
                String on = day == null || day.isEmpty() ? Store.now().substring(0, 10) : java.time.LocalDate.parse(day, java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d")).toString(); // the picker's day, unpadded ("2026-1-5")
                List<JSONObject> logs = fundMoves(user);
                logs.removeIf(r -> !on.equals(r.getString("settleDate")));
                return ok(page(logs, p));
            }
            case "openapi.complive.apply": { // a shop applies for live rooms: one application a company
                if (user == null) return notSignedIn();
                JSONObject comp = own("company", user);
                if (comp == null) return fail("no_company", "开通商铺后才能申请直播");
                JSONObject live = store.find("live", "compId", Store.idOf("company", comp));
                if (live != null) return ok(live);
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("compId", Store.idOf("company", comp));
                f.put("compName", comp.getString("title"));
                f.put("compMainProduct", comp.getString("mainProduct"));
                f.put("roomName", comp.getString("title"));
                f.put("accountId", Store.idOf("user", user));
                f.put("status", "0");
                return ok(store.insert("live", f));
            }
            // orders as the buyer or the seller (searchType) sees them: the seller's are his company's, the buttons each may use follow the order's state
            case "openapi.order.list":
            case "openapi.order.get": {
                if (user == null) return notSignedIn();
                boolean seller = "seller".equals(Accounts.str(p.get("searchType")));
                String comp = user.getString("compId");
                JSONObject answer;
                if (code.endsWith("list")) { // the list's tab (orderType) keeps the orders in its states
                    List<JSONObject> rows = seller ? store.where("order", r -> comp != null && comp.equals(r.getString("companyId"))) : filter(store.all("order"), "order", p, user, true);
                    rows.removeIf(r -> !inTab(Accounts.str(p.get("orderType")), asBefore(r)));
                    Collections.reverse(rows);
                    answer = ok(page(rows, p));
                } else {
                    answer = generic(code, p, user);
                }
                Object data = answer.get("data");
                if (data instanceof JSONObject && ((JSONObject) data).get("list") instanceof JSONArray) {
                    for (Object o : ((JSONObject) data).getJSONArray("list")) orderView((JSONObject) o, seller);
                } else if (data instanceof JSONObject && ((JSONObject) data).containsKey("orderStatus")) {
                    orderView((JSONObject) data, seller);
                }
                return answer;
            }
            // a refund asked for puts its order in refund; the order's seller agrees to it or refuses it
            case "openapi.order.refund.apply": {
                JSONObject order = store.byId("order", Accounts.str(p.get("orderId")));
                if (user == null) return notSignedIn();
                if (order == null || !Store.idOf("user", user).equals(order.getString("accountId"))) return fail("not_found", "订单不存在");
                JSONObject answer = generic(code, p, user);
                JSONObject refund = answer.getJSONObject("data");
                JSONObject f = new JSONObject(true);
                f.put("orderNo", order.getString("orderNo"));
                f.put("companyId", order.getString("companyId"));
                f.put("refundPrice", refund.getString("refundAmount"));
                f.put("refundReason", refund.getString("rejectedReason"));
                // goodsStatus 1: not received (RefundApplyFragment), 0: received; goods not yet sent go back with no return
                f.put("refundType", "0".equals(refund.getString("goodsStatus")) && !"wait_for_send".equals(asBefore(order)) ? "退货退款" : "仅退款");
                f.put("rejectedStatus", "refund_apply");
                f.put("refundProgress", "1");
                JSONArray imgs = new JSONArray();
                for (Object i : images(refund.getString("rejectedImages"))) imgs.add(((JSONObject) i).getString("url"));
                f.put("imgs", imgs);
                store.update("refund", Store.idOf("refund", refund), f);
                JSONObject o = new JSONObject(true);
                o.put("orderStatus", "refund_apply");
                if (!inTab("4", String.valueOf(order.getString("orderStatus")))) o.put("statusBeforeRefund", order.getString("orderStatus")); // what a refusal takes it back to
                o.put("currentRejected", Store.idOf("refund", refund));
                store.update("order", Store.idOf("order", order), o);
                return ok(Store.idOf("refund", refund));
            }
            case "openapi.order.cancel": { // a cancelled order gives its goods back to the stock, and the buyer the coupon it took
                JSONObject order = user == null ? null : store.byId("order", Accounts.str(p.get("orderId")));
                if (order != null && !"canceled".equals(order.getString("orderStatus"))) {
                    if ("1".equals(order.getString("stockTaken"))) takeStock(order.getJSONArray("productList"), -1); // only what it took: a seed order took none
                    JSONObject coupon = order.getString("couponCode") == null ? null : store.find("coupon", "couponCode", order.getString("couponCode"));
                    if (coupon != null) store.update("coupon", Store.idOf("coupon", coupon), new JSONObject(Map.of("type", "1"))); // available again
                }
                return generic(code, p, user);
            }
            case "openapi.order.refund.cancel": { // the buyer takes his refund back: the order returns to its state before it was asked
                if (user == null) return notSignedIn();
                JSONObject order = store.byId("order", Accounts.str(p.get("orderId")));
                if (order == null || !Store.idOf("user", user).equals(order.getString("accountId"))) return fail("not_found", "订单不存在");
                if (!String.valueOf(order.getString("orderStatus")).endsWith("_apply") || order.getString("statusBeforeRefund") == null) return fail("no_refund", "没有待处理的退款");
                JSONObject refund = store.byId("refund", order.getString("currentRejected"));
                if (refund != null) store.update("refund", Store.idOf("refund", refund), new JSONObject(Map.of("rejectedStatus", "refund_cancel")));
                store.update("order", Store.idOf("order", order), new JSONObject(Map.of("orderStatus", order.getString("statusBeforeRefund"))));
                return ok("success");
            }
            case "openapi.order.express-delivery-commpany.list": // the couriers the server knows
                return ok(new JSONArray(new ArrayList<>(store.all("express"))));
            case "openapi.order.deliver": { // the seller ships an order waiting to be sent: its waybill is what the logistics screen shows
                if (user == null) return notSignedIn();
                JSONObject order = store.byId("order", Accounts.str(p.get("orderId")));
                if (order == null || !String.valueOf(order.getString("companyId")).equals(user.getString("compId"))) return fail("not_found", "订单不存在");
                if (!"wait_for_send".equals(asBefore(order))) return fail("wrong_status", "订单不是待发货状态");
                Map<String, Object> ship = new LinkedHashMap<>();
                ship.put("orderId", Store.idOf("order", order));
                ship.put("orderNo", order.getString("orderNo"));
                ship.put("logisticsCompany", first(p, "shipCompName", "shipCompanyCode"));
                ship.put("logisticsNo", p.get("shipNo"));
                store.insert("ship", ship);
                JSONObject o = new JSONObject(true);
                o.put("orderStatus", "wait_for_receive");
                o.put("goodStatus", "0"); // shipped: the refund form asks whether it was received
                o.put("shipTime", System.currentTimeMillis());
                store.update("order", Store.idOf("order", order), o);
                return ok("success");
            }
            case "openapi.order.edit.update": { // the seller sets an unpaid order's discount and freight: what the buyer pays follows
                if (user == null) return notSignedIn();
                JSONObject order = store.byId("order", Accounts.str(p.get("orderId")));
                if (order == null || !String.valueOf(order.getString("companyId")).equals(user.getString("compId"))) return fail("not_found", "订单不存在");
                if (!"wait_for_pay".equals(order.getString("orderStatus")) && !"wait_for_confirm".equals(order.getString("orderStatus"))) return fail("wrong_status", "订单已付款，不能修改");
                java.math.BigDecimal discount = new java.math.BigDecimal(first(p, "orderDiscount") == null || first(p, "orderDiscount").isEmpty() ? "0" : first(p, "orderDiscount"));
                java.math.BigDecimal ship = new java.math.BigDecimal(first(p, "shipFee") == null || first(p, "shipFee").isEmpty() ? "0" : first(p, "shipFee"));
                java.math.BigDecimal pay = new java.math.BigDecimal(order.getString("totalPrice")).add(ship).subtract(discount).subtract(new java.math.BigDecimal(order.getString("couponAmount") == null ? "0" : order.getString("couponAmount"))); // the buyer's coupon stays taken off
                if (pay.signum() < 0) return fail("discount_too_big", "订单优惠不能大于订单总价！");
                JSONObject o = new JSONObject(true);
                o.put("orderDiscount", discount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                o.put("shipping", ship.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                o.put("finalPrice", pay.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                o.put("orderStatus", "wait_for_pay"); // a confirmed order (确认订单, its freight set) is to be paid
                store.update("order", Store.idOf("order", order), o);
                return ok("success");
            }
            case "openapi.order.refund.audit": {
                if (user == null) return notSignedIn();
                JSONObject order = store.byId("order", Accounts.str(p.get("orderId")));
                if (order == null || !String.valueOf(order.getString("companyId")).equals(user.getString("compId"))) return fail("not_found", "订单不存在");
                JSONObject refund = store.byId("refund", order.getString("currentRejected"));
                boolean goods = "return_apply".equals(order.getString("orderStatus")); // a return of the goods (curtain orders) answers in return_ states
                if (refund == null || !"refund_apply".equals(order.getString("orderStatus")) && !goods) return fail("no_refund", "没有待处理的退款");
                String state = (goods ? "return_" : "refund_") + ("2".equals(Accounts.str(p.get("agree"))) ? "agree" : "reject");
                JSONObject f = new JSONObject(true);
                f.put("rejectedStatus", state);
                f.put("refundProgress", "3");
                if (p.get("refuseReason") != null) f.put("refuseReason", p.get("refuseReason"));
                if (p.get("returnReceiver") != null) f.put("returnReceiver", p.get("returnReceiver"));
                if (p.get("returnReceiverMobile") != null) f.put("returnReceiverMobile", p.get("returnReceiverMobile"));
                store.update("refund", Store.idOf("refund", refund), f);
                JSONObject o = new JSONObject(true);
                o.put("orderStatus", state);
                store.update("order", Store.idOf("order", order), o);
                return ok("success");
            }
            case "openapi.system.share.app.config": // the share words of a page, by its code (none: nothing to share)
                return ok(store.find("share", "code", Accounts.str(p.get("code"))));
            case "openapi.company.solr.searchWithAdv": { // the good shops, a page of them, under the ads
                JSONObject answer = generic("openapi.company.solr.search", p, user), o = new JSONObject(true);
                o.put("carouselBanners", new JSONArray(new ArrayList<>(store.all("adv"))));
                o.put("companyPage", answer.get("data"));
                return answer.getBooleanValue("success") ? ok(o) : answer;
            }
            // the new products of each month: the "topic" records by year and month, newest first, with their categories
            case "openapi.topic.perMonthCount": {
                String cate = Accounts.str(p.get("category")), text = Accounts.str(p.get("keyword"));
                String me = user == null ? null : Store.idOf("user", user);
                Map<String, JSONObject> months = new LinkedHashMap<>();
                List<JSONObject> topics = store.all("topic");
                Collections.reverse(topics);
                topics.sort((a, b) -> (b.getIntValue("year") * 12 + b.getIntValue("month")) - (a.getIntValue("year") * 12 + a.getIntValue("month"))); // the newest month first
                for (JSONObject t : topics) {
                    if (cate != null && !cate.isEmpty() && !cate.equals(t.getString("cateCode")) || text != null && !text.isEmpty() && !matches(t, text)) continue;
                    String id = Store.idOf("topic", t);
                    t.put("collectFlag", me != null && collected(me, id));
                    JSONObject m = months.computeIfAbsent(t.getString("year") + "|" + t.getString("month"), k -> new JSONObject(true));
                    m.put("year", t.getIntValue("year"));
                    m.put("month", t.getIntValue("month"));
                    if (!m.containsKey("topics")) m.put("topics", new JSONArray());
                    m.getJSONArray("topics").add(t);
                }
                JSONObject o = new JSONObject(true);
                o.put("carouselAds", new JSONArray(new ArrayList<>(banners(code))));
                o.put("perMonthTopics", new JSONArray(new ArrayList<>(months.values())));
                o.put("topicCategories", new JSONArray(new ArrayList<>(store.all("topicCategory"))));
                JSONObject share = store.find("share", "code", "month_new"); // the page's address, which the share's QR code carries
                if (share != null) o.put("shareUrl", share.getString("shareUrl"));
                return ok(o);
            }
            default:
                break;
        }
        if (code.endsWith("foreignApi.v1.productList")) { // the score mall's goods, a page at a time
            List<JSONObject> rows = store.all("mallProduct");
            return ok(page(rows, p));
        }
        if (code.endsWith("foreignApi.v1.memberIntegral")) { // the user's score: the sum of the user's score changes
            if (user == null) return notSignedIn();
            int sum = 0;
            for (JSONObject r : filter(store.all("integral"), "integral", Map.of(), user, true)) sum += r.getIntValue("integral");
            return ok(String.valueOf(sum));
        }
        if (code.contains(".ocr") || code.contains("Ocr") || code.contains("ocr.")) {
            return fail("service_unavailable", "识别服务不可用");
        }
        // a posted verify code is checked against the one issued, wherever it is posted
        String posted = Accounts.codeIn(p);
        if (posted != null) {
            String m = mobile != null ? mobile : user == null ? null : user.getString("mobile");
            JSONObject bad = accounts.checkCode(m, posted);
            if (bad != null) return bad;
        }
        return generic(code, p, user);
    }

    /** The order list's tabs: 1 to pay, 2 to send, 3 to receive, 4 refunds and returns; 0 (or none) all. */
    private static boolean inTab(String tab, String status) {
        switch (String.valueOf(tab)) {
            case "1": return status.equals("wait_for_pay") || status.equals("wait_for_confirm");
            case "2": return status.equals("wait_for_send");
            case "3": return status.equals("wait_for_receive");
            case "4": return status.startsWith("refund_") || status.startsWith("return_");
            default: return true;
        }
    }

    /** An order's state, a refund refused taking it back to where it stood before the refund was asked. */
    private static String asBefore(JSONObject o) {
        String status = String.valueOf(o.getString("orderStatus"));
        return status.endsWith("_reject") && o.getString("statusBeforeRefund") != null ? o.getString("statusBeforeRefund") : status;
    }

    private JSONObject ownCart(String cartId, JSONObject user) {
        JSONObject c = store.byId("cart", cartId);
        return c != null && Store.idOf("user", user).equals(c.getString("accountId")) ? c : null;
    }

    /** A cart or order line of a product: the sku (normId) picked gives its price, stock and spec, else the product's (its tier's, by the amount). */
    private JSONObject line(JSONObject pro, String normId, String num) {
        JSONObject l = new JSONObject(true);
        l.put("productId", Store.idOf("product", pro));
        l.put("productName", pro.getString("title"));
        JSONObject img = pro.getJSONObject("productImage");
        l.put("productImage", img == null || img.getString("originalImageUrl") == null ? "" : img.getString("originalImageUrl"));
        l.put("price", pro.getString("price"));
        JSONArray tiers = pro.getJSONArray("countMoneyList"); // priced by tiers: the tier its amount reaches, as the order sheet prices it
        for (int i = 0, reached = -1; tiers != null && String.valueOf(num).matches("\\d+") && i < tiers.size(); i++) {
            int count = Integer.parseInt(tiers.getJSONObject(i).getString("count"));
            if (count <= Integer.parseInt(num) && count > reached) { reached = count; l.put("price", tiers.getJSONObject(i).getString("price")); }
        }
        l.put("unit", pro.getString("unit"));
        l.put("productNumber", num);
        JSONObject shown = expand("product", pro).getJSONObject("product"); // as its detail offers it: its specs, its least amount (a tiered product's first tier)
        l.put("minimum", shown.getString("minAmount"));
        l.put("normId", normId);
        l.put("normNum", pro.getString("stock"));
        l.put("isPrivate", pro.getString("isPrivate") == null ? "0" : pro.getString("isPrivate"));
        l.put("virtualPro", "1".equals(pro.getString("virtualPro")));
        JSONArray spec = new JSONArray();
        JSONArray skus = shown.getJSONArray("skus");
        for (int i = 0; skus != null && i < skus.size(); i++) {
            JSONObject sku = skus.getJSONObject(i);
            if (!String.valueOf(normId).equals(sku.getString("skuId"))) continue;
            l.put("price", sku.getString("skuPrice"));
            l.put("normNum", sku.getString("skuStock"));
            for (String kv : String.valueOf(sku.getString("propertiesName")).split("[,;]")) { // "颜色：白,尺寸：xs", or as the form saves it "propId:valueId:包装:5kg包;..."
                String[] parts = kv.split("[：:]");
                if (parts.length < 2) continue;
                JSONObject v = new JSONObject(true);
                v.put("key", parts[parts.length > 3 ? 2 : 0]);
                v.put("value", parts[parts.length > 3 ? 3 : 1]);
                spec.add(v);
            }
        }
        l.put("normValue", spec);
        return l;
    }

    /** A product's samples as its detail and its orders read them (samplePrice): by kind, the form's "default" as sampleDefault, each charged unless its freeFlag says free. */
    private static JSONObject samplesOf(JSONObject pro) {
        JSONObject out = new JSONObject(true), held = pro.getJSONObject("samples");
        for (String k : new String[]{"meter", "color", "default"}) {
            if (!"1".equals(pro.getString("supportSample")) || held == null || held.getJSONObject(k) == null) continue;
            JSONObject s = Store.copy(held.getJSONObject(k));
            s.putIfAbsent("freeFlag", "0");
            s.put("sampleType", "default".equals(k) ? "sampleDefault" : k);
            out.put(s.getString("sampleType"), s);
        }
        return out;
    }

    /** What one of a sample kind costs: its price, or none when free. */
    private static String samplePrice(JSONObject kind) {
        return "0".equals(kind.getString("freeFlag")) ? kind.getString("samplePrice") : "0";
    }

    /** The user's cart: a group per selling company, its items drawn from the products held (a product gone or off sale is unavailable). */
    private JSONArray cart(JSONObject user) {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        String me = Store.idOf("user", user);
        for (JSONObject c : store.where("cart", r -> me.equals(r.getString("accountId")))) {
            JSONObject pro = store.byId("product", c.getString("productId"));
            boolean available = pro != null && !"0".equals(pro.getString("productStatus"));
            String key = available ? pro.getString("companyId") : "unavailable";
            JSONObject g = groups.get(key);
            if (g == null) {
                g = new JSONObject(true);
                g.put("companyId", available ? key : "");
                g.put("compName", available ? pro.getString("companyName") : "失效商品");
                g.put("available", available);
                g.put("productList", new JSONArray());
                groups.put(key, g);
            }
            JSONObject l = pro == null ? new JSONObject(true) : line(pro, c.getString("normId"), c.getString("productNum"));
            if (pro == null) l.put("productId", c.getString("productId"));
            l.put("cartId", Store.idOf("cart", c));
            g.getJSONArray("productList").add(l);
        }
        return new JSONArray(new ArrayList<>(groups.values()));
    }

    /**
     * An order's preview, or the order made: the lines of the cart items (cartIds) or of the
     * product picked on its page (skus "productId_skuId_amount_type"), one order per selling
     * company, sent to the user's address (deliveryId; the default one in the preview). The
     * order is left unpaid and its cart items leave the cart.
     */
    private JSONObject order(Map<String, Object> p, JSONObject user, boolean preview) {
        String me = Store.idOf("user", user);
        List<JSONObject> lines = new ArrayList<>();
        List<String> cartIds = new ArrayList<>();
        String cartParam = Accounts.str(p.get("cartIds")), skus = Accounts.str(p.get("skus"));
        for (String id : cartParam == null ? new String[0] : cartParam.split(",")) {
            JSONObject c = ownCart(id.trim(), user);
            JSONObject pro = c == null ? null : store.byId("product", c.getString("productId"));
            if (pro == null) return fail("not_found", "商品已失效");
            lines.add(line(pro, c.getString("normId"), c.getString("productNum")));
            lines.get(lines.size() - 1).put("goodsType", c.getString("sampleType") == null ? "big_goods" : c.getString("sampleType"));
            cartIds.add(Store.idOf("cart", c));
        }
        for (String sku : skus == null || skus.isEmpty() ? new String[0] : skus.split(",")) {
            String[] parts = sku.split("_", -1);
            JSONObject pro = store.byId("product", parts[0]);
            if (pro == null || parts.length < 3) return fail("not_found", "商品已失效");
            lines.add(line(pro, parts[1], parts[2]));
            lines.get(lines.size() - 1).put("goodsType", parts.length < 4 || "default".equals(parts[3]) ? "big_goods" : parts[3]);
            JSONObject kind = parts.length < 4 ? null : samplesOf(pro).getJSONObject(parts[3]), l = lines.get(lines.size() - 1);
            if (kind != null) { // a sample: its kind's price (none when free), unit and stock; in the preview its kind as the line's spec (the confirm screen has no other place for it), the order made names it by goodsType alone
                l.put("price", samplePrice(kind));
                l.put("unit", kind.getString("sampleUnit"));
                l.put("normNum", kind.getString("stockAmount"));
                if (preview) l.put("normValue", new JSONArray(List.of(new JSONObject(Map.of("key", "类型", "value", Map.of("meter", "米样", "color", "色卡", "sampleDefault", "样品").get(parts[3]))))));
            }
        }
        if (lines.isEmpty()) return fail("no_product", "请选择下单的商品");
        Map<String, JSONArray> byCompany = new LinkedHashMap<>();
        for (JSONObject l : lines) {
            if (!String.valueOf(l.getString("productNumber")).matches("\\d+(\\.\\d+)?")) return fail("no_number", "请输入购买的产品数量！");
            if (new java.math.BigDecimal(l.getString("productNumber")).compareTo(new java.math.BigDecimal(l.getString("normNum") == null ? "0" : l.getString("normNum"))) > 0) {
                return fail("understock", l.getString("productName") + "的数量超出了库存（" + l.getString("normNum") + "）数");
            }
            if ("big_goods".equals(l.getString("goodsType")) && l.getString("minimum") != null && new java.math.BigDecimal(l.getString("productNumber")).compareTo(new java.math.BigDecimal(l.getString("minimum"))) < 0) {
                return fail("under_minimum", l.getString("productName") + "的购买数量不可小于起批量（" + l.getString("minimum") + "）"); // below its first tier: no tier prices it
            }
            byCompany.computeIfAbsent(store.byId("product", l.getString("productId")).getString("companyId"), k -> new JSONArray()).add(l);
        }
        String deliveryId = Accounts.str(p.get("deliveryId"));
        List<JSONObject> mine = store.where("delivery", r -> me.equals(r.getString("accountId")));
        JSONObject delivery = null;
        for (JSONObject d : mine) {
            if (deliveryId != null ? deliveryId.equals(Store.idOf("delivery", d)) : delivery == null || "1".equals(d.getString("isDefault"))) delivery = d;
        }
        JSONObject address = new JSONObject(true);
        if (delivery != null) {
            address.put("deliveryId", Store.idOf("delivery", delivery));
            address.put("realName", delivery.getString("realName"));
            address.put("mobile", delivery.getString("mobile"));
            address.put("address", place(delivery));
            address.put("isDefault", delivery.getString("isDefault"));
        }
        java.math.BigDecimal all = java.math.BigDecimal.ZERO, freight = java.math.BigDecimal.ZERO;
        JSONArray groups = new JSONArray();
        for (Map.Entry<String, JSONArray> e : byCompany.entrySet()) {
            java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
            for (Object o : e.getValue()) {
                JSONObject l = (JSONObject) o;
                sum = sum.add(new java.math.BigDecimal(l.getString("price")).multiply(new java.math.BigDecimal(l.getString("productNumber"))));
            }
            all = all.add(sum);
            java.math.BigDecimal ship = java.math.BigDecimal.ZERO; // sent at the buyer's cost (买家承担): its template's fee, once an order
            Set<String> temps = new HashSet<>();
            for (Object o : e.getValue()) {
                JSONObject pro = store.byId("product", ((JSONObject) o).getString("productId")), temp = pro == null || !"2".equals(pro.getString("freightType")) ? null : store.byId("template", pro.getString("deliveryTempId"));
                if (temp != null && temp.getString("shipFee") != null && temps.add(Store.idOf("template", temp))) ship = ship.add(new java.math.BigDecimal(temp.getString("shipFee")));
            }
            freight = freight.add(ship);
            JSONObject g = new JSONObject(true);
            g.put("companyId", e.getKey());
            JSONObject comp = store.byId("company", e.getKey());
            g.put("compName", comp == null ? "" : comp.getString("title"));
            g.put("productList", e.getValue());
            g.put("totalPrice", sum.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            g.put("shipping", ship.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            groups.add(g);
        }
        if (preview) {
            JSONObject o = new JSONObject(true);
            o.put("addressData", address);
            o.put("cartList", groups);
            o.put("shipping", freight.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            o.put("totalPrice", all.add(freight).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            JSONArray coupons = new JSONArray(); // the user's coupons that a shop's order here reaches; the one taking most off is the cheapest
            for (JSONObject c : store.where("coupon", x -> me.equals(x.getString("accountId")))) {
                for (Object g : groups) {
                    java.math.BigDecimal off = couponOff(c, ((JSONObject) g).getString("companyId"), new java.math.BigDecimal(((JSONObject) g).getString("totalPrice")));
                    if (off == null) continue;
                    c.put("couponAmount", off.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                    coupons.add(c);
                    break;
                }
            }
            Object best = coupons.stream().max(java.util.Comparator.comparing(x -> new java.math.BigDecimal(((JSONObject) x).getString("couponAmount")))).orElse(null);
            for (Object c : coupons) ((JSONObject) c).put("cheapestFlag", c == best);
            o.put("couponList", coupons);
            return ok(o);
        }
        if (delivery == null) return fail("no_address", "收货地址不能为空");
        List<String> orderNos = new ArrayList<>();
        for (Object o : groups) {
            JSONObject g = (JSONObject) o;
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("accountId", me);
            f.put("companyId", g.getString("companyId"));
            f.put("compName", g.getString("compName"));
            f.put("totalPrice", g.getString("totalPrice"));
            JSONObject coupon = p.get("couponCode") == null ? null : store.find("coupon", "couponCode", Accounts.str(p.get("couponCode"))); // the user's coupon chosen, if it is this shop's and reached
            java.math.BigDecimal off = coupon == null || !me.equals(coupon.getString("accountId")) ? null : couponOff(coupon, g.getString("companyId"), new java.math.BigDecimal(g.getString("totalPrice")));
            if (off != null) store.update("coupon", Store.idOf("coupon", coupon), new JSONObject(Map.of("type", "2"))); // used
            f.put("finalPrice", (off == null ? new java.math.BigDecimal(g.getString("totalPrice")) : new java.math.BigDecimal(g.getString("totalPrice")).subtract(off).max(java.math.BigDecimal.ZERO)).add(new java.math.BigDecimal(g.getString("shipping"))).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            f.put("orderAmount", g.getString("totalPrice"));
            f.put("productDiscount", "0.00");
            f.put("couponAmount", off == null ? "0.00" : off.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            f.put("orderDiscount", "0.00"); // none of its own: the buyer's 订单优惠 is the coupon's
            f.put("shipping", g.getString("shipping"));
            f.put("orderStatus", "wait_for_pay");
            if (g.getJSONArray("productList").stream().anyMatch(x -> "3".equals(store.byId("product", ((JSONObject) x).getString("productId")).getString("freightType")))) f.put("orderStatus", "wait_for_confirm"); // freight to be agreed (双方协商): the seller confirms the order, with its freight, before it is paid
            f.put("payStatus", "0");
            f.put("payChannel", "unionpay");
            f.put("goodStatus", "1"); // not received (RefundApplyFragment): set to 0 when shipped
            f.put("isCompany", "1");
            f.put("isTrade", "0");
            f.put("orderButtons", new JSONArray(Arrays.asList("1", "-11")));
            f.put("message", p.get("message"));
            f.put("couponCode", off == null ? null : p.get("couponCode")); // the coupon it took, that its cancel gives back
            f.put("addressData", address);
            JSONArray items = new JSONArray();
            for (Object x : g.getJSONArray("productList")) {
                JSONObject l = (JSONObject) x, item = new JSONObject(true);
                for (String k : new String[]{"productId", "productName", "price", "unit", "productNumber", "isPrivate", "goodsType", "normId"}) item.put(k, l.get(k));
                item.put("productImage", new JSONObject(Map.of("origin", l.getString("productImage"))));
                JSONArray spec = new JSONArray();
                for (Object v : l.getJSONArray("normValue")) spec.add(((JSONObject) v).getString("key") + ":" + ((JSONObject) v).getString("value"));
                item.put("skus", spec);
                items.add(item);
            }
            f.put("productList", items);
            takeStock(items, 1);
            f.put("stockTaken", "1");
            JSONObject made = store.insert("order", f);
            JSONObject no = new JSONObject();
            no.put("orderNo", Store.idOf("order", made));
            store.update("order", Store.idOf("order", made), no);
            orderNos.add(Store.idOf("order", made));
        }
        store.delete("cart", r -> me.equals(r.getString("accountId")) && cartIds.contains(Store.idOf("cart", r)));
        return ok(String.join(",", orderNos));
    }

    /** Takes an order's goods from its products' stock: 大货 from the product's and its spec's where one was picked, a sample from its kind's; by -1 gives them back (a cancelled order). */
    private void takeStock(JSONArray items, int sign) {
        for (Object x : items) {
            JSONObject item = (JSONObject) x, pro = store.byId("product", item.getString("productId")), f = new JSONObject(true);
            if (pro == null) continue;
            java.math.BigDecimal n = new java.math.BigDecimal(item.getString("productNumber")).multiply(java.math.BigDecimal.valueOf(sign));
            JSONObject samples = pro.getJSONObject("samples"), kind = samples == null ? null : samples.getJSONObject("sampleDefault".equals(item.getString("goodsType")) ? "default" : item.getString("goodsType"));
            if (kind != null && kind.getString("stockAmount") != null) {
                kind.put("stockAmount", new java.math.BigDecimal(kind.getString("stockAmount")).subtract(n).toPlainString());
                store.update("product", Store.idOf("product", pro), new JSONObject(Map.of("samples", samples)));
            }
            if (!"big_goods".equals(item.getString("goodsType"))) continue;
            JSONArray specs = pro.getJSONArray("skuMoneyList");
            for (int i = 0; specs != null && i < specs.size(); i++) { // the spec's id as the detail gives it (expand)
                JSONObject sku = specs.getJSONObject(i);
                if (sku.getString("skuStock") == null || !String.valueOf(item.getString("normId")).equals(sku.getString("skuId") == null ? String.valueOf(i + 1) : sku.getString("skuId"))) continue;
                sku.put("skuStock", new java.math.BigDecimal(sku.getString("skuStock")).subtract(n).toPlainString());
                f.put("skuMoneyList", specs);
            }
            if (pro.getString("stock") != null) f.put("stock", new java.math.BigDecimal(pro.getString("stock")).subtract(n).toPlainString());
            if (!f.isEmpty()) store.update("product", Store.idOf("product", pro), f);
        }
    }

    /** What of an order was refunded: its refunds agreed (0 when none). */
    private java.math.BigDecimal refunded(JSONObject o) {
        java.math.BigDecimal refunded = java.math.BigDecimal.ZERO;
        for (JSONObject r : store.where("refund", x -> Store.idOf("order", o).equals(x.getString("orderId")) && String.valueOf(x.getString("rejectedStatus")).endsWith("_agree"))) {
            refunded = refunded.add(new java.math.BigDecimal(r.getString("refundPrice")));
        }
        return refunded;
    }

    /** The buttons of an order by its state, for its buyer or its seller; the seller sees the buyer's company. */
    private void orderView(JSONObject o, boolean seller) {
        o.putIfAbsent("createTimeString", o.getString("createTime")); // the time the detail shows it was ordered
        // the order's amount and what of it was refunded (its refunds agreed; 0 when none), which the order list compares
        o.putIfAbsent("orderAmount", o.getString("finalPrice"));
        o.put("refundPrice", refunded(o).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        String[][] buttons = {
                {"wait_for_confirm", "-11", "101,-11"}, {"wait_for_pay", "1,-11", "102,-11"}, {"wait_for_send", "10", "103"}, {"wait_for_receive", "2,10,22", "22"},
                {"refund_apply", "11,12", "105"}, {"refund_agree", "12", "105"}, {"refund_reject", "10,22", "105"},
                {"return_apply", "11,12", "105"}, {"return_agree", "12", "105"}, {"return_reject", "10,22", "105"},
                {"complete", "22", "22"}, {"canceled", "-1", ""}};
        // a refund refused leaves buyer and seller the buttons of the order's state before it was asked (确认收货 on a shipped one, 发货 on a paid one)
        String state = asBefore(o);
        for (String[] b : buttons) {
            if (b[0].equals(state)) {
                String list = seller ? b[2] : b[1];
                o.put("orderButtons", new JSONArray(list.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(list.split(",")))));
            }
        }
        if (o.get("orderButtons") instanceof JSONArray) o.getJSONArray("orderButtons").add(seller ? "100" : "200"); // 联系买家/联系卖家 on the card, as the detail offers contact
        String status = String.valueOf(o.getString("orderStatus"));
        if (Arrays.asList("wait_for_confirm", "wait_for_pay", "wait_for_receive").contains(status)) { // the time left to act (remain_time_tv): a day to confirm or pay from the order's time, ten days to receive from its shipping
            boolean receive = "wait_for_receive".equals(status);
            String at = receive && o.get("shipTime") != null ? o.getString("shipTime") : millis(o.getString("createTime"));
            long left = Math.max(0, (at == null ? System.currentTimeMillis() : Long.parseLong(at)) + (receive ? 10 : 1) * 86400_000L - System.currentTimeMillis()) / 60000;
            o.put("tipInvalidTimeintervalString", "剩余时间：" + left / 1440 + "天" + left / 60 % 24 + "小时" + left % 60 + "分" + (receive ? "后自动确认收货" : "后订单自动关闭"));
        }
        if (seller) {
            JSONObject buyer = store.byId("user", o.getString("accountId"));
            JSONObject comp = buyer == null || buyer.getString("compId") == null ? null : store.byId("company", buyer.getString("compId"));
            o.put("buyerCompanyId", comp == null ? "" : Store.idOf("company", comp));
            o.put("buyerCompanyName", comp != null ? comp.getString("title") : buyer == null ? "" : buyer.getString("nickName"));
            o.put("isCompany", comp == null ? "0" : "1"); // whether the buyer has a shop to open
        }
        // the other side's chat account (OrderInfo.im, 联系卖家/联系买家): the buyer's, else the shop owner's
        JSONObject shop = store.byId("company", String.valueOf(o.getString("companyId")));
        JSONObject other = store.byId("user", seller ? o.getString("accountId") : shop == null ? "" : String.valueOf(shop.getString("accountId")));
        o.putIfAbsent("mobile", !seller && shop != null && shop.getString("mobile") != null ? shop.getString("mobile") : other == null ? null : other.getString("mobile")); // the other side's phone (拨打电话): the buyer's, else the shop's or its keeper's
        JSONObject im = imOf(seller ? o.getString("accountId") : shop == null ? "" : String.valueOf(shop.getString("accountId")));
        o.putIfAbsent("im", im != null ? im : new JSONObject());
    }

    /**
     * The seller's fund account: his own record (its state, bank account and fee), else his
     * company's opening state; when open, the amounts of his shop's orders: received (complete)
     * less his withdrawals, paid and not yet received (in transit), and the two together.
     */
    private JSONObject fundAccount(JSONObject user) {
        JSONObject b = own("balance", user);
        JSONObject comp = own("company", user);
        String opened = comp == null || comp.getString("unionpayAccountStatus") == null ? "-1" : comp.getString("unionpayAccountStatus");
        JSONObject account = b != null ? b : new JSONObject(new LinkedHashMap<>(Map.of("unionpayAccountStatus", opened)));
        if (!"5".equals(account.getString("unionpayAccountStatus"))) return account;
        java.math.BigDecimal received = java.math.BigDecimal.ZERO, transit = java.math.BigDecimal.ZERO, drawn = java.math.BigDecimal.ZERO;
        for (JSONObject o : store.where("order", r -> comp != null && Store.idOf("company", comp).equals(r.getString("companyId")))) {
            String status = String.valueOf(o.getString("orderStatus"));
            if (inTab("4", status) && !status.endsWith("_agree")) status = String.valueOf(o.getString("statusBeforeRefund")); // a refund open or refused: the order as it stood before it
            if ("complete".equals(status)) received = received.add(new java.math.BigDecimal(o.getString("finalPrice")));
            else if ("wait_for_send".equals(status) || "wait_for_receive".equals(status)) transit = transit.add(new java.math.BigDecimal(o.getString("finalPrice")));
        }
        for (JSONObject w : store.where("withdraw", r -> Store.idOf("user", user).equals(r.getString("accountId")))) {
            drawn = drawn.add(new java.math.BigDecimal(w.getString("withdrawAmount"))).add(new java.math.BigDecimal(w.getString("handlingFee")));
        }
        account.put("unionpayBalance", received.subtract(drawn).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        account.put("unionpayIntransitAmount", transit.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        account.put("unionpayTotalAmount", received.subtract(drawn).add(transit).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        account.putIfAbsent("unionpayHandlingFee", "0.00");
        return account;
    }

    /** The seller's money moves: each order of his shop received (complete), as its payment in, settled on the day it was received. */
    private List<JSONObject> fundMoves(JSONObject user) {
        String comp = user.getString("compId");
        List<JSONObject> moves = new ArrayList<>();
        for (JSONObject o : store.where("order", r -> comp != null && comp.equals(r.getString("companyId")) && "complete".equals(r.getString("orderStatus")))) {
            String time = o.getString("updateTime") == null ? o.getString("createTime") : o.getString("updateTime");
            JSONObject m = new JSONObject(true);
            m.put("orderNo", o.getString("orderNo"));
            m.put("opAmount", o.getString("finalPrice"));
            m.put("opType", "1");
            m.put("fundFlowType", "sales");
            m.put("opTime", time);
            m.put("opTimeWeek", String.valueOf(java.time.LocalDate.parse(time.substring(0, 10)).getDayOfWeek().getValue() % 7));
            m.put("settleDate", time.substring(0, 10));
            moves.add(m);
        }
        moves.sort((a, b) -> a.getString("opTime").compareTo(b.getString("opTime")));
        return moves;
    }

    /**
     * A shop as the shop lists give it: its products (共N件产品 in a market's shop list, the rows'
     * pictures from their list), whether the user follows it, whether it is a 好商家, and its booth in its market.
     */
    private void listedShop(JSONObject r, JSONObject user) {
        List<JSONObject> pros = productsOf(r);
        r.put("count", String.valueOf(pros.size()));
        r.put("list", new JSONArray(new ArrayList<>(pros)));
        r.put("follow", follows(user, r) ? "1" : "0");
        goodShop(r);
        JSONObject booth = r.getJSONObject("marketShopInfoView");
        if (booth != null) r.put("boothNoWithMarket", booth.getString("marketName") + " " + booth.getString("shopCode"));
    }

    /** Whether the user follows the shop (a collect of collectType 3). */
    private boolean follows(JSONObject user, JSONObject company) {
        String id = Store.idOf("company", company);
        return user != null && !store.where("collect", c -> "3".equals(c.getString("collectType")) && id.equals(c.getString("fromId"))
                && Store.idOf("user", user).equals(c.getString("accountId"))).isEmpty();
    }

    /** A shop's last seven days (ShopCountView): the views and visitors of its products (their footprints), its orders and the amount of those paid, less what was refunded. */
    private JSONObject shopCount(JSONObject comp) {
        String id = Store.idOf("company", comp), since = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 7 * 86400000L));
        Set<String> pros = new HashSet<>();
        for (JSONObject pro : store.where("product", r -> id.equals(r.getString("companyId")))) pros.add(Store.idOf("product", pro));
        List<JSONObject> views = store.where("footprint", f -> "product".equals(f.getString("footprintType")) && pros.contains(f.getString("fromId")) && String.valueOf(f.getString("createTime")).compareTo(since) >= 0);
        List<JSONObject> orders = store.where("order", o -> id.equals(o.getString("companyId")) && String.valueOf(o.getString("createTime")).compareTo(since) >= 0);
        java.math.BigDecimal money = java.math.BigDecimal.ZERO;
        for (JSONObject o : orders) {
            String status = String.valueOf(o.getString("orderStatus"));
            if (inTab("1", status) || "canceled".equals(status)) continue; // the amount is of the orders paid
            money = money.add(new java.math.BigDecimal(o.getString("finalPrice") == null ? "0" : o.getString("finalPrice"))).subtract(refunded(o)); // less what was refunded
        }
        JSONObject c = new JSONObject(true);
        c.put("lastWeekTraffic", String.valueOf(views.size()));
        c.put("lastWeekVisitor", String.valueOf(views.stream().map(f -> f.getString("accountId")).distinct().count()));
        c.put("lastWeekOrder", String.valueOf(orders.size()));
        c.put("moneyCount", money.toPlainString());
        return c;
    }

    /** A trade message's data: its receiver is the order's buyer, or its seller. */
    private String tradeRole(JSONObject msg) {
        JSONObject order = store.byId("order", String.valueOf(msg.getString("mcsRefId")));
        boolean buyer = order != null && String.valueOf(msg.getString("accountId")).equals(order.getString("accountId"));
        return new JSONObject(Map.of("currentUserType", buyer ? "buyer" : "seller")).toJSONString();
    }

    /** A product with its view count (uv): the users who opened it (its footprints). */
    private JSONObject withUv(JSONObject pro) {
        Set<String> who = new HashSet<>();
        for (JSONObject f : store.where("footprint", f -> "product".equals(f.getString("footprintType")) && Store.idOf("product", pro).equals(f.getString("fromId")))) who.add(f.getString("accountId"));
        pro.put("uv", String.valueOf(who.size()));
        return pro;
    }

    /** Two values of a field compared as numbers when both are, else as text; none comes first. */
    private static int compareValues(String x, String y) {
        if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
        if (x.matches("-?\\d+(\\.\\d+)?") && y.matches("-?\\d+(\\.\\d+)?")) return new java.math.BigDecimal(x).compareTo(new java.math.BigDecimal(y));
        return x.compareTo(y);
    }

    /** Versions compared part by part as numbers ("1.10" after "1.9"); none before any. */
    private static int compareVersions(String x, String y) {
        if (x == null || y == null) return compareValues(x, y);
        String[] a = x.split("\\."), b = y.split("\\.");
        for (int i = 0, d; i < Math.max(a.length, b.length); i++) if ((d = compareValues(i < a.length ? a[i] : "0", i < b.length ? b[i] : "0")) != 0) return d;
        return 0;
    }

    /** An uploaded picture (its code) as the app's OldImageInfo reads it; null when none is held. */
    private JSONObject oldImage(String code) {
        JSONObject r = store.byId("image", code), img = new JSONObject(true);
        if (r == null) return null;
        img.put("imageNum", code);
        for (String size : new String[]{"original", "big", "middle", "small"}) img.put(size + "ImageUrl", r.getString(size + "ImgUrl"));
        return img;
    }

    /** A product's properties as {key, value}: its params, else the props the app's form sent ({propId: "propId:valueId:name:value[:unit];..."}), a property's values joined by ",". */
    private static JSONArray params(JSONObject pro) {
        if (pro.getJSONArray("params") != null) return pro.getJSONArray("params");
        JSONArray out = new JSONArray();
        JSONObject props = pro.getJSONObject("props");
        for (Object v : props == null ? new JSONArray() : props.values()) {
            String key = null, value = "";
            for (String one : String.valueOf(v).split(";")) {
                String[] f = one.split(":");
                if (f.length < 4) continue;
                key = f[2];
                value += (value.isEmpty() ? "" : ",") + f[3] + (f.length > 4 ? f[4] : "");
            }
            if (key != null) out.add(new JSONObject(new LinkedHashMap<>(Map.of("key", key, "value", value))));
        }
        return out;
    }

    /** A saved label's properties (propsDefult) with the values its product holds now; one it no longer has keeps the value saved. */
    private static void withValues(JSONObject tag, JSONObject pro) {
        for (Object o : tag.getJSONArray("propsDefult") == null ? new JSONArray() : tag.getJSONArray("propsDefult")) {
            for (Object v : params(pro)) if (((JSONObject) v).getString("key").equals(((JSONObject) o).getString("name"))) ((JSONObject) o).put("value", ((JSONObject) v).getString("value"));
        }
    }

    /** A shop's products on sale (its 共N件产品 in the lists, its product list in its detail). */
    private List<JSONObject> productsOf(JSONObject company) {
        String id = Store.idOf("company", company);
        return store.where("product", x -> id.equals(x.getString("companyId")) && "1".equals(x.getString("productStatus")));
    }

    /** Whether a product is one the home's 好面料 lists: one that a word of a goodRd module names. */
    private boolean goodFabric(JSONObject pro) {
        for (JSONObject m : store.where("moduleTemplate", m -> "goodRd".equals(m.getString("moduleCode")))) {
            for (Object w : m.getJSONArray("goodRdWords") == null ? new JSONArray() : m.getJSONArray("goodRdWords")) if (matches(pro, String.valueOf(w))) return true;
        }
        return false;
    }

    /** A shop's coupons not expired (its company's "coupon" records that no one holds), each with whether the user claimed it (collectedFlag). */
    private JSONArray shopCoupons(String companyId, JSONObject user) {
        String me = user == null ? "" : Store.idOf("user", user);
        long now = System.currentTimeMillis();
        JSONArray out = new JSONArray();
        for (JSONObject c : store.where("coupon", x -> x.getString("accountId") == null && x.getString("companyId") != null && x.getString("companyId").equals(companyId) && x.getLongValue("expireDate") >= now)) {
            String id = Store.idOf("coupon", c);
            c.put("collectedFlag", !store.where("coupon", x -> me.equals(x.getString("accountId")) && id.equals(x.getString("shopCouponId"))).isEmpty());
            out.add(c);
        }
        return out;
    }

    /** What a user's coupon takes off a shop's order of this sum: its amount when it is that shop's, unused, in effect and reached; else null. */
    private static java.math.BigDecimal couponOff(JSONObject c, String companyId, java.math.BigDecimal sum) {
        long now = System.currentTimeMillis();
        if (c == null || c.getString("offAmount") == null || !String.valueOf(companyId).equals(c.getString("companyId")) || "2".equals(c.getString("type"))
                || c.getLongValue("effectiveDate") > now || c.getLongValue("expireDate") < now) return null;
        return sum.compareTo(new java.math.BigDecimal(c.getString("limitAmount") == null ? "0" : c.getString("limitAmount"))) < 0 ? null : new java.math.BigDecimal(c.getString("offAmount"));
    }

    /** The platform's find-cloth service fee ("findSetting"). */
    private String findServicePrice() {
        List<JSONObject> all = store.all("findSetting");
        return all.isEmpty() ? null : all.get(0).getString("servicePrice");
    }

    /** What the buyer pays for a find-cloth order as sent: the fee (the named broker's, else the platform's), with the reward, less the coupon used. */
    private String findOrderPrice(Map<String, Object> fields, String me) {
        JSONObject bro = "1".equals(Accounts.str(fields.get("receiveModel"))) ? store.byId("bro", Accounts.str(fields.get("broId"))) : null;
        String fee = bro == null ? findServicePrice() : bro.getString(bro.getString("discountPrice") == null || bro.getString("discountPrice").isEmpty() ? "receivePrice" : "discountPrice");
        if (fee == null || fee.isEmpty()) return null;
        java.math.BigDecimal price = new java.math.BigDecimal(fee);
        String reward = Accounts.str(fields.get("rewardPrice")), code = Accounts.str(fields.get("couponCode"));
        if (reward != null && !reward.isEmpty()) price = price.add(new java.math.BigDecimal(reward));
        JSONObject coupon = code == null ? null : store.find("coupon", "couponCode", code);
        if (coupon != null && me.equals(coupon.getString("accountId")) && coupon.getString("offAmount") != null) price = price.subtract(new java.math.BigDecimal(coupon.getString("offAmount")));
        return price.max(java.math.BigDecimal.ZERO).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** Whether the user has quoted on the find-cloth order. */
    private boolean quoted(String findOrderId, String me) {
        return !store.where("findQuote", q -> String.valueOf(findOrderId).equals(q.getString("findOrderId")) && me.equals(q.getString("accountId"))).isEmpty();
    }

    /** The platform's service chat account (appConfig app.service.accid), whose chat the find-cloth and fast-fashion screens open. */
    private String serviceAccid() {
        JSONObject c = store.find("appConfig", "cfgCode", "app.service.accid");
        return c == null ? null : c.getString("cfgValue");
    }

    /** The platform's settings for brokers (its "broSetting": the online test's questionConfig, the bond's prosetId), with all the test's chances left. */
    private JSONObject broSetting() {
        List<JSONObject> all = store.all("broSetting");
        JSONObject s = all.isEmpty() ? new JSONObject() : all.get(0);
        for (String n : Store.idNames("broSetting")) s.remove(n);
        if (s.getJSONObject("questionConfig") != null) s.put("testValidCnt", s.getJSONObject("questionConfig").getString("answerCount"));
        return s;
    }

    /** His view with no 优惠价 where he gives no discount (the lists read his price as one). */
    private JSONObject broViewAsSaved(JSONObject bro) {
        String discount = bro.getString("discountPrice");
        JSONObject view = broView(bro);
        if (discount == null || discount.isEmpty()) view.remove("discountPrice");
        return view;
    }

    /**
     * A broker's record as his registration and centre read it (FlBroInfo): the area and sample
     * address of his addressId, his pictures from their codes (logoImg, idCardImage "front,tail"),
     * his experience (the years since the year he started in) and his bond once its charge is paid.
     */
    private JSONObject broView(JSONObject bro) {
        for (JSONObject area : store.all("findArea")) {
            for (Object a : area.getJSONArray("addressList") == null ? new JSONArray() : area.getJSONArray("addressList")) {
                if (!String.valueOf(((JSONObject) a).getString("addressId")).equals(bro.getString("addressId"))) continue;
                bro.putIfAbsent("workArea", area.getString("workArea"));
                bro.putIfAbsent("workAreaBrief", area.getString("workArea")); // his area as the lists and his centre show it
                bro.putIfAbsent("workCode", area.getString("workCode"));
                bro.putIfAbsent("address", ((JSONObject) a).getString("address"));
            }
        }
        JSONObject his = store.byId("user", bro.getString("accountId"));
        if (his != null) bro.putIfAbsent("mobile", his.getString("mobile")); // his user's phone where he has none of his own
        if (bro.getString("logoImg") != null && !bro.getString("logoImg").isEmpty()) bro.putIfAbsent("logoImageView", firstImage(bro.getString("logoImg")));
        JSONArray cards = new JSONArray();
        for (String c : bro.getString("idCardImage") == null || bro.getString("idCardImage").isEmpty() ? new String[0] : bro.getString("idCardImage").split(",")) cards.add(firstImage(c));
        bro.putIfAbsent("idCardImageList", cards);
        if (bro.getString("workYear") != null && !bro.getString("workYear").isEmpty()) { // the year he started in (FlRegisterStep1Fragment's wheel): the years since
            bro.putIfAbsent("experience", (java.time.LocalDate.now().getYear() - Integer.parseInt(bro.getString("workYear"))) + "年");
        }
        String bond = broSetting().getString("prosetId"), me = bro.getString("accountId");
        for (JSONObject c : store.where("charge", c -> String.valueOf(me).equals(c.getString("accountId")) && String.valueOf(bond).equals(c.getString("prosetId")) && "1".equals(c.getString("payStatus")))) {
            bro.putIfAbsent("bond", c.getString("payAmount"));
        }
        bro.putIfAbsent("broReceiveFlag", "1".equals(bro.getString("authFlag")) && "1".equals(bro.getString("onlineStatus")) ? "1" : "0"); // a certified broker takes orders while online
        if (bro.getString("discountPrice") == null || bro.getString("discountPrice").isEmpty()) bro.put("discountPrice", bro.getString("receivePrice")); // his price as the lists read it: the discount, else his price
        List<String> ids = store.all("bro").stream().map(b -> Store.idOf("bro", b)).collect(java.util.stream.Collectors.toList());
        bro.putIfAbsent("authNo", String.valueOf(ids.indexOf(Store.idOf("bro", bro)) + 1)); // 您是第 N 号小哥: his place among the brokers
        bro.putIfAbsent("serviceAccid", serviceAccid());
        return bro;
    }

    /** The buttons a broker has on a find-cloth order in the hall: 900 over (canceled or past its time), 200 to take it while it waits to be matched (not on his own), 800 taken. */
    private static JSONArray competeButtons(JSONObject order, String me) {
        String state = order.getString("processType");
        long until = order.getLongValue("invalidTime");
        JSONArray b = new JSONArray();
        if ("canceled".equals(state) || until > 0 && until < System.currentTimeMillis()) b.add("900");
        else if (state == null || "to_be_matched".equals(state)) {
            if (!me.equals(order.getString("accountId"))) b.add("200");
        } else b.add("800");
        return b;
    }

    /**
     * The buttons a buyer has on his find-cloth order (FindClothOrderAdapter): 700 its detail always; while it is sought (not past
     * its time) 000 to cancel it and 300 to confirm it found and pay, found 300 to pay; once paid 2000 an invoice, and 1300 to judge it while it waits for that.
     */
    private static JSONArray buyerButtons(JSONObject order) {
        String state = String.valueOf(order.getString("processType"));
        JSONArray b = new JSONArray();
        if (sought(order)) b.addAll(List.of("000", "300"));
        if ("to_be_payed".equals(state)) b.add("300");
        if ("to_be_judged".equals(state)) b.add("1300");
        if (done(state)) b.add("2000");
        b.add("700");
        return b;
    }

    /** A find-cloth order still sought: not yet found, cancelled or past its time. */
    private static boolean sought(JSONObject order) {
        long until = order.getLongValue("invalidTime");
        return Arrays.asList("null", "to_be_matched", "to_be_received", "to_be_confirmed").contains(String.valueOf(order.getString("processType"))) && (until == 0 || until > System.currentTimeMillis());
    }

    /** The plan with that id among the plan lists the server holds ("proset"). */
    private JSONObject plan(String id) {
        for (JSONObject set : store.all("proset")) {
            JSONArray plans = set.getJSONArray("compProsetViewList");
            for (int i = 0; plans != null && i < plans.size(); i++) {
                if (plans.getJSONObject(i).getString("prosetId").equals(id)) return plans.getJSONObject(i);
            }
        }
        return null;
    }

    /** A member shop of 好商家 (302) is answered as a good company. */
    private static void goodShop(JSONObject shop) {
        shop.put("isGoodCompany", shop.getJSONArray("activityIds") != null && shop.getJSONArray("activityIds").contains("302") ? "1" : "0");
    }

    private static JSONObject asTrue(JSONObject answer) {
        if (answer.getBooleanValue("success")) answer.put("data", true);
        return answer;
    }

    private static String first(Map<String, Object> p, String... names) {
        for (String n : names) if (p.get(n) != null) return Accounts.str(p.get(n));
        return null;
    }

    /** The user as the app's PersonalInfo reads it; the password stays here. */
    JSONObject personal(JSONObject user) {
        JSONObject u = Store.copy(user);
        u.remove("password");
        String compId = u.getString("compId");
        JSONObject comp = compId == null ? null : store.byId("company", compId);
        if (comp != null) {
            u.putIfAbsent("companyTitle", comp.getString("title"));
            u.putIfAbsent("compPublish", "1");
            u.putIfAbsent("compStatus", "1"); // the shop is published (GotoOpenCompanyUtil: "1" opens the shop, else its progress)
        } else {
            u.putIfAbsent("compPublish", "0");
        }
        // the purchaser's certification: under audit once handed in, else not yet (PersonalInfo.buyerAuditStatus)
        u.putIfAbsent("buyerAuditStatus", u.getString("auditStatus") != null ? u.getString("auditStatus") : u.getString("submitTime") == null ? "-1" : "0");
        if (u.getString("memberProvince") != null) u.put("memberLocation", java.util.stream.Stream.of("memberProvince", "memberCity", "memberCounty") // the region saved by its ids, by its names as the app joins them
                .map(k -> u.getString(k) == null ? "" : region(u.getString(k))).collect(java.util.stream.Collectors.joining()));
        u.put("hasTrade", !store.where("purchase", r -> Store.idOf("user", user).equals(r.getString("accountId"))).isEmpty());
        return u;
    }

    /** The app's UserInitInfo: the user's like-words and the IM account (its stand-in signs it in). */
    private JSONObject init(JSONObject user, String ssoSign) {
        JSONObject o = new JSONObject(true);
        Object words = user.get("likewords");
        if (words instanceof String) words = ((String) words).isEmpty() ? null : JSONArray.parseArray(
                ((String) words).startsWith("[") ? (String) words : JSONArray.toJSONString(((String) words).split(",")));
        o.put("likewords", words == null ? new JSONArray() : words);
        JSONObject im = new JSONObject(true);
        im.put("accid", accid(user));
        im.put("token", ssoSign);
        o.put("im", im);
        o.put("signFlag", user.getString("signFlag"));
        o.put("memberScoreFlag", user.getString("memberScoreFlag"));
        return o;
    }

    /** The IM account ({accid}, as IMInfo reads it) of the user with that id; null for none. */
    private JSONObject imOf(String accountId) {
        JSONObject user = store.byId("user", accountId);
        if (user == null) return null;
        JSONObject im = new JSONObject(true);
        im.put("accid", accid(user));
        return im;
    }

    /** The user's IM account: its own "accid", else "u" and the user's id (a broker's record: by his accountId, as his user's would be). */
    private static String accid(JSONObject user) {
        return user.getString("accid") != null ? user.getString("accid") : "u" + Store.idOf("user", user);
    }

    /**
     * The IM cloud's profiles of the accounts (a JSON array of accids), as its user/getUinfos
     * answers: the nick, the logo and, as the extension, the user's company (a broker with no user: his broker name and picture). Unknown accounts are left out.
     */
    JSONObject imProfiles(String accids) {
        JSONArray infos = new JSONArray();
        for (Object a : accids == null || accids.isEmpty() ? new JSONArray() : JSONArray.parseArray(accids)) {
            for (JSONObject user : store.where("user", u -> accid(u).equals(String.valueOf(a)))) {
                JSONObject info = new JSONObject(true);
                info.put("accid", accid(user));
                info.put("name", user.getString("nickName") != null ? user.getString("nickName") : user.getString("userName"));
                info.put("icon", user.getString("logo"));
                if (user.getString("compId") != null) {
                    JSONObject ex = new JSONObject(true);
                    ex.put("compId", user.getString("compId"));
                    info.put("ex", ex.toJSONString());
                }
                infos.add(info);
            }
            for (JSONObject bro : store.where("bro", b -> store.byId("user", b.getString("accountId")) == null && accid(b).equals(String.valueOf(a)))) { // a broker with no user of his own: his name and picture as a broker
                JSONObject info = new JSONObject(true);
                info.put("accid", accid(bro));
                info.put("name", bro.getString("nickName") != null ? bro.getString("nickName") : bro.getString("realName"));
                info.put("icon", bro.getString("logoImg") == null || bro.getString("logoImg").isEmpty() ? null : firstImage(bro.getString("logoImg")).getString("origin"));
                infos.add(info);
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("code", 200);
        o.put("uinfos", infos);
        return o;
    }

    /** The offline auto reply ("module": enableFlag, messageContent, offlineReplyMinutes) that an IM account's user saved, as {"module": ...}. */
    JSONObject imOfflineReply(String accid) {
        JSONObject o = new JSONObject(true);
        o.put("code", 200);
        for (JSONObject user : store.where("user", u -> accid(u).equals(accid))) o.put("module", own("module", user));
        return o;
    }

    /**
     * The IM cloud's teams ("imTeam": tid, tname, owner, members, custom) that the account is in, as its
     * team/joinTeams answers, each with its messages ("imMessage": msgid, to (the tid), from, body, sendtime, ext, type, attach).
     */
    JSONObject imTeams(String accid) {
        JSONArray infos = new JSONArray();
        for (JSONObject t : store.where("imTeam", t -> t.getJSONArray("members").contains(accid))) {
            if (t.get("custom") instanceof JSONObject) t.put("custom", t.getJSONObject("custom").toJSONString());
            t.put("msgs", new JSONArray(new ArrayList<>(store.where("imMessage", m -> t.getString("tid").equals(m.getString("to"))))));
            infos.add(t);
        }
        JSONObject o = new JSONObject(true);
        o.put("code", 200);
        o.put("infos", infos);
        return o;
    }

    /** A team made or changed in the app ("imTeam": tid, tname, owner, members, custom), kept as the seed's are, in place of what was held of it. */
    JSONObject imTeamKept(Map<String, Object> p) {
        Map<String, Object> t = new LinkedHashMap<>();
        for (String k : new String[]{"tid", "tname", "owner", "custom"}) if (p.get(k) != null) t.put(k, Accounts.str(p.get(k)));
        t.put("members", com.alibaba.fastjson.JSON.parseArray(Accounts.str(p.get("members"))));
        store.delete("imTeam", r -> String.valueOf(t.get("tid")).equals(r.getString("tid")));
        store.insert("imTeam", t);
        JSONObject o = new JSONObject(true);
        o.put("code", 200);
        return o;
    }

    /** A team message sent in the app ("imMessage": msgid, to (the tid), from, body, sendtime, ext, and type and attach where it has them), kept as the seed's are. */
    JSONObject imSend(Map<String, Object> p) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"msgid", "to", "from", "body"}) m.put(k, Accounts.str(p.get(k)));
        for (String k : new String[]{"type", "attach"}) if (p.get(k) != null) m.put(k, Accounts.str(p.get(k)));
        m.put("sendtime", Long.valueOf(Accounts.str(p.get("sendtime"))));
        m.put("ext", com.alibaba.fastjson.JSON.parseObject(Accounts.str(p.get("ext"))));
        store.insert("imMessage", m);
        JSONObject o = new JSONObject(true);
        o.put("code", 200);
        return o;
    }

    /**
     * The exhibition's VIP guests ("exhibitionVip": exhibitionId, yx_accid) but the user, as {"list": [...]}; with
     * no exhibition named, those of the user's exhibition teams' exhibition (custom nim_sub_id, a blank one none), else of his guest record's.
     */
    JSONObject exhibitionVips(String exhibitionId, JSONObject user) {
        String id = exhibitionId;
        for (JSONObject t : store.where("imTeam", t -> t.getJSONArray("members").contains(accid(user)))) {
            JSONObject custom = com.alibaba.fastjson.JSON.parseObject(String.valueOf(t.get("custom")));
            if (id == null && custom != null && "exhibition".equals(custom.getString("nim_type")) && !"".equals(custom.getString("nim_sub_id"))) id = custom.getString("nim_sub_id");
        }
        JSONObject guest = store.find("exhibitionVip", "yx_accid", accid(user));
        if (id == null && guest != null) id = guest.getString("exhibitionId");
        String of = id;
        JSONObject o = new JSONObject(true);
        o.put("list", new JSONArray(new ArrayList<>(store.where("exhibitionVip", v -> String.valueOf(v.getString("exhibitionId")).equals(of) && !accid(user).equals(v.getString("yx_accid"))))));
        return ok(o);
    }

    /** The exhibitor card ("exhibitionCard") of an IM account; an account with none gets an empty card. */
    JSONObject exhibitionCard(String accid) {
        JSONObject card = store.find("exhibitionCard", "yx_accid", accid);
        return ok(card == null ? new JSONObject() : card);
    }

    // ---- the rules --------------------------------------------------------------------------

    /** Words of a name: split on '.', '-', '/', '_' and camel case, lower case; "find.order", "find.cloth" and "find.cloth.order" are one word. */
    static List<String> words(String code) {
        List<String> out = new ArrayList<>();
        for (String part : code.split("[./\\-_]+")) {
            if (part.isEmpty()) continue;
            for (String w : part.split("(?<=[a-z0-9])(?=[A-Z])")) out.add(w.toLowerCase());
        }
        for (int i = 0; i + 1 < out.size(); i++) {
            if ("find".equals(out.get(i)) && ("order".equals(out.get(i + 1)) || "cloth".equals(out.get(i + 1)))) {
                out.set(i, "findorder");
                out.remove(i + 1);
                if (i + 1 < out.size() && "order".equals(out.get(i + 1))) out.remove(i + 1); // "find.cloth.order" too
            }
        }
        return out;
    }

    private static Op opOf(String w) {
        Op op = OPS.get(w);
        if (op != null) return op;
        if (NOUNS.containsKey(w)) return null; // "findorder" names a collection, not a search
        for (String root : new String[]{"search", "find", "list"}) if (w.startsWith(root) && w.length() > root.length()) return Op.LIST;
        if (w.startsWith("get") && w.length() > 3) return Op.DETAIL;
        return null;
    }

    private static String nounOf(String w) {
        if (NOISE.contains(w) || opOf(w) != null || w.matches("\\d+")) return null;
        return NOUNS.getOrDefault(w, w);
    }

    JSONObject generic(String code, Map<String, Object> p, JSONObject user) {
        List<String> w = words(code);
        int opAt = -1;
        Op op = null;
        for (int i = w.size() - 1; i >= 0; i--) {
            op = opOf(w.get(i));
            if (op != null) {
                opAt = i;
                break;
            }
        }
        String verb = opAt >= 0 ? w.get(opAt) : null;
        if (op == Op.DELETE && "cancel".equals(verb)) op = null; // decided below, by what is cancelled
        String noun = null;
        for (int i = w.size() - 1; i >= 0 && noun == null; i--) if (i != opAt) noun = nounOf(w.get(i));
        for (int i = w.size() - 1; i >= 0 && noun == null; i--) {
            String x = w.get(i);
            if (i != opAt && !x.endsWith("api") && !x.matches("v?\\d+")) noun = NOUNS.getOrDefault(x, x);
        }
        if (noun == null) return fail("not_found", "没有这个接口：" + code);
        if ("cancel".equals(verb)) op = RELATIONS.contains(noun) ? Op.DELETE : Op.STATE;
        String parent = null;
        for (String x : w) {
            String n = nounOf(x);
            if (n != null) {
                if (!n.equals(noun)) parent = n;
                break;
            }
        }
        if ("quote".equals(noun) && "findOrder".equals(parent)) noun = "findQuote"; // a find-cloth quote is not a purchase's
        String via = null; // a collect or footprint list shows the records it points at
        if (!"collect".equals(noun) && !"footprint".equals(noun)) {
            for (String x : w) if ("collect".equals(x) || "footprint".equals(x) || "foot".equals(x)) via = "foot".equals(x) ? "footprint" : x;
        }
        if (w.contains("private")) op = Op.STATE;
        boolean paged = hasAny(p, "pageNo", "pageNum", "pageSize", "page", "limit");
        if (op == null) op = paged || LISTS.contains(noun) ? Op.LIST : SUBMISSIONS.contains(noun) ? Op.SAVE : Op.DETAIL;
        if (op == Op.INDEX) op = idParams(p).isEmpty() ? (paged ? Op.LIST : Op.INDEX) : Op.DETAIL;

        boolean mine = code.startsWith("memberapi.") || OWNED.contains(noun) || w.contains("seller") && !"purchase".equals(noun) || "user".equals(parent) && !"user".equals(noun) || via != null;
        if (mine && user == null && op != Op.DETAIL && op != Op.INDEX) return notSignedIn();
        if (user == null && (op == Op.SAVE || op == Op.DELETE || op == Op.STATE)) return notSignedIn();

        switch (op) {
            case LIST:
                return list(code, w, noun, parent, via, p, user, mine && user != null);
            case DETAIL: {
                JSONObject d = detail(noun, parent, p, user);
                JSONArray quotes = "purchase".equals(noun) && w.contains("seller") && d.get("data") instanceof JSONObject ? d.getJSONObject("data").getJSONArray("quoteList") : null;
                if (quotes != null) quotes.removeIf(q -> user == null || !String.valueOf(((JSONObject) q).getString("compId")).equals(user.getString("compId"))); // a seller reads his company's quotes on it, its buyer (buyer.get) all
                return d;
            }
            case SAVE:
                return save(noun, parent, p, user);
            case DELETE:
                return delete(noun, p, user);
            case EXIST:
                return ok(!filter(store.all(noun), noun, p, user, true).isEmpty());
            case COUNT: {
                List<JSONObject> l = filter(store.all(noun), noun, p, user, user != null);
                if (w.contains("not") && w.contains("read")) l.removeIf(r -> "1".equals(r.getString("isRead")));
                JSONObject c = new JSONObject(true);
                c.put("count", l.size());
                c.put("total", l.size());
                c.put("num", l.size());
                c.put("notReadCount", l.size());
                return ok(c);
            }
            case STATE:
                return state(noun, verb, w, opAt, p, user);
            default:
                return ok(index(code, p, user));
        }
    }

    private static boolean hasAny(Map<String, Object> p, String... names) {
        for (String n : names) if (p.get(n) != null && !String.valueOf(p.get(n)).isEmpty()) return true;
        return false;
    }

    /** Params that name a record: "id", "...Id", "...Ids", a market's "marketCode". */
    private static Map<String, String> idParams(Map<String, Object> p) {
        Map<String, String> out = new LinkedHashMap<>();
        if (p.get("id") != null) out.put("id", Accounts.str(p.get("id")));
        for (Map.Entry<String, Object> e : p.entrySet()) {
            String k = e.getKey();
            if (TRANSPORT.contains(k) || e.getValue() == null || "".equals(e.getValue())) continue;
            if (k.endsWith("Id") || k.endsWith("Ids") || k.equals("ids") || k.equals("pid") || k.equals("marketCode")) out.put(k, Accounts.str(e.getValue()));
        }
        return out;
    }

    private JSONObject list(String code, List<String> w, String noun, String parent, String via,
                            Map<String, Object> p, JSONObject user, boolean mine) {
        List<JSONObject> rows;
        boolean filtered = false;
        String parentId = null;
        if (parent != null && !"user".equals(parent)) {
            for (String n : new String[]{Store.idNames(parent)[0], "id"}) if (p.get(n) != null) parentId = Accounts.str(p.get(n));
        }
        if (via != null) {
            List<JSONObject> links = filter(store.all(via), via, p, user, true);
            String end = Accounts.str(p.get("endDate")); // footprints of the days up to endDate (the app shows today's from its own cache)
            if ("footprint".equals(via) && end != null && end.length() >= 10) links.removeIf(l -> l.getString("createTime") != null && l.getString("createTime").substring(0, 10).compareTo(end.substring(0, 10)) > 0);
            Collections.reverse(links);
            rows = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JSONObject link : links) {
                JSONObject r = seen.add(String.valueOf(link.getString("fromId"))) ? store.byId(noun, link.getString("fromId")) : null;
                if (r != null && "footprint".equals(via)) r.put("footprintTime", link.getString("createTime"));
                if (r != null) rows.add(r);
            }
            filtered = true;
        } else if (parentId != null) {
            String fk = Store.idNames(parent)[0];
            String pid = parentId;
            rows = store.where(noun, r -> pid.equals(r.getString(fk)));
            filtered = true;
        } else {
            rows = store.all(noun);
            Collections.reverse(rows); // newest first
        }
        if (!filtered) rows = filter(rows, noun, p, user, mine);
        String text = first(p, TEXT.toArray(new String[0]));
        if (text != null && !text.isEmpty()) {
            rows.removeIf(r -> !matches(r, text));
        }
        if ("keyword".equals(noun)) return ok(keywords(rows));
        if ("quote".equals(noun)) rows.replaceAll(this::withPurchase);
        if ("findQuote".equals(noun)) rows.replaceAll(this::withFindOrder);
        if ("purchase".equals(noun) && !mine) rows.removeIf(r -> !shown(r, user == null ? null : Store.idOf("user", user)));
        if (text != null && !text.isEmpty() && !rows.isEmpty()) remember(text); // a searched word is remembered when something is still shown
        if ("purchase".equals(noun)) rows.replaceAll(r -> seenBy(withPictures(withValidity(r)), user));
        if ("purchase".equals(noun) && via == null) byPublishing(rows);
        String series = first(p, "seriesIds", "series"); // a shop's series lists the products that carry it (seriesId), and only those
        if ("product".equals(noun) && series != null && !series.isEmpty()) rows.removeIf(r -> !Arrays.asList(series.split(",")).contains(r.getString("seriesId")));
        if ("product".equals(noun) && code.startsWith("openapi.highFabric.") && !p.containsKey("productType")) rows.removeIf(r -> "5".equals(r.getString("productType"))); // the fast-fashion list, as its index: the goods, not the pattern drafts
        if ("product".equals(noun) && code.startsWith("openapi.highFabric.")) for (JSONObject r : rows) if (r.getJSONArray("productImages") != null && !r.getJSONArray("productImages").isEmpty()) r.put("imageView", r.getJSONArray("productImages").getJSONObject(0)); // its picture (HighFabricProductInfo.imageView): the product's first
        if ("series".equals(noun) && mine) rows.removeIf(r -> !String.valueOf(r.getString("companyId")).equals(user.getString("compId"))); // the seller's series are his shop's
        String order = Accounts.str(p.get("order")); // a product list sorted as sent ("minPrice asc", "stock desc", "addTime desc")
        if (("product".equals(noun) || "draft".equals(noun)) && order != null && order.matches("\\w+ (asc|desc)")) {
            String by = Map.of("minPrice", "price", "addTime", "createTime", "onLineTime", "updateTime").getOrDefault(order.split(" ")[0], order.split(" ")[0]);
            java.util.Comparator<JSONObject> c = (a, b) -> compareValues(a.getString(by), b.getString(by));
            rows.sort(order.endsWith("desc") ? c.reversed() : c);
        }
        if ("company".equals(noun) && "trade".equals(order)) rows.sort((a, b) -> compareValues(b.getString("shopCreditLevel"), a.getString("shopCreditLevel"))); // 按信用: the shops by their credit, highest first
        if ("product".equals(noun)) rows.replaceAll(this::withUv);
        // a trade message says what its receiver is to its order (OrderMsgAdapterV2 opens the buyer's or the seller's view)
        if ("message".equals(noun)) for (JSONObject r : rows) if ("9".equals(r.getString("mcsCategory")) && r.get("data") == null) r.put("data", tradeRole(r));
        if ("product".equals(noun)) for (JSONObject r : rows) { // 主图视频's row: the product's video by its cover
            JSONObject v = videoView(r);
            if (v != null) r.put("productVideo", new JSONObject(Map.of("videoId", v.getString("videoId"), "videoScreenshot", v.getString("videoScreenshotWithHttp"))));
        }
        for (JSONObject r : rows) r.remove("password");
        // a find-cloth order's list item shows its first picture (FindClothOrderInfo.tradeImageNum), sent as codes
        if ("findOrder".equals(noun)) for (JSONObject r : rows) if (r.get("tradeImageNum") instanceof String) r.put("tradeImageNum", firstImage(r.getString("tradeImageNum")));
        // an activity's sign-up count ("款已参加") is the products signed up for it
        if ("activity".equals(noun)) for (JSONObject r : rows) r.put("registeredNumber", String.valueOf(store.where("activityProduct", a -> Store.idOf("activity", r).equals(a.getString("activityId"))).size()));
        if ("company".equals(noun)) for (JSONObject r : rows) listedShop(r, user);

        if ("footprint".equals(via)) rows = byDay(rows, noun);
        boolean paged = PAGE_ALWAYS.contains(code) || !ARRAY_ALWAYS.contains(code)
                && hasAny(p, "pageNo", "pageNum", "pageSize", "page", "limit");
        if (!paged) return ok(new JSONArray(new ArrayList<>(rows)));
        JSONObject page = page(rows, p);
        int with = w.indexOf("with");
        if (with > 0 && w.get(with - 1).startsWith("search")) {
            JSONObject o = new JSONObject(true);
            o.put(noun + "Page", page);
            return ok(o);
        }
        if (w.contains("yellow")) {
            JSONObject o = new JSONObject(true);
            o.put("list", page);
            return ok(o);
        }
        return ok(page);
    }

    /**
     * Footprints as the app reads them: one entry a day, newest first, with footprintTime (the
     * day's first moment, in ms) and the records seen that day under "productFootprintViewList"
     * (or "compFootprintViewList").
     */
    private static List<JSONObject> byDay(List<JSONObject> rows, String noun) {
        String key = ("company".equals(noun) ? "comp" : noun) + "FootprintViewList";
        List<JSONObject> days = new ArrayList<>();
        for (JSONObject r : rows) {
            String day = r.getString("footprintTime").substring(0, 10);
            JSONObject last = days.isEmpty() ? null : days.get(days.size() - 1);
            if (last == null || !day.equals(last.getString("day"))) {
                last = new JSONObject(true);
                last.put("day", day);
                last.put("footprintTime", java.time.LocalDate.parse(day).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                last.put(key, new JSONArray());
                days.add(last);
            }
            last.getJSONArray(key).add(r);
        }
        return days;
    }

    /** A find-cloth order as the purchase lists read it (NewPurchaseInfo, MainPurInfo), typed "find". */
    private JSONObject asPurchase(JSONObject r) {
        r.put("img", orderImage(r));
        r.put("info", r.getString("tradeContent"));
        r.put("amount", r.getString("buyAmount"));
        r.put("address", r.getString("findWorkArea")); // 找布地区, as a find row shows it
        r.put("tradeInfoType", "find");
        r.put("publicTime", millis(r.getString("createTime")));
        r.put("publicTimeString", r.getString("createTime").substring(0, 10)); // the day, as a purchase row shows it
        return r;
    }

    /** A find-cloth order's first picture (its tradeImageNum), none when it has none. */
    private JSONObject orderImage(JSONObject order) {
        String codes = order.getString("tradeImageNum");
        return codes == null || codes.isEmpty() ? new JSONObject() : firstImage(codes);
    }

    /** The first of the picture codes "a,b" as the app's ImageInfo reads it. */
    private JSONObject firstImage(String codes) {
        String code = codes.split(",")[0];
        JSONObject img = new JSONObject(true);
        img.put("imageCode", code);
        JSONObject r = store.byId("image", code);
        if (r != null) {
            img.put("origin", r.getString("originalImgUrl"));
            img.put("big", r.getString("bigImgUrl"));
            img.put("middle", r.getString("middleImgUrl"));
            img.put("small", r.getString("smallImgUrl"));
        }
        return img;
    }

    /** Keeps the rows that match every param naming a field the rows hold. */
    private List<JSONObject> filter(List<JSONObject> rows, String noun, Map<String, Object> p, JSONObject user, boolean mine) {
        List<JSONObject> out = new ArrayList<>(rows);
        if (mine && user != null) {
            String me = Store.idOf("user", user);
            if ("user".equals(noun)) out.removeIf(r -> !me.equals(Store.idOf("user", r)));
            else out.removeIf(r -> r.containsKey("accountId") && !me.equals(r.getString("accountId")));
        }
        for (Map.Entry<String, Object> e : p.entrySet()) {
            String k = e.getKey();
            String v = Accounts.str(e.getValue());
            if (v == null || v.isEmpty() || TRANSPORT.contains(k) || STEERING.contains(k) || TEXT.contains(k)
                    || Arrays.asList(Accounts.CODE_PARAMS).contains(k)) continue;
            if ("priceLower".equals(k) || "priceUpper".equals(k) || "pricePre".equals(k) || "priceBack".equals(k)) { // the price bounds: records priced below the lower or above the upper are out
                java.math.BigDecimal bound = new java.math.BigDecimal(v);
                int outWhen = "priceLower".equals(k) || "pricePre".equals(k) ? -1 : 1;
                out.removeIf(r -> r.getString("price") == null || !r.getString("price").matches("\\d+(\\.\\d+)?")
                        || new java.math.BigDecimal(r.getString("price")).compareTo(bound) == outWhen);
                continue;
            }
            if ("product".equals(noun) && "activityIds".equals(k)) { // a product is in an activity (270: 好货) when it is signed up to it
                List<String> acts = Arrays.asList(v.split(","));
                Set<String> in = new HashSet<>();
                for (JSONObject a : store.where("activityProduct", a -> acts.contains(a.getString("activityId")))) in.add(a.getString("productId"));
                out.removeIf(r -> !in.contains(Store.idOf("product", r)));
                continue;
            }
            if ("company".equals(noun) && "activityIds".equals(k)) { // a shop is in an activity when it is a member (302: 诚盟行) or its products are signed up to it (270: 好货)
                List<String> acts = Arrays.asList(v.split(","));
                Set<String> in = new HashSet<>();
                for (JSONObject a : store.where("activityProduct", a -> acts.contains(a.getString("activityId")))) in.add(String.valueOf(store.byId("product", a.getString("productId")) == null ? null : store.byId("product", a.getString("productId")).getString("companyId")));
                out.removeIf(r -> !in.contains(Store.idOf("company", r)) && (r.getJSONArray("activityIds") == null || r.getJSONArray("activityIds").stream().noneMatch(acts::contains)));
                continue;
            }
            if ("company".equals(noun) && "shopCreditLevel".equals(k)) { // 诚信商家: a shop of that credit level or above
                out.removeIf(r -> intOf(r.getString("shopCreditLevel"), 0) < intOf(v, 0));
                continue;
            }
            if ("company".equals(noun) && "shopOpenYear".equals(k)) { // open at least that many years
                out.removeIf(r -> intOf(r.getString("openYear"), 0) < intOf(v, 0));
                continue;
            }
            if ("qfcMarketFlag".equals(k) || "product".equals(noun) && "marketCode".equals(k)) { // a shop in a market (of that code), a product of such a shop
                out.removeIf(r -> {
                    JSONObject c = "company".equals(noun) ? r : store.byId("company", String.valueOf(r.getString("companyId")));
                    return c == null || c.getString("market") == null || c.getString("market").isEmpty() || "marketCode".equals(k) && !v.equals(c.getString("market"));
                });
                continue;
            }
            if ("product".equals(noun) && "pvids".equals(k)) { // property values "12|1011;1012,1405|4069" (groups joined by "," all held, "or" either, values by ";" one of them), held in the props it was published with
                out.removeIf(r -> {
                    JSONObject props = r.getJSONObject("props");
                    Set<String> held = new HashSet<>();
                    for (Object one : props == null ? new JSONArray() : props.values()) for (String pv : String.valueOf(one).split(";")) if (pv.split(":").length > 1) held.add(pv.split(":")[0] + "|" + pv.split(":")[1]);
                    return Arrays.stream(v.split(",")).anyMatch(group -> Arrays.stream(group.split("or")).noneMatch(alt -> {
                        String[] pair = alt.split("\\|");
                        return pair.length == 2 && Arrays.stream(pair[1].split(";")).anyMatch(id -> held.contains(pair[0] + "|" + id));
                    }));
                });
                continue;
            }
            String field = k;
            List<String> values = "true".equals(v) || "false".equals(v) ? Arrays.asList(v, "true".equals(v) ? "1" : "0") : Arrays.asList(v); // a flag sent as true/false, held as 1/0
            if (!holds(rows, k) && k.endsWith("s") && holds(rows, k.substring(0, k.length() - 1))) {
                field = k.substring(0, k.length() - 1);
                values = Arrays.asList(v.split(","));
            }
            boolean place = PLACES.contains(field) && holds(rows, "companyId"); // a record that holds no region is where its company is
            if (!holds(rows, field) && !place && !"productType".equals(field)) continue; // a product's type (5: patterns) is asked of every product
            String f = field;
            List<String> vs = values;
            if (PLACES.contains(f)) { // a region sent as its code (440000) matches the name held (广东, of 广东省)
                String named = region(v);
                out.removeIf(r -> {
                    JSONObject c = r.containsKey(f) ? r : store.byId("company", String.valueOf(r.getString("companyId")));
                    String at = c == null ? null : c.getString(f);
                    return at == null || at.isEmpty() || !v.equals(at) && !named.startsWith(at);
                });
                continue;
            }
            if ("cateCode".equals(f)) { // a category code names its whole subtree; the codes picked come joined by commas ("004100001,")
                List<String> codes = new ArrayList<>();
                for (String c : v.split(",")) if (!c.trim().isEmpty()) codes.add(c.trim());
                out.removeIf(r -> r.getString(f) == null || codes.stream().noneMatch(c -> r.getString(f).startsWith(c)));
                continue;
            }
            if ("findOrder".equals(noun) && "processType".equals(f)) { // a find order is listed by its progress as its buyer reads it (one past its time: canceled)
                out.removeIf(r -> !vs.contains(progress(r)));
                continue;
            }
            if ("compModel".equals(f)) { // a shop's models are held as codes ("1,2"); the app sends one model's words (制造商、工厂)
                out.removeIf(r -> Arrays.stream(String.valueOf(r.getString(f)).split(",")).noneMatch(m -> v.equals(m) || v.equals(MODELS.get(m))));
                continue;
            }
            if ("checkStatus".equals(f) && vs.contains("6") && "purchase".equals(noun)) { // "6": the buyer's purchases not passed, under review or refused (我的采购's 审核 tab)
                out.removeIf(r -> "1".equals(r.getString(f)));
                continue;
            }
            if ("productStatus".equals(f) && vs.contains("-2")) { // "-2": every product not on sale (the seller's 待上架 tab)
                out.removeIf(r -> "1".equals(r.getString(f)));
                continue;
            }
            out.removeIf(r -> !vs.contains(r.getString(f)));
        }
        return out;
    }

    private static final Set<String> PLACES = new HashSet<>(Arrays.asList("province", "city", "county"));

    private static boolean holds(List<JSONObject> rows, String field) {
        for (JSONObject r : rows) if (r.containsKey(field)) return true;
        return false;
    }

    private static boolean matches(JSONObject r, String text) {
        String t = text.toLowerCase();
        for (Object v : r.values()) {
            if (v instanceof String && ((String) v).toLowerCase().contains(t)) return true;
        }
        return false;
    }

    /** A searched word that found something joins the keyword collection, which the hot-word and suggestion lists show. */
    private void remember(String text) {
        JSONObject k = store.find("keyword", "keyword", text);
        JSONObject f = new JSONObject();
        if (k == null) {
            f.put("keyword", text);
            f.put("count", 1);
            store.insert("keyword", f);
        } else {
            f.put("count", k.getIntValue("count") + 1);
            store.update("keyword", Store.idOf("keyword", k), f);
        }
    }

    private static JSONArray keywords(List<JSONObject> rows) {
        rows.sort((a, b) -> b.getIntValue("count") - a.getIntValue("count"));
        JSONArray out = new JSONArray();
        for (JSONObject r : rows) out.add(r.getString("keyword"));
        return out;
    }

    /** The page as the app's PageData (pageNum, pages, hasNextPage) and PageDataPhp (pageNo, totalPage) read it. */
    static JSONObject page(List<JSONObject> rows, Map<String, Object> p) {
        int no = Math.max(1, intOf(first(p, "pageNo", "pageNum", "page"), 1));
        int size = Math.max(1, intOf(first(p, "pageSize", "limit"), 20));
        int total = rows.size();
        int pages = (total + size - 1) / size;
        int from = Math.min(total, (no - 1) * size);
        int to = Math.min(total, from + size);
        JSONObject o = new JSONObject(true);
        o.put("list", new JSONArray(new ArrayList<>(rows.subList(from, to))));
        o.put("total", total);
        o.put("pageNum", no);
        o.put("pageNo", no);
        o.put("pageSize", size);
        o.put("size", to - from);
        o.put("pages", pages);
        o.put("totalPage", pages);
        o.put("hasNextPage", no < pages);
        o.put("hasPreviousPage", no > 1);
        o.put("isFirstPage", no == 1);
        o.put("isLastPage", no >= pages);
        return o;
    }

    private static int intOf(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private JSONObject detail(String noun, String parent, Map<String, Object> p, JSONObject user) {
        Map<String, String> ids = idParams(p);
        JSONObject r = null;
        if (ids.containsKey("id")) r = store.find(noun, Store.idNames(noun)[0], ids.get("id"));
        for (Map.Entry<String, String> e : ids.entrySet()) {
            if (r != null) break;
            r = store.find(noun, e.getKey(), e.getValue());
        }
        if (r == null && !ids.isEmpty() && !onlyOwners(ids)) return fail("not_found", "记录不存在");
        if (r == null) {
            if ("user".equals(noun)) {
                if (user == null) return notSignedIn();
                return ok(personal(user));
            }
            r = own(noun, user);
            if (r == null && user == null && (OWNED.contains(noun) || "user".equals(parent))) return notSignedIn();
            if (r == null && !OWNED.contains(noun) && !"user".equals(parent)) {
                List<JSONObject> all = store.all(noun);
                r = all.isEmpty() ? null : all.get(0);
            }
            if (r == null) return ok(new JSONObject());
        }
        if ("purchase".equals(noun)) seenBy(r, user); // as this user reads it
        if ("quote".equals(noun) && user != null) { // its buyer, opening the quote (报价详情), has seen it
            JSONObject pur = store.byId("purchase", r.getString("tradeInfoId"));
            if (pur != null && Store.idOf("user", user).equals(pur.getString("accountId")) && !"1".equals(r.getString("buyerRead"))) r = store.update("quote", Store.idOf("quote", r), new JSONObject(Map.of("buyerRead", "1", "read", true))); // read: the seller's 已查看
        }
        if (user != null && ("product".equals(noun) || "company".equals(noun))) {
            JSONObject f = new JSONObject(true);
            f.put("fromId", Store.idOf(noun, r));
            f.put("footprintType", noun);
            f.put("accountId", Store.idOf("user", user));
            store.insert("footprint", f);
        }
        JSONObject out = expand(noun, r);
        if ("product".equals(noun)) {
            out.put("couponList", shopCoupons(r.getString("companyId"), user)); // the 领券 row
            if (user != null) out.getJSONObject("product").put("collection", collected(Store.idOf("user", user), Store.idOf("product", r)) ? "1" : "0"); // whether the user collected it (已收藏)
        }
        if ("company".equals(noun)) { // whether the user follows the shop and whether it is a 好商家, as the shop lists answer them
            out.put("follow", follows(user, r) ? "1" : "0");
            goodShop(out);
        }
        if ("quote".equals(noun) && out.get("tradeDetailView") instanceof JSONObject) seenBy(out.getJSONObject("tradeDetailView"), user); // the purchase quoted on, as the quote's reader has it
        return ok(out);
    }

    /** A purchase as the user reads it: the quotes on it, those its buyer has not seen yet (新收到), and whether the user collected it and quoted on it. */
    private JSONObject seenBy(JSONObject r, JSONObject user) {
        String id = Store.idOf("purchase", r), me = user == null ? "" : Store.idOf("user", user);
        List<JSONObject> quotes = store.where("quote", q -> id.equals(q.getString("tradeInfoId")));
        r.put("quoteAmount", String.valueOf(quotes.size()));
        r.put("newQuote", String.valueOf(quotes.stream().filter(q -> !"1".equals(q.getString("buyerRead"))).count()));
        r.put("isQuote", quotes.stream().anyMatch(q -> me.equals(q.getString("accountId"))) ? "1" : "0");
        r.put("isShowContacter", me.equals(r.getString("accountId")) || "1".equals(r.getString("isQuote")) ? "1" : "0"); // its contact shown, as getContactPayWay gives it: to its buyer and to a seller who quoted
        r.put("isCollect", collected(me, id) ? "1" : "0");
        return r;
    }

    /** Whether the user me has collected the record id (a collect of any type). */
    private boolean collected(String me, String id) {
        return !store.where("collect", c -> me.equals(c.getString("accountId")) && id.equals(c.getString("fromId"))).isEmpty();
    }

    private static boolean onlyOwners(Map<String, String> ids) {
        for (String k : ids.keySet()) if (!k.equals("accountId") && !k.equals("memberId")) return false;
        return true;
    }

    private List<JSONObject> quickReplies(JSONObject user) {
        String me = Store.idOf("user", user);
        return store.where("quickReply", r -> me.equals(r.getString("accountId")));
    }

    /** Changes the user's quick reply with that id, or adds one when the id is blank. */
    private JSONObject saveQuickReply(String id, String text, JSONObject user) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("messageContent", text);
        if (id != null && !id.isEmpty()) {
            for (JSONObject r : quickReplies(user)) if (id.equals(Store.idOf("quickReply", r))) return store.update("quickReply", id, f);
        }
        f.put("accountId", Store.idOf("user", user));
        return store.insert("quickReply", f);
    }

    private JSONObject own(String noun, JSONObject user) {
        if (user == null) return null;
        String me = Store.idOf("user", user);
        if ("company".equals(noun)) return user.getString("compId") == null ? null : store.byId("company", user.getString("compId"));
        List<JSONObject> l = store.where(noun, r -> me.equals(r.getString("accountId")));
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** The user's score record; one who has none starts his now, from the score defaults, his invite link ending in his id. */
    private JSONObject score(JSONObject user) {
        JSONObject s = own("score", user);
        if (s != null) return s;
        String me = Store.idOf("user", user);
        s = store.insert("score", new JSONObject(Map.of("accountId", me)));
        return store.update("score", Store.idOf("score", s), new JSONObject(Map.of("userHelpUrl", String.valueOf(s.getString("userHelpUrl")) + me)));
    }

    /** A task of the task centre done by the user: up to its dayLimitTimes a day, its score added (addScore, as the sign-in's) and a 历史任务 row. */
    private void taskDone(JSONObject user, String name) {
        JSONObject task = store.find("task", "name", name);
        int n = doneToday(user, name);
        if (task == null || n >= task.getIntValue("dayLimitTimes")) return;
        JSONObject done = new JSONObject(true);
        done.put("accountId", Store.idOf("user", user));
        done.put("ruleDesc", name);
        done.put("scoreDesc", task.getString("description"));
        done.put("score", task.getString("score"));
        done.put("status", "1");
        done.put("scoreTime", String.valueOf(System.currentTimeMillis()));
        done.put("dayLimitTimes", task.getString("dayLimitTimes"));
        done.put("completedDailyTimes", String.valueOf(n + 1));
        store.insert("taskHistory", done);
        addScore(user, name, task.getIntValue("score"));
    }

    /** A score change of the user's (a 积分明细 row), which his 我的积分 sums. */
    private void addScore(JSONObject user, String remark, int integral) {
        JSONObject change = new JSONObject(true);
        change.put("accountId", Store.idOf("user", user));
        change.put("userName", user.getString("userName"));
        change.put("remark", remark);
        change.put("integral", integral);
        change.put("changeTime", Store.now());
        store.insert("integral", change);
    }

    /** The times the user has done the task today, by his 历史任务 rows. */
    private int doneToday(JSONObject user, String name) {
        String me = Store.idOf("user", user);
        return store.where("taskHistory", r -> me.equals(r.getString("accountId")) && name.equals(r.getString("ruleDesc"))
                && java.time.Instant.ofEpochMilli(r.getLongValue("scoreTime")).atZone(java.time.ZoneId.systemDefault()).toLocalDate().equals(java.time.LocalDate.now())).size();
    }

    /** The region ids the app saves an address under, by their names in the regions the app ships (its address.json); a name stays a name. */
    private static final Map<String, String> REGIONS = new HashMap<>();

    static {
        try (java.io.InputStream in = Api.class.getResourceAsStream("/stubs/server/address.json")) {
            if (in != null) regions(JSONArray.parseArray(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static void regions(JSONArray list) {
        for (Object o : list == null ? new JSONArray() : list) {
            REGIONS.put(((JSONObject) o).getString("id"), ((JSONObject) o).getString("name"));
            regions(((JSONObject) o).getJSONArray("list"));
        }
    }

    private static String region(String idOrName) {
        return REGIONS.getOrDefault(idOrName, idOrName);
    }

    /** An address as it reads: its region's names and its street, apart. */
    private static String place(JSONObject d) {
        StringBuilder where = new StringBuilder();
        for (String k : new String[]{"province", "city", "county", "address"}) if (d.getString(k) != null && !d.getString(k).isEmpty()) where.append(where.length() > 0 ? " " : "").append(region(d.getString(k)));
        return where.toString();
    }

    /** The records of an answer: its page's list, its plain list, or its one record. */
    private static List<JSONObject> rowsOf(JSONObject answer) {
        Object d = answer.get("data");
        if (d instanceof JSONObject && ((JSONObject) d).get("list") instanceof JSONArray) d = ((JSONObject) d).getJSONArray("list");
        List<JSONObject> rows = new ArrayList<>();
        if (d instanceof JSONObject) rows.add((JSONObject) d);
        if (d instanceof JSONArray) for (Object o : (JSONArray) d) if (o instanceof JSONObject) rows.add((JSONObject) o);
        return rows;
    }

    /**
     * One record and what its detail screens read beside it: a product's company (ProductDetailModel
     * reads "product" and "company"), a purchase's quotes (MyPurchaseDetailModel reads
     * "purchaseDetail", "quoteList", "recList"), a company's products.
     */
    private JSONObject expand(String noun, JSONObject r) {
        r.remove("password");
        JSONObject out = Store.copy(r);
        JSONObject video = videoView(r); // a product's, a purchase's, a find-cloth order's video
        if (video != null) out.put("videoView", video);
        switch (noun) {
            case "product": {
                // the detail models read the category's name and the tiers as numPrices {number, price}
                JSONObject pro = Store.copy(r);
                if (r.getString("cateCode") != null) pro.putIfAbsent("category", categoryName(store.all("category"), r.getString("cateCode")));
                JSONArray tiers = r.getJSONArray("countMoneyList");
                if (tiers != null && !pro.containsKey("numPrices")) {
                    JSONArray num = new JSONArray();
                    for (Object t : tiers) {
                        JSONObject n = new JSONObject(true);
                        n.put("number", ((JSONObject) t).getString("count"));
                        n.put("price", ((JSONObject) t).getString("price"));
                        num.add(n);
                    }
                    pro.put("numPrices", num);
                }
                if (tiers != null && r.getString("minAmount") == null) tiers.stream().map(t -> ((JSONObject) t).getIntValue("count")).min(Integer::compare).ifPresent(m -> pro.put("minAmount", String.valueOf(m))); // tiered: sold from its first tier, as the order sheet then refuses less
                if (!pro.containsKey("numPrices") && r.getString("price") != null) { // one price: one tier, from the least amount sold
                    pro.put("numPrices", new JSONArray(List.of(new JSONObject(Map.of("number", r.getString("minAmount") == null ? "1" : r.getString("minAmount"), "price", r.getString("price"))))));
                }
                pro.putIfAbsent("images", r.get("productImages") == null ? new JSONArray() : r.get("productImages")); // the pictures, the specs' prices and the properties (MyProDetailInfo)
                pro.put("params", params(r));
                if (r.getString("productStatusQuo") != null) pro.put("productStatusQuo", Map.of("0", "现货", "1", "期货").getOrDefault(r.getString("productStatusQuo"), r.getString("productStatusQuo"))); // the detail, its order sheet and 我的产品详情 show it in words (the search filters by its code)
                if (r.getString("freightType") != null) pro.put("freightType", Map.of("1", "卖家承担", "2", "买家承担", "3", "双方协商,需卖家确认订单").getOrDefault(r.getString("freightType"), r.getString("freightType"))); // the detail shows how it is sent in words (the form, its code)
                JSONArray skus = new JSONArray();
                JSONObject skuProp = new JSONObject(true); // the specs' values as the order sheet offers them: a property named 颜色 as 颜色, any other as 规格
                for (Object o : r.getJSONArray("skuMoneyList") == null ? new JSONArray() : r.getJSONArray("skuMoneyList")) {
                    JSONObject sku = Store.copy((JSONObject) o);
                    JSONArray prop = new JSONArray();
                    List<String> names = new ArrayList<>();
                    for (String one : String.valueOf(sku.getString("propertiesName")).split(";")) if (one.split(":").length > 3) { prop.add(one.split(":")[3]); names.add(one.split(":")[2]); }
                    for (int i = 0; i < prop.size(); i++) {
                        String as = "颜色".equals(names.get(i)) ? "颜色" : "规格";
                        if (!skuProp.containsKey(as)) skuProp.put(as, new JSONArray());
                        if (!skuProp.getJSONArray(as).contains(prop.get(i))) skuProp.getJSONArray(as).add(prop.get(i));
                    }
                    sku.put("prop", prop);
                    sku.putIfAbsent("skuId", String.valueOf(skus.size() + 1)); // the spec an order or cart line names (normId)
                    skus.add(sku);
                }
                pro.putIfAbsent("skus", skus);
                if (!skuProp.isEmpty()) pro.putIfAbsent("skuProp", skuProp);
                JSONObject samples = samplesOf(r), low = null; // the sample kinds that the order sheet offers before 大货, and the 拿样服务 row's lowest price with its unit and stock
                for (String k : samples.keySet()) if (low == null || new java.math.BigDecimal(samplePrice(samples.getJSONObject(k))).compareTo(new java.math.BigDecimal(samplePrice(low))) < 0) low = samples.getJSONObject(k);
                if (low != null) {
                    JSONArray kinds = new JSONArray(new ArrayList<>(samples.keySet()));
                    kinds.add("default");
                    pro.put("goodsType", kinds);
                    pro.put("samplePrice", samples);
                    pro.put("samplePriceMin", samplePrice(low));
                    pro.put("samplePriceMinUnit", low.getString("sampleUnit"));
                    pro.put("sampleStockAmount", low.getString("stockAmount"));
                }
                out.put("product", pro);
                JSONObject c = store.byId("company", r.getString("companyId"));
                if (c != null) c.put("productCount", String.valueOf(productsOf(c).size())); // the shop card's 全部产品
                JSONObject owner = c == null ? null : imOf(c.getString("accountId")); // the shop's chat account (客服): its owner's
                if (owner != null) c.put("im", owner);
                if (c != null) goodShop(c); // the shop row's 好商家 badge
                if (c != null) out.put("company", c);
                pro.put("isGoodFabric", goodFabric(r) ? "1" : "0"); // the 好货 row
                formView(out);
                break;
            }
            case "draft":
                formView(out);
                break;
            case "purchase": {
                String id = Store.idOf(noun, r);
                withValidity(withPictures(out));
                out.put("im", imOf(r.getString("accountId"))); // the buyer's chat account (NewPurchaseInfo.im)
                out.put("purchaseDetail", Store.copy(out));
                List<JSONObject> quotes = store.where("quote", q -> id.equals(q.getString("tradeInfoId")));
                quotes.forEach(q -> q.putIfAbsent("images", images(q.getString("quoteImages")))); // each row's photo (QuotaCompanyAdapter), as the quote detail gets it
                out.put("quoteList", new JSONArray(new ArrayList<>(quotes)));
                List<JSONObject> rec = store.where("purchase", q -> !id.equals(Store.idOf("purchase", q)) && shown(q, null));
                out.put("recList", new JSONArray(new ArrayList<>(rec.subList(0, Math.min(5, rec.size())))));
                break;
            }
            case "quote":
                withPurchase(out);
                out.put("imView", imOf(r.getString("accountId"))); // the quoting seller's chat account, as the buyer's quote detail reads it
                break;
            case "findQuote":
                withFindOrder(out);
                break;
            case "findOrder": { // PurchaseOrderDetail: its pictures, its quotes so far (我要报价(n/3)) and the buyer's chat account
                String id = Store.idOf(noun, r);
                if (!out.containsKey("images")) out.put("images", images(r.getString("tradeImageNum")));
                out.putIfAbsent("quoteNum", String.valueOf(store.where("findQuote", q -> id.equals(q.getString("findOrderId"))).size()));
                out.putIfAbsent("im", imOf(r.getString("accountId")));
                out.putIfAbsent("finishFlag", String.valueOf(!sought(r))); // one no more sought is offered to no supplier (PurchaseOrderDetail.isOrderDone)
                break;
            }
            case "company": {
                List<JSONObject> pros = productsOf(r);
                out.put("list", new JSONArray(new ArrayList<>(pros)));
                out.put("productCount", String.valueOf(pros.size())); // the shop page's 产品数: its products on sale
                JSONObject im = imOf(r.getString("accountId")); // the shop's chat account (联系商家): its owner's
                if (im != null) out.put("im", im);
                break;
            }
            case "message": { // a left message: the company it names, and that company's contact (LeaveMsgInfo.companyId, fromMember)
                JSONObject c = store.find("company", "title", r.getString("companyName"));
                if (c == null || r.get("fromMember") != null) break;
                out.putIfAbsent("companyId", Store.idOf("company", c));
                JSONObject from = new JSONObject(true);
                JSONObject owner = store.byId("user", c.getString("accountId"));
                if (owner != null) from.put("name", owner.getString("nickName"));
                from.put("mobile", c.getString("callNum"));
                from.put("address", c.getString("address"));
                out.put("fromMember", from);
                break;
            }
            default:
                break;
        }
        return out;
    }

    /** The video a record holds (aliyunVideoId) as the detail screens read it (VideoInfo), else null. */
    private JSONObject videoView(JSONObject r) {
        String id = r.getString("aliyunVideoId");
        if (id == null || store.byId("video", id) == null) return null;
        JSONObject v = new JSONObject(true);
        v.put("videoId", id);
        v.put("aliyunVideoId", id);
        v.put("playUrl", address + "/vod/" + id);
        v.put("videoScreenshotWithHttp", address + "/vod/" + id + "/cover");
        return v;
    }

    /** A purchase with "valid" (OldPurchaseInfo.isValid), "invalidFlag" and its one publishing time: as given (publicTimeString), or when published in the app (createTime), renewed by 重新求购; valid while its validDate hours from then not yet over. */
    private static JSONObject withValidity(JSONObject r) {
        String at = r.getString(r.containsKey("publicTimeString") ? "publicTimeString" : "createTime");
        String from = millis(at);
        r.put("valid", from != null && Long.parseLong(from) + intOf(r.getString("validDate"), 0) * 3600000L > System.currentTimeMillis());
        r.put("invalidFlag", !r.getBooleanValue("valid")); // NewPurchaseInfo's
        r.put("updateTimeString", at); // the time my purchase list shows
        if (at != null) r.put("publicTimeString", at.substring(0, 10)); // the day the other purchase lists show
        return r;
    }

    /** Whether a purchase shows in the lists the user sees: once passed (checkStatus 1), and to its buyer in any state (me: his id). */
    private static boolean shown(JSONObject r, String me) {
        return "1".equals(r.getString("checkStatus")) || me != null && me.equals(r.getString("accountId"));
    }

    /** Purchases (withValidity) newest published first, as the lists show them. */
    private static void byPublishing(List<JSONObject> rows) {
        rows.sort((a, b) -> compareValues(b.getString("updateTimeString"), a.getString("updateTimeString")));
    }

    /** A purchase's pictures, its first as its list rows read it (NewPurchaseInfo.img, OldPurchaseInfo.image's big). */
    private JSONObject withPictures(JSONObject r) {
        if (!r.containsKey("images")) r.put("images", images(r.getString("imageNums")));
        JSONObject first = r.getJSONArray("images").isEmpty() ? new JSONObject() : Store.copy(r.getJSONArray("images").getJSONObject(0));
        first.putIfAbsent("big", first.getString("origin"));
        r.putIfAbsent("img", first);
        r.putIfAbsent("image", first);
        return r;
    }

    /** A time written "2024-05-07" or "2024-05-07 10:00:00" as milliseconds (text), as the app's time fields read it. */
    private static String millis(String time) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return String.valueOf(new java.text.SimpleDateFormat(f).parse(time).getTime());
            } catch (java.text.ParseException | NullPointerException e) {
                // the other form
            }
        }
        return null;
    }

    /**
     * A product or draft as the product form reads it on editing (ProEditInfoFromMemberApi): its
     * category's path of names ("面料-全棉面料", as the form's category picker shows it) and id,
     * its pictures (none, for one given no pictures), and, with no tier or spec prices of its own,
     * its price as the one tier from a single piece.
     */
    private void formView(JSONObject v) {
        v.putIfAbsent("productImages", new JSONArray());
        List<String> names = new ArrayList<>();
        String cateId = v.getString("cateCode") == null ? null : categoryPath(store.all("category"), v.getString("cateCode"), names);
        if (cateId != null) {
            v.putIfAbsent("catePath", String.join("-", names));
            v.putIfAbsent("cateId", cateId);
        }
        JSONObject temp = v.getString("deliveryTempId") == null ? null : store.byId("template", v.getString("deliveryTempId"));
        if (temp != null) v.putIfAbsent("deliveryTemplateName", temp.getString("templateName")); // the freight template's name, which the form's 运费模板 row shows
        JSONArray tiers = v.getJSONArray("priceTypeCounts"), skus = v.getJSONArray("priceTypeSkus");
        if ((tiers == null || tiers.isEmpty()) && (skus == null || skus.isEmpty()) && v.getString("price") != null) {
            JSONObject one = new JSONObject(true);
            one.put("count", "1");
            one.put("price", v.getString("price"));
            v.put("priceTypeCounts", new JSONArray(new ArrayList<>(List.of(one))));
        }
    }

    /** The id (bId) of the category with that code in a category tree, its names from the top added to names; null when none has it. */
    private static String categoryPath(List<?> tree, String code, List<String> names) {
        for (Object o : tree) {
            JSONObject c = (JSONObject) o;
            names.add(c.getString("name"));
            if (code.equals(c.getString("id"))) return c.getString("bId");
            String id = c.getJSONArray("list") == null ? null : categoryPath(c.getJSONArray("list"), code, names);
            if (id != null) return id;
            names.remove(names.size() - 1);
        }
        return null;
    }

    /** The name of the category with that code in a category tree, or the code. */
    private static String categoryName(List<?> tree, String code) {
        for (Object o : tree) {
            JSONObject c = (JSONObject) o;
            if (code.equals(c.getString("id"))) return c.getString("name");
            JSONArray sub = c.getJSONArray("list");
            String n = sub == null ? code : categoryName(sub, code);
            if (!code.equals(n)) return n;
        }
        return code;
    }

    /** The category that the words name (its name, or that less its parent's: 全棉 of 全棉面料), the deepest first; null when none. */
    private static String namedCategory(List<?> tree, String parent, String words) {
        for (Object o : tree) {
            JSONObject c = (JSONObject) o;
            String in = c.getJSONArray("list") == null ? null : namedCategory(c.getJSONArray("list"), c.getString("name"), words);
            if (in != null) return in;
            for (String n : c.getString("name").replace(parent, "").split("/")) if (!n.isEmpty() && words.contains(n)) return c.getString("id");
        }
        return null;
    }

    /** A quote as its lists and detail read it: its images and the purchase it answers. */
    private JSONObject withPurchase(JSONObject q) {
        if (!q.containsKey("images")) q.put("images", images(q.getString("quoteImages")));
        if (!q.containsKey("quoteTime")) q.put("quoteTime", millis(q.getString("time")));
        JSONObject pur = store.byId("purchase", q.getString("tradeInfoId"));
        if (pur == null) return q;
        JSONObject view = expand("purchase", pur);
        JSONArray imgs = view.getJSONArray("images");
        view.put("img", imgs == null || imgs.isEmpty() ? new JSONObject() : imgs.get(0));
        view.put("infoId", Store.idOf("purchase", pur)); // MyQuoteDetailInfo.TradeDetailView's id
        q.putIfAbsent("tradeTitle", pur.getString("title"));
        q.put("tradeImg", view.get("img"));
        q.putIfAbsent("findStatus", pur.get("findStatus"));
        q.put("tradeDetailView", view);
        return q;
    }

    /** A find-cloth quote as its list (FlQuoteItem) and detail (FlQuoteDetail) read it: its images, times in ms and the order it answers. */
    private JSONObject withFindOrder(JSONObject q) {
        q.put("images", images(q.getString("supplierImageNum")));
        q.put("quoteTime", millis(q.getString("createTime")));
        q.put("updateTime", millis(q.getString("updateTime")));
        JSONObject order = store.byId("findOrder", q.getString("findOrderId"));
        if (order == null) return q;
        order.put("img", orderImage(order));
        q.put("findDetailView", order);
        q.put("img", order.get("img"));
        q.put("info", order.getString("tradeContent"));
        q.put("amount", order.getString("buyAmount"));
        q.put("amountUnit", order.getString("buyUnit"));
        q.put("address", order.getString("findWorkArea"));
        q.put("findStatus", order.get("findStatus"));
        q.put("expressFlag", order.get("expressFlag"));
        q.put("starBuyerFlag", order.get("starBuyerFlag"));
        return q;
    }

    /** The uploaded images that a record names by their codes ("5002,5003"), as ImageInfo reads them. */
    private JSONArray images(String codes) {
        JSONArray out = new JSONArray();
        for (String c : codes == null ? new String[0] : codes.split(",")) {
            JSONObject img = store.byId("image", c.trim());
            if (img == null) continue;
            JSONObject i = Store.copy(img);
            for (String size : new String[]{"origin", "big", "middle", "small"}) i.putIfAbsent(size, img.getString("url")); // the sizes ImageInfo reads (getMiddle in QuotaCompanyAdapter)
            out.add(i);
        }
        return out;
    }

    /** The purchase's owner is told of a quote (消息 → 报价), as the seed's quote message. */
    private void tellQuoted(JSONObject r) {
        JSONObject quoted = store.byId("purchase", r.getString("tradeInfoId"));
        if (quoted != null && quoted.getString("accountId") != null) {
            JSONObject m = new JSONObject(true);
            m.put("accountId", quoted.getString("accountId"));
            m.put("messageType", "quote");
            m.put("mcsCategory", "10");
            m.put("mcsRefId", Store.idOf("purchase", quoted));
            m.put("iconTitle", "报价消息");
            m.put("mcsTitle", quoted.getString("title"));
            m.put("mcsContent", r.getString("companyName") + "报价" + r.getString("price") + "元/" + quoted.getString("amountUnit"));
            m.put("isRead", "0");
            m.put("sendTime", String.valueOf(System.currentTimeMillis()));
            JSONArray photos = images(r.getString("quoteImages"));
            if (!photos.isEmpty()) m.put("data", new JSONObject(Map.of("image", photos.getJSONObject(0).getString("url"))).toJSONString()); // the quote's first photo (QuoteMsgAdapter)
            String mid = Store.idOf("message", store.insert("message", m));
            store.update("message", mid, new JSONObject(Map.of("sendId", "s" + mid)));
        }
    }

    private JSONObject save(String noun, String parent, Map<String, Object> p, JSONObject user) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : p.entrySet()) {
            if (!TRANSPORT.contains(e.getKey()) && !Arrays.asList(Accounts.CODE_PARAMS).contains(e.getKey())) fields.put(e.getKey(), e.getValue());
        }
        if (fields.get("countMoneyList") instanceof JSONArray || fields.get("skuMoneyList") instanceof JSONArray) { // a product's price is its lowest tier or spec price
            String low = null;
            List<Object> tiers = new ArrayList<>();
            for (String l : new String[]{"countMoneyList", "skuMoneyList"}) if (fields.get(l) instanceof JSONArray) tiers.addAll((JSONArray) fields.get(l));
            for (Object t : tiers) {
                String price = t instanceof JSONObject ? ((JSONObject) t).getString(((JSONObject) t).containsKey("skuPrice") ? "skuPrice" : "price") : null;
                if (price != null && !price.isEmpty() && (low == null || Double.parseDouble(price) < Double.parseDouble(low))) low = price;
            }
            if (low != null) fields.put("price", low);
        }
        if (("product".equals(noun) || "draft".equals(noun)) && fields.containsKey("cateCode")) { // the form's pictures, by the codes sent
            fields.put("fromMobile", true); // saved from the app: its category may be changed on editing
            JSONArray images = new JSONArray();
            if (fields.get("imageNumber") instanceof JSONArray) {
                for (Object code : (JSONArray) fields.get("imageNumber")) {
                    JSONObject i = store.byId("image", String.valueOf(code));
                    if (i == null) continue;
                    i.put("imageCode", String.valueOf(code));
                    for (String size : new String[]{"origin", "big", "middle", "small"}) i.put(size, i.getString("url")); // the sizes ImageInfo reads (getSmall in PlaceOrderDialog)
                    images.add(i);
                }
            }
            fields.put("productImages", images);
            fields.put("img", images.isEmpty() ? new JSONObject() : images.getJSONObject(0)); // the picture a list shows (ProductInfo.img), and beside it a private one's badge
            if (!images.isEmpty()) fields.put("productImage", new JSONObject(Map.of("originalImageUrl", images.getJSONObject(0).getString("url"), "middleImageUrl", images.getJSONObject(0).getString("url"))));
            if (fields.get("cloudExhibitionIds") instanceof JSONArray) { // the cloud exhibitions picked, as the form reads them on editing: each selected ("1"), till pushed
                JSONArray synced = new JSONArray();
                for (Object id : (JSONArray) fields.get("cloudExhibitionIds")) synced.add(new JSONObject(Map.of("id", id, "status", "1")));
                fields.put("syncedCloudExhibitions", synced);
            }
            if (fields.containsKey("isPushStoreMiniprogram")) fields.put("pushStoreMiniprogramStatus", "1".equals(Accounts.str(fields.get("isPushStoreMiniprogram"))) ? "1" : null); // 同步到金蚕宝宝 asked for: selected, till pushed
        }
        if ("-1".equals(Accounts.str(fields.get("aliyunVideoId")))) fields.put("aliyunVideoId", null); // the form's "no video"
        if ("purchase".equals(noun) && !hasAny(fields, "address", "region") && hasAny(fields, "province")) { // the place it shows: the buyer's province and city, as sent
            fields.put("address", (Accounts.str(fields.get("province")) + " " + (fields.get("city") == null ? "" : Accounts.str(fields.get("city")))).trim());
        }
        JSONObject target = null;
        for (String n : Store.idNames(noun)) {
            if (target == null && p.get(n) != null) target = store.byId(noun, Accounts.str(p.get(n)));
        }
        if (target == null && "user".equals(noun)) target = user;
        if (target == null && "tag".equals(noun) && p.get("productId") != null) target = store.find("tag", "productId", Accounts.str(p.get("productId"))); // a product's one label, saved in place
        if (target == null && "company".equals(noun)) target = own("company", user);
        if (target == null && ("user".equals(parent) && !OWNED.contains(noun) || "module".equals(noun)) && p.get("imModuleId") == null) {
            target = own(noun, user);
        }
        if (target != null) {
            if ("user".equals(noun)) fields.remove("password");
            if ("quote".equals(noun)) { // 重新报价: a new quote's time, unread by the buyer, and no verdict until the buyer judges it again
                fields.put("time", Store.now());
                fields.put("buyerRead", null);
                fields.put("read", null);
                fields.put("quoteJudgeView", null);
                fields.put("audit", null);
            }
            JSONObject r = store.update(noun, Store.idOf(noun, target), fields);
            r.remove("password");
            if ("quote".equals(noun)) tellQuoted(r); // quoted again: told as the first quote, at its new price
            return ok(r);
        }
        String me = Store.idOf("user", user);
        String draftId = "product".equals(noun) ? Accounts.str(p.get("productId")) : null; // a draft published ends the draft
        if (draftId != null) store.delete("draft", r -> draftId.equals(Store.idOf("draft", r)) && me.equals(r.getString("accountId")));
        fields.putIfAbsent("accountId", me);
        fields.putIfAbsent("memberId", me);
        String compId = user.getString("compId");
        if (compId != null && SELLING.contains(noun)) {
            fields.putIfAbsent("companyId", compId);
            JSONObject c = store.byId("company", compId);
            if (c != null) fields.putIfAbsent("companyName", c.getString("title"));
            if ("product".equals(noun) && c != null && !"5".equals(c.getString("unionpayAccountStatus"))) fields.put("sellStatus", "0"); // a shop whose trade account is not open publishes products not tradable
        }
        if ("findOrder".equals(noun)) { // a find-cloth order runs from its sending for its validDate hours
            long now = System.currentTimeMillis();
            fields.putIfAbsent("effectTime", now);
            String hours = Accounts.str(fields.get("validDate"));
            if (hours != null && hours.matches("\\d+")) fields.putIfAbsent("invalidTime", now + Long.parseLong(hours) * 3600_000L);
            String price = findOrderPrice(fields, me);
            if (price != null) fields.putIfAbsent("goodPrice", price);
            fields.putIfAbsent("processType", "1".equals(Accounts.str(fields.get("receiveModel"))) ? "to_be_received" : "to_be_matched"); // a named broker's order waits for him, the others for the hall
            JSONObject coupon = fields.get("couponCode") == null ? null : store.find("coupon", "couponCode", Accounts.str(fields.get("couponCode")));
            if (coupon != null && me.equals(coupon.getString("accountId"))) store.update("coupon", Store.idOf("coupon", coupon), new JSONObject(Map.of("type", "2"))); // used
        }
        if ("purchase".equals(noun) && (fields.get("cateCode") == null || "".equals(fields.get("cateCode")))) { // published in the app: the category its words name, and textileFlag as the purchases under its top category have it
            String cate = namedCategory(store.all("category"), "", Accounts.str(fields.get("tradeInfoName")) + Accounts.str(fields.get("tradeContent")) + Accounts.str(fields.get("title")) + Accounts.str(fields.get("info")));
            if (cate != null) fields.put("cateCode", cate);
            JSONObject like = cate == null ? null : store.where("purchase", x -> x.getString("textileFlag") != null && String.valueOf(x.getString("cateCode")).startsWith(cate.substring(0, 3))).stream().findFirst().orElse(null);
            if (like != null) fields.put("textileFlag", like.getString("textileFlag"));
        }
        JSONObject r = store.insert(noun, fields);
        if ("purchase".equals(noun)) taskDone(user, "发布采购");
        if ("quote".equals(noun)) tellQuoted(r);
        if ("findOrder".equals(noun) && r.getString("orderNo") == null) r = store.update(noun, Store.idOf(noun, r), new JSONObject(Map.of("orderNo", "ZB" + Store.idOf(noun, r))));
        if ("findOrder".equals(noun)) r.put("carouselBanners", new JSONArray(new ArrayList<>(store.all("findAdv")))); // step three's banners: the find-cloth ones held
        if ("findOrder".equals(noun) && "1".equals(r.getString("receiveModel")) && r.getString("broId") != null) { // the broker sent to, whom step three shows with where the sample goes
            r.put("findOrderBuyerBroView", handle("openapi.member.bro.buyer.detail", new HashMap<>(Map.of("broId", r.getString("broId"))), user).get("data"));
        }
        if ("company".equals(noun)) {
            JSONObject f = new JSONObject();
            f.put("compId", Store.idOf("company", r));
            f.put("compPublish", "1");
            store.update("user", me, f);
        }
        return ok(r);
    }

    private JSONObject delete(String noun, Map<String, Object> p, JSONObject user) {
        String kind = Accounts.str(p.get("footprintType"));
        if ("footprint".equals(noun) && ("1".equals(kind) || "2".equals(kind))) { // the app names footprints by their kind's code (1 products, 2 shops) and the records they point at
            p = new LinkedHashMap<>(p);
            p.put("footprintType", "1".equals(kind) ? "product" : "company");
            p.put("fromIds", p.remove("ids"));
        }
        Map<String, List<String>> keys = new LinkedHashMap<>();
        Map<String, String> scalars = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : idParams(p).entrySet()) {
            String k = e.getKey();
            if (k.equals("accountId") || k.equals("memberId")) continue;
            boolean many = k.endsWith("Ids") || k.equals("ids");
            String field = many ? k.substring(0, k.length() - 1) : k;
            keys.put(field, Arrays.asList(e.getValue().split(",")));
        }
        for (Map.Entry<String, Object> e : p.entrySet()) {
            String k = e.getKey();
            if (!keys.containsKey(k) && !keys.containsKey(k.endsWith("s") ? k.substring(0, k.length() - 1) : "")
                    && !TRANSPORT.contains(k) && !STEERING.contains(k) && !idParams(p).containsKey(k) && e.getValue() != null) {
                scalars.put(k, Accounts.str(e.getValue()));
            }
        }
        String me = Store.idOf("user", user);
        String[] idNames = Store.idNames(noun);
        int n = store.delete(noun, r -> {
            if (!me.equals(r.getString("accountId"))) return false; // only one's own
            for (Map.Entry<String, String> s : scalars.entrySet()) {
                if (r.containsKey(s.getKey()) && !s.getValue().equals(r.getString(s.getKey()))) return false;
            }
            if (keys.isEmpty()) return OWNED.contains(noun); // "delete all mine", e.g. clearing footprints
            for (Map.Entry<String, List<String>> k : keys.entrySet()) {
                if (k.getValue().contains(r.getString(k.getKey()))) return true;
                for (String idName : idNames) if (k.getValue().contains(r.getString(idName)) && !r.containsKey(k.getKey())) return true;
            }
            return false;
        });
        if (n == 0 && !keys.isEmpty()) return fail("not_found", "记录不存在");
        return ok(true);
    }

    private JSONObject state(String noun, String verb, List<String> w, int opAt, Map<String, Object> p, JSONObject user) {
        JSONObject f = new JSONObject(true);
        String[] known = STATES.getOrDefault(noun, Map.of()).get(verb);
        if ("private".equals(opAt + 1 < w.size() ? w.get(opAt + 1) : "") || "private".equals(verb)) {
            f.put("isPrivate", "cancel".equals(verb) ? "0" : "1");
        } else if (known != null) {
            f.put(known[0], known[1]);
        } else if ("read".equals(verb)) {
            f.put("isRead", "1");
        } else {
            f.put("state", verb);
        }
        if ("purchase".equals(noun) && "republish".equals(verb)) f.put("publicTimeString", Store.now()); // 重新求购: published again now
        for (Map.Entry<String, Object> e : p.entrySet()) {
            String k = e.getKey();
            if (!TRANSPORT.contains(k) && !idParams(p).containsKey(k) && !Arrays.asList(Accounts.CODE_PARAMS).contains(k)
                    && !"read".equals(verb)) f.put(k, e.getValue()); // a read changes nothing but the read state (its params only find the record)
        }
        List<String> targets = new ArrayList<>();
        for (Map.Entry<String, String> e : idParams(p).entrySet()) {
            if (e.getKey().equals("accountId") || e.getKey().equals("memberId")) continue;
            for (String id : e.getValue().split(",")) {
                JSONObject r = store.find(noun, e.getKey().replaceAll("s$", ""), id);
                if (r != null) targets.add(Store.idOf(noun, r));
            }
        }
        if (targets.isEmpty()) {
            JSONObject own = "user".equals(noun) ? user : own(noun, user);
            if (own != null) targets.add(Store.idOf(noun, own));
            else {
                f.put("accountId", Store.idOf("user", user));
                store.insert(noun, f);
                return ok(true);
            }
        }
        for (String id : targets) store.update(noun, id, f);
        return ok(true);
    }

    /** A business certification that the user sent while applying for his shop, kept with him until the shop is opened (no companyId yet). */
    private static java.util.function.Predicate<JSONObject> heldForApplication(String me) {
        return r -> r.getString("companyId") == null && me.equals(r.getString("accountId"));
    }

    /** The first business certification held with the user's application (heldForApplication), or null. */
    private JSONObject heldCert(String me) {
        return store.where("cert", heldForApplication(me)).stream().findFirst().orElse(null);
    }

    /** A day (yyyy-MM-dd) as its first millisecond on this clock's zone, as the app reads the union pay account's days; other values as they are. */
    private static Object millis(Object v) {
        return v instanceof String && ((String) v).matches("\\d{4}-\\d{2}-\\d{2}") ? millis((String) v) : v;
    }

    /** Kilometres between two points ("12.3km"), or "" when either is unknown. */
    private static String distance(Object lat1, Object lng1, Object lat2, Object lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(String.valueOf(lat1))), a2 = Math.toRadians(Double.parseDouble(String.valueOf(lat2)));
            double dLng = Math.toRadians(Double.parseDouble(String.valueOf(lng2)) - Double.parseDouble(String.valueOf(lng1)));
            double h = Math.pow(Math.sin((a2 - a1) / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dLng / 2), 2);
            return String.format(java.util.Locale.ROOT, "%.1fkm", 2 * 6371 * Math.asin(Math.sqrt(h)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private JSONObject push(JSONObject user) {
        JSONObject r = own("push", user);
        if (r != null) return r;
        JSONObject f = new JSONObject(true);
        f.put("accountId", Store.idOf("user", user));
        return store.insert("push", f);
    }

    /** Turns the user's pushes of the types (comma separated; "all" is every type the user has) on or off. */
    private String setPush(JSONObject user, String types, String state) {
        JSONObject r = push(user);
        JSONObject f = new JSONObject(true);
        for (String t : types == null ? new String[0] : types.split(",")) {
            if (!"all".equals(t)) f.put(t, state);
            else for (String k : r.keySet()) if ("on".equals(r.get(k)) || "off".equals(r.get(k))) f.put(k, state);
        }
        store.update("push", Store.idOf("push", r), f);
        return "success";
    }

    /** Each home page module's data (BaseMainModule: templateDataView is JSON text), drawn from the store. */
    private JSONArray moduleData(String ids, JSONObject user) {
        JSONArray out = new JSONArray();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            JSONObject m = store.byId("moduleTemplate", id.trim());
            if (m == null) continue;
            Object view = new JSONArray();
            if ("pageData".equals(m.getString("moduleCode"))) {
                JSONObject d = new JSONObject(true);
                JSONArray words = keywords(store.all("keyword"));
                if (!words.isEmpty()) d.put("hotSearchWords", words);
                view = d;
            } else if ("likeRd".equals(m.getString("moduleCode"))) { // one list of ads for each product list
                JSONArray codes = m.getJSONArray("templateDataBusinessCodes");
                for (int i = 0; codes != null && i < codes.size(); i++) ((JSONArray) view).add(new JSONArray(new ArrayList<>(store.all("adv"))));
            } else if ("purchaseRdThree".equals(m.getString("moduleCode"))) { // newest purchases, most quoted, find-cloth orders to quote on, my subscribed
                List<JSONObject> newest = store.where("purchase", r -> shown(r, user == null ? null : Store.idOf("user", user)));
                Collections.reverse(newest);
                newest.replaceAll(Api::withValidity);
                byPublishing(newest);
                for (JSONObject r : newest) {
                    JSONArray imgs = images(r.getString("imageNums"));
                    r.put("img", imgs.isEmpty() ? new JSONObject() : imgs.get(0)); // MainPurInfo's picture
                    r.put("quoteAmount", String.valueOf(store.where("quote", q -> Store.idOf("purchase", r).equals(q.getString("tradeInfoId"))).size()));
                }
                List<JSONObject> hot = new ArrayList<>(newest);
                hot.sort((a, b) -> b.getIntValue("quoteAmount") - a.getIntValue("quoteAmount"));
                List<JSONObject> finds = store.where("findOrder", Api::sought);
                Collections.reverse(finds);
                finds.replaceAll(this::asPurchase);
                List<String> codes = new ArrayList<>();
                if (user != null) for (JSONObject b : store.where("book", b -> Store.idOf("user", user).equals(b.getString("accountId")))) codes.add(b.getString("bookValue"));
                List<JSONObject> subscribed = new ArrayList<>(newest);
                subscribed.removeIf(r -> codes.stream().noneMatch(c -> String.valueOf(r.getString("cateCode")).startsWith(c)));
                for (List<JSONObject> l : List.of(newest, hot, finds, subscribed)) {
                    JSONArray rows = new JSONArray();
                    for (JSONObject r : l.subList(0, Math.min(3, l.size()))) rows.add(Store.copy(r)); // each list its own rows, no shared references
                    ((JSONArray) view).add(rows);
                }
            } else if ("goodRd".equals(m.getString("moduleCode"))) { // good fabrics by the module's words, good shops (those its 更多 finds: members of 诚盟行, 302)
                JSONObject d = new JSONObject(true);
                List<JSONObject> products = store.all("product");
                Collections.reverse(products);
                d.put("goodRdWords", m.get("goodRdWords"));
                d.put("productRdbusinessCode", "openapi.product.goodRd");
                JSONArray words = m.getJSONArray("goodRdWords"); // the products shown first are those of the first word, as its tab asks them
                if (words != null && !words.isEmpty()) products.removeIf(r -> !matches(r, words.getString(0)));
                products.replaceAll(this::withUv);
                d.put("products", new JSONArray(new ArrayList<>(products)));
                List<JSONObject> shops = filter(store.all("company"), "company", Map.of("activityIds", "302"), user, false);
                Collections.reverse(shops); // newest first, as its 更多 lists them
                shops.forEach(Api::goodShop);
                d.put("companys", new JSONArray(new ArrayList<>(shops)));
                view = d;
            } else if ("kingKong".equals(m.getString("moduleCode")) || "bannerAd".equals(m.getString("moduleCode"))) { // the entries (KingKongInfo) and the banners (AdvertiseInfo): the records of the collection of the module's code
                view = new JSONArray(new ArrayList<>(store.all(m.getString("moduleCode"))));
            }
            JSONObject d = new JSONObject(true);
            d.put("moduleTemplateId", Store.idOf("moduleTemplate", m));
            d.put("templateDataIsDiy", "0");
            d.put("templateDataView", com.alibaba.fastjson.JSON.toJSONString(view));
            out.add(d);
        }
        return out;
    }

    /** The ads of a page's carousel: every ad, and the banners kept for that page (its code). */
    private List<JSONObject> banners(String code) {
        List<JSONObject> out = store.all("adv");
        out.addAll(store.where("banner", b -> code.equals(b.getString("place"))));
        return out;
    }

    /** A product as the fast-fashion index's tiles read it (img, an address): its first picture's, none without one. */
    private JSONObject withPicture(JSONObject pro) {
        JSONObject t = Store.copy(pro);
        JSONArray imgs = pro.getJSONArray("productImages");
        t.put("img", imgs == null || imgs.isEmpty() ? "" : imgs.getJSONObject(0).getString("origin"));
        return t;
    }

    /** An index page: what its models list under their usual names, drawn from the store. */
    private JSONObject index(String code, Map<String, Object> p, JSONObject user) {
        JSONObject o = new JSONObject(true);
        List<JSONObject> products = filter(store.all("product"), "product", p.containsKey("productType") ? Map.of("productType", p.get("productType")) : Map.of(), null, false); // a market's index of one type (5: patterns)
        if (!p.containsKey("productType")) products.removeIf(r -> "5".equals(r.getString("productType"))); // of none: the goods, the patterns being the pattern market's
        Collections.reverse(products);
        products.replaceAll(this::withUv);
        List<JSONObject> companies = store.where("company", c -> c.getJSONObject("marketShopInfoView") != null); // the market tab's 推荐档口: the shops with a booth in a market
        List<JSONObject> advs = banners(code);
        for (JSONObject c : companies) listedShop(c, user);
        o.put("carouselBanners", new JSONArray(new ArrayList<>(advs)));
        o.put("carouselAdvertiseList", new JSONArray(new ArrayList<>(advs))); // the pattern market's (HyhgMainPageSubject)
        o.put("keywords", keywords(store.all("keyword")));
        o.put("complist", new JSONArray(new ArrayList<>(companies)));
        o.put("allProductList", new JSONArray(new ArrayList<>(products)));
        o.put("popularProductList", new JSONArray(new ArrayList<>(products)));
        JSONArray left = new JSONArray();
        JSONArray right = new JSONArray();
        for (int i = 0; i < products.size(); i++) (i % 2 == 0 ? left : right).add(withPicture(products.get(i)));
        o.put("hotProLeftList", left);
        o.put("hotProRightList", right);
        o.put("trendProList", new JSONArray(products.stream().map(this::withPicture).collect(java.util.stream.Collectors.toList())));
        o.put("totalProductNumber", String.valueOf(products.size()));
        o.put("iconList", new JSONArray(new ArrayList<>(store.all("icon"))));
        o.put("announceList", new JSONArray(new ArrayList<>(store.all("announce"))));
        o.put("broViewList", new JSONArray(new ArrayList<>(store.all("bro").stream().map(this::broView).collect(java.util.stream.Collectors.toList())))); // the brokers the find-cloth home shows (FlSendMainIndexSubjectV2)
        o.put("advList", new JSONArray(new ArrayList<>(store.all("findAdv")))); // the find-cloth hall's banners and notices, its own (the app's adv pop up at its start)
        o.put("announceViewList", new JSONArray(new ArrayList<>(store.all("findNotice"))));
        o.put("serviceAccid", serviceAccid()); // the service chat of the fast-fashion screens
        // the find-cloth index (FlSendMainIndexMsgSubject) counts the orders sent, all and today's
        List<JSONObject> finds = store.all("findOrder");
        String today = Store.now().substring(0, 10);
        JSONObject orderCount = new JSONObject(true);
        orderCount.put("allCount", String.valueOf(finds.size()));
        orderCount.put("dayCount", String.valueOf(finds.stream().filter(r -> String.valueOf(r.get("createTime")).startsWith(today)).count()));
        o.put("orderCount", orderCount);
        JSONArray messages = new JSONArray(); // the hall's ticker (FlNoticeInfo): the newest orders sent, whose buyer's number is half hidden
        for (JSONObject r : finds.subList(Math.max(0, finds.size() - 10), finds.size())) {
            JSONObject buyer = store.byId("user", r.getString("accountId")), m = new JSONObject(true);
            String mobile = buyer == null ? null : buyer.getString("mobile");
            m.put("mobile", mobile == null || mobile.length() < 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7));
            m.put("userType", "采购商");
            m.put("content", "发布了找布：" + r.getString("tradeContent"));
            m.put("sendTime", millis(r.getString("createTime")));
            messages.add(0, m);
        }
        o.put("messageList", messages);
        return o;
    }
}
