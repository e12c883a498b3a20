/*
 * Wraps string and byte-array values returned by methods of the native library "constants". The
 * static block tries to load that library once, when the class initializes. Each public wrapper
 * checks libraryLoaded first and returns a fallback instead of calling the native method when
 * loading failed. A missing library therefore yields empty values rather than an
 * UnsatisfiedLinkError. A single eagerly created instance is handed out by getInstance.
 */
package com.melvevex.whowho.common;

public class NativeCall {

    /**
     * Starts true and is cleared only by a failed load. It is public and writable, so setting it
     * true while the library is absent makes the wrappers throw on their native calls.
     */
    public static boolean libraryLoaded = true;
    private static NativeCall instance = new NativeCall();


    /**
     * Returns the instance made at class load; the synchronized null check creates a new one only
     * if the field has become null.
     */
    public static synchronized NativeCall getInstance() {
        if (null == instance) instance = new NativeCall();
        return instance;
    }

    static {
        // Runs once per class load, after the instance field above is set, because static
        // initializers run in source order.
        try {
            System.loadLibrary("constants");
        } catch (UnsatisfiedLinkError e) {
            // Only a link error is caught here. The flag records the failure for every wrapper to
            // check, and the class still finishes loading.
            libraryLoaded = false;
            e.printStackTrace();
        }
    }

    /**
     * Native methods are linked on first call, so declaring them costs nothing when the library is
     * absent; only calling one would throw.
     */
    public native String getSecSignature();

    /**
     * Every string wrapper in this class follows this shape: the native result when the library
     * loaded, otherwise an empty string. Callers should therefore treat an empty string as
     * unavailable.
     */
    public String secSignature() {
        if (libraryLoaded) {
            return getSecSignature();
        } else {
            return "";
        }
    }

    public native String getSecSignatureTest();

    public String secSignatureTest() {
        if (libraryLoaded) {
            return getSecSignatureTest();
        } else {
            return "";
        }
    }

    public native String getCPRecvWhoWhoInfo();
    public String cpRecvWhoWhoInfo() {
        if (libraryLoaded) {
            return getCPRecvWhoWhoInfo();
        } else {
            return "";
        }
    }

    public native String getCPRecvBroadScid();
    public String cpRecvBroadScid() {
        if (libraryLoaded) {
            return getCPRecvBroadScid();
        } else {
            return "";
        }
    }

    public native String getCPRecvWhoWhoOpenPage();
    public String cpRecvWhoWhoOpenPage() {
        if (libraryLoaded) {
            return getCPRecvWhoWhoOpenPage();
        } else {
            return "";
        }
    }


    public native String getCPRecvMultiTask();
    public String cpRecvMultiTask() {
        if (libraryLoaded) {
            return getCPRecvMultiTask();
        } else {
            return "";
        }
    }

    public native String getCPRecvKtLgeDialerGet();
    public String cpRecvKtLgeDialerGet() {
        if (libraryLoaded) {
            return getCPRecvKtLgeDialerGet();
        } else {
            return "";
        }
    }

    public native String getCPRecvOpenDetail();
    public String cpRecvOpenDetail() {
        if (libraryLoaded) {
            return getCPRecvOpenDetail();
        } else {
            return "";
        }
    }


    public native String getOemScreenState();
    public String oemScreenState() {
        if (libraryLoaded) {
            return getOemScreenState();
        } else {
            return "";
        }
    }

    public native String getCPRecvGetWhoWhoInfo();
    public String cpRecvGetWhoWhoInfo() {
        if (libraryLoaded) {
            return getCPRecvGetWhoWhoInfo();
        } else {
            return "";
        }
    }

    public native String getCPRecvSetAgree();

    public String cpRecvSetAgree() {
        if (libraryLoaded) {
            return getCPRecvSetAgree();
        } else {
            return "";
        }
    }

    public native String getCPRecvGetAgree();

    public String cpRecvGetAgree() {
        if (libraryLoaded) {
            return getCPRecvGetAgree();
        } else {
            return "";
        }
    }

    public native String getCPRecvOpenSpam();

    public String cpRecvOpenSpam() {
        if (libraryLoaded) {
            return getCPRecvOpenSpam();
        } else {
            return "";
        }
    }


    public native String getFenneraUnitId();
    public String fenneraUnitId() {
        if (libraryLoaded) {
            return getFenneraUnitId();
        } else {
            return "";
        }
    }

    public native String getFennera1UnitId();
    public String fennera1UnitId() {
        if (libraryLoaded) {
            return getFennera1UnitId();
        } else {
            return "";
        }
    }

    public native String getADXAppIdForPurple();
    public String adxAppId() {
        if (libraryLoaded) {
            return getADXAppIdForPurple();
        } else {
            return "";
        }
    }

    public native String getADXUnitIdForPurple();

    public String adxUnitId() {
        if (libraryLoaded) {
            return getADXUnitIdForPurple();
        } else {
            return "";
        }
    }

    public native String getADXUnitIdForPurple_msg();

    public String adxUnitIdMsg() {
        if (libraryLoaded) {
            return getADXUnitIdForPurple_msg();
        } else {
            return "";
        }
    }


    public native String getWhoWhoServiceAgree();

    public String whoWhoServiceAgree() {
        if (libraryLoaded) {
            return getWhoWhoServiceAgree();
        } else {
            return "";
        }
    }

    public native String getOneNaviKey();

    public String oneNaviKey() {
        if (libraryLoaded) {
            return getOneNaviKey();
        } else {
            return "";
        }
    }

    public native String getHiddenLGEMenuKey();

    public String hiddenLgeMenuKey() {
        if (libraryLoaded) {
            return getHiddenLGEMenuKey();
        } else {
            return "";
        }
    }

    public native String getAdCronyEncKey();

    public String adCronyEncKey() {
        if (libraryLoaded) {
            return getAdCronyEncKey();
        } else {
            return "";
        }
    }

    public native String getEncKey();

    public String encKey() {
        if (libraryLoaded) {
            return getEncKey();
        } else {
            return "";
        }
    }

    public native String getTopScreenFinish();


    public String topScreenFinish() {
        if (libraryLoaded) {
            return getTopScreenFinish();
        } else {
            return "";
        }
    }

    public native byte[] getil11il();

    /**
     * The fallback is a new sixteen-element array of zero bytes on each call, so a caller that
     * modifies the returned array does not affect later fallbacks.
     */
    public byte[] keyBytes() {
        if (libraryLoaded) {
            return getil11il();
        } else {
            byte[] b = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            return b;
        }
    }


}
