/*
 * Runs one of many deferred operations, chosen by an integer type code, using target as the
 * receiver and argument as the payload, each cast to the classes the chosen case expects.
 * Instances come from the three-argument constructor with an explicit code, or from the
 * runnable-and-handler constructor, which fixes code 23. The cases forward camera session and
 * device events, release surfaces and textures, unregister listeners, deliver font and media
 * results, collect performance samples, provide a one-shot value and set up the camera screen. Any
 * code without its own case, including 10, falls to the default branch, which sets up the camera
 * activity.
 */
package app.tasks;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.view.Surface;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import dorverel.facescanner.timewarpfilter.databinding.ActivityCameraBinding;

import camera.CameraControls;
import camera.CameraHandle;

import camera2.CameraManagerWrapper;
import camera2.DeviceCallbacks;

import com.google.firebase.perf.metrics.AppStartTrace;

import concurrent.TaskRunner;

import core.CaptureController;
import core.CaptureListener;
import core.ConfigSource;
import core.SessionManager;

import dispatch.RequestDispatcher;

import errors.Failures;

import typefaces.FontResources;

import gauges.CounterRecorder;
import gauges.SpanRecorder;

import inject.DeferredValue;
import inject.Source;

import listeners.ClickAction;
import listeners.TapAction;

import logging.PerfLogger;

import media.MediaEventListener;

import perf.AppState;
import perf.CounterSample;
import perf.SpanSample;
import perf.TraceRecord;

import permissions.PermissionSets;

import platform.DeviceInfo;

import processing.ConfigItem;

import providers.ProviderSlot;

import render.PreviewRenderer;

import resources.ResourcePool;

import results.ResponseHandler;

import state.StateSource;

import stats.Counters;

import java.util.Objects;

import dorverel.facescanner.timewarpfilter.ui.camera.CameraActivity;
import dorverel.facescanner.timewarpfilter.ui.camera.BackClickListener;
import dorverel.facescanner.timewarpfilter.ui.camera.CaptureClickListener;
import dorverel.facescanner.timewarpfilter.ui.camera.FlashClickListener;
import dorverel.facescanner.timewarpfilter.ui.camera.PermissionClickListener;
import dorverel.facescanner.timewarpfilter.ui.camera.PhotoModeClickListener;
import dorverel.facescanner.timewarpfilter.ui.camera.PhotoModeTintClick;
import dorverel.facescanner.timewarpfilter.ui.camera.ResetClickListener;
import dorverel.facescanner.timewarpfilter.ui.camera.StopCountdownClickListener;
import dorverel.facescanner.timewarpfilter.ui.camera.SwitchCameraClickListener;
import dorverel.facescanner.timewarpfilter.ui.camera.VideoModeClickListener;
import dorverel.facescanner.timewarpfilter.ui.camera.VideoModeTintClick;

import timing.Timestamp;

import ui.ViewClicks;

import video.VideoEventListener;

import viewmodel.ViewModelHolder;

import w.c0_2;
import w.d0_2;

// Runnable that performs one of several deferred actions, selected by its type.
public final class DeferredAction implements Runnable {

    /**
     * Selects the switch branch in run; it also fixes which runtime classes target and argument
     * must have, so a mismatched pairing fails with ClassCastException when run is called.
     */
    public final int type;

    /**
     * Receiver of the deferred operation, such as a runner, controller, listener or activity,
     * depending on type.
     */
    public final Object target;

    /**
     * Payload handed to the receiver; some branches never read it.
     */
    public final Object argument;

    /**
     * Parameter order is target, type, argument, unlike the field order, so callers must pass the
     * receiver first and the code second.
     */
    public DeferredAction(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes type 23 and stores the runnable as argument and the handler as target, matching how
     * run reads them in that branch.
     */
    public DeferredAction(Runnable runnable, TaskRunner.FailureHandler handler) {
        this.type = 23;
        this.argument = runnable;
        this.target = handler;
    }

    /**
     * Publishes the Source in argument to the ProviderSlot in target and wakes its waiting
     * callback. The slot must still hold EMPTY, so a second call throws IllegalStateException.
     * Taking the callback and setting the delegate together under the slot's lock means a reader
     * sees either the old callback or the new delegate, never a mix. The callback is then invoked
     * after the lock is released, so its code does not run while holding the slot's monitor.
     */
    private final void provide() {
        ProviderSlot slot = (ProviderSlot) this.target;
        Source value = (Source) this.argument;
        if (slot.delegate != ProviderSlot.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        DeferredValue.Callback callback;
        synchronized (slot) {
            callback = slot.callback;
            slot.callback = null;
            slot.delegate = value;
        }
        callback.handle(value);
    }

    /**
     * Dispatches on type; each branch returns or throws, so no case falls through into the next.
     */
    @Override
    public final void run() {
        int i;
        switch (this.type) {
            case 0: {
                TaskQueues.SerialRunner runner = (TaskQueues.SerialRunner) this.target;
                Runnable task = (Runnable) this.argument;
                try {
                    task.run();
                } finally {
                    // Running scheduleNext in finally keeps the serial queue advancing even when
                    // the task throws; the exception still propagates after the next task is
                    // scheduled.
                    runner.scheduleNext();
                }
                return;
            }
            case 1: {
                CameraControls controls = (CameraControls) this.target;
                CaptureListener listener = (CaptureListener) this.argument;
                CameraControls.SessionCallbacks sessionCallbacks = controls.sessionCallbacks;
                // The listener is dropped from both the callbacks and executors collections, so
                // neither keeps an entry without the other.
                sessionCallbacks.callbacks.remove(listener);
                sessionCallbacks.executors.remove(listener);
                return;
            }
            case 2: {
                CameraHandle camera = (CameraHandle) this.target;
                String useCaseId = (String) this.argument;
                camera.log("Use case " + useCaseId + " INACTIVE", null);
                // The use case is marked inactive before updateSession, so the session update
                // already sees the new attach state.
                camera.attachState.markInactive(useCaseId);
                camera.updateSession();
                return;
            }
            case 3:
                ((CaptureController.PendingTask) this.target).execute();
                return;
            case 4: {
                Surface surface = (Surface) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                // The Surface is released before the SurfaceTexture it was built on.
                surface.release();
                surfaceTexture.release();
                return;
            }
            case 5: {
                DeviceCallbacks.CameraDeviceCallback deviceCallback = (DeviceCallbacks.CameraDeviceCallback) this.target;
                CameraDevice device = (CameraDevice) this.argument;
                // Forwards the disconnect of this CameraDevice to the wrapped delegate callback.
                deviceCallback.delegate.onDisconnected(device);
                return;
            }
            case 6: {
                CameraManagerWrapper.CameraAvailabilityCallback cameraAvailabilityCallback = (CameraManagerWrapper.CameraAvailabilityCallback) this.target;
                String id = (String) this.argument;
                // Forwards the camera id reported as available to the inner callback.
                cameraAvailabilityCallback.callback.onCameraAvailable(id);
                return;
            }
            case 7: {
                StateSource source = (StateSource) this.target;
                ConfigSource.ConfigListener listener = (ConfigSource.ConfigListener) this.argument;
                // The listener receives the state source itself as its configuration.
                listener.onConfig(source);
                return;
            }
            case 8: {
                androidx.camera.core.l_2.c_2 provider = (androidx.camera.core.l_2.c_2) this.target;
                androidx.camera.core.p_2 request = (androidx.camera.core.p_2) this.argument;
                androidx.camera.core.l_2.b_2 defaults = androidx.camera.core.l_2.q;
                provider.a(request);
                return;
            }
            case 9:
                ((androidx.camera.core.p_2.e_2) this.target).c((androidx.camera.core.p_2.d) this.argument);
                return;
            case 11: {
                c0_2 registry = (c0_2) this.target;
                ConfigItem item = (ConfigItem) this.argument;
                // Removes the given item from the registry's e collection; the removal runs
                // whenever this task is executed.
                registry.e.remove(item);
                return;
            }
            case 12: {
                d0_2 session = (d0_2) this.target;
                androidx.camera.core.j_2 image = (androidx.camera.core.j_2) this.argument;
                // Only checks that session.d() and the image are non-null, throwing
                // NullPointerException otherwise; nothing else is done with them.
                Objects.requireNonNull(session.d());
                Objects.requireNonNull(image);
                return;
            }
            case 13: {
                SessionManager manager = (SessionManager) this.target;
                SessionManager.Listener listener = (SessionManager.Listener) this.argument;
                // Unregisters the listener, so it receives no further notifications from this
                // manager.
                manager.observers.remove(listener);
                return;
            }
            case 14:
                // Passes the failure held in target on to be thrown again by Failures.rethrow.
                Failures.rethrow(this.target);
                throw null;
            case 15:
                ((FontResources.FontListener) this.target).onLoaded((Typeface) this.argument);
                return;
            case 16: {
                MediaEventListener.TaskCompletionHandler handler = (MediaEventListener.TaskCompletionHandler) this.target;
                String name = (String) this.argument;
                int sdkVersion = DeviceInfo.SDK_VERSION;
                // Delivers the name result to the wrapped media listener.
                handler.listener.handleName(name);
                return;
            }
            case 17: {
                MediaEventListener.TaskCompletionHandler handler = (MediaEventListener.TaskCompletionHandler) this.target;
                Counters counters = (Counters) this.argument;
                // Synchronizes on the counters before they are handed on.
                synchronized (counters) {
                }
                MediaEventListener listener = handler.listener;
                int sdkVersion = DeviceInfo.SDK_VERSION;
                listener.handleCounters(counters);
                return;
            }
            case 18: {
                MediaEventListener.TaskCompletionHandler handler = (MediaEventListener.TaskCompletionHandler) this.target;
                Exception error = (Exception) this.argument;
                int sdkVersion = DeviceInfo.SDK_VERSION;
                // Delivers the failure to the media listener instead of throwing it.
                handler.listener.handleError(error);
                return;
            }
            case 19: {
                ResourcePool.ResourceHolder holder = (ResourcePool.ResourceHolder) this.target;
                int state = ResourcePool.STATE;
                throw null;
            }
            case 20: {
                VideoEventListener.ResultProcessor resultProcessor = (VideoEventListener.ResultProcessor) this.target;
                String name = (String) this.argument;
                int sdkVersion = DeviceInfo.SDK_VERSION;
                // Delivers the name result to the listener held by the result processor.
                resultProcessor.listener.handleName(name);
                return;
            }
            case 21: {
                PreviewRenderer renderer = (PreviewRenderer) this.target;
                SurfaceTexture newTexture = (SurfaceTexture) this.argument;
                SurfaceTexture oldTexture = renderer.texture;
                Surface oldSurface = renderer.surface;
                // A new Surface is wrapped around the incoming texture and installed before the
                // old pair is touched, so listeners are switched to the new surface first and only
                // then are the old texture and surface released. On the first call both old fields
                // are null and nothing is released.
                Surface surface = new Surface(newTexture);
                renderer.texture = newTexture;
                renderer.surface = surface;
                for (PreviewRenderer.PreviewListener previewListener : renderer.listeners) {
                    previewListener.onSurfaceCreated(surface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 22:
                // Type 22 publishes argument into the ProviderSlot held in target.
                provide();
                return;
            case 23: {
                Runnable task = (Runnable) this.argument;
                TaskRunner.FailureHandler handler = (TaskRunner.FailureHandler) this.target;
                try {
                    // The handler must be a DefaultFailureHandler at runtime, since the catch
                    // block casts it to one. A failing task is reported to that handler's runner
                    // and then rethrown, so the caller still sees the exception.
                    task.run();
                    return;
                } catch (Exception e) {
                    ((TaskRunner.DefaultFailureHandler) handler).runner.reportFailure(e);
                    throw e;
                }
            }
            case 24: {
                RequestDispatcher dispatcher = (RequestDispatcher) this.target;
                ResponseHandler handler = (ResponseHandler) this.argument;
                try {
                    // The dispatcher's result or its exception is stored in the response handler,
                    // so a failure in call is delivered through setException rather than thrown
                    // from run.
                    handler.setResult(dispatcher.call());
                } catch (Exception e) {
                    handler.setException(e);
                }
                return;
            }
            case 25: {
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                com.google.protobuf.r_2.a_2 builder = (TraceRecord.Builder) this.argument;
                Timestamp classLoadTime = AppStartTrace.L;
                // The record is taken from the builder's p() and handed on together with the
                // FOREGROUND_BACKGROUND app state.
                TraceRecord record = (TraceRecord) builder.p();
                AppState state = AppState.FOREGROUND_BACKGROUND;
                appStartTrace.q.b(record, state);
                return;
            }
            case 26: {
                SpanRecorder spanRecorder = (SpanRecorder) this.target;
                Timestamp time = (Timestamp) this.argument;
                PerfLogger logger = SpanRecorder.LOGGER;
                // collect may return null for this timestamp; only non-null samples are appended
                // to the recorder's list.
                SpanSample sample = spanRecorder.collect(time);
                if (sample != null) {
                    spanRecorder.samples.add(sample);
                }
                return;
            }
            case 27: {
                CounterRecorder counterRecorder = (CounterRecorder) this.target;
                Timestamp time = (Timestamp) this.argument;
                PerfLogger logger = CounterRecorder.LOGGER;
                // Same pattern as the span recorder: a null sample is skipped and any other is
                // added to samples.
                CounterSample sample = counterRecorder.collect(time);
                if (sample != null) {
                    counterRecorder.samples.add(sample);
                }
                return;
            }
            case 28: {
                ViewModelHolder holder = (ViewModelHolder) this.target;
                int flag = ViewModelHolder.DEFAULT_FLAG;
                return;
            }
            default: {
                CameraActivity activity = (CameraActivity) this.target;
                ActivityCameraBinding binding = (ActivityCameraBinding) this.argument;
                int flag = CameraActivity.DEFAULT_FLAG;
                // i becomes 1 on API 30 and above, and 0 otherwise; for example, SDK_INT 29 gives
                // 0 and takes the legacy permission path.
                if (Build.VERSION.SDK_INT > 29) {
                    i = 1;
                } else {
                    i = 0;
                }
                if (i != 0) {
                    // When the needed permissions are missing, the matching launcher asks for
                    // them; otherwise setupCamera runs at once.
                    if (!activity.hasPermissionsApi30()) {
                        activity.getPermissionLauncher().launch(PermissionSets.API_30);
                    } else {
                        activity.setupCamera();
                    }
                } else if (!activity.hasLegacyPermissions()) {
                    activity.getActivityLauncher().launch(PermissionSets.LEGACY);
                } else {
                    activity.setupCamera();
                }
                // Click listeners are wired after the permission check whatever its outcome, so
                // the buttons respond even while a permission request is pending.
                ImageButton btnBack = binding.btnBack;
                ViewClicks.setOnClick(btnBack, new BackClickListener(activity));
                ImageView btnCapture = binding.btnCapture;
                ViewClicks.setOnClick(btnCapture, new CaptureClickListener(activity));
                ImageView btnSwitchCamera = binding.btnSwitchCamera;
                ViewClicks.setOnClick(btnSwitchCamera, new SwitchCameraClickListener(activity));
                // ClickAction and TapAction choose their behaviour by the number passed with the
                // binding; code 3 is shared by both close buttons and code 5 by the brightness,
                // delay and speed buttons.
                binding.btnCancel.setOnClickListener(new ClickAction(2, binding));
                binding.btnClose.setOnClickListener(new TapAction(3, binding));
                binding.btnCloseDelay.setOnClickListener(new TapAction(3, binding));
                binding.btnBrightness.setOnClickListener(new ClickAction(5, binding));
                binding.btnDelay.setOnClickListener(new ClickAction(5, binding));
                binding.btnSpeed.setOnClickListener(new ClickAction(5, binding));
                AppCompatTextView tvLeftItem = binding.tvLeftItem;
                // Tapping the left mode item runs VideoModeClickListener; the right item and the
                // two orientation buttons also get listeners that receive both binding and
                // activity.
                ViewClicks.setOnClick(tvLeftItem, new VideoModeClickListener(binding, activity));
                ImageButton btnReset = binding.btnReset;
                ViewClicks.setOnClick(btnReset, new StopCountdownClickListener(activity));
                ImageButton btnBackCamera = binding.btnBackCamera;
                ViewClicks.setOnClick(btnBackCamera, new ResetClickListener(activity));
                TextView tvRightItem = binding.tvRightItem;
                ViewClicks.setOnClick(tvRightItem, new PhotoModeClickListener(binding, activity));
                ImageView btnFlash = binding.btnFlash;
                ViewClicks.setOnClick(btnFlash, new FlashClickListener(activity));
                TextView btnHorizontal = binding.btnHorizontal;
                ViewClicks.setOnClick(btnHorizontal, new VideoModeTintClick(binding, activity));
                AppCompatTextView btnVertical = binding.btnVertical;
                ViewClicks.setOnClick(btnVertical, new PhotoModeTintClick(binding, activity));
                Button btnGrantPermission = binding.btnGrantPermission;
                ViewClicks.setOnClick(btnGrantPermission, new PermissionClickListener(activity));
                return;
            }
        }
    }
}
