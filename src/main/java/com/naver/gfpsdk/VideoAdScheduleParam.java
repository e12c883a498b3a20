package com.naver.gfpsdk;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.Serializable;
import java.util.Locale;

/**
 * 동영상 광고 스케줄 스펙
 */
public class VideoAdScheduleParam implements Serializable {

    /**
     * Constant platform value reported as the channel type.
     */
    @VisibleForTesting
    public static final String CHANNEL_TYPE = "aos";
    @VisibleForTesting
    public static final long DEFAULT_DURATION = 0;

    public final Param param;

    public String getChannelType() {
        return CHANNEL_TYPE;
    }

    /**
     * 플레이어의 길이(초)
     *
     * @return 플레이어의 길이(초)
     * @see ScheduleParamBuilder#setDuration(long)
     */
    public long getDuration() {
        return Param.getDuration(param);
    }

    /**
     * Pre, mid and post roll on/off flags (1 or 0).
     *
     * @return pre, mid and post roll on/off flags formatted as "pre:%d,mid:%d,post:%d"
     */
    public String getAdSchedulePolicy() {
        // Locale.US keeps the digits ASCII regardless of the device locale, for example
        // "pre:1,mid:0,post:1".
        return String.format(Locale.US, "pre:%d,mid:%d,post:%d",
                SchedulePolicy.isOn(Param.getPrePolicy(param)) ? 1 : 0,
                SchedulePolicy.isOn(Param.getMidPolicy(param)) ? 1 : 0,
                SchedulePolicy.isOn(Param.getPostPolicy(param)) ? 1 : 0);
    }

    /**
     * 동영상 스케줄 ID
     *
     * @return 동영상 스케줄 ID
     */
    public String getAdScheduleId() {
        return Param.getAdScheduleId(param);
    }

    /**
     * The content start offset in seconds.
     *
     * @return The content start offset in seconds. 0 if not specified.
     * @see ScheduleParamBuilder#setContentStartOffset(long)
     */
    public long getContentStartOffset() {
        return Param.getContentStartOffset(param);
    }

    /**
     * 광고 축약 고지 문구 표시 시간 (초, default 0)
     */
    public long getAdNoticeDurationSec() {
        return Param.getAdNoticeDurationSec(param);
    }

    /**
     * used for pre/mid/post roll.
     */
    public static final class Param implements Serializable {

        public final String adScheduleId;
        public SchedulePolicy prePolicy;
        public SchedulePolicy midPolicy;
        public SchedulePolicy postPolicy;
        public long duration;
        public long contentStartOffset;
        public long adNoticeDurationSec;
        /**
         * @param adScheduleId 동영상 스케줄 ID
         */
        public Param(@NonNull String adScheduleId) {
            this.adScheduleId = adScheduleId;

            // All three slots default to ON, which is enabled and can still be switched.
            this.prePolicy = SchedulePolicy.ON;
            this.midPolicy = SchedulePolicy.ON;
            this.postPolicy = SchedulePolicy.ON;

            // Duration and content offset keep the long default of 0.
            this.adNoticeDurationSec = 0;
        }

        public static long getDuration(Param param) {
            return param.duration;
        }

        public static String getAdScheduleId(Param param) {
            return param.adScheduleId;
        }

        public static SchedulePolicy getPrePolicy(Param param) {
            return param.prePolicy;
        }

        public static SchedulePolicy getMidPolicy(Param param) {
            return param.midPolicy;
        }

        public static SchedulePolicy getPostPolicy(Param param) {
            return param.postPolicy;
        }

        public static long getContentStartOffset(Param param) {
            return param.contentStartOffset;
        }

        public static long getAdNoticeDurationSec(Param param) {
            return param.adNoticeDurationSec;
        }

        /**
         * These static helpers return the stored value and modify the Param in place.
         */
        public static long setDuration(Param param, long duration) {
            param.duration = duration;
            return duration;
        }

        public static SchedulePolicy setMidPolicy(Param param, SchedulePolicy midPolicy) {
            param.midPolicy = midPolicy;
            return midPolicy;
        }

        public static SchedulePolicy setPostPolicy(Param param, SchedulePolicy postPolicy) {
            param.postPolicy = postPolicy;
            return postPolicy;
        }

        public static SchedulePolicy setPrePolicy(Param param, SchedulePolicy prePolicy) {
            param.prePolicy = prePolicy;
            return prePolicy;
        }

        public static long setContentStartOffset(Param param, long contentStartOffset) {
            param.contentStartOffset = contentStartOffset;
            return contentStartOffset;
        }

        public static long setAdNoticeDurationSec(Param param, long adNoticeDurationSec) {
            param.adNoticeDurationSec = adNoticeDurationSec;
            return adNoticeDurationSec;
        }

        public SchedulePolicy getMidPolicy() {
            return midPolicy;
        }

        public SchedulePolicy getPostPolicy() {
            return postPolicy;
        }

        public SchedulePolicy getPrePolicy() {
            return prePolicy;
        }
    }

    /**
     * 동영상 광고 스케줄 스펙 빌더
     */
    public static final class ScheduleParamBuilder {
        /**
         * The builder has no build method here; callers wrap param in VideoAdScheduleParam
         * themselves.
         */
        public Param param;

        /**
         * @param adScheduleId 동영상 스케줄 ID
         */
        public ScheduleParamBuilder(@NonNull String adScheduleId) {
            this.param = new Param(adScheduleId);
        }

        /**
         * 플레이어의 총 길이(초)
         *
         * @param duration 플레이어의 총 길이(초)
         */
        public ScheduleParamBuilder setDuration(long duration) {
            Param.setDuration(param, duration);
            return this;
        }

        /**
         * 스케줄을 적용할 콘텐츠 오프셋 길이(초)
         *
         * @param contentStartOffset 스케줄을 적용할 콘텐츠 오프셋 길이(초)
         */
        public ScheduleParamBuilder setContentStartOffset(long contentStartOffset) {
            Param.setContentStartOffset(param, contentStartOffset);
            return this;
        }

        /**
         * 칼퓨, 중간광고, 종료광고 on/off 설정.
         *
         * @param prePolicy 프리롤 광고 페칭 및 재생 정책
         * @param midPolicy 미드롤 광고 페칭 및 재생 정책
         * @param postPolicy 포스트롤 광고 페칭 및 재생 정책
         */
        public ScheduleParamBuilder setPolicies(SchedulePolicy prePolicy, SchedulePolicy midPolicy, SchedulePolicy postPolicy) {

            // Policies are stored as given, with no null check.
            Param.setPrePolicy(param, prePolicy);
            Param.setMidPolicy(param, midPolicy);
            Param.setPostPolicy(param, postPolicy);

            return this;
        }

        /**
         * 광고 축약 고지 문구 표시 시간 설정
         */
        public ScheduleParamBuilder setAdNoticeDurationSec(long adNoticeDurationSec) {
            // Negative notice durations are clamped to 0, so the stored value is never below 0.
            if (adNoticeDurationSec < 0) {
                adNoticeDurationSec = 0;
            }

            Param.setAdNoticeDurationSec(param, adNoticeDurationSec);
            return this;
        }
    }

    /**
     * 스케줄 적용 광고 슬롯 정책
     */
    public enum SchedulePolicy {

        /**
         * ON_ALWAYS and OFF_ALWAYS are fixed; ON and OFF may be switched.
         */
        ON_ALWAYS(true, false),
        OFF_ALWAYS(false, false),
        ON(true, true),
        OFF(false, true)
        ;

        public final boolean on;
        public final boolean mutable; // 가변/불변

        SchedulePolicy(boolean isActive, boolean isMutable) {
            this.on = isActive;
            this.mutable = isMutable;
        }

        public static boolean isOn(SchedulePolicy policy) {
            return policy.on;
        }

        /**
         * 광고 요청을 시작할 수 있는지 여부를 반환합니다.
         *
         * @return {@code true} 이면 광고 요청을 시작할 수 있습니다.
         */
        public boolean isOn() {
            return this.on;
        }

        /**
         * <code>mutable = true</code> 이면 광고 슬롯 정책의 전환을 허락합니다.
         *
         * @return {@code true} 이면 광고 슬롯 정책의 전환을 허락합니다.
         */
        public boolean isMutable() {
            return this.mutable;
        }

        /**
         * Every on/mutable pair matches one constant, so the null return is never reached as the
         * enum stands.
         */
        public static SchedulePolicy valueOf(boolean on, boolean mutable) {
            for (SchedulePolicy policy: SchedulePolicy.values()) {
                if (policy.isOn() == on && policy.isMutable() == mutable) {
                    return policy;
                }
            }

            return null;
        }
    }

    public VideoAdScheduleParam(@NonNull Param param) {
        this.param = param;
    }

    /**
     * Create builder initialized with the values of this {@link VideoAdScheduleParam}.
     */
    public ScheduleParamBuilder buildUpon() {
        return new ScheduleParamBuilder(Param.getAdScheduleId(param))
                .setDuration(Param.getDuration(param))
                .setPolicies(Param.getPrePolicy(param), Param.getMidPolicy(param), Param.getPostPolicy(param))
                .setContentStartOffset(Param.getContentStartOffset(param))
                .setAdNoticeDurationSec(Param.getAdNoticeDurationSec(param));
    }

    public Param getParam() {
        return this.param;
    }
}
