/*
 * Abstract data-binding base for the report layout. It holds final references to six views and the
 * three variables a concrete binding sets: the report type string, a ReportViewModel and a Utils
 * instance. Subclasses implement the setters and are expected to store into the protected fields,
 * and getReportType reads back the stored value.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.report.ReportViewModel;
import com.melvevex.whowho.util.Utils;

public abstract class ReportBinding extends ViewDataBinding{
    public final View viewHr;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvfieldBlock;
    /**
     * A nested layout binding rather than a View, so its updates go through its own binding.
     */
    public final BaseLayoutBinding recyclerHolder;
    public final RecyclerView rcvPiece;
    public final AppCompatTextView tvTitle;

    protected String mReportType;
    protected ReportViewModel mViewModel;
    protected Utils mUtils;

    /**
     * The parameter order is not the field order; subclasses must pass the views exactly in this
     * sequence, for example tvTitle comes just before viewHr.
     */
    protected ReportBinding(Object bindingComponent, View root, int localFieldCount,
                                             BaseLayoutBinding recyclerHolder, RecyclerView rcvPiece,
                                             AppCompatTextView tvDescription, AppCompatTextView tvfieldBlock,
                                             AppCompatTextView tvTitle, View viewHr) {
        super(bindingComponent, root, localFieldCount);
        this.viewHr = viewHr;
        this.tvDescription = tvDescription;
        this.tvfieldBlock = tvfieldBlock;
        this.recyclerHolder = recyclerHolder;
        this.rcvPiece = rcvPiece;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns null until a subclass setter has stored a value.
     */
    public String getReportType() {
        return mReportType;
    }

    public abstract void setReportType(String reportType);

    public abstract void setViewModel(ReportViewModel viewModel);

    public abstract void setUtils(Utils utils);
}
