// Stand-in for the game's backend (see BackendStandIn): the NFT and module market, the mystery box,
// pledging and the rankings with their rooms (likes and preset comments).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Fail;

class MarketApi {

    /** Ret of a refused request: the app toasts its message. */
    private static final int REFUSED = 2;

    private BackendStandIn s;

    void register(BackendStandIn s) {
        this.s = s;
        long now = now();
        // seed listings end a sale_duration from now
        for (Object o : s.list("market_listings")) {
            JSONObject listing = (JSONObject) o;
            if (!listing.containsKey("end_time")) {
                listing.put("end_time", now + config(listing).getLongValue("sale_duration"));
            }
        }
        // seed pledges given in days run from now
        for (Object o : s.list("pledges")) {
            JSONObject pledge = (JSONObject) o;
            if (!pledge.containsKey("expire_date")) {
                pledge.put("start_time", now);
                pledge.put("expire_date", now + pledge.getLongValue("days") * 86400);
            }
        }
        s.on("/nft_market_api/sale_list", c -> saleList(c, true));
        s.on("/nft_module_market_api/sale_list", c -> saleList(c, false));
        s.on("/nft_market_api/all_list", this::allList);
        s.on("/nft_market_api/buy", c -> buy(c, true));
        s.on("/nft_module_market_api/buy", c -> buy(c, false));
        s.on("/nft_market_api/down", c -> down(c, true));
        s.on("/nft_module_market_api/down", c -> down(c, false));

        s.on("/nft_module_api/config", c -> s.data().get("box_config"));
        s.on("/nft_module_api/buy", this::drawBox);

        s.on("/sleep_nft/pledge_config", this::pledgeConfig);
        s.on("/sleep_nft/expected_income", c -> expectedIncome(c, now()));
        s.on("/sleep_nft/start_pledge", this::startPledge);
        s.on("/sleep_nft/pledge_record", this::pledgeRecord);
        s.on("/sleep_nft/pledge_rules", c -> s.data().get("pledge_rules"));

        s.on("/sleep_rank_api/get_rank", this::getRank);
        s.on("/sleep_rank_api/rank_user_info", this::rankUserInfo);
        s.on("/sleep_rank_api/add_like_comment", this::addLikeComment);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static boolean isNft(JSONObject listing) {
        return listing.getIntValue("nft_db_id") > 0;
    }

    private JSONObject config(JSONObject listing) {
        return s.data().getJSONObject(isNft(listing) ? "nft_market_config" : "nft_module_market_config");
    }

    // ---- market ----

    private Object saleList(Call c, boolean nfts) {
        List<Integer> qualities = ints(c.params.getJSONArray("quality"));
        List<Integer> types = ints(c.params.getJSONArray("type"));
        int priceType = c.params.getIntValue("price_type");
        List<JSONObject> found = new ArrayList<>();
        for (Object o : s.list("market_listings")) {
            JSONObject listing = (JSONObject) o;
            if (isNft(listing) != nfts) continue;
            JSONObject attr = listing.getJSONObject(nfts ? "nft_attr" : "module_attr");
            if (!qualities.isEmpty() && !qualities.contains(attr.getIntValue("quality"))) continue;
            if (!types.isEmpty() && !types.contains(attr.getIntValue("token_type"))) continue;
            if (priceType > 0 && !coinOf(listing).equals(priceType == 17 ? "bnb" : "deputy_chain_coin")) continue;
            found.add(listing);
        }
        // price first when asked for, then quality; negative orders are descending
        int qualityOrder = c.params.getIntValue("quality_order");
        int priceOrder = c.params.getIntValue("price_order");
        Comparator<JSONObject> byQuality = Comparator.comparingInt(l -> l.getJSONObject(nfts ? "nft_attr" : "module_attr").getIntValue("quality"));
        Comparator<JSONObject> byPrice = Comparator.comparing(l -> new BigInteger(l.getString("price")));
        Comparator<JSONObject> order = (a, b) -> 0;
        if (priceOrder != 0) order = priceOrder < 0 ? byPrice.reversed() : byPrice;
        if (qualityOrder != 0) order = order.thenComparing(qualityOrder < 0 ? byQuality.reversed() : byQuality);
        found.sort(order);
        return page("nft_list", found, c.params.getIntValue("page_no"), c.params.getIntValue("page_size"));
    }

    /** The user's own listings of both kinds; a module's attributes go under nft_attr here. */
    private Object allList(Call c) {
        int uid = c.params.containsKey("source_uid") ? c.params.getIntValue("source_uid") : c.requireUser().getIntValue("uid");
        List<JSONObject> found = new ArrayList<>();
        for (Object o : s.list("market_listings")) {
            JSONObject listing = (JSONObject) o;
            if (listing.getIntValue("uid") != uid) continue;
            if (!isNft(listing)) {
                listing = BackendStandIn.copy(listing);
                listing.put("nft_attr", listing.get("module_attr"));
            }
            found.add(listing);
        }
        return page("nft_list", found, c.params.getIntValue("page_no"), c.params.getIntValue("page_size"));
    }

    /** Pays the seller from the buyer's coin and moves the item to the buyer's NFTs or modules. */
    private Object buy(Call c, boolean nft) {
        JSONObject buyer = c.requireUser();
        JSONObject listing = listing(c, nft);
        if (listing.getIntValue("uid") == buyer.getIntValue("uid")) throw new Fail(REFUSED, "You cannot buy your own listing");
        if (listing.getLongValue("start_time") > now()) throw new Fail(REFUSED, "This sale has not started yet");
        String coin = coinOf(listing);
        BigInteger price = new BigInteger(listing.getString("price"));
        BigInteger balance = amount(buyer, coin);
        if (balance.compareTo(price) < 0) throw new Fail(REFUSED, "Insufficient balance");
        buyer.put(coin, balance.subtract(price).toString());
        JSONObject seller = s.user(listing.getIntValue("uid"));
        if (seller != null) seller.put(coin, amount(seller, coin).add(price).toString());
        s.list("market_listings").remove(listing);
        give(listing, buyer.getIntValue("uid"));
        return "";
    }

    /** Takes the user's own listing off sale; the item goes back to the owner. */
    private Object down(Call c, boolean nft) {
        JSONObject user = c.requireUser();
        JSONObject listing = listing(c, nft);
        if (listing.getIntValue("uid") != user.getIntValue("uid")) throw new Fail(REFUSED, "This is not your listing");
        s.list("market_listings").remove(listing);
        give(listing, user.getIntValue("uid"));
        return "";
    }

    private JSONObject listing(Call c, boolean nft) {
        JSONArray ids = c.params.getJSONArray("db_id_list");
        int dbId = ids == null || ids.isEmpty() ? 0 : ids.getIntValue(0);
        for (Object o : s.list("market_listings")) {
            JSONObject listing = (JSONObject) o;
            if (listing.getIntValue("db_id") == dbId && isNft(listing) == nft) return listing;
        }
        throw new Fail(REFUSED, "This listing is no longer on sale");
    }

    private void give(JSONObject listing, int uid) {
        JSONObject item = BackendStandIn.copy(listing.getJSONObject(isNft(listing) ? "nft_attr" : "module_attr"));
        item.put("uid", uid);
        s.list(isNft(listing) ? "nfts" : "modules").add(item);
    }

    /** The user field paying for a listing: an NFT in its chain's coin, a module in the module market's coin. */
    private String coinOf(JSONObject listing) {
        if (isNft(listing)) {
            return "bnb".equalsIgnoreCase(listing.getJSONObject("nft_attr").getString("chain")) ? "bnb" : "deputy_chain_coin";
        }
        return coinField(config(listing).getIntValue("price_type"));
    }

    /** The user field of a coin code (the app's Utils.getCoinIsoByType: 16/12 ETH, 17 BNB, 2 ZZZ, else NGT). */
    private static String coinField(int code) {
        switch (code) {
            case 12:
            case 16:
                return "deputy_chain_coin";
            case 17:
                return "bnb";
            case 2:
                return "stoken";
            default:
                return "ntoken";
        }
    }

    // ---- mystery box ----

    /** Charges once_cost per draw (the whole set at the discount) and gives the user the drawn modules. */
    private Object drawBox(Call c) {
        JSONObject user = c.requireUser();
        JSONObject box = s.data().getJSONObject("box_config");
        int max = box.getIntValue("once_max_times");
        int times = c.params.getIntValue("times");
        if (times != 1 && times != max) throw new Fail(REFUSED, "Draw 1 or " + max + " at a time");
        JSONArray cost = box.getJSONArray("once_cost").getJSONArray(0);
        String coin = coinField(cost.getIntValue(0));
        BigDecimal price = new BigDecimal(cost.getString(1)).multiply(BigDecimal.valueOf(times));
        if (times == max) price = price.multiply(box.getBigDecimal("once_max_times_discount"));
        BigInteger charge = price.setScale(0, RoundingMode.DOWN).toBigInteger();
        BigInteger balance = amount(user, coin);
        if (balance.compareTo(charge) < 0) throw new Fail(REFUSED, "Insufficient balance");
        user.put(coin, balance.subtract(charge).toString());
        JSONArray pool = box.getJSONArray("pool");
        JSONArray drawn = new JSONArray();
        for (int i = 0; i < times; i++) {
            JSONObject module = BackendStandIn.copy(pool.getJSONObject(s.random.nextInt(pool.size())));
            int dbId = nextDbId();
            module.put("db_id", dbId);
            module.put("token_id", String.valueOf(dbId));
            module.put("token_type", 10 * (1 + s.random.nextInt(9)));
            module.put("level", 1);
            module.put("source_type", 0);
            module.put("quality_name", s.qualityName(module.getIntValue("quality")));
            module.put("uid", user.getIntValue("uid"));
            s.list("modules").add(module);
            drawn.add(module);
        }
        JSONObject out = new JSONObject(true);
        out.put("attr_list", drawn);
        return out;
    }

    private int nextDbId() {
        int id = 3000;
        for (String key : new String[]{"nfts", "modules", "market_listings"}) {
            for (Object o : s.list(key)) id = Math.max(id, ((JSONObject) o).getIntValue("db_id"));
        }
        return id + 1;
    }

    // ---- pledge ----

    private Object pledgeConfig(Call c) {
        JSONObject conf = BackendStandIn.copy(s.data().getJSONObject("pledge_config"));
        conf.put("amount_last", amount(c.requireUser(), coinField(conf.getIntValue("currency_list"))).toString());
        return conf;
    }

    /** The cycle asked for (by days; the first one if none is given). */
    private JSONObject cycle(Call c) {
        JSONArray cycles = s.data().getJSONObject("pledge_config").getJSONArray("cycle");
        for (Object o : cycles) {
            JSONObject cycle = (JSONObject) o;
            if (!c.params.containsKey("pledge_cycle") || cycle.getIntValue("days") == c.params.getIntValue("pledge_cycle")) return cycle;
        }
        throw new Fail(REFUSED, "Unknown pledge cycle");
    }

    /** Maturity after the cycle's days; the amount grows by the cycle's profit_ratio percent. */
    private JSONObject expectedIncome(Call c, long start) {
        JSONObject cycle = cycle(c);
        BigDecimal amount = new BigDecimal(c.params.getString("amount"));
        JSONObject out = new JSONObject(true);
        out.put("expire_time", start + cycle.getLongValue("days") * 86400);
        out.put("profit_ratio", cycle.getString("profit_ratio"));
        out.put("expire_amount", amount.add(amount.multiply(cycle.getBigDecimal("profit_ratio")).movePointLeft(2))
                .setScale(0, RoundingMode.DOWN).toPlainString());
        out.put("up_quality", cycle.getJSONArray("up_quality"));
        return out;
    }

    /** Locks the amount: it leaves the user's coin and stays in a pledge until the cycle ends. */
    private Object startPledge(Call c) {
        JSONObject user = c.requireUser();
        JSONObject conf = s.data().getJSONObject("pledge_config");
        if (c.params.getIntValue("pledge_type") != conf.getIntValue("currency_list")) throw new Fail(REFUSED, "This coin cannot be pledged");
        String coin = coinField(conf.getIntValue("currency_list"));
        BigInteger amount = new BigInteger(c.params.getString("amount"));
        if (amount.compareTo(new BigInteger(conf.getString("min_amount"))) < 0) throw new Fail(REFUSED, "The amount is below the minimum pledge");
        if (amount.compareTo(new BigInteger(conf.getString("max_amount"))) > 0) throw new Fail(REFUSED, "The amount is above the maximum pledge");
        BigInteger balance = amount(user, coin);
        if (balance.compareTo(amount) < 0) throw new Fail(REFUSED, "Insufficient balance");
        long now = now();
        JSONObject income = expectedIncome(c, now);
        user.put(coin, balance.subtract(amount).toString());
        JSONObject pledge = new JSONObject(true);
        pledge.put("uid", user.getIntValue("uid"));
        pledge.put("currency", conf.getIntValue("currency_list"));
        pledge.put("quantity", amount.toString());
        pledge.put("start_time", now);
        pledge.put("expire_date", income.getLongValue("expire_time"));
        pledge.put("state", 1);
        pledge.put("income", new BigInteger(income.getString("expire_amount")).subtract(amount).toString());
        pledge.put("up_quality", income.get("up_quality"));
        s.list("pledges").add(0, pledge);
        return "";
    }

    /** The user's running ("pledging") or ended ("history") pledges, and the totals of the running ones. */
    private Object pledgeRecord(Call c) {
        int uid = c.requireUser().getIntValue("uid");
        boolean running = !"history".equals(c.params.getString("record_type"));
        long now = now();
        List<JSONObject> found = new ArrayList<>();
        BigInteger locked = BigInteger.ZERO;
        BigInteger atExpiry = BigInteger.ZERO;
        BigInteger total = BigInteger.ZERO;
        JSONArray upQuality = null;
        for (Object o : s.list("pledges")) {
            JSONObject pledge = (JSONObject) o;
            if (pledge.getIntValue("uid") != uid) continue;
            BigInteger quantity = new BigInteger(pledge.getString("quantity"));
            total = total.add(quantity);
            boolean current = pledge.getLongValue("expire_date") > now;
            if (current) {
                locked = locked.add(quantity);
                atExpiry = atExpiry.add(quantity).add(new BigInteger(pledge.getString("income")));
                if (upQuality == null) upQuality = pledge.getJSONArray("up_quality");
            }
            if (current == running) found.add(pledge);
        }
        JSONObject out = page("pledging", found, c.params.getIntValue("page"), c.params.getIntValue("page_size"));
        JSONObject hold = new JSONObject(true);
        hold.put("pledge_amount", locked.toString());
        hold.put("expire_amount", atExpiry.toString());
        hold.put("sum_amount", total.toString());
        hold.put("up_quality", upQuality);
        out.put("hold", hold);
        return out;
    }

    // ---- ranking ----

    /** A page of the season's ranking of rank_type, the caller's own entry and the rewards; seasons end every week. */
    private Object getRank(Call c) {
        int uid = c.requireUser().getIntValue("uid");
        String type = c.params.getString("rank_type");
        JSONObject ranking = s.data().getJSONObject("rankings").getJSONObject(type);
        if (ranking == null) throw new Fail(REFUSED, "Unknown ranking");
        List<JSONObject> entries = new ArrayList<>();
        for (Object o : ranking.getJSONArray("list")) {
            JSONObject entry = BackendStandIn.copy((JSONObject) o);
            JSONObject person = person(entry.getIntValue("uid"));
            entry.put("nick", person.getString("nick"));
            entry.put("avatar", person.getString("avatar"));
            // popularity is the likes and comments a room has had
            if ("POPULARITY".equals(type)) entry.put("score", String.valueOf(room(entry.getIntValue("uid")).getIntValue("like")
                    + room(entry.getIntValue("uid")).getIntValue("comment")));
            entries.add(entry);
        }
        entries.sort(Comparator.comparing((JSONObject e) -> new BigDecimal(e.getString("score"))).reversed());
        JSONObject own = null;
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).put("rank", i + 1);
            if (entries.get(i).getIntValue("uid") == uid) own = entries.get(i);
        }
        JSONObject page = page("rank_list", entries, c.params.getIntValue("page_no"), c.params.getIntValue("page_size"));
        long season = s.data().getJSONObject("rank_config").getLongValue("season_seconds");
        long now = now();
        JSONObject out = new JSONObject(true);
        out.put("is_season_end", false);
        out.put("season_countdown", season - now % season);
        out.put("season_end_time", now + season - now % season);
        out.put("rank_list", JSON.toJSONString(page.get("rank_list")));
        if (own != null) out.put("rank_own", JSON.toJSONString(own));
        out.put("fixed_reward", JSON.toJSONString(ranking.get("fixed_reward")));
        out.put("season_reward", JSON.toJSONString(ranking.get("season_reward")));
        return out;
    }

    /** nick and avatar of a user or of a ranked player of the seed data. */
    private JSONObject person(int uid) {
        JSONObject user = s.user(uid);
        return user != null ? user : room(uid);
    }

    /** The room of a user (likes, comments, the NFT on show), created empty on first use. */
    private JSONObject room(int uid) {
        for (Object o : s.list("rank_rooms")) {
            if (((JSONObject) o).getIntValue("uid") == uid) return (JSONObject) o;
        }
        JSONObject room = new JSONObject(true);
        room.put("uid", uid);
        s.list("rank_rooms").add(room);
        return room;
    }

    private Object rankUserInfo(Call c) {
        int uid = c.requireUser().getIntValue("uid");
        JSONObject room = room(c.params.getIntValue("to_uid"));
        JSONObject likes = new JSONObject(true);
        JSONArray comments = new JSONArray();
        for (Object key : room.getJSONArray("comment_list") == null ? new JSONArray() : room.getJSONArray("comment_list")) {
            comments.add(preset((Integer) key));
        }
        likes.put("comment_list", comments);
        likes.put("like", room.getIntValue("like"));
        likes.put("comment", room.getIntValue("comment"));
        likes.put("is_today_like", likedToday(room, uid));
        JSONObject nft = new JSONObject(true);
        nft.put("used_nft", room.get("used_nft"));
        nft.put("used_module_list", room.get("used_module_list"));
        JSONObject out = new JSONObject(true);
        out.put("result_like_comment", likes);
        out.put("result_nft", nft);
        return out;
    }

    /** One like a day per visitor; a comment is one of the rank_config presets, by key. */
    private Object addLikeComment(Call c) {
        int uid = c.requireUser().getIntValue("uid");
        JSONObject room = room(c.params.getIntValue("to_uid"));
        if (c.params.containsKey("like")) {
            if (likedToday(room, uid)) throw new Fail(REFUSED, "You have already liked today");
            if (room.getJSONObject("liked_day") == null) room.put("liked_day", new JSONObject());
            room.getJSONObject("liked_day").put(String.valueOf(uid), now() / 86400);
            room.put("like", room.getIntValue("like") + 1);
        } else {
            int key = c.params.getIntValue("comment");
            preset(key);
            if (room.getJSONArray("comment_list") == null) room.put("comment_list", new JSONArray());
            room.getJSONArray("comment_list").add(key);
            room.put("comment", room.getIntValue("comment") + 1);
        }
        JSONObject out = new JSONObject(true);
        out.put("like_num", room.getIntValue("like"));
        out.put("comment_num", room.getIntValue("comment"));
        return out;
    }

    private static boolean likedToday(JSONObject room, int uid) {
        JSONObject days = room.getJSONObject("liked_day");
        return days != null && days.getLongValue(String.valueOf(uid)) == now() / 86400;
    }

    private JSONObject preset(int key) {
        for (Object o : s.data().getJSONObject("rank_config").getJSONArray("comment")) {
            if (((JSONObject) o).getIntValue("key") == key) return (JSONObject) o;
        }
        throw new Fail(REFUSED, "Unknown comment");
    }

    // ---- helpers ----

    private static JSONObject page(String key, List<JSONObject> all, int pageNo, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, pageNo) * Math.max(1, pageSize));
        JSONArray items = new JSONArray();
        items.addAll(all.subList(from, Math.min(all.size(), from + Math.max(1, pageSize))));
        JSONObject out = new JSONObject(true);
        out.put(key, items);
        return out;
    }

    private static BigInteger amount(JSONObject user, String coin) {
        String value = user.getString(coin);
        return value == null || value.isEmpty() ? BigInteger.ZERO : new BigInteger(value);
    }

    private static List<Integer> ints(JSONArray array) {
        List<Integer> out = new ArrayList<>();
        if (array != null) for (int i = 0; i < array.size(); i++) out.add(array.getIntValue(i));
        return out;
    }
}
