package com.naver.ads.internal.video

import java.util.LinkedList
import java.util.Queue

/**
 * A run of ads played one after another: the ad pod (ads with a sequence attribute, in sequence
 * order) or a single stand-alone ad.
 */
class AdSequence(val ads: List<AdImpl>) {
    companion object {
        /**
         * The pod comes first, when the document has one, then each stand-alone ad in document
         * order.
         */
        @JvmStatic
        fun fromAds(ads: List<AdImpl>): Queue<AdSequence> {
            val sequences: Queue<AdSequence> = LinkedList()
            val pod = ads.filter { it.sequence != null }.sortedBy { it.sequence }
            if (pod.isNotEmpty()) {
                sequences.add(AdSequence(pod))
            }
            ads.filter { it.sequence == null }.forEach { sequences.add(AdSequence(listOf(it))) }
            return sequences
        }
    }
}
