/*
 * Gson-mapped pinning entry for one domain, listing its public keys and SHA256 certificate details
 * and whether subdomains are covered; every field is nullable, and the subdomain flag defaults to
 * false.
 */
package com.zomato.commons.network.certificatePinning

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SSLPinningServers(
    @SerializedName("domain")
    @Expose
    private val domain: String? = null,

    @SerializedName("public_key")
    @Expose
    private val publicKey: java.util.ArrayList<String>? = null,

    @SerializedName("SHA256")
    @Expose
    private var sha256: java.util.ArrayList<CertDetails>? = null,

    @SerializedName("allowed_all_subdomains")
    @Expose
    private val allowAllSubdomains: kotlin.Boolean? = false
) : Serializable
