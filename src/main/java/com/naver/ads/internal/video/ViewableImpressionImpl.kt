/*
 * Collects the three groups of viewability tracking values (viewable, not viewable, undetermined)
 * from the children of a viewable-impression element. Repeated elements with the same name add to
 * one list. The parsed object can be carried through a Parcel, where writeToParcel and CREATOR use
 * the same list order.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.ViewableImpression
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

data class ViewableImpressionImpl(
    override val viewable: List<String>,
    override val notViewable: List<String>,
    override val viewUndetermined: List<String>,
) : ViewableImpression, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order viewable, notViewable, viewUndetermined must match the reads in
        // createFromParcel.
        out.writeStringList(viewable)
        out.writeStringList(notViewable)
        out.writeStringList(viewUndetermined)
    }

    internal companion object ViewableImpressionParser : XmlCreator<ViewableImpressionImpl> {
        const val VIEWABLE = "Viewable"
        const val NOT_VIEWABLE = "NotViewable"
        const val VIEW_UNDETERMINED = "ViewUndetermined"

        override fun createFromXmlPullParser(parser: XmlPullParser): ViewableImpressionImpl =
            parse(parser)

        @JvmField
        val CREATOR: Parcelable.Creator<ViewableImpressionImpl> = object : Parcelable.Creator<ViewableImpressionImpl> {
            override fun createFromParcel(parcel: Parcel): ViewableImpressionImpl {
                return ViewableImpressionImpl(
                    viewable = parcel.createStringArrayList()!!,
                    notViewable = parcel.createStringArrayList()!!,
                    viewUndetermined = parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<ViewableImpressionImpl?> = arrayOfNulls(size)
        }

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun parse(xpp: XmlPullParser): ViewableImpressionImpl {
            val viewable = ArrayList<String>()
            val notViewable = ArrayList<String>()
            val viewUndetermined = ArrayList<String>()

            // Each element name is paired with a lambda that appends that element's content to its
            // own list. For example, two Viewable elements give a viewable list of two entries.
            xpp.parseElements(
                VIEWABLE to { viewable.addIfNotNull(xpp.getContent()) },
                NOT_VIEWABLE to { notViewable.addIfNotNull(xpp.getContent()) },
                VIEW_UNDETERMINED to { viewUndetermined.addIfNotNull(xpp.getContent()) }
            )

            return ViewableImpressionImpl(viewable, notViewable, viewUndetermined)
        }
    }
}
