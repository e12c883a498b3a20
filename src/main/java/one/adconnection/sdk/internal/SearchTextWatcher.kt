package one.adconnection.sdk.internal

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData

/**
 * Search fields use this as their text watcher (directly or as the bound afterTextChanged
 * handler): each edit becomes the new value of [target], which the screen's view model filters on.
 */
class SearchTextWatcher(private val target: MutableLiveData<String>) : TextWatcher, TextViewBindingAdapter.AfterTextChanged {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /** Set by dispose(): a view that outlives its view model no longer writes into [target]. */
    private var disposed = false

    override fun afterTextChanged(s: Editable?) {
        if (disposed) return
        target.value = s?.toString().orEmpty()
    }

    /** Called from the owning view model's onCleared. */
    fun dispose() {
        disposed = true
    }
}
