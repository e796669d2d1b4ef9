/*
 * Holds the body of a coroutine that reads the emojis.json asset and parses it with Gson into a
 * list of sticker models. The parse is written out inline: a lenient read, a check that nothing
 * follows the value, and a check that the result is non-null. An empty asset therefore ends in a
 * NullPointerException, and trailing content ends in a JsonSyntaxException. Checked exceptions
 * leave unwrapped through sneakyThrow, and the asset stream is closed on every exit path.
 */
package app.util2;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "dorverel.facescanner.timewarpfilter.utils.FileManager$loadStickersData$2", f = "FileManager.kt", l = {}, m = "invokeSuspend")
public final class StickersLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public StickersLoader(Context context, Continuation<? super StickersLoader> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new StickersLoader(this.$context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StickersLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InputStream inputStreamOpen = null;
        try {
            ResultKt.throwOnFailure(obj);
            // A missing asset throws an IOException here, which sneakyThrow passes on unchecked.
            inputStreamOpen = this.$context.getAssets().open("emojis.json");
            Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "mContext.assets.open(\"emojis.json\")");
            // No charset is given, so the platform default decodes the asset.
            InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen);
            Type type = new StickerListTypeToken().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<StickerModel>>() {}.type");
            Gson gson = new Gson();
            TypeToken typeToken = TypeToken.get(type);
            JsonReader jsonReader = new JsonReader(inputStreamReader);
            // Stays true only if the first peek hits end of input, which tells an empty document
            // apart from one cut off mid-value.
            boolean isEmpty = true;
            // Lenient mode accepts lax syntax during the read; the finally block turns it off
            // again before trailing content is checked.
            jsonReader.setLenient(true);
            Object result;
            try {
                jsonReader.peek();
                isEmpty = false;
                result = gson.getAdapter(typeToken).read(jsonReader);
            } catch (EOFException e) {
                // An empty document yields null; a truncated one is an error.
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
                result = null;
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                // Wraps the assertion with a message naming the Gson version while keeping the
                // original as the cause.
                throw new AssertionError("AssertionError (GSON 2.10.1): " + e.getMessage(), e);
            } finally {
                jsonReader.setLenient(false);
            }
            try {
                // With lenient mode now off, any second top-level value either makes peek throw or
                // returns a token other than END_DOCUMENT; both end in JsonSyntaxException. The
                // check is skipped when the result is null.
                if (result != null && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            // Throws a NullPointerException when the asset held no JSON value, because result is
            // then null.
            Intrinsics.checkNotNullExpressionValue(result, "Gson().fromJson(inputStreamReader, listType)");
            return (List) result;
        } catch (Throwable thrown) {
            // The method always throws, so this throw is never reached; it only tells the compiler
            // that control ends here.
            throw sneakyThrow(thrown);
        } finally {
            // closed after the load and after a parse error alike
            if (inputStreamOpen != null) {
                try {
                    // A failure while closing is swallowed so it cannot hide the returned list or
                    // the exception already in flight.
                    inputStreamOpen.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the erased cast lets a checked
        // exception escape without a throws clause.
        throw (T) thrown;
    }
}
