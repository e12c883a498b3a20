/*
 * Returns a fixed, fully qualified class name string from one static method.
 */
package one.adconnection.sdk.internal;

public abstract class MemoViewModelRef {
    public static String getClassName() {
        return "com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel";
    }
}
