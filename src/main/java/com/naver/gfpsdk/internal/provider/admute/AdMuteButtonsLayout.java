/*
 * Lays out ad mute buttons in one horizontal row, or in a grid of columnSize columns. Spacing,
 * child size and column count come from XML attributes, falling back to dimension resources, and
 * setters can later change columnSize and childHeight. onMeasure and onLayout both take the grid
 * path when columnSize is positive. The grid path falls back to the row when there are fewer
 * children than columns, so both passes agree as long as columnSize and the child count stay the
 * same between them. calculateChildWidth serves both grid measuring and fixed-width row measuring.
 */
package com.naver.gfpsdk.internal.provider.admute;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.naver.gfpsdk.ext.nda.R;

import kotlin.Pair;

import one.adconnection.sdk.internal.AdMuteLayout;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;
import kotlin.TuplesKt;
import one.adconnection.sdk.internal.ViewMeasureUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdMuteButtonsLayout extends ViewGroup implements AdMuteLayout {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Every child is measured to exactly this height, and it is also the row pitch in the grid.
     * The setter stores it without requesting a layout.
     */
    public float childHeight;
    public final float childMaxWidth;
    /**
     * -1 by default, and any value of 0 or less selects the row layout.
     */
    public int columnSize;
    /**
     * When true, every row child gets the calculateChildWidth width with mode EXACTLY instead of
     * choosing its own.
     */
    public final boolean fixedWidthWhenHorizontal;
    public final float horizontalSpaceBetween;
    public final float leftSpace;
    public final float rightSpace;
    public final float verticalSpaceBetween;

    public AdMuteButtonsLayout(@NotNull Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public AdMuteButtonsLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    /**
     * Bit 2 of mask discards attrs and bit 4 discards defStyleAttr. The one-argument constructor
     * passes 6 and the two-argument one passes 4.
     */
    public AdMuteButtonsLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public AdMuteButtonsLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.columnSize = -1;
        // Unset attributes fall back to dimension resources. The typed array is recycled only
        // after every value has been read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AdMuteButtonsLayout);
        this.verticalSpaceBetween = array.getDimension(R.styleable.AdMuteButtonsLayout_gfp__ad__verticalSpaceBetween, getDimension(this, R.dimen.gfp__ad__ad_mute_buttons_space_between));
        this.horizontalSpaceBetween = array.getDimension(R.styleable.AdMuteButtonsLayout_gfp__ad__horizontalSpaceBetween, getDimension(this, R.dimen.gfp__ad__ad_mute_buttons_space_between));
        this.childMaxWidth = array.getDimension(R.styleable.AdMuteButtonsLayout_gfp__ad__childMaxWidth, getDimension(this, R.dimen.gfp__ad__ad_mute_button_max_width));
        this.leftSpace = array.getDimension(R.styleable.AdMuteButtonsLayout_gfp__ad__leftSpace, getDimension(this, R.dimen.gfp__ad__ad_mute_buttons_horizontal_space));
        this.rightSpace = array.getDimension(R.styleable.AdMuteButtonsLayout_gfp__ad__rightSpace, getDimension(this, R.dimen.gfp__ad__ad_mute_buttons_horizontal_space));
        this.childHeight = array.getDimension(R.styleable.AdMuteButtonsLayout_gfp__ad__childHeight, getDimension(this, R.dimen.gfp__ad__ad_mute_button_max_height));
        this.columnSize = array.getInt(R.styleable.AdMuteButtonsLayout_gfp__ad__columnSize, this.columnSize);
        this.fixedWidthWhenHorizontal = array.getBoolean(R.styleable.AdMuteButtonsLayout_gfp__ad__fixedWidthWhenHorizontalLinearLayoutType, false);
        array.recycle();
    }

    public final int getColumnSize() {
        return this.columnSize;
    }

    public final int getSpecSize(int measureSpec) {
        return MeasureSpec.getSize(measureSpec);
    }

    /**
     * The first child's measured width spaces every column, because measureInGrid passes the same
     * width for all children. leftSpace is not applied here. With columnSize 2, child width 100,
     * both gaps 8 and childHeight 40, index 3 sits in row 1, column 1, at left 108 and top 48.
     */
    public final void layoutInGrid() {
        if (getChildCount() >= this.columnSize) {
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                int columns = this.columnSize;
                int row = i / columns;
                int column = i % columns;
                float left = (getChildAt(0).getMeasuredWidth() + this.horizontalSpaceBetween) * column;
                float top = (this.childHeight + this.verticalSpaceBetween) * row;
                View childAt = getChildAt(i);
                layoutChild(childAt, (int) left, (int) top);
            }
            return;
        }
        layoutInRow();
    }

    /**
     * Each child starts at leftSpace plus the widths and gaps of all earlier children, and every
     * top is 0. With leftSpace 12, widths 80 and 90 and gap 8, the third child starts at 12 + 88 +
     * 98 = 198.
     */
    public final void layoutInRow() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            float left;
            if (i == 0) {
                left = this.leftSpace;
            } else {
                // Sum of the widths and gaps of all children placed before this one.
                float offset = 0.0f;
                for (int j = 0; j < i; j++) {
                    View previous = getChildAt(j);
                    offset += getChildWidth(previous) + this.horizontalSpaceBetween;
                }
                left = offset + this.leftSpace;
            }
            layoutChild(childAt, (int) left, 0);
        }
    }

    public final void measureInGrid(int widthMeasureSpec) {
        if (getChildCount() >= this.columnSize) {
            int childWidth = calculateChildWidth(widthMeasureSpec);
            // Integer ceiling of children over columns: 5 children in 2 columns give (4 / 2) + 1 =
            // 3 rows.
            int rowCount = ((getChildCount() - 1) / this.columnSize) + 1;
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = getChildAt(i);
                ViewMeasureUtils.measure(childAt, childWidth, (int) this.childHeight);
            }
            // Width is the columns plus the gaps between them, without leftSpace or rightSpace.
            // Height is the rows plus the vertical gaps between them, so 3 rows of 40 with gap 8
            // give 136.
            setMeasuredDimension((int) (((float) (childWidth * this.columnSize)) + (this.horizontalSpaceBetween * ((float) (this.columnSize - 1)))), (int) ((this.childHeight * ((float) rowCount)) + (this.verticalSpaceBetween * ((float) (rowCount - 1)))));
            return;
        }
        measureInRow(widthMeasureSpec);
    }

    public final void measureInRow(int widthMeasureSpec) {
        int width;
        if (getChildCount() > 0) {
            Pair pair = TuplesKt.to(0, MeasureSpec.UNSPECIFIED);
            // With fixed width every child gets the same EXACTLY width.
            // Otherwise a size of 0 with mode UNSPECIFIED lets each child
            // choose its own width.
            if (this.fixedWidthWhenHorizontal) {
                pair = TuplesKt.to(Integer.valueOf(calculateChildWidth(widthMeasureSpec)), MeasureSpec.EXACTLY);
            }
            int widthSize = ((Number) pair.component1()).intValue();
            int widthMode = ((Number) pair.component2()).intValue();
            int childCount = getChildCount();
            int totalWidth = 0;
            for (int i = 0; i < childCount; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(widthSize, widthMode), MeasureSpec.makeMeasureSpec((int) this.childHeight, MeasureSpec.EXACTLY));
                totalWidth += getChildAt(i).getMeasuredWidth();
            }
            // For example, side spaces of 12 each, children 80 and 90 wide and a gap of 8 give 12
            // + 12 + 170 + 8 = 202.
            width = (int) (this.leftSpace + this.rightSpace + totalWidth + this.horizontalSpaceBetween * (getChildCount() - 1));
        } else {
            // With no children, the row takes the spec size whatever its mode and stays
            // childHeight tall.
            width = getSpecSize(widthMeasureSpec);
        }
        setMeasuredDimension(width, (int) this.childHeight);
    }

    public final void setChildHeight(float childHeight) {
        this.childHeight = childHeight;
    }

    public final void setColumnSize(int columnSize) {
        this.columnSize = columnSize;
    }

    /**
     * Divides the spec size, less the column gaps and both side spaces, evenly among the columns
     * and caps the result at childMaxWidth. A column count of 0 or less counts as 2. With spec
     * 360, gap 8, side spaces 16 each and 2 columns, the width is (360 - 8 - 32) / 2 = 160 before
     * the cap. A spec smaller than the spaces gives a negative width, which the cap leaves as is.
     */
    public final int calculateChildWidth(int widthMeasureSpec) {
        int specSize = getSpecSize(widthMeasureSpec);
        int columns = this.columnSize;
        if (columns <= 0) {
            columns = 2;
        }
        float width = (specSize - this.horizontalSpaceBetween * (columns - 1) - (this.leftSpace + this.rightSpace)) / columns;
        return (int) RangesKt.coerceAtMost(this.childMaxWidth, width);
    }

    /**
     * Counts rows from realColumnSize rather than columnSize and treats no children as one row.
     * With children, realColumnSize must be positive, because integer division by zero throws.
     */
    public final float calculateHeight(int realColumnSize) {
        float rows;
        if (getChildCount() > 0) {
            rows = (float) (((getChildCount() - 1) / realColumnSize) + 1);
        } else {
            rows = 1.0f;
        }
        return (this.childHeight * rows) + (this.verticalSpaceBetween * (rows - 1.0f));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Uses the same columnSize test as onMeasure, so layout follows the mode used for
        // measuring.
        if (this.columnSize > 0) {
            layoutInGrid();
        } else {
            layoutInRow();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.columnSize > 0) {
            measureInGrid(widthMeasureSpec);
        } else {
            measureInRow(widthMeasureSpec);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
