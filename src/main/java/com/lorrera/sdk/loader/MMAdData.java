package com.lorrera.sdk.loader;

/**
 * An ad a network answered with as data: the ad server's JSON, drawn by the view itself.
 */
public class MMAdData {
    public final String jsonData;

    public MMAdData(String jsonData) {
        this.jsonData = jsonData;
    }
}
