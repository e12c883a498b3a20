/*
 * Models a received message with smishing grades for the sender number, for URLs in the text and
 * for numbers in the text, and carries it between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same field order. Each nullable grade
 * goes in as a 0/1 flag followed by the enum name. packageName is neither a constructor field nor
 * parceled, so a rebuilt object takes the current default SMS package again. appIconBitmap and
 * appTitle look up that package afresh on each read.
 */
package com.melvevex.whowho.data.gson

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import android.provider.Telephony

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.extension.getAppIcon
import com.melvevex.whowho.extension.getAppTitle
import com.vp.whowho.smishing.library.W2SConst.SmishingType

data class SmishingMessage(
    val messageId: String,
    val messageType: Int,
    val receiveDate: String,
    var userPh: String,
    var messageContents: String,
    var isImage: Boolean = false,
    var isFirstDisplay: Boolean = false,
    var notiSender: String = "",
    var gradeOfPhoneNumber: SmishingType? = null,
    var gradeOfUrlInMessage: SmishingType? = null,
    var gradeOfPhoneNumberInMessage: SmishingType? = null,
    var executedPhishingDetection: Boolean = false,
) : Parcelable {
    /**
     * Falls back to "" when there is no default SMS app. As a body property it is left out of the
     * data class equals, hashCode and copy.
     */
    var packageName = Telephony.Sms.getDefaultSmsPackage(WhoWhoApp.instance.appContext) ?: ""

    val appIconBitmap: Bitmap?
        get() = getAppIcon(WhoWhoApp.instance.appContext, packageName)

    val appTitle: String
        get() = getAppTitle(WhoWhoApp.instance.appContext, packageName)

    /**
     * Constants for messageType.
     */
    object TYPE {
        const val SMS = 0
        const val MMS = 1
        const val RCS = 2
        const val NOTIFICATION = 3
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(this.messageId)
        out.writeInt(this.messageType)
        out.writeString(this.receiveDate)
        out.writeString(this.userPh)
        out.writeString(this.messageContents)
        out.writeInt(if (this.isImage) 1 else 0)
        out.writeInt(if (this.isFirstDisplay) 1 else 0)
        out.writeString(this.notiSender)
        // Writes flag 1 then the name, or flag 0 alone; for example, a null grade writes just 0.
        // createFromParcel reads the name only after a nonzero flag.
        gradeOfPhoneNumber.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(it.name)
            }
        }
        gradeOfUrlInMessage.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(it.name)
            }
        }
        gradeOfPhoneNumberInMessage.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(it.name)
            }
        }
        out.writeInt(if (executedPhishingDetection) 1 else 0)
    }

    class Creator : Parcelable.Creator<SmishingMessage> {
        override fun createFromParcel(parcel: Parcel): SmishingMessage {
            // Arguments read in writeToParcel's order. Each !! throws if a string slot holds null,
            // and valueOf throws IllegalArgumentException for a name that is not a SmishingType
            // constant.
            return SmishingMessage(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else SmishingType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else SmishingType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else SmishingType.valueOf(parcel.readString()!!),
                (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<SmishingMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which the Android Parcelable mechanism requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SmishingMessage> = Creator()
    }
}
