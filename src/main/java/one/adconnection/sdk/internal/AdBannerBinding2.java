/*
 * Abstract data-binding class that keeps four views of one layout in final fields: the
 * AdPopcornSSPBannerAd banner view, a status TextView, and two LinearLayouts held as emptyLayout
 * and listLayout. Its constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each view.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd;

public abstract class AdBannerBinding2 extends ViewDataBinding {
	@NonNull
	public final AdPopcornSSPBannerAd adBanner;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final LinearLayout emptyLayout;
	@NonNull
	public final LinearLayout listLayout;

	protected AdBannerBinding2(
		Object bindingComponent,
		View root,
		int localFieldCount,
		AdPopcornSSPBannerAd adBanner,
		TextView statusText,
		LinearLayout emptyLayout,
		LinearLayout listLayout
	) {
		super(bindingComponent, root, localFieldCount);
		this.adBanner = adBanner;
		this.statusText = statusText;
		this.emptyLayout = emptyLayout;
		this.listLayout = listLayout;
	}
}
