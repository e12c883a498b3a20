/*
 * A shared empty callback for call sites that require one but need nothing done.
 */
package com.melvevex.whowho.layer.presenters.report

internal val unBlockNumberNoOp: () -> Unit = {}
