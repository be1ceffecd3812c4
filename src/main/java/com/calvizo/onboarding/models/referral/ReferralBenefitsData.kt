/*
 * Holds a referral benefit's url, title and subtitle read by Gson, all optional and null by
 * default, and Serializable for passing whole. Equality and hashing cover all three fields.
 */
package com.calvizo.onboarding.models.referral

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReferralBenefitsData(
        @SerializedName("url")
        @Expose val url: String? = null,
        @SerializedName("title")
        @Expose val title: String? = null,
        @SerializedName("subtitle")
        @Expose private val subtitle: String? = null
) : Serializable {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ReferralBenefitsData) return false

                // Two nulls compare equal, so two default instances are equal.
                if (url != other.url) return false
                if (title != other.title) return false
                if (subtitle != other.subtitle) return false

                return true
        }

        override fun hashCode(): Int {
                // With every field left at its null default, each step is 31 * 0 + 0, so the hash
                // is 0.
                var result = url?.hashCode() ?: 0
                result = 31 * result + (title?.hashCode() ?: 0)
                result = 31 * result + (subtitle?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                return "ReferralBenefitsData(url=$url, title=$title, subtitle=$subtitle)"
        }

}
