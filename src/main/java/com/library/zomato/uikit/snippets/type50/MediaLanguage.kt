/*
 * Describes one language option for a banner's media, parsed from JSON into a display name, code,
 * English name, numeric id and link.
 */
package com.library.zomato.uikit.snippets.type50

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * languageCode alone is mutable; languageId defaults to -1.
 */
class MediaLanguage(
    @SerializedName("language") @Expose
    private val language: String? = null,
    @SerializedName("language_code") @Expose
    private var languageCode: String? = null,
    @SerializedName("language_en") @Expose
    private val languageEnglish: String? = null,
    @SerializedName("language_id") @Expose
    private val languageId: Int? = -1,
    @SerializedName("link") @Expose
    private val link: String? = null,
) : Serializable
