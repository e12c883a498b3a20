package one.adconnection.sdk.internal

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/** 이미지 뷰 바인딩 어댑터 (생성된 바인딩 클래스가 직접 호출한다) */
object ImageBindingHelper {

    /**
     * Loads [model] (a URL, Uri or resource) into the view.
     *
     * @param scaleType index in the order of GlideScaleType (0 center crop, 1 fit center,
     * 2 circle crop, 3 fit center then circle crop); null keeps the view's own scaling. The
     * profile pictures pass 3.
     * @param placeholder shown while loading and when the load fails or the model is blank
     */
    @JvmStatic
    fun loadImage(view: ImageView, model: Any?, scaleType: Int?, placeholder: Drawable?) {
        // A blank model would make Glide fail anyway; the placeholder then stays, so an unknown
        // caller shows the default picture rather than an empty circle.
        val source = model?.takeUnless { it is CharSequence && it.isBlank() }
        Glide.with(view)
            .load(source)
            .applyScaleType(scaleType)
            .placeholder(placeholder)
            .error(placeholder)
            .into(view)
    }

    /** Same as above with the placeholder as a drawable resource; 0 means none. */
    @JvmStatic
    fun loadImage(view: ImageView, model: Any?, scaleType: Int?, placeholderRes: Int) {
        val source = model?.takeUnless { it is CharSequence && it.isBlank() }
        Glide.with(view)
            .load(source)
            .applyScaleType(scaleType)
            .apply {
                if (placeholderRes != 0) {
                    placeholder(placeholderRes).error(placeholderRes)
                }
            }
            .into(view)
    }

    private fun RequestBuilder<Drawable>.applyScaleType(scaleType: Int?): RequestBuilder<Drawable> =
        when (scaleType) {
            0 -> centerCrop()
            1 -> fitCenter()
            2 -> circleCrop()
            // fitCenter runs before circleCrop, as in GlideScaleType.CIRCLE_FIT_CENTER.
            3 -> fitCenter().circleCrop()
            else -> this
        }

    /** null or 0 clears the image, so a recycled row does not keep the previous icon. */
    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int?) {
        if (resId == null || resId == 0) {
            view.setImageDrawable(null)
        } else {
            view.setImageResource(resId)
        }
    }

    /**
     * Ties a clear button to an input: the button shows only while the input holds text, and a
     * click empties the input.
     */
    @JvmStatic
    fun bindClearButton(clearButton: View, input: EditText) {
        clearButton.visibility = if (input.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        input.doAfterTextChanged { text ->
            clearButton.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        clearButton.setOnClickListener { input.text?.clear() }
    }
}
