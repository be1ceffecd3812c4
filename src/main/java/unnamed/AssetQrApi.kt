/*
 * Declares Retrofit endpoints for bag QR work: two GETs fetch page content as
 * AssetQrScanningPageResponse, and two POSTs send a nullable LinkQrRequest body and return
 * AssetQrLinkingResponse. Each is a suspend call returning the full Response, so callers check
 * status and body themselves.
 */
package unnamed

import com.zomato.driver.zriderselfie.data.assetqr.AssetQrLinkingResponse
import com.zomato.driver.zriderselfie.data.assetqr.AssetQrScanningPageResponse
import com.zomato.driver.zriderselfie.data.assetqr.LinkQrRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AssetQrApi {

    // GET Verification page data
    @GET("zgw/driver/v1/bag-qr/verification-page-data")
    suspend fun getVerificationPageData(): Response<AssetQrScanningPageResponse>

    // POST verify Qr
    @POST("zgw/driver/v1/bag-qr/verify-asset-qr")
    suspend fun verifyAssetQr(@Body request: LinkQrRequest?): Response<AssetQrLinkingResponse>

    // GET Association page data
    @GET("zgw/driver/v1/bag-qr/get-association-data")
    suspend fun getAssociationData(): Response<AssetQrScanningPageResponse>

    // POST link Qr
    @POST("zgw/driver/v1/bag-qr/link-asset-qr")
    suspend fun linkAssetQr(@Body request: LinkQrRequest?): Response<AssetQrLinkingResponse>
}
