/*
 * Binds a memo editing screen to a MemoViewModel and an editable Boolean. The current memo's text,
 * date, headline and time fill four text views, and the memo list fills the RecyclerView. The edit
 * flag toggles four views' visibility, while two buttons and a text watcher send user actions back
 * to the view model. Setters and LiveData callbacks set bits in dirtyFlags, and executeBindings
 * applies only the parts whose bits are set, then rebinds the included toolbar. The bits are 0x1
 * toolbar, 0x2 memo list, 0x4 current memo, 0x8 edit flag, 0x10 view model and 0x20 full refresh.
 */
package one.adconnection.sdk.internal;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.database.entities.MemoData;
import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel;

import java.util.List;

public class MemoEditBinding extends MemoLayoutBinding implements TextChangedDelegate.TextChangedListener, CallbackClickListener.ClickHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	static {
		// 25 slots: the root includes layout_toolbar at slot 12, and the id map below fills slots
		// 13 to 24.
		includedLayouts = new ViewDataBinding.IncludedLayouts(25);
		includedLayouts.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 12 }, new int[] { com.whox2.lguplus.R.layout.layout_toolbar });
		viewIdMap = new SparseIntArray();
		viewIdMap.put(com.whox2.lguplus.R.id.layout_memo, 13);
		viewIdMap.put(com.whox2.lguplus.R.id.tvAllMemo, 14);
		viewIdMap.put(com.whox2.lguplus.R.id.memoscheduleview, 15);
		viewIdMap.put(com.whox2.lguplus.R.id.layout_Memoschedule, 16);
		viewIdMap.put(com.whox2.lguplus.R.id.layout_MemoButton, 17);
		viewIdMap.put(com.whox2.lguplus.R.id.savaheader, 18);
		viewIdMap.put(com.whox2.lguplus.R.id.rlbtnRe, 19);
		viewIdMap.put(com.whox2.lguplus.R.id.lyBtnContainer, 20);
		viewIdMap.put(com.whox2.lguplus.R.id.imgline, 21);
		viewIdMap.put(com.whox2.lguplus.R.id.layout_empty, 22);
		viewIdMap.put(com.whox2.lguplus.R.id.nodata, 23);
		viewIdMap.put(com.whox2.lguplus.R.id.tv_empty_msg, 24);
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final TextViewBindingAdapter.OnTextChanged textWatcher;
	@Nullable
	private final View.OnClickListener firstClickListener;
	@Nullable
	private final View.OnClickListener secondClickListener;

	/**
	 * Set to -1 by the constructor, then replaced with 0x20 by invalidateAll.
	 */
	private long dirtyFlags;
	
	public MemoEditBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
		this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 25, includedLayouts, viewIdMap));
	}

	private MemoEditBinding(
		DataBindingComponent dataBindingComponent,
		View root,
		Object[] bindings
	) {
		// localFieldCount 3 reserves observer slots 0 for the toolbar, 1 for the memo list and 2
		// for the current memo, matching onFieldChange.
		super(
			dataBindingComponent,
			root,
			3,
			(AppCompatButton)bindings[5],
			(AppCompatButton)bindings[6],
			(AppCompatEditText)bindings[4],
			(AppCompatImageView)bindings[21],
			(LinearLayoutCompat)bindings[22],
			(BaseLayoutBinding)bindings[12],
			(LinearLayoutCompat)bindings[13],
			(LinearLayoutCompat)bindings[17],
			(LinearLayoutCompat)bindings[16],
			(LinearLayoutCompat)bindings[20],
			(LinearLayoutCompat)bindings[15],
			(LinearLayoutCompat)bindings[23],
			(View)bindings[8],
			(RecyclerView)bindings[11],
			(RelativeLayout)bindings[19],
			(RelativeLayout)bindings[18],
			(AppCompatTextView)bindings[14],
			(AppCompatTextView)bindings[10],
			(AppCompatTextView)bindings[24],
			(AppCompatTextView)bindings[9],
			(AppCompatTextView)bindings[2],
			(AppCompatTextView)bindings[1],
			(AppCompatTextView)bindings[7],
			(AppCompatTextView)bindings[3]
		);
		this.dirtyFlags = -1L;
		this.saveButton.setTag(null);
		this.cancelButton.setTag(null);
		this.memoEditText.setTag(null);
		this.setContainedBinding(this.toolbar);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.divider.setTag(null);
		this.recyclerView.setTag(null);
		this.summaryView.setTag(null);
		this.hintText.setTag(null);
		this.errorText.setTag(null);
		this.labelText.setTag(null);
		this.actionText.setTag(null);
		this.footerText.setTag(null);
		this.setRootTag(root);
		// Source ids 1, 2 and 3 match onTextChanged2 and the cases of handleClick. The listeners
		// must exist before invalidateAll so the first pass can attach them.
		this.textWatcher = new TextChangedDelegate(this, 1);
		this.firstClickListener = new CallbackClickListener(this, 2);
		this.secondClickListener = new CallbackClickListener(this, 3);
		this.invalidateAll();
	}
	
	/**
	 * Each text change in memoEditText passes the whole current text to updateMemoText; nothing
	 * happens while the view model is null.
	 */
	@Override
	public final void onTextChanged2(int sourceId, CharSequence text, int start, int before, int count) {
		MemoViewModel viewModel = this.viewModel;
		boolean hasViewModel = viewModel != null;
		
		if (hasViewModel) {
			viewModel.updateMemoText(text);
		}
	}
	
	/**
	 * Id 2, the listener on saveButton, passes the current memo value to resetCurrentMemo; id 3,
	 * the listener on cancelButton, passes it to saveMemo. Either call is skipped if the view
	 * model or its getCurrentMemo LiveData is null, but a null memo value is still passed on.
	 */
	@Override
	public final void handleClick(int sourceId, View view) {
		MemoViewModel viewModel;
		LiveData liveData;
		boolean bool;
		switch (sourceId) {
			case 2:
				viewModel = this.viewModel;
				bool = viewModel != null;
				if (bool) {
					liveData = viewModel.getCurrentMemo();
					
					bool = liveData != null;
					if (bool) {
						viewModel.resetCurrentMemo((MemoData)liveData.getValue());
					}
				}
				
				break;
			case 3:
				viewModel = this.viewModel;
				bool = viewModel != null;
				if (bool) {
					liveData = viewModel.getCurrentMemo();
					
					bool = liveData != null;
					if (bool) {
						viewModel.saveMemo((MemoData)liveData.getValue());
					}
				}
		}
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Flags are read and cleared under the lock, so changes arriving mid-pass set fresh bits
		// for the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		Boolean editable = this.editable;
		MemoViewModel viewModel = this.viewModel;
		
		String errorText = null;
		String hintText = null;
		String actionText = null;
		String labelText = null;
		List memoListSource = null;
		MemoData currentMemo = null;
		boolean headLineEmpty = false;
		boolean memoTimeEmpty = false;
		int viewGroupVisibleGONE = 0;
		boolean memoDateEmpty = false;
		long maskedFlags = dirtyFlags & 0x28L;
		int viewGroupVisibleVISIBLE = 0;
		// 0x28 means edit flag or full refresh. safeUnbox turns a null Boolean into false, so a
		// missing edit flag shows view mode.
		if (maskedFlags != 0L) {
			boolean editableUnbox = safeUnbox(editable);
			
			if ((dirtyFlags & 0x28L) != 0L) {
				if (editableUnbox) {
					dirtyFlags |= 0x200L;
					dirtyFlags |= 0x2000L;
				} else {
					dirtyFlags |= 0x100L;
					dirtyFlags |= 0x1000L;
				}
			}
			// Example: editable true gives divider, hintText and actionText VISIBLE and
			// summaryView GONE; false or null gives the reverse.
			if (editableUnbox) {
				viewGroupVisibleGONE = View.GONE;
			} else {
				viewGroupVisibleGONE = View.VISIBLE;
			}
			viewGroupVisibleVISIBLE = editableUnbox ? View.VISIBLE : View.GONE;
		}
		// 0x36 covers list, current memo, view model and full refresh; a toolbar-only change skips
		// every read.
		long listOrMemoFlags = dirtyFlags & 0x36L;
		if (listOrMemoFlags != 0L) {
			long listFlags = dirtyFlags & 0x32L;
			if (listFlags != 0) {
				LiveData data = viewModel != null ? viewModel.getMemoListSource() : null;
				// Re-registering slot 1 follows a swapped view model; with a null view model null
				// is registered and the list becomes null.
				updateLiveDataRegistration(1, data);
				memoListSource = data != null ? (List) data.getValue() : null;
			}
			maskedFlags = dirtyFlags & 0x34L;
			if (maskedFlags != 0L) {
				LiveData<MemoData> data = viewModel != null ? viewModel.getCurrentMemo() : null;
				updateLiveDataRegistration(2, data);
				currentMemo = data != null ? data.getValue() : null;
				// The local names differ from the views they feed: the headline ends up in the
				// labelText view, the date in the errorText view, the time in footerText and the
				// memo body in memoEditText.
				if (currentMemo != null) {
					errorText = currentMemo.getHeadLine();
					hintText = currentMemo.getMemoTime();
					actionText = currentMemo.getMemoDate();
					labelText = currentMemo.getMemo();
				}
				// A null memo leaves all four strings null, so all three empty checks come out
				// true.
				headLineEmpty = TextUtils.isEmpty(errorText);
				memoTimeEmpty = TextUtils.isEmpty(hintText);
				memoDateEmpty = TextUtils.isEmpty(actionText);
				if (maskedFlags != 0L) {
					dirtyFlags |= headLineEmpty ? 0x800L : 0x400L;
				}
				if ((dirtyFlags & 0x34L) != 0) {
					dirtyFlags |= memoTimeEmpty ? 0x8000L : 0x4000L;
				}
				if ((dirtyFlags & 0x34L) != 0) {
					dirtyFlags |= memoDateEmpty ? 0x80L : 0x40L;
				}
			}
		}
		long memoFlags = dirtyFlags & 0x34L;
		String timeText = null;
		// Empty values are replaced by string resources. Example: a memo with an empty headline
		// and date but time "10:30" shows R.string.memo_header and R.string.date, and shows
		// "10:30" as is.
		if (memoFlags != 0L) {
			if (memoDateEmpty) {
				actionText = this.errorText.getResources().getString(com.whox2.lguplus.R.string.date);
			}
			if (headLineEmpty) {
				errorText = this.labelText.getResources().getString(com.whox2.lguplus.R.string.memo_header);
			}
			timeText = memoTimeEmpty ? this.footerText.getResources().getString(com.whox2.lguplus.R.string.time) : hintText;
		}
		// Click listeners and the text watcher are attached only on a full refresh; they read the
		// view model when fired, so a new view model needs no reattachment.
		if ((dirtyFlags & 0x20L) != 0L) {
			this.saveButton.setOnClickListener(this.firstClickListener);
			this.cancelButton.setOnClickListener(this.secondClickListener);
			TextViewBindingAdapter.setTextWatcher(this.memoEditText, null, this.textWatcher, null, null);
		}
		if (memoFlags != 0L) {
			// Setting memoEditText's text can fire textWatcher and so call updateMemoText;
			// TextViewBindingAdapter.setText returns early when the text is unchanged.
			TextViewBindingAdapter.setText(this.memoEditText, labelText);
			TextViewBindingAdapter.setText(this.errorText, actionText);
			TextViewBindingAdapter.setText(this.labelText, errorText);
			TextViewBindingAdapter.setText(this.footerText, timeText);
		}
		if ((dirtyFlags & 0x28L) != 0) {
			this.divider.setVisibility(viewGroupVisibleVISIBLE);
			this.summaryView.setVisibility(viewGroupVisibleGONE);
			this.hintText.setVisibility(viewGroupVisibleVISIBLE);
			this.actionText.setVisibility(viewGroupVisibleVISIBLE);
		}
		// 0x32 means list, view model or full refresh, so a change to the current memo alone
		// leaves the list untouched.
		if ((dirtyFlags & 0x32L) != 0L) {
			ListBindingAdapter.setRecyclerItems(this.recyclerView, memoListSource);
		}
		// The toolbar is rebound on every pass, whatever bits were set.
		executeBindingsOn(this.toolbar);
	}
	
	/**
	 * Also true when only the included toolbar has unapplied changes.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		if (this.toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Full refresh for this binding and the toolbar; 0x20 hits every mask in executeBindings.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x20L;
		}
		this.toolbar.invalidateAll();
		this.requestRebind();
	}
	
	/**
	 * Bit 0x10 re-reads both LiveData sources on the next pass; 53 is the id setVariable routes
	 * here.
	 */
	public void setViewModel(@Nullable MemoViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x10L;
		}
		
		notifyPropertyChanged(53);
		super.requestRebind();
	}

	/**
	 * Bit 0x8 redoes only the visibility block; 56 is the id setVariable routes here.
	 */
	public void setEditMode(@Nullable Boolean editable) {
		this.editable = editable;
		synchronized (this) {
			this.dirtyFlags |= 0x8L;
		}
		
		notifyPropertyChanged(56);
		super.requestRebind();
	}
	
	/**
	 * Only fieldId 0 of each slot sets a bit; returning true asks for a rebind, and false ignores
	 * the event.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return this.onToolbarChanged((BaseLayoutBinding)object, fieldId);
			case 1:
				return this.onListChanged((LiveData)object, fieldId);
			case 2:
				return this.onMemoDataChanged((LiveData)object, fieldId);
			default:
				return false;
		}
	}

	private boolean onToolbarChanged(BaseLayoutBinding toolbar, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			
			return true;
		}
		
		return false;
	}

	private boolean onListChanged(LiveData<List<MemoData>> list, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			
			return true;
		}
		
		return false;
	}

	private boolean onMemoDataChanged(LiveData<MemoData> memoData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
			}
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * The toolbar gets the same owner, so its LiveData bindings follow the same lifecycle.
	 */
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbar.setLifecycleOwner(lifecycleOwner);
	}
	
	/**
	 * Ids 53 and 56 go to the two setters; any other id returns false and changes nothing.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		boolean bool = true;
		switch (variableId) {
			case 53:
				this.setViewModel((MemoViewModel)value);
				
				break;
			case 56:
				this.setEditMode((Boolean)value);
				
				break;
			default:
				bool = false;
		}
		
		return bool;
	}
}
