package com.melvevex.whowho.layer.presenters.sign;

import com.melvevex.whowho.base.BaseFragment;
import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.MainFragmentBinding5;

/**
 * Supplies the fixed fragment_sign layout; initView adds no setup beyond it. The layout's binding
 * (WelcomeLayoutBinding in the binder mapper) has MainFragmentBinding5 as its base.
 */
public final class SignFragment extends BaseFragment<MainFragmentBinding5> {

    private final int layoutResId = R.layout.fragment_sign;

    @Override
    public int getLayoutResource() {
        return layoutResId;
    }

    @Override
    public void initView(){}
}
