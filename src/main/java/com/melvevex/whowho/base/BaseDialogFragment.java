/*
 * Base dialog fragment that builds a plain Dialog in onCreateDialog and inflates the subclass's
 * data binding layout in onCreateView. In onViewCreated it runs initView and initListener, then
 * logs a screen view named from the subclass, the first visible fragment of the parent manager and
 * sendFirebaseInfo. Cancelling calls the cancelListener hook before the default handling.
 * doCancelTouchOutSide is read once in onCreateDialog, and screenInfo and sendFirebaseInfo are
 * read once in onViewCreated, so each takes effect only if set before that call.
 */
package com.melvevex.whowho.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.extension.FragmentKt;
import one.adconnection.sdk.internal.AnalyticsLogger;

import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.SafeValuesKt;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {
    protected T binding;
    /**
     * Defaults to false, so the dialog stays open on outside taps unless a subclass sets the value
     * or overrides the getter.
     */
    private boolean doCancelTouchOutSide;
    private String screenInfo = "";
    private String sendFirebaseInfo = "";

    protected final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public boolean getDoCancelTouchOutSide() {
        return this.doCancelTouchOutSide;
    }

    public String getScreenInfo() {
        return this.screenInfo;
    }

    public String getSendFirebaseInfo() {
        return this.sendFirebaseInfo;
    }

    public abstract void initView();

    @LayoutRes
    public abstract int layoutResource();

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The subclass hook runs first, then the default DialogFragment cancel handling.
        cancelListener();
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        Window window = dialog.getWindow();
        // The background and feature changes are skipped when the dialog has no window.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.requestFeature(1);
        }
        // Read through the overridable getter only here, so a change made after the dialog is
        // built does not reach it.
        dialog.setCanceledOnTouchOutside(getDoCancelTouchOutSide());
        return dialog;
    }

    @Override
    @SuppressLint({"UseGetLayoutInflater"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout id comes from layoutResource. Setting the fragment as lifecycle owner lets
        // LiveData bound in the layout follow this fragment's lifecycle.
        setBinding((T) FragmentKt.inflateBinding(this, layoutResource()));
        getBinding().setLifecycleOwner(this);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Object result;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        // Name of the first visible fragment of the parent manager, used to tag the screen
        try {
            List<Fragment> fragments = getParentFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
            Iterator<Fragment> iterator = fragments.iterator();
            Object visibleFragment;
            // Stops at the first fragment in list order whose isVisible is true; an exhausted list
            // leaves visibleFragment null.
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
            // A failed lookup counts as no sibling name.
            result = null;
        }
        // The lookup result, null after an exception, passes through SafeValuesKt.stringOrDefault
        // before any blank check.
        String siblingName = SafeValuesKt.stringOrDefault$default((String) result, null, 1, null);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Blank parts are dropped along with their underscore. For class ConfirmDialog, sibling
        // HomeFragment and a blank sendFirebaseInfo the name is ConfirmDialog_HomeFragment.
        String screenName = getClass().getSimpleName() + (StringsKt.isBlank(siblingName) ? "" : "_" + siblingName) + (StringsKt.isBlank(getSendFirebaseInfo()) ? "" : "_" + getSendFirebaseInfo());
        String screenInfo = getScreenInfo();
        // A blank screenInfo, including one of only whitespace, is sent as an empty string.
        AnalyticsLogger.logScreenView(requireContext, screenName, StringsKt.isBlank(screenInfo) ? "" : screenInfo);
        // Repeats the screenName expression for the userJourney debug log, so both must be kept
        // identical.
        ExtKt.logDebug(getClass().getSimpleName() + (StringsKt.isBlank(siblingName) ? "" : "_" + siblingName) + (StringsKt.isBlank(getSendFirebaseInfo()) ? "" : "_" + getSendFirebaseInfo()), "userJourney");
    }

    protected final void setBinding(T t) {
        Intrinsics.checkNotNullParameter(t, "<set-?>");
        this.binding = t;
    }

    public void setDoCancelTouchOutSide(boolean value) {
        this.doCancelTouchOutSide = value;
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
     * Hook called from onCancel before the default cancel handling; empty by default.
     */
    public void cancelListener() {
    }

    /**
     * Hook run right after initView in onViewCreated; empty by default.
     */
    public void initListener() {
    }
}
