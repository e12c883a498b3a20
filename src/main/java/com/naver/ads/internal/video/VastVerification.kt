/*
 * Models a VAST Verification element, built from XML by the companion's createFromXmlPullParser
 * and carried between components as a Parcelable. Parsing takes the vendor attribute, then reads
 * the JavaScriptResource, TrackingEvents and VerificationParameters children. Within
 * TrackingEvents, only the Tracking entry whose event is verificationNotExecuted is kept.
 * writeToParcel and CREATOR must stay field for field in the same order, with an int flag written
 * before the optional script resource.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Verification
import java.io.IOException
import one.adconnection.sdk.internal.SetOnceDelegate
import one.adconnection.sdk.internal.Checks
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

data class VastVerification(
    override val vendor: String,
    override val javaScriptResource: JavaScriptResourceImpl?,
    override val verificationNotExecutedUrl: String?,
    override val verificationParameters: String?,
) : Verification {

    companion object : XmlCreator<VastVerification> {
        internal const val TAG_VENDOR = "vendor"
        internal const val TAG_JAVASCRIPT_RESOURCE = "JavaScriptResource"
        internal const val TAG_TRACKING_EVENTS = "TrackingEvents"
        internal const val TAG_TRACKING = "Tracking"
        internal const val TAG_VERIFICATION_PARAMETERS = "VerificationParameters"
        internal const val ATTR_EVENT = "event"
        internal const val EVENT_NOT_EXECUTED = "verificationNotExecuted"

        /**
         * Fields are read in exactly the order writeToParcel writes them; a null vendor string in
         * the parcel fails the non-null assertion.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VastVerification> = object : Parcelable.Creator<VastVerification> {
            override fun createFromParcel(src: Parcel) = VastVerification(
                vendor = src.readString()!!,
                javaScriptResource = when (src.readInt()) {
                    // A flag of 0 means no resource was written; any other value reads a nested
                    // JavaScriptResourceImpl from the same parcel.
                    0 -> null
                    else -> JavaScriptResourceImpl.CREATOR.createFromParcel(src)
                },
                verificationNotExecutedUrl = src.readString(),
                verificationParameters = src.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<VastVerification>(size)
        }

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): VastVerification {
            // The vendor may be null at this point; it is checked only after all child elements
            // have been parsed.
            val vendor = xpp.getStringAttributeValue(TAG_VENDOR)
            var javaScriptResource by SetOnceDelegate<JavaScriptResourceImpl>()
            var verificationNotExecutedUrl by SetOnceDelegate<String>()
            var verificationParameters by SetOnceDelegate<String>()
            xpp.parseElements(
                TAG_JAVASCRIPT_RESOURCE to {
                    javaScriptResource = JavaScriptResourceImpl.createFromXmlPullParser(xpp)
                },
                TAG_TRACKING_EVENTS to {
                    xpp.parseElements(
                        TAG_TRACKING to {
                            // The event name is compared without regard to case; every other
                            // Tracking entry is skipped so the parser moves past its content.
                            if (EVENT_NOT_EXECUTED.equals(xpp.getStringAttributeValue(ATTR_EVENT), ignoreCase = true)) {
                                verificationNotExecutedUrl = xpp.getContent()
                            } else {
                                skip(xpp)
                            }
                        }
                    )
                },
                TAG_VERIFICATION_PARAMETERS to {
                    verificationParameters = xpp.getContent()
                }
            )
            // The vendor attribute is required and goes through Checks.checkNotNull with a message
            // naming it; the other three fields may stay null.
            return VastVerification(
                vendor = Checks.checkNotNull(vendor, "vendor is required attribute."),
                javaScriptResource = javaScriptResource,
                verificationNotExecutedUrl = verificationNotExecutedUrl,
                verificationParameters = verificationParameters
            )
        }
    }

    override fun describeContents() = 0
    /**
     * The write order here must match the read order in CREATOR; a 1 flag precedes a present
     * script resource and a 0 flag marks its absence.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(vendor)
        when (val javaScriptResource = javaScriptResource) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                javaScriptResource.writeToParcel(out, i)
            }
        }
        out.writeString(verificationNotExecutedUrl)
        out.writeString(verificationParameters)
    }

    override fun toString(): String =
        "VerificationImpl(vendor=$vendor, javaScriptResource=$javaScriptResource" +
            ", verificationNotExecutedUrl=$verificationNotExecutedUrl, verificationParameters=" +
            "$verificationParameters)"
}
