// Stand-in: kotlin.text.StringsKt (R8-renamed), endsWith / startsWith under their short names
package je;

import kotlin.text.StringsKt;

public class f_2 {

    public static boolean w0(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean A0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
