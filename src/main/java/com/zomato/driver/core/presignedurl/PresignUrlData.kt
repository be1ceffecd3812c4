/*
 * Gson model of a presigned upload URL. url and s3FileName also accept the alternate keys
 * presigned_url and file_name, so either spelling fills them; identifier is read as a UUID.
 */
package com.zomato.driver.core.presignedurl

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable
import java.util.UUID

class PresignUrlData(
    @SerializedName(value = "url", alternate = arrayOf("presigned_url")) @Expose val url: String?,
    @SerializedName("success_action") @Expose val successAction:ActionItemData? = null,
    @SerializedName("identifier") @Expose val identifier: UUID?,
    @SerializedName(value = "s3_file_name", alternate = arrayOf("file_name")) @Expose val s3FileName: String?
) : Serializable
