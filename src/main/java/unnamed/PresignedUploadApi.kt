/*
 * Retrofit PUT that sends a body to a full presigned URL, with the content type, a timeout in
 * seconds and a fixed is_presigned_url header.
 */
package unnamed

import unnamed.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Url

interface PresignedUploadApi {
    @PUT
    @Headers("is_presigned_url:true")
    fun uploadToPresignedUrl(
        @Header("Content-Type") fileType: String?,
        @Url url: String,
        @Body file: RequestBody,
        @Header("network_timeout_sec") timeout: String
    ): Call<Unit>
}
