/*
 * Abstract data binding base that keeps the button, two guidelines, switch and three text views
 * passed in by a subclass, as public fields callers can use directly.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProtectPermissionBindingBase extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatButton btnProtectPermissionOk;

	public final Guideline guidelineEnd;

	public final Guideline guidelineStart;

	/**
	 * The constructor does not set it, so it stays null until a subclass assigns it.
	 */
	protected Boolean visibilityFlag;

	public final androidx.appcompat.widget.SwitchCompat toggleSwitch;

	public final AppCompatTextView titleText;

	public final AppCompatTextView subtitleText;

	public final AppCompatTextView valueText;

	protected ProtectPermissionBindingBase(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			androidx.appcompat.widget.AppCompatButton actionButton,
			Guideline guidelineEnd,
			Guideline guidelineStart,
			androidx.appcompat.widget.SwitchCompat toggleSwitch,
			AppCompatTextView titleText,
			AppCompatTextView subtitleText,
			AppCompatTextView valueText
    ) {
		super(_bindingComponent, _root, _localFieldCount);
		// The actionButton parameter is stored in btnProtectPermissionOk. The other views keep
		// their parameter names.
		this.btnProtectPermissionOk = actionButton;
		this.guidelineEnd = guidelineEnd;
		this.guidelineStart = guidelineStart;
		this.toggleSwitch = toggleSwitch;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
	}
}
