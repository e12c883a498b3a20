/*
 * A Gson type token for a List of Spam.Values, so that Converters.toData gets typed elements from
 * a JSON array.
 */
package com.melvevex.whowho.database;

import com.google.gson.reflect.TypeToken;
import com.melvevex.whowho.data.callui.Spam;

import java.util.List;

public final class Converters$toData$type$1 extends TypeToken<List<? extends Spam.Values>> {
    Converters$toData$type$1() {
    }
}
