// Stand-in for the game's backend (see BackendStandIn): the NFT tab. Rooms live in "nfts" (token_type 10),
// modules in "modules" (token_type 10..90 = the part); their level-dependent fields follow the rules in
// nft_rules / module_rules. Coin amounts are in server units and are paid from the user's ntoken / stoken.
// Room states: 10 idle, 20 main room in use, 90 in an extra slot (field slot 1-4), 60 listed on the market.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Fail;

class NftApi {

    private BackendStandIn s;

    void register(BackendStandIn s) {
        this.s = s;
        for (Object o : s.list("nfts")) room((JSONObject) o, false);
        for (Object o : s.list("modules")) module((JSONObject) o, false);
        // replaces LoginApi's answer; the registration gift still asks with source 106
        s.on("/sleep_nft/nft_list", c -> page(c, filter(c, "nfts"), "page_num", "nft_list"));
        s.on("/nft_module_api/info", c -> page(c, filter(c, "modules"), "page_no", "attr_list"));
        s.on("/sleep_nft/level_up_cost", c -> costList(rule("nft_rules", c.params.getIntValue("quality")),
                "level_up_cost", c.params.getIntValue("level")));
        s.on("/sleep_nft/level_up", this::levelUp);
        s.on("/sleep_nft/repair_durability_cost", c -> {
            JSONObject nft = own("nfts", c, c.params.getIntValue("db_id"));
            return costList(rule("nft_rules", nft.getIntValue("quality")), "repair_cost", missingDurability(nft));
        });
        s.on("/sleep_nft/repair_durability", this::repair);
        s.on("/sleep_nft/quality_up_cost", c -> {
            JSONObject r = rule("nft_rules", c.params.getIntValue("quality"));
            JSONObject out = costList(r, "leap_cost", 1);
            out.getJSONArray("cost_list").add(JSONArray.parseArray("[" + r.getIntValue("leap_rate") + "]"));
            return out;
        });
        s.on("/sleep_nft/quality_up", this::leap);
        s.on("/nft_build_api/destroy", this::destroy);
        s.on("/nft_build_api/config", c -> s.data().get("nft_build_config"));
        s.on("/nft_build_api/build", this::build);
        s.on("/multi_nft_api/config", this::slotConfig);
        s.on("/multi_nft_api/get_update_nft_reward", this::slotReward);
        s.on("/multi_nft_api/used_update", this::slotUpdate);
        s.on("/nft_market_api/sale", c -> sale(c, "nfts", "nft_market", "nft_db_id", "nft_attr", "nft_market_config"));
        s.on("/nft_module_market_api/sale", c -> sale(c, "modules", "module_market", "module_id", "module_attr",
                "nft_module_market_config"));
        s.on("/nft_module_api/used", this::moduleUse);
        s.on("/nft_module_api/cancel", c -> {
            JSONObject m = own("modules", c, c.params.getIntValue("db_id"));
            if (m.getIntValue("state") != 20) throw new Fail(2, "module not in use");
            m.put("state", 10);
            return "";
        });
        s.on("/nft_module_api/upgrade_deputy_module", c -> {
            JSONObject out = new JSONObject(true);
            out.put("deputy_list", deputies(c, own("modules", c, c.params.getIntValue("db_id"))));
            return out;
        });
        s.on("/nft_module_api/upgrade_cost", c -> {
            JSONObject m = own("modules", c, c.params.getIntValue("db_id"));
            JSONObject r = rule("module_rules", m.getIntValue("quality"));
            JSONObject out = costList(r, "upgrade_cost", m.getIntValue("level") + 1);
            out.getJSONArray("cost_list").add(JSONArray.parseArray("[" + r.getIntValue("upgrade_rate") + "]"));
            return out;
        });
        s.on("/nft_module_api/upgrade", this::moduleUpgrade);
    }

    // ---- reading ----

    /** The caller's entries of a collection that pass the request's filters, best quality (or type) first. */
    private List<JSONObject> filter(Call c, String key) {
        int uid = c.requireUser().getIntValue("uid");
        JSONArray ids = c.params.getJSONArray("db_id_list");
        JSONArray qualities = c.params.getJSONArray("quality");
        JSONArray types = c.params.getJSONArray("type");
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.list(key)) {
            JSONObject e = (JSONObject) o;
            if (e.getIntValue("uid") != uid) continue;
            if (c.params.containsKey("source") && e.getIntValue("source") != c.params.getIntValue("source")) continue;
            if (c.params.containsKey("token_type") && e.getIntValue("token_type") != c.params.getIntValue("token_type")) continue;
            if (ids != null && !ids.contains(e.getIntValue("db_id"))) continue;
            if (qualities != null && !qualities.contains(e.getIntValue("quality"))) continue;
            if (types != null && !types.contains(e.getIntValue("token_type"))) continue;
            out.add(e);
        }
        String field = c.params.containsKey("type_order") ? "token_type" : "quality";
        if (c.params.getIntValue(field.equals("quality") ? "quality_order" : "type_order") < 0) {
            out.sort(Comparator.comparingInt(e -> -e.getIntValue(field)));
        }
        return out;
    }

    /** One page (page_size from the params, index under pageKey, 0-based) or all of it. */
    private JSONObject page(Call c, List<JSONObject> all, String pageKey, String listKey) {
        List<JSONObject> list = all;
        int size = c.params.getIntValue("page_size");
        if (size > 0) {
            int from = Math.min(all.size(), size * c.params.getIntValue(pageKey));
            list = all.subList(from, Math.min(all.size(), from + size));
        }
        JSONObject out = new JSONObject(true);
        out.put(listKey, list);
        return out;
    }

    private JSONObject own(String key, Call c, int dbId) {
        int uid = c.requireUser().getIntValue("uid");
        for (Object o : s.list(key)) {
            JSONObject e = (JSONObject) o;
            if (e.getIntValue("db_id") == dbId && e.getIntValue("uid") == uid) return e;
        }
        throw new Fail(2, "not found: " + dbId);
    }

    private JSONObject ownByToken(Call c, int tokenId) {
        for (Object o : s.list("nfts")) {
            JSONObject e = (JSONObject) o;
            if (e.getIntValue("token_id") == tokenId && e.getIntValue("uid") == c.requireUser().getIntValue("uid")) return e;
        }
        throw new Fail(2, "not found: #" + tokenId);
    }

    private JSONObject rule(String key, int quality) {
        for (Object o : s.list(key)) {
            if (((JSONObject) o).getIntValue("quality") == quality) return (JSONObject) o;
        }
        return null;
    }

    /** {cost_list: [["1", ngt], ["2", zzz]]}: the rule's pair times n. */
    private JSONObject costList(JSONObject rule, String field, int n) {
        if (rule == null) throw new Fail(2, "no such quality");
        return s.costList(rule.getJSONArray(field), n);
    }

    /** Takes the cost_list amounts from the user's NGT (ntoken) and ZZZ (stoken); refuses if either falls short. */
    private void pay(Call c, JSONObject costs) {
        JSONObject user = c.requireUser();
        JSONArray list = costs.getJSONArray("cost_list");
        long n = list.getJSONArray(0).getLongValue(1);
        long z = list.getJSONArray(1).getLongValue(1);
        if (user.getLongValue("ntoken") < n || user.getLongValue("stoken") < z) throw new Fail(2, "insufficient balance");
        user.put("ntoken", String.valueOf(user.getLongValue("ntoken") - n));
        user.put("stoken", String.valueOf(user.getLongValue("stoken") - z));
    }

    private int missingDurability(JSONObject nft) {
        return Math.max(0, nft.getJSONObject("max_attribute").getIntValue("new_max_durability") - nft.getIntValue("new_durability"));
    }

    private int nextId(String field) {
        int id = 0;
        for (String key : new String[]{"nfts", "modules"}) {
            for (Object o : s.list(key)) id = Math.max(id, ((JSONObject) o).getIntValue(field));
        }
        return id + 1;
    }

    // ---- derived fields ----

    private static void set(JSONObject e, String key, Object value, boolean force) {
        if (force || !e.containsKey(key)) e.put(key, value);
    }

    private static long at(JSONObject rule, String field, int level) {
        JSONArray a = rule.getJSONArray(field);
        return a.getLongValue(0) + a.getLongValue(1) * (level - 1);
    }

    /** Fills a room's fields that follow from its quality and level (all of them when force, else the absent ones). */
    private void room(JSONObject n, boolean force) {
        JSONObject r = rule("nft_rules", n.getIntValue("quality"));
        if (r == null) return;
        int q = n.getIntValue("quality");
        int level = n.getIntValue("level");
        int maxLevel = r.getIntValue("max_level");
        JSONArray rules = s.list("nft_rules");
        JSONObject top = rules.getJSONObject(rules.size() - 1);
        set(n, "quality_name", s.qualityName(q), force);
        set(n, "prev_quality_name", s.qualityName(q - 10), force);
        set(n, "next_quality_name", s.qualityName(q + 10), force);
        set(n, "n_output", at(r, "n_output", level), force);
        set(n, "s_output", at(r, "s_output", level), force);
        set(n, "productivity", at(r, "productivity", level), force);
        set(n, "productivity_new", String.valueOf(at(r, "productivity", level)), force);
        set(n, "comfort_num", at(r, "comfort", level), force);
        set(n, "productivity_growth", r.getJSONArray("productivity").getString(1), force);
        set(n, "comfort_growth", r.getJSONArray("comfort").getString(1), force);
        set(n, "spawn_times", 0, false);
        set(n, "loss", "0", false);
        set(n, "wear_degree", n.getDoubleValue("loss") / r.getDoubleValue("max_loss"), force);
        set(n, "image", "nft/room_" + n.getString("token_id") + ".png", false);
        set(n, "page_image", "nft/room_" + n.getString("token_id") + ".png", false);
        if (!n.containsKey("module_image")) {
            JSONArray parts = new JSONArray();
            for (int type = 10; type <= 90; type += 10) parts.add(part(type, "module/" + type + "_" + q + ".png"));
            n.put("module_image", parts);
        }
        JSONObject max = new JSONObject(true);
        max.put("max_level", maxLevel);
        max.put("max_quality", top.getIntValue("quality"));
        max.put("max_quality_name", s.qualityName(top.getIntValue("quality")));
        max.put("max_loss", r.getString("max_loss"));
        max.put("new_max_durability", r.getIntValue("max_durability"));
        max.put("n_output_max", at(r, "n_output", maxLevel));
        max.put("s_output_max", at(r, "s_output", maxLevel));
        max.put("comfort_num", at(r, "comfort", maxLevel));
        max.put("productivity", at(r, "productivity", maxLevel));
        max.put("max_mint_times", r.getIntValue("max_mint_times"));
        set(n, "max_attribute", max, force);
        JSONObject next = new JSONObject(true);
        boolean more = level < maxLevel;
        next.put("n_output_next", more ? r.getJSONArray("n_output").getLongValue(1) : 0);
        next.put("s_output_next", more ? r.getJSONArray("s_output").getLongValue(1) : 0);
        next.put("productivity", more ? at(r, "productivity", level + 1) : 0);
        next.put("productivity_new", more ? String.valueOf(at(r, "productivity", level + 1)) : "0");
        set(n, "next_level_attribute", next, force);
        JSONArray functions = new JSONArray();
        for (Object o : s.list("nft_level_function")) {
            if (((JSONObject) o).getIntValue("lv") == level + 1) functions.add(((JSONObject) o).getIntValue("fuc"));
        }
        set(n, "next_level_function", functions, force);
    }

    /** As room(), for a module: productivity_new is the productivity over module_growth_coefficient, in percent. */
    private void module(JSONObject m, boolean force) {
        JSONObject r = rule("module_rules", m.getIntValue("quality"));
        if (r == null) return;
        int level = m.getIntValue("level");
        int maxLevel = r.getIntValue("max_level");
        set(m, "quality_name", s.qualityName(m.getIntValue("quality")), force);
        set(m, "source_type", 0, false);
        set(m, "image", "module/" + m.getIntValue("token_type") + "_" + m.getIntValue("quality") + ".png", false);
        set(m, "page_image", m.getString("image"), false);
        set(m, "productivity", at(r, "productivity", level), force);
        set(m, "productivity_new", percent(at(r, "productivity", level)), force);
        JSONObject max = new JSONObject(true);
        max.put("max_level", maxLevel);
        max.put("productivity", at(r, "productivity", maxLevel));
        set(m, "max_attribute", max, force);
        JSONObject next = new JSONObject(true);
        next.put("productivity", level < maxLevel ? at(r, "productivity", level + 1) : 0);
        next.put("productivity_new", level < maxLevel ? percent(at(r, "productivity", level + 1)) : "0");
        set(m, "next_level_attribute", next, force);
    }

    private String percent(long productivity) {
        BigDecimal coefficient = new BigDecimal(s.data().getJSONObject("config_info").getString("module_growth_coefficient"));
        return BigDecimal.valueOf(productivity).divide(coefficient, 2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JSONObject part(int type, String url) {
        JSONObject p = new JSONObject(true);
        p.put("module_token_type", type);
        p.put("url", url);
        return p;
    }

    private static boolean giftOrFree(JSONObject nft) {
        return nft.getIntValue("source_type") == 2 || nft.getIntValue("source_type") == 3;
    }

    private static boolean inUse(JSONObject nft) {
        return nft.getIntValue("state") == 20 || nft.getIntValue("state") == 90;
    }

    // ---- rooms ----

    private Object levelUp(Call c) {
        JSONObject nft = own("nfts", c, c.params.getIntValue("db_id"));
        if (giftOrFree(nft)) throw new Fail(2, "gift and free NFTs cannot be upgraded");
        int level = nft.getIntValue("level");
        if (level >= nft.getJSONObject("max_attribute").getIntValue("max_level")) throw new Fail(2, "already at the highest level");
        pay(c, costList(rule("nft_rules", nft.getIntValue("quality")), "level_up_cost", level + 1));
        nft.put("level", level + 1);
        room(nft, true);
        JSONObject out = new JSONObject(true);
        out.put("attribute", nft);
        return out;
    }

    private Object repair(Call c) {
        JSONObject nft = own("nfts", c, c.params.getIntValue("db_id"));
        if (giftOrFree(nft)) throw new Fail(2, "gift and free NFTs cannot be repaired");
        int missing = missingDurability(nft);
        if (missing == 0) throw new Fail(2, "durability is already full");
        pay(c, costList(rule("nft_rules", nft.getIntValue("quality")), "repair_cost", missing));
        nft.put("new_durability", nft.getIntValue("new_durability") + missing);
        JSONObject out = new JSONObject(true);
        out.put("durability", String.valueOf(nft.getIntValue("new_durability")));
        return out;
    }

    /** Raises the main NFT one quality with the rule's chance; both burned NFTs go on success, the first one on failure. */
    private Object leap(Call c) {
        JSONObject main = own("nfts", c, c.params.getIntValue("main_nft_id"));
        JSONArray burnIds = c.params.getJSONArray("burn_nft_id_list");
        if (burnIds == null || burnIds.size() != 2 || burnIds.getIntValue(0) == burnIds.getIntValue(1)) {
            throw new Fail(2, "two NFTs must be burned");
        }
        JSONObject target = rule("nft_rules", main.getIntValue("quality") + 10);
        if (giftOrFree(main) || target == null) throw new Fail(2, "this NFT cannot leap");
        for (Object o : s.list("nft_level_function")) {
            JSONObject f = (JSONObject) o;
            if (f.getIntValue("fuc") == 3 && main.getIntValue("level") < f.getIntValue("lv")) throw new Fail(2, "leap unlocks at Lv." + f.getIntValue("lv"));
        }
        List<JSONObject> burns = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            JSONObject b = own("nfts", c, burnIds.getIntValue(i));
            if (b == main || b.getIntValue("quality") != main.getIntValue("quality") || b.getIntValue("state") != 10 || giftOrFree(b)) {
                throw new Fail(2, "#" + b.getString("token_id") + " cannot be burned");
            }
            burns.add(b);
        }
        pay(c, costList(target, "leap_cost", 1));
        boolean success = s.random.nextInt(100) < target.getIntValue("leap_rate");
        JSONArray burned = new JSONArray();
        for (JSONObject b : success ? burns : burns.subList(0, 1)) {
            s.list("nfts").remove(b);
            burned.add(b.getIntValue("db_id"));
        }
        if (success) {
            main.put("quality", target.getIntValue("quality"));
            room(main, true);
        }
        JSONObject out = new JSONObject(true);
        out.put("main_attribute", main);
        out.put("burn_nft_id_list", burned);
        out.put("state", success);
        return out;
    }

    /** Burns rooms; each gives back one level-1 module per part, of the room's quality. */
    private Object destroy(Call c) {
        List<JSONObject> nfts = new ArrayList<>();
        for (Object id : c.params.getJSONArray("nft_id_list")) {
            JSONObject nft = own("nfts", c, ((Number) id).intValue());
            if (inUse(nft) || nft.getIntValue("state") == 60) throw new Fail(2, "#" + nft.getString("token_id") + " is in use");
            if (nft.getIntValue("source_type") == 1) throw new Fail(2, "unique NFTs cannot be burned");
            nfts.add(nft);
        }
        JSONArray modules = new JSONArray();
        for (JSONObject nft : nfts) {
            s.list("nfts").remove(nft);
            for (Object o : nft.getJSONArray("module_image")) {
                JSONObject p = (JSONObject) o;
                JSONObject m = new JSONObject(true);
                m.put("uid", nft.getIntValue("uid"));
                m.put("db_id", nextId("db_id"));
                m.put("token_id", String.valueOf(nextId("token_id")));
                m.put("token_type", p.getIntValue("module_token_type"));
                m.put("quality", nft.getIntValue("quality"));
                m.put("level", 1);
                m.put("state", 10);
                m.put("image", p.getString("url"));
                module(m, true);
                s.list("modules").add(m);
                modules.add(m);
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("module_list", modules);
        return out;
    }

    /**
     * Builds a level-1 room from one module of each chosen type; the modules go into it. Its quality follows
     * the modules' score (base 1/4/10/30 by quality, doubled per level) through quality_by_score.
     */
    private Object build(Call c) {
        JSONObject config = s.data().getJSONObject("nft_build_config");
        JSONArray ids = c.params.getJSONArray("module_list");
        JSONArray locks = c.params.getJSONArray("lock_list");
        if (!config.getJSONArray("withdraw_chain_list").contains(c.params.getString("withdraw_chain"))) throw new Fail(2, "pick a chain");
        if (ids == null || ids.size() < config.getIntValue("min_module_count") || ids.size() > config.getIntValue("max_module_count")) {
            throw new Fail(2, "wrong number of modules");
        }
        int lockCount = locks == null ? 0 : locks.size();
        if (lockCount > config.getJSONArray("lock_cost").size()) throw new Fail(2, "too many locks");
        List<JSONObject> modules = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        int score = 0;
        for (Object id : ids) {
            JSONObject m = own("modules", c, ((Number) id).intValue());
            int type = m.getIntValue("token_type");
            if (m.getIntValue("state") != 10 || types.contains(type)) throw new Fail(2, "module " + m.getString("token_id") + " cannot be used");
            types.add(type);
            modules.add(m);
            int[] base = {1, 4, 10, 30};
            int q = m.getIntValue("quality") / 10 - 1;
            score += (q >= 0 && q < base.length ? base[q] : 0) << (m.getIntValue("level") - 1);
        }
        for (Object must : config.getJSONArray("must_list")) {
            if (!types.contains(((Number) must).intValue())) throw new Fail(2, "a required module is missing");
        }
        long n = 0;
        long z = 0;
        List<JSONObject> costs = new ArrayList<>();
        costs.add(config.getJSONArray("base_cost").getJSONObject(0));
        if (lockCount > 0) costs.add(config.getJSONArray("lock_cost").getJSONObject(lockCount - 1));
        for (JSONObject cost : costs) {
            if (cost.getIntValue("cost_type") == 1) n += cost.getLongValue("cost_num");
            else z += cost.getLongValue("cost_num");
        }
        pay(c, JSON.parseObject("{\"cost_list\": [[\"1\", \"" + n + "\"], [\"2\", \"" + z + "\"]]}"));
        int quality = 10;
        for (Object o : config.getJSONArray("quality_by_score")) {
            if (score >= ((JSONArray) o).getIntValue(1)) quality = ((JSONArray) o).getIntValue(0);
        }
        JSONObject nft = new JSONObject(true);
        nft.put("uid", c.requireUser().getIntValue("uid"));
        nft.put("db_id", nextId("db_id"));
        nft.put("token_id", String.valueOf(nextId("token_id")));
        nft.put("token_type", 10);
        nft.put("quality", quality);
        nft.put("level", 1);
        nft.put("state", 10);
        nft.put("source_type", 0);
        nft.put("chain", c.params.getString("withdraw_chain"));
        nft.put("coordinate", "");
        nft.put("lock_list", locks == null ? new JSONArray() : locks);
        JSONArray parts = new JSONArray();
        for (JSONObject m : modules) {
            parts.add(part(m.getIntValue("token_type"), m.getString("page_image")));
            s.list("modules").remove(m);
        }
        nft.put("module_image", parts);
        room(nft, true);
        nft.put("new_durability", nft.getJSONObject("max_attribute").getIntValue("new_max_durability"));
        s.list("nfts").add(nft);
        JSONObject out = new JSONObject(true);
        out.put("new_nft", nft);
        return out;
    }

    // ---- slots: the main room (state 20) and up to four extra rooms (state 90, field slot) ----

    private List<JSONObject> ownNfts(Call c) {
        List<JSONObject> mine = new ArrayList<>();
        for (Object o : s.list("nfts")) {
            if (((JSONObject) o).getIntValue("uid") == c.requireUser().getIntValue("uid")) mine.add((JSONObject) o);
        }
        return mine;
    }

    private JSONObject mainRoom(Call c) {
        for (JSONObject n : ownNfts(c)) {
            if (n.getIntValue("state") == 20) return n;
        }
        return null;
    }

    private static JSONObject empty() {
        JSONObject e = new JSONObject(true);
        e.put("token_id", "0");
        return e;
    }

    private Object slotConfig(Call c) {
        JSONObject out = new JSONObject(true);
        out.putAll(s.data().getJSONObject("multi_nft_config"));
        JSONObject main = mainRoom(c);
        out.put("main_token_info", main == null ? empty() : main);
        JSONArray used = new JSONArray();
        for (Object o : s.list("modules")) {
            JSONObject m = (JSONObject) o;
            if (m.getIntValue("uid") == c.requireUser().getIntValue("uid") && m.getIntValue("state") == 20) used.add(m);
        }
        out.put("main_module_info", used);
        JSONArray deputies = new JSONArray();
        for (int slot = 1; slot <= 4; slot++) {
            JSONObject d = empty();
            for (JSONObject n : ownNfts(c)) {
                if (n.getIntValue("state") == 90 && n.getIntValue("slot") == slot) d = n;
            }
            deputies.add(d);
        }
        out.put("deputy_token_list", deputies);
        return out;
    }

    /** The rooms that would leave use (main -1 = unchanged, 0 = none; deputies by slot, 0 = empty). */
    private List<JSONObject> leaving(Call c) {
        int mainId = c.params.getIntValue("main_nft_token_id");
        JSONArray deputyIds = c.params.getJSONArray("deputy_nft_token_id_list");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : ownNfts(c)) {
            int token = n.getIntValue("token_id");
            boolean stays = mainId == token || mainId == -1 && n.getIntValue("state") == 20
                    || deputyIds != null && deputyIds.contains(token);
            if (inUse(n) && !stays) out.add(n);
        }
        return out;
    }

    /** token_id_list: rooms leaving use that still hold an unclaimed sleep reward (field reward_pending). */
    private Object slotReward(Call c) {
        JSONArray ids = new JSONArray();
        for (JSONObject n : leaving(c)) {
            if (n.getBooleanValue("reward_pending")) ids.add(n.getIntValue("token_id"));
        }
        JSONObject out = new JSONObject(true);
        out.put("token_id_list", ids);
        return out;
    }

    private Object slotUpdate(Call c) {
        int mainId = c.params.getIntValue("main_nft_token_id");
        JSONArray deputyIds = c.params.getJSONArray("deputy_nft_token_id_list");
        JSONObject main = mainId == -1 ? mainRoom(c) : mainId == 0 ? null : ownByToken(c, mainId);
        if (main != null && main.getIntValue("state") == 60) throw new Fail(2, "#" + mainId + " is on the market");
        List<JSONObject> deputies = new ArrayList<>();
        for (int i = 0; deputyIds != null && i < deputyIds.size(); i++) {
            int token = deputyIds.getIntValue(i);
            JSONObject d = token == 0 ? null : ownByToken(c, token);
            if (d != null && (main == null || d == main || giftOrFree(d) || deputies.contains(d) || d.getIntValue("state") == 60)) {
                throw new Fail(2, "#" + d.getString("token_id") + " cannot go in an extra slot");
            }
            deputies.add(d);
        }
        for (JSONObject n : ownNfts(c)) {
            if (n == main || deputies.contains(n) || !inUse(n)) continue;
            n.put("state", 10);
            n.remove("slot");
        }
        if (main != null) {
            main.put("state", 20);
            main.remove("slot");
        }
        for (int i = 0; i < deputies.size(); i++) {
            if (deputies.get(i) == null) continue;
            deputies.get(i).put("state", 90);
            deputies.get(i).put("slot", i + 1);
        }
        return "";
    }

    // ---- market ----

    /** Lists an idle item at price (server units) in the market collection; the item waits there in state 60. */
    private Object sale(Call c, String key, String market, String idField, String attrField, String configKey) {
        JSONObject item = own(key, c, c.params.getJSONArray("db_id_list").getIntValue(0));
        JSONObject config = s.data().getJSONObject(configKey);
        if (item.getIntValue("state") != 10 || giftOrFree(item)) throw new Fail(2, "this item cannot be sold");
        if (item.getIntValue("quality") < config.getIntValue("quality_limit")) throw new Fail(2, "quality too low for the market");
        long price = c.params.getLongValue("price");
        if (price <= 0) throw new Fail(2, "enter a price");
        int id = 1;
        for (Object o : s.list(market)) id = Math.max(id, ((JSONObject) o).getIntValue("db_id") + 1);
        long now = System.currentTimeMillis() / 1000;
        item.put("state", 60);
        JSONObject listing = new JSONObject(true);
        listing.put("uid", item.getIntValue("uid"));
        listing.put("db_id", id);
        listing.put(idField, item.getIntValue("db_id"));
        listing.put("price", String.valueOf(price));
        listing.put("start_time", now + config.getLongValue("waiting_second"));
        listing.put("end_time", now + config.getLongValue("sale_duration"));
        listing.put(attrField, item);
        s.list(market).add(listing);
        return "";
    }

    // ---- modules ----

    /** Puts a module into the main room in place of the one of its type, which goes back to idle. */
    private Object moduleUse(Call c) {
        JSONObject m = own("modules", c, c.params.getIntValue("db_id"));
        JSONObject main = mainRoom(c);
        if (main == null) throw new Fail(2, "no room in use");
        if (m.getIntValue("state") != 10) throw new Fail(2, "module not available");
        JSONObject old = null;
        JSONArray used = new JSONArray();
        for (Object o : s.list("modules")) {
            JSONObject e = (JSONObject) o;
            if (e.getIntValue("uid") != m.getIntValue("uid") || e.getIntValue("state") != 20) continue;
            if (e.getIntValue("token_type") == m.getIntValue("token_type")) {
                e.put("state", 10);
                old = e;
            } else {
                used.add(e);
            }
        }
        m.put("state", 20);
        used.add(m);
        JSONObject out = new JSONObject(true);
        out.put("used_nft", main);
        out.put("used_module_list", used);
        out.put("old_module", old);
        return out;
    }

    /** Idle modules of the same type and quality that can be burned to upgrade m. */
    private List<JSONObject> deputies(Call c, JSONObject m) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.list("modules")) {
            JSONObject e = (JSONObject) o;
            if (e != m && e.getIntValue("uid") == m.getIntValue("uid") && e.getIntValue("state") == 10
                    && e.getIntValue("token_type") == m.getIntValue("token_type") && e.getIntValue("quality") == m.getIntValue("quality")) {
                out.add(e);
            }
        }
        return out;
    }

    /** Burns two deputies; with the rule's chance the module gains a level. */
    private Object moduleUpgrade(Call c) {
        JSONObject m = own("modules", c, c.params.getIntValue("db_id"));
        JSONObject r = rule("module_rules", m.getIntValue("quality"));
        int level = m.getIntValue("level");
        if (level >= r.getIntValue("max_level")) throw new Fail(2, "already at the highest level");
        JSONArray burnIds = c.params.getJSONArray("burn_db_id_list");
        List<JSONObject> candidates = deputies(c, m);
        List<JSONObject> burns = new ArrayList<>();
        for (int i = 0; burnIds != null && i < burnIds.size(); i++) {
            JSONObject b = own("modules", c, burnIds.getIntValue(i));
            if (!candidates.contains(b) || burns.contains(b)) throw new Fail(2, "module " + b.getString("token_id") + " cannot be burned");
            burns.add(b);
        }
        if (burns.size() != 2) throw new Fail(2, "two modules must be burned");
        pay(c, costList(r, "upgrade_cost", level + 1));
        s.list("modules").removeAll(burns);
        boolean success = s.random.nextInt(100) < r.getIntValue("upgrade_rate");
        JSONArray desc = new JSONArray();
        if (success) {
            m.put("level", level + 1);
            module(m, true);
        } else {
            desc.add("The upgrade failed.");
            desc.add("The two burned modules are used up.");
        }
        JSONObject out = new JSONObject(true);
        out.put("state", success);
        out.put("attr", m);
        out.put("desc", desc);
        return out;
    }
}
