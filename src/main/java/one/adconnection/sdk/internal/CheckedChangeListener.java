/*
 * Adapts Android's checked-change callback to CheckedChangeHandler by forwarding each event with a
 * fixed sourceId, so one handler can serve several buttons and tell them apart by that id.
 */
package one.adconnection.sdk.internal;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final CheckedChangeHandler listener;

	final int sourceId;

	public CheckedChangeListener(CheckedChangeHandler handler,
			int sourceId)
	{
		this.listener = handler;
		this.sourceId = sourceId;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked)
	{
		this.listener.onChecked(this.sourceId, button, isChecked);
	}
	public interface CheckedChangeHandler {
		void onChecked(int sourceId, CompoundButton button, boolean isChecked);
	}
}
