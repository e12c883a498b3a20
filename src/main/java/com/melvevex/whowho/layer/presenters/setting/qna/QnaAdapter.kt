package com.melvevex.whowho.layer.presenters.setting.qna

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.dialog.RecommendCodeDialogFragment
import com.melvevex.whowho.extension.navigateTo
import com.melvevex.whowho.extension.navigateToFragment
import com.melvevex.whowho.layer.presenters.setting.block.setting.OPTION
import com.melvevex.whowho.layer.presenters.setting.block.setting.SettingItemViewHolder
import com.melvevex.whowho.layer.presenters.setting.block.setting.SettingSubItemViewHolder
import com.melvevex.whowho.layer.presenters.setting.block.setting.TYPE
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.CategoryOptionBindingBase
import one.adconnection.sdk.internal.CategoryViewHolder
import one.adconnection.sdk.internal.FullWebViewFragmentArgs
import one.adconnection.sdk.internal.ItemCategoryBinding
import one.adconnection.sdk.internal.SettingMenuDiffCallback
import one.adconnection.sdk.internal.SettingMenu
import one.adconnection.sdk.internal.ViewDataBindingBase2

/**
 * Lists the customer support rows: the FAQ and question history links, and the expandable
 * customer item whose rows (recommendation code, withdrawal) the screen inserts through
 * updateMenuItems. Those two rows are the ones the screen's callback handles: it receives the row
 * name with the entered code for the first, and the name alone for the second.
 */
class QnaAdapter(
    internal val fragment: QnaFragment,
    private val coroutineScope: LifecycleCoroutineScope,
    private val callback: (Pair<String, Any>) -> Unit,
) : ListAdapter<SettingMenu, RecyclerView.ViewHolder>(SettingMenuDiffCallback.INSTANCE) {

    /**
     * TITLE and ITEM have their own layouts; the customer item's rows are sub items.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            TYPE.TITLE -> VIEW_TYPE_TITLE
            TYPE.ITEM -> VIEW_TYPE_ITEM
            else -> VIEW_TYPE_SUB_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> holder.bindItem(getItem(position))
            is SettingItemViewHolder -> holder.bindItem(getItem(position), position)
            is SettingSubItemViewHolder -> holder.bind(getItem(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_TITLE -> CategoryViewHolder(
                ItemCategoryBinding.inflate(layoutInflater, parent, false),
            )

            VIEW_TYPE_ITEM -> SettingItemViewHolder(
                coroutineScope,
                CategoryOptionBindingBase.inflate(layoutInflater, parent, false),
                tripleListener = { onLink(parent, it.first) },
                pairListener = { (menuName, expanded) ->
                    if (menuName == parent.context.getString(R.string.customer)) {
                        fragment.updateMenuItems(expanded, menuName, customerItems(parent))
                    }
                },
            )

            VIEW_TYPE_SUB_ITEM -> SettingSubItemViewHolder(
                coroutineScope,
                ViewDataBindingBase2.inflate(layoutInflater, parent, false),
                onSubItemClick = { onSubItem(parent, it) },
            )

            else -> throw ClassCastException("Unknown viewType: $viewType")
        }
    }

    private fun onLink(parent: ViewGroup, menuName: String) {
        when (menuName) {
            parent.context.getString(R.string.faq_sub) -> {
                // Judgement call: the FAQ page is m_faq_app.jsp, the page the full web view treats
                // like the notice page; it is taken from the notice page's host, which the
                // settings tab opens the same way.
                val url = "https://www.notice.example/view/m_faq_app.jsp".replace("\\p{Z}".toRegex(), "")
                fragment.navigateTo(R.id.full_webview_fragment, FullWebViewFragmentArgs(url).toBundle())
            }

            parent.context.getString(R.string.qna_sub) -> {
                fragment.navigateToFragment(R.id.fragment_question_list)
            }
        }
    }

    private fun onSubItem(parent: ViewGroup, subMenuName: String) {
        when (subMenuName) {
            parent.context.getString(R.string.recommendation_code) -> {
                RecommendCodeDialogFragment.create(okCallback = { code ->
                    callback(Pair(subMenuName, code))
                }).show(fragment.childFragmentManager, fragment.toString())
            }

            parent.context.getString(R.string.signout) -> {
                callback(Pair(subMenuName, Unit))
            }
        }
    }

    /**
     * Built the same way on every toggle, so the rows removed on collapse equal the ones inserted.
     */
    private fun customerItems(parent: ViewGroup): List<SettingMenu> = listOf(
        SettingMenu(
            TYPE.SUB_ITEM,
            parent.context.getString(R.string.blank),
            parent.context.getString(R.string.blank),
            OPTION.OPTION_SUB_ITEM,
            subMenuName = parent.context.getString(R.string.recommendation_code),
        ),
        SettingMenu(
            TYPE.SUB_ITEM,
            parent.context.getString(R.string.blank),
            parent.context.getString(R.string.blank),
            OPTION.OPTION_SUB_ITEM,
            subMenuName = parent.context.getString(R.string.signout),
        ),
    )

    companion object {

        /**
         * getItemViewType and onCreateViewHolder must use the same constants.
         */
        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_SUB_ITEM = 2
    }
}
