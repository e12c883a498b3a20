/*
 * Returns a view model's fully qualified class name as a fixed string.
 */
package one.adconnection.sdk.internal;

public abstract class ReportViewModelRef {
    public static String getViewModelClassName() {
        return "com.melvevex.whowho.layer.presenters.report.ReportViewModel";
    }
}
