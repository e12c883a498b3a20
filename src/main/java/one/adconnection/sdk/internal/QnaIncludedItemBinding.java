package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Type of the two row_question_content layouts that the row_qna_item binding holds for its question
 * and answer parts. RowQuestionContentBinding (the base QnaItemBinding extends) is this layout's
 * binding too, so it extends this class; the fields carry the names QnaAdapter reads: the type mark
 * as title, the date, the attached image, the message and the url list that takes the reply links.
 */
public abstract class QnaIncludedItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatImageView imageContainer;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final LinearLayoutCompat replyContainer;

    protected QnaIncludedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatTextView dateText, AppCompatImageView imageContainer,
            AppCompatTextView messageText, LinearLayoutCompat replyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dateText = dateText;
        this.imageContainer = imageContainer;
        this.messageText = messageText;
        this.replyContainer = replyContainer;
    }
}
