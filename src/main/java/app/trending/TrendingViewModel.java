/*
 * Publishes the trending list to the UI through LiveData, filled from database snapshots. The
 * listener maps each child of a snapshot to a TrendingModel and posts the resulting list. It posts
 * the shared empty list when the snapshot has no children or the read fails. A fixed list of
 * models is also built when the view model is created. When the view model is cleared, the same
 * listener instance is removed from the root query, which pairs with attaching it to that query.
 * The listener calls setValue, so its callbacks have to arrive on the main thread.
 */
package app.trending;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import helpers.CoroutineBuilders;

import runtime.Intrinsics;

import mapping.ValueMapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import collections.CollectionUtils;
import collections.EmptyItems;

import dorverel.facescanner.timewarpfilter.ui.trending.model.TrendingModel;

import database.ChildSnapshots;
import database.DataError;
import database.DataQuery;
import database.Snapshot;
import database.ValueListener;

public final class TrendingViewModel extends AndroidViewModel {
    /**
     * Observers get a new list on every snapshot or error; until the first one arrives, the value
     * stays unset and reads as null.
     */
    public final MutableLiveData<List<TrendingModel>> trending = new MutableLiveData<>();

    /**
     * Kept in a field so onCleared can remove the exact instance that was registered.
     */
    public final ValueListener snapshotListener = new ValueListener() {
        @Override
        public final void onSnapshot(Snapshot snapshot) {
            Intrinsics.checkNotNullParameter("snapshot", snapshot);
            // A root with no children publishes the shared empty list below instead of building an
            // empty ArrayList.
            if (snapshot.node.root.childCount() != 0) {
                ChildSnapshots children = new ChildSnapshots(snapshot, snapshot.node.iterator());
                // Presizes the list from the children's count when it is known, otherwise from a
                // default of 10.
                List arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(children, 10));
                Iterator iter = new ChildSnapshots.ChildIterator(children);
                while (iter.hasNext()) {
                    // Each child's raw value is mapped onto TrendingModel. A child that maps to
                    // null fails the check below and throws, which aborts the whole update and
                    // leaves the previous list published.
                    TrendingModel trendingModel = (TrendingModel) ValueMapper.convert(((Snapshot) iter.next()).node.root.getValue(), TrendingModel.class);
                    Intrinsics.checkNotNull(trendingModel);
                    arrayList.add(trendingModel);
                }
                // The complete list is published only after every child has mapped, so observers
                // never see a partial list.
                TrendingViewModel.this.trending.setValue(arrayList);
                return;
            }
            // Publishing an empty list instead of skipping the update clears any stale items shown
            // from an earlier snapshot.
            TrendingViewModel.this.trending.setValue(EmptyItems.INSTANCE);
        }

        @Override
        public final void onError(DataError dataError) {
            Intrinsics.checkNotNullParameter("error", dataError);
            // An error also clears the list rather than keeping the last good one, so the UI falls
            // back to its empty state.
            TrendingViewModel.this.trending.setValue(EmptyItems.INSTANCE);
        }
    };

    /**
     * Fixed list of 20 models, each built from two strings and a user label. Labels repeat here:
     * user06 appears twice, and user08 three times, so the label cannot serve as a unique key for
     * these entries.
     */
    public final List<TrendingModel> models = CoroutineBuilders.listOf(new TrendingModel[]{new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user01.mp4?alt=media&token=TOKEN_PLACEHOLDER_01", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user01.webp?alt=media&token=TOKEN_PLACEHOLDER_02", "user01"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user02.mp4?alt=media&token=TOKEN_PLACEHOLDER_03", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user02.mp4?alt=media&token=TOKEN_PLACEHOLDER_03", "user02"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user03.mp4?alt=media&token=TOKEN_PLACEHOLDER_04", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user03.webp?alt=media&token=TOKEN_PLACEHOLDER_05", "user03"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user04.mp4?alt=media&token=TOKEN_PLACEHOLDER_06", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user04.webp?alt=media&token=TOKEN_PLACEHOLDER_07", "user04"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user05.mp4?alt=media&token=TOKEN_PLACEHOLDER_08", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user05.webp?alt=media&token=TOKEN_PLACEHOLDER_09", "user05"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user06%20(2).mp4?alt=media&token=TOKEN_PLACEHOLDER_10", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user06%20(2).webp?alt=media&token=TOKEN_PLACEHOLDER_11", "user06"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user06.mp4?alt=media&token=TOKEN_PLACEHOLDER_12", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user06.webp?alt=media&token=TOKEN_PLACEHOLDER_13", "user06"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user07.mp4?alt=media&token=TOKEN_PLACEHOLDER_14", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user07.webp?alt=media&token=TOKEN_PLACEHOLDER_15", "user07"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user08%20(2).mp4?alt=media&token=TOKEN_PLACEHOLDER_16", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user08%20(2).webp?alt=media&token=TOKEN_PLACEHOLDER_17", "user08"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user08%20(3).mp4?alt=media&token=TOKEN_PLACEHOLDER_18", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user08%20(3).webp?alt=media&token=TOKEN_PLACEHOLDER_19", "user08"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user08.mp4?alt=media&token=TOKEN_PLACEHOLDER_20", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user08.webp?alt=media&token=TOKEN_PLACEHOLDER_21", "user08"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user09.mp4?alt=media&token=TOKEN_PLACEHOLDER_22", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user09.webp?alt=media&token=TOKEN_PLACEHOLDER_23", "user09"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user10.mp4?alt=media&token=TOKEN_PLACEHOLDER_24", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user10.webp?alt=media&token=TOKEN_PLACEHOLDER_25", "user10"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user11.mp4?alt=media&token=TOKEN_PLACEHOLDER_26", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user11.webp?alt=media&token=TOKEN_PLACEHOLDER_27", "user11"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user12.mp4?alt=media&token=TOKEN_PLACEHOLDER_28", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user12.webp?alt=media&token=TOKEN_PLACEHOLDER_29", "user12"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user13.mp4?alt=media&token=TOKEN_PLACEHOLDER_30", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user13.webp?alt=media&token=TOKEN_PLACEHOLDER_31", "user13"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user14%20(2).mp4?alt=media&token=TOKEN_PLACEHOLDER_32", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user14%20(2).webp?alt=media&token=TOKEN_PLACEHOLDER_33", "user14"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user14.mp4?alt=media&token=TOKEN_PLACEHOLDER_34", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user14.webp?alt=media&token=TOKEN_PLACEHOLDER_35", "user14"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user15.mp4?alt=media&token=TOKEN_PLACEHOLDER_36", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user15.webp?alt=media&token=TOKEN_PLACEHOLDER_37", "user15"), new TrendingModel("https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fvideo%2F%40user16.mp4?alt=media&token=TOKEN_PLACEHOLDER_38", "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/trending%2Fthumbnail%2F%40user16.webp?alt=media&token=TOKEN_PLACEHOLDER_39", "user16")});

    public TrendingViewModel(Application application) {
        super(application);
        // The parameter check comes after super because a Java constructor has to call super
        // first.
        Intrinsics.checkNotNullParameter("application", application);
    }

    @Override
    public final void onCleared() {
        // Removing the listener stops further snapshots from reaching this cleared view model, so
        // its LiveData is no longer updated afterwards.
        CoroutineBuilders.database().rootQuery().removeEventListener(this.snapshotListener);
    }
}
