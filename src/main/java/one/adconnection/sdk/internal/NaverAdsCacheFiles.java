/*
 * Stores and reads small text and JSON files in a fixed subdirectory of the application's cache
 * directory, found through the context that SdkContext returns. getCacheDirectory is the root that
 * every other method builds on. getFile, readText and readJson chain into one another, and each
 * catches any Throwable into a failure marker that is then mapped to null. writeFile and
 * deleteFile map failures to false instead. listFilesByPrefix filters the directory through
 * isValidCacheFile, which deletes stale or unparsable timestamped files as a side effect of
 * listing.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class NaverAdsCacheFiles {
    /**
     * The class has no instance fields and every method is static, so this instance carries no
     * state.
     */
    public static final NaverAdsCacheFiles INSTANCE = new NaverAdsCacheFiles();

    public static final File getCacheDirectory() {
        Context applicationContext = SdkContext.getApplicationContextOrNull();
        File cacheDir;
        // Returns null when no application context is available, when the context reports no cache
        // directory, or when the subdirectory neither exists nor can be created.
        if (applicationContext != null && (cacheDir = applicationContext.getCacheDir()) != null) {
            File file = new File(cacheDir, "NaverAdsServices");
            if (file.exists() || file.mkdirs()) {
                return file;
            }
        }
        return null;
    }

    public static final File getFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Object result;
        try {
            File file = new File(getCacheDirectory(), fileName);
            // Only an existing path that is not a directory is returned; a missing name or a
            // directory gives null.
            result = (!file.exists() || file.isDirectory()) ? null : file;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Any exception thrown inside the try block becomes a Failure, which maps to null here.
        return (File) ((result instanceof kotlin.Result.Failure) ? null : result);
    }

    public static final String readText(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Object result;
        try {
            File file = getFile(fileName);
            // A missing file skips reading and yields null; readFileText also returns null when
            // the file is not a readable regular file.
            result = file != null ? readFileText(file) : null;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // An IOException while reading is folded into null, so a null result cannot tell a missing
        // file apart from a read error.
        return (String) ((result instanceof kotlin.Result.Failure) ? null : result);
    }

    public static final JSONObject readJson(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Object result;
        try {
            String readText = readText(fileName);
            // Malformed JSON makes the JSONObject constructor throw, and the catch turns that into
            // null, the same result as a missing file.
            result = readText != null ? new JSONObject(readText) : null;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (JSONObject) ((result instanceof kotlin.Result.Failure) ? null : result);
    }

    public static final boolean writeFile(String fileName, String content) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(content, "content");
        Object result;
        try {
            File cacheDirectory = getCacheDirectory();
            boolean written;
            // With no cache directory nothing is written, and the result is false rather than an
            // exception.
            if (cacheDirectory == null) {
                written = false;
            } else {
                // FileOutputStream opened without append truncates an existing file, so each call
                // replaces the whole content.
                FileOutputStream stream = new FileOutputStream(new File(cacheDirectory, fileName));
                try {
                    // The content is encoded as UTF-8 bytes before it is written.
                    byte[] bytes = content.getBytes(kotlin.text.Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                    stream.write(bytes);
                } catch (Throwable th) {
                    // On a write failure the stream is handed to closeFinally together with the
                    // pending throwable; the throwable then reaches the outer catch and the method
                    // returns false.
                    try {
                        throw th;
                    } finally {
                        CloseablesKt.closeFinally(stream, th);
                    }
                }
                CloseablesKt.closeFinally(stream, null);
                // written becomes true only after the closeFinally call has returned.
                written = true;
            }
            result = written;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (Boolean) ((result instanceof kotlin.Result.Failure) ? Boolean.FALSE : result);
    }

    public static final File[] listFilesByPrefix(final String prefix, final int maxAgeSeconds) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        File cacheDirectory = getCacheDirectory();
        // The filter runs isValidCacheFile on each entry, so listing also deletes expired or
        // unparsable matching files.
        File[] listFiles = cacheDirectory != null ? cacheDirectory.listFiles(new FilenameFilter() {
            @Override
            public final boolean accept(File file, String str) {
                return NaverAdsCacheFiles.isValidCacheFile(prefix, maxAgeSeconds, file, str);
            }
        }) : null;
        // A missing directory, or a null from listFiles on an I/O error, yields an empty array, so
        // callers can iterate without a null check.
        return listFiles == null ? new File[0] : listFiles;
    }

    public static final boolean deleteFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Object result;
        try {
            File file = getFile(fileName);
            // Returns false when the file is absent, is a directory, or File.delete fails; the
            // name is resolved inside the cache directory through getFile.
            result = file != null && file.delete();
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (Boolean) ((result instanceof kotlin.Result.Failure) ? Boolean.FALSE : result);
    }

    public static final String readFileText(File file) throws IOException {
        Intrinsics.checkNotNullParameter(file, "file");
        // A missing, non-regular or unreadable file returns null instead of throwing; an empty
        // file returns an empty string.
        if (file.exists() && file.isFile() && file.canRead()) {
            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            try {
                // Lines are rejoined with a single newline and no trailing newline, so text of a,
                // CRLF, b, LF reads back as a, newline, b.
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    sb.append(readLine);
                }
                while (true) {
                    String readLine2 = bufferedReader.readLine();
                    if (readLine2 == null) {
                        break;
                    }
                    sb.append("\n");
                    sb.append(readLine2);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseablesKt.closeFinally(bufferedReader, th);
                }
            }
            CloseablesKt.closeFinally(bufferedReader, null);
            return sb.toString();
        }
        return null;
    }

    // Keeps files whose name carries a timestamp (in seconds) newer than maxAgeSeconds; deletes the rest
    public static final boolean isValidCacheFile(String prefix, int maxAgeSeconds, File file, String name) {
        Intrinsics.checkNotNullParameter(prefix, "$prefix");
        // The prefix is inserted into the pattern unchanged, and group 1 captures the run of
        // digits after it; names that do not match return false and stay on disk.
        Matcher matcher = Pattern.compile("^" + prefix + "(\\d+).json").matcher(name);
        boolean find = matcher.find();
        boolean valid = false;
        if (find) {
            boolean fresh = true;
            String group = matcher.group(1);
            Number number;
            Boolean bool2;
            // toIntOrNull gives null for a run of digits beyond int range, which takes the else
            // branch and deletes the file.
            if (group != null && (number = StringsKt.toIntOrNull(group)) != null) {
                // The cutoff is the current time in seconds minus maxAgeSeconds, and a timestamp
                // equal to it counts as stale. With now at 10000 and maxAgeSeconds at 3600 the
                // cutoff is 6400, so a name stamped 6400 is deleted and rejected while one stamped
                // 6401 is kept.
                if (number.intValue() <= System.currentTimeMillis() / 1000 - maxAgeSeconds) {
                    fresh = false;
                }
                if (!fresh) {
                    Intrinsics.checkNotNullExpressionValue(name, "name");
                    deleteFile(name);
                }
                bool2 = fresh;
            } else {
                bool2 = null;
            }
            // A null bool2 means the digits did not parse, so the file is deleted and the method
            // returns false.
            if (bool2 == null) {
                Intrinsics.checkNotNullExpressionValue(name, "name");
                deleteFile(name);
            } else {
                valid = bool2;
            }
        }
        return valid;
    }
}
