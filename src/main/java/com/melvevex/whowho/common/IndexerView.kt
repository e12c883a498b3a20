/*
 * Draws a vertical strip of index letters beside a list and scrolls that list when the strip is
 * touched or dragged. setSections builds a map from each index key to the list position of its
 * first section header, then rebuilds the labels from that map. setContactView stores the ListView
 * or RecyclerView. For a RecyclerView it also hooks a scroll listener that keeps a floating label
 * in step and auto-hides it along with a panel. setContactView attaches that listener only once
 * the map is non-empty, and setSections calls setContactView again at its end, so calling
 * setSections after the list is set is what wires the listener. Touch events on the touch area
 * hit-test each label and scroll the stored view.
 */
package com.melvevex.whowho.common

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.vo.SectionData
import com.melvevex.whowho.extension.dpToPx
import com.whox2.lguplus.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.LayoutIndexerViewBinding
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.HashMapExtKt

class IndexerView : ConstraintLayout, View.OnTouchListener {

    /**
     * Maps each index key to the list position of its first section header, or -1 when no section
     * falls under it. It is cleared and rebuilt by setSections and read by touch scrolling and the
     * floating label.
     */
    private val indexPositions: HashMap<String, Int> = HashMap()
    lateinit var binding: LayoutIndexerViewBinding
    /**
     * Added to a looked-up position on the ListView path, the RecyclerView fallback path and the
     * CENTER path; with the default 1, a section at position 5 scrolls to 6.
     */
    private var indexOffset = 1
    /**
     * Holds a ListView or a RecyclerView; a view of any other type is stored but ignored by every
     * scroll branch.
     */
    private var contactView: Any? = null
    /**
     * Only CENTER changes RecyclerView scrolling; any other value puts the item at the top with no
     * offset and without indexOffset.
     */
    private var indexPosition: INDEX_POSITION = INDEX_POSITION.TOP
    /**
     * Multiplied by scaledDensity and then subtracted from half the screen height in CENTER mode,
     * so it is read as a scaled size rather than as pixels.
     */
    var exceptionSize = 0f

    /**
     * One instance is reused so that setContactView can remove it before adding it and never
     * register it twice.
     */
    private val scrollListener = ScrollListener()

    /**
     * Both constructors inflate the layout through init, so binding is set before any public
     * method runs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    /**
     * Add views for index labels to a container (ex: LinearLayout, TableLayout))
     *
     * @param indexes ArrayList of index strings
     */
    private fun addIndexLabels(indexes: MutableList<String>) {
        //remove existing indexes
        binding.labelContainer.removeAllViews()

        //sort the index labels.
        indexes.sortWith(KoreanSearchUtils.getSearchComparator())

        for (item in indexes) {
            // Empty keys get no label, so a blank entry in the map never produces an empty row.
            if (item.isNotEmpty()) {
                val value = TextView(this.context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = context.dpToPx(4)
                            bottomMargin = context.dpToPx(4)
                            gravity = Gravity.CENTER
                        }
                    setTextAppearance(R.style.label_xs)
                    this.text = item.uppercase()
                    setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.color_999999, null
                        )
                    )
                    gravity = Gravity.CENTER
                    // Auto-size lets the text shrink from 12 down to 1 dip in 1 dip steps so every
                    // label fits when the strip is short; the API 26 path and the compat path set
                    // the same range.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        setAutoSizeTextTypeUniformWithConfiguration(1, 12, 1, COMPLEX_UNIT_DIP)
                    } else {
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                            this,
                            1,
                            12,
                            1,
                            COMPLEX_UNIT_DIP
                        )
                    }
                }
                binding.labelContainer.addView(value)
            }
        }
    }

    /**
     * Scrolls content to the touch position
     */
    private fun scrollToTouch(event: MotionEvent?) {
        // The panel is shown on every touch step; onTouch hides it again on ACTION_UP.
        if (binding.panel.visibility == GONE) {
            binding.panel.visibility = VISIBLE
        }

        // Raw coordinates are screen-based, matching the global rectangles compared below; a null
        // event maps to (0,0).
        val touchPositionX = event?.rawX?.toInt() ?: 0
        val touchPositionY = event?.rawY?.toInt() ?: 0
        val containerSize = binding.labelContainer.childCount

        containerSize.let { position ->
            for (i in 0 until position) {
                val view = binding.labelContainer.getChildAt(i) as TextView? ?: continue

                val rect = Rect()
                val rectParent = Rect()

                view.getGlobalVisibleRect(rect)
                binding.labelContainer.getGlobalVisibleRect(rectParent)

                // The hit box spans the label's own height but the container's full width plus 10
                // px to its left. A finger anywhere across the strip, or slightly past its left
                // edge, selects the label at that height.
                val targetRect = Rect().apply {
                    top = rect.top
                    bottom = rect.bottom
                    left = rectParent.left - 10
                    right = rectParent.right
                }
                val letter = view.text.toString()
                var itemPosition = indexPositions[letter] ?: -1
                if (targetRect.contains(touchPositionX, touchPositionY)) {
                    // A label whose key has no section (-1) falls through to the next label below
                    // it that has one, so touching an empty letter lands on the following
                    // populated section; if none follows, nothing scrolls.
                    if (itemPosition <= -1) {
                        //find the next index that has a position
                        var isFind = false
                        for (j in i + 1 until position) {
                            val subView = binding.labelContainer.getChildAt(j) as TextView?
                            subView?.let {
                                val subLetter = it.text.toString()
                                val subItemPosition = indexPositions[subLetter] ?: -1
                                if (subItemPosition > -1) {
                                    isFind = true
                                    when (val view = contactView) {
                                        is ListView -> {
                                            view.setSelection(subItemPosition + indexOffset)
                                        }

                                        is androidx.recyclerview.widget.RecyclerView -> {
                                            // This path ignores indexPosition and always uses
                                            // scrollToPosition plus indexOffset.
                                            view.layoutManager?.scrollToPosition(subItemPosition + indexOffset)
                                        }
                                    }
                                }
                            }
                            if (isFind) {
                                break
                            }
                        }
                    } else {
                        when (val view = contactView) {
                            is ListView -> {
                                view.setSelection(itemPosition + indexOffset)
                            }

                            is androidx.recyclerview.widget.RecyclerView -> {
                                val displayMetrics: DisplayMetrics =
                                    context.resources.displayMetrics
                                var scrollOffset = 0
                                val dpHeight = displayMetrics.heightPixels
                                val exceptionSizes = exceptionSize * displayMetrics.scaledDensity
                                // In CENTER mode the item is placed scrollOffset pixels from the
                                // top. For example, heightPixels 2000, exceptionSize 40 and
                                // scaledDensity 2.5 give 1000 - 100 = 900. In other modes it goes
                                // to the top with offset 0 and without indexOffset.
                                when (indexPosition) {
                                    INDEX_POSITION.CENTER -> {
                                        itemPosition += indexOffset
                                        scrollOffset =
                                            ((dpHeight / 2) - exceptionSizes).toInt()
                                    }

                                    else -> {}
                                }
                                (view.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                    itemPosition,
                                    scrollOffset
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Put local index value
     */
    private fun putIndexValue(keyStr: String, index: Int) {
        // Routes a section name to one index bucket, checked in this order: numeric and
        // special-character names share hashSymbol, Latin names go to the A, G, P or Z bucket by
        // their KoreanSearchUtils test, double consonants go to a lower key, and anything else
        // uses its own name. Mapped buckets are written only while their value is -1, so the first
        // section wins. A mapped bucket missing from the seeded keys is never created.
        if (KoreanSearchUtils.isNumeric(keyStr)) {
            val value = indexPositions[KoreanSearchUtils.hashSymbol]
            if (value != null && value == -1) {
                indexPositions[KoreanSearchUtils.hashSymbol] = index
            }
        } else if (KoreanSearchUtils.containsSpecialChars(keyStr)) {
            val value = indexPositions[KoreanSearchUtils.hashSymbol]
            if (value != null && value == -1) {
                indexPositions[KoreanSearchUtils.hashSymbol] = index
            }
        } else if (KoreanSearchUtils.isHexString(keyStr)) {
            val value = indexPositions[KoreanSearchUtils.getLatinA()]
            if (value != null && value == -1) {
                indexPositions[KoreanSearchUtils.getLatinA()] = index
            }
        } else if (KoreanSearchUtils.isLatinGToO(keyStr)) {
            val value = indexPositions[KoreanSearchUtils.getLatinG()]
            if (value != null && value == -1) {
                indexPositions[KoreanSearchUtils.getLatinG()] = index
            }
        } else if (KoreanSearchUtils.isLatinPToY(keyStr)) {
            val value = indexPositions[KoreanSearchUtils.getLatinP()]
            if (value != null && value == -1) {
                indexPositions[KoreanSearchUtils.getLatinP()] = index
            }
        } else if (KoreanSearchUtils.isOnlyLatinZ(keyStr)) {
            val value = indexPositions[KoreanSearchUtils.getLatinZ()]
            if (value != null && value == -1) {
                indexPositions[KoreanSearchUtils.getLatinZ()] = index
            }
        } else if (KoreanSearchUtils.isDoubleConsonant(keyStr)) {
            // Uses the character one code point below the first character as the key, and writes
            // only if that key was seeded.
            val defaultValue = (keyStr[0] - 1).toString()
            val value = indexPositions[defaultValue]
            if (value != null && value == -1) {
                indexPositions[defaultValue] = index
            }
        } else {
            val value = indexPositions[keyStr]
            // Unlike the mapped buckets, a name not yet in the map is added as a new key and gets
            // a label of its own; a real position already stored is kept.
            if ((value != null && value == -1) || indexPositions[keyStr] == null) {
                indexPositions[keyStr] = index
            }
        }
    }

    /**
     * add default all index keys
     */
    private fun addDefaultIndexKeys() {
        // Seeds every symbol from indexSymbols with -1. The strip then shows all of them even with
        // no matching section, and putIndexValue's -1 check can tell unfilled keys from filled
        // ones.
        val list = KoreanSearchUtils.indexSymbols
        (0..list.lastIndex).forEach {
            indexPositions[list[it].toString()] = -1
        }
    }

    /**
     * Initialize inflater and apply styles
     */
    private fun init(attrs: AttributeSet?) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as parent and attach set to true places the layout inside the
        // IndexerView.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_indexer_view, this, true)

        //let the touch area receive touch events.
        binding.touchArea.isClickable = true
        // The touch area is made clickable because onTouch returns false. The view's own click
        // handling then claims ACTION_DOWN, so MOVE and UP keep arriving here.
        binding.touchArea.setOnTouchListener(this)
    }

    private fun setIndexText(view: androidx.recyclerview.widget.RecyclerView) {
        view.layoutManager?.let {
            // Holds the first visible item position, whatever the name says.
            val lastPosition = (it as LinearLayoutManager).findFirstVisibleItemPosition()
            var indexPosition = 0
            // Picks the largest known section position that is above 0 and not past the first
            // visible item. For example, positions 0, 5 and 12 with first visible 8 give 5.
            // Positions of 0 and -1 are never chosen, and the result stays 0 when nothing
            // qualifies.
            indexPositions.values.sorted().forEach {
                if (it <= lastPosition && it > 0) {
                    indexPosition = it
                }
            }
            // The text is the key mapped to that position, or an empty string when none is found;
            // the scroll listener treats empty text as blank and does not show it.
            binding.labelText.text =
                OptionalValue(HashMapExtKt.findKeyByValue(indexPositions, indexPosition) ?: "").value.toString()
        }
    }

    /**
     * After the callLogList updated, update the sections of IndexerView.
     */
    fun setSections(list: MutableList<CallLogBaseData>?) {
        // Clears both the map and the labels first, so a null list leaves an empty strip and an
        // empty map, and setContactView then attaches no listener.
        indexPositions.clear()
        binding.labelContainer.removeAllViews()
        list?.let {
            addDefaultIndexKeys()

            it.forEachIndexed { index, callLogBaseData ->
                if (callLogBaseData is SectionData) {
                    val name: String = callLogBaseData.name
                    if (KoreanSearchUtils.isHangulString(name) || KoreanSearchUtils.isNumeric(name) ||
                        KoreanSearchUtils.containsSpecialChars(name) || KoreanSearchUtils.isAlphabetic(name)
                    ) {
                        putIndexValue(name, index)
                    } else {
                        // Names that pass none of the checks are dropped unless they equal the
                        // literal below or starSymbol, which pins starSymbol to position 0.
                        if (name == "즐겨찾기" || name == KoreanSearchUtils.starSymbol) {
                            indexPositions[KoreanSearchUtils.starSymbol] = 0
                        }
                    }
                }
            }

            // Labels are built from every key, including those still at -1, so letters with no
            // section still show.
            addIndexLabels(indexPositions.keys.toMutableList())
        }
        // Calling setContactView again attaches the scroll listener now that the map may be
        // non-empty.
        contactView?.let {
            setContactView(it)
        }
    }

    /**
     * IndexerView Touch Event (ACTION_DOWN -> ACTION_UP)
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // DOWN and MOVE both scroll, so dragging along the strip keeps re-targeting the list; UP
        // hides the panel.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                scrollToTouch(event)
            }

            MotionEvent.ACTION_UP -> {
                binding.panel.visibility = GONE
            }

            MotionEvent.ACTION_MOVE -> {
                scrollToTouch(event)
            }
        }
        return false
    }

    /**
     * Sets the list view that the indexer scrolls
     */
    fun setContactView(view: Any) {
        contactView = view
        // With an empty map the view is only stored and no listener is attached; setSections calls
        // back here after filling the map.
        if (indexPositions.isNotEmpty()) {
            contactView?.let {
                if (it is androidx.recyclerview.widget.RecyclerView) {
                    // Removing first keeps repeated calls from adding the listener twice.
                    it.removeOnScrollListener(scrollListener)
                    it.addOnScrollListener(scrollListener)
                }
                binding.touchArea.setOnTouchListener(this)
            }
        }
    }

    /**
     * Shows the panel and floating label while the RecyclerView scrolls, hides them after delays
     * once it stops, and keeps the label text in step with the first visible item.
     */
    inner class ScrollListener : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

        private var hideLabelJob: Job? = null
        private var hidePanelJob: Job? = null

        private fun handleScrollState(newState: Int) {
            // Both pending hide jobs are cancelled on every state change, so a new scroll before a
            // delay ends keeps the panel and label on screen.
            hidePanelJob?.cancel()
            hideLabelJob?.cancel()
            if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                // At idle the label hides after 1 s and the panel after 3 s.
                hidePanelJob = CoroutineScope(AppDispatchers.getMainImmediateScope()).launch {
                    delay(3000)
                    binding.panel.visibility = GONE
                }
                hideLabelJob = CoroutineScope(AppDispatchers.getMainImmediateScope()).launch {
                    delay(1000)
                    binding.labelText.visibility = GONE
                }
            } else {
                // A blank label is never shown, so the floating label stays hidden until
                // setIndexText finds a key.
                if (!binding.labelText.text.isNullOrBlank()) {
                    binding.labelText.visibility = VISIBLE
                }
                binding.panel.visibility = VISIBLE

            }
        }

        override fun onScrollStateChanged(
            recyclerView: androidx.recyclerview.widget.RecyclerView,
            newState: Int,
        ) {
            super.onScrollStateChanged(recyclerView, newState)
            // State handling runs before the text update, so on this call the blank check sees the
            // previous text.
            handleScrollState(newState)
            setIndexText(recyclerView)
        }

        override fun onScrolled(
            recyclerView: androidx.recyclerview.widget.RecyclerView,
            dx: Int,
            dy: Int,
        ) {
            super.onScrolled(recyclerView, dx, dy)
            // Every scroll step refreshes the label so it follows the list during drags and
            // flings.
            setIndexText(recyclerView)
        }
    }

}
