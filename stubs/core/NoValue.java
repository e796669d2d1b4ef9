// Stand-in: kotlin.Unit (R8-renamed copy), same pattern as base.NoValue
package core;

public final class NoValue {

    public static final NoValue INSTANCE = new NoValue();
}
