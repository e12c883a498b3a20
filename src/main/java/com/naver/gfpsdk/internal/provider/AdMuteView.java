/*
 * Draws a mute overlay on an ad: only the ad choices icon in IDLE, then a confirm panel, a list of
 * feedback reasons, and a blocked message. bind reads an AdMuteOptions, builds one button per
 * feedback item, picks or creates the GfpAdChoicesView that holds the icon, and wires clicks that
 * either move between states through setState or report to the Listener. setState shows the panels
 * for one state, notifies StateChangeCallbacks and repaints the background. The theme field drives
 * every color and icon choice. onMeasure sizes titles and buttons to the available height and
 * picks one column count that the feedback and confirm button layouts share.
 */
package com.naver.gfpsdk.internal.provider;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.GfpAdChoicesView;
import com.naver.gfpsdk.ResolvedTheme;
import com.naver.gfpsdk.ext.nda.R;
import com.naver.gfpsdk.internal.provider.admute.AdMuteButtonsLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import one.adconnection.sdk.internal.AdChoicesData;
import one.adconnection.sdk.internal.AdMuteBaseView;
import one.adconnection.sdk.internal.FeedbackProvider;
import one.adconnection.sdk.internal.InlineImageSpan;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.MuteFeedbackItem;
import kotlin.TuplesKt;
import one.adconnection.sdk.internal.ThemeUtils;
import one.adconnection.sdk.internal.ViewMeasureUtils;
import one.adconnection.sdk.internal.ViewResourceResolver;

public final class AdMuteView extends AdMuteBaseView implements ViewResourceResolver {
    public final RelativeLayout confirmContainer;
    public final ImageView confirmBackButton;
    public final TextView confirmTitle;
    public final View confirmSpaceView;
    public final AdMuteButtonsLayout confirmButtonsLayout;
    public final TextView confirmPositiveButton;
    public final TextView confirmNegativeButton;

    public final RelativeLayout feedbackContainer;
    public final TextView feedbackTitle;
    public final View feedbackSpaceView;
    /**
     * Rebuilt on every bind, in the same order as the children added to feedbackButtonsLayout, so
     * that applyThemeColors and onMeasure restyle exactly the current items.
     */
    public final List<TextView> feedbackButtons = new ArrayList<>();
    public final AdMuteButtonsLayout feedbackButtonsLayout;

    public Listener listener;
    public final RelativeLayout etcContainer;
    public final ImageView naverLogo;
    public final TextView blockTitleView;

    /**
     * Read by every icon and color choice; setTheme replaces it and repaints at once, so assigning
     * it directly leaves the views in the old colors.
     */
    public ResolvedTheme theme = ResolvedTheme.LIGHT;

    /**
     * Null until the first bind, so updateAdChoicesIcon does nothing before then; each bind
     * detaches the old icon and creates a new one.
     */
    @Nullable
    public ImageView adChoicesIcon;

    /**
     * Notified in insertion order from setState; a callback that adds or removes callbacks during
     * that loop makes the ArrayList iterator throw ConcurrentModificationException.
     */
    public final List<StateChangeCallback> statusChangeCallbacks = new ArrayList<>();

    /**
     * Starts at IDLE, which is what the constructor's setState call and the touch listener see
     * first.
     */
    public RenderStatus state = RenderStatus.IDLE;

    public AdMuteView(Context context) {
        this(context, null);
    }

    public AdMuteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdMuteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating must come before the lookups below, and all the lookups must come before
        // setTheme, because applyThemeColors writes to every one of these views.
        inflate(context, R.layout.gfp__ad__ad_mute, this);

        confirmContainer = findViewById(R.id.gfp__ad__ad_mute_confirm_container);
        confirmBackButton = findViewById(R.id.gfp__ad__ad_mute_confirm_back_btn);
        confirmTitle = findViewById(R.id.gfp__ad__ad_mute_confirm_title_view);
        confirmSpaceView = findViewById(R.id.gfp__ad__ad_mute_confirm_space_view);
        confirmButtonsLayout = findViewById(R.id.gfp__ad__ad_mute_confirm_buttons_view);
        confirmPositiveButton = findViewById(R.id.gfp__ad__ad_mute_confirm_positive_btn);
        confirmNegativeButton = findViewById(R.id.gfp__ad__ad_mute_confirm_negative_btn);

        feedbackContainer = findViewById(R.id.gfp__ad__ad_mute_feedback_container);
        feedbackTitle = findViewById(R.id.gfp__ad__ad_mute_feedback_title_view);
        feedbackSpaceView = findViewById(R.id.gfp__ad__ad_mute_feedback_space_view);
        feedbackButtonsLayout = findViewById(R.id.gfp__ad__ad_mute_feedback_buttons_view);

        etcContainer = findViewById(R.id.gfp__ad__ad_mute_etc_container);
        naverLogo = findViewById(R.id.gfp__ad__ad_mute_naver_logo);

        blockTitleView = findViewById(R.id.gfp__ad__ad_mute_block_title_view);

        // Returning true consumes every touch while a panel is shown, so touches are not passed
        // on; in IDLE it returns false and normal touch handling runs.
        setOnTouchListener((v, event) -> state != RenderStatus.IDLE);

        // setTheme runs first and paints a transparent background because state is still IDLE;
        // setState then hides every panel but the ad choices container and repaints the same
        // background.
        setTheme(theme);
        setState(state);

        // Autofill was added in API 26, so older versions skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    /**
     * Reads theme, so callers must set the theme first; bind does so. The GfpAdChoicesView's own
     * icon resource wins when it returns one; otherwise the subtype of adChoicesData picks the
     * icon, and any other subtype throws NoWhenBranchMatchedException.
     */
    public final void updateAdChoicesIcon(
            @NonNull GfpAdChoicesView adChoicesView,
            boolean isNativeAd,
            AdChoicesData adChoicesData
    ) {
        if (adChoicesIcon != null) {
            Integer adChoicesIconRes = adChoicesView.getChoicesIconRes(
                    ThemeUtils.isDarkTheme(theme, adChoicesView.getContext()));
            int iconRes;
            if (adChoicesIconRes != null) {
                iconRes = adChoicesIconRes;
            } else if (adChoicesData instanceof AdChoicesData.AdMute) {
                iconRes = getAdCloseIconResId(isNativeAd);
            } else if (adChoicesData instanceof AdChoicesData.Privacy) {
                iconRes = getPrivacyIconResId();
            } else if (adChoicesData instanceof AdChoicesData.OptOut) {
                iconRes = getOptOutIconResId(isNativeAd);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            adChoicesIcon.setImageResource(iconRes);
        }
    }

    /**
     * A native ad shows the privacy icon here just as the Privacy case does; other ads get the
     * themed opt-out close icon.
     */
    public final int getOptOutIconResId(boolean isNativeAd) {
        return isNativeAd ?
                getPrivacyIconResId()
                : ThemeUtils.isDarkTheme(theme, getContext()) ?
                        R.drawable.gfp__ad__optout_close_dark
                        : R.drawable.gfp__ad__optout_close_light;
    }

    /**
     * Four outcomes from two flags: native versus not chooses the close or ad-and-close drawable,
     * and the theme chooses the dark or light variant of it.
     */
    public final int getAdCloseIconResId(boolean isNativeAd) {
        return isNativeAd ?
                (ThemeUtils.isDarkTheme(theme, getContext()) ?
                        R.drawable.gfp__ad__ad_mute_ad_close_dark
                        : R.drawable.gfp__ad__ad_mute_ad_close_light)
                : (ThemeUtils.isDarkTheme(theme, getContext()) ?
                        R.drawable.gfp__ad__ad_mute_ad_and_close_dark
                        : R.drawable.gfp__ad__ad_mute_ad_and_close_light);
    }

    public final int getPrivacyIconResId() {
        return ThemeUtils.isDarkTheme(theme, getContext()) ?
            R.drawable.gfp__ad__icon_privacy_dark
            : R.drawable.gfp__ad__icon_privacy_light;
    }

    /**
     * Sets the field before repainting, because applyThemeColors and updateBackground both read
     * it.
     */
    public final void setTheme(@NonNull ResolvedTheme theme) {
        this.theme = theme;
        applyThemeColors();
    }

    /**
     * Each branch sets the same views, so a view added to one branch needs its twin in the other.
     * Feedback buttons that do not exist yet are not touched, which is why bind calls setTheme
     * after creating them.
     */
    public final void applyThemeColors() {
        if (ThemeUtils.isDarkTheme(theme, getContext())) {
            naverLogo.setImageDrawable(resolveDrawable(this, R.drawable.gfp__ad__naver_text_logo_dark));
            confirmBackButton.setImageDrawable(resolveDrawable(this, R.drawable.gfp__ad__ad_mute_back_dark));
            confirmTitle.setTextColor(resolveColor(this, R.color.gfp__ad__ad_mute_font_color_dark));
            confirmPositiveButton.setBackground(resolveDrawable(this, R.drawable.gfp__ad__ad_mute_positive_button_dark));
            confirmNegativeButton.setBackground(resolveDrawable(this, R.drawable.gfp__ad__ad_mute_negative_button_dark));
            confirmNegativeButton.setTextColor(resolveColor(this, R.color.gfp__ad__ad_mute_font_color_dark));
            feedbackTitle.setTextColor(resolveColor(this, R.color.gfp__ad__ad_mute_font_color_dark));
            for (TextView feedbackButton : feedbackButtons) {
                feedbackButton.setBackground(resolveDrawable(this, R.drawable.gfp__ad__ad_mute_negative_button_dark));
                feedbackButton.setTextColor(resolveColor(this, R.color.gfp__ad__ad_mute_font_color_dark));
            }
            blockTitleView.setTextColor(resolveColor(this, R.color.gfp__ad__ad_mute_block_title_color_dark));
        } else {
            naverLogo.setImageDrawable(resolveDrawable(this, R.drawable.gfp__ad__naver_text_logo_light));
            confirmBackButton.setImageDrawable(resolveDrawable(this, R.drawable.gfp__ad__ad_mute_back_light));
            confirmTitle.setTextColor(resolveColor(this, R.color.gfp__ad__ad_mute_font_color_light));
            confirmPositiveButton.setBackground(resolveDrawable(this, R.drawable.gfp__ad__ad_mute_positive_button_light));
            confirmNegativeButton.setBackground(resolveDrawable(this, R.drawable.gfp__ad__ad_mute_negative_button_light));
            confirmNegativeButton.setTextColor(resolveColor(this, R.color.gfp__ad__ad_mute_font_color_light));
            feedbackTitle.setTextColor(resolveColor(this, R.color.gfp__ad__ad_mute_font_color_light));
            for (TextView feedbackButton : feedbackButtons) {
                feedbackButton.setBackground(resolveDrawable(this, R.drawable.gfp__ad__ad_mute_negative_button_light));
                feedbackButton.setTextColor(resolveColor(this, R.color.gfp__ad__ad_mute_font_color_light));
            }
            blockTitleView.setTextColor(resolveColor(this, R.color.gfp__ad__ad_mute_block_title_color_light));
        }
        // The background depends on both theme and state, so a theme change has to repaint it as
        // well.
        updateBackground();
    }

    public final void updateBackground() {
        int color;
        // IDLE is transparent so the ad beneath stays visible with only the icon on top; every
        // other state covers it with the themed background color.
        if (state == RenderStatus.IDLE) {
            color = Color.TRANSPARENT;
        } else {
            color = ThemeUtils.isDarkTheme(theme, getContext()) ?
                    resolveColor(this, R.color.gfp__ad__ad_mute_background_color_dark) :
                    resolveColor(this, R.color.gfp__ad__ad_mute_background_color_light);
        }
        setBackgroundColor(color);
    }

    /**
     * Hides all five panels first so that exactly one set is visible after the switch, whatever
     * the previous state was. For example, going from FEEDBACK to BLOCKED hides feedbackContainer
     * and shows the logo and blockTitleView. The TYPE_VIEW_FOCUSED events ask accessibility
     * services to move to the newly shown title.
     */
    public final void setState(@NonNull RenderStatus state) {
        getAdChoicesContainer().setVisibility(View.GONE);
        naverLogo.setVisibility(View.GONE);
        confirmContainer.setVisibility(View.GONE);
        feedbackContainer.setVisibility(View.GONE);
        blockTitleView.setVisibility(View.GONE);
        switch (state) {
            case IDLE:
                getAdChoicesContainer().setVisibility(View.VISIBLE);
                break;
            case CONFIRM:
                naverLogo.setVisibility(View.VISIBLE);
                confirmContainer.setVisibility(View.VISIBLE);
                confirmTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                break;
            case FEEDBACK:
                naverLogo.setVisibility(View.VISIBLE);
                feedbackContainer.setVisibility(View.VISIBLE);
                feedbackTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                break;
            case BLOCKED:
                naverLogo.setVisibility(View.VISIBLE);
                blockTitleView.setVisibility(View.VISIBLE);
                blockTitleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                break;
        }
        // Callbacks run before the field is assigned, so a callback that calls getState still sees
        // the previous state; the new one arrives only as the argument.
        for (StateChangeCallback callback : statusChangeCallbacks) {
            callback.onStateChanged(state);
        }
        this.state = state;
        // Runs after the assignment because updateBackground chooses between transparent and
        // themed by reading state.
        updateBackground();
    }

    @NonNull
    public final RenderStatus getState() {
        return state;
    }

    /**
     * Each of these getters reads its dimension resource again on every call, in pixels; onMeasure
     * calls several of them on every pass.
     */
    public final int getBaseHeight() {
        return resolveDimension(this, R.dimen.gfp__ad__ad_mute_base_height);
    }

    public final int getSmallBaseHeight() {
        return resolveDimension(this, R.dimen.gfp__ad__ad_mute_small_base_height);
    }

    public final int getVerticalSpace() {
        return resolveDimension(this, R.dimen.gfp__ad__ad_mute_vertical_space);
    }

    public final int getBaseTitleHeight() {
        return resolveDimension(this, R.dimen.gfp__ad__ad_mute_base_title_height);
    }

    public final int getBaseButtonHeight() {
        return resolveDimension(this, R.dimen.gfp__ad__ad_mute_base_button_height);
    }

    public final int getBaseTitleTextSize() {
        return resolveDimension(this, R.dimen.gfp__ad__ad_mute_base_title_text_size);
    }

    public final int getBaseButtonTextSize() {
        return resolveDimension(this, R.dimen.gfp__ad__ad_mute_base_button_text_size);
    }

    public final int getFeedbackListMinVerticalMargin() {
        return resolveDimension(this, R.dimen.gfp__ad__ad_mute_feedback_list_min_vertical_margin);
    }
    public final int getButtonHorizontalSpace() {
        return resolveDimension(this, R.dimen.gfp__ad__ad_mute_button_horizontal_space);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view's own size is taken straight from the parent's spec; children never change it,
        // as setMeasuredDimension below shows.
        int originalSpecWidth = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int originalSpecHeight = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        // The two vertical spaces are removed from both heights so the thresholds compare with
        // layoutHeight, which has the same spaces removed.
        int minAdvertiseAreaHeight = getSmallBaseHeight() - getVerticalSpace() * 2;
        int baseAdvertiseAreaHeight = getBaseHeight() - getVerticalSpace() * 2;

        int layoutHeight = originalSpecHeight - getVerticalSpace() * 2;
        int elementHeight = minAdvertiseAreaHeight;
        float titleHeight = getBaseTitleHeight();
        float buttonHeight = getBaseButtonHeight();
        float titleTextSize = getBaseTitleTextSize();
        float buttonTextSize = getBaseButtonTextSize();
        // Three cases. Below the small area, title and buttons scale with the height: with
        // layoutHeight 50, title is 14, buttons 28.33 and space 50 - 42.33 = 7.67, cut to 7 when
        // stored. At or above the base area, elementHeight grows to the base area with base sizes.
        // In between, the base sizes are kept and elementHeight stays at the small area.
        if (layoutHeight < minAdvertiseAreaHeight) {
            // Scale title and buttons down in proportion to the available height
            titleHeight = layoutHeight * 0.28F;
            buttonHeight = layoutHeight * 0.566667F;
            // Text sizes follow the scaled title height: button text is one dp smaller than title
            // text, which is two dp smaller than the title height.
            titleTextSize = titleHeight - dpToPixels(this, 2.0F);
            buttonTextSize = titleTextSize - dpToPixels(this, 1.0F);
            elementHeight = layoutHeight;
        } else if (layoutHeight >= baseAdvertiseAreaHeight) {
            elementHeight = baseAdvertiseAreaHeight;
        }
        // With the base sizes this can come out negative when the title and button heights add up
        // to more than elementHeight; the value is still stored as the spacer height below.
        float spaceHeight = elementHeight - (titleHeight + buttonHeight);

        // The ad choices container is measured from its own layout params rather than from this
        // view's spec.
        ViewMeasureUtils.measure(getAdChoicesContainer(), getAdChoicesContainer().getLayoutParams().width, getAdChoicesContainer().getLayoutParams().height);

        ViewMeasureUtils.measure(etcContainer, originalSpecWidth, originalSpecHeight);

        // Layout params are changed before the containers are measured so that this pass uses the
        // new heights.
        feedbackTitle.getLayoutParams().height = (int) titleHeight;
        feedbackTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        feedbackSpaceView.getLayoutParams().height = (int) spaceHeight;
        for (TextView feedbackButton : feedbackButtons) {
            feedbackButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
        }
        feedbackButtonsLayout.setChildHeight(buttonHeight);
        // Use one column, then two, when the feedback list still leaves the minimum margin
        float feedbackContentHeight = titleHeight + spaceHeight;
        // The comparisons are strict: the leftover height must be more than twice the minimum
        // margin, so a leftover of exactly that amount falls through to the next choice. The value
        // passed to calculateHeight is the same one then given to setColumnSize.
        if (originalSpecHeight - (feedbackButtonsLayout.calculateHeight(1) + feedbackContentHeight) > getFeedbackListMinVerticalMargin() * 2)
            feedbackButtonsLayout.setColumnSize(1);
        else if (originalSpecHeight - (feedbackContentHeight + feedbackButtonsLayout.calculateHeight(2)) > getFeedbackListMinVerticalMargin() * 2)
            feedbackButtonsLayout.setColumnSize(2);
        else feedbackButtonsLayout.setColumnSize(-1);

        ViewMeasureUtils.measure(feedbackContainer, originalSpecWidth, originalSpecHeight);

        confirmSpaceView.getLayoutParams().height = (int) spaceHeight;
        confirmTitle.getLayoutParams().height = (int) titleHeight;
        confirmTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        confirmPositiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

        confirmNegativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);

        confirmButtonsLayout.setChildHeight(buttonHeight);
        // The confirm buttons reuse the feedback layout's column count, so the feedback column
        // choice above must run before this line.
        confirmButtonsLayout.setColumnSize(feedbackButtonsLayout.getColumnSize());

        ViewMeasureUtils.measure(confirmContainer, originalSpecWidth, originalSpecHeight);

        setMeasuredDimension(originalSpecWidth, originalSpecHeight);
    }

    /**
     * Call again whenever the options change; each call rebuilds the feedback buttons and the icon
     * and re-wires every click listener set here.
     */
    public final void bind(@NonNull AdMuteOptions options) {
        AdChoicesData adChoicesData = options.getAdChoicesData();

        // Only OptOut data gets the back button, the privacy texts, and a negative button that
        // opens the privacy page; any other data gets a negative button that returns to IDLE.
        if (adChoicesData instanceof AdChoicesData.OptOut) {
            confirmBackButton.setVisibility(View.VISIBLE);
            confirmBackButton.setOnClickListener(this::onBackClick);
            confirmPositiveButton.setText(resolveString(this, R.string.gfp__ad__ad_mute_positive_text_with_privacy));
            String privacyStr = resolveString(this, R.string.gfp__ad__ad_mute_negative_text_with_privacy);
            SpannableString spannableString = new SpannableString(privacyStr);
            // The span covers only the last character, so the privacy icon is drawn in place of
            // it; the string needs at least one character, or the start index becomes -1 and
            // setSpan rejects it.
            spannableString.setSpan(
                    new InlineImageSpan(getContext(), R.drawable.gfp__ad__icon_privacy_beside_text),
                    spannableString.length() - 1,
                    spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            confirmNegativeButton.setText(spannableString);
            // The content description replaces the text for screen readers, which would otherwise
            // read the character under the image.
            confirmNegativeButton.setContentDescription(resolveString(this, R.string.gfp__ad__ad_mute_negative_text_with_privacy_desc));
            // The cast in onPrivacyClick holds because this listener is attached only inside the
            // OptOut branch.
            confirmNegativeButton.setOnClickListener(v -> onPrivacyClick(adChoicesData, v));

        } else {
            confirmNegativeButton.setOnClickListener(this::onCancelClick);
        }
        confirmPositiveButton.setOnClickListener(this::onFeedbackClick);

        // Both the list and the layout are cleared so that buttons from a previous bind neither
        // stay on screen nor get restyled or resized later.
        feedbackButtons.clear();
        feedbackButtonsLayout.removeAllViews();
        // Data that does not implement FeedbackProvider leaves the feedback list empty.
        if (adChoicesData instanceof FeedbackProvider) {
            for (MuteFeedbackItem feedback : ((FeedbackProvider) adChoicesData).getFeedbacks()) {
                TextView textView = new TextView(getContext());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                // New buttons start in light colors; setTheme below repaints them in dark ones
                // when the theme calls for it.
                textView.setTextColor(resolveColor(textView, R.color.gfp__ad__ad_mute_font_color_light));
                textView.setText(feedback.getTitle());
                textView.setGravity(Gravity.CENTER);
                textView.setBackground(resolveDrawable(textView, R.drawable.gfp__ad__ad_mute_negative_button_light));
                textView.setOnClickListener(v -> onFeedbackOptionClick(feedback, v));
                textView.setPadding(getButtonHorizontalSpace(), 0, getButtonHorizontalSpace(), 0);
                textView.setIncludeFontPadding(false);
                feedbackButtons.add(textView);
                feedbackButtonsLayout.addView(textView);
            }
        }

        setTheme(options.getResolvedTheme());

        // Detaching the old icon keeps a reused caller-supplied GfpAdChoicesView from collecting
        // one icon per bind.
        if (adChoicesIcon != null && adChoicesIcon.getParent() instanceof ViewGroup) ((ViewGroup) adChoicesIcon.getParent()).removeView(adChoicesIcon);
        adChoicesIcon = new ImageView(getContext());
        adChoicesIcon.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));
        adChoicesIcon.setContentDescription(adChoicesIcon.getResources().getString(R.string.gfp__ad__ad_mute_icon_desc));

        GfpAdChoicesView adChoicesView;
        boolean isNativeAd;
        // A caller-supplied view counts as native and is used where it already sits; the simple
        // variant gets a new GfpAdChoicesView placed into this view's own ad choices container.
        // Any other AdMuteOptions subclass throws.
        if (options instanceof AdMuteOptions.NativeAdOptions) {
            isNativeAd = true;
            adChoicesView = ((AdMuteOptions.NativeAdOptions) options).getAdChoicesView();
        } else if (options instanceof AdMuteOptions.NativeSimpleAdOptions) {
            isNativeAd = false;
            int adChoicePlacement = ((AdMuteOptions.NativeSimpleAdOptions) options).getAdChoicePlacement();

            adChoicesView = new GfpAdChoicesView(getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);

            // The right margin goes on both left and right and the top margin on both top and
            // bottom, so the margin stays the same whichever corner the gravity picks.
            Pair<Integer, Integer> margin = TuplesKt.to(resolveDimension(adChoicesView, R.dimen.gfp__ad__ad_choice_right_margin), resolveDimension(adChoicesView, R.dimen.gfp__ad__ad_choice_top_margin));
            params.setMargins(margin.component1(), margin.component2(), margin.component1(), margin.component2());

            // Placement 0 is top-left, 2 bottom-left and 3 bottom-right; 1 and every other value
            // fall to top-right.
            switch (adChoicePlacement) {
                case 0:
                    params.gravity = Gravity.TOP | Gravity.LEFT;
                    break;
                case 2:
                    params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    break;
                case 3:
                    params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    break;
                default:
                    params.gravity = Gravity.TOP | Gravity.RIGHT;
                    break;
            }
            adChoicesView.setLayoutParams(params);

            // Removing the views first keeps a single ad choices view in the container across
            // repeated binds.
            getAdChoicesContainer().removeAllViews();
            getAdChoicesContainer().addView(adChoicesView);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Runs after setTheme and after the new icon exists, because updateAdChoicesIcon reads
        // both and skips a null icon.
        updateAdChoicesIcon(adChoicesView, isNativeAd, adChoicesData);
        adChoicesView.addView(adChoicesIcon);

        // The listener goes on the whole ad choices view, so a tap anywhere on it counts, not only
        // on the icon.
        adChoicesView.setOnClickListener(v -> onAdChoicesClick(adChoicesData, v));
    }

    /**
     * The back button and the cancel path both return to IDLE, which hides the panels and makes
     * the background transparent again.
     */
    private void onBackClick(View v) {
        setState(RenderStatus.IDLE);
    }

    private void onPrivacyClick(AdChoicesData adChoicesData, View v) {
        if (listener != null) listener.onPrivacyClicked(((AdChoicesData.OptOut) adChoicesData).getPrivacyUrl());
    }

    private void onCancelClick(View v) {
        setState(RenderStatus.IDLE);
    }

    /**
     * The confirm panel's positive button always leads to the feedback list, whatever the ad
     * choices data is.
     */
    private void onFeedbackClick(View v) {
        setState(RenderStatus.FEEDBACK);
    }

    /**
     * The state changes before the listener is told, so a listener that reads getState already
     * sees BLOCKED.
     */
    private void onFeedbackOptionClick(MuteFeedbackItem feedback, View v) {
        setState(RenderStatus.BLOCKED);
        if (listener != null) listener.onFeedbackSelected(feedback);
    }

    /**
     * Privacy data opens the privacy page straight away with no confirm step; AdMute and OptOut
     * data open the confirm panel.
     */
    private void onAdChoicesClick(AdChoicesData adChoicesData, View view) {
        if (adChoicesData instanceof AdChoicesData.Privacy) {
            if (listener != null) listener.onPrivacyClicked(((AdChoicesData.Privacy) adChoicesData).getPrivacyUrl());
        } else {
            setState(RenderStatus.CONFIRM);
        }
    }

    /**
     * With no listener set, privacy taps do nothing and feedback picks only change the state.
     */
    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void addStatusChangeCallback(@NonNull StateChangeCallback statusChangeCallback) {
        statusChangeCallbacks.add(statusChangeCallback);
    }

    /**
     * Removes the first entry equal to the callback; removing one that was never added changes
     * nothing.
     */
    public final void removeStatusChangeCallback(@NonNull StateChangeCallback statusChangeCallback) {
        statusChangeCallbacks.remove(statusChangeCallback);
    }

    /**
     * bind reads the data and theme only through the getters, which both subclasses override to
     * return their own fields of the same values.
     */
    public static abstract class AdMuteOptions {
        @NonNull
        public final AdChoicesData adChoicesData;
        @NonNull
        public final ResolvedTheme resolvedTheme;

        public AdMuteOptions(@NonNull AdChoicesData userFriendlyAdOptOutInfo, @NonNull ResolvedTheme resolvedTheme) {
            this.adChoicesData = userFriendlyAdOptOutInfo;
            this.resolvedTheme = resolvedTheme;
        }

        @NonNull
        public AdChoicesData getAdChoicesData() {
            return adChoicesData;
        }

        @NonNull
        public ResolvedTheme getResolvedTheme() {
            return resolvedTheme;
        }

        /**
         * Wraps an ad choices view supplied by the caller. Equality includes that view, through
         * Intrinsics.areEqual.
         */
        public static final class NativeAdOptions extends AdMuteOptions {
            @NonNull
            public final AdChoicesData adChoicesData;
            @NonNull
            public final ResolvedTheme resolvedTheme;
            @NonNull
            public final GfpAdChoicesView adChoicesView;

            public NativeAdOptions(@NonNull AdChoicesData adChoicesData, @NonNull ResolvedTheme resolvedTheme, @NonNull GfpAdChoicesView adChoicesView) {
                super(adChoicesData, resolvedTheme);
                this.adChoicesData = adChoicesData;
                this.resolvedTheme = resolvedTheme;
                this.adChoicesView = adChoicesView;
            }

            @NonNull
            @Override
            public AdChoicesData getAdChoicesData() {
                return adChoicesData;
            }

            @NonNull
            @Override
            public ResolvedTheme getResolvedTheme() {
                return resolvedTheme;
            }

            @NonNull
            public final GfpAdChoicesView getAdChoicesView() {
                return adChoicesView;
            }

            /**
             * Data is compared by equals through Intrinsics.areEqual, the theme by reference, and
             * the view last.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof NativeAdOptions)) return false;

                NativeAdOptions that = (NativeAdOptions) o;

                if (!Intrinsics.areEqual(getAdChoicesData(), that.getAdChoicesData())) return false;
                if (getResolvedTheme() != that.getResolvedTheme()) return false;
                return Intrinsics.areEqual(adChoicesView, that.adChoicesView);
            }

            @Override
            public int hashCode() {
                int result = getAdChoicesData().hashCode();
                result = 31 * result + getResolvedTheme().hashCode();
                result = 31 * result + adChoicesView.hashCode();
                return result;
            }

            @Override
            public String toString() {
                return "NativeAd(adChoicesData=" + getAdChoicesData() + ", resolvedTheme=" +
                        getResolvedTheme() + ", adChoicesView=" + adChoicesView + ")";
            }
        }

        /**
         * Carries a placement code instead of a view; bind turns it into a gravity on a new
         * GfpAdChoicesView.
         */
        public static final class NativeSimpleAdOptions extends AdMuteOptions {
            @NonNull
            public final AdChoicesData adChoicesData;
            @NonNull
            public final ResolvedTheme resolvedTheme;
            public final int adChoicePlacement;

            public NativeSimpleAdOptions(
                    @NonNull AdChoicesData adChoicesData, @NonNull ResolvedTheme resolvedTheme, int adChoicePlacement
            ) {
                super(adChoicesData, resolvedTheme);
                this.adChoicesData = adChoicesData;
                this.resolvedTheme = resolvedTheme;
                this.adChoicePlacement = adChoicePlacement;
            }

            @NonNull
            @Override
            public AdChoicesData getAdChoicesData() {
                return adChoicesData;
            }

            @NonNull
            @Override
            public ResolvedTheme getResolvedTheme() {
                return resolvedTheme;
            }

            public final int getAdChoicePlacement() {
                return adChoicePlacement;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof NativeSimpleAdOptions)) return false;

                NativeSimpleAdOptions that = (NativeSimpleAdOptions) o;

                if (!Intrinsics.areEqual(getAdChoicesData(), that.getAdChoicesData())) return false;
                if (getResolvedTheme() != that.getResolvedTheme()) return false;
                // Two options with the same data and theme but different placement codes are not
                // equal, even when both codes fall to the top-right default.
                return adChoicePlacement == that.adChoicePlacement;
            }

            @Override
            public int hashCode() {
                int result = getAdChoicesData().hashCode();
                result = 31 * result + getResolvedTheme().hashCode();
                result = 31 * result + Integer.hashCode(adChoicePlacement);
                return result;
            }

            @Override
            public String toString() {
                return "NativeSimpleAd(adChoicesData=" + getAdChoicesData()
                        + ", resolvedTheme=" + getResolvedTheme() + ", adChoicePlacement=" + adChoicePlacement + ")";
            }
        }
    }

    /**
     * Told when the user picks a mute reason or asks for the privacy page.
     */
    public interface Listener {
        void onPrivacyClicked(@NonNull String privacyUrl);

        void onFeedbackSelected(@NonNull MuteFeedbackItem feedback);
    }

    /**
     * Called from setState for every transition, including a change to the state already shown,
     * before the state field is updated.
     */
    public interface StateChangeCallback {
        void onStateChanged(@NonNull RenderStatus newState);
    }
}
