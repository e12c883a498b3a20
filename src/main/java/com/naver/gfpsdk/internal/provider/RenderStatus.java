package com.naver.gfpsdk.internal.provider;

/**
 * Which panel the ad mute view shows: none (only the ad choices icon), the confirm question, the
 * list of reasons, or the note that the ad is blocked.
 */
public enum RenderStatus {
    IDLE,
    CONFIRM,
    FEEDBACK,
    BLOCKED
}
