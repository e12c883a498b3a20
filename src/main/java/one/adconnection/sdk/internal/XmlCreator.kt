package one.adconnection.sdk.internal

import com.naver.ads.internal.video.getBooleanAttributeValue
import com.naver.ads.internal.video.getContent
import com.naver.ads.internal.video.getIntegerAttributeValue
import com.naver.ads.internal.video.getStringAttributeValue
import com.naver.ads.internal.video.parseElements
import com.naver.ads.internal.video.skipElement
import org.xmlpull.v1.XmlPullParser

/**
 * Implemented by the companions of the VAST models: createFromXmlPullParser reads one element,
 * starting on its start tag and ending on its end tag. The helpers read attributes and text and
 * walk child elements; their extension forms are in XmlPullParserExt.kt.
 */
interface XmlCreator<T> {
    fun createFromXmlPullParser(xpp: XmlPullParser): T

    fun getStringAttributeValue(xpp: XmlPullParser, name: String): String? = xpp.getStringAttributeValue(name)

    fun getIntegerAttributeValue(xpp: XmlPullParser, name: String): Int? = xpp.getIntegerAttributeValue(name)

    fun getIntegerAttributeValue(xpp: XmlPullParser, name: String, defaultValue: Int): Int =
        xpp.getIntegerAttributeValue(name) ?: defaultValue

    fun getBooleanAttributeValue(xpp: XmlPullParser, name: String): Boolean? = xpp.getBooleanAttributeValue(name)

    fun getBooleanAttributeValue(xpp: XmlPullParser, name: String, defaultValue: Boolean): Boolean =
        xpp.getBooleanAttributeValue(name, defaultValue)

    fun getContent(xpp: XmlPullParser): String? = xpp.getContent()

    fun parseElements(xpp: XmlPullParser, vararg handlers: Pair<String, () -> Unit>) = xpp.parseElements(*handlers)

    fun skip(xpp: XmlPullParser) = xpp.skipElement()
}
