package com.garvobex.gosleep.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import zcy.applibrary.utils.StringUtils;

/**
 * Converts coin amounts between the server's integer units and display units. The server counts in
 * units of 10^-DECIMALS of a coin, e.g. 150000000 is 1.5. Empty or null amounts count as 0.
 */
public class BalanceUtils {

    private static final int DECIMALS = 8;

    public static String serverToBalance(String amount) {
        return toBalance(amount).toPlainString();
    }

    public static String serverToBalance(double amount) {
        return BigDecimal.valueOf(amount).movePointLeft(DECIMALS).toPlainString();
    }

    public static BigDecimal serverToBalance(BigDecimal amount) {
        return amount == null ? BigDecimal.ZERO : amount.movePointLeft(DECIMALS);
    }

    /**
     * Display amount without trailing zeros, so whole amounts read as integers ("3", "2.5").
     */
    public static String serverToBalanceOrint(String amount) {
        BigDecimal balance = toBalance(amount);
        return balance.signum() == 0 ? "0" : balance.stripTrailingZeros().toPlainString();
    }

    /**
     * Display amount with up to 2 decimals; from 1000 on in thousands with a "K", e.g. "12.34K".
     */
    public static String balanceAddK(String amount) {
        BigDecimal balance = toBalance(amount);
        if (balance.compareTo(BigDecimal.valueOf(1000)) >= 0) {
            return StringUtils.format(balance.movePointLeft(3), 0, 2) + "K";
        }
        return StringUtils.format(balance, 0, 2);
    }

    /**
     * Display amount typed by the user to server units; digits beyond the server's precision are
     * dropped.
     */
    public static String balanceToServerString(String balance) {
        if (TextUtils.isEmpty(balance)) return "0";
        return new BigDecimal(balance).movePointRight(DECIMALS).setScale(0, RoundingMode.DOWN).toPlainString();
    }

    private static BigDecimal toBalance(String amount) {
        if (TextUtils.isEmpty(amount)) return BigDecimal.ZERO;
        return new BigDecimal(amount).movePointLeft(DECIMALS);
    }
}
