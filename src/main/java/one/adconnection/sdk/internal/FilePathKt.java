/*
 * Decides whether a File's path is absolute. getRootLength measures the root prefix of the path
 * string using File.separatorChar and ':', and isAbsolute reports true only when that length is
 * positive.
 */
package one.adconnection.sdk.internal;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

class FilePathKt {
    public FilePathKt() {
    }

    private static final int getRootLength(String str) {
        int indexOf$default = kotlin.text.i.c0(str, File.separatorChar, 0, false, 4, null);
        if (indexOf$default == 0) {
            // A separator at index 1 as well leads to the longer root worked out from two further
            // searches; otherwise the root is one character long.
            if (str.length() > 1 && str.charAt(1) == File.separatorChar) {
                int indexOf$default2 = kotlin.text.i.c0(str, File.separatorChar, 2, false, 4, null);
                if (indexOf$default2 >= 0) {
                    int indexOf$default3 = kotlin.text.i.c0(str, File.separatorChar, indexOf$default2 + 1, false, 4, null);
                    return indexOf$default3 >= 0 ? indexOf$default3 + 1 : str.length();
                }
            }

            return 1;
        }
        // A colon just before the found position puts the end of the root right after that
        // position.
        if (indexOf$default > 0 && str.charAt(indexOf$default - 1) == ':') {
            return indexOf$default + 1;
        }
        return (indexOf$default == -1 && kotlin.text.i.T(str, ':', false, 2, null)) ? str.length() : 0;
    }

    public static final boolean isAbsolute(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        return getRootLength(path) > 0;
    }
}
