/*
 * Coroutine job body that writes a bitmap as PNG to a given file, asks the media scanner to index
 * it, and returns the file, or null when any step throws. It does no dispatcher switching itself,
 * so it runs on whatever thread the coroutine that runs it uses.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileOutputStream;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "dorverel.facescanner.timewarpfilter.extentions.BitmapKt$saveToGallery$4", f = "Bitmap.kt", l = {}, m = "invokeSuspend")
public final class SaveBitmapToFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final Bitmap bitmap;
    public final Context context;

    public SaveBitmapToFile(Context context, Bitmap bitmap, File file, Continuation completion) {
        super(2, completion);
        this.file=file;
        this.bitmap=bitmap;
        this.context=context;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveBitmapToFile(context, bitmap, file, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveBitmapToFile) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        File file = this.file;
        File savedFile = null;
        try {
            // A missing file is created first; an existing one is truncated when the
            // FileOutputStream below opens it.
            if (file != null && !file.exists()) file.createNewFile();
            FileOutputStream fos = file != null ? new FileOutputStream(file) : null;
            // PNG is lossless, so compress ignores the quality value 80.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            if (fos != null) fos.close();
            // The scan is asynchronous and has no callback, so this returns before the file is
            // indexed.
            MediaScannerConnection.scanFile(context, new String[]{file != null ? file.getPath() : null}, new String[]{"image/png"}, null);
            // Set only after every step has succeeded; any exception leaves it null and is
            // swallowed.
            savedFile = file;
        } catch (Exception ignore) {
        }
        return savedFile;
    }
}
