package one.adconnection.sdk.internal;

public abstract class PointTermsViewModelClassName {
    /**
     * Returns the class name as a fixed string, so renaming that class needs a change here too.
     */
    public static String getPointTermsViewModelName() {
        return "com.melvevex.whowho.layer.presenters.setting.term.point.PointTermsViewModel";
    }
}
