package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Chooses between Throwable.addSuppressed and the inherited fallback by the detected SDK level.
 */
public class SuppressAwareExceptionHandler extends ThrowableSuppressionHelper {
    /**
     * 실행 환경의 SDK 버전이 targetSdk 이상인지 판단합니다.
     *
     * @param targetSdk 비교할 최소 SDK 정수값
     * @return SDK 버전을 알 수 없거나 targetSdk 이상이면 true
     */
    private final boolean isAtLeastSdk(int targetSdk) {
        // An unknown SDK counts as new enough, so the direct call is tried.
        final Integer targetSdkValue = SdkVersionHolder.sdkInt;
        return targetSdkValue == null || targetSdkValue >= targetSdk;
    }

    /**
     * SDK 19 이상이면 Throwable.addSuppressed 를 직접 호출하고, 아니면 상위 구현에 맡깁니다.
     */
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    /**
     * 리플렉션으로 읽은 Android SDK 정수값을 보관하는 홀더입니다.
     */
    private static final class SdkVersionHolder {
        /**
         * SdkVersionHolder의 싱글톤 인스턴스
         */
        public static final SdkVersionHolder INSTANCE = new SdkVersionHolder();

        /**
         * 실제로 감지된 Android SDK 정수값. 감지에 실패하거나 0 이하인 경우 null을 가집니다.
         */
        public static final Integer sdkInt;

        private SdkVersionHolder() {
        }

        static {
            Integer valueOrNull = null;
            Integer candidate = null;

            try {
                // Read through reflection so this works when the Android Build class is missing;
                // any failure leaves the value unknown.
                java.lang.Class versionClass = java.lang.Class.forName("android.os.Build$VERSION");
                java.lang.reflect.Field field = versionClass.getField("SDK_INT");
                Object value = field.get((Object)null);
                candidate = (Integer)(value instanceof Integer ? value : null);
            } catch (Throwable e) {
                candidate = null;
            }

            // 0 이하의 값은 유효하지 않다고 판단하여 null 처리
            if (candidate != null) {
                if (candidate > 0) {
                    valueOrNull = candidate;
                }
            }

            // Computed once when the class loads; it is null on failure or for a value at or below
            // zero.
            sdkInt = valueOrNull;
        }
    }
}
