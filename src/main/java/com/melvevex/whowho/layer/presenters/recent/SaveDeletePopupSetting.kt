/*
 * Saves a Boolean to the fragment's prefs under the delete-popup key; invoke's cast throws on null
 * or a non-Boolean.
 */
package com.melvevex.whowho.layer.presenters.recent

class SaveDeletePopupSetting(private val fragment: RecentFragment) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        saveFlag(value as Boolean)
        return Unit
    }

    fun saveFlag(value: Boolean) {
        fragment.prefs.set("SPU_K_DELETE_RECENT_POPUP", value)
    }

}
