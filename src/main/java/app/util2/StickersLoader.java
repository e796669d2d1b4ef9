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

import ke.x_2;

import sd.j_2;

import vc.h_2;
import vc.m_2;
import vc.r_2;

import wd.g_2;

@wd.e_2(c = "dorverel.facescanner.timewarpfilter.utils.FileManager$loadStickersData$2", f = "FileManager.kt", l = {}, m = "invokeSuspend")
public final class StickersLoader extends g_2 implements p_2 {
    public final Context $context;

    public StickersLoader(Context context, ud.d<? super StickersLoader> continuation) {
        super(2, (ud.d) continuation);
        this.$context = context;
    }

    @Override
    public final ud.d<j_2> a(Object obj, ud.d<?> continuation) {
        return (ud.d<j_2>) (ud.d) new StickersLoader(this.$context, (ud.d) continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((StickersLoader) (Object) a((x_2) obj, (ud.d) obj2)).n(j_2.a);
    }

    @Override
    public final Object n(Object obj) {
        try {
            x9.b_2.Y(obj);
            InputStream inputStreamOpen = this.$context.getAssets().open("emojis.json");
            i_2.e("mContext.assets.open(\"emojis.json\")", inputStreamOpen);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen);
            Type type = new StickerListTypeToken().p;
            i_2.e("object : TypeToken<List<StickerModel>>() {}.type", type);
            h_2 gson = new h_2();
            cd.a_2 typeToken = new cd.a_2<>(type);
            dd.a_2 jsonReader = new dd.a_2(inputStreamReader);
            boolean isEmpty = true;
            jsonReader.q = true;
            Object result;
            try {
                jsonReader.R();
                isEmpty = false;
                result = gson.a(typeToken).a(jsonReader);
            } catch (EOFException e) {
                // An empty document yields null; a truncated one is an error.
                if (!isEmpty) {
                    throw new r_2(e);
                }
                result = null;
            } catch (IllegalStateException e) {
                throw new r_2(e);
            } catch (IOException e) {
                throw new r_2(e);
            } catch (AssertionError e) {
                throw new AssertionError("AssertionError (GSON 2.10.1): " + e.getMessage(), e);
            } finally {
                jsonReader.q = false;
            }
            try {
                if (result != null && jsonReader.R() != 10) {
                    throw new r_2("JSON document was not fully consumed.");
                }
            } catch (dd.c_2 e) {
                throw new r_2(e);
            } catch (IOException e) {
                throw new m_2(e);
            }
            i_2.e("Gson().fromJson(inputStreamReader, listType)", result);
            return (List) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
