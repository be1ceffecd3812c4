/*
 * Gson-mapped share payload whose text, image_url and contact_number fields are each optional and
 * null when absent; Serializable so it fits in Intent extras.
 */
package com.zomato.driver.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShareContentData(
    @SerializedName("text")
    @Expose
    val shareText: String? = null,
    @SerializedName("image_url")
    @Expose
    val shareImage: String? = null,
    @SerializedName("contact_number")
    @Expose
    val contactNumber: String? = null
) : Serializable
