/*
 * Models one language option that Gson reads from JSON. As a data class, its equality and hash
 * cover every property, so changing isCurrentLanguage or languageCode makes an otherwise identical
 * entry unequal.
 */
package com.zomato.driver.zriderob.ui.videoassist.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Language(
    @SerializedName("language")
    @Expose
    val language: String?,
    @SerializedName("language_code")
    @Expose
    var languageCode: String?,
    @SerializedName("language_en")
    @Expose
    val languageEnglish: String?,
    @SerializedName("language_id")
    @Expose
    val languageId: Int?,
    @SerializedName("link")
    @Expose
    val link: String?,
    @SerializedName("is_current")
    @Expose
    var isCurrentLanguage: Boolean = false,
    @SerializedName("instructions")
    @Expose
    val instructions: List<String>? = null,
) : Serializable
