/*
 * Provides Hilt field injection for a data-binding dialog fragment that must be an
 * OutgoingDangerDialogFragment. Both onAttach overloads build a context wrapper bound to this
 * fragment, then inject through OutgoingDangerEntryPoint, guarded so injection happens once. The
 * generated component comes from a FragmentComponentManager created lazily under a lock. That
 * component also supplies the default ViewModel factory and the layout inflater context. The
 * injected flag, the wrapper and the captured fix flag are shared across getContext and the attach
 * paths, so attaching must come before injection can succeed.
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
import com.melvevex.whowho.dialog.OutgoingDangerDialogFragment;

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
public abstract class OutgoingDangerDialogBase<T extends ViewDataBinding> extends BaseDialogFragment<T>
        implements
        GeneratedComponentManagerHolder {

    /**
     * Stays null before the first attach. Once built it is reused, and onAttach(Activity) compares
     * its Activity against any new host.
     */
    @Nullable
    private ContextWrapper contextWrapper;
    /**
     * Recorded when the wrapper is built. It decides what getContext returns while the superclass
     * context is null.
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
     * Volatile makes the unsynchronized read in componentManager safe once another thread has
     * published the manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Only the first callers that see null take the lock, and the re-check inside it ensures one
     * manager is ever created.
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

    @NonNull
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @NonNull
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

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory from the superclass is passed through, so Hilt ViewModels and plain
        // ViewModels both resolve.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * 필드 주입을 한 번만 수행한다.
     */
    protected void injectOnce() {
        // Setting the flag first means whichever onAttach overload runs second returns without
        // injecting again.
        if (!injected) {
            injected = true;
            ((OutgoingDangerEntryPoint) generatedComponent()).inject((OutgoingDangerDialogFragment) UnsafeCasts.unsafeCast(this));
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
        // Views inflated through this inflater get a context that is bound to this fragment's Hilt
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* Hilt Fragment = */ this));
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        // After the superclass attach, a different host Activity than the wrapper's fails
        // checkState with IllegalStateException.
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
