package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Pricing
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser

/**
 * Parsed Pricing element: its text is the price, kept as written.
 */
data class PricingImpl(
    override val model: String?,
    override val currency: String?,
    override val value: String?,
) : Pricing {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(model)
        out.writeString(currency)
        out.writeString(value)
    }

    companion object : XmlCreator<PricingImpl> {
        private const val MODEL_ATTR = "model"
        private const val CURRENCY_ATTR = "currency"

        @JvmField
        val CREATOR = object : Parcelable.Creator<PricingImpl> {
            override fun createFromParcel(parcel: Parcel) =
                PricingImpl(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<PricingImpl>(size)
        }

        @JvmStatic
        fun parse(xpp: XmlPullParser): PricingImpl = createFromXmlPullParser(xpp)

        override fun createFromXmlPullParser(xpp: XmlPullParser): PricingImpl {
            val model = getStringAttributeValue(xpp, MODEL_ATTR)
            val currency = getStringAttributeValue(xpp, CURRENCY_ATTR)
            return PricingImpl(model, currency, getContent(xpp))
        }
    }
}
