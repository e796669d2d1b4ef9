package app.tasks;

import android.content.Context;
import android.location.LocationManager;

/**
 * Holds a context and a location manager together with a cached tracking state.
 */
public final class LocationTracker {

    /**
     * This class never assigns it, so it stays null until code outside this class sets it.
     */
    public static LocationTracker instance;

    public final Context context;
    public final LocationManager locationManager;

    /**
     * Created per tracker; enabled starts false and timestampMillis 0 until written.
     */
    public final TrackingState state = new TrackingState();

    public static final class TrackingState {
        public boolean enabled;
        public long timestampMillis;
    }

    public LocationTracker(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }
}
