/*
 * Receives a bitmap from the Glide loader and places it into the news image view of the row held
 * by the holder. The binding is read from the holder at the moment the bitmap is delivered.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melvevex.whowho.base.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class NewsImageTarget extends CustomTarget<Bitmap> {
  final BindingViewHolder holder;

  NewsImageTarget(BindingViewHolder holder) {
    super();
    this.holder = holder;
  }

  @Override
  public void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
    setImage(obj, transition);
  }

  public void setImage(Bitmap resource, Transition<? super Bitmap> transition) {
    // A null bitmap is rejected with a Kotlin null-check exception before the view is touched.
    Intrinsics.checkNotNullParameter(resource, "resource");
    ((ItemHomeNewsBinding) this.holder.getBinding()).ivNews.setImageBitmap(resource);
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
  }


}
