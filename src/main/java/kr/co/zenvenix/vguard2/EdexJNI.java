package kr.co.zenvenix.vguard2;

/**
 * Binding to the native scan engine (libedex.so), which EngineInstaller.loadEngineLibrary loads
 * from the app's data folder. The engine library is not part of this tree, so until it is loaded
 * every call throws UnsatisfiedLinkError, which the callers handle.
 */
final class EdexJNI {
    /** Encrypts the device info sent to the licence server. */
    native String NativeEncrypt(String plain);

    /** Number of items a scan at the given API level will visit. */
    native int NativeScanCount(int apiLevel);

    /** Starts a scan of the installed apps and files. */
    native void NativeScanStart(int apiLevel);

    /**
     * Mode 0 reads the scan state: ",file,count" while scanning, the result lines once done. Mode 1
     * stops the scan.
     */
    native String NativeScanStatus(int mode);

    /** Sets one engine option. */
    native void NativeSetOption(String name, boolean enabled, int value);
}
