/*
 * Receives images shared into the app and forwards them to the coupon main screen. Only a SEND
 * intent whose type starts with "image/" is forwarded. It launches MainActivity in a new task,
 * with extras naming the target screen, the SHARE entry type and the first shared item's URI as a
 * string. This activity shows nothing of its own and finishes on every path, including after any
 * exception.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.melvevex.whowho.extension.StringKtKt;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.service.EntryType;

import kotlin.jvm.internal.Intrinsics;

public final class GateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            if (Intrinsics.areEqual("android.intent.action.SEND", getIntent().getAction()) && StringKtKt.hasPrefix(getIntent().getType(), "image/")) {
                Uri uri;
                ClipData clipData = getIntent().getClipData();
                // only the first shared item is used
                ClipData.Item item = clipData != null ? clipData.getItemAt(0) : null;
                // Stays null when there is no clip data or the first item has no URI, and the
                // extra is then stored as null.
                String mcpImagePath = null;

                if (item != null && (uri = item.getUri()) != null) {
                    mcpImagePath = uri.toString();
                }

                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("EXTRA_TYPE", "CouponMainFragment");
                intent.putExtra("EXTRA_KEY_MCP_WHERE_DID_YOU_COME_FROM_WHEN_YOU_WERE_IN_THE_APP", EntryType.SHARE);
                intent.putExtra("EXTRA_KEY_MCP_EXTERNAL_SHARE_IMG_PATH", mcpImagePath);
                startActivity(intent);

                // Finishing right after the launch means Back from MainActivity does not return to
                // this empty activity.
                finish();
            } else {
                finish();
            }
        } catch (Exception e) {
            // Any exception, whether from reading the intent or from starting the activity, ends
            // the same way, with nothing launched after the failure.
            finish();
        }
    }
}
