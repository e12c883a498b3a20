/*
 * Adds Hilt field injection to a data-binding fragment; inject casts this to AppScanMainFragment,
 * so only that subclass can be injected. On attach it builds a context wrapper tied to this
 * fragment, then injects once through the component of a lazily created FragmentComponentManager.
 * getContext, onGetLayoutInflater and the default ViewModel factory are routed through Hilt so
 * inflated views and ViewModels can receive injected dependencies. The null check on the wrapper
 * and the injected flag let repeated attaches do this work only once.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.base.BaseFragment;
import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanMainFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// AppScanMainFragment의 Hilt 주입 기반 클래스
public abstract class BaseAppScanFragment<T extends androidx.databinding.ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;
    private boolean contextGetFixDisabled;
    /**
     * volatile so a thread that sees the field non-null in the double-checked lock also sees a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    // 컨텍스트 래퍼를 한 번만 생성한다.
    private void initContextWrapper() {
        if (contextWrapper == null) {

            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; getContext uses it to decide what to return
            // after detach.
            contextGetFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // 이중 검사 잠금으로 ComponentManager를 지연 생성한다.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    // 래핑된 컨텍스트를 반환한다.
    @Override
    public Context getContext() {
        // With the flag not disabled, a detached fragment returns null instead of a wrapper; with
        // it disabled, the code goes on and returns the cached wrapper.
        if (super.getContext() == null && !contextGetFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Set before the call, so a later attach skips injection even if this call throws.
            injected = true;
            AppScanMainFragmentEntryPoint fragmentEntryPoint = (AppScanMainFragmentEntryPoint) generatedComponent();
            AppScanMainFragment mainFragment = UnsafeCasts.unsafeCast(this);
            fragmentEntryPoint.injectAppScanMainFragment(mainFragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inner = super.onGetLayoutInflater(savedInstanceState);
        // Cloned with a Hilt wrapper so views inflated from it get a context tied to this
        // fragment's component.
        return inner.cloneInContext(FragmentComponentManager.createContextWrapper(inner, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects an attach to a different activity than the one the existing wrapper was built
        // for; a first attach, with no wrapper yet, always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
