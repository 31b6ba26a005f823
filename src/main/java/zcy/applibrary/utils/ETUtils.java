/*
 * Provides InputFilters that drop specific insertions and checks that validate TextView contents,
 * giving feedback through AnimationUtils shakes and MyToast. Under the InputFilter contract,
 * returning an empty string discards the inserted text and returning null accepts it unchanged.
 * Each check reads text through text(). The int overloads resolve a string resource via
 * BaseApp.str. The overloads without a message pass null, and a null or empty message suppresses
 * the toast.
 */
package zcy.applibrary.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.StringRes;

import zcy.applibrary.BaseApp;

public class ETUtils {
    public static InputFilter noSpace() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // contentEquals compares the whole inserted chunk, so only a lone typed space is
                // dropped; pasting "a b" passes untouched.
                if (source.toString().contentEquals(" ")) {
                    return "";
                }
                return null;
            }
        };
    }

    public static InputFilter noEnter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Same whole-chunk rule: a lone newline is dropped, but pasted text containing
                // newlines is kept.
                if (source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        };
    }

    public static InputFilter noStr(String str) {
        return new InputFilter() {
            // Filled by the setStr call chained right after construction; the method parameter of
            // the same name is what it receives.
            private String str;

            public InputFilter setStr(String str) {
                this.str = str;
                return this;
            }

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects only an insertion exactly equal to str, not text that merely contains
                // it.
                return source.toString().contentEquals(str) ? "" : null;
            }
        }.setStr(str);
    }

    public static InputFilter maxLength(final int maxLength) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Counts dest minus the range being replaced. An over-long insertion is
                // dropped whole, not truncated. Example: maxLength 5, dest "abcd": typing "e"
                // gives 5 and is kept, pasting "ef" gives 6 and inserts nothing.
                return source.length() + dest.length() - (dend - dstart) > maxLength ? "" : null;
            }
        };
    }

    public static String text(TextView textView) {
        // A null view yields null, which TextUtils.isEmpty treats as empty, so the checks below
        // fail for a missing view.
        return textView == null ? null : textView.getText().toString();
    }

    public static boolean checkEquals(TextView tv1, TextView tv2) {
        return checkEquals(tv1, tv2, null);
    }

    public static boolean checkEquals(TextView tv1, TextView tv2, @StringRes int strId) {
        return checkEquals(tv1, tv2, BaseApp.str(strId));
    }

    /**
     * An empty field shakes only itself and returns without a toast; the message appears only on a
     * mismatch. Example: "abc" and "" shakes tv2, shows no toast and returns false.
     */
    public static boolean checkEquals(TextView tv1, TextView tv2, String errorStr) {
        String s = ETUtils.text(tv1);
        if (TextUtils.isEmpty(s)) {
            AnimationUtils.shakeAnimation(tv1);
            return false;
        }
        String s2 = ETUtils.text(tv2);

        if (TextUtils.isEmpty(s2)) {
            AnimationUtils.shakeAnimation(tv2);
            return false;
        }

        if (!s.equals(s2)) {
            AnimationUtils.shakeAnimation(tv1);
            AnimationUtils.shakeAnimation(tv2);
            if (!TextUtils.isEmpty(errorStr)) {
                MyToast.makeTextShort(errorStr);
            }
            return false;
        } else {
            return true;
        }
    }

    public static boolean checkDisEquals(TextView tv1, TextView tv2) {
        return checkDisEquals(tv1, tv2, null);
    }

    public static boolean checkDisEquals(TextView tv1, TextView tv2, @StringRes int strId) {
        return checkDisEquals(tv1, tv2, BaseApp.str(strId));
    }

    /**
     * Mirror of checkEquals: passes only when both fields are non-empty and differ; equal text
     * shakes both and shows errorStr.
     */
    public static boolean checkDisEquals(TextView tv1, TextView tv2, String errorStr) {
        String s = ETUtils.text(tv1);
        if (TextUtils.isEmpty(s)) {
            AnimationUtils.shakeAnimation(tv1);
            return false;
        }
        String s2 = ETUtils.text(tv2);

        if (TextUtils.isEmpty(s2)) {
            AnimationUtils.shakeAnimation(tv2);
            return false;
        }

        if (s.equals(s2)) {
            AnimationUtils.shakeAnimation(tv1);
            AnimationUtils.shakeAnimation(tv2);
            if (!TextUtils.isEmpty(errorStr)) {
                MyToast.makeTextShort(errorStr);
            }
            return false;
        } else {
            return true;
        }
    }

    public static boolean check(TextView tv) {
        return check(tv, null);
    }

    public static boolean check(TextView tv, @StringRes int strId) {
        return check(tv, BaseApp.str(strId));
    }

    /**
     * Unlike the comparison checks, this one never shakes; an empty field only triggers the
     * optional toast.
     */
    public static boolean check(TextView tv, String errorStr) {
        String s = ETUtils.text(tv);
        if (TextUtils.isEmpty(s)) {
            if (!TextUtils.isEmpty(errorStr)) {
                MyToast.makeTextShort(errorStr);
            }
            return false;
        }
        return true;
    }

    /**
     * Validity depends entirely on StringUtils.isEmailAddress; failure shows the optional toast
     * without shaking.
     */
    public static boolean checkMail(TextView tv, String errorStr) {
        String s = ETUtils.text(tv);
        if (!StringUtils.isEmailAddress(s)) {
            if (!TextUtils.isEmpty(errorStr)) {
                MyToast.makeTextShort(errorStr);
            }
            return false;
        }
        return true;
    }

    /**
     * Validity depends entirely on StringUtils.isAddressValid; failure shows only the optional
     * toast.
     */
    public static boolean checkErc20Address(TextView tv, String errorStr) {
        String s = ETUtils.text(tv);
        if (!StringUtils.isAddressValid(s)) {
            if (!TextUtils.isEmpty(errorStr)) {
                MyToast.makeTextShort(errorStr);
            }
            return false;
        }
        return true;
    }

}
