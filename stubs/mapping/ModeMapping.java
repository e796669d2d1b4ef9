// Stand-in: R8 WhenMappings for kotlin.LazyThreadSafetyMode (the mode arrives unboxed: ordinal + 1)
package mapping;

public class ModeMapping {

    public static int ordinalFor(int unboxedMode) {
        return unboxedMode - 1;
    }
}
