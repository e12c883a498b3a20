/*
 * One type that is both a Future and an ImageTarget.
 */
package one.adconnection.sdk.internal;

import java.util.concurrent.Future;

public interface ObservableFuture extends Future, ImageTarget { }
