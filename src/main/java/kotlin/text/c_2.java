package kotlin.text;

import java.util.Locale;

/**
 * Each method forwards its arguments unchanged to another class. The private constructor keeps
 * this a static-only holder.
 */
public final class c_2 extends e_2 {
    private c_2() {
    }

    public static int digitToInt(char chr) {
        return e_2.digitToInt(chr);
    }

    public static int checkRadix(int i) {
        return d_2.checkRadix(i);
    }

    public static String lowercase(char chr, Locale locale) {
        return d_2.lowercase(chr, locale);
    }

    public static String titlecase(char chr, Locale locale) {
        return d_2.titlecase(chr, locale);
    }
}
