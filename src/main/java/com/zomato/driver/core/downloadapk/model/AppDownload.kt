/*
 * Carries an app download's file name, version, message and URL, filled by Gson, plus a local
 * directory and status that are not serialized. All six values move through a Parcel.
 * writeToParcel and the Parcel constructor handle the fields in the same order, with the status
 * stored as an int.
 */
package com.zomato.driver.core.downloadapk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppDownload(
    @SerializedName("file_name") @Expose private val fileName: String? = null,
    @SerializedName("version") @Expose private val version: String? = null,
    @SerializedName("message") @Expose private val message: String? = null,
    @SerializedName("download_url") @Expose private val downloadUrl: String? = null,
    @JvmField var downloadDir: String? = null,
    @JvmField val downloadStatus: Int? = null
) : Parcelable {

    /**
     * Reads values in the exact order writeToParcel writes them. A null status is written as 0, so
     * it comes back as 0, and null and 0 cannot be told apart after a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * Only the URL and the file name have getters here; version and message stay private.
     */
    fun getDownloadUrl(): String? {
        return downloadUrl
    }

    fun getFileName(): String? {
        return fileName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(version)
        parcel.writeString(message)
        parcel.writeString(downloadUrl)
        parcel.writeString(downloadDir)
        // A missing status is written as 0.
        parcel.writeInt(downloadStatus ?: 0)
    }

    class AppDownloadCreator : Parcelable.Creator<AppDownload> {
        override fun createFromParcel(parcel: Parcel): AppDownload {
            return AppDownload(parcel)
        }

        override fun newArray(size: Int): Array<AppDownload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: AppDownloadCreator = AppDownloadCreator()
    }
}
