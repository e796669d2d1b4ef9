// Stand-in: kotlin.Unit (R8-renamed), INSTANCE under its short name a
package sd;

public final class Unit {

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
