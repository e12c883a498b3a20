/*
 * Data binding for a dialog layout with a title, a message and two buttons. setDialogModel stores
 * a CommonDialogModel and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both ask for a
 * rebind. executeBindings snapshots and clears the flags, reads the model's texts and colors, and
 * hides each text view whose text is empty. It applies scaled text sizes only on a full
 * invalidation. Flag updates happen under the object's monitor, while the model field itself is
 * written outside it.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.dialog.CommonDialogModel;
import com.whox2.lguplus.R;

public class CommonDialogBinding4 extends CommonDialogBinding2 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slots 6 and 7 of the mapped array are views found only by id, with no binding
		// expression.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_icon, 6);
		sViewsWithIds.put(R.id.ly_message, 7);
	}

	@NonNull
	private final ConstraintLayout mboundView0;

	public CommonDialogBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the layout into an array of 8 slots, which the private constructor
		// casts into the superclass fields.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private CommonDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 means no observable fields are tracked, which is why onFieldChange can always
		// return false.
		super(bindingComponent, root, 0
				, (LinearLayoutCompat) bindings[7]
				, (LinearLayoutCompat) bindings[1]
				, (AppCompatTextView) bindings[3]
				, (AppCompatTextView) bindings[5]
				, (AppCompatImageView) bindings[6]
				, (AppCompatTextView) bindings[4]
				, (AppCompatTextView) bindings[2]
		);
		this.layoutButtonRight.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvTitle.setTag(null);
		this.tvMessage.setTag(null);
		this.tvLeftButton.setTag(null);
		this.tvRightButton.setTag(null);
		setRootTag(root);
		// invalidateAll replaces the all-ones initial flags with 0x2, so the first pass binds both
		// the model and the text sizes.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
              // Assigning rather than OR-ing drops any pending 0x1, but 0x2 alone still passes the
              // 0x3 mask, so the model bindings run too.
              mDirtyFlags = 0x2L;
          }
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
        // Only variable id 55 is accepted; the cast throws ClassCastException if a non-null object
        // of another type is passed.
        if (55 == variableId) {
            setDialogModel((CommonDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
	}

	@Override
	public void setDialogModel(@Nullable CommonDialogModel DialogModel) {
		this.mDialogModel = DialogModel;
		synchronized(this) {
			// Bit 0x1 reruns the model bindings but not the text sizes, which need 0x2.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(55);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and cleared under the lock, so a setter running during binding
		// queues a new pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String dialogModelPositive = null;
		int dialogModelPositiveShowIntegerVISIBLEViewGONE = 0;
		CommonDialogModel dialogModel = mDialogModel;
		java.lang.String dialogModelNegative = null;
		java.lang.String dialogModelTitle = null;
		java.lang.String dialogModelKeyword = null;
		java.lang.String dialogModelMessage = null;
		int dialogModelNegativeShowIntegerVISIBLEViewGONE = 0;
		int colorResourceDialogModelNegativeStyle = 0;
		int colorResourceDialogModelPositiveStyle = 0;
		int layoutRightShowIntegerVISIBLEViewGONE = 0;
		int dialogModelMessageStyle = 0;

		if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every text null and every color 0. The getters feed the
                // views as follows: getTitle, getSearch and getSubColor go to the title highlight,
                // getMessage and getTextColor to the message, getCancelText and getButtonColor to
                // the left button, and getOkText to the right button.
                if (dialogModel != null) {
                    // read dialogModel.keyword
                    dialogModelKeyword = dialogModel.getTitle();
                    // read dialogModel.positive
                    dialogModelPositive = dialogModel.getCancelText();
                    // read dialogModel.positiveStyle
                    colorResourceDialogModelPositiveStyle = dialogModel.getTextColor();
                    // read dialogModel.message
                    dialogModelMessage = dialogModel.getSearch();
                    // read dialogModel.messageStyle
                    dialogModelMessageStyle = dialogModel.getButtonColor();
                    // read dialogModel.negative
                    dialogModelNegative = dialogModel.getMessage();
                    // read dialogModel.title
                    dialogModelTitle = dialogModel.getOkText();
                    // read dialogModel.negativeStyle
                    colorResourceDialogModelNegativeStyle = dialogModel.getSubColor();
                }

                // A null text counts as non-empty, so a null cancel text leaves the left button
                // VISIBLE, while an empty string hides it.
                boolean dialogModelPositiveIsEmpty = false;
                if (dialogModelPositive != null) {
                    dialogModelPositiveIsEmpty = dialogModelPositive.isEmpty();
                }
        if((dirtyFlags & 0x3L) != 0) {
            if(dialogModelPositiveIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                boolean dialogModelNegativeIsEmpty = false;
                if (dialogModelNegative != null) {
                    dialogModelNegativeIsEmpty = dialogModelNegative.isEmpty();
                }
        if((dirtyFlags & 0x3L) != 0) {
            if(dialogModelNegativeIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
                boolean dialogModelTitleIsEmpty = false;
                if (dialogModelTitle != null) {
                    dialogModelTitleIsEmpty = dialogModelTitle.isEmpty();
                }
        if((dirtyFlags & 0x3L) != 0) {
            if(dialogModelTitleIsEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

                    // Example: getMessage returning "" gives GONE for tvMessage, while "Retry" or
                    // null gives VISIBLE.
                    dialogModelNegativeShowIntegerVISIBLEViewGONE = ((dialogModelNegativeIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    dialogModelPositiveShowIntegerVISIBLEViewGONE = ((dialogModelPositiveIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    // The right-button layout's visibility follows getOkText, the same text shown
                    // on tvRightButton.
                    layoutRightShowIntegerVISIBLEViewGONE = ((dialogModelTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutButtonRight.setVisibility(layoutRightShowIntegerVISIBLEViewGONE);
            ViewUtils.setHighlightedText(this.tvTitle, dialogModelKeyword, dialogModelMessage, colorResourceDialogModelNegativeStyle, 0);
            TextViewBindingAdapter.setText(this.tvMessage, dialogModelNegative);
            this.tvMessage.setVisibility(dialogModelNegativeShowIntegerVISIBLEViewGONE);
            ViewUtils.setTextColorResource(this.tvMessage, colorResourceDialogModelPositiveStyle);
            TextViewBindingAdapter.setText(this.tvLeftButton, dialogModelPositive);
            this.tvLeftButton.setVisibility(dialogModelPositiveShowIntegerVISIBLEViewGONE);
            ViewUtils.setTextColorResource(this.tvLeftButton, dialogModelMessageStyle);
            ViewUtils.setFormattedText(this.tvRightButton, dialogModelTitle);
        }
		// Text sizes are set only when 0x2 is present, that is after invalidateAll, not on every
		// model change.
		if ((dirtyFlags & 0x2L) != 0) {
			ViewUtils.setScaledTextSize(this.tvTitle, 14);
			ViewUtils.setScaledTextSize(this.tvMessage, 14);
			ViewUtils.setScaledTextSize(this.tvLeftButton, 16);
			ViewUtils.setScaledTextSize(this.tvRightButton, 16);
		}
	}
	/**
	 * Starts as all ones; the constructor's invalidateAll replaces it with 0x2.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
