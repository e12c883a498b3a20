/*
 * Holds a name, profile info text and two image sources, of which only profile may be null.
 */
package com.melvevex.whowho.data.callui.view

import com.melvevex.whowho.data.vo.GlideImageSource

data class ProfileViewData(
    val name: String,
    val profile: GlideImageSource?,
    val profileImage: GlideImageSource,
    val profileInfo: String
)
