package com.fennera.sdk;

/**
 * Switches and event codes of the Fennera dialogs.
 */
public class Key {
    /**
     * Ad responses go through {@link com.fennera.manager.MediationManager}, which also honours a
     * response's mediation order; without it a response is cached and shown as it is.
     */
    public static boolean useMediation = true;

    public enum INTERSTITIAL_TYPE {
        FULL,
        SMALL,
        SHORTCUT
    }

    public enum INTERSTITIAL_KEYCODE {
        ADCLICK,
        CLOSE
    }

    public enum ENDING_TYPE {
        FULL,
        SHORTCUT
    }

    public enum ENDING_KEYCODE {
        ADCLICK,
        CLOSE,
        CANCEL,
        BACKKEY_CLOSE
    }
}
