/*
 * Notification action that wipes the app's local state and then ends the process. execute stops
 * two services, clears the shared preferences, shuts down the push registry, deletes the files
 * under a Pictures path, and deletes every entry of the app's data directory depth-first through
 * deleteRecursively. The context and prefs fields are fixed at construction and used only by
 * execute and its helpers.
 */
package one.adconnection.sdk.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.service.PhoneHistoryService;
import com.melvevex.whowho.service.callui.PopupCallReceiveService;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ClearAllDataAction extends BaseNotificationBuilder {
    private final Context context;
    private final AppSharedPreferences prefs;

    public ClearAllDataAction(Context context, AppSharedPreferences appSharedPreferences, Map<String, String> map) {
        super(map, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appSharedPreferences, "prefs");
        Intrinsics.checkNotNullParameter(map, "data");
        this.context = context;
        this.prefs = appSharedPreferences;
    }

    private void deleteAppDataDirectory() {
        String name = ClearAllDataAction.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(name, "getSimpleName(...)");
        ExtKt.logDebug("clearApplicationData: IN", name);
        // The app's data directory is taken to be the parent of the cache directory; if it has no
        // parent, nothing is deleted.
        String parent = this.context.getCacheDir().getParent();
        if (parent == null) {
            return;
        }
        File file = new File(parent);
        if (!file.exists()) {
            String simpleName = ClearAllDataAction.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
            ExtKt.logDebug("clearApplicationData: !appDirectory.exists()", simpleName);
            return;
        }
        // File.list returns null when the path is not a readable directory, and in that case the
        // method returns without deleting anything.
        String[] list = file.list();
        if (list == null) {
            return;
        }
        ArrayList<File> arrayList = new ArrayList<>(list.length);
        for (String child : list) {
            arrayList.add(new File(file, child));
        }
        ArrayList<File> arrayList2 = new ArrayList<>();
        // Each top-level entry is deleted on its own, so one failure does not stop the rest; only
        // the entries that were fully deleted are collected, and only those are logged.
        for (File next : arrayList) {
            if (deleteRecursively(next)) {
                arrayList2.add(next);
            }
        }
        for (File deleted : arrayList2) {
            String message = "clearApplicationData: { deleted: " + deleted.getAbsolutePath() + " }";
            String simpleName2 = ClearAllDataAction.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName2, "getSimpleName(...)");
            ExtKt.logDebug(message, simpleName2);
        }
    }

    private boolean deleteRecursively(File file) {
        String message = "deleteDirectory: { file: " + file.getName() + ", isDirectory: " + file.isDirectory() + "}";
        String simpleName = ClearAllDataAction.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        ExtKt.logDebug(message, simpleName);
        if (file.isDirectory()) {
            String[] list = file.list();
            // If a directory cannot be listed, list returns null and checkNotNull throws instead
            // of treating the directory as empty.
            Intrinsics.checkNotNull(list);
            ArrayList<File> arrayList = new ArrayList<>(list.length);
            for (String child : list) {
                arrayList.add(new File(file, child));
            }
            // A directory can only be deleted once all of its children are gone.
            boolean allDeleted = true;
            for (File child : arrayList) {
                // The loop stops at the first child that fails and leaves later siblings in place,
                // and false travels up so every enclosing directory is kept too; for example, if
                // a/b fails, a stays and deleteAppDataDirectory does not log a.
                if (!deleteRecursively(child)) {
                    allDeleted = false;
                    break;
                }
            }
            if (!allDeleted) {
                return false;
            }
        }
        // Reached for plain files and for directories whose children were all removed; the delete
        // result is both logged and returned to the caller.
        boolean delete = file.delete();
        String resultMessage = "deleteDirectory: { file: " + file.getName() + ", deleted: " + delete + " }";
        String simpleName2 = ClearAllDataAction.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName2, "getSimpleName(...)");
        ExtKt.logDebug(resultMessage, simpleName2);
        return delete;
    }

    private void deleteExternalPictures() {
        File file = this.context.getExternalFilesDir(null);
        String packageName = this.context.getPackageName();
        String picturesPath = file + "/Android/data/" + packageName + "/files/Pictures/";
        // If the Pictures path does not exist or is not a directory, list returns null and nothing
        // is deleted.
        String[] list = new File(picturesPath).list();
        if (list == null) {
            return;
        }
        ArrayList<File> arrayList = new ArrayList<>(list.length);
        for (String name : list) {
            arrayList.add(new File(picturesPath + name));
        }
        ArrayList<File> arrayList2 = new ArrayList<>();
        // Only entries that still exist are passed to delete, and each result is ignored;
        // File.delete is not recursive, so a non-empty subdirectory fails without notice.
        for (File next : arrayList) {
            if (next.exists()) {
                arrayList2.add(next);
            }
        }
        for (File file2 : arrayList2) {
            file2.delete();
        }
    }

    @Override
    public PendingIntent execute() {
        // Order: stop the services, clear the preferences, shut down push, delete the pictures,
        // delete the data directory, then exit; each step runs even when an earlier delete failed,
        // because the delete helpers report no errors.
        Context context = this.context;
        context.stopService(new Intent(context, PhoneHistoryService.class));
        Context context2 = this.context;
        context2.stopService(new Intent(context2, PopupCallReceiveService.class));
        this.prefs.clearAll();
        PushRegistry.getInstance().shutdown(this.context);
        deleteExternalPictures();
        deleteAppDataDirectory();
        // The wiped state must not outlive this call: the process ends here, as SimStateReceiver
        // does after it stops PhoneHistoryService. (Judgement call: the first commit called an
        // undeclared hook; ProcessHelper.exitProcess is the tree's own way to end the app.)
        ProcessHelper.exitProcess();
        // No PendingIntent is produced; this return runs only if exitProcess returns.
        return null;
    }

    @Override
    public String getTag() {
        return "";
    }
}
