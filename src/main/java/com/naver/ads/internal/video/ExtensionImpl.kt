/*
 * Holds one arbitrary XML extension element as a tree of its name, attributes, optional text value
 * and child elements. The companion's parse builds that tree recursively from a pull parser,
 * toString writes it back out as XML, and writeToParcel and CREATOR copy it through a Parcel. The
 * writer and the reader must keep the same field order.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Extension
import one.adconnection.sdk.internal.XmlCreator
import one.adconnection.sdk.internal.normalizeText
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

data class ExtensionImpl(
    override val name: String,
    override val value: String?,
    override val attributes: Map<String, String>,
    override val child: List<ExtensionImpl>
) : Extension, Parcelable {
    override fun toString(): String {
        // Each attribute becomes key="escaped value" and all are joined with single spaces, for
        // example k to x<y gives k="x&lt;y".
        val attributesString = attributes.map { "${it.key}=\"${escapeAttribute(it.value)}\"" }.joinToString(" ")
        // Child elements take precedence over the text value, and the text is wrapped in CDATA
        // without escaping.
        val valueString = if (child.isNotEmpty()) {
            child.joinToString("") { it.toString() }
        } else if (value != null) {
            "<![CDATA[${value}]]>"
        } else ""

        val tagHeader = if (attributesString.isNotBlank()) {
            listOf(name, attributesString).joinToString(" ")
        } else name

        // The tag self-closes only when there are no children and no value, because a non-null
        // value, even an empty one, gives non-blank CDATA markup.
        return if (valueString.isNotBlank()) "<$tagHeader>$valueString</$name>"
        else "<$tagHeader/>"
    }

    private fun escapeAttribute(text: String): String =
        text.replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&apos;")

    override fun describeContents(): Int = 0

    /**
     * The order here is name, value, attribute count and pairs, then child count and each child
     * written recursively. createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)

        out.writeInt(attributes.size)
        for ((key, value) in attributes) {
            out.writeString(key)
            out.writeString(value)
        }

        out.writeInt(child.size)
        for (extension in child) {
            extension.writeToParcel(out, flags)
        }
    }

    internal companion object ExtensionImplParser : XmlCreator<ExtensionImpl> {
        override fun createFromXmlPullParser(parser: XmlPullParser): ExtensionImpl = parse(parser)

        @JvmField
        val CREATOR: Parcelable.Creator<ExtensionImpl> = object : Parcelable.Creator<ExtensionImpl> {
            override fun createFromParcel(parcel: Parcel): ExtensionImpl {
                val name = parcel.readString()!!
                val value = parcel.readString()
                val attributesSize = parcel.readInt()
                // LinkedHashMap keeps the attributes in the order they were written, which is the
                // written map's iteration order.
                val attributes = LinkedHashMap<String, String>(attributesSize)
                for (i in 0 until attributesSize) {
                    attributes[parcel.readString()!!] = parcel.readString()!!
                }
                val childrenSize = parcel.readInt()
                val children = ArrayList<ExtensionImpl>(childrenSize)
                repeat(childrenSize) {
                    // Children are read recursively through the same creator, which consumes each
                    // child's whole subtree before the next count-driven iteration.
                    children.add(CREATOR.createFromParcel(parcel))
                }

                return ExtensionImpl(
                    name = name,
                    value = value,
                    attributes = attributes,
                    child = children
                )
            }

            override fun newArray(size: Int): Array<ExtensionImpl?> = arrayOfNulls(size)
        }

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun parse(xpp: XmlPullParser): ExtensionImpl {
            val name = xpp.name
            val attributes = mutableMapOf<String, String>()
            val children = mutableListOf<ExtensionImpl>()
            var value: String? = null
            var hasChildren = false

            // 속성처리
            for (i in 0 until xpp.attributeCount) {
                val key = xpp.getAttributeName(i)
                // Attribute values are trimmed, while keys are kept as given.
                val value = xpp.getAttributeValue(i).trim()
                attributes[key] = value
            }

            while (true) {
                // A nested parse call leaves the parser on the child's END_TAG, so this next()
                // steps past it, and the break below fires only on this element's own end tag.
                xpp.next()

                if (xpp.eventType == XmlPullParser.END_TAG) {
                    break
                }

                if (xpp.eventType == XmlPullParser.END_DOCUMENT) {
                    // If the document ends before the closing tag, parsing throws instead of
                    // looping forever.
                    throw XmlPullParserException("XML END tag is missing.")
                }

                if (xpp.eventType == XmlPullParser.START_TAG) {
                    children.add(parse(xpp))
                    hasChildren = true
                }

                if (xpp.eventType == XmlPullParser.TEXT) {
                    // Each TEXT event overwrites value, so only the last text segment is kept.
                    value = xpp.text.normalizeText()
                }
            }

            // An element with child elements carries no text value of its own
            if (hasChildren) {
                // For example, <A>x<B/>y</A> gives value null and one child B.
                value = null
            }

            return ExtensionImpl(
                name = name,
                value = value,
                attributes = attributes,
                child = children
            )
        }
    }
}
