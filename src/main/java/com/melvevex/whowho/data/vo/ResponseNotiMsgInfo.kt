/*
 * Pairs a nullable ret string with a non-null list of NotiMsgData entries.
 */
package com.melvevex.whowho.data.vo

data class ResponseNotiMsgInfo(val ret: String?, val notiTextArr: List<NotiMsgData>)
