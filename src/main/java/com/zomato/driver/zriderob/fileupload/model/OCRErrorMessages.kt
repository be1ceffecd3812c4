/*
 * Holds two optional error texts, one for a blurry image and one for keywords that don't match,
 * read from JSON and carried through parcels inside DocumentTextRecognitionData.
 */
package com.zomato.driver.zriderob.fileupload.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OCRErrorMessages(
    @Expose
    @SerializedName("blurry_image")
    private val blurryImageError: String? = null,

    @Expose
    @SerializedName("keywords_not_match")
    private val keywordsNotMatchError: String? = null
) : Parcelable {
    /**
     * Reads the blurry-image text first and the keyword text second, matching writeToParcel; if
     * one side's order changed, the two messages would swap.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blurryImageError)
        parcel.writeString(keywordsNotMatchError)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * DocumentTextRecognitionData's readParcelable finds this CREATOR to rebuild the nested error
     * messages.
     */
    companion object CREATOR : Parcelable.Creator<OCRErrorMessages> {
        override fun createFromParcel(parcel: Parcel): OCRErrorMessages {
            return OCRErrorMessages(parcel)
        }

        override fun newArray(size: Int): Array<OCRErrorMessages?> {
            return arrayOfNulls(size)
        }
    }
}
