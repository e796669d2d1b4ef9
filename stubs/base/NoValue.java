// Stand-in: kotlin.Unit (R8-renamed; kotlin.Unit is final), a single INSTANCE callers return and discard
package base;

public final class NoValue {

    public static final NoValue INSTANCE = new NoValue();
}
