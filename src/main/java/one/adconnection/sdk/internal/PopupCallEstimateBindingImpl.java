/*
 * Binds a popup layout with like and dislike controls to two variables: a PopupCallEstimateService
 * that receives every click, and a Boolean liked that switches the look of both buttons. Setters
 * record a dirty bit and request a rebind. executeBindings later snapshots and clears the bits
 * under the object's lock, then updates only the views whose inputs changed. Bit 2, set by
 * invalidateAll, lies in both the listener mask 0x5 and the liked mask 0x6. A full rebind
 * therefore reapplies everything and also sets the fixed text sizes, which no other bit touches.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melvevex.whowho.data.callui.PopupCallButtonKt;
import com.melvevex.whowho.service.PopupCallEstimateService;
import com.whox2.lguplus.R;

public class PopupCallEstimateBindingImpl extends PopupCallEstimateLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    // bit 0: service, bit 1: liked, bit 2: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * One listener object reused across rebinds; executeBindings only swaps the service held
     * inside it.
     */
    @Nullable
    private EstimateClickListener mOldEstClickAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout likeLayout;
    @NonNull
    private final TextView likeGuideText;
    @NonNull
    private final View likeDivider;
    @NonNull
    private final TextView dislikeText;
    @NonNull
    private final TextView likeText;
    @NonNull
    private final LinearLayout dislikeLayout;

    static {
        // Slots 22 to 24 of the 25-entry bindings array, which the private constructor casts to
        // the share rows and the container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorrera.sdk.R.id.container, 22);
        sViewsWithIds.put(R.id.view_share_spam, 23);
        sViewsWithIds.put(R.id.view_share_safe, 24);
    }


    /**
     * mapBindings walks the inflated root and fills a 25-slot array, taking slots 22 to 24 from
     * sViewsWithIds and the other slots from the layout's binding tags.
     */
    public PopupCallEstimateBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25,
                sIncludes, sViewsWithIds));
    }
    private PopupCallEstimateBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // The 0 is the count of observable local fields, which fits onFieldChange never having one
        // to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[22]
                , (android.view.View) bindings[1]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[23]
                );
        // Clears the tags that mapBindings used to locate each view, freeing them once every view
        // is held in a field.
        this.likeImage.setTag(null);
        this.dislikeImage.setTag(null);
        this.closeImage.setTag(null);
        this.dislikeButton.setTag(null);
        this.dislikeOptionText.setTag(null);
        this.dislikeConfirmText.setTag(null);
        this.likeButton.setTag(null);
        this.likeConfirmText.setTag(null);
        this.backgroundView.setTag(null);
        this.likeEditText.setTag(null);
        this.dislikeEditText.setTag(null);
        // Views needed only by this class are kept in private fields rather than in the
        // superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeLayout = (android.widget.LinearLayout) bindings[12];
        this.likeLayout.setTag(null);
        this.likeGuideText = (android.widget.TextView) bindings[16];
        this.likeGuideText.setTag(null);
        this.likeDivider = (android.view.View) bindings[20];
        this.likeDivider.setTag(null);
        this.dislikeText = (android.widget.TextView) bindings[4];
        this.dislikeText.setTag(null);
        this.likeText = (android.widget.TextView) bindings[6];
        this.likeText.setTag(null);
        this.dislikeLayout = (android.widget.LinearLayout) bindings[8];
        this.dislikeLayout.setTag(null);
        this.dislikeRecyclerView.setTag(null);
        this.likeInfoText.setTag(null);
        this.dislikeInfoText.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links the root view to this binding, then invalidateAll schedules the first
        // pass with the full-rebind bit set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the pending bits, since bit 2 alone already covers both
                // the listener mask and the liked mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 is the service and 37 is liked, the same ids the setters pass to
        // notifyPropertyChanged; any other id is left unset and reported by returning false.
        if (28 == variableId) {
            setEstimateService((PopupCallEstimateService) variable);
        }
        else if (37 == variableId) {
            setLiked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEstimateService(@Nullable PopupCallEstimateService EstimateService) {
        // The service is stored before bit 0 is marked, so the rebind that follows reads the new
        // value; a null service yields a null click listener.
        this.mEstimateService = EstimateService;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setLiked(@Nullable Boolean Liked) {
        // Null counts as not liked, because executeBindings unboxes it with safeUnbox.
        this.mLiked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopupCallEstimateService calEstimateService = this.mEstimateService;
        Boolean calEstimateLiked = this.mLiked;
        Drawable dislikeButtonBackground = null;
        EstimateClickListener clickListener;
        // The listener is rebound when the service bit or the full-rebind bit is set, and only for
        // a non-null service; otherwise clickListener stays null and the block below detaches
        // clicks. For example, a full rebind with no service set yet clears all nine listeners.
        if ((dirtyFlags & 0x5L) != 0 && calEstimateService != null) {
            EstimateClickListener listener = mOldEstClickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new EstimateClickListener();
                mOldEstClickAndroidViewViewOnClickListener = listener;
            }
            // bind returns the same reused object, now pointing at the new service.
            clickListener = listener.bind(calEstimateService);
        } else {
            clickListener = null;
        }
        long likedDirty = dirtyFlags & 0x6L;
        Drawable likeButtonBackground;
        Drawable dislikeIcon;
        boolean liked;
        int likeTextColor;
        float likeButtonElevation;
        float dislikeButtonElevation;
        int dislikedVisibility;
        int dislikeTextColor;
        Drawable likeIcon;
        int notLikedVisibility;
        boolean dislikeBold;
        int likedVisibility;
        // The liked-dependent values are computed only when bit 1 or bit 2 is set; when neither
        // is, the else branch's zeros and nulls never reach a view, since the view block below
        // tests the same mask.
        if (likedDirty != 0) {
            // Example: liked true gives the on like icon, color_0075ff like text, liked rows
            // VISIBLE, dislike rows GONE, and elevations of 2 for like and 1 for dislike. False or
            // null gives the reverse, with red_500 dislike text and elevations of 1 for like and 2
            // for dislike.
            liked = ViewDataBinding.safeUnbox(calEstimateLiked);
            if (likedDirty != 0) {
                long branchFlags;
                long lastFlag;
                if (liked) {
                    branchFlags = dirtyFlags | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L;
                    lastFlag = 0x1000000L;
                } else {
                    branchFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L;
                    lastFlag = 0x800000L;
                }
                dirtyFlags = branchFlags | lastFlag;
            }
            likeIcon = AppCompatResources.getDrawable(this.likeText.getContext(),
                    liked ? R.drawable.ic_estimate_like_on : R.drawable.ic_estimate_like_off);
            likeTextColor = liked ? ViewDataBinding.getColorFromResource(this.likeText, R.color.color_0075ff)
                    : ViewDataBinding.getColorFromResource(this.likeText, R.color.color_919fae);
            likedVisibility = liked ? View.VISIBLE : View.GONE;
            // Starts at 1 and is raised to 2 below when liked, so the chosen button always sits
            // above the other.
            likeButtonElevation = 1.0F;
            dislikeButtonElevation = liked ? 1.0F : 2.0F;
            dislikeButtonBackground = AppCompatResources.getDrawable(this.dislikeButton.getContext(),
                    liked ? R.drawable.bg_btn_estimate_dislike_off : R.drawable.bg_btn_estimate_dislike_on);
            likeButtonBackground = liked
                    ? AppCompatResources.getDrawable(this.likeButton.getContext(), R.drawable.bg_btn_estimate_like_on)
                    : AppCompatResources.getDrawable(this.likeButton.getContext(), R.drawable.bg_btn_estimate_like_off);
            if (liked) {
                likeButtonElevation = 2.0F;
            }
            boolean notLiked = !liked;
            dislikeTextColor = liked ? ViewDataBinding.getColorFromResource(this.dislikeText, R.color.color_919fae)
                    : ViewDataBinding.getColorFromResource(this.dislikeText, R.color.red_500);
            dislikeIcon = liked
                    ? AppCompatResources.getDrawable(this.dislikeText.getContext(), R.drawable.ic_estimate_dislike_off)
                    : AppCompatResources.getDrawable(this.dislikeText.getContext(), R.drawable.ic_estimate_dislike_on);
            dislikedVisibility = liked ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= notLiked ? 0x10L : 0x8L;
            }
            notLikedVisibility = notLiked ? View.VISIBLE : View.GONE;
            // Dislike text is bold exactly when like text is not, since likeText takes liked
            // directly below.
            dislikeBold = ViewDataBinding.safeUnbox(Boolean.valueOf(notLiked));
        } else {
            dislikeIcon = null;
            likeIcon = null;
            likeButtonBackground = null;
            likeButtonElevation = 0.0F;
            dislikeButtonElevation = 0.0F;
            dislikedVisibility = 0;
            likedVisibility = 0;
            dislikeBold = false;
            notLikedVisibility = 0;
            dislikeTextColor = 0;
            liked = false;
            likeTextColor = 0;
        }
        // Runs for bits 0 and 2 and puts the same listener, possibly null, on all nine clickable
        // views.
        if ((dirtyFlags & 0x5L) != 0) {

                this.likeImage.setOnClickListener(clickListener);
                this.dislikeImage.setOnClickListener(clickListener);
                this.closeImage.setOnClickListener(clickListener);
                this.dislikeButton.setOnClickListener(clickListener);
                this.dislikeOptionText.setOnClickListener(clickListener);
                this.dislikeConfirmText.setOnClickListener(clickListener);
                this.likeButton.setOnClickListener(clickListener);
                this.likeConfirmText.setOnClickListener(clickListener);
                this.backgroundView.setOnClickListener(clickListener);

        }
        // Applies the liked state: both button backgrounds, the visibility of the like and dislike
        // sections, and the bold, start icon and color of both labels.
        if ((dirtyFlags & 0x6L) != 0) {

                ViewBindingAdapter.setBackground(this.dislikeButton, dislikeButtonBackground);
                this.dislikeOptionText.setVisibility(notLikedVisibility);
                this.dislikeConfirmText.setVisibility(dislikedVisibility);
                ViewBindingAdapter.setBackground(this.likeButton, likeButtonBackground);
                this.likeConfirmText.setVisibility(likedVisibility);
                this.likeLayout.setVisibility(likedVisibility);
                this.likeDivider.setVisibility(likedVisibility);

                PopupCallButtonKt.setBold(this.dislikeText, dislikeBold);
                PopupCallButtonKt.drawableStart(this.dislikeText, dislikeIcon);
                this.dislikeText.setTextColor(dislikeTextColor);

                PopupCallButtonKt.setBold(this.likeText, liked);
                PopupCallButtonKt.drawableStart(this.likeText, likeIcon);
                this.likeText.setTextColor(likeTextColor);
                this.dislikeLayout.setVisibility(dislikedVisibility);
                this.dislikeRecyclerView.setVisibility(dislikedVisibility);
                // setTranslationZ exists only from API 21, so older devices skip the elevation
                // change.
                if(ViewDataBinding.getBuildSdkInt() >= 21) {

                        this.dislikeButton.setTranslationZ(dislikeButtonElevation);

                        this.likeButton.setTranslationZ(likeButtonElevation);
                }
        }
        // Only the full-rebind bit applies the scaled sizes. Option, confirm, edit and title texts
        // get 16, and guide, label and info texts get 12. A change of service or liked alone
        // leaves the sizes as they are.
        if ((dirtyFlags & 0x4L) != 0) {

                ViewUtils.setScaledTextSize(this.dislikeOptionText, 16);
                ViewUtils.setScaledTextSize(this.dislikeConfirmText, 16);
                ViewUtils.setScaledTextSize(this.likeConfirmText, 16);
                ViewUtils.setScaledTextSize(this.likeEditText, 16);
                ViewUtils.setScaledTextSize(this.dislikeEditText, 16);
                ViewUtils.setScaledTextSize(this.likeGuideText, 12);
                ViewUtils.setScaledTextSize(this.dislikeText, 12);
                ViewUtils.setScaledTextSize(this.likeText, 12);
                ViewUtils.setScaledTextSize(this.likeInfoText, 12);
                ViewUtils.setScaledTextSize(this.dislikeInfoText, 12);
                ViewUtils.setScaledTextSize(this.titleText, 16);
        }
    }
    /**
     * Adapts View.OnClickListener to the service, so every click on a bound view reaches
     * PopupCallEstimateService.onClick with that view.
     */
    public static class EstimateClickListener implements android.view.View.OnClickListener{
        private PopupCallEstimateService value;
        public EstimateClickListener bind(PopupCallEstimateService value) {
            this.value = value;
            // Returning null for a null service makes setOnClickListener(null) clear clicks,
            // rather than install a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since executeBindings only binds a listener when the service
            // is non-null.
            this.value.onClick(arg0);
        }
    }
}
