/*
 * Supplies one ViewModel's fully qualified class name as a fixed string, with no reflection or
 * lookup.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

/**
 * ViewModel 클래스 이름에 대한 참조.
 */
public abstract class ViewModelNames {


    @NonNull
    public static String getAppScanViewModelClassName() {
        return "com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel";
    }
}
