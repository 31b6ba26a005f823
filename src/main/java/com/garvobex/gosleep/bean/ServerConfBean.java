/*
 * Server configuration whose isNewVersion compares the installed version name from MyApp with
 * cur_version, numerically and part by part, and then ORs the result with the server flag.
 */
package com.garvobex.gosleep.bean;

import com.garvobex.gosleep.UI.MyApp;

import java.io.Serializable;
import java.util.List;

import zcy.applibrary.utils.EmptyUtils;

public class ServerConfBean implements Serializable {
    public String cur_version = "";
    public boolean is_new_version = true;

    public List<ChargeSwitchBean> module_review;

    public boolean isNewVersion() {
        String versionName = MyApp.getVersionName();
        // A blank local name becomes "0", which never compares above cur_version, because every
        // part parses to zero or more.
        String curVersion = EmptyUtils.isEmpty(versionName) ? "0" : versionName;
        //本地版本高于服务器版本时为true
        boolean isNeed = compareVersion(curVersion, this.cur_version) > 0;
        //服务器标记为true，或本地版本更高时返回true
        return is_new_version || isNeed;
    }

    /**
     * Missing parts count as zero: "1.2.10" vs "1.2.9" gives 1 at the third part, and "1.2" vs
     * "1.2.0" gives 0.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        int n = Math.max(pa.length, pb.length);
        for (int i = 0; i < n; i++) {
            long x = i < pa.length ? versionPart(pa[i]) : 0;
            long y = i < pb.length ? versionPart(pb[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static long versionPart(String part) {
        // Only the leading digits are kept, so "3-beta" yields 3 and "beta" yields 0; a digit run
        // too long for a long also yields 0.
        String digits = part.trim().replaceAll("^(\\d*).*$", "$1");
        try {
            return digits.isEmpty() ? 0 : Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    @Override
    public String toString() {
        return "ServerConfBean{" +
                "cur_version='" + cur_version + '\'' +
                ", is_new_version=" + is_new_version +
                '}';
    }
}
