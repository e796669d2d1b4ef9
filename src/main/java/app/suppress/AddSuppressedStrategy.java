/*
 * Attaches a suppressed exception to another, using Throwable.addSuppressed when the running
 * platform supports it and otherwise deferring to the base SuppressedStrategy. SdkVersion reads
 * the Android SDK level once by reflection. The class therefore still loads on a plain JVM, where
 * the lookup fails and sdkInt stays null.
 */
package app.suppress;

import java.lang.reflect.Field;

import platform.SuppressedStrategy;
import runtime.Intrinsics;

public class AddSuppressedStrategy extends SuppressedStrategy {
    public AddSuppressedStrategy() {
    }

    
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter("cause", cause);
        Intrinsics.checkNotNullParameter("exception", exception);

        Integer sdkInt = SdkVersion.sdkInt;
        // A null sdkInt, meaning not on Android or unreadable, is treated as support, because this
        // code calls addSuppressed directly and so needs a runtime that has it.
        boolean canAddSuppressed = (sdkInt == null || sdkInt.intValue() >= 19) ? true : false; // Android 19 is the first one with addSuppressed
        
        if (canAddSuppressed) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
    
    public static final class SdkVersion {
        public static final Integer sdkInt;
        
        static {
            Integer sdkInt0 = null;
            Integer sdkInt1 = null;
            try {
                Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = buildVersionClass.getField("SDK_INT");
                Object value = sdkIntField.get(null);
                if (value instanceof Integer) {
                    sdkInt0 = (Integer) value;
                }
            } catch (Throwable t) {
                sdkInt0 = null;
            }

            // Zero or negative values become null, which the check above treats as supported.
            if (sdkInt0 != null) {
                boolean isPositive = (sdkInt0.intValue()) > 0 ? true : false;
                if (isPositive) {
                    sdkInt1 = sdkInt0;
                }
            } else {
                sdkInt1 = null;
            }
            sdkInt = sdkInt1;
        }

    }
}
