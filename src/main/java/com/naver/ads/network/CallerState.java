package com.naver.ads.network;

/**
 * Where a caller is in its one request: not sent yet, in flight, or answered (or failed).
 */
public enum CallerState {
    IDLE,
    RUNNING,
    FINISHED
}
