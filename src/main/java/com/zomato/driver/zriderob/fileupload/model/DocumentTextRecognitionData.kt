/*
 * Carries a document's text-recognition thresholds (minimum text blocks and keywords), its keyword
 * list and optional OCR error messages, and passes them between Android components as a
 * Parcelable. The parcel constructor reads fields in the same order writeToParcel writes them, so
 * any new field must go in both places at the same position.
 */
package com.zomato.driver.zriderob.fileupload.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DocumentTextRecognitionData(
    @Expose
    @SerializedName("minimum_textblocks")
    private val minimumTextBlocks: Int,

    @Expose
    @SerializedName("minimum_keywords")
    private val minimumKeywords: Int,

    @Expose
    @SerializedName("keywords")
    private val keywords: List<String>?,

    @Expose
    @SerializedName("ocr_errors")
    private val ocrErrors: OCRErrorMessages? = null
) : Parcelable {
    /**
     * createStringArrayList returns null where writeStringList wrote a null list, and
     * readParcelable uses OCRErrorMessages' class loader to find its CREATOR, so a null ocrErrors
     * also reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readParcelable(OCRErrorMessages::class.java.classLoader)
    ) {
    }

    /**
     * Two ints, then the list, then the nested parcelable; changing this order breaks the parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minimumTextBlocks)
        parcel.writeInt(minimumKeywords)
        parcel.writeStringList(keywords)
        parcel.writeParcelable(ocrErrors, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used by Android to rebuild instances; newArray returns an array of nulls of the requested
     * size.
     */
    companion object CREATOR : Parcelable.Creator<DocumentTextRecognitionData> {
        override fun createFromParcel(parcel: Parcel): DocumentTextRecognitionData {
            return DocumentTextRecognitionData(parcel)
        }

        override fun newArray(size: Int): Array<DocumentTextRecognitionData?> {
            return arrayOfNulls(size)
        }
    }
}
