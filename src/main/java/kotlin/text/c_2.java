/*
 * Static facade that forwards each call unchanged to CharsKt__CharKt or CharsKt__CharJVMKt.
 * Behaviour for invalid digits or radixes is whatever those delegates do, and the private
 * constructor blocks instantiation.
 */
package kotlin.text;

import java.util.Locale;

public final class c_2 {
    private c_2() {
    }

    public static int digitToInt(char chr) {
        return CharsKt__CharKt.digitToInt(chr);
    }

    public static int checkRadix(int i) {
        return CharsKt__CharJVMKt.checkRadix(i);
    }

    public static String lowercase(char chr, Locale locale) {
        return CharsKt__CharJVMKt.lowercase(chr, locale);
    }

    public static String titlecase(char chr, Locale locale) {
        return CharsKt__CharJVMKt.titlecase(chr, locale);
    }
}
