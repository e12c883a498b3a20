/*
 * Shows a message in a Material Snackbar whose built-in content is swapped for an inflated custom
 * layout. Construction builds the snackbar, installs the layout and sets the text, so callers only
 * need create() and then show(). Touching anywhere on the snackbar dismisses it.
 */
package one.adconnection.sdk.internal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.whox2.lguplus.R

class MessageSnackbar(
  view: View,
  private val message: String
) {
  private val context: Context = view.context
  /**
   * 1500 is a duration in milliseconds; the built-in text is left empty because setupLayout
   * removes the default views.
   */
  private val snackbar: Snackbar = Snackbar.make(view, "", 1500)
  private val layout: Snackbar.SnackbarLayout = snackbar.view as Snackbar.SnackbarLayout
  private var inflater: LayoutInflater? = LayoutInflater.from(context)
  private var binding = DataBindingUtil.inflate<SnackbarBinding>(
      inflater!!, R.layout.view_snackbar, null,
      false
  )

  /**
   * Property initializers above run first in declaration order, so binding already exists when
   * both calls use it.
   */
  init {
    setupLayout()
    bindMessage()
  }

  private fun bindMessage() {
    // The layout's only view is its text view (id textView).
    binding!!.textView.text = message
  }

  private fun setupLayout() {
    layout.removeAllViews()
    layout.setPadding(0, 0, 0, 0)
    layout.setBackgroundColor(
        ContextCompat.getColor(layout.context, android.R.color.transparent)
    )
    layout.addView(binding!!.root, 0)
    // Returning true consumes every touch event, so the first touch dismisses the snackbar.
    layout.setOnTouchListener { view, event ->
      snackbar.dismiss()
      true
    }
  }

  fun show() {
    snackbar.show()
  }

  companion object {
    fun create(view: View, message: String): MessageSnackbar {
      return MessageSnackbar(view, message)
    }
  }
}
