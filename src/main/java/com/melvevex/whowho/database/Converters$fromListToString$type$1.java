/*
 * A Gson type token whose type is a List of any element, used by Converters.fromListToString.
 */
package com.melvevex.whowho.database;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class Converters$fromListToString$type$1 extends TypeToken<List<? extends Object>> {
    Converters$fromListToString$type$1() {
    }
}
