// Stand-in for the game's backend (see BackendStandIn): the Home tab and sleep. The NFT in use is the
// caller's entry of "nfts" in state 20, extra slots are state 90, used parts are "modules" in state 20
// (the NFT area's states). Sleep goals live in "sleep_targets" as local "HH:mm" (converted with the
// request's time_zone), sleep rewards in "sleep_rewards", the ZZZ output in "zzz_outputs", prices and
// limits in "home_config". Coin amounts are server units, paid to / from the user's ntoken and stoken.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Fail;

class HomeApi {

    private BackendStandIn s;

    void register(BackendStandIn s) {
        this.s = s;
        s.on("/sleep_nft/repair_durability_cost", c -> costList(missing(nftByDb(c, c.params.getIntValue("db_id")))));
        s.on("/sleep_nft/repair_durability", c -> {
            JSONObject nft = nftByDb(c, c.params.getIntValue("db_id"));
            if (missing(nft) == 0) throw new Fail(2, "durability is already full");
            repair(c, nft);
            JSONObject out = new JSONObject(true);
            out.put("durability", String.valueOf(nft.getIntValue("new_durability")));
            return out;
        });

        s.on("/nft_module_api/nft_used_info", c -> {
            JSONObject out = new JSONObject(true);
            out.put("used_nft", main(c));
            JSONArray parts = new JSONArray();
            for (JSONObject m : mine(c, "modules")) if (m.getIntValue("state") == 20) parts.add(m);
            out.put("used_module_list", parts);
            return out;
        });
        s.on("/sleep_nft/get_sleep_target", c -> targetBean(c));
        s.on("/sleep_nft/sleep_update_goals", this::updateGoals);
        s.on("/sleep_nft/sleep_expected_reward_multi", this::expectedReward);
        s.on("/sleep_nft/new_sleep_reward", this::newSleepReward);
        s.on("/sleep_nft/get_reward_data", this::rewardData);
        s.on("/sleep_nft/sleep_reward_receive", this::receiveReward);
        s.on("/sleep_nft/batch_repair_durable", c -> {
            for (Object id : c.params.getJSONArray("token_id_list")) repair(c, nftByToken(c, ((Number) id).intValue()));
            return "";
        });
        s.on("/sleep_nft/get_output_zzz", c -> {
            JSONObject z = one(c, "zzz_outputs");
            JSONObject old = new JSONObject(true);
            old.put("reward_old", z.getString("reward_old"));
            old.put("reward_old_list", z.getJSONArray("reward_old_list"));
            JSONObject sleeping = new JSONObject(true);
            sleeping.put("reward_s", z.getString("reward_s"));
            sleeping.put("reward_second", z.getLongValue("reward_second"));
            JSONObject out = new JSONObject(true);
            out.put("reward_old_info", old);
            out.put("sleep_reward", sleeping);
            return out;
        });
        s.on("/sleep_nft/receive_output_zzz", c -> {
            JSONObject z = one(c, "zzz_outputs");
            JSONArray list = c.params.getJSONArray("reward_old_list");
            if (Long.parseLong(z.getString("reward_old")) <= 0 || list == null || !list.equals(z.getJSONArray("reward_old_list"))) {
                throw new Fail(2, "nothing to claim");
            }
            JSONObject out = new JSONObject(true);
            out.put("reward_old", z.getString("reward_old"));
            pay(c, 0, -Long.parseLong(z.getString("reward_old")));
            z.put("reward_old", "0");
            z.put("reward_old_list", new JSONArray());
            return out;
        });
        s.on("/sleep_nft/gift_nft_level_up_cost", c -> {
            JSONObject evolution = config().getJSONObject("gift_evolution");
            JSONArray list = new JSONArray();
            list.addAll(evolution.getJSONArray("cost"));
            list.add(JSONArray.parseArray("[" + evolution.getIntValue("percent") + "]"));
            JSONObject out = new JSONObject(true);
            out.put("cost_list", list);
            return out;
        });
        s.on("/sleep_nft/gift_nft_level_up", this::giftLevelUp);
    }

    // ---- state ----

    private JSONObject config() {
        return s.data().getJSONObject("home_config");
    }

    private List<JSONObject> mine(Call c, String key) {
        int uid = c.requireUser().getIntValue("uid");
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.list(key)) if (((JSONObject) o).getIntValue("uid") == uid) out.add((JSONObject) o);
        return out;
    }

    /** The caller's single entry of a per-user collection. */
    private JSONObject one(Call c, String key) {
        List<JSONObject> list = mine(c, key);
        if (list.isEmpty()) throw new Fail(1, "no " + key);
        return list.get(0);
    }

    /** The NFT in use (state 20), or null. */
    private JSONObject main(Call c) {
        for (JSONObject n : mine(c, "nfts")) if (n.getIntValue("state") == 20) return n;
        return null;
    }

    /** The NFTs that sleep: the one in use and those in the extra slots (state 90). */
    private List<JSONObject> sleeping(Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : mine(c, "nfts")) if (n.getIntValue("state") == 20 || n.getIntValue("state") == 90) out.add(n);
        return out;
    }

    private JSONObject nftByDb(Call c, int dbId) {
        for (JSONObject n : mine(c, "nfts")) if (n.getIntValue("db_id") == dbId) return n;
        throw new Fail(2, "not found: " + dbId);
    }

    private JSONObject nftByToken(Call c, int tokenId) {
        for (JSONObject n : mine(c, "nfts")) if (n.getIntValue("token_id") == tokenId) return n;
        throw new Fail(2, "not found: #" + tokenId);
    }

    /** Adds n NGT and z ZZZ (server units) to the user; negative amounts are paid, refused if short. */
    private void pay(Call c, long n, long z) {
        JSONObject user = c.requireUser();
        long ntoken = user.getLongValue("ntoken") - n;
        long stoken = user.getLongValue("stoken") - z;
        if (ntoken < 0 || stoken < 0) throw new Fail(2, "insufficient balance");
        user.put("ntoken", String.valueOf(ntoken));
        user.put("stoken", String.valueOf(stoken));
    }

    // ---- durability ----

    private static int missing(JSONObject nft) {
        return Math.max(0, nft.getJSONObject("max_attribute").getIntValue("new_max_durability") - nft.getIntValue("new_durability"));
    }

    /** {cost_list: [["1", ngt], ["2", zzz]]} for points of durability at home_config.repair_cost per point. */
    private JSONObject costList(int points) {
        return s.costList(config().getJSONArray("repair_cost"), points);
    }

    private void repair(Call c, JSONObject nft) {
        if (nft.getIntValue("source_type") == 2) throw new Fail(2, "gift NFTs cannot be repaired");
        int points = missing(nft);
        JSONArray price = config().getJSONArray("repair_cost");
        pay(c, price.getLongValue(0) * points, price.getLongValue(1) * points);
        nft.put("new_durability", nft.getIntValue("new_durability") + points);
    }

    // ---- sleep goals ----

    private static ZoneId zone(Call c) {
        String id = c.envelope.getString("time_zone");
        return id == null ? ZoneId.systemDefault() : ZoneId.of(id);
    }

    /** The goal's night starting on day: [bedtime, wake-up] in epoch seconds. */
    private static long[] night(JSONObject target, LocalDate day, ZoneId zone) {
        LocalTime start = LocalTime.parse(target.getString("start"));
        LocalTime end = LocalTime.parse(target.getString("end"));
        ZonedDateTime from = ZonedDateTime.of(day, start, zone);
        ZonedDateTime to = ZonedDateTime.of(end.isAfter(start) ? day : day.plusDays(1), end, zone);
        return new long[]{from.toEpochSecond(), to.toEpochSecond()};
    }

    private static long goalSeconds(JSONObject target) {
        long[] t = night(target, LocalDate.of(2000, 1, 1), ZoneId.of("UTC"));
        return t[1] - t[0];
    }

    /** SleepTargetEntity for tonight's goal. */
    private JSONObject targetBean(Call c) {
        JSONObject target = one(c, "sleep_targets");
        long[] t = night(target, LocalDate.now(zone(c)), zone(c));
        JSONObject out = new JSONObject(true);
        out.put("is_target", true);
        out.put("set_goals_cycle", target.getString("set_goals_cycle"));
        out.put("start_time", t[0]);
        out.put("end_time", t[1]);
        return out;
    }

    private Object updateGoals(Call c) {
        String start = c.params.getString("sleep_start_target");
        String end = c.params.getString("sleep_end_target");
        try {
            LocalTime.parse(start);
            LocalTime.parse(end);
        } catch (RuntimeException e) {
            throw new Fail(2, "times must be HH:mm");
        }
        if (start.equals(end)) throw new Fail(2, "bedtime and wake-up time cannot be the same");
        JSONObject target = one(c, "sleep_targets");
        target.put("start", start);
        target.put("end", end);
        return targetBean(c);
    }

    // ---- rewards ----

    /** MoreNftIncomeBean: what tonight's goal earns with the NFTs in use, against the best case. */
    private Object expectedReward(Call c) {
        JSONObject nft = main(c);
        if (nft == null) throw new Fail(1, "no NFT in use");
        JSONObject conf = config();
        long goal = goalSeconds(one(c, "sleep_targets"));
        long maxDuration = conf.getLongValue("max_duration");
        double share = Math.min(goal, maxDuration) / (double) maxDuration;
        List<JSONObject> slots = sleeping(c);
        slots.remove(nft);
        double bonus = 1 + conf.getIntValue("slot_bonus_percent") * slots.size() / 100.0;
        double maxBonus = 1 + conf.getIntValue("slot_bonus_percent") * conf.getIntValue("max_slots") / 100.0;
        JSONObject max = nft.getJSONObject("max_attribute");

        JSONObject expected = expected(goal, nft.getDoubleValue("n_output") * share * bonus, nft.getDoubleValue("s_output") * share * bonus);
        expected.put("slot_num", slots.size());
        int level = 0;
        int quality = 0;
        String qualityName = "";
        for (JSONObject slot : slots) {
            if (level == 0 || slot.getIntValue("level") < level) level = slot.getIntValue("level");
            if (quality == 0 || slot.getIntValue("quality") < quality) {
                quality = slot.getIntValue("quality");
                qualityName = slot.getString("quality_name");
            }
        }
        expected.put("slot_level", level);
        expected.put("slot_quality", quality);
        expected.put("slot_quality_name", qualityName);
        JSONObject best = expected(maxDuration, max.getDoubleValue("n_output_max") * maxBonus, max.getDoubleValue("s_output_max") * maxBonus);
        best.put("slot_num", conf.getIntValue("max_slots"));
        best.put("slot_level", max.getIntValue("max_level"));
        best.put("slot_quality", max.getIntValue("max_quality"));

        JSONObject out = new JSONObject(true);
        // the app shows its "Mismatch" label when this is false: the NFT has no productivity loss
        out.put("mismatch", nft.getDoubleValue("loss") == 0);
        out.put("multiple_expected_reward", expected);
        out.put("multiple_max_expected_reward", best);
        return out;
    }

    private static JSONObject expected(long duration, double n, double z) {
        JSONObject rewardN = new JSONObject(true);
        rewardN.put("total_reward_n", Math.round(n));
        rewardN.put("total_reward_s", 0);
        JSONObject rewardS = new JSONObject(true);
        rewardS.put("total_reward_n", 0);
        rewardS.put("total_reward_s", Math.round(z));
        JSONObject out = new JSONObject(true);
        out.put("duration", duration);
        out.put("reward_n", rewardN);
        out.put("reward_s", rewardS);
        return out;
    }

    private List<JSONObject> pending(Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : mine(c, "sleep_rewards")) if (!r.getBooleanValue("received")) out.add(r);
        return out;
    }

    /**
     * Takes the phone's sleep segments (seconds). Segments that no recorded night covers become one sleep record
     * (for /sleep_nft/sleep_raw_data) and, with an NFT in use, one reward: the NFTs' output for the
     * share of the goal slept. Answers HomeSleepData.
     */
    private Object newSleepReward(Call c) {
        JSONArray segments = c.params.getJSONArray("sleep_time_list");
        long start = Long.MAX_VALUE;
        long end = 0;
        if (segments != null) {
            for (Object o : segments) {
                JSONObject seg = (JSONObject) o;
                if (known(c, seg.getLongValue("start_time"))) continue;
                start = Math.min(start, seg.getLongValue("start_time"));
                end = Math.max(end, seg.getLongValue("end_time"));
            }
        }
        if (end > start) {
            long goal = goalSeconds(one(c, "sleep_targets"));
            double share = Math.min(1, (end - start) / (double) goal);
            JSONObject record = new JSONObject(true);
            record.put("uid", c.requireUser().getIntValue("uid"));
            record.put("db_id", nextId("sleep_records", "db_id"));
            record.put("start_time", start);
            record.put("end_time", end);
            record.put("integral", Math.round(100 * share));
            record.put("state", 1);
            s.list("sleep_records").add(record);
            if (main(c) != null) {
                long n = 0;
                long z = 0;
                JSONArray ids = new JSONArray();
                for (JSONObject nft : sleeping(c)) {
                    n += Math.round(nft.getDoubleValue("n_output") * share);
                    z += Math.round(nft.getDoubleValue("s_output") * share);
                    ids.add(nft.getIntValue("token_id"));
                }
                JSONObject reward = new JSONObject(true);
                reward.put("uid", c.requireUser().getIntValue("uid"));
                reward.put("id", nextId("sleep_rewards", "id"));
                reward.put("start_time", start);
                reward.put("end_time", end);
                reward.put("reward_n", String.valueOf(n));
                reward.put("reward_s", String.valueOf(z));
                reward.put("integral", record.getIntValue("integral"));
                reward.put("nft_token_ids", ids);
                reward.put("received", false);
                s.list("sleep_rewards").add(reward);
            }
        }
        JSONArray ids = new JSONArray();
        long n = 0;
        long z = 0;
        for (JSONObject r : pending(c)) {
            ids.add(r.getIntValue("id"));
            n += r.getLongValue("reward_n");
            z += r.getLongValue("reward_s");
        }
        boolean receivedToday = false;
        LocalDate today = LocalDate.now(zone(c));
        for (JSONObject r : mine(c, "sleep_rewards")) {
            if (r.getBooleanValue("received") && Instant.ofEpochSecond(r.getLongValue("end_time")).atZone(zone(c)).toLocalDate().equals(today)) {
                receivedToday = true;
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("reward_list", ids);
        out.put("is_received", receivedToday ? "1" : "0");
        out.put("reward_n", String.valueOf(n));
        out.put("reward_s", String.valueOf(z));
        return out;
    }

    /** Whether a recorded night already covers a segment that starts then (the app sends the day's segments again). */
    private boolean known(Call c, long start) {
        for (JSONObject r : mine(c, "sleep_records")) if (start >= r.getLongValue("start_time") && start < r.getLongValue("end_time")) return true;
        return false;
    }

    private int nextId(String key, String field) {
        int id = 0;
        for (Object o : s.list(key)) id = Math.max(id, ((JSONObject) o).getIntValue(field));
        return id + 1;
    }

    /** RewardReceive for the pending rewards; empty when there are none. */
    private Object rewardData(Call c) {
        List<JSONObject> pending = pending(c);
        if (pending.isEmpty()) return "";
        JSONObject target = one(c, "sleep_targets");
        JSONObject nft = main(c);
        long goal = goalSeconds(target);
        JSONArray ids = new JSONArray();
        JSONArray times = new JSONArray();
        long n = 0;
        long z = 0;
        long actual = 0;
        int integral = 0;
        for (JSONObject r : pending) {
            ids.add(r.getIntValue("id"));
            n += r.getLongValue("reward_n");
            z += r.getLongValue("reward_s");
            actual += r.getLongValue("end_time") - r.getLongValue("start_time");
            integral = Math.max(integral, r.getIntValue("integral"));
            JSONObject t = new JSONObject(true);
            t.put("start_time", r.getLongValue("start_time"));
            t.put("end_time", r.getLongValue("end_time"));
            times.add(t);
        }
        // the goal's night that the first session started in (a session starting after midnight
        // belongs to the night before)
        JSONObject first = times.getJSONObject(0);
        ZonedDateTime bed = Instant.ofEpochSecond(first.getLongValue("start_time")).atZone(zone(c));
        LocalDate day = bed.toLocalTime().isBefore(LocalTime.NOON) ? bed.toLocalDate().minusDays(1) : bed.toLocalDate();
        long[] goalNight = night(target, day, zone(c));
        JSONObject timeDict = new JSONObject(true);
        timeDict.put("start_time", first.getLongValue("start_time"));
        timeDict.put("end_time", times.getJSONObject(times.size() - 1).getLongValue("end_time"));
        timeDict.put("target_start", goalNight[0]);
        timeDict.put("target_end", goalNight[1]);
        long offMinutes = (Math.abs(timeDict.getLongValue("start_time") - goalNight[0])
                + Math.abs(timeDict.getLongValue("end_time") - goalNight[1])) / 60;

        JSONObject reward = new JSONObject(true);
        reward.put("reward_list", ids);
        reward.put("reward_n", String.valueOf(n));
        reward.put("reward_s", String.valueOf(z));
        reward.put("uid", c.requireUser().getIntValue("uid"));
        JSONObject attribute = new JSONObject(true);
        attribute.put("productivity", nft == null ? "0" : nft.getString("productivity"));
        attribute.put("comfort_num", nft == null ? "0" : nft.getString("comfort_num"));
        JSONObject goals = new JSONObject(true);
        goals.put("goals", Math.min(actual, goal));
        goals.put("max_goals", goal);
        JSONObject actualSleep = new JSONObject(true);
        actualSleep.put("actual", actual);
        actualSleep.put("goals", goal);
        JSONObject bedtime = new JSONObject(true);
        bedtime.put("completeness", Math.max(0, 100 - offMinutes));
        bedtime.put("max_completeness", 100);
        JSONObject score = new JSONObject(true);
        score.put("integral", integral);
        score.put("max_integral", 100);
        score.put("standard", integral >= 80 ? "Excellent" : integral >= 60 ? "Good" : "Poor");

        JSONObject out = new JSONObject(true);
        out.put("reward", reward);
        out.put("nft_attribute", attribute);
        out.put("increase", String.valueOf(config().getIntValue("slot_bonus_percent") * (sleeping(c).size() - (nft == null ? 0 : 1))));
        out.put("sleep_goals", goals);
        out.put("actual_sleep", actualSleep);
        out.put("time_dict", timeDict);
        out.put("all_time_list", times);
        out.put("bedtime_wake_up", bedtime);
        out.put("sleep_integral", score);
        out.put("today", System.currentTimeMillis() / 1000);
        return out;
    }

    /**
     * Pays the listed rewards in NGT (currency_type 1) or ZZZ (2). Every sleeping NFT wears by
     * home_config.wear_per_claim; if one has less durability left, ret 707 lists them with the
     * cost of repairing them. NFTs sleeping now that did not sleep in the rewarded nights come
     * back as unused_nft_token_id_list.
     */
    private Object receiveReward(Call c) {
        JSONArray ids = c.params.getJSONArray("reward_list");
        List<JSONObject> rewards = new ArrayList<>();
        for (JSONObject r : pending(c)) if (ids != null && ids.contains(r.getIntValue("id"))) rewards.add(r);
        if (rewards.isEmpty()) throw new Fail(2, "no reward to claim");
        int wear = config().getIntValue("wear_per_claim");
        JSONArray worn = new JSONArray();
        int points = 0;
        for (JSONObject nft : sleeping(c)) {
            if (nft.getIntValue("new_durability") < wear) {
                worn.add(nft.getIntValue("token_id"));
                points += missing(nft);
            }
        }
        if (!worn.isEmpty()) {
            JSONArray price = config().getJSONArray("repair_cost");
            JSONObject out = new JSONObject(true);
            out.put("token_id_list", worn);
            out.put("n_amount", price.getLongValue(0) * points);
            out.put("s_amount", price.getLongValue(1) * points);
            throw new Fail(707, JSON.toJSONString(out));
        }
        boolean ngt = c.params.getIntValue("currency_type") == 1;
        JSONArray unused = new JSONArray();
        for (JSONObject nft : sleeping(c)) {
            nft.put("new_durability", nft.getIntValue("new_durability") - wear);
            boolean slept = true;
            for (JSONObject r : rewards) slept &= r.getJSONArray("nft_token_ids").contains(nft.getIntValue("token_id"));
            if (!slept) unused.add(nft.getIntValue("token_id"));
        }
        for (JSONObject r : rewards) {
            pay(c, ngt ? -r.getLongValue("reward_n") : 0, ngt ? 0 : -r.getLongValue("reward_s"));
            r.put("received", true);
        }
        JSONObject out = new JSONObject(true);
        out.put("unused_nft_token_id_list", unused);
        return out;
    }

    /** Pays the evolution cost; with the configured chance the free NFT in use becomes a regular one. */
    private Object giftLevelUp(Call c) {
        JSONObject nft = main(c);
        if (nft == null || nft.getIntValue("source_type") != 2) throw new Fail(2, "no gift NFT in use");
        JSONObject evolution = config().getJSONObject("gift_evolution");
        long n = 0;
        long z = 0;
        for (Object o : evolution.getJSONArray("cost")) {
            JSONArray pair = (JSONArray) o;
            if ("1".equals(pair.getString(0))) n += pair.getLongValue(1);
            if ("2".equals(pair.getString(0))) z += pair.getLongValue(1);
        }
        pay(c, n, z);
        if (s.random.nextInt(100) < evolution.getIntValue("percent")) nft.put("source_type", 0);
        return nft;
    }
}
