/*
 * Appends timestamped lines to pushlog.log under a log directory chosen by init. The directory is
 * in external app storage, public external storage, or internal app storage. writeLog initializes
 * lazily from the last saved context. When the file is already over 1 MiB before a write, it is
 * renamed to pushlog_old.log and a new file is started, so at most one older generation is kept.
 * Errors during writing are printed and not rethrown.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class PushLogger {
    private static boolean initialized;
    private static String logDirectory = "";
    private static String logFileName = "pushlog.log";
    private static String oldLogFileName = "pushlog_old.log";
    /**
     * 1 * 1024 * 1024 = 1,048,576 bytes. A file is rotated only when it is strictly larger than
     * this.
     */
    private static int maxLogSize = 1 * 1024 * 1024;
    private static Context appContext;
    /**
     * Passed as the usePublicDir argument by initWithDefaults.
     */
    private static boolean enabled = true;

    public static void createDirectories(String dir) {
        // A leading slash gives an empty first segment, so built paths begin with a doubled
        // separator, which File normalizes. Each level is created in turn, and mkdir results are
        // ignored.
        String[] dirArray = dir.split("/");
        String path = "";
        for (int i = 0; i < dirArray.length; i++) {
            path = path + File.separator + dirArray[i];
            File tempDir = new File(path);
            if (!tempDir.exists()) {
                tempDir.mkdir();
            }
        }
    }

    private static String currentTimestamp() {
        // Example output: "2000-01-31 13:05:09", with a 24-hour clock.
        CharSequence df = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date().getTime());
        return df.toString();
    }

    public static void initWithDefaults() {
        // Uses the application context saved by an earlier successful init. If there is none, init
        // returns at once and nothing changes.
        init(appContext, enabled);
    }

    @SuppressWarnings("deprecation") 
    public static void init(Context context, boolean usePublicDir) {
        // A null context leaves every static field as it was.
        if (context == null) {
            return;
        }
        try {
            appContext = context.getApplicationContext();
            if (usePublicDir) {
                // When external storage is mounted, the log goes in a log folder beside the app's
                // external files dir. Otherwise it goes in a log folder at the external storage
                // root.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    logDirectory = context.getExternalFilesDir(null).getParent() + "/log";
                } else {
                    logDirectory = Environment.getExternalStorageDirectory().getCanonicalPath() + "/log";
                }
            } else {
                logDirectory = context.getFilesDir().getParent() + "/log";
            }
            initialized = true;
        } catch (Exception e) {
            // If the external path lookup fails, internal app storage is used instead. Only if
            // that also fails is file logging turned off.
            try {
                logDirectory = context.getFilesDir().getParent() + "/log";
                initialized = true;
            } catch (Exception e1) {
                initialized = false;
                AppLogger.disableFileLogging();
            }
        }
        // Directory creation runs after either branch of the try, so it also runs on the
        // internal-storage fallback.
        if (!TextUtils.isEmpty(logDirectory)) {
            createDirectories(logDirectory);
        }
    }

    public static void writeLog(String log, Object... args) {
        // Each write retries init with the saved context until one attempt succeeds.
        if (!initialized) {
            initWithDefaults();
        }
        // A null or empty message writes nothing.
        if (TextUtils.isEmpty(log)) {
            return;
        }
        FileOutputStream fos = null;
        try {
            // Formatting happens only when arguments are given, so a message with a literal % and
            // no arguments is written as is.
            if (args.length != 0) {
                log = String.format(log, args);
            }
            // Example line: "2000-01-31 13:05:09 sent id=3" followed by a newline.
            log = currentTimestamp() + " " + log + "\n";
            String logFilePath = logDirectory + "/" + logFileName;
            String oldLogFilePath = logDirectory + "/" + oldLogFileName;
            File logFile = new File(logFilePath);
            File oldLogFile = new File(oldLogFilePath);
            // Once the log grows past maxLogSize it is moved to the old log file
            if (!logFile.exists()) {
                logFile.createNewFile();
            } else if (logFile.length() > maxLogSize) {
                if (!oldLogFile.exists()) {
                    oldLogFile.createNewFile();
                    logFile.renameTo(oldLogFile);
                } else {
                    oldLogFile.delete();
                    logFile.renameTo(oldLogFile);
                }
            }
            // Opened in append mode, so earlier lines are kept.
            fos = new FileOutputStream(logFile, true);
            // The String is encoded with the platform default charset.
            fos.write(log.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the file handle even when the write throws. A failure to
            // close is only printed.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
