/*
 * Builds a FileTreeWalk rooted at the given file. walk takes an explicit direction, while
 * walkBottomUp fixes it to BOTTOM_UP, which visits a directory's contents before the directory
 * itself.
 */
package one.adconnection.sdk.internal;

import java.io.File;

import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;

class FileTreeWalkKt extends FilesKt {
    public FileTreeWalkKt() {}

    public static final FileTreeWalk walk(File file, FileWalkDirection fileWalkDirection) {
        Intrinsics.f(file, "<this>");
        Intrinsics.f(fileWalkDirection, "direction");
        return new FileTreeWalk(file, fileWalkDirection);
    }

    public static final FileTreeWalk walkBottomUp(File file) {
        Intrinsics.f(file, "<this>");
        return walk(file, FileWalkDirection.BOTTOM_UP);
    }
}
