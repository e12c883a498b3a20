/*
 * Resolves a ViewModel for an activity on first access and caches it. The class held in
 * mViewModelClass is converted by KClassMapping.toJavaClass and requested from a ViewModelProvider
 * scoped to mActivity. isInitialized only reports whether that lookup has already run.
 */
package one.adconnection.sdk.internal;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewModelLazy implements LazyValue {

    private final AppCompatActivity mActivity;
    private ViewModel mCachedValue;
    private final DisplayableItem mViewModelClass;

    public ActivityViewModelLazy(DisplayableItem viewModelClass, AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.mViewModelClass = viewModelClass;
        this.mActivity = activity;
    }

    @Override
    public ViewModel getValue() {
        // The first call gets the ViewModel from the activity's store, which creates it if it is
        // absent. Later calls return the cached instance without touching the provider.
        ViewModel viewModel = this.mCachedValue;
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this.mActivity).get(KClassMapping.toJavaClass(this.mViewModelClass));
            this.mCachedValue = viewModel;
        }
        return viewModel;
    }

    @Override
    public boolean isInitialized() {
        return this.mCachedValue != null;
    }
}
