/*
 * Updates MyWorkFragment from a loaded file list: the empty view and the list swap visibility on
 * whether it is empty, the progress view is hidden either way, and the adapter's items are
 * replaced.
 */
package workscreen;

import android.view.View;

import adapters.FileAdapter;

import java.io.File;
import java.util.List;

import dorverel.facescanner.timewarpfilter.ui.mywork.MyWorkFragment;
import kotlin.jvm.functions.Function1;

// Shows the loaded files, or the empty-state animation when there are none.
public final class WorkResultsCallback implements Function1<List<File>, Object> {
    public final MyWorkFragment fragment;

    public WorkResultsCallback(MyWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(List<File> files) {
        fragment.binding.emptyView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.binding.progressView.setVisibility(View.GONE);
        fragment.binding.rvMyWork.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
        FileAdapter adapter = (FileAdapter) fragment.adapter.getValue();
        // Clearing before adding replaces the previous files instead of appending to them, and
        // notifyDataSetChanged then redraws every row.
        adapter.items.clear();
        adapter.items.addAll(files);
        adapter.notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }
}
