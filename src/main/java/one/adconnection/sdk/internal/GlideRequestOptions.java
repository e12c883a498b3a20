/*
 * Glide request options subclass whose overrides only narrow the return type of RequestOptions'
 * builder methods. Each one calls the superclass method with the same arguments and casts the
 * result to GlideRequestOptions, so a chain of calls keeps this type without casts at the call
 * site. Every cast holds only while the superclass returns this object or an object of this same
 * runtime class. Otherwise the call fails with ClassCastException.
 */
package one.adconnection.sdk.internal;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public final class GlideRequestOptions extends RequestOptions {
    @Override
    public GlideRequestOptions d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public GlideRequestOptions e() {
        return (GlideRequestOptions) super.e();
    }

    @Override
    public GlideRequestOptions clone() {
        // The cast needs the superclass copy to keep this runtime class, which an
        // Object.clone-based copy does.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions decode(Class cls) {
        // The resource class to decode is passed through unchanged, and the result keeps the
        // narrowed type.
        return (GlideRequestOptions) super.decode(cls);
    }

    @Override
    public GlideRequestOptions i(CacheStrategy cacheStrategy) {
        return (GlideRequestOptions) super.i(cacheStrategy);
    }

    @Override
    public GlideRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        // The downsample strategy is forwarded as given, and the narrowed type is returned for
        // chaining.
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public GlideRequestOptions l(int i) {
        return (GlideRequestOptions) super.l(i);
    }

    @Override
    public GlideRequestOptions m(Drawable drawable) {
        return (GlideRequestOptions) super.m(drawable);
    }

    @Override
    public GlideRequestOptions n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    @Override
    public GlideRequestOptions T() {
        return (GlideRequestOptions) super.T();
    }

    @Override
    public GlideRequestOptions U() {
        return (GlideRequestOptions) super.U();
    }

    @Override
    public GlideRequestOptions V() {
        return (GlideRequestOptions) super.V();
    }

    @Override
    public GlideRequestOptions Y(int i) {
        return (GlideRequestOptions) super.Y(i);
    }

    @Override
    public GlideRequestOptions override(int i, int i2) {
        // Width and height are passed through unchanged; any check on their values is up to the
        // superclass.
        return (GlideRequestOptions) super.override(i, i2);
    }

    @Override
    public GlideRequestOptions a0(int i) {
        return (GlideRequestOptions) super.a0(i);
    }

    @Override
    public GlideRequestOptions b0(Drawable drawable) {
        return (GlideRequestOptions) super.b0(drawable);
    }

    @Override
    public GlideRequestOptions priority(Priority priority) {
        // The priority value is forwarded as given, with no handling of its own here.
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public GlideRequestOptions set(Option option, Object obj) {
        return (GlideRequestOptions) super.set(option, obj);
    }

    @Override
    public GlideRequestOptions j0(DownloadRequest downloadRequest) {
        return (GlideRequestOptions) super.j0(downloadRequest);
    }

    @Override
    public GlideRequestOptions sizeMultiplier(float f) {
        // The multiplier goes to the superclass untouched; any range rule on it is the
        // superclass's.
        return (GlideRequestOptions) super.sizeMultiplier(f);
    }

    @Override
    public GlideRequestOptions l0(boolean z) {
        return (GlideRequestOptions) super.l0(z);
    }

    @Override
    public GlideRequestOptions theme(Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    public GlideRequestOptions p0(ResourceTransformation resourceTransformation) {
        return (GlideRequestOptions) super.p0(resourceTransformation);
    }

    @Override
    public GlideRequestOptions r0(boolean z) {
        return (GlideRequestOptions) super.r0(z);
    }

    @Override
    public GlideRequestOptions apply(BaseRequestOptions options) {
        // Accepts any BaseRequestOptions, not only this subclass, and returns this type so
        // chaining can continue.
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }
}
