/*
 * Wraps a titled list of languages read by Gson on top of GeneralResponse. Equality and hashing
 * use only title and languageList, so any state inherited from GeneralResponse is ignored.
 */
package com.calvizo.onboarding.models.language

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse

class LanguageResponse(
        @SerializedName("title")
        @Expose private val title: String?,
        @SerializedName("languages")
        @Expose val languageList: List<Language>?
) : GeneralResponse() {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LanguageResponse) return false

                if (title != other.title) return false
                // List equality compares element by element through Language.equals, in order.
                if (languageList != other.languageList) return false

                return true
        }

        override fun hashCode(): Int {
                // With both properties null the hash is 0.
                var result = title?.hashCode() ?: 0
                result = 31 * result + (languageList?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                return "LanguageResponse(title=$title, languageList=$languageList)"
        }
}
