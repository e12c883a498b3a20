/*
 * Binds one memo list row made of a root ConstraintLayout, a checkbox, a section text and the
 * date, memo and sub text views. Three setters feed it: setMemoData marks bit 0x2, setSelected
 * marks 0x4, and setViewModel only stores its value. invalidateAll, which the constructor calls,
 * marks 0x8. executeBindings takes and clears the bits, refreshes the memo part when 0x2 or 0x8 is
 * set, and refreshes the checkbox visibility when 0x4 or 0x8 is set, so a selection change alone
 * leaves the texts untouched.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * MemoItem 레이아웃의 DataBinding 구현 클래스
 *
 */
public class MemoItemBinding extends BaseMemoItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView sectionText;
    private long dirtyFlags = -1L;

    public MemoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the checkbox, 2 the section text, 3 the memo sub text, 4 the
        // memo text and 5 the date text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private MemoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings 인덱스와 일치
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[1],  // checkBox
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],  // dateText
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],  // memoText
                (androidx.appcompat.widget.AppCompatTextView) bindings[3]   // memoSubText
        );
        this.checkBox.setTag(null);
        // The root and the section text are held in this class because the base constructor takes
        // only the other four views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.sectionText.setTag(null);
        this.dateText.setTag(null);
        this.memoText.setTag(null);
        this.memoSubText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // Snapshot and clear happen in one locked step, so changes made during the pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        // 위젯에 셋팅할 값을 쥐고 있는다
        Long labelDate = null;
        boolean booleanSelected = false;
        String labelMemo = null;
        int sectionTextVisible = 0, memoVisible = 0;

        // Both inputs are read once into locals so the pass uses one consistent pair.
        com.melvevex.whowho.database.entities.MemoData memoDataValue = memoData;
        java.lang.Boolean selectState = selectedState;
        int selectStateVisible = 0;

        // 날짜, 선택상태, 메모, 섹션 표시여부
        if ((dirtyFlagsLocal & 0x0000000aL) != 0) {
            int sectionIndex = 0;
            // With null memo data, sectionIndex stays 0, so the row shows the memo views with null
            // text and an unchecked checkbox.
            if (memoDataValue != null) {
                labelDate = memoDataValue.getDate();
                booleanSelected = memoDataValue.isSelected();
                labelMemo = memoDataValue.getMemo();

                sectionIndex = memoDataValue.getSectionType();
            }
            // 섹션 타입 0: 메모 표시, 10: 섹션텍스트 표시
            boolean isMemoSection = sectionIndex == 0;
            boolean isHeaderSection = sectionIndex == 10;
            dirtyFlagsLocal |= isMemoSection ? 0x00000020L : 0x00000010L;
            dirtyFlagsLocal |= isHeaderSection ? 0x00000080L : 0x00000040L;
            // Type 0 shows memoText and memoSubText and hides sectionText, and type 10 does the
            // reverse. Any other type, say 5, gives 8 (View.GONE) to both.
            memoVisible = isMemoSection ? 0 : 8;
            sectionTextVisible = isHeaderSection ? 0 : 8;
        }

        // 선택상태
        if ((dirtyFlagsLocal & 0x0000000cL) != 0) {
            // safeUnbox turns a null Boolean into false, so the checkbox stays hidden (8) until
            // selection is set to true, which gives 0 (View.VISIBLE).
            boolean booleanSelect = ViewDataBinding.safeUnbox(selectState);
            dirtyFlagsLocal |= booleanSelect ? 0x00000200L : 0x00000100L;

            selectStateVisible = booleanSelect ? 0 : 8;
        }

        // 각 위젯에 DataBinding 반영. 스칼라 또는 오브젝트 세팅(VM 상태정보나 혹은 isEmpty()와 같은 형태).
        if ((0x0000000cL & dirtyFlagsLocal) != 0) {
            // 선택상태 (checkbox)
            this.checkBox.setVisibility(selectStateVisible);
        }

        if ((dirtyFlagsLocal & 0x0000000aL) != 0) {
            // 선택여부 (checkbox)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, booleanSelected);

            // 섹션텍스트 (sectionText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionText, labelMemo);
            this.sectionText.setVisibility(sectionTextVisible);

            // 날짜텍스트 (dateText)
            ViewBindingAdapters.setDateText(this.dateText, labelDate, "yy/MM/dd");

            // 메모텍스트 (memoText, memoSubText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoText, labelMemo);
            this.memoText.setVisibility(memoVisible);
            this.memoSubText.setVisibility(memoVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone satisfies both masks 0xa and 0xc, so one pass refreshes every view.
            dirtyFlags = 0x0000000000000008L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, Object data) {
        boolean variableSet = false;
        // Ids 2, 42 and 56 go to setViewModel, setMemoData and setSelected, and any other id
        // returns false. The casts throw when data has the wrong type.
        if (2 == fieldId) {
            setViewModel((one.adconnection.sdk.internal.AdapterRepository) data);
            variableSet = true;
        } else if (42 == fieldId) {
            setMemoData((com.melvevex.whowho.database.entities.MemoData) data);
            variableSet = true;
        } else if (56 == fieldId) {
            setSelected((java.lang.Boolean) data);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable one.adconnection.sdk.internal.AdapterRepository ViewModel) {
        // Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.ViewModel = ViewModel;
    }

    @Override
    public void setMemoData(@Nullable com.melvevex.whowho.database.entities.MemoData Item) {
        this.memoData = Item;
        synchronized (this) {
            // Bit 0x2 is set after the field is written, then notifyPropertyChanged(42) and
            // requestRebind schedule the pass.
            dirtyFlags |= 0x00000002L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean SelectedState) {
        this.selectedState = SelectedState;
        synchronized (this) {
            // Bit 0x4 triggers only the checkbox visibility branch, not the text refresh.
            dirtyFlags |= 0x00000004L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }
}
