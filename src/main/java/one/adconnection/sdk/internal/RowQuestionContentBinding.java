package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Base of the row_question_content layout's binding: the layout's views that have ids, in the
 * order QnaItemBinding passes them to the constructor, and the layout's variables, which
 * QnaItemBinding binds. It is the QnaIncludedItemBinding that row_qna_item includes twice, so the
 * same views also go up under the names QnaAdapter reads.
 */
public abstract class RowQuestionContentBinding extends QnaIncludedItemBinding {
    @NonNull
    public final AppCompatButton btnMore;
    @NonNull
    public final AppCompatImageView ivAttachImage;
    @NonNull
    public final LinearLayoutCompat llUrlList;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvQNATYPEMark;

    protected RowQuestionContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnMore,
            AppCompatImageView ivAttachImage,
            LinearLayoutCompat llUrlList,
            AppCompatTextView tvDate,
            AppCompatTextView tvMessage,
            AppCompatTextView tvQNATYPEMark) {
        super(_bindingComponent, _root, _localFieldCount, tvQNATYPEMark, tvDate, ivAttachImage, tvMessage,
                llUrlList);
        this.btnMore = btnMore;
        this.ivAttachImage = ivAttachImage;
        this.llUrlList = llUrlList;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvQNATYPEMark = tvQNATYPEMark;
    }
}
