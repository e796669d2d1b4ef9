package app.util2;

import android.content.Context;

import be.p_2;

import ce.i_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import sd.j_2;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import kotlin.coroutines.Continuation;

import wd.g_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "dorverel.facescanner.timewarpfilter.utils.FileManager$loadStickersData$2", f = "FileManager.kt", l = {}, m = "invokeSuspend")
public final class StickersLoader extends g_2 implements p_2 {
    public final Context $context;

    public StickersLoader(Context context, Continuation<? super StickersLoader> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
    }

    @Override
    public final Continuation a(Object obj, Continuation<?> continuation) {
        return new StickersLoader(this.$context, (Continuation) continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((StickersLoader) (Object) a((CoroutineScope) obj, (Continuation) obj2)).n(j_2.a);
    }

    @Override
    public final Object n(Object obj) {
        InputStream inputStreamOpen = null;
        try {
            x9.b_2.Y(obj);
            inputStreamOpen = this.$context.getAssets().open("emojis.json");
            i_2.e("mContext.assets.open(\"emojis.json\")", inputStreamOpen);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen);
            Type type = new StickerListTypeToken().getType();
            i_2.e("object : TypeToken<List<StickerModel>>() {}.type", type);
            Gson gson = new Gson();
            TypeToken typeToken = TypeToken.get(type);
            JsonReader jsonReader = new JsonReader(inputStreamReader);
            boolean isEmpty = true;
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
                throw new AssertionError("AssertionError (GSON 2.10.1): " + e.getMessage(), e);
            } finally {
                jsonReader.setLenient(false);
            }
            try {
                if (result != null && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            i_2.e("Gson().fromJson(inputStreamReader, listType)", result);
            return (List) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        } finally {
            // closed after the load and after a parse error alike
            if (inputStreamOpen != null) {
                try {
                    inputStreamOpen.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
