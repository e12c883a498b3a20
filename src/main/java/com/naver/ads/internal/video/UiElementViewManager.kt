/*
 * Connects a UiElementViewGroup's view tree to ad playback. bind walks a subtree and registers
 * each UiElement to receive state updates from notifyAdState. It also attaches nested managers so
 * that their events travel upward to the topmost manager, whose block handles them. unbind and
 * clear undo these links.
 */
package com.naver.ads.internal.video

import android.view.View
import android.view.ViewGroup
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.player.UiElementViewGroup
import one.adconnection.sdk.internal.AdProgress
import one.adconnection.sdk.internal.Listener
import one.adconnection.sdk.internal.UiElement
import one.adconnection.sdk.internal.UiElementManager
import one.adconnection.sdk.internal.UiElementViewManagerProvider

class UiElementViewManager internal constructor(
    private val uiElementView: UiElementViewGroup,
    private val block: Listener.() -> Unit
) : BaseUiElementManager() {

    /**
     * Sets make binding the same view twice harmless.
     */
    private val listeners = mutableSetOf<UiElement>()
    /**
     * These are nested managers whose parentUiElementViewGroup points at this view group.
     */
    private val children = mutableSetOf<UiElementManager>()

    override var parentUiElementViewGroup: UiElementViewGroup? = null

    /**
     * The Elvis branch runs only when no parent group or parent manager exists, since
     * dispatchEvent returns Unit. Events therefore climb the chain and execute the block exactly
     * once, at the top.
     */
    override fun dispatchEvent(eventProvider: Listener) {
        parentUiElementViewGroup?.uiElementViewManager?.dispatchEvent(eventProvider)
            ?: eventProvider.block()
    }

    internal fun bind(view: View) {
        traverse(
            view = view,
            action1 = listeners::add,
            action2 = { child ->
                child.parentUiElementViewGroup = uiElementView
                children.add(child)
            }
        )
    }

    internal fun unbind(view: View) {
        traverse(
            view = view,
            action1 = listeners::remove,
            action2 = { child ->
                child.parentUiElementViewGroup = null
                children.remove(child)
            }
        )
    }

    /**
     * Every bound element receives the same state, progress and mute flag in a single pass.
     */
    internal fun notifyAdState(state: VideoAdState, adProgress: AdProgress, isMuted: Boolean) {
        listeners.forEach { listener ->
            listener.update(state, adProgress, isMuted)
        }
    }

    /**
     * Nested managers are detached so they again run their own block instead of forwarding upward.
     */
    fun clear() {
        listeners.clear()
        children.forEach { child -> child.parentUiElementViewGroup = null }
        children.clear()
    }

    // Walks the view tree; nested managers are handed to action2 and their groups are not descended into.
    private fun traverse(
        view: View,
        action1: (UiElement) -> Unit,
        action2: (UiElementManager) -> Unit
    ) {
        // A view may be both a UiElement and a provider, in which case both actions run.
        if (view is UiElement) {
            action1(view)
        }
        if (view is UiElementViewManagerProvider) {
            action2(view.uiElementViewManager)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                traverse(view.getChildAt(i), action1, action2)
            }
        }
    }
}
