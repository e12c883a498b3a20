/*
 * Abstract data-binding class for a header layout, exposing an image view, a container and three
 * text views as public final fields. A subclass calls the protected constructor, which hands the
 * component, root view and local field count to ViewDataBinding and stores each view.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

// 데이터 바인딩 클래스
public abstract class AppScanHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayoutCompat layoutContainer;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final AppCompatTextView tertiaryText;

    protected AppScanHeaderBinding(@NonNull Object component, @NonNull View root, int localFieldCount,
                                   @NonNull AppCompatImageView appCompatImageView,
                                   @NonNull LinearLayoutCompat linearLayoutCompat,
                                   @NonNull AppCompatTextView primaryTextView,
                                   @NonNull AppCompatTextView secondaryTextView,
                                   @NonNull AppCompatTextView tertiaryTextView
    ) {
        // The views are assigned once after the super call and never reassigned, so each field
        // keeps the same view for the binding's lifetime.
        super(component, root, localFieldCount);
        imageView = appCompatImageView;
        layoutContainer = linearLayoutCompat;
        primaryText = primaryTextView;
        secondaryText = secondaryTextView;
        tertiaryText = tertiaryTextView;
    }
}
