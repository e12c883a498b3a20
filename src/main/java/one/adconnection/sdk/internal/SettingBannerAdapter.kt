package one.adconnection.sdk.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.data.vo.BannerData
import com.melvevex.whowho.layer.presenters.setting.SettingFragment
import com.melvevex.whowho.layer.presenters.setting.SettingViewModel
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.ViewBindingAdapters.loadImageUrl

/**
 * Banner strip of the settings screen. The list is shown three times in a row, because
 * [SettingFragment] starts at the middle copy and its scroll listener jumps between copies to make
 * the strip look endless. A tap hands the banner to the view model, which the fragment observes to
 * open its link.
 */
class SettingBannerAdapter(
    private val viewModel: SettingViewModel
) : RecyclerView.Adapter<SettingBannerAdapter.BannerHolder>() {

    private var banners: List<BannerData> = emptyList()

    /**
     * The fragment gives this adapter only the view model, so the adapter follows the banner list
     * itself while it is attached.
     */
    private val listObserver = Observer<List<BannerData>> {
        banners = it.orEmpty()
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        viewModel.bannerList.observeForever(listObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        viewModel.bannerList.removeObserver(listObserver)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int = banners.size * 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val binding = DataBindingUtil.inflate<SettingBannerItemBinding>(
            LayoutInflater.from(parent.context), R.layout.setting_banner_item, parent, false
        )
        return BannerHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        holder.bind(banners[position % banners.size])
    }

    inner class BannerHolder(binding: SettingBannerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The item layout holds only its root, so the banner image is added to it once per holder.
         */
        private val image: ImageView = AppCompatImageView(binding.root.context).also {
            it.adjustViewBounds = true
            (binding.root as ViewGroup).addView(
                it,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }

        fun bind(item: BannerData) {
            image.contentDescription = item.title
            image.loadImageUrl(item.imgUrl)
            itemView.setOnClickListener {
                viewModel.setBannerInfo(item)
            }
        }
    }
}
