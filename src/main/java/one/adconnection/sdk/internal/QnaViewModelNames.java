/*
 * Holds the fully qualified QnaViewModel class name as a string constant.
 */
package one.adconnection.sdk.internal;

public abstract class QnaViewModelNames {
    public static String getViewModelClassName() {
        return "com.melvevex.whowho.layer.presenters.setting.qna.QnaViewModel";
    }
}
