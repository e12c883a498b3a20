package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.report.ReportViewModel;
import com.melvevex.whowho.util.Utils;

/**
 * Base of the fragment_report_spam layout's binding: the layout's views that have ids, in the
 * order SpamReportBinding passes them to the constructor, and the layout's variables, which
 * SpamReportBinding binds.
 */
public abstract class SpamReportLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BaseLayoutBinding toolbar;
    @NonNull
    public final RecyclerView reportList;
    @NonNull
    public final AppCompatTextView tvSpamGuide;
    @NonNull
    public final AppCompatTextView tvSpamHighSelect;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final View viewMostReport;

    @Bindable
    protected ReportViewModel reportViewModel;
    @Bindable
    protected String reportType;
    @Bindable
    protected Utils utils;

    protected SpamReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseLayoutBinding toolbar,
            RecyclerView reportList,
            AppCompatTextView tvSpamGuide,
            AppCompatTextView tvSpamHighSelect,
            AppCompatTextView subtitleView,
            View viewMostReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.reportList = reportList;
        this.tvSpamGuide = tvSpamGuide;
        this.tvSpamHighSelect = tvSpamHighSelect;
        this.subtitleView = subtitleView;
        this.viewMostReport = viewMostReport;
    }

    public abstract void setViewModel(@Nullable ReportViewModel reportViewModel);

    @Nullable
    public ReportViewModel getViewModel() {
        return reportViewModel;
    }

    public abstract void setPhoneNumber(@Nullable String reportType);

    /**
     * The layout's phoneNumber variable, which setPhoneNumber stores in reportType; the spam
     * report screen reads the number back from here.
     */
    public String getPhoneNumber() {
        return reportType;
    }

    @Nullable
    public String getReportType() {
        return reportType;
    }

    public abstract void setUtils(@Nullable Utils utils);

    @Nullable
    public Utils getUtils() {
        return utils;
    }
}
