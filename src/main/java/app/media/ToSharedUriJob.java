/*
 * Coroutine job body that turns a file into a content URI through androidx FileProvider under the
 * app's fixed provider authority, so the file can be handed to other apps. The file must lie in a
 * directory covered by the provider's path configuration, or getUriForFile throws
 * IllegalArgumentException.
 */
package app.media;

import android.content.Context;

import androidx.core.content.FileProvider;

import kotlin.jvm.functions.Function2;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "dorverel.facescanner.timewarpfilter.extentions.FileKt$toSharedUri$2", f = "File.kt", l = {}, m = "invokeSuspend")
public final class ToSharedUriJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final File this_toSharedUri;

    public ToSharedUriJob(Context context, File file, Continuation completion) {
        super(2,  completion);
        this.context=context;
        this.this_toSharedUri=file;
    }

    // Convenience constructor with no completion, for running the body directly through
    // invokeSuspend.
    public ToSharedUriJob(Context context, File file) {
        this(context, file, null);
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        // Each create call yields a fresh instance bound to the given completion, keeping the same
        // context and file.
        return (Continuation<Unit>) (Continuation) new ToSharedUriJob(context,this_toSharedUri,  completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return (( ToSharedUriJob) (Object) create((CoroutineScope) p1, (Continuation<?>) (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure result passed in on resumption; Unit passes.
        ResultKt.throwOnFailure(result);
        return FileProvider.getUriForFile(context, "dorverel.facescanner.timewarpfilter.provider", this_toSharedUri);
    }



}
