/*
 * Models a paged place-search response whose JSON keys are mapped by Gson, and carries it through
 * Android Parcels. Parceling flattens everything into one stream: the outer object hands off to
 * SearchList. SearchList writes its three page strings, then a profile count, then each profile's
 * seventeen strings in field order. Reading replays exactly that order, so each writeToParcel and
 * createFromParcel pair must change together.
 */
package com.melvevex.whowho.data.vo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SearchListResponse(
    val data : SearchList,
) : Parcelable {
    data class SearchList(
        val currentPageNumber : String?,
        val resultCount : String?,
        val totalCount : String?,
        val poiList : List<SearchListProfile>
    ) : Parcelable{
        companion object CREATOR : Parcelable.Creator<SearchList> {
            override fun createFromParcel(parcel: Parcel): SearchList {
                // Reads the three nullable strings in the order writeToParcel wrote them. The
                // count prefix then says how many profiles follow; for example, a count of 2
                // consumes 2×17 strings.
                return SearchList(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    mutableListOf<SearchListProfile>().apply {
                        val count = parcel.readInt()
                        repeat(count) {
                            add(SearchListProfile.CREATOR.createFromParcel(parcel))
                        }
                    },

                )
            }

            override fun newArray(size: Int): Array<SearchList?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0;
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(currentPageNumber)
            out.writeString(resultCount)
            out.writeString(totalCount)
            // The size is written first so the reader knows where the list ends; without it, the
            // profile strings could not be told apart from whatever follows.
            out.writeInt(poiList.size)
            poiList.forEach {
                // Each profile is written inline with no type marker, so reading must call
                // SearchListProfile.CREATOR directly, as createFromParcel does.
                it.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Gson fills categoryId from the JSON key icategoryId; every other field uses its own name as
     * its key.
     */
    data class SearchListProfile(
        val address : String?,
        val bizTypeName : String?,
        val categoryCd : String?,
        val distance : String?,
        val name : String?,
        val newAddress : String?,
        val poiId : String?,
        val repImageUri : String?,
        val tel : String?,
        val x : String?,
        val y : String?,
        val grade : String?,
        val adFlag : String?,
        val bcFlag : String?,
        val prMsg : String?,
        val adverImageUrl : String?,
        @SerializedName("icategoryId")
        val categoryId : String?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<SearchListProfile> {
            override fun createFromParcel(parcel: Parcel): SearchListProfile {
                // Arguments are positional: the nth readString fills the nth constructor
                // parameter, matching the write order in writeToParcel, so reordering fields
                // silently shifts values.
                return SearchListProfile(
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
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SearchListProfile?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out : Parcel, flags : Int) {
            out.writeString(address)
            out.writeString(bizTypeName)
            out.writeString(categoryCd)
            out.writeString(distance)
            out.writeString(name)
            out.writeString(newAddress)
            out.writeString(poiId)
            out.writeString(repImageUri)
            out.writeString(tel)
            out.writeString(x)
            out.writeString(y)

            out.writeString(grade)
            out.writeString(adFlag)
            out.writeString(bcFlag)
            out.writeString(prMsg)
            out.writeString(adverImageUrl)

            out.writeString(categoryId)
        }
    }

    /**
     * This class is not Parcelable and the response does not reference it, so it is not carried
     * when the response is parceled.
     */
    data class Status(
        val code : String?,
        val message : String
    )

    companion object CREATOR : Parcelable.Creator<SearchListResponse> {
        override fun createFromParcel(parcel: Parcel): SearchListResponse {
            // The outer object adds no fields of its own to the parcel, so reading it is just
            // reading the nested SearchList.
            return SearchListResponse(
                SearchList.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SearchListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        data.writeToParcel(out, flags)
    }
}
