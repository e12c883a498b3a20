package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.setting.survey.SurveyViewModel;

/**
 * Base of the fragment_survey layout's binding: the views of the layout that screens reach by
 * name, and its variables.
 */
public abstract class SurveyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btSurveyCancel;
    @NonNull
    public final AppCompatButton btSurveyOk;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseLayoutBinding toolbar;

    @Bindable
    protected SurveyViewModel mViewModel;

    protected SurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btSurveyCancel,
            AppCompatButton btSurveyOk,
            RecyclerView recyclerView,
            BaseLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSurveyCancel = btSurveyCancel;
        this.btSurveyOk = btSurveyOk;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SurveyViewModel viewModel);

    @Nullable
    public SurveyViewModel getViewModel() {
        return mViewModel;
    }
}
