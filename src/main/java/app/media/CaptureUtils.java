/*
 * Produces the files that captures are written to, plus two small UI helpers. Capture outputs go
 * under the public Downloads folder, in a subfolder named by the app_name string. Each name is a
 * mode-specific prefix, a 14-digit timestamp down to the second and a mode-specific suffix;
 * OutputFileCreator does the creation. Each file job has a suspend form that switches to
 * Dispatchers.IO and a plain form that runs the same job body directly on the calling thread.
 * openAppSettings falls back to showToast when the settings screen cannot be opened.
 */
package app.media;

import a1.CaptureFileNames;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import base.BindingActivity;

import kotlin.jvm.functions.Function2;

import ce.Intrinsics;

import app.util2.OutputFileCreator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import dorverel.facescanner.timewarpfilter.ui.camera.CameraActivity;

public final class CaptureUtils {

    /**
     * Suspend form: the returned Object is either the File or the coroutine suspension marker, as
     * with any suspend function called from Java, so callers must pass a live Continuation.
     */
    public static Object saveCaptureFile(BindingActivity mContext, int captureMode, Continuation continuation) {
        Intrinsics.checkNotNullParameter("mContext", mContext);
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                 mContext.getString( dorverel.facescanner.timewarpfilter.R.string.app_name));

        File outputDirectory = directory;
        // captureMode is handed to CaptureFileNames for checking before its prefix and suffix are
        // used; the plain overload below skips this call.
        CaptureFileNames.checkParameter("captureMode", captureMode);
        // Second resolution means two captures of the same mode within one second produce the same
        // name; Locale.ENGLISH keeps the digits independent of the device locale.
        String format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        // Directory and name are computed on the caller's thread; only the OutputFileCreator body
        // runs on the IO dispatcher, and withContext hands its result back to the caller's
        // dispatcher.
        return BuildersKt.withContext(Dispatchers.getIO(), new OutputFileCreator(outputDirectory, CaptureFileNames.prefix(captureMode) + format + CaptureFileNames.suffix(captureMode), null), continuation);
    }
    /**
     * Same pattern for a cache-directory temp file: TempOutFileJob runs on Dispatchers.IO and its
     * File becomes the suspend result.
     */
    public static final Object getTempOutFile(Context context, String str, Continuation<? super File> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new TempOutFileJob(context, str, null), continuation);
    }


    /** The output file for a capture: Download/<app_name>/<prefix><time><suffix>, created (null if it cannot be). */
    public static File saveCaptureFile(BindingActivity mContext, int captureMode) {
        // Same directory, timestamp and name as the suspend form, but with no null check on
        // mContext and no captureMode check.
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                mContext.getString(dorverel.facescanner.timewarpfilter.R.string.app_name));
        String format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        // invokeSuspend is called directly with Unit.INSTANCE, which passes throwOnFailure, so the
        // job body runs synchronously on this thread with no dispatcher switch; its Object result
        // is cast to File.
        return (File) new OutputFileCreator(directory, CaptureFileNames.prefix(captureMode) + format + CaptureFileNames.suffix(captureMode), null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** A file of that name in the cache directory, removed when the VM exits. */
    public static File getTempOutFile(Context context, String str) {
        // Runs TempOutFileJob's body inline on the calling thread, the same way as the plain
        // saveCaptureFile.
        return (File) new TempOutFileJob(context, str, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * The string resource is resolved first, so an unknown id throws before any toast is built.
     */
    public static final void showToast(Context context, int msg) {
        Intrinsics.checkNotNullParameter("<this>", context);
        String string = context.getString(msg);
        Intrinsics.checkNotNullExpressionValue("getString(msg)", string);
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * Targets the system details screen of this app's own package, identified by a package: URI.
     */
    public static final void openAppSettings( CameraActivity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri fromParts = Uri.fromParts("package", activity.getPackageName(), null);
            Intrinsics.checkNotNullExpressionValue("fromParts(\"package\", packageName, null)",  fromParts);
            intent.setData(fromParts);
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any failure to build or start the intent, such as no activity handling the settings
            // action, ends in a short no_app_found toast rather than an exception.
            showToast(activity,  dorverel.facescanner.timewarpfilter.R.string.no_app_found);
        }
    }

    /** Creates a file with the given name in the cache directory, removed when the VM exits. */
    @DebugMetadata(c = "dorverel.facescanner.timewarpfilter.extentions.ContextKt$getTempOutFile$2", f = "Context.kt", l = {}, m = "invokeSuspend")
    static final class TempOutFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
        private final Context context;
        private final String name;

        TempOutFileJob(Context context, String name, Continuation completion) {
            // Arity 2 matches invoke(scope, continuation); completion is null when the plain
            // getTempOutFile runs the body directly.
            super(2, completion);
            this.context = context;
            this.name = name;
        }

        @Override
        public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
            // Coroutine machinery calls create to bind a fresh copy, with the same context and
            // name, to each new completion.
            return (Continuation<Unit>) (Continuation) new TempOutFileJob(context, name, completion);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // p1 must be a CoroutineScope or the cast throws; the fresh copy then runs its body
            // once with Unit.
            return ((TempOutFileJob) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows when the value passed in is a failure result; Unit passes.
            ResultKt.throwOnFailure(result);
            // Only builds the path: nothing is written to disk here, and an existing file of that
            // name is simply referred to.
            File file = new File(context.getCacheDir(), name);
            // Deletion happens only if the VM terminates normally, not when the process is killed.
            file.deleteOnExit();
            return file;
        }
    }

}
