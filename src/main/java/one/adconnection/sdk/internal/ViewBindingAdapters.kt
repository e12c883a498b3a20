/*
 * Data-binding adapters that layouts reach through custom and framework attributes to size views,
 * format dates, load images with Glide, style text, fill ViewPager2 pages and toggle visibility.
 * Each method acts only on the view and values it is handed, so no state is shared between calls.
 * Adapters bound to android:layout_width, android:layout_marginTop, android:text and
 * android:visibility take over binding expressions of matching types on those attributes.
 */
package one.adconnection.sdk.internal

import android.content.res.Configuration
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.RecyclerViewBindingAdapter
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import java.text.SimpleDateFormat
import java.util.Date

/** 뷰 관련 유틸 */
object ViewBindingAdapters {
    /**
     * 화면이 너무 작은 경우 고정폭 적용 대신 match_parent로 해결
     *
     * @param view [View]
     * @param dp 사용할 뷰 고정 폭
     */
    @JvmStatic
    @BindingAdapter("android:layout_width")
    fun applyAdaptiveWidth(
        view: View,
        dp: Int
    ) {
        // Portrait compares the screen width against 380 dp, and any other orientation compares
        // the screen height.
        val width = if (view.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Utils.getScreenWidth(view.context)
        } else {
            Utils.getScreenHeight(view.context)
        }

        view.layoutParams = view.layoutParams.apply {
            // For example, a 360 dp measure fails the check and the view becomes MATCH_PARENT,
            // while a 411 dp one gets the fixed dp width.
            this.width = if (width > Utils.dpToPx(view.context, 380)) {
                Utils.dpToPx(view.context, dp)
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        "lastUpdate",
        "dateFormat",
        requireAll = false
    )
    /**
     * With requireAll false either attribute may be absent; a null or non-positive time or a blank
     * format gives empty text. The view must be an AppCompatTextView or the cast throws.
     */
    fun setDateText(view: View, lastUpdate: Long?, dateFormat: String?) {
        (view as AppCompatTextView).text = if ((lastUpdate?:0L) > 0 && !dateFormat.isNullOrBlank()) {
            // The format is built with the default locale and time zone on each call.
            SimpleDateFormat(dateFormat).format(Date((lastUpdate?:0L)))
        } else {
            ""
        }
    }

    @JvmStatic
    @BindingAdapter("isGrayscale")
    fun setGrayscale(view: ImageView, isGrayscale: Boolean) {
        if (isGrayscale) {
            val grayscaleMatrix = ColorMatrix().apply {
                setSaturation(0f)
            }

            view.colorFilter = ColorMatrixColorFilter(grayscaleMatrix)
        } else {
            // Clearing is needed because recycled views keep a filter from an earlier binding.
            view.clearColorFilter()
        }
    }

    @JvmStatic
    @BindingAdapter("isSelected")
    fun setSelectedState(view: View, isSelected: Boolean) {
        view.isSelected = isSelected
    }

    /**
     * Load an image into an ImageView.
     */
    @JvmStatic
    @BindingAdapter("url")
    fun ImageView.loadImage(url: Uri) {
        url.let {
            // Glide is given the application instance, so the request follows the application
            // lifecycle rather than the screen's.
            Glide.with(WhoWhoApp.getInstance()).load(it).into(this)
        }
    }

    /**
     * Load an image into an ImageView.
     */
    @JvmStatic
    @BindingAdapter("srcUrl")
    fun ImageView.loadImageUrl(url: String?) {
        // Null, blank or the literal text "null" skip loading and leave the current image in
        // place; otherwise surrounding spaces are trimmed.
        url?.takeIf {it.isNotBlank() && "null" != it }?.run{
            Glide.with(WhoWhoApp.getInstance()).load(this.trim()).into(this@loadImageUrl)
        }
    }

    /**
     * All three attributes are required here, so a layout setting only srcUrl binds to
     * loadImageUrl instead.
     */
    @JvmStatic
    @BindingAdapter("srcUrl", "isGifOnly", "isDefaultBg")
    fun ImageView.loadImageWithOptions(srcUrl: String?, isGifOnly: Boolean, isDefaultBg: Boolean) {
        srcUrl?.takeIf {it.isNotBlank() && "null" != it }?.run{
            Glide.with(WhoWhoApp.getInstance())
                .load(this.trim())
                .apply(if (isGifOnly) ImageOptions().gifOnly() else ImageOptions())
                .apply {
                    // The network-error drawable is shown on failure only when isDefaultBg is
                    // true.
                    if(isDefaultBg) error(R.drawable.img_network_error)
                }.into(this@loadImageWithOptions)
        }
    }

    @JvmStatic
    @BindingAdapter("boldStyle")
    fun setBoldEnabled(view: TextView, isBold: Boolean) {
        if(isBold) view.setTypeface(null, Typeface.BOLD)
        else view.setTypeface(null, Typeface.NORMAL)
    }

    @JvmStatic
    @BindingAdapter(value = ["boldText"])
    fun setBoldText(view: TextView, boldText: String) {
        // indexOf returns -1 when boldText is absent; the text is then left without a span.
        // Only the first occurrence is styled.
        val boldTextIndexStart = view.text.indexOf(boldText)
        // End is exclusive, so the span covers exactly boldText.length characters.
        val boldTextIndexEnd = boldTextIndexStart+boldText.length
        val spannable = SpannableStringBuilder(view.text)
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge unbolded.
        if (boldTextIndexStart >= 0) spannable.setSpan(StyleSpan(Typeface.BOLD), boldTextIndexStart, boldTextIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.setText(spannable)
    }

    /**
     * setColorFilter with a plain color tints in SRC_ATOP mode, so transparent pixels stay
     * transparent.
     */
    @JvmStatic
    @BindingAdapter("tintColor")
    fun setTintColor(view: ImageView, color:Int) = view.setColorFilter(color)

    @JvmStatic
    @BindingAdapter(value = ["pagerItems"])
    fun setPagerItems(viewPager: ViewPager2, items: List<Any>?) {
        // Null or empty lists are ignored, which also keeps the modulo below from dividing by
        // zero.
        items?.takeIf { it.isNotEmpty() }?.apply {
            val adapter = viewPager.adapter
            when {
                adapter is RecyclerViewBindingAdapter<*, *> -> {
                    (adapter as RecyclerViewBindingAdapter<*, Any>).items = this
                    // Start is the largest multiple of the list size not above 214748, so its
                    // remainder by size is 0; with 3 items, 214748 % 3 is 2 and the pager starts
                    // at 214746.
                    val startPosition = 214748 - (214748 % this.size)
                    viewPager.setCurrentItem(startPosition, false)
                }
                // submitList diffs against the current list, so only changed pages rebind.
                adapter is ListAdapter<*, *> -> {
                    (adapter as ListAdapter<Any, *>).submitList(this)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["updatePagerItems"])
    fun updatePagerItems(viewPager: ViewPager2, items: List<Any>?) {
        // Unlike setPagerItems, this keeps the current page and sets no start position.
        items?.takeIf { it.isNotEmpty() }?.apply {
            val adapter = viewPager.adapter
            when {
                adapter is RecyclerViewBindingAdapter<*, *> -> {
                    (adapter as RecyclerViewBindingAdapter<*, Any>).items = this
                }
                adapter is ListAdapter<*, *> -> {
                    (adapter as ListAdapter<Any, *>).submitList(this)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("android:layout_marginTop")
    fun setTopMargin(view: View, dimen: Float) {
        // The parent's layout params must be MarginLayoutParams or the cast throws; the float is
        // truncated, so 12.7 becomes 12 px.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = dimen.toInt()
        // Setting layoutParams again makes the view request a new layout so the margin takes
        // effect.
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("boldTextStyle")
    fun setBoldStyle(textView: TextView, isBold: Boolean) = textView.setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)


    @JvmStatic
    @BindingAdapter(value = ["underLineText"])
    fun setUnderlineText(view: TextView, underLineText: String) {
        // Same rule as setBoldText: a missing substring gives start -1 and no span.
        val underLineTextIndexStart = view.text.indexOf(underLineText)
        val underLineTextIndexEnd = underLineTextIndexStart+underLineText.length
        val spannable = SpannableStringBuilder(view.text)
        if (underLineTextIndexStart >= 0) spannable.setSpan(UnderlineSpan(), underLineTextIndexStart, underLineTextIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.setText(spannable)
    }

    @JvmStatic
    @BindingAdapter("isVisible")
    fun View.setVisibleOrGone(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    // 텍스트가 빈 문자열이면 TextView를 숨기고, 아니면 보이게 하는 어댑터
    @JvmStatic
    @BindingAdapter("android:text")
    fun TextView.setTextOrHide(text: CharSequence?) {
        // Null text is treated as empty, so it hides the view instead of reaching setText as null.
        val safeText = text ?: ""
        this.visibility = if (safeText.isEmpty()) View.GONE else View.VISIBLE
        this.setText(safeText)
    }

    @JvmStatic
    @BindingAdapter("android:visibility")
    fun setViewVisibility(view: View, isVisible: Boolean) {
        // A Boolean bound to android:visibility maps true to VISIBLE and false to GONE.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
