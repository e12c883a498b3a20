package one.adconnection.sdk.internal

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages of the shop photo pager on the search result detail screen: one image, loaded from its
 * address, per page. The pages are plain image views made in code, so no layout is needed.
 */
class ShopImageAdapter(
    private val images: List<String>,
) : RecyclerView.Adapter<ShopImageAdapter.ImageHolder>() {

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        // ViewPager2 requires pages that fill the pager.
        val imageView =
            AppCompatImageView(parent.context).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.imageView.loadImage(images[position])
    }

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
