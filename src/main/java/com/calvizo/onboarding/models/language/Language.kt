/*
 * Holds one language entry that Gson fills from JSON under the serialized keys, and is
 * Serializable so it can be passed whole. Equality, hashing and toString all cover the same seven
 * properties, so equal instances always hash equally.
 */
package com.calvizo.onboarding.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only languageCode and isCurrentLanguage are var; isCurrentLanguage defaults to false and
 * instructions to null when omitted in a constructor call.
 */
class Language(
        @SerializedName("language")
        @Expose val language: String?,
        @SerializedName("language_code")
        @Expose
        var languageCode: String?,
        @SerializedName("language_en")
        @Expose val languageEnglish: String?,
        @SerializedName("language_id")
        @Expose private val languageId: Int?,
        @SerializedName("link")
        @Expose private val link: String?,
        @SerializedName("is_current")
        @Expose private var isCurrentLanguage: Boolean = false,
        @SerializedName("instructions")
        @Expose private val instructions: List<String>? = null
) : Serializable {
        /**
         * Each nullable property is compared with ==, so two nulls count as equal; instructions
         * match only with the same elements in the same order.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Language) return false

                if (language != other.language) return false
                if (languageCode != other.languageCode) return false
                if (languageEnglish != other.languageEnglish) return false
                if (languageId != other.languageId) return false
                if (link != other.link) return false
                if (isCurrentLanguage != other.isCurrentLanguage) return false
                if (instructions != other.instructions) return false

                return true
        }

        override fun hashCode(): Int {
                // Each step multiplies by 31 and adds the next property's hash, with 0 for null:
                // with all properties null and isCurrentLanguage false the result is 0, while
                // isCurrentLanguage true gives 1 at that step and 31 after instructions.
                var result = language?.hashCode() ?: 0
                result = 31 * result + (languageCode?.hashCode() ?: 0)
                result = 31 * result + (languageEnglish?.hashCode() ?: 0)
                result = 31 * result + (languageId?.hashCode() ?: 0)
                result = 31 * result + (link?.hashCode() ?: 0)
                result = 31 * result + (if (isCurrentLanguage) 1 else 0)
                result = 31 * result + (instructions?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                return "Language(language=$language, languageCode=$languageCode, languageEnglish=$languageEnglish, languageId=$languageId, link=$link, isCurrentLanguage=$isCurrentLanguage, instructions=$instructions)"
        }
}
