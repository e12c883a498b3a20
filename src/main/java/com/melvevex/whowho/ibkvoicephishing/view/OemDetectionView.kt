package com.melvevex.whowho.ibkvoicephishing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.whox2.lguplus.R

/**
 * The in-call voice-phishing panel: one line of text while waiting, detecting or after an error,
 * or a coloured risk title with its description once a caption or danger result came in. The
 * end-of-call panel (OemEndCallDetectionView) shows the same two blocks.
 */
class OemDetectionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    sealed class State {
        /** Detection is off; a tap starts it. */
        object Waiting : State()

        /** Detection runs; the result comes after the call. */
        object Detecting : State()

        /** A voice-phishing or finance/loan caption was detected. */
        object Caption : State()

        /** A dangerous call was detected. */
        object Danger : State()

        /** The detection server failed; a tap retries. */
        object Error : State()

        /** Another app holds the recorder, so nothing can be detected. */
        object OtherAppExecuteError : State()
    }

    private val detectionText: TextView
    private val riskContainer: View
    private val riskTitleText: TextView
    private val riskDescriptionText: TextView

    /** Description under the risk title; the last risk result sets it. */
    var riskDescriptionRes: Int = R.string.end_detection

    var state: State = State.Waiting
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.view_oem_detection, this, true)
        detectionText = findViewById(R.id.detection_text)
        riskContainer = findViewById(R.id.risk_container)
        riskTitleText = findViewById(R.id.risk_title_text)
        riskDescriptionText = findViewById(R.id.risk_description_text)
        bindState(State.Waiting)
    }

    fun bindState(newState: State) {
        state = newState
        when (newState) {
            State.Waiting -> showText(R.string.voice_phishing_title)
            State.Detecting -> showText(R.string.end_detection)
            State.Error -> showText(R.string.text_detection_error_in_end_call)
            State.OtherAppExecuteError -> showText(R.string.text_detection_other_app_execute_error_in_end_call)
            State.Caption -> showRisk(R.string.voice_phishing_risk_type_caption_title, R.color.color_text_voice_phishing_caption)
            State.Danger -> showRisk(R.string.voice_phishing_risk_type_danger_title, R.color.color_text_voice_phishing_danger)
        }
    }

    private fun showText(textRes: Int) {
        riskContainer.visibility = View.GONE
        detectionText.visibility = View.VISIBLE
        detectionText.setText(textRes)
    }

    // Title and description share the risk colour, as on the end-of-call panel.
    private fun showRisk(titleRes: Int, colorRes: Int) {
        riskContainer.visibility = View.VISIBLE
        detectionText.visibility = View.GONE
        val color = ContextCompat.getColor(context, colorRes)
        riskTitleText.setText(titleRes)
        riskTitleText.setTextColor(color)
        riskDescriptionText.setText(riskDescriptionRes)
        riskDescriptionText.setTextColor(color)
    }
}
