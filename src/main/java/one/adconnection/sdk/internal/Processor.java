/*
 * Contract for a step that takes a bitmap resource plus decode options and returns a resource.
 */
package one.adconnection.sdk.internal;

public interface Processor {
    BitmapResource process(BitmapResource bitmapResource, DecodeOptions decodeOptions);
}
