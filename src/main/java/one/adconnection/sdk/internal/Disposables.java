/*
 * Returns the shared RxJava empty disposable singleton rather than creating a new one.
 */
package one.adconnection.sdk.internal;

import io.reactivex.internal.disposables.EmptyDisposable;

public abstract class Disposables {
    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }
}
