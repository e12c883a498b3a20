/*
 * Holds final references to every view of the question form, plus the included toolbar binding,
 * and keeps the view model a subclass receives. The views are assigned once in the constructor and
 * never change afterwards. This base adds no listeners, no dirty tracking and no bind logic; those
 * belong to ViewDataBinding and to the subclass that implements setViewModel.
 */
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
 * setViewModel. It is the binding of fragment_write_question (FragmentWriteQuestionBindingImpl),
 * and its views carry the names WriteQuestionFragment reads; the slots that screen does not read
 * keep descriptive names.
 */
public abstract class QuestionListBinding extends ViewDataBinding {
    /**
     * Only the button references are stored here; this class attaches no click listeners.
     */
    public final AppCompatButton btnAddCertiPicture;
    public final AppCompatButton btnAddRegDocumentPicture;
    public final LinearLayoutCompat typeLayout;
    public final AppCompatButton btnNormalAddPicture;
    public final AppCompatButton btnSubmit;
    public final AppCompatSpinner spCategory;
    public final AppCompatTextView titleText;
    /**
     * This base declares no bound text property for these edit texts, so their contents come from
     * reading the views themselves.
     */
    public final AppCompatEditText edtContents;
    public final AppCompatEditText edtEmail;
    public final TextInputLayout contentInputLayout;
    public final AppCompatImageView ivAddCertiPictureDelete;
    public final AppCompatImageView ivAddRegDocumentPictureDelete;
    public final AppCompatImageView ivAgreeCheck;
    public final AppCompatImageView ivAgreementArrow;
    public final AppCompatImageView ivNormalPictureDelete;
    public final AppCompatImageView imageIcon4;
    /**
     * Unlike the other fields, this is the binding of an included layout rather than a view, and
     * this base does not manage its bindings or lifecycle owner.
     */
    public final BaseLayoutBinding toolbar;
    public final LinearLayoutCompat llAgreement;
    public final LinearLayoutCompat llBusinessPicture;
    public final LinearLayoutCompat llBusinessRegistration;
    public final LinearLayoutCompat attachmentContainer;
    public final ScrollView scrollView;
    public final RelativeLayout bottomBarLayout;
    public final RelativeLayout submitLayout;
    public final AppCompatTextView tvAddCertiPicture;
    public final AppCompatTextView tvAddPicture;
    public final AppCompatTextView tvAddRegDocumentPicture;
    public final AppCompatTextView counterText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView tvTextCount;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    /**
     * Protected and mutable, unlike the view fields; it stays null until a subclass assigns it.
     */
    protected QuestionListViewModel viewModel;

    /**
     * Parameters come in exactly the order the fields are declared, and each is stored as given.
     * Many share a type (four AppCompatButtons, six AppCompatImageViews and eight
     * AppCompatTextViews), so two swapped arguments still compile and silently bind the wrong
     * views.
     */
    protected QuestionListBinding(
            Object component,
            View root,
            int fieldCount,
            AppCompatButton btnAddCertiPicture,
            AppCompatButton btnAddRegDocumentPicture,
            LinearLayoutCompat typeLayout,
            AppCompatButton btnNormalAddPicture,
            AppCompatButton btnSubmit,
            AppCompatSpinner spCategory,
            AppCompatTextView titleText,
            AppCompatEditText edtContents,
            AppCompatEditText edtEmail,
            TextInputLayout contentInputLayout,
            AppCompatImageView ivAddCertiPictureDelete,
            AppCompatImageView ivAddRegDocumentPictureDelete,
            AppCompatImageView ivAgreeCheck,
            AppCompatImageView ivAgreementArrow,
            AppCompatImageView ivNormalPictureDelete,
            AppCompatImageView imageIcon4,
            BaseLayoutBinding toolbar,
            LinearLayoutCompat llAgreement,
            LinearLayoutCompat llBusinessPicture,
            LinearLayoutCompat llBusinessRegistration,
            LinearLayoutCompat attachmentContainer,
            ScrollView scrollView,
            RelativeLayout bottomBarLayout,
            RelativeLayout submitLayout,
            AppCompatTextView tvAddCertiPicture,
            AppCompatTextView tvAddPicture,
            AppCompatTextView tvAddRegDocumentPicture,
            AppCompatTextView counterText,
            AppCompatTextView hintText,
            AppCompatTextView errorText,
            AppCompatTextView tvTextCount,
            View divider1,
            View divider2,
            View divider3
    ) {
        // fieldCount tells ViewDataBinding how many observable local fields the subclass tracks,
        // which sizes its per-field observer slots.
        super(component, root, fieldCount);
        // No argument is null-checked, so a view absent from the layout leaves its field null, and
        // the failure shows up only where the field is first used.
        this.btnAddCertiPicture = btnAddCertiPicture;
        this.btnAddRegDocumentPicture = btnAddRegDocumentPicture;
        this.typeLayout = typeLayout;
        this.btnNormalAddPicture = btnNormalAddPicture;
        this.btnSubmit = btnSubmit;
        this.spCategory = spCategory;
        this.titleText = titleText;
        this.edtContents = edtContents;
        this.edtEmail = edtEmail;
        this.contentInputLayout = contentInputLayout;
        this.ivAddCertiPictureDelete = ivAddCertiPictureDelete;
        this.ivAddRegDocumentPictureDelete = ivAddRegDocumentPictureDelete;
        this.ivAgreeCheck = ivAgreeCheck;
        this.ivAgreementArrow = ivAgreementArrow;
        this.ivNormalPictureDelete = ivNormalPictureDelete;
        this.imageIcon4 = imageIcon4;
        this.toolbar = toolbar;
        this.llAgreement = llAgreement;
        this.llBusinessPicture = llBusinessPicture;
        this.llBusinessRegistration = llBusinessRegistration;
        this.attachmentContainer = attachmentContainer;
        this.scrollView = scrollView;
        this.bottomBarLayout = bottomBarLayout;
        this.submitLayout = submitLayout;
        this.tvAddCertiPicture = tvAddCertiPicture;
        this.tvAddPicture = tvAddPicture;
        this.tvAddRegDocumentPicture = tvAddRegDocumentPicture;
        this.counterText = counterText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.tvTextCount = tvTextCount;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    /**
     * Receives a nullable model; what getViewModel returns afterwards depends on whether the
     * implementation writes the protected viewModel field.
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
