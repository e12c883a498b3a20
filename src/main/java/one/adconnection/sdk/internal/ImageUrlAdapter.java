/*
 * RecyclerView adapter that shows one full-width image per URL in its list. onCreateViewHolder
 * captures the parent's Context into the shared context field before building each holder. Holders
 * use that context to create their ImageView and to load images through ImageLoader.
 * onBindViewHolder hands the URL at the bound position to the holder's loadImage.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUrlAdapter extends RecyclerView.Adapter {
    /**
     * Stored as given. getItemCount and bindUrl both read it, so a position indexes it directly.
     */
    private final List urls;
    /**
     * Unset until the first onCreateViewHolder call, and reading it through getContext before then
     * throws.
     */
    public Context context;

    public ImageUrlAdapter(List<String> urls) {
        super();
        Intrinsics.checkNotNullParameter(urls, "urls");
        this.urls = urls;
    }

    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        // This throws UninitializedPropertyAccessException, so the return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    public void bindUrl(ImageUrlViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A position outside the list throws from List.get. A null entry fails the URL check in
        // loadImage.
        holder.loadImage((String) this.urls.get(position));
    }

    @Override
    public ImageUrlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The context must be stored before the holder is built, because the holder's constructor
        // reads it through getContext.
        setContext(context);
        return new ImageUrlViewHolder(new LinearLayout(getContext()));
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.urls.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder, which only creates
        // ImageUrlViewHolder.
        bindUrl((ImageUrlViewHolder) viewHolder, position);
    }

    public final class ImageUrlViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        public ImageUrlViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            // The item view must be a LinearLayout, and onCreateViewHolder always passes one.
            LinearLayout linearLayout = (LinearLayout) view;
            // The row is match_parent in both directions.
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView imageView = new ImageView(ImageUrlAdapter.this.getContext());
            this.imageView = imageView;
            // Full width with wrap_content height. adjustViewBounds sizes the view to the
            // image's aspect ratio, and FIT_XY then fills those bounds.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            linearLayout.addView(imageView);
        }

        public final void loadImage(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            // Loads into this holder's single ImageView using the adapter's current context.
            ImageLoader.withContext(ImageUrlAdapter.this.getContext()).load(url).into(imageView);
        }
    }
}
