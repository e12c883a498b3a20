/*
 * Returns one fixed, fully qualified view model class name as a constant string.
 */
package one.adconnection.sdk.internal;

public abstract class PointListViewModelNames {
    public static String getPointListViewModelClassName() {
        return "com.melvevex.whowho.layer.presenters.point.PointListViewModel";
    }
}
