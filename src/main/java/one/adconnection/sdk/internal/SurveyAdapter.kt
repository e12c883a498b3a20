package one.adconnection.sdk.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.data.vo.SurveyItem

/**
 * Rows of the withdrawal survey: each row is an item_survey binding that shows one answer and
 * reports its check and its typed reason to [handler] (the survey's view model).
 */
class SurveyAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val handler: SurveyActionListener
) : ListAdapter<SurveyItem, SurveyAdapter.SurveyViewHolder>(
    // The shared callback is declared on plain objects; the list only ever holds SurveyItem.
    @Suppress("UNCHECKED_CAST")
    (SurveyItemDiffCallback.instance as DiffUtil.ItemCallback<SurveyItem>)
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        val binding = SurveyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.lifecycleOwner = lifecycleOwner
        return SurveyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class SurveyViewHolder(private val binding: SurveyItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SurveyItem) {
            binding.setItem(item)
            binding.setHandler(handler)
            binding.executePendingBindings()
        }
    }
}
