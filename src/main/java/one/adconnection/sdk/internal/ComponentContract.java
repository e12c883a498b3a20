/*
 * Callback interface that receives a Disposable2 subscription handle, each value, an error and
 * completion.
 */
package one.adconnection.sdk.internal;

public interface ComponentContract {
    void onSubscribe(Disposable2 disposable);

    /**
     * 정상처리
     */
    void onNext(Object msg);

    /**
     * 에러처리
     */
    void onError(Throwable throwable);

    /**
     * 완료처리
     */
    void onComplete();
}
