/*
 * Notification target for the visual memo list that keeps the intent it was built from. It rejects
 * a null intent, and its moveView checks only that navController is non-null and does not
 * navigate, replacing the base version that throws NotImplementedError.
 */
package com.melvevex.whowho.receiver;

import android.content.Intent;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class VisualMemoList extends NotificationMoveView {
    public VisualMemoList(Intent intent) {
        super(intent, null);
        Intrinsics.checkNotNullParameter(intent, "intent");
    }

    @Override
    public void moveView(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
    }
}
