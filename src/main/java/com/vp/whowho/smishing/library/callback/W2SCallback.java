/*
 * Delivers an outcome either as a data string through success or as an int code through fail.
 */
package com.vp.whowho.smishing.library.callback;

public interface W2SCallback {

    void success(String data);

    void fail(int code);
}
