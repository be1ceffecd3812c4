/*
 * Retrofit interface with three suspending GET calls, each to its own absolute URL, which Retrofit
 * uses instead of the base URL.
 */
package unnamed

import com.zomato.commons.network.certificatePinning.SSLPinningResponse
import retrofit2.http.GET

interface CertificatePinningApi {
    @GET("https://cert1.pinning.example/")
    suspend fun fetchCertificate1(): SSLPinningResponse?

    @GET("https://cert2.pinning.example/")
    suspend fun fetchCertificate2(): SSLPinningResponse?

    @GET("https://cert3.pinning.example/")
    suspend fun fetchCertificate3(): SSLPinningResponse?
}
