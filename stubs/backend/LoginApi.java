// Stand-in for the game's backend (see BackendStandIn): login, logout, invitations (binding an
// inviter, the invitation stats and rewards) and the requests of the app's start-up (configs, version check, sleep records, registration gift).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Fail;

class LoginApi {

    /** User fields that stay on the server. */
    private static final String[] PRIVATE = {"password", "code", "facebook_openid", "google_id",
            "prev_token", "prev_access_01", "prev_access_02"};

    /** The ret of a refusal: the app toasts msg for any ret but 0, 1, 5, 707 and 989 (HttpSimpleCallback). */
    private static final int REFUSED = 2;

    private BackendStandIn s;

    void register(BackendStandIn s) {
        this.s = s;
        s.on("/login_api/email_reg_code", this::emailRegCode);
        s.on("/login_api/email_login", this::emailLogin);
        s.on("/login_api/facebook_login", c -> session(findOrCreate("facebook_openid",
                empty(c.params.getString("openid")) ? c.params.getString("access_token") : c.params.getString("openid"))));
        s.on("/login_api/google_login", c -> session(findOrCreate("google_id", googleSubject(c.params.getString("access_token")))));
        s.on("/login_api/token_login", this::tokenLogin);
        s.on("/login_api/user_logout", c -> {
            c.requireUser().put("token", "");
            return "";
        });
        s.on("/invite_api/bind_invite_code", this::bindInviteCode);
        s.on("/invite_api/invite_info", this::inviteInfo);
        s.on("/invite_api/receive_invite_reward", this::receiveInviteReward);

        config("/wallet_api/cloud_wallet_config", "cloud_wallet_config");
        config("/sleep_nft/config_info", "config_info");
        config("/sleep_nft/nft_level_function", "nft_level_function");
        config("/nft_market_api/config", "nft_market_config");
        config("/nft_module_market_api/config", "nft_module_market_config");
        config("/sleep_rank_api/rank_config", "rank_config");
        config("/app_version_update_api/app_update", "app_update");
        config("/system_api/get_server_conf", "server_conf");
        s.on("/sleep_rank_api/get_last_season", c -> own("last_season", c));
        s.on("/sleep_nft/sleep_raw_data", c -> {
            JSONArray records = new JSONArray();
            for (Object o : own("sleep_records", c)) {
                if (((JSONObject) o).getIntValue("db_id") > c.params.getIntValue("db_id")) records.add(o);
            }
            return records;
        });
        // the registration gift asks with source 106; the other filters belong to the NFT screens
        s.on("/sleep_nft/nft_list", c -> {
            JSONArray nfts = new JSONArray();
            for (Object o : own("nfts", c)) {
                if (!c.params.containsKey("source")
                        || ((JSONObject) o).getIntValue("source") == c.params.getIntValue("source")) nfts.add(o);
            }
            JSONObject out = new JSONObject(true);
            out.put("nft_list", nfts);
            return out;
        });

        // reports whose replies the app ignores
        s.on("/user_behavior_api/add_info", c -> "");
        s.on("/sleep_info_record_api/client_record_info", c -> "");
        s.on("/sleep_info_record_api/share_statistic", c -> "");
    }

    private void config(String path, String key) {
        s.on(path, c -> s.data().get(key));
    }

    /** The caller's entries (field uid) of a collection. */
    private JSONArray own(String key, Call c) {
        int uid = c.requireUser().getIntValue("uid");
        JSONArray mine = new JSONArray();
        for (Object o : s.list(key)) {
            if (((JSONObject) o).getIntValue("uid") == uid) mine.add(o);
        }
        return mine;
    }

    private Object emailRegCode(Call c) {
        String email = c.params.getString("email");
        if (empty(email)) throw new Fail(REFUSED, "email required");
        JSONObject user = s.userBy("email", email);
        String code = user != null && !empty(user.getString("code"))
                ? user.getString("code") : String.format("%06d", s.random.nextInt(1000000));
        s.emailCodes.put(email, code);
        return "";
    }

    private Object emailLogin(Call c) {
        String email = c.params.getString("email");
        String code = c.params.getString("code");
        String password = c.params.getString("password");
        if (empty(email)) throw new Fail(REFUSED, "email required");
        JSONObject user = s.userBy("email", email);
        if (!empty(code)) {
            boolean fixed = user != null && code.equals(user.getString("code"));
            if (!fixed && !code.equals(s.emailCodes.get(email))) throw new Fail(REFUSED, "wrong verification code");
            s.emailCodes.remove(email);
            if (user == null) user = newUser("email", email);
        } else if (!empty(password)) {
            if (user == null || !password.equals(user.getString("password"))) throw new Fail(REFUSED, "wrong email or password");
        } else {
            throw new Fail(REFUSED, "verification code or password required");
        }
        return session(user);
    }

    private Object tokenLogin(Call c) {
        String token = c.params.getString("access_token");
        JSONObject user = s.userBy("token", token);
        if (user == null || s.isExpired(token)) throw new Fail(REFUSED, "invalid token");
        return session(user);
    }

    private Object bindInviteCode(Call c) {
        JSONObject user = c.requireUser();
        String code = c.params.getString("inviter_code");
        if (!empty(user.getString("inviter_code"))) throw new Fail(REFUSED, "an inviter is already bound");
        JSONObject inviter = s.userBy("invitation_code", code);
        if (inviter == null || inviter == user) throw new Fail(REFUSED, "invalid invitation code");
        user.put("inviter_code", code);
        user.put("is_register", 0);
        return "";
    }

    /** The stats of the users that name the caller as inviter, and the caller's unclaimed invitation rewards. */
    private Object inviteInfo(Call c) {
        JSONObject user = c.requireUser();
        int all = 0, rewarded = 0, withNft = 0;
        for (Object o : s.list("users")) {
            JSONObject invitee = (JSONObject) o;
            if (!user.getString("invitation_code").equals(invitee.getString("inviter_code"))) continue;
            all++;
            if (owns("sleep_records", invitee)) rewarded++;
            if (owns("nfts", invitee)) withNft++;
        }
        JSONObject reward = invites(user);
        JSONObject out = new JSONObject(true);
        out.put("self_code", user.getString("invitation_code"));
        out.put("invitee_code", user.getString("inviter_code"));
        out.put("subordinate_count", String.valueOf(all));
        out.put("reward_subordinate_count", String.valueOf(rewarded));
        out.put("nft_subordinate_count", String.valueOf(withNft));
        out.put("invite_reward_role", reward.getIntValue("invite_reward_role"));
        out.put("remain_reward", reward.getJSONArray("remain_reward"));
        return out;
    }

    /** Moves the caller's unclaimed invitation rewards (asset_type 1 NGT, 2 ZZZ) into its balances. */
    private Object receiveInviteReward(Call c) {
        JSONObject user = c.requireUser();
        for (Object o : invites(user).getJSONArray("remain_reward")) {
            JSONObject reward = (JSONObject) o;
            String balance = reward.getIntValue("asset_type") == 1 ? "ntoken" : "stoken";
            user.put(balance, String.valueOf(user.getLongValue(balance) + reward.getLongValue("asset_num")));
            reward.put("asset_num", "0");
        }
        return "";
    }

    /** The user's entry of "invites" (invite_reward_role, remain_reward), added empty if it has none. */
    private JSONObject invites(JSONObject user) {
        for (Object o : s.list("invites")) {
            if (((JSONObject) o).getIntValue("uid") == user.getIntValue("uid")) return (JSONObject) o;
        }
        JSONObject entry = new JSONObject(true);
        entry.put("uid", user.getIntValue("uid"));
        entry.put("invite_reward_role", 0);
        entry.put("remain_reward", new JSONArray());
        s.list("invites").add(entry);
        return entry;
    }

    private boolean owns(String key, JSONObject user) {
        for (Object o : s.list(key)) {
            if (((JSONObject) o).getIntValue("uid") == user.getIntValue("uid")) return true;
        }
        return false;
    }

    private JSONObject findOrCreate(String field, String id) {
        if (empty(id)) throw new Fail(REFUSED, "access_token required");
        JSONObject user = s.userBy(field, id);
        return user != null ? user : newUser(field, id);
    }

    /** A new user from the data file's new_user defaults, with its sleep goal, ZZZ output and registration gift;
     *  is_register 1 until an inviter is bound. */
    private JSONObject newUser(String field, String id) {
        JSONObject user = BackendStandIn.copy(s.data().getJSONObject("new_user"));
        int uid = 1000;
        for (Object o : s.list("users")) uid = Math.max(uid, ((JSONObject) o).getIntValue("uid"));
        uid++;
        user.put("uid", uid);
        user.put(field, id);
        if (empty(user.getString("nick"))) user.put("nick", "user" + uid);
        String invitation;
        do {
            invitation = s.randomHex(6).toUpperCase();
        } while (s.userBy("invitation_code", invitation) != null);
        user.put("invitation_code", invitation);
        user.put("is_register", 1);
        s.list("users").add(user);
        // its sleep goal and ZZZ output, from the data file's new_user_entries
        JSONObject entries = s.data().getJSONObject("new_user_entries");
        for (String key : entries.keySet()) {
            JSONObject entry = BackendStandIn.copy(entries.getJSONObject(key));
            entry.put("uid", uid);
            s.list(key).add(entry);
        }
        // the gift (source 106) is a copy of the first one in the data, with the next ids
        JSONObject gift = null;
        int last = 0;
        for (String key : new String[]{"nfts", "modules"}) {
            for (Object o : s.list(key)) {
                JSONObject e = (JSONObject) o;
                last = Math.max(last, Math.max(e.getIntValue("db_id"), e.getIntValue("token_id")));
                if (gift == null && e.getIntValue("source") == 106) gift = BackendStandIn.copy(e);
            }
        }
        gift.put("uid", uid);
        gift.put("db_id", last + 1);
        gift.put("token_id", String.valueOf(last + 1));
        s.list("nfts").add(gift);
        return user;
    }

    /** Gives the user a token and keys if it has none (or an expired token); returns the UserBean the app reads. */
    private JSONObject session(JSONObject user) {
        if (empty(user.getString("token")) || s.isExpired(user.getString("token"))) user.put("token", s.randomHex(32));
        if (empty(user.getString("access_01"))) user.put("access_01", s.randomHex(16));
        if (empty(user.getString("access_02"))) user.put("access_02", s.randomHex(16));
        JSONObject bean = new JSONObject(true);
        bean.putAll(user);
        for (String key : PRIVATE) bean.remove(key);
        bean.put("server_list", s.wsUrl());
        return bean;
    }

    /**
     * The Google account an ID token (a JWT) names: its payload's "sub" (the signature is not checked);
     * a token that is no JWT stands for itself.
     */
    private static String googleSubject(String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length != 3) return idToken;
        try {
            String sub = JSON.parseObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
                    .getString("sub");
            return empty(sub) ? idToken : sub;
        } catch (RuntimeException e) {
            return idToken;
        }
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
