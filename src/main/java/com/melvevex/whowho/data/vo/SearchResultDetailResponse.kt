/*
 * Holds the detail response for a single search result, a shop's information plus a status, as
 * nested data classes that Gson fills from JSON and that Android passes between components as
 * Parcelable. Writing goes outer to inner: the response writes its detail, which writes its shop
 * info, which writes each phone number, and then the response writes its status. All of these
 * values go into one flat parcel with no type markers. Each Parcel constructor reads its values
 * back in exactly the order its writeToParcel wrote them, so the read and write sequences at every
 * level must stay in step.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchResultDetailResponse(
    val data: SearchResultDetail,
    val status: Status
): Parcelable {
    /**
     * Reads the nested objects straight from the same parcel through their CREATORs, data first
     * and status second, which matches the order writeToParcel uses. No class name or null marker
     * sits before either object, so reading relies entirely on knowing the types and their order.
     */
    constructor(parcel: Parcel) : this(
        SearchResultDetail.CREATOR.createFromParcel(parcel),
        Status.CREATOR.createFromParcel(parcel)
    )

    /**
     * Each nested object is written inline by calling its own writeToParcel, not through
     * writeParcelable. Nothing marks where one object ends, so status's values begin right after
     * the last value of shopInfo.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        status.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, Kotlin emits a static CREATOR field on the
     * class, and the Android Parcelable machinery looks up that field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SearchResultDetailResponse> {
        override fun createFromParcel(parcel: Parcel): SearchResultDetailResponse {
            return SearchResultDetailResponse(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the caller then
         * populates.
         */
        override fun newArray(size: Int): Array<SearchResultDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Wraps only shopInfo and parcels it by delegating to ShopInfo's own write and CREATOR.
     */
    data class SearchResultDetail(
        val shopInfo: ShopInfo
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            ShopInfo.CREATOR.createFromParcel(parcel)
        )

        /**
         * Writes nothing of its own, so a parcel for this class is exactly the parcel for its
         * ShopInfo.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            shopInfo.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SearchResultDetail> {
            override fun createFromParcel(parcel: Parcel): SearchResultDetail {
                return SearchResultDetail(parcel)
            }

            override fun newArray(size: Int): Array<SearchResultDetail?> {
                return arrayOfNulls(size)
            }
        }

        data class ShopInfo(
            val adFlag: Int?,
            val addImageList: List<String>?,
            val addInfo: String?,
            val address: String?,
            val addressTextRdNm: String?,
            val bcFlag: String?,
            val bizTypeName: String?,
            val bus: String?,
            val categoryCd: String?,
            val categoryIconTxt: String?,
            val categoryIconUri: String?,
            val cost: String?,
            val credit: String?,
            val delivery: String?,
            val directions: String?,
            val discount: String?,
            val facility: String?,
            val favoriteCnt: String?,
            val grade: String?,
            val hompageUrl: String?,
            val info: String?,
            val latitude: String?,
            val latitude2: Double,
            val liquor: String?,
            val longitude: String?,
            val longitude2: Double,
            val mainSvc: String?,
            val modifyPoiUrl: String?,
            val newAddress: String?,
            val newAddressDetail: String?,
            val offday: String?,
            val oldAddressDetail: String?,
            val packing: String?,
            val parking: String?,
            val pdUrl: String?,
            val pdYn: String?,
            val phoneNumList: List<PhoneNum>?,
            val poiId: String?,
            val prMsg: String?,
            val prependAddress: String?,
            val refPhnum: String?,
            val reservation: String?,
            val reviewCnt: String?,
            val runtime: String?,
            val scale: String?,
            val serviceList: List<String>?,
            @SerializedName("shopImagList")
            val shopImageList: List<String>?,
            @SerializedName("shopImagList2")
            val shopImageList2: String?,
            val shopName: String?,
            val smoking: String?,
            val subway: String?,
            val svcArea: String?,
            val titleImage: String?,
            val titleType: String?,
            val titlevideo: String?,
            val usetime: String?
        ) : Parcelable {
            // adFlag is a nullable Int, which Parcel cannot store directly, so a presence int
            // comes first. For adFlag = 5 the writer puts 1 then 5, and here takeIf sees 1 as
            // non-zero and the let reads 5. For null the writer puts only 0, takeIf yields null,
            // and no second int is read. Each createStringArrayList returns null when
            // writeStringList wrote a null list.
            constructor(parcel: Parcel) : this(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The phone list follows the same pattern with one more value. A non-zero
                    // marker is followed by the count and then each PhoneNum's three values. For
                    // two numbers the parcel holds 1, 2, then the first number's hdYn, number and
                    // represent, then the second's.
                    val size = parcel.readInt()
                    // The ArrayList is presized to the read count, and repeat appends exactly that
                    // many entries decoded in sequence.
                    ArrayList<PhoneNum>(size).apply {
                        repeat(size) {
                            add(PhoneNum.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // This writing order is the contract with the Parcel constructor above. A new field
            // must be written and read at the same position, or every later value is decoded into
            // the wrong property.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A 0/1 marker goes before the value so the reader knows whether a second int
                // follows.
                if (adFlag == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(adFlag)
                }
                // writeStringList accepts a null list and records it so that createStringArrayList
                // can restore null.
                parcel.writeStringList(addImageList)
                parcel.writeString(addInfo)
                parcel.writeString(address)
                parcel.writeString(addressTextRdNm)
                parcel.writeString(bcFlag)
                parcel.writeString(bizTypeName)
                parcel.writeString(bus)
                parcel.writeString(categoryCd)
                parcel.writeString(categoryIconTxt)
                parcel.writeString(categoryIconUri)
                parcel.writeString(cost)
                parcel.writeString(credit)
                parcel.writeString(delivery)
                parcel.writeString(directions)
                parcel.writeString(discount)
                parcel.writeString(facility)
                parcel.writeString(favoriteCnt)
                parcel.writeString(grade)
                parcel.writeString(hompageUrl)
                parcel.writeString(info)
                parcel.writeString(latitude)
                // latitude2 is non-null, so it is written as a raw double with no presence marker.
                // longitude2 below is handled the same way.
                parcel.writeDouble(latitude2)
                parcel.writeString(liquor)
                parcel.writeString(longitude)
                parcel.writeDouble(longitude2)
                parcel.writeString(mainSvc)
                parcel.writeString(modifyPoiUrl)
                parcel.writeString(newAddress)
                parcel.writeString(newAddressDetail)
                parcel.writeString(offday)
                parcel.writeString(oldAddressDetail)
                parcel.writeString(packing)
                parcel.writeString(parking)
                parcel.writeString(pdUrl)
                parcel.writeString(pdYn)

                // A null list writes only the 0 marker, and the reader then skips the count and
                // the entries.
                if(phoneNumList == null) {
                    parcel.writeInt(0)
                }
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(phoneNumList.size)
                    // Each entry is written inline with no per-item marker, matching the reader's
                    // repeated PhoneNum.CREATOR.createFromParcel calls.
                    phoneNumList.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }

                parcel.writeString(poiId)
                parcel.writeString(prMsg)
                parcel.writeString(prependAddress)
                parcel.writeString(refPhnum)
                parcel.writeString(reservation)
                parcel.writeString(reviewCnt)
                parcel.writeString(runtime)
                parcel.writeString(scale)
                parcel.writeStringList(serviceList)
                // shopImageList is a list of strings, while shopImageList2 is a single string, so
                // they use different write calls.
                parcel.writeStringList(shopImageList)
                parcel.writeString(shopImageList2)
                parcel.writeString(shopName)
                parcel.writeString(smoking)
                parcel.writeString(subway)
                parcel.writeString(svcArea)
                parcel.writeString(titleImage)
                parcel.writeString(titleType)
                parcel.writeString(titlevideo)
                parcel.writeString(usetime)
            }

            // Returns 0 because no file descriptors are written. The other describeContents
            // methods in this file return 0 for the same reason.
            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ShopInfo> {
                override fun createFromParcel(parcel: Parcel): ShopInfo {
                    return ShopInfo(parcel)
                }

                override fun newArray(size: Int): Array<ShopInfo?> {
                    return arrayOfNulls(size)
                }
            }

            // A single phone entry, with represent stored in the parcel as an int.
            data class PhoneNum(
                val hdYn: String?,
                val number: String?,
                val represent: Boolean
            ): Parcelable {
                /**
                 * Any non-zero int decodes represent as true, while the writer only ever produces
                 * 1 or 0.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(hdYn)
                    parcel.writeString(number)
                    parcel.writeInt(if(represent) 1 else 0)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<PhoneNum> {
                    override fun createFromParcel(parcel: Parcel): PhoneNum {
                        return PhoneNum(parcel)
                    }

                    override fun newArray(size: Int): Array<PhoneNum?> {
                        return arrayOfNulls(size)
                    }
                }

            }

        }
    }

    /**
     * The message is declared non-null, while the code may be null.
     */
    data class Status(
        val code: String?,
        val message: String
    ) : Parcelable {
        /**
         * The !! makes reading throw a NullPointerException if the parcel holds a null string
         * where message is expected, for example when the read position is out of step.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!
        )

        /**
         * writeString handles a null code, and readString returns it as null on the way back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Status> {
            override fun createFromParcel(parcel: Parcel): Status {
                return Status(parcel)
            }

            override fun newArray(size: Int): Array<Status?> {
                return arrayOfNulls(size)
            }
        }
    }
}
