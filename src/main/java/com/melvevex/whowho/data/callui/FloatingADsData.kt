/*
 * Mutable ad entry whose image, text and landing URL all default to empty strings.
 */
package com.melvevex.whowho.data.callui

data class FloatingADsData(var image: String = "", var text: String = "", var landingUrl: String = "")
