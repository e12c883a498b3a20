package com.naver.gfpsdk.internal.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 지원하는 {@link AdProvider}를 정의한 {@link Enum} 입니다.
 */
public enum ProviderType2 {
    /**
     * Codes must stay unique: findByCode returns the first constant whose code matches.
     */
    EXPAND_VIDEO(102, "com.naver.gfpsdk.provider.expandvideo.ExpandVideoConfiguration"),
    COUNTDOWN(103, "com.naver.gfpsdk.provider.countdown.CountDownConfiguration"),
    EXPAND_IMAGE(104, "com.naver.gfpsdk.provider.expandimage.ExpandImageConfiguration"),
    EXPAND_VIDEO_PLUS(105, "com.naver.gfpsdk.provider.expandvideoplus.ExpandVideoPlusConfiguration"),
    DRAG_EXPAND_IMAGE(106, "com.naver.gfpsdk.provider.dragexpandimage.DragExpandImageConfiguration")
    ;

    public static final Companion Companion = new Companion();

    @NonNull
    private final String className;

    private final int code;

    ProviderType2(int code, @NonNull String className) {
        this.code = code;
        this.className = className;
    }

    /**
     * @param code 광고 유형 코드
     * @return {@link ProviderType2}을 반환 합니다. 일치하는 값이 없으면 null 입니다.
     */
    @Nullable
    public static ProviderType2 fromCode(Integer code) {
        // A null code or one outside 102..106 yields null, not an exception.
        return Companion.findByCode(code);
    }

    /**
     * @return 설정 클래스의 이름을 반환 합니다.
     */
    @NonNull
    public String getClassName() {
        return className;
    }

    /**
     * @return 광고 유형 코드를 반환 합니다.
     */
    public int getCode() {
        return code;
    }

    /**
     * 광고 유형 코드로 매칭되는 {@link ProviderType2}값을 반환 합니다.
     */
    public static final class Companion {
        @Nullable
        public final ProviderType2 findByCode(Integer code) {
            // Linear scan over values(); each call copies the array, which is acceptable for five
            // constants.
            for (ProviderType2 type : values()) {
                boolean matched = false;
                // Guards the unboxing of code; comparing a null Integer with == against an int
                // would throw NullPointerException.
                if (code != null) {
                    matched = type.getCode() == code;
                }
                if (matched) {
                    return type;
                }
            }
            return null;
        }
    }
}
