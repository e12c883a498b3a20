/*
 * Data Binding adapters let layout expressions set compound drawables, a top margin, a background,
 * a bold typeface and a text color on views. drawableStart and drawableTop each have two
 * overloads, one taking a resource id and one taking a Drawable.
 */
package com.melvevex.whowho.data.callui

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("drawableStart")
fun TextView.drawableStart(resId: Int) {
    // Passing 0 for the other sides clears them, so only the start drawable remains.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
}

@BindingAdapter("drawableTop")
fun TextView.drawableTop(resId: Int) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(0, resId, 0, 0)
}

@BindingAdapter("layout_marginTop")
fun View.layoutMarginTop(topMargin: Int) {
    // The cast throws if the layout params are not MarginLayoutParams; start, end and bottom
    // margins are reset to 0.
    val params: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    params.setMarginStart(0)
    params.topMargin = topMargin
    params.setMarginEnd(0)
    params.bottomMargin = 0
    // Reassigning layoutParams makes the view lay itself out again with the new margin.
    this.layoutParams = params
}

@BindingAdapter("background")
fun View.setBackground(resId: Int) {
    // An id of 0 or below is ignored and leaves the current background as it is.
    if (resId > 0) {
        background = ContextCompat.getDrawable(context, resId)
    }
}

@BindingAdapter("bold")
fun TextView.setBold(bold: Boolean) {
    val font = when (bold) {
        true -> Typeface.DEFAULT_BOLD
        false -> Typeface.DEFAULT
    }
    setTypeface(font)
}

@BindingAdapter("textColor")
fun TextView.textColor(resId: Int) {
    // A color state list lets a selector resource change the color with the view's state.
    setTextColor(ContextCompat.getColorStateList(context, resId))
}

@BindingAdapter("drawableStart")
fun TextView.drawableStart(res: Drawable) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        res,
        null,
        null,
        null
    )
}

@BindingAdapter("drawableTop")
fun TextView.drawableTop(res: Drawable) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        res,
        null,
        null
    )
}
