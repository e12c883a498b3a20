/*
 * Holds typed references to a layout of five LinearLayoutCompat rows, six image views and five
 * text views. The class extends ViewDataBinding and stores only these view references. The
 * protected constructor assigns each argument to the field of the same name.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SuspendServiceViewModel extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat firstRow;
    @NonNull
    public final LinearLayoutCompat secondRow;
    @NonNull
    public final LinearLayoutCompat thirdRow;
    @NonNull
    public final LinearLayoutCompat fourthRow;
    @NonNull
    public final LinearLayoutCompat fifthRow;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatImageView thirdImage;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final AppCompatImageView fourthImage;
    @NonNull
    public final AppCompatTextView fourthText;
    @NonNull
    public final AppCompatImageView fifthImage;
    @NonNull
    public final AppCompatTextView fifthText;
    /**
     * There is no sixth text or sixth row field to go with this image.
     */
    @NonNull
    public final AppCompatImageView sixthImage;

    /**
     * The parameters mix rows, images and texts in an order unlike the field declarations, so
     * subclasses must match parameter positions. Argument order does not pair images with texts.
     */
    protected SuspendServiceViewModel(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView firstImage, LinearLayoutCompat firstRow, AppCompatTextView firstText,
        AppCompatImageView secondImage, AppCompatImageView thirdImage,
        AppCompatImageView fourthImage, AppCompatImageView fifthImage,
        AppCompatImageView sixthImage, LinearLayoutCompat secondRow, LinearLayoutCompat thirdRow,
        AppCompatTextView secondText, LinearLayoutCompat fourthRow, AppCompatTextView thirdText,
        AppCompatTextView fourthText, AppCompatTextView fifthText, LinearLayoutCompat fifthRow) {
        // Passes the root view and the local field count to ViewDataBinding before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.firstRow = firstRow;
        this.firstText = firstText;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.secondText = secondText;
        this.fourthRow = fourthRow;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.fifthRow = fifthRow;
    }
}
