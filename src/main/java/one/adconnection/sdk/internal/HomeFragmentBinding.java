/*
 * Abstract data-binding class for a home screen layout. It holds a final reference to each view in
 * that layout, plus three nested binding objects (PointDescriptionBinding, NetworkErrorBinding,
 * SearchBinding). All view references are fixed once by the constructor. The four view-model
 * fields start null and are meant to be set through the abstract bind methods, which concrete
 * subclasses implement. Code that uses this binding reads the public view fields directly, so
 * renaming one touches every caller.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;
import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    /**
     * actionButton1 to actionButton6 arrive as the first six view parameters, but actionButton7
     * arrives later, after the four image views.
     */
    public final AppCompatButton actionButton1;
    public final AppCompatButton actionButton2;
    public final AppCompatButton actionButton3;
    public final AppCompatButton actionButton4;
    public final AppCompatButton actionButton5;
    public final AppCompatButton actionButton6;
    public final AppCompatButton actionButton7;
    public final CardView cardBottom;
    public final CardView cardThird;
    public final CardView cardTop;
    /**
     * Nested binding for a sub-layout; its own views are reached through this object, not through
     * fields of this class.
     */
    public final PointDescriptionBinding contentBinding;
    public final View dividerBottom;
    public final View dividerTop;
    public final View dividerView;
    /**
     * Another nested binding, typed NetworkErrorBinding, with its own views.
     */
    public final NetworkErrorBinding footerBinding;
    public final AppCompatImageView iconImage1;
    public final AppCompatImageView iconImage2;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final AppCompatImageView leftImage;
    public final ImageView logoImage;
    /**
     * The nineteen label fields are assigned in order from appCompatTextView through
     * appCompatTextView19, so labelN receives the Nth text-view parameter.
     */
    public final AppCompatTextView label1;
    public final AppCompatTextView label10;
    public final AppCompatTextView label11;
    public final AppCompatTextView label12;
    public final AppCompatTextView label13;
    public final AppCompatTextView label14;
    public final AppCompatTextView label15;
    public final AppCompatTextView label16;
    public final AppCompatTextView label17;
    public final AppCompatTextView label18;
    public final AppCompatTextView label19;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatTextView label4;
    public final AppCompatTextView label5;
    public final AppCompatTextView label6;
    public final AppCompatTextView label7;
    public final AppCompatTextView label8;
    public final AppCompatTextView label9;
    public final MaterialCardView materialCardMain;
    public final MaterialCardView materialCardSecondary;
    public final MaterialCardView materialCardThird;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutFourth;
    public final ConstraintLayout layoutMain;
    public final ConstraintLayout layoutMiddle;
    public final ConstraintLayout layoutSecondary;
    public final ConstraintLayout layoutThird;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout rootLayout;
    public final ViewPager2 pagerBottom;
    public final ViewPager2 pagerMiddle;
    public final ViewPager2 pagerTop;
    public final RecyclerView recyclerPrimary;
    public final RecyclerView recyclerSecondary;
    public final AppCompatImageView rightImage;
    /**
     * Nested binding typed SearchBinding; it is the constructor's thirty-fifth parameter.
     */
    public final SearchBinding statsBinding;
    public final ViewSwitcher switcher;
    /**
     * The view-model fields are null until the matching bind method stores one; they are protected
     * so the implementing subclass can read them when it binds.
     */
    protected HomeViewModel homeViewModel;
    protected MainViewModel mainViewModel;
    protected ProfileViewModel profileViewModel;
    protected HomeSearchViewModel homeSearchViewModel;

    /**
     * obj, view and i go to ViewDataBinding's (bindingComponent, root, localFieldCount)
     * constructor. The remaining views are taken strictly by position. Because many neighbouring
     * parameters share a type (six AppCompatButtons, nineteen AppCompatTextViews, three
     * ViewPager2s), a caller that shifts an argument compiles fine but silently swaps views.
     */
    protected HomeFragmentBinding(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, AppCompatButton appCompatButton4, AppCompatButton appCompatButton5, AppCompatButton appCompatButton6, View view2, Guideline guideline, Guideline guideline2, ImageView imageView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatButton appCompatButton7, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CardView cardView, ConstraintLayout constraintLayout3, CardView cardView2, MaterialCardView materialCardView, ConstraintLayout constraintLayout4, PointDescriptionBinding pointDescriptionBinding, MaterialCardView materialCardView2, ConstraintLayout constraintLayout5, CardView cardView3, ConstraintLayout constraintLayout6, MaterialCardView materialCardView3, ConstraintLayout constraintLayout7, RecyclerView recyclerView, RecyclerView recyclerView2, SearchBinding searchBinding, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18, AppCompatTextView appCompatTextView19, NetworkErrorBinding networkErrorBinding, View view3, View view4, ViewPager2 viewPager2, ViewPager2 viewPager22, ViewPager2 viewPager23, ViewSwitcher viewSwitcher, ConstraintLayout constraintLayout8) {
        super(obj, view, i);
        this.actionButton1 = appCompatButton;
        this.actionButton2 = appCompatButton2;
        this.actionButton3 = appCompatButton3;
        this.actionButton4 = appCompatButton4;
        this.actionButton5 = appCompatButton5;
        this.actionButton6 = appCompatButton6;
        // view2 becomes dividerView, while the later view3 and view4 become dividerTop and
        // dividerBottom.
        this.dividerView = view2;
        this.guidelineStart = guideline;
        this.guidelineEnd = guideline2;
        // The only plain ImageView parameter; the other four image parameters are
        // AppCompatImageViews.
        this.logoImage = imageView;
        this.iconImage1 = appCompatImageView;
        this.iconImage2 = appCompatImageView2;
        this.actionButton7 = appCompatButton7;
        this.leftImage = appCompatImageView3;
        this.rightImage = appCompatImageView4;
        // Layouts and cards are interleaved in the parameter order (layout, layout, card, layout,
        // card, material card, ...), which differs from how the fields are grouped above.
        this.layoutTop = constraintLayout;
        this.layoutMiddle = constraintLayout2;
        this.cardTop = cardView;
        this.layoutBottom = constraintLayout3;
        this.cardBottom = cardView2;
        this.materialCardMain = materialCardView;
        this.layoutMain = constraintLayout4;
        this.contentBinding = pointDescriptionBinding;
        this.materialCardSecondary = materialCardView2;
        this.layoutSecondary = constraintLayout5;
        this.cardThird = cardView3;
        this.layoutThird = constraintLayout6;
        this.materialCardThird = materialCardView3;
        this.layoutFourth = constraintLayout7;
        // recyclerView maps to recyclerPrimary and recyclerView2 to recyclerSecondary.
        this.recyclerPrimary = recyclerView;
        this.recyclerSecondary = recyclerView2;
        this.statsBinding = searchBinding;
        this.label1 = appCompatTextView;
        this.label2 = appCompatTextView2;
        this.label3 = appCompatTextView3;
        this.label4 = appCompatTextView4;
        this.label5 = appCompatTextView5;
        this.label6 = appCompatTextView6;
        this.label7 = appCompatTextView7;
        this.label8 = appCompatTextView8;
        this.label9 = appCompatTextView9;
        this.label10 = appCompatTextView10;
        this.label11 = appCompatTextView11;
        this.label12 = appCompatTextView12;
        this.label13 = appCompatTextView13;
        this.label14 = appCompatTextView14;
        this.label15 = appCompatTextView15;
        this.label16 = appCompatTextView16;
        this.label17 = appCompatTextView17;
        this.label18 = appCompatTextView18;
        this.label19 = appCompatTextView19;
        this.footerBinding = networkErrorBinding;
        this.dividerTop = view3;
        this.dividerBottom = view4;
        // The three pagers map in order: viewPager2 to pagerTop, viewPager22 to pagerMiddle,
        // viewPager23 to pagerBottom.
        this.pagerTop = viewPager2;
        this.pagerMiddle = viewPager22;
        this.pagerBottom = viewPager23;
        this.switcher = viewSwitcher;
        // The root ConstraintLayout is the last parameter, after the ViewSwitcher, not next to the
        // other layouts.
        this.rootLayout = constraintLayout8;
    }

    /**
     * Each bind method takes the view model for one of the four protected fields; how it is stored
     * and when the bound views refresh is up to the implementation.
     */
    public abstract void bindHome(HomeViewModel homeViewModel);

    public abstract void bindMain(MainViewModel mainViewModel);

    public abstract void bindProfile(ProfileViewModel profileViewModel);

    public abstract void bindHomeSearch(HomeSearchViewModel homeSearchViewModel);
}
