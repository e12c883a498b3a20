/*
 * Base bottom sheet dialog that inflates the subclass's data binding layout in onCreateView and
 * makes the fragment its lifecycle owner. In onViewCreated it runs initView, then initListener,
 * then logs a screen view. The screen name joins, with underscores, the subclass's simple name,
 * the first visible fragment of the parent fragment manager and sendFirebaseInfo. screenInfo is
 * sent alongside it. Both strings default to empty and are read only in onViewCreated, so
 * subclasses must set them before that point.
 */
package com.melvevex.whowho.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.extension.FragmentKt;
import one.adconnection.sdk.internal.AnalyticsLogger;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import one.adconnection.sdk.internal.CrashlyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.SafeValuesKt;

public abstract class BaseBottomDialogFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {
    /**
     * Null until onCreateView runs; read it through getBinding, which throws instead of returning
     * null.
     */
    protected T binding;
    private String screenInfo = "";
    private String sendFirebaseInfo = "";

    @LayoutRes
    public abstract int layoutResource();

    protected final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public String getScreenInfo() {
        return this.screenInfo;
    }

    public String getSendFirebaseInfo() {
        return this.sendFirebaseInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashlyticsLogger crashlyticsLogger = CrashlyticsLogger.INSTANCE;
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        CrashlyticsLogger.logTaggedDefault(crashlyticsLogger, "onCreate", simpleName, false, 4, null);
    }

    @Override
    @SuppressLint({"UseGetLayoutInflater"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout id comes from layoutResource. Setting the fragment as lifecycle owner lets
        // LiveData bound in the layout update with this fragment's lifecycle.
        setBinding((T) FragmentKt.inflateBinding(this, layoutResource()));
        getBinding().setLifecycleOwner(this);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Object result;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view and its listeners are set up before the lookup and logging below.
        initView();
        initListener();
        // Name of the first visible fragment of the parent manager, used to tag the screen
        try {
            List<Fragment> fragments = getParentFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
            Iterator<Fragment> iterator = fragments.iterator();
            Object visibleFragment;
            // Walks the list in order and stops at the first fragment whose isVisible is true; if
            // none is visible, visibleFragment ends as null.
            while (true) {
                if (!iterator.hasNext()) {
                    visibleFragment = null;
                    break;
                } else {
                    visibleFragment = iterator.next();
                    if (((Fragment) visibleFragment).isVisible()) {
                        break;
                    }
                }
            }
            Fragment fragment = (Fragment) visibleFragment;
            // With no visible fragment the name becomes empty rather than null.
            String simpleName = fragment != null ? fragment.getClass().getSimpleName() : null;
            if (simpleName == null) {
                simpleName = "";
            }
            Intrinsics.checkNotNull(simpleName);
            result = simpleName;
        } catch (Exception e) {
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(e);
            // A failed lookup leaves the tag blank.
            result = null;
        }
        // The lookup result, null after an exception, passes through SafeValuesKt.stringOrDefault
        // before any blank check.
        String siblingName = SafeValuesKt.stringOrDefault$default((String) result, null, 1, null);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Each blank part is dropped together with its underscore. For class FooSheet, sibling
        // MainFragment and sendFirebaseInfo "spam" the name is FooSheet_MainFragment_spam; with
        // both parts blank it is just FooSheet.
        String screenName = getClass().getSimpleName() + (StringsKt.isBlank(siblingName) ? "" : "_" + siblingName) + (StringsKt.isBlank(getSendFirebaseInfo()) ? "" : "_" + getSendFirebaseInfo());
        String screenInfo = getScreenInfo();
        // A blank screenInfo, including one of only whitespace, is sent as an empty string.
        AnalyticsLogger.logScreenView(requireContext, screenName, StringsKt.isBlank(screenInfo) ? "" : screenInfo);
        // Rebuilds the same string as screenName and logs it under the userJourney tag, so the two
        // expressions must be changed together.
        ExtKt.logDebug(getClass().getSimpleName() + (StringsKt.isBlank(siblingName) ? "" : "_" + siblingName) + (StringsKt.isBlank(getSendFirebaseInfo()) ? "" : "_" + getSendFirebaseInfo()), "userJourney");
    }

    public abstract void initView();

    protected final void setBinding(T t) {
        Intrinsics.checkNotNullParameter(t, "<set-?>");
        this.binding = t;
    }

    public void setScreenInfo(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.screenInfo = value;
    }

    public void setSendFirebaseInfo(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.sendFirebaseInfo = value;
    }

    /**
     * Hook run right after initView in onViewCreated; empty by default.
     */
    public void initListener() {
    }
}
