package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.whox2.lguplus.R;

/**
 * View binding of view_oem_end_call_detection, the plain layout OemEndCallDetectionView inflates into
 * itself: the detection text, the risk block (title and description) and the end-call button.
 */
public final class OemEndCallDetectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView detectionText;
    @NonNull
    public final LinearLayout riskContainer;
    @NonNull
    public final TextView riskTitleText;
    @NonNull
    public final TextView riskDescriptionText;
    @NonNull
    public final Button endCallButton;

    private OemEndCallDetectionBinding(@NonNull LinearLayout rootView, @NonNull TextView detectionText,
            @NonNull LinearLayout riskContainer, @NonNull TextView riskTitleText,
            @NonNull TextView riskDescriptionText, @NonNull Button endCallButton) {
        this.rootView = rootView;
        this.detectionText = detectionText;
        this.riskContainer = riskContainer;
        this.riskTitleText = riskTitleText;
        this.riskDescriptionText = riskDescriptionText;
        this.endCallButton = endCallButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OemEndCallDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_oem_end_call_detection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OemEndCallDetectionBinding bind(@NonNull View rootView) {
        return new OemEndCallDetectionBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.detection_text),
                (LinearLayout) rootView.findViewById(R.id.risk_container),
                (TextView) rootView.findViewById(R.id.risk_title_text),
                (TextView) rootView.findViewById(R.id.risk_description_text),
                (Button) rootView.findViewById(R.id.end_call_button));
    }
}
