/*
 * Base adapter around an AdRenderer, which handles the provider name and destruction.
 * setLogListener stores the listener before registering this adapter with the renderer, so the
 * listener is already set if the renderer reports straight away.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.internal.r;

abstract class AbstractAdAdapter implements r {

    public final AdRenderer adRenderer;
    public AdEventListener logListener;

    public AbstractAdAdapter(@NonNull AdRenderer adRenderer) {
        this.adRenderer = adRenderer;
    }
    public final String getProviderName() {
        return this.adRenderer.getAdProviderName();
    }

    public void destroyAd() {
        this.adRenderer.destroy();
    }

    public void setLogListener(AdEventListener logListener) {
        this.logListener = logListener;
        this.adRenderer.setAdapterLogListener(this);
    }
}
