/*
 * Binds a points-section layout to a HomeViewModel. The constructor maps the inflated views into
 * fields. Each pass of executeBindings then reads the view model's consent and banner LiveData and
 * its season, gold-price and my-point StateFlows, and writes text, images, colours and visibility
 * onto those views. Observed sources report changes through onFieldChange, which only sets bits in
 * mDirtyFlags; executeBindings snapshots and clears those bits, recomputes just the groups whose
 * bits are set, then runs the five included bindings. Clicks pass through CallbackClickListener
 * instances that carry a small source id into handleClick, which calls the matching view-model
 * method.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.data.vo.BannerData;
import com.melvevex.whowho.data.vo.GoldPriceData;
import com.melvevex.whowho.data.vo.MyPointData;
import com.melvevex.whowho.data.vo.PointSeasonData;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import com.melvevex.whowho.layer.presenters.home.NetworkResultType;
import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Extends DataBindingBase, which receives most typed view fields through its constructor and holds
 * mHomeViewModel and mProfileViewModel. The ClickHandler interface lets one handleClick serve
 * every shared click listener created below.
 */
public class HomePointBindingImpl extends DataBindingBase implements CallbackClickListener.ClickHandler {

    /**
     * Records which include tags sit under which parent slot, so mapBindings can map child
     * bindings. It is filled once in the static block and shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array; only
     * mapBindings reads it.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * mboundView1 is the container whose visibility follows isPointAgree. Slot 1 also parents four
     * included layouts, so the three error views and the description view hide along with it.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final AppCompatTextView mboundView14;
    @NonNull
    private final AppCompatTextView mboundView20;
    @NonNull
    private final AppCompatTextView mboundView21;
    @NonNull
    private final AppCompatImageView mboundView22;
    @NonNull
    private final AppCompatTextView mboundView23;
    @NonNull
    private final AppCompatTextView mboundView25;
    /**
     * Shows the gold quote. Its resources supply the plus and minus strings the quote is compared
     * with, and its text colour is chosen from that comparison in executeBindings.
     */
    @NonNull
    private final TextView mboundView30;
    @NonNull
    private final AppCompatTextView mboundView7;
    @NonNull
    private final ConstraintLayout mboundView9;
    // variables
    private ReloadPointAction mReloadPointAction;
    /**
     * Reusable retry actions, created on first need and rebound to the current view model on every
     * pass with bit 0x2000 or 0x4000 set, so the error views keep the same instance across
     * view-model changes.
     */
    private DismissPointAction mDismissPointAction;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Eight listeners are built once in the constructor. The digits in the field names differ from
     * the source ids given to CallbackClickListener, and handleClick switches on those ids; for
     * example, mCallback13 carries 8 and leads to onClickPointConvert.
     */
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * Pending-change bitmask guarded by synchronized(this). 0x1, 0x2, 0x4, 0x10 and 0x20 come from
     * included bindings; 0x8 and 0x40 through 0x800 come from observed LiveData and StateFlow
     * values; 0x2000 comes from setHomeViewModel and 0x4000 from invalidateAll. The -1 start value
     * is replaced by invalidateAll at the end of construction.
     */
    @NonNull
    private long mDirtyFlags = -1L;

    static {
        // 58 binding slots: indexes 0-34 are tagged views, 35-39 are included layouts, 40-54 are
        // views found by id, 55-57 are the tagged views only HomeFragment uses (refresh icon,
        // wallet icon, wallet text).
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // The four include tags nested in slot 1 map to slots 36-39: three network-error views and
        // one description layout. The name, slot and layout-resource arrays are read in the same
        // order, so all three must stay aligned.
        sIncludes.setIncludes(1, new String[]{"home_network_error_view", "home_network_error_view", "layout_point_description", "home_network_error_view"}, new int[]{36, 37, 38, 39}, new int[]{com.whox2.lguplus.R.layout.home_network_error_view, com.whox2.lguplus.R.layout.home_network_error_view, com.whox2.lguplus.R.layout.layout_point_description, com.whox2.lguplus.R.layout.home_network_error_view});
        // The single progress include nested in slot 5 maps to slot 35.
        sIncludes.setIncludes(5, new String[]{"layout_nft_progress"}, new int[]{35}, new int[]{com.whox2.lguplus.R.layout.layout_nft_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.guideline_vertical_start, 40);
        sViewsWithIds.put(com.whox2.lguplus.R.id.guideline_vertical_end, 41);
        sViewsWithIds.put(com.whox2.lguplus.R.id.vs_point_banner, 42);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_nft_profile_title, 43);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_point_title, 44);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_point_arrow, 45);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_nft_title, 46);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_nft_count_name, 47);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_nft_info_bottom, 48);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_nft_info_top, 49);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_nft_notice_title, 50);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_nft_live, 51);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_point_participation, 52);
        sViewsWithIds.put(com.whox2.lguplus.R.id.current_gold_desc, 53);
        // This id comes from a library R class rather than the app's, yet it still lands in slot
        // 54, which the constructor passes to the base class as a Guideline.
        sViewsWithIds.put(com.lorrera.sdk.R.id.center, 54);
    }

    public HomePointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 58-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    private HomePointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to super is the count of observable slots, matching localFieldId 0-11 in
        // onFieldChange. The remaining arguments hand typed views to the base class in its
        // parameter order, so each slot index here must agree with the static tables above.
        super(bindingComponent, root, 12
                , (androidx.appcompat.widget.AppCompatButton) bindings[34]
                , (androidx.constraintlayout.widget.Guideline) bindings[54]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (one.adconnection.sdk.internal.NetworkErrorBinding) bindings[37]
                , (one.adconnection.sdk.internal.NetworkErrorBinding) bindings[39]
                , (androidx.constraintlayout.widget.Guideline) bindings[41]
                , (androidx.constraintlayout.widget.Guideline) bindings[40]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (one.adconnection.sdk.internal.NftProgressBinding) bindings[35]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (one.adconnection.sdk.internal.PointDescriptionBinding) bindings[38]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (one.adconnection.sdk.internal.NetworkErrorBinding) bindings[36]
                , (android.widget.ViewSwitcher) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.TextView) bindings[57]
        );
        // Clearing each view's tag removes the binding tag that mapBindings used to find it.
        // Included bindings are instead linked with setContainedBinding, so their rebind requests
        // route through this parent.
        this.pointActionButton.setTag(null);
        this.currentGoldText.setTag(null);
        this.myNftLayout.setTag(null);
        setContainedBinding(this.myPointErrorView);
        setContainedBinding(this.goldPriceErrorView);
        this.journeyButton.setTag(null);
        this.dailyCheckImage.setTag(null);
        this.pointDetailButton.setTag(null);
        this.nftDetailButton.setTag(null);
        this.bannerImage.setTag(null);
        this.nftNoticeButton.setTag(null);
        this.pointContentLayout.setTag(null);
        setContainedBinding(this.connection);
        this.bannerCard.setTag(null);
        this.bannerLayout.setTag(null);
        setContainedBinding(this.pointDescriptionView);
        this.rotateIcon.setTag(null);
        this.walletIcon.setTag(null);
        this.walletInfo.setTag(null);
        // Views this class binds but the base class does not expose are cast from the same
        // bindings array; slot 0 is the scroll root and slot 1 the consented-section container.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.goldPriceImage.setTag(null);
        this.goldPriceTitle.setTag(null);
        this.goldPriceDate.setTag(null);
        this.goldPriceLayout.setTag(null);
        this.goldPriceNotice.setTag(null);
        this.myNftCountText.setTag(null);
        this.seasonNameText.setTag(null);
        this.totalNftText.setTag(null);
        this.myPointText.setTag(null);
        this.receivedNftText.setTag(null);
        this.nftLayout.setTag(null);
        setContainedBinding(this.pointErrorView);
        this.myPointLayout.setTag(null);
        // Tags the root view with this binding, so a binding lookup on the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback13 = new CallbackClickListener(this, 8);
        mCallback19 = new CallbackClickListener(this, 2);
        mCallback14 = new CallbackClickListener(this, 6);
        mCallback11 = new CallbackClickListener(this, 1);
        mCallback17 = new CallbackClickListener(this, 7);
        mCallback15 = new CallbackClickListener(this, 4);
        mCallback10 = new CallbackClickListener(this, 5);
        mCallback12 = new CallbackClickListener(this, 3);
        // invalidateAll sets only bit 0x4000. That makes the first executeBindings attach these
        // listeners and text sizes, and every data group runs too, because each group mask
        // includes 0x4000.
        invalidateAll();
    }

    /**
     * Each onChange helper reacts only to fieldId 0, the whole-object change reported by included
     * bindings, LiveData and StateFlow. It sets its one bit and returns true so the base class
     * schedules a rebind; any other fieldId returns false and triggers nothing.
     */
    private boolean onChangeNetworkErrorView2(NetworkErrorBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 appears in no group mask in executeBindings, so this change only produces a pass
     * that ends in the executeBindingsOn calls for the included bindings.
     */
    private boolean onChangeNetworkErrorView(NetworkErrorBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 selects the gold-price visibility group (mask 0x6240) and the gold texts, image
     * and quote colour (mask 0x6200).
     */
    private boolean onChangeGoldPriceState(StateFlow state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 belongs to the isPointAgree registration made for the gold-price decision. Only
     * mask 0x6240 contains it, so a consent change reaches gold-price visibility through this
     * slot.
     */
    private boolean onChangePointEnabled(LiveData pointEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 is the same isPointAgree LiveData registered a second time; bit 0x80 drives
     * pointContentLayout and the root layout visibility.
     */
    private boolean onChangePointEnabled1(LiveData pointEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 drives the whole my-point group: point text, NFT counts, the daily-check image and
     * both point error views.
     */
    private boolean onChangeMyPointState(StateFlow state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is in both the banner mask 0x6500 and the card mask 0x6100, so a new list
     * refreshes the banner image and the card visibility together.
     */
    private boolean onChangeBannerList(LiveData bannerList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is only in mask 0x6500, so a new position reloads the banner image but leaves
     * bannerCard visibility as it was.
     */
    private boolean onChangeBannerIndex(LiveData bannerIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives the season group: name, period, remaining time, the started and not-started
     * views, and connection's root visibility.
     */
    private boolean onChangeSeasonState(StateFlow state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNftProgressView(NftProgressBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePointDescriptionView(PointDescriptionBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNetworkErrorView1(NetworkErrorBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every case reads mHomeViewModel at click time, so a view model set after the listeners were
     * attached is still used, and each case does nothing when it is null. Source ids map to views
     * as follows: 1 bannerLayout, 2 mboundView9, 3 journeyButton, 4 pointDetailButton, 5
     * dailyCheckImage, 6 nftNoticeButton, 7 nftDetailButton, 8 pointActionButton.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // homeViewModel
                HomeViewModel homeViewModel = mHomeViewModel;
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;
                // homeViewModel.getPointBannerList()
                LiveData<List<BannerData>> homeViewModelGetBannerList = null;
                // homeViewModel.getPointBannerList() != null
                boolean homeViewModelGetBannerListJavaLangObjectNull = false;
                // homeViewModel.getPointBannerList().getValue()
                List<BannerData> bannerListList = null;
                // homeViewModel.getPointBannerList().getValue() != null
                boolean bannerListListJavaLangObjectNull = false;
                // homeViewModel.getPointBannerPosition()
                LiveData<Integer> homeViewModelGetBannerIndex = null;
                // homeViewModel.getPointBannerPosition() != null
                boolean homeViewModelGetBannerIndexJavaLangObjectNull = false;


                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    // Banner click gives up quietly if the list, its value or the index LiveData
                    // is null; getFromList handles an index outside the list.
                    // The point tab shows the point banners ("N"), paged by their own position.
                    homeViewModelGetBannerList = homeViewModel.getPointBannerList();

                    homeViewModelGetBannerListJavaLangObjectNull = (homeViewModelGetBannerList) != (null);
                    if (homeViewModelGetBannerListJavaLangObjectNull) {

                        bannerListList = homeViewModelGetBannerList.getValue();

                        bannerListListJavaLangObjectNull = (bannerListList) != (null);
                        if (bannerListListJavaLangObjectNull) {

                            homeViewModelGetBannerIndex = homeViewModel.getPointBannerPosition();

                            homeViewModelGetBannerIndexJavaLangObjectNull = (homeViewModelGetBannerIndex) != (null);
                            if (homeViewModelGetBannerIndexJavaLangObjectNull) {

                                // Example: with three banners and a position of 1, the second
                                // banner is passed to onClickBanner, the same one whose image
                                // executeBindings loaded.
                                homeViewModel.onClickBanner(ViewDataBinding.getFromList(bannerListList, homeViewModelGetBannerIndex.getValue()));
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // homeViewModel == null
                boolean homeViewModelJavaLangObjectNull = false;
                // homeViewModel
                HomeViewModel homeViewModel = mHomeViewModel;


                homeViewModelJavaLangObjectNull = (homeViewModel) == (null);
                if (homeViewModelJavaLangObjectNull) {
                } else {

                    // The season card is the season's point-to-NFT exchange.
                    homeViewModel.onClickPointToNft();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // homeViewModel
                HomeViewModel homeViewModel = mHomeViewModel;
                // homeViewModel == null
                boolean homeViewModelJavaLangObjectNull = false;
                // eventName
                String eventNameJavaLangString = null;
                // pageName
                String pageNameJavaLangString = null;


                homeViewModelJavaLangObjectNull = (homeViewModel) == (null);
                if (homeViewModelJavaLangObjectNull) {
                } else {


                    // Both strings are read from journeyButton's resources when the button is
                    // clicked; the first goes to onClickTip as the event name and the second as
                    // the page name.
                    eventNameJavaLangString = journeyButton.getResources().getString(com.whox2.lguplus.R.string.journey_home_point);

                    pageNameJavaLangString = journeyButton.getResources().getString(com.whox2.lguplus.R.string.firebaseJourney_home_point);

                    homeViewModel.onClickTip(eventNameJavaLangString, pageNameJavaLangString);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // homeViewModel
                HomeViewModel homeViewModel = mHomeViewModel;
                // homeViewModel == null
                boolean homeViewModelJavaLangObjectNull = false;


                homeViewModelJavaLangObjectNull = (homeViewModel) == (null);
                if (homeViewModelJavaLangObjectNull) {
                } else {

                    homeViewModel.onClickMyPointDetail();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // homeViewModel == null
                boolean homeViewModelJavaLangObjectNull = false;
                // homeViewModel
                HomeViewModel homeViewModel = mHomeViewModel;


                homeViewModelJavaLangObjectNull = (homeViewModel) == (null);
                if (homeViewModelJavaLangObjectNull) {
                } else {

                    // The click-log and label-log paths, in the form the point tab's other clicks
                    // log them (HOME > POT > ...).
                    homeViewModel.onClickAttendance(java.util.Arrays.asList("HOME", "POT", "ATTEN"),
                            java.util.Arrays.asList("홈", "포인트탭동의자", "출석체크"));
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // homeViewModel == null
                boolean homeViewModelJavaLangObjectNull = false;
                // homeViewModel
                HomeViewModel homeViewModel = mHomeViewModel;


                homeViewModelJavaLangObjectNull = (homeViewModel) == (null);
                if (homeViewModelJavaLangObjectNull) {
                } else {

                    // Shows the wallet tooltip (walletIcon, walletInfo) that the screen animates.
                    homeViewModel.onClickWalletTooltip();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // homeViewModel == null
                boolean homeViewModelJavaLangObjectNull = false;
                // homeViewModel
                HomeViewModel homeViewModel = mHomeViewModel;


                homeViewModelJavaLangObjectNull = (homeViewModel) == (null);
                if (homeViewModelJavaLangObjectNull) {
                } else {

                    // Source 7 comes from nftDetailButton, so that button opens the gold NFT sale
                    // flow rather than a detail screen.
                    homeViewModel.onClickGoldNftSell();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // homeViewModel == null
                boolean homeViewModelJavaLangObjectNull = false;
                // homeViewModel
                HomeViewModel homeViewModel = mHomeViewModel;


                homeViewModelJavaLangObjectNull = (homeViewModel) == (null);
                if (homeViewModelJavaLangObjectNull) {
                } else {

                    // Source 8 comes from pointActionButton.
                    homeViewModel.onClickPointConvert();
                }
                break;
            }
        }
    }

    /**
     * Assigns the flags rather than ORing them, since 0x4000 alone already forces every group. The
     * included bindings are invalidated too, so their own state is rebuilt in the same rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        connection.invalidateAll();
        pointErrorView.invalidateAll();
        myPointErrorView.invalidateAll();
        pointDescriptionView.invalidateAll();
        goldPriceErrorView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits under the lock first, then asks each of the five included
     * bindings in turn; a pending change in any of them counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (connection.hasPendingBindings()) {
            return true;
        }
        if (pointErrorView.hasPendingBindings()) {
            return true;
        }
        if (myPointErrorView.hasPendingBindings()) {
            return true;
        }
        if (pointDescriptionView.hasPendingBindings()) {
            return true;
        }
        if (goldPriceErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 73 and 29 are the binding variable ids for the two view models, and any other id returns
     * false so callers can tell the variable is not part of this layout. Passing the wrong object
     * type for either id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (73 == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
        } else if (29 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the profile view model. It sets no dirty bit and requests no rebind, and
     * executeBindings reads nothing from it.
     */
    @Override
    public void setProfileViewModel(@Nullable ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
    }

    /**
     * Bit 0x2000 reruns every group, because each group mask includes it, and re-registers each
     * observed LiveData and StateFlow against the new view model's instances.
     * notifyPropertyChanged(29) tells observers of this binding that the variable changed.
     */
    @Override
    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the five included bindings. A binding observes LiveData and StateFlow
     * only with a lifecycle owner, so each child needs it as much as this parent does.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        connection.setLifecycleOwner(lifecycleOwner);
        pointErrorView.setLifecycleOwner(lifecycleOwner);
        myPointErrorView.setLifecycleOwner(lifecycleOwner);
        pointDescriptionView.setLifecycleOwner(lifecycleOwner);
        goldPriceErrorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot a source was registered in. Slots 0, 1, 2, 4 and 5 hold included
     * bindings, slots 3, 9 and 11 StateFlows, and slots 6, 7, 8 and 10 LiveData. Each cast must
     * match what its slot holds, so any change to registration slot numbers must be mirrored here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNetworkErrorView((NetworkErrorBinding) object, fieldId);
            case 1:
                return onChangeNftProgressView((NftProgressBinding) object, fieldId);
            case 2:
                return onChangeNetworkErrorView1((NetworkErrorBinding) object, fieldId);
            case 3:
                return onChangeSeasonState((StateFlow) object, fieldId);
            case 4:
                return onChangeNetworkErrorView2((NetworkErrorBinding) object, fieldId);
            case 5:
                return onChangePointDescriptionView((PointDescriptionBinding) object, fieldId);
            case 6:
                return onChangePointEnabled((LiveData) object, fieldId);
            case 7:
                return onChangePointEnabled1((LiveData) object, fieldId);
            case 8:
                return onChangeBannerList((LiveData) object, fieldId);
            case 9:
                return onChangeGoldPriceState((StateFlow) object, fieldId);
            case 10:
                return onChangeBannerIndex((LiveData) object, fieldId);
            case 11:
                return onChangeMyPointState((StateFlow) object, fieldId);
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes that arrive while views are being
     * written set fresh bits for the next pass instead of being lost. Values are computed group by
     * group (0x6008 season, 0x6080 consent layout, 0x6500 banners, 0x6240 gold price, 0x6800 my
     * point, 0x6000 retry actions) and then written in a second phase gated by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // homeViewModel
        HomeViewModel homeViewModel = mHomeViewModel;
        // seasonInfo.getSeasonName() != null
        boolean seasonNameNotNull = false;
        // Locals keep their defaults (null, false, 0) when their group is skipped. Each view write
        // below is gated by the same mask as the computation of its value.
        ReloadPointAction reloadPointAction = null;
        DismissPointAction dismissPointAction = null;
        String goldPriceImg = null;
        boolean goldPriceSuccess = false;
        boolean goldPriceFail = false;
        // goldQuote.contains(plus)
        boolean goldQuoteContainsPlus = false;
        boolean myPointSuccess = false;
        String remainTime = null;
        int seasonStartedVisibility = 0;
        int seasonNotStartedVisibility = 0;
        int nftProgressVisibility = 0;
        String period = null;
        String currentGold = null;
        MyPointData myPointData = null;
        int myPointErrorVisibility = 0;
        Spanned receivedNftSpanned = null;
        int pointContentVisibility = 0;
        String bannerImgUrl = null;
        List<BannerData> bannerList = null;
        boolean bannerListNotNull = false;
        String createDate = null;
        String myPointString = null;
        String remainNft = null;
        Drawable dailyCheckDrawable = null;
        int pointLayoutVisibility = 0;
        String nftPrice = null;
        String myNftCountString = null;
        String goldQuote = null;
        String seasonName = null;
        String totalNftString = null;
        int myPointSuccessVisibility = 0;

        // flag bits above 0x4000 record which branch of a conditional expression is needed
        if ((dirtyFlags & 0x6fc8L) != 0) {

            if ((dirtyFlags & 0x6000L) != 0) {
                // With no view model both actions stay null, so setOnRetry further down clears the
                // retry callbacks on the error views.
                if (homeViewModel != null) {
                    // homeViewModel::reloadGoldPrice
                    reloadPointAction = (((mReloadPointAction == null) ? (mReloadPointAction = new ReloadPointAction()) : mReloadPointAction).bind(homeViewModel));
                    // homeViewModel::reloadMyPoint
                    dismissPointAction = (((mDismissPointAction == null) ? (mDismissPointAction = new DismissPointAction()) : mDismissPointAction).bind(homeViewModel));
                }
            }

            if ((dirtyFlags & 0x6008L) != 0) {
                // homeViewModel.getSeasonState()
                StateFlow seasonState = null;
                if (homeViewModel != null) {
                    seasonState = homeViewModel.getPointSeasonData();
                }
                // Slot 3 is re-registered on every season pass; passing a different or null
                // StateFlow replaces the earlier observation.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, seasonState);
                UiState seasonStateValue = null;
                if (seasonState != null) {
                    // UiState carries both a network result and a data payload, and here only the
                    // data is read. A null state or null data leaves every season value at its
                    // default: not started, null name, zero minimum switch point.
                    seasonStateValue = (UiState) seasonState.getValue();
                }
                PointSeasonData seasonInfo = null;
                if (seasonStateValue != null) {
                    seasonInfo = (PointSeasonData) seasonStateValue.getData();
                }
                boolean seasonStart = false;
                int seasonMinSwichPoint = 0;
                if (seasonInfo != null) {
                    seasonStart = seasonInfo.isSeasonStart();
                    seasonName = seasonInfo.getSeasonName();
                    seasonMinSwichPoint = seasonInfo.getSeasonMinSwichPoint();
                    period = seasonInfo.getPeriod();
                    remainTime = seasonInfo.remainTime();
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                    if (seasonStart) {
                        dirtyFlags |= 0x1000000L | 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x800000L | 0x8000000000000L;
                    }
                }
                // Example: a started season with a minimum switch point of 500 shows mboundView22
                // and connection's root and hides mboundView21. With seasonInfo null, mboundView21
                // shows and the connection root is GONE.
                seasonNotStartedVisibility = seasonStart ? View.GONE : View.VISIBLE;
                seasonStartedVisibility = seasonStart ? View.VISIBLE : View.GONE;
                // Whether the name is null is recorded as bit 0x10000000000, so the length test
                // further down runs only on a non-null name.
                seasonNameNotNull = (seasonName) != (null);
                boolean minSwitchPointPositive = seasonMinSwichPoint > 0;
                if ((dirtyFlags & 0x6008L) != 0) {
                    if (seasonNameNotNull) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                    dirtyFlags |= minSwitchPointPositive ? 0x4000000L : 0x2000000L;
                }
                nftProgressVisibility = minSwitchPointPositive ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x6080L) != 0) {
                // homeViewModel.isPointAgree()
                LiveData<Boolean> pointEnabled = null;
                if (homeViewModel != null) {
                    pointEnabled = homeViewModel.isPointAgree();
                }
                // Slot 7 is one of two registrations of the same isPointAgree LiveData; a null
                // value unboxes to false.
                updateLiveDataRegistration(7, pointEnabled);
                boolean pointEnabledValue = ViewDataBinding.safeUnbox(pointEnabled != null ? pointEnabled.getValue() : null);
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (pointEnabledValue) {
                        dirtyFlags |= 0x10000L | 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x80000000000000L;
                    }
                }
                // Consent true shows mboundView1 and hides pointContentLayout, while false or
                // unknown does the opposite. Both visibilities come from one boolean, so the two
                // are never visible together.
                pointContentVisibility = pointEnabledValue ? View.GONE : View.VISIBLE;
                pointLayoutVisibility = pointEnabledValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x6500L) != 0) {
                // homeViewModel.getPointBannerList()
                LiveData<List<BannerData>> bannerListLiveData = null;
                // homeViewModel.getPointBannerPosition()
                LiveData<Integer> bannerIndexLiveData = null;
                if (homeViewModel != null) {
                    bannerListLiveData = homeViewModel.getPointBannerList();
                    bannerIndexLiveData = homeViewModel.getPointBannerPosition();
                }
                // Both banner sources are re-registered even when only one changed, which keeps
                // slots 8 and 10 pointed at the current view model's LiveData.
                updateLiveDataRegistration(8, bannerListLiveData);
                updateLiveDataRegistration(10, bannerIndexLiveData);
                if (bannerListLiveData != null) {
                    bannerList = bannerListLiveData.getValue();
                }
                Integer bannerIndex = bannerIndexLiveData != null ? bannerIndexLiveData.getValue() : null;
                // The null check feeds bannerCard visibility and is recomputed only when the list
                // or view model changed (mask 0x6100), not when only the position did.
                if ((dirtyFlags & 0x6100L) != 0) {
                    bannerListNotNull = (bannerList) != (null);
                    if ((dirtyFlags & 0x6100L) != 0) {
                        if (bannerListNotNull) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                }
                // A null position unboxes to 0, and getFromList returns null for an index outside
                // the list, which leaves bannerImgUrl null. Example: with two banners, position 5
                // gives a null URL, while position 1 gives the second banner's image.
                int bannerIndexValue = ViewDataBinding.safeUnbox(bannerIndex);
                BannerData bannerData = null;
                if (bannerList != null) {
                    bannerData = ViewDataBinding.getFromList(bannerList, bannerIndexValue);
                }
                if (bannerData != null) {
                    bannerImgUrl = bannerData.getImgUrl();
                }
            }

            if ((dirtyFlags & 0x6240L) != 0) {
                // homeViewModel.getGoldPriceState()
                StateFlow goldPriceState = null;
                if (homeViewModel != null) {
                    goldPriceState = homeViewModel.getGoldPriceData();
                }
                // Slot 9 observes the gold-price StateFlow. The network result in its UiState
                // decides visibility, while its data payload supplies the texts and image.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, goldPriceState);
                UiState goldPriceStateValue = null;
                if (goldPriceState != null) {
                    goldPriceStateValue = (UiState) goldPriceState.getValue();
                }
                NetworkResultType goldPriceResult = null;
                if (goldPriceStateValue != null) {
                    goldPriceResult = goldPriceStateValue.getNetworkResult();
                }
                // Both flags are false while the result is null or any value other than FAIL and
                // SUCCESS; the visibility step below treats that as not loaded.
                goldPriceFail = (goldPriceResult) == (NetworkResultType.FAIL);
                goldPriceSuccess = (goldPriceResult) == (NetworkResultType.SUCCESS);
                if ((dirtyFlags & 0x6240L) != 0) {
                    // The bits for not FAIL (0x200000) and SUCCESS (0x40000000000000) decide
                    // whether the consent LiveData is read below. A FAIL result skips that read,
                    // because the error view shows regardless of consent.
                    if (goldPriceFail) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x6240L) != 0) {
                    if (goldPriceSuccess) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                // Texts, image and quote colour are recomputed only on a gold-state or view-model
                // change (mask 0x6200), not when consent alone changes, since consent affects only
                // visibility.
                if ((dirtyFlags & 0x6200L) != 0) {
                    GoldPriceData goldData = null;
                    if (goldPriceStateValue != null) {
                        goldData = (GoldPriceData) goldPriceStateValue.getData();
                    }
                    if (goldData != null) {
                        goldPriceImg = goldData.getGoldPriceImg();
                        createDate = goldData.getCreateDate();
                        goldQuote = goldData.getGoldQuote();
                        currentGold = goldData.getCurrentGold();
                    }
                    if (goldQuote != null) {
                        // The quote is compared with the plus string from mboundView30's
                        // resources. The result, kept as bit 0x40000000000 or 0x20000000000,
                        // chooses the quote colour below.
                        goldQuoteContainsPlus = goldQuote.contains(mboundView30.getResources().getString(com.whox2.lguplus.R.string.plus));
                    }
                    if ((dirtyFlags & 0x6200L) != 0) {
                        if (goldQuoteContainsPlus) {
                            dirtyFlags |= 0x40000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000L;
                        }
                    }
                }
            }

            if ((dirtyFlags & 0x6800L) != 0) {
                // homeViewModel.getMyPointState()
                StateFlow myPointState = null;
                if (homeViewModel != null) {
                    myPointState = homeViewModel.getMyPointData();
                }
                // Slot 11 observes the my-point StateFlow. The result and the data come from the
                // same UiState value, so they always describe the same load.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, myPointState);
                UiState myPointStateValue = null;
                if (myPointState != null) {
                    myPointStateValue = (UiState) myPointState.getValue();
                }
                NetworkResultType myPointResult = null;
                if (myPointStateValue != null) {
                    myPointResult = myPointStateValue.getNetworkResult();
                    myPointData = (MyPointData) myPointStateValue.getData();
                }
                myPointSuccess = (myPointResult) == (NetworkResultType.SUCCESS);
                boolean myPointFail = (myPointResult) == (NetworkResultType.FAIL);
                if ((dirtyFlags & 0x6800L) != 0) {
                    if (myPointSuccess) {
                        dirtyFlags |= 0x10000000L | 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000L | 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                    dirtyFlags |= myPointFail ? 0x4000000000L : 0x2000000000L;
                }
                Integer myNtfCount = null;
                Integer goldNftRcpn = null;
                Boolean atndnYn = null;
                String totalNft = null;
                Integer myPoint = null;
                if (myPointData != null) {
                    myNtfCount = myPointData.getMyNtfCount();
                    remainNft = myPointData.getRemainNft();
                    goldNftRcpn = myPointData.getGoldNftRcpn();
                    atndnYn = myPointData.getAtndnYn();
                    nftPrice = myPointData.getNftPrice();
                    myPoint = myPointData.getMyPoint();
                    totalNft = myPointData.getTotalNft();
                }
                // SUCCESS shows the point and NFT layouts; anything else makes them INVISIBLE, so
                // they keep their space. FAIL shows both point error views; anything else removes
                // them. Example: a null result gives INVISIBLE layouts and no error view.
                myPointSuccessVisibility = myPointSuccess ? View.VISIBLE : View.INVISIBLE;
                myPointErrorVisibility = myPointFail ? View.VISIBLE : View.GONE;
                // Counts are formatted through string resources with the raw values as arguments,
                // so wording and number formatting live in resources. The received-NFT string is
                // parsed as HTML below before it is set.
                myNftCountString = myNftCountText.getResources().getString(com.whox2.lguplus.R.string.format_comma_number, myNtfCount);
                String receivedNftHtml = receivedNftText.getResources().getString(com.whox2.lguplus.R.string.format_received_nft, goldNftRcpn);
                // A null attendance flag unboxes to false, so img_daily_check is shown unless
                // atndnYn is true, in which case img_daily_check_close is used.
                boolean attended = ViewDataBinding.safeUnbox(atndnYn);
                myPointString = myPoint + "P";
                totalNftString = totalNftText.getResources().getString(com.whox2.lguplus.R.string.format_total_nft, totalNft);
                if ((dirtyFlags & 0x6800L) != 0) {
                    dirtyFlags |= attended ? 0x40000L : 0x20000L;
                }
                receivedNftSpanned = Html.fromHtml(receivedNftHtml);
                dailyCheckDrawable = AppCompatResources.getDrawable(dailyCheckImage.getContext(), attended ? com.whox2.lguplus.R.drawable.img_daily_check_close : com.whox2.lguplus.R.drawable.img_daily_check);
            }
        }

        // seasonName is empty
        boolean seasonNameEmpty = ((dirtyFlags & 0x10000000000L) != 0) && ((seasonName != null ? seasonName.length() : 0) == 0);
        // myPoint.getTotalNftCount() > 0
        boolean hasTotalNft = ((dirtyFlags & 0x4000000000000L) != 0) && (ViewDataBinding.safeUnbox(myPointData != null ? myPointData.getTotalNftCount() : null) > 0);

        // Colour for a quote without the plus string: accent if it contains the minus string,
        // black otherwise, including a null quote. A quote containing the plus string skips this
        // branch and gets negative_500 further down.
        int goldQuoteColor = 0;
        if ((dirtyFlags & 0x20000000000L) != 0) {
            boolean goldQuoteContainsMinus = false;
            if (goldQuote != null) {
                goldQuoteContainsMinus = goldQuote.contains(mboundView30.getResources().getString(com.whox2.lguplus.R.string.minus));
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                dirtyFlags |= goldQuoteContainsMinus ? 0x1000000000000L : 0x800000000000L;
            }
            goldQuoteColor = ViewDataBinding.getColorFromResource(mboundView30, goldQuoteContainsMinus ? com.whox2.lguplus.R.color.accent : com.fennera.sdk.R.color.black);
        }

        // Gold-price visibility combines the network result with consent. The error view shows on
        // FAIL, or when the result is not FAIL and consent is false; the info views show only on
        // SUCCESS with consent true. Example: SUCCESS with consent true hides the error and shows
        // title and date, while a null result with consent true hides both and leaves
        // goldPriceLayout INVISIBLE.
        boolean showGoldPrice = false;
        boolean showGoldPriceError = false;
        if ((dirtyFlags & 0x40000000200000L) != 0) {
            // homeViewModel.isPointAgree()
            LiveData<Boolean> pointEnabled = null;
            if (homeViewModel != null) {
                pointEnabled = homeViewModel.isPointAgree();
            }
            // Slot 6 is the second registration of isPointAgree, made only when its value is
            // needed for the gold-price decision.
            updateLiveDataRegistration(6, pointEnabled);
            boolean pointEnabledValue = ViewDataBinding.safeUnbox(pointEnabled != null ? pointEnabled.getValue() : null);
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                showGoldPrice = pointEnabledValue;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                showGoldPriceError = !pointEnabledValue;
            }
        }

        // Emptiness is checked only when the list was non-null (bit 0x100000). Together with the
        // reset below, the card shows only for a non-null, non-empty list.
        boolean bannerListNotEmpty = false;
        if ((dirtyFlags & 0x100000L) != 0) {
            bannerListNotEmpty = !(bannerList != null ? bannerList.isEmpty() : false);
        }
        int bannerVisibility = 0;
        if ((dirtyFlags & 0x6100L) != 0) {
            if (!bannerListNotNull) {
                bannerListNotEmpty = false;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                dirtyFlags |= bannerListNotEmpty ? 0x400000000L : 0x200000000L;
            }
            bannerVisibility = bannerListNotEmpty ? View.VISIBLE : View.GONE;
        }

        int goldPriceErrorVisibility = 0;
        int goldPriceInfoVisibility = 0;
        int goldPriceLayoutVisibility = 0;
        if ((dirtyFlags & 0x6240L) != 0) {
            if (goldPriceFail) {
                showGoldPriceError = true;
            }
            if (!goldPriceSuccess) {
                showGoldPrice = false;
            }
            if ((dirtyFlags & 0x6240L) != 0) {
                dirtyFlags |= showGoldPriceError ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x6240L) != 0) {
                if (showGoldPrice) {
                    dirtyFlags |= 0x1000000000L | 0x100000000000L;
                } else {
                    dirtyFlags |= 0x800000000L | 0x80000000000L;
                }
            }
            goldPriceErrorVisibility = showGoldPriceError ? View.VISIBLE : View.GONE;
            goldPriceInfoVisibility = showGoldPrice ? View.VISIBLE : View.GONE;
            // goldPriceLayout uses INVISIBLE rather than GONE, so it keeps its place in the layout
            // while the error view or nothing is shown.
            goldPriceLayoutVisibility = showGoldPrice ? View.VISIBLE : View.INVISIBLE;
        }

        // seasonNameEmpty was computed only for a non-null name. The name view is GONE only when a
        // non-null name has length zero, so a null name leaves the view VISIBLE with no text.
        int seasonNameVisibility = 0;
        if ((dirtyFlags & 0x6008L) != 0) {
            if (!seasonNameNotNull) {
                seasonNameEmpty = false;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                dirtyFlags |= seasonNameEmpty ? 0x100000000L : 0x80000000L;
            }
            seasonNameVisibility = seasonNameEmpty ? View.GONE : View.VISIBLE;
        }

        // A quote containing the plus string takes negative_500. When mask 0x6200 is clear the
        // colour is zeroed, but it is then not applied either.
        if ((dirtyFlags & 0x6200L) != 0) {
            if (goldQuoteContainsPlus) {
                goldQuoteColor = ViewDataBinding.getColorFromResource(mboundView30, com.whox2.lguplus.R.color.negative_500);
            }
        } else {
            goldQuoteColor = 0;
        }

        // mboundView25 and myNftLayout show only when the my-point result is SUCCESS and
        // getTotalNftCount is above 0; a null count unboxes to 0 and hides them.
        int myNftVisibility = 0;
        if ((dirtyFlags & 0x6800L) != 0) {
            if (!myPointSuccess) {
                hasTotalNft = false;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                dirtyFlags |= hasTotalNft ? 0x400000000000L : 0x200000000000L;
            }
            myNftVisibility = hasTotalNft ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            this.pointActionButton.setOnClickListener(mCallback13);
            // Scaled text sizes of 14, 11 and 13 and the click listeners in this block are fixed,
            // so they are applied only when bit 0x4000 is set, as after construction. A new view
            // model does not need them reapplied, because the listeners read mHomeViewModel when
            // clicked.
            ViewUtils.setScaledTextSize(this.pointActionButton, 14);
            this.journeyButton.setOnClickListener(mCallback12);
            this.dailyCheckImage.setOnClickListener(mCallback10);
            this.pointDetailButton.setOnClickListener(mCallback15);
            this.nftDetailButton.setOnClickListener(mCallback17);
            this.nftNoticeButton.setOnClickListener(mCallback14);
            this.bannerLayout.setOnClickListener(mCallback11);
            ViewUtils.setScaledTextSize(this.mboundView25, 11);
            this.mboundView9.setOnClickListener(mCallback19);
            ViewUtils.setScaledTextSize(this.goldPriceNotice, 13);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.currentGoldText, currentGold);
            // Colour and text come from the same pass, so the quote never shows with a colour
            // computed for a different quote.
            this.mboundView30.setTextColor(goldQuoteColor);
            TextViewBindingAdapter.setText(this.mboundView30, goldQuote);
            ViewBindingAdapters.loadImageWithOptions(this.goldPriceImage, goldPriceImg, false, false);
            TextViewBindingAdapter.setText(this.goldPriceDate, createDate);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // api target 1

            this.myNftLayout.setVisibility(myNftVisibility);
            // Both point error views share one visibility value, so a failed my-point load shows
            // error content in both places at once.
            this.myPointErrorView.getRoot().setVisibility(myPointErrorVisibility);
            this.dailyCheckImage.setImageDrawable(dailyCheckDrawable);
            TextViewBindingAdapter.setText(this.mboundView14, nftPrice);
            TextViewBindingAdapter.setText(this.mboundView23, remainNft);
            this.mboundView25.setVisibility(myNftVisibility);
            TextViewBindingAdapter.setText(this.myNftCountText, myNftCountString);
            TextViewBindingAdapter.setText(this.totalNftText, totalNftString);
            TextViewBindingAdapter.setText(this.myPointText, myPointString);
            TextViewBindingAdapter.setText(this.receivedNftText, receivedNftSpanned);
            this.nftLayout.setVisibility(myPointSuccessVisibility);
            this.pointErrorView.getRoot().setVisibility(myPointErrorVisibility);
            this.myPointLayout.setVisibility(myPointSuccessVisibility);
        }
        // Retry actions and the view-model references of included bindings change only with the
        // view model or a full invalidation. myPointErrorView and pointErrorView retry through
        // getPointData, and goldPriceErrorView retries through getTodayGoldPrice.
        if ((dirtyFlags & 0x6000L) != 0) {
            // api target 1

            this.myPointErrorView.setOnRetry(dismissPointAction);
            this.goldPriceErrorView.setOnRetry(reloadPointAction);
            this.connection.setViewModel(homeViewModel);
            this.pointDescriptionView.setViewModel(homeViewModel);
            this.pointErrorView.setOnRetry(dismissPointAction);
        }
        if ((dirtyFlags & 0x6240L) != 0) {
            // api target 1

            this.goldPriceErrorView.getRoot().setVisibility(goldPriceErrorVisibility);
            this.goldPriceTitle.setVisibility(goldPriceInfoVisibility);
            this.goldPriceDate.setVisibility(goldPriceInfoVisibility);
            this.goldPriceLayout.setVisibility(goldPriceLayoutVisibility);
        }
        if ((dirtyFlags & 0x6500L) != 0) {
            // api target 1

            ViewBindingAdapters.loadImageWithOptions(this.bannerImage, bannerImgUrl, false, false);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // api target 1

            this.pointContentLayout.setVisibility(pointContentVisibility);
            this.mboundView1.setVisibility(pointLayoutVisibility);
        }
        // connection's root visibility follows the season's minimum switch point, not a network
        // result, so it can show while the point data is still failing.
        if ((dirtyFlags & 0x6008L) != 0) {
            // api target 1

            this.connection.getRoot().setVisibility(nftProgressVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, remainTime);
            this.mboundView21.setVisibility(seasonNotStartedVisibility);
            this.mboundView22.setVisibility(seasonStartedVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, period);
            TextViewBindingAdapter.setText(this.seasonNameText, seasonName);
            this.seasonNameText.setVisibility(seasonNameVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // api target 1

            this.bannerCard.setVisibility(bannerVisibility);
        }
        // Included bindings run after this binding's own writes, so children pick up the
        // setOnRetry and setViewModel values assigned above within this same pass.
        ViewDataBinding.executeBindingsOn(connection);
        ViewDataBinding.executeBindingsOn(pointErrorView);
        ViewDataBinding.executeBindingsOn(myPointErrorView);
        ViewDataBinding.executeBindingsOn(pointDescriptionView);
        ViewDataBinding.executeBindingsOn(goldPriceErrorView);
    }
    // Listener Stub Implementations
    public static class DismissPointAction implements Function0 {
        private HomeViewModel viewModel;

        /**
         * Returns this when bound to a non-null view model and null otherwise, so a binding with
         * no view model passes a null retry callback to the error views.
         */
        public DismissPointAction bind(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            // Reloading the point data reloads the season and my-point cards together.
            viewModel.getPointData();
            return null;
        }
    }

    /**
     * Function0 adapter whose invoke asks the bound view model for today's gold price. The
     * instance is reused across passes, and bind replaces only its viewModel field, returning null
     * for a null view model as DismissPointAction does.
     */
    public static class ReloadPointAction implements Function0 {
        private HomeViewModel viewModel;

        public ReloadPointAction bind(HomeViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            viewModel.getTodayGoldPrice();
            return null;
        }
    }
}
