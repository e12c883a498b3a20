/*
 * Combines LiveData sources with MediatorLiveData. combineLatest and combineLatest3 emit a tuple
 * of each source's latest value once every slot is non-null. withLatestFrom lets the receiver
 * produce only the first pairing, after which only source2 drives output. withLatestFromAll reads
 * the other source's current value on each change and posts the result. Each operator keeps its
 * values in a MutableTuple captured by the observer lambdas, and a combine closure checks for
 * nulls before writing. MediatorLiveData subscribes to its sources only while the output is
 * active, so nothing is combined unless the output is observed.
 */
package com.melvevex.whowho.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.MutableTuple2
import one.adconnection.sdk.internal.MutableTuple3

object AppLiveData {
    fun <t1, t2> LiveData<t1>.combineLatest(source2: LiveData<t2>): LiveData<Tuples2<t1, t2>> {
        val output = MediatorLiveData<Tuples2<t1, t2>>()
        // A null slot means no value has arrived yet, so a source that emits null also blocks
        // output until it emits a non-null value again.
        val tuples: MutableTuple2<t1?, t2?> = MutableTuple2(null, null)
        // If source1 emitted 5 and source2 has emitted nothing, there is no output; when source2
        // emits "a", the output gets (5, "a"), and a later 6 from source1 gives (6, "a").
        val combine: () -> Unit = {
            val first: t1? = tuples.first
            val second: t2? = tuples.second
            if(first != null && second != null) {
                // setValue dispatches synchronously on the main thread, which is where
                // MediatorLiveData delivers its source callbacks.
                output.value = Tuples2<t1, t2>(first, second)
            }
            Unit
        }
        // Each observer stores its value before calling combine, so combine always sees the newest
        // set of values.
        output.addSource(
            this,
            Observer<t1> { vale ->
                tuples.first = vale
                combine.invoke()
                Unit
            }
        )
        output.addSource(
            source2,
            Observer<t2> { vale ->
                tuples.second = vale
                combine.invoke()
                Unit
            }
        )
        return output
    }

    fun <t1, t2, t3> LiveData<t1>.combineLatest3(
        source2: LiveData<t2>,
        source3: LiveData<t3>
    ): LiveData<Tuples3<t1, t2, t3>> {
        val output = MediatorLiveData<Tuples3<t1, t2, t3>>()
        // Each of the three slots stays null until its source emits, and emission waits for all
        // three.
        val tuples: MutableTuple3<t1?, t2?, t3?> = MutableTuple3(null, null, null)
        val combine: () -> Unit = {
            val first: t1? = tuples.first
            val second: t2? = tuples.second
            val third: t3? = tuples.third
            if(first != null && second != null && third != null) {
                output.value = Tuples3<t1, t2, t3>(first, second, third)
            }
            Unit
        }
        output.addSource(
            this,
            Observer<t1> { vale ->
                tuples.first = vale
                combine.invoke()
                Unit
            }
        )
        output.addSource(
            source2,
            Observer<t2> { vale ->
                tuples.second = vale
                combine.invoke()
                Unit
            }
        )
        output.addSource(
            source3,
            Observer<t3> { vale ->
                tuples.third = vale
                combine.invoke()
                Unit
            }
        )
        return output
    }

    fun <t1, t2> LiveData<t1>.withLatestFrom(source2: LiveData<t2>): LiveData<Tuples2<t1, t2>> {
        // This flag is set once the first pair is emitted, and after that the receiver's changes
        // are stored but no longer emitted.
        var firstCombine = Ref.BooleanRef()
        val output = MediatorLiveData<Tuples2<t1, t2>>()
        val tuples: MutableTuple2<t1?, t2?> = MutableTuple2(null, null)
        val combine: () -> Unit = {
            val first: t1? = tuples.first
            val second: t2? = tuples.second
            if(first != null && second != null) {
                firstCombine.element = true
                output.value = Tuples2(first, second)
            }
            Unit
        }
        // If the receiver emits 1 before source2 has a value, the 1 is only stored; source2
        // emitting "x" gives (1, "x"); the receiver emitting 2 gives nothing until source2 emits
        // "y", which gives (2, "y").
        output.addSource(
            this,
            Observer<t1> { vale ->
                tuples.first = vale
                // only the first combination is triggered by this source
                if (tuples.second != null && !firstCombine.element) {
                    combine.invoke()
                }
                Unit
            }
        )
        output.addSource(
            source2,
            Observer<t2> { vale ->
                tuples.second = vale
                combine.invoke()
                Unit
            }
        )
        return output
    }

    /**
     * Unlike the other operators, this reads each source's current value with getValue instead of
     * keeping its own copies, and it emits on changes of either source.
     */
    fun <t1, t2> LiveData<t1>.withLatestFromAll(source2: LiveData<t2>): LiveData<Tuples2<t1, t2>> {
        val data = MediatorLiveData<Tuples2<t1, t2>>()
        data.addSource(
            this,
            Observer<t1> { vale ->
                val second = source2.getValue()
                if (second != null) {
                    // postValue queues the value to the main thread, and several posts made before
                    // it runs keep only the last one.
                    data.postValue(Tuples2<t1, t2>(vale, second))
                }
                Unit
            }
        )
        data.addSource(
            source2,
            Observer<t2> { vale ->
                val first = this@withLatestFromAll.getValue()
                if (first != null) {
                    data.postValue(Tuples2<t1, t2>(first, vale))
                }
                Unit
            }
        )
        return data
    }

    /*
     * The same combinations called on the object with every source as an argument. Other JVM
     * names, as the extension forms above already take combineLatest(LiveData, LiveData) and
     * combineLatest3(LiveData, LiveData, LiveData).
     */
    @JvmName("combineLatestOf")
    fun <t1, t2> combineLatest(source1: LiveData<t1>, source2: LiveData<t2>): LiveData<Tuples2<t1, t2>> =
        source1.combineLatest(source2)

    @JvmName("combineLatest3Of")
    fun <t1, t2, t3> combineLatest3(
        source1: LiveData<t1>,
        source2: LiveData<t2>,
        source3: LiveData<t3>
    ): LiveData<Tuples3<t1, t2, t3>> = source1.combineLatest3(source2, source3)

    /**
     * These are data classes, so equals and hashCode compare every field; the four-source steps
     * build Tuples4.
     */
    data class Tuples2<t1, t2>(val first: t1, val second: t2)
    data class Tuples3<t1, t2, t3>(val first: t1, val second: t2, val third: t3)
    data class Tuples4<t1, t2, t3, t4>(val first: t1, val second: t2, val third: t3, val fourth: t4)
}
