/*
 * Gives a data-binding dialog fragment Hilt field injection. On attach it builds a context wrapper
 * bound to this fragment, then injects the fields of AnotherDialogFragment once through its entry
 * point. A lazily created FragmentComponentManager supplies the generated component, which also
 * backs the default ViewModel factory and the context of the layout inflater. getContext,
 * onGetLayoutInflater and both onAttach overloads share the contextWrapper and injected state, so
 * injection needs the fragment to be attached first. The concrete subclass must be an
 * AnotherDialogFragment, or the cast in injectOnce fails.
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

import com.melvevex.whowho.base.BaseDialogFragment;
import com.melvevex.whowho.dialog.AnotherDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt 주입을 지원하는 {@link BaseDialogFragment} 기본 클래스.
 *
 * @param <T> 데이터 바인딩 타입
 */
public abstract class HiltDialogFragmentBase<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Wraps the host context. It is built on the first attach and kept afterwards. It stays null
     * until then, which is how onAttach(Activity) tells a first attach from a repeat.
     */
    @Nullable
    private ContextWrapper contextWrapper;
    /**
     * Captured together with contextWrapper. getContext reads it to decide whether to answer with
     * the wrapper while the superclass context is null.
     */
    private boolean fragmentGetContextFixDisabled;

    // 컴포넌트용 ContextWrapper를 처음 한 번만 만든다.
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Volatile so the unlocked null check in componentManager sees a fully built instance
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Double-checked locking takes the lock only while the manager is still null, so concurrent
     * first calls create exactly one manager.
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
        // The flag is set before the entry point call, so whichever onAttach overload runs later
        // skips injection.
        if (!injected) {
            injected = true;
            AnotherDialogFragmentEntryPoint fragmentEntryPoint = (AnotherDialogFragmentEntryPoint) generatedComponent();
            AnotherDialogFragment fragment = (AnotherDialogFragment) UnsafeCasts.unsafeCast(this);
            fragmentEntryPoint.injectAnotherDialogFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context bound to this fragment, so views inflated from it
        // can reach the fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        // Super runs first. The check then rejects a fragment that was already attached to a
        // different Activity, because Preconditions.checkState throws IllegalStateException when
        // its condition is false.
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
