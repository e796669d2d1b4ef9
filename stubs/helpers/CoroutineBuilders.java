// Stand-in: R8-merged helpers: fragment-ktx viewModels glue (createViewModelLazy) and kotlin.collections statics; database() = FirebaseDatabase.getInstance() (stand-in in database/)
package helpers;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class CoroutineBuilders {

    public static ViewModelStoreOwner getOwner(Lazy lazy) {
        return (ViewModelStoreOwner) lazy.getValue();
    }

    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        // Passes a null factoryProducer on as it is, where fragment-ktx falls back to the
        // fragment's default view-model factory.
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static database.LocalDatabase database() {
        return database.LocalDatabase.getInstance();
    }
}
