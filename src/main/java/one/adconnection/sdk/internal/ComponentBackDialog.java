package one.adconnection.sdk.internal;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * The reward video's leave-prevention dialog: it asks before the ad is closed early, with the
 * content of RewardVideoPreventLeaveView. The positive button keeps watching (the dialog goes
 * away), the negative button leaves; leaving is a cancel, so back and the negative button reach
 * the owner's cancel listener alike.
 */
public final class ComponentBackDialog extends Dialog {
    private RewardVideoPreventLeaveView content;

    public ComponentBackDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new RewardVideoPreventLeaveView(getContext());
        content.setOnClickListener(v -> dismiss());
        content.setNegativeClickListener(v -> cancel());
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            // The view draws its own box; the window around it stays clear and fills the screen,
            // so the box can centre itself at its capped width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void show() {
        // The first show creates the content (onCreate); each show fades it in.
        super.show();
        if (content != null) {
            content.fadeIn();
        }
    }
}
