/*
 * Turns a spam grade and call and SMS counts into display values: an HTML label, a grade icon, a
 * graph image, a combined count and a private flag. The three grade getters pick a band from grade
 * using the same ranges, so changing a band edge means editing all three alike. Null counts are
 * passed through intOrDefault before use. Drawables are loaded from the application-wide
 * resources.
 */
package com.melvevex.whowho.data.vo

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned

import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat

import com.melvevex.whowho.WhoWhoApp
import com.whox2.lguplus.R

import one.adconnection.sdk.internal.getString
import one.adconnection.sdk.internal.intOrDefault

@Keep
data class SpamGradeData(
    val callCount: Int? = 0,
    val smsCount: Int? = 0,
    val grade: Int? = 0,
    val privateFlag: String? = "N"
) {
    /**
     * Two elements by position, call count first and SMS count second.
     */
    val spamCountList: List<Int>
        get() = listOf(callCount.intOrDefault(), smsCount.intOrDefault())

    /**
     * Bands are 0–10 low, 11–25 little low, 26–45 normal, 46–60 little high, and anything else is
     * high. A null grade fails every in-check, so it lands on the high label, and so do values
     * such as -1 or 61.
     */
    val spamGradeScore: Spanned
        get() {
            return if (grade in 0..10) {
                Html.fromHtml(getString(R.string.spam_grade_low))
            } else if (grade in 11..25) {
                Html.fromHtml(getString(R.string.spam_grade_little_low))
            } else if (grade in 26..45) {
                Html.fromHtml(getString(R.string.spam_grade_normal))
            } else if (grade in 46..60) {
                Html.fromHtml(getString(R.string.spam_grade_little_high))
            } else if (grade in 0..60){
                return Html.fromHtml(getString(R.string.spam_grade_low))
            }else {
                Html.fromHtml(getString(R.string.spam_grade_high))
            }
        }

    /**
     * Uses the same bands as spamGradeScore, so grade 30 selects ic_spam_grade_normal.
     */
    val spamGradeScoreImage: Drawable?
        get() {
            val resId = if (grade in 0..10) {
                R.drawable.ic_spam_grade_low
            } else if (grade in 11..25) {
                R.drawable.ic_spam_grade_little_low
            } else if (grade in 26..45) {
                R.drawable.ic_spam_grade_normal
            } else if (grade in 46..60) {
                R.drawable.ic_spam_grade_little_high
            } else if (grade in 0..60) {
                R.drawable.ic_spam_grade_low
            } else {
                R.drawable.ic_spam_grade_high
            }
            // Loaded with a null theme, and the result is nullable as ResourcesCompat returns it.
            return ResourcesCompat.getDrawable(WhoWhoApp.instance.resources, resId, null)
        }

    /**
     * Same bands again, mapped to graph drawables, so grade 50 gives ic_spam_graph_little_high.
     */
    val spamGraphImage: Drawable?
        get() {
            val resId = if (grade in 0..10) {
                R.drawable.ic_spam_graph_low
            } else if (grade in 11..25) {
                R.drawable.ic_spam_graph_little_low
            } else if (grade in 26..45) {
                R.drawable.ic_spam_graph_normal
            } else if (grade in 46..60) {
                R.drawable.ic_spam_graph_little_high
            } else if (grade in 0..60) {
                R.drawable.ic_spam_graph_low
            } else {
                R.drawable.ic_spam_graph_high
            }
            return ResourcesCompat.getDrawable(WhoWhoApp.instance.resources, resId, null)
        }

    /**
     * Sum of both counts, so 3 calls and 4 SMS give 7.
     */
    val spamGrdadeCnt: Int
        get() = callCount.intOrDefault() + smsCount.intOrDefault()

    /**
     * True only for "y" or "Y", while the default "N" and null both give false.
     */
    val isPrivate: Boolean
        get() = privateFlag.equals("y", ignoreCase = true)
}
