/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package one.adconnection.sdk.internal;

public abstract class GeneralViewModelClassName
{
    public static String getName()
    {
        return "com.melvevex.whowho.layer.presenters.setting.general.GeneralViewModel";
    }
}
