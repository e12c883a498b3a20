package one.adconnection.sdk.internal

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.base.RecyclerViewBindingAdapter

object ListBindingAdapter {

    @JvmStatic
    @BindingAdapter("items")
    fun RecyclerView.setRecyclerItems(list: List<*>?) {
        // A null list leaves the adapter untouched, and adapters of any other type ignore the
        // list.
        OptionalValue(
            list?.let { list ->
                when (adapter) {
                    is RecyclerViewBindingAdapter<*, *> -> (adapter as RecyclerViewBindingAdapter<*, Any?>).setItems(list)
                    is ListAdapter<*, *> -> (adapter as ListAdapter<Any, *>).submitList(list)
                }
                // Gives the lambda a non-null result when a list was passed, so OptionalValue
                // gets null only for a null list.
                Unit
            }
        )
    }
}
