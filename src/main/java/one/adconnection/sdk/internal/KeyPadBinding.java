/*
 * Binds a twelve-key keypad to a KeyPadViewModel: a GridLayout root holds twelve included key
 * layouts, each bound by a ChildItemBinding. The constructor takes the root and keys from the view
 * tree, registers the keys as child bindings, builds the press helpers and marks everything dirty.
 * A full rebind gives label i of three arrays from KeyPadViewModel.Companion to key i+1, attaches
 * listeners, then runs each child's bindings. Presses return through the helpers to handleClick or
 * onItemLongClick, which forward to whatever view model is bound at that moment. mDirtyFlags is
 * shared by the setters and executeBindings, which read and write it under synchronized(this).
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.keypad.KeyPadViewModel;

/**
 * Acts as the listener for every ItemClickHelper and ItemLongClickHelper it creates. All key
 * presses therefore land in the two switch methods below, keyed by the integer each helper was
 * built with.
 */
public class KeyPadBinding extends KeyPadBindingBase implements ItemClickHelper.OnItemClickListener, ItemLongClickHelper.OnItemLongClickListener{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes 13 binding slots. Slot 0 is the root layout, and setIncludes records that it
        // contains twelve layout_key includes placed at slots 1 through 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[] {"layout_key","layout_key","layout_key","layout_key","layout_key","layout_key","layout_key","layout_key","layout_key","layout_key","layout_key","layout_key"},
                new int[] {1,2,3,4,5,6,7,8,9,10,11,12},
                new int[] {com.whox2.lguplus.R.layout.layout_key,com.whox2.lguplus.R.layout.layout_key,com.whox2.lguplus.R.layout.layout_key,com.whox2.lguplus.R.layout.layout_key,com.whox2.lguplus.R.layout.layout_key,com.whox2.lguplus.R.layout.layout_key,com.whox2.lguplus.R.layout.layout_key,com.whox2.lguplus.R.layout.layout_key,com.whox2.lguplus.R.layout.layout_key,com.whox2.lguplus.R.layout.layout_key,com.whox2.lguplus.R.layout.layout_key,com.whox2.lguplus.R.layout.layout_key});
        // No views are looked up by id; every view this binding keeps comes from the root slot or
        // the included slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.GridLayout mboundView0;
    /**
     * The twelve key bindings. The constructor fills keyItemOne from slot 1 through keyItemTwelve
     * from slot 12, so the word in each name matches its slot and its position on the pad.
     */
    @NonNull
    private final one.adconnection.sdk.internal.ChildItemBinding keyItemTen;
    @NonNull
    private final one.adconnection.sdk.internal.ChildItemBinding keyItemEleven;
    @NonNull
    private final one.adconnection.sdk.internal.ChildItemBinding keyItemTwelve;
    @NonNull
    private final one.adconnection.sdk.internal.ChildItemBinding keyItemTwo;
    @NonNull
    private final one.adconnection.sdk.internal.ChildItemBinding keyItemThree;
    @NonNull
    private final one.adconnection.sdk.internal.ChildItemBinding keyItemFour;
    @NonNull
    private final one.adconnection.sdk.internal.ChildItemBinding keyItemFive;
    @NonNull
    private final one.adconnection.sdk.internal.ChildItemBinding keyItemSix;
    @NonNull
    private final one.adconnection.sdk.internal.ChildItemBinding keyItemSeven;
    @NonNull
    private final one.adconnection.sdk.internal.ChildItemBinding keyItemEight;
    @NonNull
    private final one.adconnection.sdk.internal.ChildItemBinding keyItemNine;
    @NonNull
    private final one.adconnection.sdk.internal.ChildItemBinding keyItemOne;

    /**
     * mapBindings walks root and fills a 13-entry array laid out as sIncludes describes, which the
     * private constructor then unpacks by slot.
     */
    public KeyPadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its expected type, so slot 0 must hold the GridLayout and slots 1 to 12
     * the key bindings, otherwise a ClassCastException is thrown here.
     */
    private KeyPadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.keyItemOne = (one.adconnection.sdk.internal.ChildItemBinding) bindings[1];
        // Each key binding is registered with setContainedBinding right after it is read, so it is
        // treated as part of this binding rather than as a standalone one. All twelve keys get the
        // same pair of steps.
        setContainedBinding(this.keyItemOne);
        mboundView0 = (android.widget.GridLayout) bindings[0];
        // Removes the layout tag that mapBindings used to find the root, now that the view has
        // been captured.
        mboundView0.setTag(null);
        this.keyItemTen = (one.adconnection.sdk.internal.ChildItemBinding) bindings[10];
        setContainedBinding(this.keyItemTen);
        this.keyItemEleven = (one.adconnection.sdk.internal.ChildItemBinding) bindings[11];
        setContainedBinding(this.keyItemEleven);
        this.keyItemTwelve = (one.adconnection.sdk.internal.ChildItemBinding) bindings[12];
        setContainedBinding(this.keyItemTwelve);
        this.keyItemTwo = (one.adconnection.sdk.internal.ChildItemBinding) bindings[2];
        setContainedBinding(this.keyItemTwo);
        this.keyItemThree = (one.adconnection.sdk.internal.ChildItemBinding) bindings[3];
        setContainedBinding(this.keyItemThree);
        this.keyItemFour = (one.adconnection.sdk.internal.ChildItemBinding) bindings[4];
        setContainedBinding(this.keyItemFour);
        this.keyItemFive = (one.adconnection.sdk.internal.ChildItemBinding) bindings[5];
        setContainedBinding(this.keyItemFive);
        this.keyItemSix = (one.adconnection.sdk.internal.ChildItemBinding) bindings[6];
        setContainedBinding(this.keyItemSix);
        this.keyItemSeven = (one.adconnection.sdk.internal.ChildItemBinding) bindings[7];
        setContainedBinding(this.keyItemSeven);
        this.keyItemEight = (one.adconnection.sdk.internal.ChildItemBinding) bindings[8];
        setContainedBinding(this.keyItemEight);
        this.keyItemNine = (one.adconnection.sdk.internal.ChildItemBinding) bindings[9];
        setContainedBinding(this.keyItemNine);
        // setRootTag stores this binding on the root view, which is how the binding can later be
        // looked up from the view itself.
        setRootTag(root);
        // listeners
        clickListener7 = new ItemClickHelper(this, 7);
        // Each helper is built with this binding as its listener and a source id. The id is the
        // only thing that tells handleClick and onItemLongClick which key fired, so it must match
        // the case that forwards that key. As attached later, key one uses 1 and 2, key two uses 3
        // and 4, and so on up to key nine with 17 and 18. Keys ten to twelve use 19, 20 and 21 and
        // have no long-press helper.
        clickListener15 = new ItemClickHelper(this, 15);
        longClickListener2 = new ItemLongClickHelper(this, 2);
        longClickListener14 = new ItemLongClickHelper(this, 14);
        longClickListener10 = new ItemLongClickHelper(this, 10);
        longClickListener18 = new ItemLongClickHelper(this, 18);
        longClickListener4 = new ItemLongClickHelper(this, 4);
        longClickListener16 = new ItemLongClickHelper(this, 16);
        clickListener3 = new ItemClickHelper(this, 3);
        clickListener11 = new ItemClickHelper(this, 11);
        clickListener19 = new ItemClickHelper(this, 19);
        clickListener17 = new ItemClickHelper(this, 17);
        clickListener5 = new ItemClickHelper(this, 5);
        longClickListener12 = new ItemLongClickHelper(this, 12);
        clickListener20 = new ItemClickHelper(this, 20);
        longClickListener8 = new ItemLongClickHelper(this, 8);
        longClickListener6 = new ItemLongClickHelper(this, 6);
        clickListener13 = new ItemClickHelper(this, 13);
        clickListener1 = new ItemClickHelper(this, 1);
        clickListener9 = new ItemClickHelper(this, 9);
        clickListener21 = new ItemClickHelper(this, 21);
        // Runs last, after every final field is set, because it touches all twelve key bindings
        // and schedules the first rebind.
        invalidateAll();
    }
    /**
     * Bit 0x1 means the view model changed (set by setViewModel), and bit 0x2 means a full rebind
     * (set by invalidateAll); executeBindings acts only on 0x2. The all-ones start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Marks a full rebind and does the same for every key, so the keys' own bindings also rerun.
     * requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped. Nothing is
                // lost, because executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
        }
        keyItemOne.invalidateAll();
        keyItemTwo.invalidateAll();
        keyItemThree.invalidateAll();
        keyItemFour.invalidateAll();
        keyItemFive.invalidateAll();
        keyItemSix.invalidateAll();
        keyItemSeven.invalidateAll();
        keyItemEight.invalidateAll();
        keyItemNine.invalidateAll();
        keyItemTen.invalidateAll();
        keyItemEleven.invalidateAll();
        keyItemTwelve.invalidateAll();
        requestRebind();
    }
    /**
     * Reports true if this binding's flags are nonzero or any key still has work. It checks keys
     * one to twelve in order and stops at the first hit. Only the flag read is inside the lock;
     * the child checks are not.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (keyItemOne.hasPendingBindings()) {
            return true;
        }
        if (keyItemTwo.hasPendingBindings()) {
            return true;
        }
        if (keyItemThree.hasPendingBindings()) {
            return true;
        }
        if (keyItemFour.hasPendingBindings()) {
            return true;
        }
        if (keyItemFive.hasPendingBindings()) {
            return true;
        }
        if (keyItemSix.hasPendingBindings()) {
            return true;
        }
        if (keyItemSeven.hasPendingBindings()) {
            return true;
        }
        if (keyItemEight.hasPendingBindings()) {
            return true;
        }
        if (keyItemNine.hasPendingBindings()) {
            return true;
        }
        if (keyItemTen.hasPendingBindings()) {
            return true;
        }
        if (keyItemEleven.hasPendingBindings()) {
            return true;
        }
        if (keyItemTwelve.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 45 is the only one accepted, and it goes to setViewModel. Any other id changes
     * nothing and returns false, so the caller knows it was not handled. A value of the wrong type
     * for id 45 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((KeyPadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1, announces property 45 and asks for a rebind. Because
     * executeBindings reacts only to 0x2, this rebind does not touch key labels or listeners. The
     * new model matters because the press handlers read this.viewModel each time they run. Passing
     * null makes every press a no-op.
     */
    @Override
    public void setViewModel(@Nullable KeyPadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all twelve keys after this binding, so any lifecycle-aware values
     * inside them follow the keypad's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        keyItemOne.setLifecycleOwner(lifecycleOwner);
        keyItemTwo.setLifecycleOwner(lifecycleOwner);
        keyItemThree.setLifecycleOwner(lifecycleOwner);
        keyItemFour.setLifecycleOwner(lifecycleOwner);
        keyItemFive.setLifecycleOwner(lifecycleOwner);
        keyItemSix.setLifecycleOwner(lifecycleOwner);
        keyItemSeven.setLifecycleOwner(lifecycleOwner);
        keyItemEight.setLifecycleOwner(lifecycleOwner);
        keyItemNine.setLifecycleOwner(lifecycleOwner);
        keyItemTen.setLifecycleOwner(lifecycleOwner);
        keyItemEleven.setLifecycleOwner(lifecycleOwner);
        keyItemTwelve.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observed fields are tracked here, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits inside the lock, then works only on the copy. A setter that
     * runs during this pass therefore sets fresh bits for the next pass instead of having them
     * wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All 36 label locals start null. They are assigned and read only under the same 0x2 test,
        // so a pass without that bit leaves the keys' labels as they were.
        java.lang.String keyLetters0 = null;
        java.lang.String keyLetters1 = null;
        java.lang.String keyLetters2 = null;
        java.lang.String keyLetters3 = null;
        java.lang.String keyLetters4 = null;
        java.lang.String keyLetters5 = null;
        java.lang.String keyLetters6 = null;
        java.lang.String keyLetters7 = null;
        java.lang.String keyLetters8 = null;
        java.lang.String keyLetters9 = null;
        java.lang.String keyLetters10 = null;
        java.lang.String keyLetters11 = null;
        java.lang.String koreanKey0 = null;
        java.lang.String koreanKey1 = null;
        java.lang.String koreanKey2 = null;
        java.lang.String koreanKey3 = null;
        java.lang.String koreanKey4 = null;
        java.lang.String koreanKey5 = null;
        java.lang.String koreanKey6 = null;
        java.lang.String koreanKey7 = null;
        java.lang.String koreanKey8 = null;
        java.lang.String koreanKey9 = null;
        java.lang.String koreanKey10 = null;
        java.lang.String koreanKey11 = null;
        java.lang.String digitKey0 = null;
        java.lang.String digitKey1 = null;
        java.lang.String digitKey2 = null;
        java.lang.String digitKey3 = null;
        java.lang.String digitKey4 = null;
        java.lang.String digitKey5 = null;
        java.lang.String digitKey6 = null;
        java.lang.String digitKey7 = null;
        java.lang.String digitKey8 = null;
        java.lang.String digitKey9 = null;
        java.lang.String digitKey10 = null;
        java.lang.String digitKey11 = null;

        if ((dirtyFlags & 0x2L) != 0) {
            // key labels come from the view model's companion, not from the bound instance
            KeyPadViewModel.Companion companion = KeyPadViewModel.Companion;
            // A null array leaves all twelve of its labels null. getFromArray returns null for an
            // index past the end, so a ten-entry array would give keys eleven and twelve null
            // labels of that kind.
            java.lang.String[] koreanKeys = companion.getKoreanKeys();
            java.lang.String[] keys = companion.getKeyLetters();
            java.lang.String[] digitKeys = companion.getDigitKeys();

            if(koreanKeys != null) {
                koreanKey1 = androidx.databinding.ViewDataBinding.getFromArray(koreanKeys, 1);
                koreanKey5 = androidx.databinding.ViewDataBinding.getFromArray(koreanKeys, 5);
                koreanKey9 = androidx.databinding.ViewDataBinding.getFromArray(koreanKeys, 9);
                koreanKey10 = androidx.databinding.ViewDataBinding.getFromArray(koreanKeys, 10);
                koreanKey2 = androidx.databinding.ViewDataBinding.getFromArray(koreanKeys, 2);
                koreanKey11 = androidx.databinding.ViewDataBinding.getFromArray(koreanKeys, 11);
                koreanKey6 = androidx.databinding.ViewDataBinding.getFromArray(koreanKeys, 6);
                koreanKey3 = androidx.databinding.ViewDataBinding.getFromArray(koreanKeys, 3);
                koreanKey7 = androidx.databinding.ViewDataBinding.getFromArray(koreanKeys, 7);
                koreanKey0 = androidx.databinding.ViewDataBinding.getFromArray(koreanKeys, 0);
                koreanKey4 = androidx.databinding.ViewDataBinding.getFromArray(koreanKeys, 4);
                koreanKey8 = androidx.databinding.ViewDataBinding.getFromArray(koreanKeys, 8);
            }
            if(keys != null) {
                keyLetters6 = androidx.databinding.ViewDataBinding.getFromArray(keys, 6);
                keyLetters2 = androidx.databinding.ViewDataBinding.getFromArray(keys, 2);
                keyLetters9 = androidx.databinding.ViewDataBinding.getFromArray(keys, 9);
                keyLetters5 = androidx.databinding.ViewDataBinding.getFromArray(keys, 5);
                keyLetters1 = androidx.databinding.ViewDataBinding.getFromArray(keys, 1);
                keyLetters8 = androidx.databinding.ViewDataBinding.getFromArray(keys, 8);
                keyLetters10 = androidx.databinding.ViewDataBinding.getFromArray(keys, 10);
                keyLetters4 = androidx.databinding.ViewDataBinding.getFromArray(keys, 4);
                keyLetters0 = androidx.databinding.ViewDataBinding.getFromArray(keys, 0);
                keyLetters7 = androidx.databinding.ViewDataBinding.getFromArray(keys, 7);
                keyLetters11 = androidx.databinding.ViewDataBinding.getFromArray(keys, 11);
                keyLetters3 = androidx.databinding.ViewDataBinding.getFromArray(keys, 3);
            }
            if(digitKeys != null) {
                digitKey7 = androidx.databinding.ViewDataBinding.getFromArray(digitKeys, 7);
                digitKey0 = androidx.databinding.ViewDataBinding.getFromArray(digitKeys, 0);
                digitKey4 = androidx.databinding.ViewDataBinding.getFromArray(digitKeys, 4);
                digitKey8 = androidx.databinding.ViewDataBinding.getFromArray(digitKeys, 8);
                digitKey3 = androidx.databinding.ViewDataBinding.getFromArray(digitKeys, 3);
                digitKey11 = androidx.databinding.ViewDataBinding.getFromArray(digitKeys, 11);
                digitKey10 = androidx.databinding.ViewDataBinding.getFromArray(digitKeys, 10);
                digitKey9 = androidx.databinding.ViewDataBinding.getFromArray(digitKeys, 9);
                digitKey2 = androidx.databinding.ViewDataBinding.getFromArray(digitKeys, 2);
                digitKey6 = androidx.databinding.ViewDataBinding.getFromArray(digitKeys, 6);
                digitKey1 = androidx.databinding.ViewDataBinding.getFromArray(digitKeys, 1);
                digitKey5 = androidx.databinding.ViewDataBinding.getFromArray(digitKeys, 5);
            }
        }
        // Label index i goes to key i+1; for example, keyLetters9, koreanKey9 and digitKey9 all
        // land on keyItemTen. Listeners are attached only on a full rebind, so setViewModel alone
        // never needs to touch them. Keys ten to twelve get a click listener only, so a long press
        // on them is not handled by this binding.
        if ((dirtyFlags & 0x2L) != 0) {
            this.keyItemOne.getRoot().setOnClickListener(this.clickListener1);
            this.keyItemOne.getRoot().setOnLongClickListener(this.longClickListener2);
            this.keyItemOne.setKeyLetters(keyLetters0);
            this.keyItemOne.setKoreanKey(koreanKey0);
            this.keyItemOne.setDigitKey(digitKey0);
            this.keyItemTen.getRoot().setOnClickListener(this.clickListener19);
            this.keyItemTen.setKeyLetters(keyLetters9);
            this.keyItemTen.setKoreanKey(koreanKey9);
            this.keyItemTen.setDigitKey(digitKey9);
            this.keyItemEleven.getRoot().setOnClickListener(this.clickListener20);
            this.keyItemEleven.setKeyLetters(keyLetters10);
            this.keyItemEleven.setKoreanKey(koreanKey10);
            this.keyItemEleven.setDigitKey(digitKey10);
            this.keyItemTwelve.getRoot().setOnClickListener(this.clickListener21);
            this.keyItemTwelve.setKeyLetters(keyLetters11);
            this.keyItemTwelve.setKoreanKey(koreanKey11);
            this.keyItemTwelve.setDigitKey(digitKey11);
            this.keyItemTwo.getRoot().setOnClickListener(this.clickListener3);
            this.keyItemTwo.getRoot().setOnLongClickListener(this.longClickListener4);
            this.keyItemTwo.setKeyLetters(keyLetters1);
            this.keyItemTwo.setKoreanKey(koreanKey1);
            this.keyItemTwo.setDigitKey(digitKey1);
            this.keyItemThree.getRoot().setOnClickListener(this.clickListener5);
            this.keyItemThree.getRoot().setOnLongClickListener(this.longClickListener6);
            this.keyItemThree.setKeyLetters(keyLetters2);
            this.keyItemThree.setKoreanKey(koreanKey2);
            this.keyItemThree.setDigitKey(digitKey2);
            this.keyItemFour.getRoot().setOnClickListener(this.clickListener7);
            this.keyItemFour.getRoot().setOnLongClickListener(this.longClickListener8);
            this.keyItemFour.setKeyLetters(keyLetters3);
            this.keyItemFour.setKoreanKey(koreanKey3);
            this.keyItemFour.setDigitKey(digitKey3);
            this.keyItemFive.getRoot().setOnClickListener(this.clickListener9);
            this.keyItemFive.getRoot().setOnLongClickListener(this.longClickListener10);
            this.keyItemFive.setKeyLetters(keyLetters4);
            this.keyItemFive.setKoreanKey(koreanKey4);
            this.keyItemFive.setDigitKey(digitKey4);
            this.keyItemSix.getRoot().setOnClickListener(this.clickListener11);
            this.keyItemSix.getRoot().setOnLongClickListener(this.longClickListener12);
            this.keyItemSix.setKeyLetters(keyLetters5);
            this.keyItemSix.setKoreanKey(koreanKey5);
            this.keyItemSix.setDigitKey(digitKey5);
            this.keyItemSeven.getRoot().setOnClickListener(this.clickListener13);
            this.keyItemSeven.getRoot().setOnLongClickListener(this.longClickListener14);
            this.keyItemSeven.setKeyLetters(keyLetters6);
            this.keyItemSeven.setKoreanKey(koreanKey6);
            this.keyItemSeven.setDigitKey(digitKey6);
            this.keyItemEight.getRoot().setOnClickListener(this.clickListener15);
            this.keyItemEight.getRoot().setOnLongClickListener(this.longClickListener16);
            this.keyItemEight.setKeyLetters(keyLetters7);
            this.keyItemEight.setKoreanKey(koreanKey7);
            this.keyItemEight.setDigitKey(digitKey7);
            this.keyItemNine.getRoot().setOnClickListener(this.clickListener17);
            this.keyItemNine.getRoot().setOnLongClickListener(this.longClickListener18);
            this.keyItemNine.setKeyLetters(keyLetters8);
            this.keyItemNine.setKoreanKey(koreanKey8);
            this.keyItemNine.setDigitKey(digitKey8);
        }
        // Runs each key's own pending bindings right away, in slot order, so the labels set above
        // reach the key views in this same pass. This runs even when no bit was set, so children
        // can finish work they marked themselves.
        executeBindingsOn(keyItemOne);
        executeBindingsOn(keyItemTwo);
        executeBindingsOn(keyItemThree);
        executeBindingsOn(keyItemFour);
        executeBindingsOn(keyItemFive);
        executeBindingsOn(keyItemSix);
        executeBindingsOn(keyItemSeven);
        executeBindingsOn(keyItemEight);
        executeBindingsOn(keyItemNine);
        executeBindingsOn(keyItemTen);
        executeBindingsOn(keyItemEleven);
        executeBindingsOn(keyItemTwelve);
    }
    // Listeners
    private final android.view.View.OnClickListener clickListener7;
    /**
     * One final helper per source id, each created once in the constructor; the number in each
     * name is the id it was built with.
     */
    private final android.view.View.OnClickListener clickListener15;
    private final android.view.View.OnLongClickListener longClickListener2;
    private final android.view.View.OnLongClickListener longClickListener14;
    private final android.view.View.OnLongClickListener longClickListener10;
    private final android.view.View.OnLongClickListener longClickListener18;
    private final android.view.View.OnLongClickListener longClickListener4;
    private final android.view.View.OnLongClickListener longClickListener16;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener11;
    private final android.view.View.OnClickListener clickListener19;
    private final android.view.View.OnClickListener clickListener17;
    private final android.view.View.OnClickListener clickListener5;
    private final android.view.View.OnLongClickListener longClickListener12;
    private final android.view.View.OnClickListener clickListener20;
    private final android.view.View.OnLongClickListener longClickListener8;
    private final android.view.View.OnLongClickListener longClickListener6;
    private final android.view.View.OnClickListener clickListener13;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener9;
    private final android.view.View.OnClickListener clickListener21;

    // Long presses carry even source ids 2..18 and map to speed dial slots 1..9.
    @Override
    public final boolean onItemLongClick(int sourceId, android.view.View view) {
        // The view model is read once per press, so a press with no model bound returns false.
        KeyPadViewModel viewModel = this.viewModel;
        // For example, key five's long press carries id 10 and asks for slot 5. The model's answer
        // is returned, so the model decides whether the press counts as consumed.
        switch(sourceId) {
            case 2:
                return viewModel != null && viewModel.onSpeedDialClick(1);
            case 4:
                return viewModel != null && viewModel.onSpeedDialClick(2);
            case 6:
                return viewModel != null && viewModel.onSpeedDialClick(3);
            case 8:
                return viewModel != null && viewModel.onSpeedDialClick(4);
            case 10:
                return viewModel != null && viewModel.onSpeedDialClick(5);
            case 12:
                return viewModel != null && viewModel.onSpeedDialClick(6);
            case 14:
                return viewModel != null && viewModel.onSpeedDialClick(7);
            case 16:
                return viewModel != null && viewModel.onSpeedDialClick(8);
            case 18:
                return viewModel != null && viewModel.onSpeedDialClick(9);
            // Any id not listed, including every odd id, returns false and is not consumed.
            default:
                return false;
        }
    }

    // Clicks carry odd source ids 1..19 plus 20 and 21 and map to key indexes 0..11.
    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        // Read once per press; with no model bound, every case below does nothing.
        KeyPadViewModel viewModel = this.viewModel;
        // For example, key ten is wired to id 19 and presses index 9, while keys eleven and twelve
        // use ids 20 and 21 for indexes 10 and 11.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.pressDigit(0);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.pressDigit(1);
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.pressDigit(2);
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.pressDigit(3);
                }
                break;
            }
            case 9: {
                if (viewModel != null) {
                    viewModel.pressDigit(4);
                }
                break;
            }
            case 11: {
                if (viewModel != null) {
                    viewModel.pressDigit(5);
                }
                break;
            }
            case 13: {
                if (viewModel != null) {
                    viewModel.pressDigit(6);
                }
                break;
            }
            case 15: {
                if (viewModel != null) {
                    viewModel.pressDigit(7);
                }
                break;
            }
            case 17: {
                if (viewModel != null) {
                    viewModel.pressDigit(8);
                }
                break;
            }
            case 19: {
                if (viewModel != null) {
                    viewModel.pressDigit(9);
                }
                break;
            }
            case 20: {
                if (viewModel != null) {
                    viewModel.pressDigit(10);
                }
                break;
            }
            case 21: {
                if (viewModel != null) {
                    viewModel.pressDigit(11);
                }
                break;
            }
            // Any other id, including the even long-press ids, is ignored.
            default:
                break;
        }
    }
}
