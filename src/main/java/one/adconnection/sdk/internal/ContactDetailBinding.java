/*
 * Holds typed references to the views of a contact detail layout: five numbered rows, a name row
 * and a phone row, several text views, a profile image, a scroll container and a relative content
 * layout. A subclass passes the views to the protected constructor, which only stores them.
 * Everything else about binding comes from ViewDataBinding.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ContactDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat firstRow;
    @NonNull
    public final LinearLayoutCompat secondRow;
    @NonNull
    public final LinearLayoutCompat thirdRow;
    @NonNull
    public final LinearLayoutCompat fourthRow;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final AppCompatTextView memoText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ScrollView scrollContainer;
    /**
     * Set from the constructor's nameText parameter. No field is named nameText.
     */
    @NonNull
    public final AppCompatTextView btnDangerOk;
    @NonNull
    public final LinearLayoutCompat nameRow;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final LinearLayoutCompat phoneRow;
    @NonNull
    public final AppCompatImageView profileImage;
    @NonNull
    public final LinearLayoutCompat fifthRow;

    /**
     * The parameters come in a different order from the field declarations, so callers must match
     * parameter positions and not field order.
     */
    protected ContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView nameText, LinearLayoutCompat nameRow, AppCompatTextView phoneText,
        LinearLayoutCompat phoneRow, AppCompatImageView profileImage,
        LinearLayoutCompat firstRow, LinearLayoutCompat secondRow, LinearLayoutCompat thirdRow,
        LinearLayoutCompat fourthRow, LinearLayoutCompat fifthRow, RelativeLayout contentLayout,
        ScrollView scrollContainer, AppCompatTextView headerText, AppCompatTextView labelText,
        AppCompatTextView valueText, AppCompatTextView addressText, AppCompatTextView memoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.headerText = headerText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.addressText = addressText;
        this.memoText = memoText;
        this.contentLayout = contentLayout;
        this.scrollContainer = scrollContainer;
        this.btnDangerOk = nameText;
        this.nameRow = nameRow;
        this.phoneText = phoneText;
        this.phoneRow = phoneRow;
        this.profileImage = profileImage;
        this.fifthRow = fifthRow;
    }
}
