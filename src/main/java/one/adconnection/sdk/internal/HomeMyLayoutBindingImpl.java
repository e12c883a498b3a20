package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melvevex.whowho.BR;
import com.melvevex.whowho.data.vo.NoticeData;
import com.melvevex.whowho.data.vo.SpamGradeData;
import com.melvevex.whowho.data.vo.SpamRankData;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;
import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel;

import java.util.List;

/**
 * Binding of the home_my_layout layout. A pass hands the search view model on to the included
 * search box and the home view model's lists to the views that show them: banners, news and MVNO
 * menus to their pagers (pagerItems), the rank's numbers and the MVNO menus to the two lists
 * (items), the current notice's title and the spam grade to their texts. The views are found by
 * their binding_<slot> tags (1 spam rank, 2 spam list, 3 banner pager, 4 mvno pager, 5 news pager,
 * 6 tip area, 7 refresh icon, 9 notice text, 10 grade text, 11 the rank's more link), the search
 * box (slot 8) by its include. A tap on the notice, the more link or the refresh icon goes to the
 * home view model's handler.
 */
public class HomeMyLayoutBindingImpl extends ListLayoutBinding implements CallbackClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The search box is included directly under the root (slot 0) and bound at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"home_search_box"}, new int[] {8},
                new int[] {com.whox2.lguplus.R.layout.home_search_box});
        sViewsWithIds = null;
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final View mboundView11;
    // listeners: 1 the notice, 2 the rank's more link, 3 the refresh icon
    private final View.OnClickListener mCallback1 = new CallbackClickListener(this, 1);
    private final View.OnClickListener mCallback2 = new CallbackClickListener(this, 2);
    private final View.OnClickListener mCallback3 = new CallbackClickListener(this, 3);

    // 1 marks the pass that invalidateAll asks for; 2 a new search view model for the search box;
    // 4 a new home view model; 8 << n a change of the home view model's observed field n (0 banners,
    // 1 rank, 2 news, 3 notices, 4 notice position, 5 grade, 6 MVNO menus).
    private long mDirtyFlags = -1L;

    public HomeMyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HomeMyLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 7, (RecyclerView) bindings[1], (RecyclerView) bindings[2],
                (ViewPager2) bindings[3], (ViewPager2) bindings[4], (ViewPager2) bindings[5],
                (View) bindings[6], (ImageView) bindings[7], (TextView) bindings[9],
                (TextView) bindings[10], (HomeSearchBoxBinding) bindings[8]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.spamRank.setTag(null);
        this.spamList.setTag(null);
        this.bannerPager.setTag(null);
        this.mvnoPager.setTag(null);
        this.newsPager.setTag(null);
        this.tipLayout.setTag(null);
        this.refreshIcon.setTag(null);
        this.noticeText.setTag(null);
        this.spamGradeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        search.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        } else if (BR.mainViewModel == variableId) {
            setMainViewModel((MainViewModel) variable);
        } else if (BR.profileViewModel == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
        } else if (BR.searchViewModel == variableId) {
            setHomeSearchViewModel((HomeSearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    // The main and profile view models are only kept; the home and search view models ask for a pass.
    @Override
    public void setHomeViewModel(@Nullable HomeViewModel homeViewModel) {
        this.mHomeViewModel = homeViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
    }

    @Override
    public void setProfileViewModel(@Nullable ProfileViewModel profileViewModel) {
        this.mProfileViewModel = profileViewModel;
    }

    @Override
    public void setHomeSearchViewModel(@Nullable HomeSearchViewModel homeSearchViewModel) {
        this.mHomeSearchViewModel = homeSearchViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0) {
            search.setViewModel(mHomeSearchViewModel);
        }
        HomeViewModel viewModel = mHomeViewModel;
        if ((dirtyFlags & 1L) != 0) {
            this.noticeText.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback2);
            this.refreshIcon.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & ~2L) != 0) {
            List banners = (List) value(0, viewModel == null ? null : viewModel.getBannerList());
            Object rank = value(1, viewModel == null ? null : viewModel.getSpamRankList());
            List news = (List) value(2, viewModel == null ? null : viewModel.getNewsList());
            List<NoticeData> notices = (List<NoticeData>) value(3, viewModel == null ? null : viewModel.getNoticeList());
            Integer noticePosition = (Integer) value(4, viewModel == null ? null : viewModel.getNoticePosition());
            Object grade = value(5, viewModel == null ? null : viewModel.getSpamGradeData());
            List mvno = (List) value(6, viewModel == null ? null : viewModel.getMvnoList());
            ViewBindingAdapters.setPagerItems(this.bannerPager, banners);
            ViewBindingAdapters.setPagerItems(this.newsPager, news);
            ViewBindingAdapters.setPagerItems(this.mvnoPager, mvno);
            ListBindingAdapter.setRecyclerItems(this.spamList, mvno);
            ListBindingAdapter.setRecyclerItems(this.spamRank,
                    rank instanceof SpamRankData ? ((SpamRankData) rank).getTodaySpamRank() : null);
            int position = noticePosition == null ? 0 : noticePosition;
            TextViewBindingAdapter.setText(this.noticeText, notices == null || notices.isEmpty() ? null
                    : notices.get(Math.floorMod(position, notices.size())).getTitle());
            TextViewBindingAdapter.setText(this.spamGradeText,
                    grade instanceof SpamGradeData ? ((SpamGradeData) grade).getSpamGradeScore() : null);
        }
        executeBindingsOn(search);
    }

    /** Routes each listener's id to its home view model call; nothing happens while the view model is null. */
    @Override
    public final void handleClick(int sourceId, View callbackArg0) {
        HomeViewModel viewModel = mHomeViewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            // The notice whose title the text shows.
            List<NoticeData> notices = viewModel.getNoticeList().getValue();
            Integer position = viewModel.getNoticePosition().getValue();
            if (notices != null && !notices.isEmpty()) {
                viewModel.onClickNotice(notices.get(Math.floorMod(position == null ? 0 : position, notices.size())));
            }
        } else if (sourceId == 2) {
            viewModel.onClickSpamMore();
        } else {
            // The journey strings the point card's tip passes (HomePointBindingImpl).
            viewModel.onClickPointRefresh(refreshIcon.getResources().getString(com.whox2.lguplus.R.string.journey_home_point),
                    refreshIcon.getResources().getString(com.whox2.lguplus.R.string.firebaseJourney_home_point));
        }
    }

    /** Observes the view model's field under its local id and gives its value. */
    private Object value(int localFieldId, @Nullable LiveData<?> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData == null ? null : liveData.getValue();
    }
}
