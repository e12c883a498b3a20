/*
 * Horizontal row of dot indicators built on a LinearLayout. setup replaces all child ImageViews
 * with a fresh set and remembers the two image resources. selectIndicator then swaps which dot
 * shows the selected image. Calling selectIndicator before setup does nothing, because the list is
 * empty.
 */
package com.melvevex.whowho.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.FormatUtils;

public final class CircleIndicator extends LinearLayout {
    private List<ImageView> indicators;
    private int selectedRes;
    private int unselectedRes;

    public CircleIndicator(Context context) {
        this(context, null, 0, 6, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Mirrors default arguments: bit 2 of mask replaces attrs with null and bit 4 replaces
     * defStyleAttr with 0. So mask 6 uses both defaults, and mask 4 uses only the second.
     */
    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        indicators = new ArrayList<>();

    }

    public final void setup(
            int indicatorCount, float indicatorSize,
            int unselected_res, int selected_res, int selctedIndex
            ) {
        // The views and the list are cleared together so that indicators keeps matching the child
        // views by index.
        removeAllViews();
        indicators.clear();
        unselectedRes = unselected_res;
        selectedRes = selected_res;

        for (int i = 0; i < indicatorCount; i++) {
            indicators.add(new ImageView(getContext()));

            LayoutParams params = new LayoutParams(
                    FormatUtils.dpToPxInt(Float.valueOf(indicatorSize)),
                    FormatUtils.dpToPxInt(Float.valueOf(indicatorSize))
            );
            // Half the converted size on each side places neighbouring dots one full converted
            // size apart.
            params.setMarginStart(FormatUtils.dpToPxInt(indicatorSize) / 2);
            params.setMarginEnd(FormatUtils.dpToPxInt(indicatorSize) / 2);

            indicators.get(i).setLayoutParams(params);
            indicators.get(i).setScaleType(ImageView.ScaleType.FIT_XY);

            addView(indicators.get(i));
        }

        selectIndicator(selctedIndex);
    }

    /**
     * Every dot is reset on each call, so an idx outside 0 to count-1 leaves all dots unselected.
     */
    public final void selectIndicator(int idx) {
        int index = 0;
        for (ImageView indicator : indicators) {
            int nextIndex = index + 1;
            // This is reachable only if the counter overflows int.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            if (index == idx) {
                indicator.setImageResource(selectedRes);
            } else {
                indicator.setImageResource(unselectedRes);
            }
            index = nextIndex;
        }
    }
}
