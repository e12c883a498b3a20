/*
 * Fragment that only supplies the more-detail layout resource to BaseFragment through
 * getLayoutResource; initView is empty, so this class sets up no views.
 */
package com.melvevex.whowho.layer.presenters.setting;

import com.melvevex.whowho.base.BaseFragment;
import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.FragmentMoreDetailBinding;

public final class MoreDetailFragment extends BaseFragment<FragmentMoreDetailBinding> {

    private final int layoutRes = R.layout.fragment_more_detail;

    @Override
    public int getLayoutResource() {
        return this.layoutRes;
    }

    @Override
    public void initView() {

    }

}
