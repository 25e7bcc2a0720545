// Stand-in for the app's server: the store of collections that the stand-in keeps and answers from.
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Collections of JSON records, named by the noun of the endpoints that use them (user, company,
 * product, purchase, quote, order, ...). A collection that nothing holds yet is empty and is made on
 * its first record. Ids are unique across the whole store, so a collect or a footprint that holds
 * only a fromId still names one record.
 *
 * The app reads one thing under several names (a purchase is "id" in NewPurchaseInfo and
 * "tradeInfoId" in OldPurchaseInfo): each write fills every name of a group from the one written,
 * so records answer under every name the models read.
 */
final class Store {

    /** Names that mean one field, per collection; the first group holds the id names. */
    private static final Map<String, String[][]> NAMES = new HashMap<>();

    static {
        NAMES.put("user", new String[][]{{"accountId", "id", "memberId"}});
        NAMES.put("balance", new String[][]{{"balanceId", "id"}, {"regMerType", "unionpayRegMerType"}}); // the application's type, as the account answer names it
        NAMES.put("company", new String[][]{{"companyId", "id", "compId", "shopId"},
                {"title", "compName", "companyName", "shopTitle", "shopName"}, {"mainProduct", "compMainProduct"}, {"address", "compAddress"}, {"desc", "compIntro"}});
        NAMES.put("product", new String[][]{{"productId", "id"}, {"title", "productName"},
                {"unit", "productUnit"}, {"companyId", "compId"}, {"companyName", "compName", "shopName"},
                {"countMoneyList", "priceTypeCounts"}, {"skuMoneyList", "priceTypeSkus"}});
        NAMES.put("draft", new String[][]{{"productId", "id", "draftId"}, {"title", "productName"},
                {"unit", "productUnit"}, {"companyId", "compId"}, {"companyName", "compName"},
                {"countMoneyList", "priceTypeCounts"}, {"skuMoneyList", "priceTypeSkus"}});
        NAMES.put("purchase", new String[][]{{"tradeInfoId", "id"}, {"title", "tradeInfoName"},
                {"info", "tradeContent"}, {"contact", "tradeContacter"}, {"images", "tradeImageList"}, {"amount", "supplyAmount"}, {"amountUnit", "supplyAmountUnit"},
                {"compId", "companyId"}, {"address", "region"}, {"company", "contactCompany"}});
        NAMES.put("quote", new String[][]{{"quoteId", "id"}, {"tradeInfoId", "infoId"}, {"compId", "companyId"},
                {"companyName", "quoteCompany"}, {"info", "quoteContent"}, {"price", "quotePrice"}, {"contact", "quoteContact"}, {"time", "createTime"}, {"tel", "callNum"}});
        NAMES.put("order", new String[][]{{"orderId", "id"}, {"compName", "companyName"}});
        NAMES.put("findOrder", new String[][]{{"findOrderId", "id", "orderId"}});
        NAMES.put("findQuote", new String[][]{{"intentSupplierId", "id", "quoteId"}}); // a supplier's quote on a find-cloth order
        NAMES.put("findMessage", new String[][]{{"messageId", "id"}}); // a 留言 on a find-cloth order
        NAMES.put("issue", new String[][]{{"invoiceIssueId", "id", "issueId"}});
        NAMES.put("delivery", new String[][]{{"deliveryId", "id"}});
        NAMES.put("image", new String[][]{{"imageCode", "id", "imageNum"}});
        NAMES.put("quickReply", new String[][]{{"imModuleId", "id"}});
        NAMES.put("message", new String[][]{{"messageId", "id"}, {"content", "messageContent"}});
    }

    private final Map<String, List<JSONObject>> data = new LinkedHashMap<>();
    /** Fields a new record of a collection starts with (from the data file), e.g. a product's audit state. */
    private final JSONObject defaults;
    private long nextId = 1;

    private Store(JSONObject defaults) {
        this.defaults = defaults == null ? new JSONObject() : defaults;
    }

    /** Reads {"defaults": {...}, "<collection>": [records], ...}. */
    static Store load(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        JSONObject all = JSON.parseObject(text, Feature.OrderedField);
        Store store = new Store(all.getJSONObject("defaults"));
        for (String name : all.keySet()) {
            if ("defaults".equals(name)) continue;
            JSONArray records = all.getJSONArray(name);
            for (int i = 0; i < records.size(); i++) {
                JSONObject r = records.getJSONObject(i);
                JSONObject d = store.defaults.getJSONObject(name);
                if (d != null) for (String k : d.keySet()) r.putIfAbsent(k, d.get(k));
                store.fillNames(name, r, r);
                store.list(name).add(r);
                store.seeId(idOf(name, r));
            }
        }
        return store;
    }

    static Store load() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/stubs/server/data.json")) {
            if (in == null) throw new IOException("stubs/server/data.json not on the class path");
            return load(in);
        }
    }

    private void seeId(String id) {
        if (id == null) return;
        try {
            nextId = Math.max(nextId, Long.parseLong(id) + 1);
        } catch (NumberFormatException ignored) {
            // ids that are not numbers take no part in numbering
        }
    }

    private List<JSONObject> list(String collection) {
        return data.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** The id names of a collection: its own group, else "<collection>Id" and "id". */
    static String[] idNames(String collection) {
        String[][] groups = NAMES.get(collection);
        if (groups != null) return groups[0];
        return new String[]{collection + "Id", "id"};
    }

    static String idOf(String collection, JSONObject r) {
        for (String n : idNames(collection)) {
            String v = r.getString(n);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    /** Sets in {@code target} every other name of each group that {@code written} holds. */
    private void fillNames(String collection, JSONObject target, Map<String, Object> written) {
        List<String[]> groups = new ArrayList<>();
        String[][] own = NAMES.get(collection);
        if (own != null) groups.addAll(List.of(own));
        else groups.add(idNames(collection));
        for (String[] group : groups) {
            for (String n : group) {
                Object v = written.get(n);
                if (v != null && !"".equals(v)) {
                    for (String m : group) target.put(m, v);
                    break;
                }
            }
        }
    }

    synchronized List<JSONObject> all(String collection) {
        List<JSONObject> copy = new ArrayList<>();
        for (JSONObject r : list(collection)) copy.add(copy(r));
        return copy;
    }

    synchronized List<JSONObject> where(String collection, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : list(collection)) if (test.test(r)) out.add(copy(r));
        return out;
    }

    /** The record whose id (under any of its id names) or whose field {@code name} is {@code value}. */
    synchronized JSONObject find(String collection, String name, String value) {
        if (value == null) return null;
        for (JSONObject r : list(collection)) {
            if (value.equals(r.getString(name))) return copy(r);
        }
        for (JSONObject r : list(collection)) {
            for (String n : idNames(collection)) {
                if (value.equals(r.getString(n))) return copy(r);
            }
        }
        return null;
    }

    synchronized JSONObject byId(String collection, String id) {
        if (id == null) return null;
        for (JSONObject r : list(collection)) {
            if (id.equals(idOf(collection, r))) return copy(r);
        }
        return null;
    }

    /** Adds a record with a new id and the collection's defaults under what it was sent. */
    synchronized JSONObject insert(String collection, Map<String, Object> fields) {
        JSONObject r = new JSONObject(true);
        JSONObject d = defaults.getJSONObject(collection);
        if (d != null) r.putAll(copy(d));
        String id = String.valueOf(nextId++);
        for (String n : idNames(collection)) r.put(n, id);
        Map<String, Object> sent = new LinkedHashMap<>(fields);
        for (String n : idNames(collection)) sent.remove(n);
        r.putAll(sent);
        String now = "draft".equals(collection) ? String.valueOf(System.currentTimeMillis()) : now(); // the draft list reads milliseconds
        r.putIfAbsent("createTime", now);
        r.put("updateTime", now);
        fillNames(collection, r, r);
        fillNames(collection, r, sent);
        list(collection).add(r);
        return copy(r);
    }

    /** Writes {@code fields} over the record with id {@code id}; null when there is none. */
    synchronized JSONObject update(String collection, String id, Map<String, Object> fields) {
        for (JSONObject r : list(collection)) {
            if (id != null && id.equals(idOf(collection, r))) {
                Map<String, Object> sent = new LinkedHashMap<>(fields);
                for (String n : idNames(collection)) sent.remove(n);
                r.putAll(sent);
                r.put("updateTime", "draft".equals(collection) ? String.valueOf(System.currentTimeMillis()) : now());
                fillNames(collection, r, sent);
                return copy(r);
            }
        }
        return null;
    }

    synchronized int delete(String collection, Predicate<JSONObject> test) {
        List<JSONObject> l = list(collection);
        int before = l.size();
        l.removeIf(test);
        return before - l.size();
    }

    synchronized List<String> collections() {
        return new ArrayList<>(data.keySet());
    }

    static JSONObject copy(JSONObject r) {
        return JSON.parseObject(JSON.toJSONString(r), Feature.OrderedField);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
