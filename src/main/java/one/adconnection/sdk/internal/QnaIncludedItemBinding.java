package one.adconnection.sdk.internal;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Type of the two layouts that the row_qna_item binding holds for its question and answer parts.
 * The tree has no binding for them and no layout names them, so the row's binding leaves both
 * unset; nothing reads their views.
 */
public abstract class QnaIncludedItemBinding extends ViewDataBinding {
    protected QnaIncludedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
