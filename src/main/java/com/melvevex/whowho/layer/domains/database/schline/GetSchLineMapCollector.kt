/*
 * Wraps a downstream collector and sets a LineInfo's state from its flags before passing it on.
 */
package com.melvevex.whowho.layer.domains.database.schline

import com.melvevex.whowho.data.callui.LineInfo
import kotlinx.coroutines.flow.FlowCollector

class GetSchLineMapCollector(
    private val downstream: FlowCollector<LineInfo?>
) : FlowCollector<LineInfo?> {

    override suspend fun emit(value: LineInfo?) {
        // A null value skips the flag checks and is forwarded as null. Any change is made on the
        // same object in place.
        val data = value?.also { lineInfo ->
            if (lineInfo.USER_FLAG != "Y") {
                // do nothing
            } else {
                // These checks run only when USER_FLAG is "Y". PRE_FLAG "N" gives state 1, "W"
                // gives state 2, and any other value leaves state untouched.
                if (
                    lineInfo.PRE_FLAG == "N"
                ) {
                    lineInfo.state = 1
                } else if (lineInfo.PRE_FLAG == "W") {
                    lineInfo.state = 2
                }
            }
        }
        downstream.emit(data)
    }
}
