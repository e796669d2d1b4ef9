/*
 * Continuation state object for the suspend function MiscUtils.toSharedUri: it keeps the resumed
 * value and a label, and on resumption calls toSharedUri again, passing itself, so the call
 * continues from that saved state.
 */
package app.media;

import app.util.MiscUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "dorverel.facescanner.timewarpfilter.extentions.FileKt", f = "File.kt", l = {37}, m = "toSharedUri")
public final class SharedUriContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SharedUriContinuation(Continuation completion) {
        super(completion);

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return MiscUtils.toSharedUri(null, null, this);
    }
}
