package app.dispatch;

import app.dispatch.base.Dispatcher;
import app.dispatch.base.LegacyDispatcher;
import app.dispatch.modern.ModernDispatcher;
import app.suppress.AddSuppressedStrategy;

/**
 * Picks the dispatcher implementation from the Android SDK level found at class-load time.
 */
public class SdkAwareFactory extends AddSuppressedStrategy {

    /**
     * Reads Build.VERSION.SDK_INT by reflection; a missing, non-integer or non-positive value is kept as null.
     */
    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer value;
            try {
                // Throwable is caught so this class still loads where android.os.Build is absent;
                // sdkInt then stays null.
                Object raw = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                value = raw instanceof Integer ? (Integer) raw : null;
            } catch (Throwable ignored) {
                value = null;
            }
            sdkInt = value != null && value > 0 ? value : null;
        }
    }

    @Override
    public final Dispatcher createDispatcher() {
        Integer sdkInt = SdkVersion.sdkInt;
        // Only a known level below 34 selects the legacy dispatcher: 33 gives LegacyDispatcher, 34
        // gives ModernDispatcher.
        boolean modernUnsupported = sdkInt != null && sdkInt < 34;

        // An unknown SDK level is treated as supporting the modern dispatcher
        final Dispatcher selected;
        if (modernUnsupported) {
            selected = new LegacyDispatcher();
        } else {
            selected = new ModernDispatcher();
        }
        return selected;
    }
}
