/*
 * Holds one global click callback, a no-op by default, that can be replaced only from within this
 * module.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox.adapter

object TextListAdapterClickEvent {

    var clickEvent: (() -> Unit) = {}
        internal set
}
