/*
 * Declares an empty public class in the SDK package, with no members.
 */
package com.fennera.call.sdk;

public class Url {
}
