/*
 * Holds a fixed value with a taken flag; testAndSet flips the flag atomically, so only the first
 * caller across threads gets false.
 */
package com.melvevex.whowho.common;

import java.util.concurrent.atomic.AtomicBoolean;

final class OnceValueHolder {

    public final Object getValue() {
        return value;
    }


    private final Object value;


    public OnceValueHolder(Object value) {

        this.value = value;
        this.taken = new AtomicBoolean(false);
    }

    // 이전 상태를 돌려주고 사용됨으로 표시한다.
    public final boolean testAndSet() {

        return taken.getAndSet(true);
    }

    private final AtomicBoolean taken;
}
