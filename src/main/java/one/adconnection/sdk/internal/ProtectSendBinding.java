/*
 * Binds a send-message layout to three variables, the send message, the sub message and the view
 * model, and routes two button clicks to the view model. Setters record each change as a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the instance
 * lock, then updates only the views those bits cover. Bit 0x8, set by invalidateAll, refreshes the
 * KakaoTalk-dependent visibility and the click listeners, and bits 0x2 or 0x8 refresh the title
 * text.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel;
import com.melvevex.whowho.util.Utils;

public class ProtectSendBinding extends ProtectSendBaseBinding implements CallbackClickListener.ClickHandler {

	// ✅ include 레이아웃 없음
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	// ✅ 바인딩 표현식이 없는 id 있는 뷰 매핑
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots 5 and 6 hold these two views, which have ids but no binding expressions; the
		// constructor passes them to the base class.
		sViewsWithIds.put(com.whox2.lguplus.R.id.tv_protect_send_message, 5);
		sViewsWithIds.put(com.whox2.lguplus.R.id.tv_protect_send_sub_message, 6);
	}

	// ✅ 바인딩된 의존 view들
	@NonNull
	private final ConstraintLayout constraintRoot;

	@NonNull
	private final AppCompatTextView kakaoNotice;

	// ---- 클릭 리스너 ----
	private final View.OnClickListener mCallback1;
	private final View.OnClickListener mCallback2;

	// ---- dirty flags ----
	private long mDirtyFlags = -1L;

	public ProtectSendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Seven slots are mapped from the root's views, and the private constructor reads them by
		// index, so the indices must match the layout's tags.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private ProtectSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (AppCompatImageView) bindings[3]
				, (AppCompatImageView) bindings[2]
				, (AppCompatTextView) bindings[5]
				, (AppCompatTextView) bindings[6]
				, (AppCompatTextView) bindings[1]
		);

		// setTag(null) clears the tags that mapBindings used to locate each bound view.
		this.ivKakaoTalk.setTag(null);
		this.ivSend.setTag(null);

		this.constraintRoot = (ConstraintLayout) bindings[0];
		this.constraintRoot.setTag(null);

		this.kakaoNotice = (AppCompatTextView) bindings[4];
		this.kakaoNotice.setTag(null);

		this.tvTitle.setTag(null);

		setRootTag(root);

		// 클릭 연결
		mCallback1 = new CallbackClickListener(this, 1);
		mCallback2 = new CallbackClickListener(this, 2);

		// Replaces the initial all-ones flags with 0x8 and requests the first full binding.
		invalidateAll();
	}

	// ===== 클릭 콜백 =====
	@Override
	public final void handleClick(int sourceId, View view) {
		// mSendMessage is read at click time, so the latest value set is sent; with a null view
		// model the click is dropped.
		switch (sourceId) {
			case 1: {
				String msg = this.mSendMessage;
				ProtectViewModel vm = this.mViewModel;
				if (vm != null) {
					vm.onSendClick(msg);
				}
				break;
			}
			case 2: {
				String msg = this.mSendMessage;
				ProtectViewModel vm = this.mViewModel;
				if (vm != null) {
					vm.onKakaoTalkSendClick(msg);
				}
				break;
			}
			default:
				break;
		}
	}

	@Override
	protected void executeBindings() {
		// Flags are copied and cleared in one locked step, so a setter that runs during binding
		// leaves its bit for the next pass instead of being lost.
		long dirty = 0;
		synchronized (this) {
			dirty = mDirtyFlags;
			mDirtyFlags = 0;
		}

		String safeSubMessage = this.mSubMessage;
		boolean isAppInstalled = false;
		long flags = dirty & 8L;
		if (flags != 0) {
			if (flags != 0L) {
				isAppInstalled = Utils.INSTANCE.isAppInstalled(
						"com.kakao.talk",
						getRoot().getContext().getPackageManager()
				);
				dirty |= isAppInstalled ? 32L : 16L;
			}

		}

		// Mask 10 is 0x2 | 0x8, so the title refreshes after setSubMessage or invalidateAll.
		// Example: setSubMessage sets only 0x2, so y is 2 and tvTitle is updated while visibility
		// and listeners stay as they are.
		long y = dirty & 10L;

		// Installed packages are checked only on a full invalidate, so installing or removing
		// KakaoTalk later is reflected after the next invalidateAll.
		if ((dirty & 8) != 0) {
			// 카카오톡이 설치된 경우에만 카카오톡 전송 버튼과 안내 문구 노출
			this.ivKakaoTalk.setVisibility(
					Utils.INSTANCE.isAppInstalled(
							"com.kakao.talk",
							this.getRoot().getContext().getPackageManager()
					) ? View.VISIBLE : View.GONE
			);
			this.ivKakaoTalk.setOnClickListener(mCallback2);
			this.ivSend.setOnClickListener(mCallback1);
			this.kakaoNotice.setVisibility(
					Utils.INSTANCE.isAppInstalled(
							"com.kakao.talk",
							this.getRoot().getContext().getPackageManager()
					) ? View.VISIBLE : View.GONE
			);
		}
		if (y != 0) {
			// tvTitle shows mSubMessage; mSendMessage is read only in handleClick.
			TextViewBindingAdapter
					.setText(this.tvTitle, safeSubMessage);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any bit is set, including the all-ones value held before the
			// constructor's invalidateAll.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void setSendMessage(@Nullable String value) {
		// Each setter sets its own bit (0x1, 0x2 or 0x4) and notifies its property id before
		// requesting a rebind; 0x1 or 0x4 alone change no view, since those values are read only
		// at click time.
		this.mSendMessage = value;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(54);
		super.requestRebind();
	}

	@Override
	public void setSubMessage(@Nullable String value) {
		this.mSubMessage = value;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(86);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable ProtectViewModel value) {
		this.mViewModel = value;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(75);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int dbindex) {
		// 이 바인딩에서 ObservableField 같은 변경 플래그는 사용하지 않음
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		// Ids match those passed to notifyPropertyChanged; an unknown id returns false, and a
		// value of the wrong type throws ClassCastException from the cast.
		switch (variableId) {
			case 54:
				setSendMessage((String) value);
				break;
			case 86:
				setSubMessage((String) value);
				break;
			case 75:
				setViewModel((ProtectViewModel) value);
				break;
			default:
				return false;
		}
		return true;
	}


	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, dropping pending 0x1, 0x2 or 0x4 bits; the 0x8 pass still
			// refreshes the title from mSubMessage.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

}
