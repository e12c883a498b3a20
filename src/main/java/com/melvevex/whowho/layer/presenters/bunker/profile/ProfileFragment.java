/*
 * Supplies a layout id to BaseFragment via getLayoutResource; initView is empty, so the screen
 * adds no setup of its own.
 */
package com.melvevex.whowho.layer.presenters.bunker.profile;

import com.melvevex.whowho.base.BaseFragment;
import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.FormLayoutBinding;

public final class ProfileFragment extends BaseFragment<FormLayoutBinding> {

    private final int layoutResource;

    public ProfileFragment() {
        // Set once here and only read back by getLayoutResource.
        this.layoutResource = R.layout.fragment_bunker_profile;
    }

    /**
     * @return A layout resource id
     */
    @Override
    public int getLayoutResource() {
        return layoutResource;
    }

    @Override
    public void initView() {
    }
}
