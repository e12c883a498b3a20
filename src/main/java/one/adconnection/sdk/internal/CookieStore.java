package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Interface for persisting Cookies.
 */
public interface CookieStore {
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Empty cookie store.
     */
    CookieStore EMPTY = new Companion.NoOpCookieStore();

    /**
     * Save cookies.<br>
     * 쿠키 저장하기.
     *
     * @param url     the url
     * @param cookies the cookies
     */
    void saveCookies(RequestUrl url, List cookies);

    /**
     * Load cookies list.<br>
     * 쿠키 불러오기.
     *
     * @param url the url
     * @return the list
     */
    List loadCookies(RequestUrl url);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {

        }

        private static final class NoOpCookieStore implements CookieStore {

            public NoOpCookieStore() {
            }

            @Override
            public void saveCookies(RequestUrl url, List cookies) {
                // Arguments are still null-checked even though nothing is stored.
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(cookies, "cookies");
            }

            @Override
            public List loadCookies(RequestUrl url) {
                Intrinsics.checkNotNullParameter(url, "url");
                // Returns an empty list on every call, whatever was saved.
                return kotlin.collections.k.l();
            }
        }
    }
}
