package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.melvevex.whowho.layer.presenters.setting.question.QuestionListViewModel;

/**
 * Base binding for the question form. A subclass supplies the view references and implements
 * setViewModel.
 */
public abstract class QuestionListBinding extends ViewDataBinding {
    public final AppCompatButton saveButton;
    public final AppCompatButton deleteButton;
    public final LinearLayoutCompat typeLayout;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatSpinner categorySpinner;
    public final AppCompatTextView titleText;
    public final AppCompatEditText titleInput;
    public final AppCompatEditText contentInput;
    public final TextInputLayout contentInputLayout;
    public final AppCompatImageView clearTitleIcon;
    public final AppCompatImageView clearContentIcon;
    public final AppCompatImageView imageIcon1;
    public final AppCompatImageView imageIcon2;
    public final AppCompatImageView imageIcon3;
    public final AppCompatImageView imageIcon4;
    /**
     * This is the binding of an included layout rather than a view, with its own pending state and
     * lifecycle owner.
     */
    public final BaseLayoutBinding toolbar;
    public final LinearLayoutCompat categoryContainer;
    public final LinearLayoutCompat titleContainer;
    public final LinearLayoutCompat contentContainer;
    public final LinearLayoutCompat attachmentContainer;
    public final ScrollView scrollView;
    public final RelativeLayout bottomBarLayout;
    public final RelativeLayout submitLayout;
    public final AppCompatTextView categoryText;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView contentLabel;
    public final AppCompatTextView counterText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView helperText;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    /**
     * Held here for the subclass's bind logic.
     */
    protected QuestionListViewModel viewModel;

    /**
     * Views must be passed in exactly this order. Many neighbouring parameters share a type, so a
     * swap still compiles and wires the wrong view.
     */
    protected QuestionListBinding(
            Object component,
            View root,
            int fieldCount,
            AppCompatButton saveButton,
            AppCompatButton deleteButton,
            LinearLayoutCompat typeLayout,
            AppCompatButton cancelButton,
            AppCompatButton confirmButton,
            AppCompatSpinner categorySpinner,
            AppCompatTextView titleText,
            AppCompatEditText titleInput,
            AppCompatEditText contentInput,
            TextInputLayout contentInputLayout,
            AppCompatImageView clearTitleIcon,
            AppCompatImageView clearContentIcon,
            AppCompatImageView imageIcon1,
            AppCompatImageView imageIcon2,
            AppCompatImageView imageIcon3,
            AppCompatImageView imageIcon4,
            BaseLayoutBinding toolbar,
            LinearLayoutCompat categoryContainer,
            LinearLayoutCompat titleContainer,
            LinearLayoutCompat contentContainer,
            LinearLayoutCompat attachmentContainer,
            ScrollView scrollView,
            RelativeLayout bottomBarLayout,
            RelativeLayout submitLayout,
            AppCompatTextView categoryText,
            AppCompatTextView titleLabel,
            AppCompatTextView contentLabel,
            AppCompatTextView counterText,
            AppCompatTextView hintText,
            AppCompatTextView errorText,
            AppCompatTextView helperText,
            View divider1,
            View divider2,
            View divider3
    ) {
        // fieldCount is the number of observable fields the subclass registers.
        super(component, root, fieldCount);
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        this.typeLayout = typeLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.categorySpinner = categorySpinner;
        this.titleText = titleText;
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.contentInputLayout = contentInputLayout;
        this.clearTitleIcon = clearTitleIcon;
        this.clearContentIcon = clearContentIcon;
        this.imageIcon1 = imageIcon1;
        this.imageIcon2 = imageIcon2;
        this.imageIcon3 = imageIcon3;
        this.imageIcon4 = imageIcon4;
        this.toolbar = toolbar;
        this.categoryContainer = categoryContainer;
        this.titleContainer = titleContainer;
        this.contentContainer = contentContainer;
        this.attachmentContainer = attachmentContainer;
        this.scrollView = scrollView;
        this.bottomBarLayout = bottomBarLayout;
        this.submitLayout = submitLayout;
        this.categoryText = categoryText;
        this.titleLabel = titleLabel;
        this.contentLabel = contentLabel;
        this.counterText = counterText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.helperText = helperText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    /**
     * Implementations decide how a new model, or null, is stored and bound.
     */
    public abstract void setViewModel(QuestionListViewModel viewModel);

    /**
     * The view model last set, or null before setViewModel; screens read it back through the
     * binding (Kotlin property syntax needs the getter next to the setter).
     */
    public QuestionListViewModel getViewModel() {
        return viewModel;
    }
}
