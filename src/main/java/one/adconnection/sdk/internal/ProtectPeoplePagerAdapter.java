/*
 * Pages between two ProtectPeopleFragment instances that are built once, in the constructor. Both
 * get the same protectType, and the target argument, 0 or 1, tells them apart. createFragment
 * returns the stored instance instead of building a new one.
 */
package one.adconnection.sdk.internal;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melvevex.whowho.base.BaseFragment;
import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE;
import com.melvevex.whowho.layer.presenters.setting.protect.ProtectPeopleFragment;

import java.util.ArrayList;

import kotlin.TuplesKt;

public final class ProtectPeoplePagerAdapter extends FragmentStateAdapter {
    /**
     * getFragments exposes this list itself, so changing it changes what createFragment and
     * getItemCount return.
     */
    private final ArrayList fragments;

    public ProtectPeoplePagerAdapter(Fragment fragment, PROTECT_TYPE protectType) {
        super(fragment);
        BaseFragment[] pages = new BaseFragment[2];
        // one page per target: 0 and 1
        ProtectPeopleFragment firstPage = new ProtectPeopleFragment();
        firstPage.setArguments(BundleKt.bundleOf(TuplesKt.to("protectType", protectType), TuplesKt.to("target", Integer.valueOf(0))));
        pages[0] = firstPage;
        ProtectPeopleFragment secondPage = new ProtectPeopleFragment();
        secondPage.setArguments(BundleKt.bundleOf(TuplesKt.to("protectType", protectType), TuplesKt.to("target", Integer.valueOf(1))));
        pages[1] = secondPage;
        this.fragments = kotlin.collections.CollectionsKt.arrayListOf(pages);
    }

    public final ArrayList getFragments() {
        return this.fragments;
    }

    /**
     * A position outside 0 to size minus 1 throws IndexOutOfBoundsException from ArrayList.get.
     */
    @Override
    public Fragment createFragment(int i) {
        return (Fragment) fragments.get(i);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
