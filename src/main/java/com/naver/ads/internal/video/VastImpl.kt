package com.naver.ads.internal.video

import java.io.IOException
import one.adconnection.sdk.internal.ContentMarker
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal data class VastImpl(val version: String?,
                             val errors: List<String>,
                             val ads: List<AdImpl>): ContentMarker {

    internal companion object : XmlCreator<VastImpl> {
        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun parse(xpp: XmlPullParser): VastImpl {
            val errors = ArrayList<String>()
            val ads = ArrayList<AdImpl>()
            // Read before parseElements moves the parser off the start tag; null when the
            // attribute is absent.
            val version = getStringAttributeValue(xpp, VERSION_ATTRIBUTE)
            // An Error element whose content comes back null is dropped rather than stored, while
            // every Ad element adds one entry in document order.
            parseElements(
                xpp,
                ERROR_TAG to { errors.addIfNotNull(getContent(xpp)) },
                AD_TAG to { ads.add(AdImpl.createFromXmlPullParser(xpp)) }
            )

            return VastImpl(version, errors, ads)
        }

        override fun createFromXmlPullParser(parser: XmlPullParser): VastImpl {
            return parse(parser)
        }

        const val VERSION_ATTRIBUTE = "version"
        const val ERROR_TAG = "Error"
        const val AD_TAG = "Ad"
    }
}
