/*
 * Gson-read upload response holding the upload URL and callback key, plus an optional download
 * URL, file id and stored file name, on top of GeneralResponse.
 */
package com.zomato.driver.zriderselfie.network.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse

/**
 * url accepts either "upload_url" or "presigned_url", and if both appear, Gson keeps whichever it
 * reads last.
 */
class PreSignUrlResponse(
    @Expose
    @SerializedName(
        value = "upload_url",
        alternate = ["presigned_url"]
    )
    val url: String,
    @Expose
    @SerializedName("callback_key")
    val key: String,
    @Expose
    @SerializedName(value = "download_url")
    private val downloadUrl: String?,
    @Expose
    @SerializedName(value = "file_uuid")
    private val uniqueStringIdentifier: String?,
    @Expose
    @SerializedName("s3_file_name")
    private val s3FileName: String?
) : GeneralResponse()
