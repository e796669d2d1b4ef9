// Stand-in: kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS (R8 name), the same class as platform.SuppressedStrategy
package suppression;

public class SuppressionStrategy extends platform.SuppressedStrategy {

    public static SuppressionStrategy instance = new SuppressionStrategy();
}
