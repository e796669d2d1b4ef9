/*
 * Returns the fragment it was built with on every call, giving the view model setup a deferred way
 * to reach that fragment.
 */
package dorverel.facescanner.timewarpfilter.ui.mywork;

import androidx.fragment.app.Fragment;

import functions.Function0;

import lambdas.LambdaBase;

public final class FragmentSupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
