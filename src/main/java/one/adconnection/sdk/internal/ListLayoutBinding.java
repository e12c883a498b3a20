package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;
import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel;

/**
 * Base of the home_my_layout layout's binding. HomeFragment fills the two spam lists and the three
 * pagers, shows the tip area, spins the refresh icon and wires the search box, so those are held; the home screen's
 * binding hands the four view models on to this included layout.
 */
public abstract class ListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView spamRank;

    @NonNull
    public final RecyclerView spamList;

    @NonNull
    public final ViewPager2 bannerPager;

    @NonNull
    public final ViewPager2 mvnoPager;

    @NonNull
    public final ViewPager2 newsPager;

    @NonNull
    public final View tipLayout;

    @NonNull
    public final ImageView refreshIcon;

    /** The current notice's title and the user's spam grade, bound from the home view model. */
    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView spamGradeText;

    /** The included search box (home_search_box); HomeFragment wires its buttons and field. */
    @NonNull
    public final HomeSearchBoxBinding search;

    @Nullable
    protected HomeViewModel mHomeViewModel;

    @Nullable
    protected MainViewModel mMainViewModel;

    @Nullable
    protected ProfileViewModel mProfileViewModel;

    @Nullable
    protected HomeSearchViewModel mHomeSearchViewModel;

    protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView spamRank, RecyclerView spamList, ViewPager2 bannerPager,
            ViewPager2 mvnoPager, ViewPager2 newsPager, View tipLayout, ImageView refreshIcon,
            TextView noticeText, TextView spamGradeText, HomeSearchBoxBinding search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spamRank = spamRank;
        this.spamList = spamList;
        this.bannerPager = bannerPager;
        this.mvnoPager = mvnoPager;
        this.newsPager = newsPager;
        this.tipLayout = tipLayout;
        this.refreshIcon = refreshIcon;
        this.noticeText = noticeText;
        this.spamGradeText = spamGradeText;
        this.search = search;
        setContainedBinding(this.search);
    }

    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

    public abstract void setHomeSearchViewModel(@Nullable HomeSearchViewModel homeSearchViewModel);
}
