/*
 * Callback interface that receives a float value through onValueChanged.
 */
package one.adconnection.sdk.internal;

public interface FloatListener {

    void onValueChanged(float value);
}
