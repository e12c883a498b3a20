/*
 * Adds Hilt field injection to a data-binding fragment base. Each onAttach overload builds a
 * fragment-bound context wrapper and then injects a CouponSettingsFragment once through
 * CouponSettingsFragmentEntryPoint. The component comes from a FragmentComponentManager created on
 * first use. The same component feeds the default ViewModel factory and the layout inflater. The
 * wrapper, the captured fix flag and the injected flag are shared by getContext and both attach
 * paths. Any subclass that is not a CouponSettingsFragment fails at the cast in injectOnce.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melvevex.whowho.base.BaseFragment;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponSettingsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt 주입을 지원하는 {@link BaseFragment} 기본 클래스.
 *
 * @param <T> 데이터 바인딩 타입
 */
public abstract class HiltFragmentBase3<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach builds it. onAttach(Activity) uses that null to accept the first
     * Activity and compare any later one against it.
     */
    @Nullable
    private ContextWrapper contextWrapper;
    /**
     * Set at the same moment as contextWrapper. getContext reads it when the superclass context is
     * null.
     */
    private boolean fragmentGetContextFixDisabled;

    // 컴포넌트용 ContextWrapper를 처음 한 번만 만든다.
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*Fragment = */ this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Volatile so a thread that skips the lock in componentManager still reads a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * The second null check inside the lock keeps two racing first callers from each creating a
     * manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // FragmentGetContextFix가 비활성화된 경우에만 super.getContext()가 null이어도 래퍼를 돌려준다.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * 필드 주입을 한 번만 수행한다.
     */
    protected void injectOnce() {
        // Marking injected before the entry point call makes the second attach overload, and any
        // re-attach, a no-op.
        if (!injected) {
            injected = true;
            ((CouponSettingsFragmentEntryPoint) generatedComponent()).injectFragment((CouponSettingsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context wrapper bound to this fragment, so inflated views
        // see the fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* Hilt Fragment = */ this));
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        // The superclass attach runs first. A retained fragment re-attached to another Activity
        // makes checkState throw IllegalStateException.
        super.onAttach(activity);
        // 이미 다른 Activity에 붙은 적이 있으면 예외를 던진다.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
