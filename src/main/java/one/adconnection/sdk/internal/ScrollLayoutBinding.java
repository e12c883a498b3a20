/*
 * Data-binding base class for a scrolling layout that exposes ten of its views as public final
 * fields. The fields are typed as AppCompat text views, AppCompat linear layouts and one
 * ScrollView. A subclass supplies the views through the protected constructor. That constructor
 * passes the binding component, root view and local field count to ViewDataBinding and stores each
 * view once.
 */
package one.adconnection.sdk.internal;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollLayoutBinding extends ViewDataBinding {

    /**
     * Each field carries NonNull, so readers skip null checks and depend on the subclass passing a
     * real view for every parameter.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat footerLayout;
    @androidx.annotation.NonNull
    public final android.widget.ScrollView scrollingContentContainer;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView bodyText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoText;

    /**
     * Views are assigned by position. Seven parameters share the text-view type and two share the
     * linear-layout type, so passing arguments in another order would still compile but put views
     * in the wrong fields.
     */
    protected ScrollLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.LinearLayoutCompat contentLayout, androidx.appcompat.widget.LinearLayoutCompat footerLayout, android.widget.ScrollView scrollingContentContainer, androidx.appcompat.widget.AppCompatTextView bodyText, androidx.appcompat.widget.AppCompatTextView captionText, androidx.appcompat.widget.AppCompatTextView descriptionText, androidx.appcompat.widget.AppCompatTextView detailText, androidx.appcompat.widget.AppCompatTextView noteText, androidx.appcompat.widget.AppCompatTextView infoText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.scrollingContentContainer = scrollingContentContainer;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.infoText = infoText;
    }
}
