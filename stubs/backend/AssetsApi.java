// Stand-in for the game's backend (see BackendStandIn): the wallet (balances, balance records,
// withdrawals of coins and NFTs) and the user's own profile (user info, nickname, gender, preset
// avatar, login password).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Fail;

class AssetsApi {

    /** User fields that stay on the server. */
    private static final String[] PRIVATE = {"password", "code", "facebook_openid", "google_id",
            "prev_token", "prev_access_01", "prev_access_02"};

    private BackendStandIn s;

    void register(BackendStandIn s) {
        this.s = s;
        s.on("/user_api/get_user_info", c -> bean(c.requireUser()));
        s.on("/user_api/modify_user_info", this::modifyUserInfo);
        s.on("/user_api/modify_passwd_code", this::modifyPasswdCode);
        s.on("/user_api/modify_passwd", this::modifyPasswd);
        s.on("/wallet_api/get_new_balance_record", this::balanceRecords);
        s.on("/wallet_api/nft_list", c -> {
            JSONObject out = new JSONObject(true);
            out.put("nft_list", own("nfts", c));
            return out;
        });
        // NGT and ZZZ have their own paths; ETH (main chain eth, deputy chain arbitrum) and BNB share one
        s.on("/pay_api/user_n_withdraw", c -> withdraw(c, "ntoken", "n_token"));
        s.on("/pay_api/user_s_withdraw", c -> withdraw(c, "stoken", "s_token"));
        s.on("/pay_api/eth_withdraw", c -> {
            String chain = c.params.getString("chain");
            if ("bnb".equalsIgnoreCase(chain)) return withdraw(c, "bnb", "bnb");
            if ("eth".equalsIgnoreCase(chain)) return withdraw(c, "mainNetCoin", "mainetcoin");
            if ("arbitrum".equalsIgnoreCase(chain)) return withdraw(c, "deputy_chain_coin", "deputy_chain_coin");
            throw new Fail(1, "unknown chain");
        });
        s.on("/pay_api/multi_nft_withdraw", this::nftWithdraw);
    }

    /** The UserBean the app reads: the user without its server-only fields. */
    private static JSONObject bean(JSONObject user) {
        JSONObject bean = new JSONObject(true);
        bean.putAll(user);
        for (String key : PRIVATE) bean.remove(key);
        return bean;
    }

    private JSONArray own(String key, Call c) {
        int uid = c.requireUser().getIntValue("uid");
        JSONArray mine = new JSONArray();
        for (Object o : s.list(key)) {
            if (((JSONObject) o).getIntValue("uid") == uid) mine.add(o);
        }
        return mine;
    }

    private Object modifyUserInfo(Call c) {
        JSONObject user = c.requireUser();
        if (c.params.containsKey("nick")) {
            String nick = c.params.getString("nick");
            if (nick == null || nick.trim().isEmpty()) throw new Fail(1, "nickname required");
            user.put("nick", nick);
        }
        if (c.params.containsKey("gender")) {
            int gender = c.params.getIntValue("gender");
            if (gender < 0 || gender > 2) throw new Fail(1, "invalid gender");
            user.put("gender", gender);
        }
        if (c.params.containsKey("default_avatar")) {
            int head = c.params.getIntValue("default_avatar");
            if (head < 1 || head > 9) throw new Fail(1, "invalid avatar");
            user.put("avatar", String.valueOf(head));
        }
        return bean(user);
    }

    private Object modifyPasswdCode(Call c) {
        JSONObject user = c.requireUser();
        String email = c.params.getString("email");
        if (email == null || !email.equals(user.getString("email"))) throw new Fail(1, "not the account's email");
        String code = user.getString("code");
        if (code == null || code.isEmpty()) code = String.format("%06d", s.random.nextInt(1000000));
        s.emailCodes.put(email, code);
        return "";
    }

    private Object modifyPasswd(Call c) {
        JSONObject user = c.requireUser();
        String email = c.params.getString("email");
        String code = c.params.getString("code");
        String passwd = c.params.getString("passwd");
        if (email == null || !email.equals(user.getString("email"))) throw new Fail(1, "not the account's email");
        if (code == null || !code.equals(s.emailCodes.get(email))) throw new Fail(1, "wrong verification code");
        if (passwd == null || passwd.length() < 8) throw new Fail(1, "password too short");
        s.emailCodes.remove(email);
        user.put("password", passwd);
        return "";
    }

    /** The caller's records, newest first (as stored), one 0-based page. */
    private Object balanceRecords(Call c) {
        JSONArray mine = own("balance_records", c);
        int size = Math.max(1, c.params.getIntValue("page_size"));
        int from = Math.max(0, c.params.getIntValue("page_no")) * size;
        JSONArray page = new JSONArray();
        for (int i = from; i < mine.size() && i < from + size; i++) page.add(mine.get(i));
        JSONObject out = new JSONObject(true);
        out.put("record_list", page);
        out.put("all_count", mine.size());
        return out;
    }

    /** Takes amount (server units) off the user's field and adds a record with recordKey negative. */
    private Object withdraw(Call c, String field, String recordKey) {
        JSONObject user = c.requireUser();
        checkAddress(c.params.getString("to"));
        BigInteger amount;
        try {
            amount = new BigInteger(c.params.getString("amount"));
        } catch (RuntimeException e) {
            throw new Fail(1, "invalid amount");
        }
        String held = BackendStandIn.str(user, field);
        BigInteger balance = new BigInteger(held.isEmpty() ? "0" : held);
        if (amount.signum() <= 0) throw new Fail(1, "invalid amount");
        if (balance.compareTo(amount) < 0) throw new Fail(1, "insufficient balance");
        user.put(field, balance.subtract(amount).toString());
        JSONObject coins = new JSONObject(true);
        for (String key : new String[]{"bnb", "mainetcoin", "n_token", "s_token", "deputy_chain_coin"}) {
            coins.put(key, key.equals(recordKey) ? amount.negate().toString() : "0");
        }
        addRecord(user, "Withdraw", coins);
        return "";
    }

    private Object nftWithdraw(Call c) {
        JSONObject user = c.requireUser();
        checkAddress(c.params.getString("to"));
        JSONArray ids = c.params.getJSONArray("db_id_list");
        if (ids == null || ids.isEmpty()) throw new Fail(1, "no NFT chosen");
        JSONArray mine = own("nfts", c);
        for (Object id : ids) {
            JSONObject nft = null;
            for (Object o : mine) {
                if (((JSONObject) o).getIntValue("db_id") == ((Number) id).intValue()) nft = (JSONObject) o;
            }
            if (nft == null) throw new Fail(1, "not your NFT");
            int state = nft.getIntValue("state");
            int source = nft.getIntValue("source_type");
            if (source == 2 || source == 3) throw new Fail(1, "gifted NFTs cannot be withdrawn");
            if (state == 20 || state == 80 || state == 90) throw new Fail(1, "the NFT is in use");
        }
        for (Iterator<Object> it = s.list("nfts").iterator(); it.hasNext(); ) {
            JSONObject nft = (JSONObject) it.next();
            if (nft.getIntValue("uid") == user.getIntValue("uid") && ids.contains(nft.getIntValue("db_id"))) it.remove();
        }
        user.put("nft_sleep_count", String.valueOf(Math.max(0, user.getIntValue("nft_sleep_count") - ids.size())));
        return "";
    }

    private static void checkAddress(String to) {
        if (to == null || !to.matches("^0[xX][0-9a-fA-F]{40}$")) throw new Fail(1, "invalid address");
    }

    private void addRecord(JSONObject user, String title, JSONObject amount) {
        JSONObject record = new JSONObject(true);
        record.put("uid", user.getIntValue("uid"));
        int id = 9000;
        for (Object o : s.list("balance_records")) id = Math.max(id, ((JSONObject) o).getIntValue("record_id"));
        record.put("record_id", String.valueOf(id + 1));
        record.put("source", 3);
        record.put("source_uid", 0);
        record.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        record.put("title", title);
        record.put("amount", amount);
        s.list("balance_records").add(0, record);
    }
}
