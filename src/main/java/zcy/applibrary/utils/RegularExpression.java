package zcy.applibrary.utils;

public class RegularExpression {

    /**
     * At least 8 characters with a lower-case and an upper-case letter, a digit and a character
     * that is neither.
     */
    private static final String PASSWORD = "^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[^0-9A-Za-z]).{8,}$";

    public static boolean isPassword(String str) {
        return str != null && str.matches(PASSWORD);
    }
}
