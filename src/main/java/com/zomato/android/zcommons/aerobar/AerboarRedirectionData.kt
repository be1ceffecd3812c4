/*
 * A Gson-mapped redirection payload holding a type, a redirect target, a string map read from the
 * JSON key params, and a CTA redirect target, each optional and null by default.
 */
package com.zomato.android.zcommons.aerobar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AerboarRedirectionData(
        @SerializedName("type")
        @Expose
        private val type: String? = null,
        @SerializedName("redirect_to")
        @Expose
        private val redirectTo: String? = null,
        @SerializedName("params")
        @Expose
        private val cartParamsMap: HashMap<String, String>? = null,
        @SerializedName("cta_redirect_to")
        @Expose
        private val ctaRedirectTo: String? = null
): Serializable {

}
