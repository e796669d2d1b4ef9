// Stand-in: kotlin.text.StringsKt (R8-renamed), String.trim() under its short name v0
package je;

import kotlin.text.StringsKt;

public class b_2 {

    public static String v0(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }
}
