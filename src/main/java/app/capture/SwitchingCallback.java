/*
 * One class that implements many single-method callback interfaces, with the constructor's kind
 * deciding which behaviour apply, handleCompletion and fromBundle take. apply maps a value to a
 * result or throws: a constant, a cursor-emptiness test, or a timeout exception that wraps the
 * given cause. handleCompletion calls either the error or the update path of a player listener.
 * fromBundle rebuilds a track format, live settings, a thumbs rating or a timeline window from
 * keyed bundle entries, using defaults for missing keys. The other methods ignore kind: extractor
 * creation, codec ranking, DRM event forwarding and the no-op handlers.
 */
package app.capture;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import analytics.PlaybackListener;
import arch.Mapper;
import codec.CodecInfo;
import codec.CodecSelector;
import drm.DrmEvents;
import drm.DrmSchemeData;
import eventstore.EventStore;
import extractor.ContainerExtractor;
import extractor.ExtractorFactory;
import kotlinx.coroutines.internal.w_2;
import media.BundleStorable;
import media.MediaEntry;
import media.PlaybackFailure;
import media.PlayerController;
import media.PlayerEvents;
import media.ThumbsRating;
import media.Timeline;
import media.TrackFormat;
import metadata.TrackMetadata;
import stream.StreamExtractor;
import sync.SyncTimeoutException;
import tags.TagDecoder;
import transport.PayloadEncoding;
import transport.ValueTransformer;
import util.BundleSupport;
import util.Checks;
import util.FlagSet;
import util.Listeners;
import util.Platform;
import util.Receiver;
import video.ColorSpec;

/**
 * Shared implementation of several single-method callbacks; {@code kind} selects which
 * behaviour a method takes where more than one is possible.
 */
public final class SwitchingCallback implements Mapper, SessionTasks.Task.ErrorHandler, ValueTransformer,
        EventStore.Operation, Listeners.Event, BundleStorable.Factory, Listeners.FinishedEvent, Receiver,
        ExtractorFactory, TagDecoder.FramePredicate, CodecSelector.ScoreProvider {
    /**
     * Fixed at construction and read only by the three switching methods; any value not named in a
     * switch falls to that method's default branch, so kind 13 in apply treats its argument as a
     * Cursor.
     */
    public final int kind;

    /**
     * The id is stored as given, with no range check.
     */
    public SwitchingCallback(int methodId) {
        this.kind = methodId;
    }

    // Matches the frame ids COMM and MLLT; with major version 2 only the first three characters count.
    @Override
    public final boolean matchesSignature(int mismatchTag, int op, int left, int pos, int ip) {
        return op == 67 && left == 79 && pos == 77 && (ip == 77 || mismatchTag == 2)
                || op == 77 && left == 76 && pos == 76 && (ip == 84 || mismatchTag == 2);
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts the argument to Void and always answers TRUE, whatever the input.
                Void unused = (Void) o;
                return Boolean.TRUE;
            case 4:
                // Kind 4 casts to List, reads a static field and returns null.
                List list = (List) o;
                androidx.camera.core.h_2.e_2 captureDefaults = androidx.camera.core.h_2.B;
                return null;
            case 8: {
                Throwable th = (Throwable) o;
                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                // Kinds 8 and 9 never return: the incoming throwable becomes the cause of a
                // SyncTimeoutException, and only the message differs (opening the db versus
                // acquiring the lock).
                throw new SyncTimeoutException("Timed out while trying to open db.", th);
            }
            case 9: {
                Throwable th2 = (Throwable) o;
                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                throw new SyncTimeoutException("Timed out while trying to acquire the lock.", th2);
            }
            default: {
                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                // Default kinds answer whether the cursor has at least one row, so an empty query
                // result gives false.
                return ((Cursor) o).getCount() > 0;
            }
        }
    }

    @Override
    public final void accept(Object o) {
        // Every instance, whatever its kind, forwards straight to the listener's onEvent.
        DrmEvents.Listener listener = (DrmEvents.Listener) o;
        listener.onEvent();
    }

    @Override
    public final void handleCompletion(Object o) {
        switch (this.kind) {
            case 11:
                PlayerEvents.Listener listener = (PlayerEvents.Listener) o;
                int n = PlayerController.RELEASE_TIMEOUT_MS;
                w_2 function = new w_2(1);
                // Kind 11 reports a PlaybackFailure built from fixed arguments through onError and
                // does not call onUpdate.
                listener.onError(new PlaybackFailure(2, function, 1003));
                return;
            default:
                ((PlayerEvents.Listener) o).onUpdate();
                return;
        }
    }

    @Override
    public final void ignoreError(Exception e) {
    }

    @Override
    public final void onIterationFinished(Object o, FlagSet flags) {
        // Only the cast runs, so a non-PlaybackListener argument throws ClassCastException and
        // nothing else happens.
        PlaybackListener listener = (PlaybackListener) o;
    }

    @Override
    public final ContainerExtractor[] getExtractorsForUri(Uri uri, Map map) {
        // The uri and map are not consulted; the result is the same as createExtractors.
        return createExtractors();
    }

    /**
     * Each call allocates a new one-element array and a new StreamExtractor, so callers never
     * share extractor instances.
     */
    public final ContainerExtractor[] createExtractors() {
        return new ContainerExtractor[]{new StreamExtractor()};
    }

    @Override
    public final int codecPriority(Object obj) {
        CodecInfo info = (CodecInfo) obj;
        Pattern pattern = CodecSelector.PROFILE_PATTERN;
        String str2 = info.name;
        // Names with either of these two prefixes rank highest at 1; the one raw audio decoder
        // name below ranks -1 only before SDK 26 and 0 from SDK 26 on, like all other names; on
        // SDK 25 it gives -1.
        if (str2.startsWith("OMX.google") || str2.startsWith("c2.android")) {
            return 1;
        } else {
            return (Platform.SDK_INT < 26 && str2.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
        }
    }

    @Override
    public final BundleStorable fromBundle(Bundle bundle) {
        switch (this.kind) {
            // Kind 16 aside, each field is read under keyForField(n), and absent keys fall back to
            // the value in TrackFormat.DEFAULT.
            case 13:
                TrackFormat initialDefault = TrackFormat.DEFAULT;
                TrackFormat.Builder builder = new TrackFormat.Builder();
                if (bundle != null) {
                    ClassLoader classLoader = BundleSupport.class.getClassLoader();
                    int i = Platform.SDK_INT;
                    // The class loader is set before any getParcelable call so that TrackMetadata
                    // and DrmSchemeData entries can be unmarshalled.
                    bundle.setClassLoader(classLoader);
                }
                String stringExtra = bundle.getString(TrackFormat.keyForField(0));
                TrackFormat defaultValue = TrackFormat.DEFAULT;
                String str = defaultValue.id;
                // One-argument getString returns null for a missing key, hence the explicit
                // fallback; label, language and codecs follow the same pattern.
                if (stringExtra == null) {
                    stringExtra = str;
                }
                builder.id = stringExtra;
                String stringExtra2 = bundle.getString(TrackFormat.keyForField(1));
                String str2 = defaultValue.label;
                if (stringExtra2 == null) {
                    stringExtra2 = str2;
                }
                builder.label = stringExtra2;
                String stringExtra3 = bundle.getString(TrackFormat.keyForField(2));
                String str3 = defaultValue.language;
                if (stringExtra3 == null) {
                    stringExtra3 = str3;
                }
                builder.language = stringExtra3;
                // Two-argument getInt returns the given default when the key is absent.
                builder.selectionFlags = bundle.getInt(TrackFormat.keyForField(3), defaultValue.selectionFlags);
                builder.roleFlags = bundle.getInt(TrackFormat.keyForField(4), defaultValue.roleFlags);
                builder.averageBitrate = bundle.getInt(TrackFormat.keyForField(5), defaultValue.averageBitrate);
                builder.peakBitrate = bundle.getInt(TrackFormat.keyForField(6), defaultValue.peakBitrate);
                String stringExtra4 = bundle.getString(TrackFormat.keyForField(7));
                String str4 = defaultValue.codecs;
                if (stringExtra4 == null) {
                    stringExtra4 = str4;
                }
                builder.codecs = stringExtra4;
                TrackFormat.Builder target = builder;
                // A missing metadata parcelable falls back to the default's metadata.
                TrackMetadata parcelableExtra = (TrackMetadata) bundle.getParcelable(TrackFormat.keyForField(8));
                TrackMetadata metadata = defaultValue.metadata;
                if (parcelableExtra == null) {
                    parcelableExtra = metadata;
                }
                target.metadata = parcelableExtra;
                builder.containerMimeType = bundle.getString(TrackFormat.keyForField(9), defaultValue.containerMimeType);
                builder.sampleMimeType = bundle.getString(TrackFormat.keyForField(10), defaultValue.sampleMimeType);
                builder.maxInputSize = bundle.getInt(TrackFormat.keyForField(11), defaultValue.maxInputSize);
                // Initialization data comes from consecutive indexed keys starting at 0, and
                // reading stops at the first missing index; entries at 0 and 1 with none at 2 give
                // a two-element list, and any entry after a gap is ignored.
                ArrayList arrayList = new ArrayList();
                int i2 = 0;
                while (true) {
                    byte[] byteArrayExtra = bundle.getByteArray(TrackFormat.keyForInitializationData(i2));
                    if (byteArrayExtra == null) {
                        builder.initializationData = arrayList;
                        // Unlike most fields, drmData, and projectionData below, have no default
                        // fallback and stay null when absent.
                        builder.drmData = (DrmSchemeData) bundle.getParcelable(TrackFormat.keyForField(13));
                        builder.subsampleOffsetUs = bundle.getLong(TrackFormat.keyForField(14), defaultValue.subsampleOffsetUs);
                        builder.width = bundle.getInt(TrackFormat.keyForField(15), defaultValue.width);
                        builder.height = bundle.getInt(TrackFormat.keyForField(16), defaultValue.height);
                        builder.frameRate = bundle.getFloat(TrackFormat.keyForField(17), defaultValue.frameRate);
                        builder.rotationDegrees = bundle.getInt(TrackFormat.keyForField(18), defaultValue.rotationDegrees);
                        builder.pixelWidthHeightRatio = bundle.getFloat(TrackFormat.keyForField(19), defaultValue.pixelWidthHeightRatio);
                        builder.projectionData = bundle.getByteArray(TrackFormat.keyForField(20));
                        builder.stereoMode = bundle.getInt(TrackFormat.keyForField(21), defaultValue.stereoMode);
                        Bundle bundle2 = bundle.getBundle(TrackFormat.keyForField(22));
                        if (bundle2 != null) {
                            // colorSpec is decoded through ColorSpec.FACTORY only when the nested
                            // bundle exists; otherwise the builder keeps its own value.
                            target.colorSpec = (ColorSpec) ColorSpec.FACTORY.fromBundle(bundle2);
                        }
                        builder.channelCount = bundle.getInt(TrackFormat.keyForField(23), defaultValue.channelCount);
                        builder.sampleRate = bundle.getInt(TrackFormat.keyForField(24), defaultValue.sampleRate);
                        builder.pcmEncoding = bundle.getInt(TrackFormat.keyForField(25), defaultValue.pcmEncoding);
                        builder.encoderDelay = bundle.getInt(TrackFormat.keyForField(26), defaultValue.encoderDelay);
                        builder.encoderPadding = bundle.getInt(TrackFormat.keyForField(27), defaultValue.encoderPadding);
                        builder.accessibilityChannel = bundle.getInt(TrackFormat.keyForField(28), defaultValue.accessibilityChannel);
                        builder.cryptoType = bundle.getInt(TrackFormat.keyForField(29), defaultValue.cryptoType);
                        // The loop exits only through this return, once every remaining field has
                        // been copied into the builder.
                        return new TrackFormat(target);
                    }
                    arrayList.add(byteArrayExtra);
                    i2++;
                }
            case 14:
                // Kind 14 reads five values; a missing long defaults to -9223372036854775807
                // (Long.MIN_VALUE + 1) and a missing float to -Float.MAX_VALUE.
                return new MediaEntry.LiveSettings(bundle.getLong(MediaEntry.LiveSettings.keyForField(0), -9223372036854775807L), bundle.getLong(MediaEntry.LiveSettings.keyForField(1), -9223372036854775807L),
                        bundle.getLong(MediaEntry.LiveSettings.keyForField(2), -9223372036854775807L), bundle.getFloat(MediaEntry.LiveSettings.keyForField(3), -3.4028235E38f),
                        bundle.getFloat(MediaEntry.LiveSettings.keyForField(4), -3.4028235E38f));
            case 16:
                // The stored type must equal 3; a missing key yields -1 and fails the check before
                // anything is built.
                Checks.checkArgument(bundle.getInt(ThumbsRating.keyForField(0), -1) == 3);
                boolean useZoomRatio = bundle.getBoolean(ThumbsRating.keyForField(1), false);
                // When the flag under key 1 is true, the rating carries the boolean from key 2;
                // otherwise the no-argument constructor is used.
                if (useZoomRatio) {
                    return new ThumbsRating(bundle.getBoolean(ThumbsRating.keyForField(2), false));
                }
                return new ThumbsRating();
            default:
                Timeline.Window cVar;
                boolean hasGapBefore;
                int startTimeUnixNano;
                // Default kinds rebuild a Timeline.Window; nested bundles at keys 1 and 7 are
                // decoded through their factories and become null when absent.
                Bundle bundle2 = bundle.getBundle(Timeline.Window.keyForField(1));
                MediaEntry positionInfo = bundle2 != null ? (MediaEntry) MediaEntry.FACTORY.fromBundle(bundle2) : null;
                long elapsedRealtimeUnixNano = bundle.getLong(Timeline.Window.keyForField(2), -9223372036854775807L);
                long currentTimeUnixNano = bundle.getLong(Timeline.Window.keyForField(3), -9223372036854775807L);
                long totalBufferedDurationMs = bundle.getLong(Timeline.Window.keyForField(4), -9223372036854775807L);
                boolean isPlaying = bundle.getBoolean(Timeline.Window.keyForField(5), false);
                boolean isLoading = bundle.getBoolean(Timeline.Window.keyForField(6), false);
                Bundle bundle3 = bundle.getBundle(Timeline.Window.keyForField(7));
                MediaEntry.LiveSettings nextPositionInfo = bundle3 != null ? (MediaEntry.LiveSettings) MediaEntry.LiveSettings.FACTORY.fromBundle(bundle3) : null;
                hasGapBefore = bundle.getBoolean(Timeline.Window.keyForField(8), false);
                // This field and those at keys 11 to 13 default to 0, while the time fields
                // default to -9223372036854775807.
                long peakRateBytesPerSecond = bundle.getLong(Timeline.Window.keyForField(9), 0);
                long currentIps = bundle.getLong(Timeline.Window.keyForField(10), -9223372036854775807L);
                int customMetricsJson = bundle.getInt(Timeline.Window.keyForField(11), 0);
                startTimeUnixNano = bundle.getInt(Timeline.Window.keyForField(12), 0);
                long b1 = bundle.getLong(Timeline.Window.keyForField(13), 0);
                cVar = new Timeline.Window();
                // Key 0 is never read: the uid is always DEFAULT_UID and the third argument is
                // always null.
                cVar.set(Timeline.Window.DEFAULT_UID, positionInfo, null, elapsedRealtimeUnixNano, currentTimeUnixNano, totalBufferedDurationMs, isPlaying, isLoading, nextPositionInfo, peakRateBytesPerSecond, currentIps, customMetricsJson, startTimeUnixNano, b1);
                // The key 8 value is stored as isPlaceholder only after set has run.
                cVar.isPlaceholder = hasGapBefore;
                return cVar;
        }
    }
}
