package com.melvevex.whowho.data.vo;

import com.bumptech.glide.RequestBuilder;

/**
 * Glide Option Decorator
 * Glide 각종 옵션 설명(화면을 채울건지, 자를건지 등) 인터페이스.
 * Image 표시 전 옵션을 적용 시킬 수 있다
 */
public interface GlideDecorator {
    /**
     * Returns the builder with options applied, so decorators can be chained.
     */
    RequestBuilder<?> apply(RequestBuilder<?> request);
}
