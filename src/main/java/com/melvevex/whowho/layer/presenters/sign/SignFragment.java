package com.melvevex.whowho.layer.presenters.sign;

import com.melvevex.whowho.base.BaseFragment;
import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.FragmentSignBinding;

/**
 * Supplies the fixed fragment_sign layout; initView adds no setup beyond it.
 */
public final class SignFragment extends BaseFragment<FragmentSignBinding> {

    private final int layoutResId = R.layout.fragment_sign;

    @Override
    public int getLayoutResource() {
        return layoutResId;
    }

    @Override
    public void initView(){}
}
