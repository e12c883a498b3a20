package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.whox2.lguplus.R;

/**
 * View binding of item_index, one number row of the spam index and report lists: rank position,
 * number, spam level label, new badge or change arrow with its value, and the block/release button.
 */
public final class ItemIndexBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView tvRankLevelTxt;
    @NonNull
    public final View newBadge;
    @NonNull
    public final ImageView changeIcon;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final TextView tvBlock;

    private ItemIndexBinding(@NonNull View rootView, @NonNull TextView positionText, @NonNull TextView phoneText,
            @NonNull TextView tvRankLevelTxt, @NonNull View newBadge, @NonNull ImageView changeIcon,
            @NonNull TextView changeText, @NonNull TextView tvBlock) {
        this.rootView = rootView;
        this.positionText = positionText;
        this.phoneText = phoneText;
        this.tvRankLevelTxt = tvRankLevelTxt;
        this.newBadge = newBadge;
        this.changeIcon = changeIcon;
        this.changeText = changeText;
        this.tvBlock = tvBlock;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexBinding bind(@NonNull View rootView) {
        return new ItemIndexBinding(rootView,
                (TextView) rootView.findViewById(R.id.position_text),
                (TextView) rootView.findViewById(R.id.phone_text),
                (TextView) rootView.findViewById(R.id.tv_rank_level_txt),
                rootView.findViewById(R.id.new_badge),
                (ImageView) rootView.findViewById(R.id.change_icon),
                (TextView) rootView.findViewById(R.id.change_text),
                (TextView) rootView.findViewById(R.id.tv_block));
    }
}
