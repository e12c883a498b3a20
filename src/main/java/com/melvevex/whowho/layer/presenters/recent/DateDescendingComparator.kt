/*
 * Orders call logs by date, newest first, by passing o2 before o1 to compareValues.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.data.vo.CallLogBaseData

class DateDescendingComparator : Comparator<CallLogBaseData> {
    override fun compare(o1: CallLogBaseData?, o2: CallLogBaseData?): Int =
        compareValues(o2!!.date, o1!!.date)
}
