/*
 * Declares the rider selfie endpoints as suspend Retrofit calls that return the raw Response.
 * Because of that, a non-2xx status does not throw, and callers check the status and body
 * themselves. GET calls send their arguments as query parameters, and POST calls send a request
 * object as the body.
 */
package unnamed

import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.zriderselfie.data.ClickSelfieConfigData
import com.zomato.driver.zriderselfie.data.HomePageRequest
import com.zomato.driver.zriderselfie.data.orderselfie.OrderSelfieSkipRequest
import com.zomato.driver.zriderselfie.data.response.SelfieProcessingApiResponse
import com.zomato.driver.zriderselfie.network.data.PreSignUrlResponse
import com.zomato.driver.zriderselfie.network.data.SelfieCallbackRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service of the rider selfie flows: config, presigned URL, upload callback, process
 * status, skip and the data of a selfie notification.
 */
interface SelfieApi {

    /**
     * Both queries default to null, and Retrofit leaves a null query parameter out of the URL. A
     * bare call therefore sends neither.
     */
    @GET("zgw/driver/v1/selfie/config")
    suspend fun getDriverSelfieConfig(
        @Query("user_id") userId: String? = null,
        @Query("tag_id") tagId: String? = null
    ): Response<ClickSelfieConfigData>

    /**
     * When isRetake is null it is omitted; otherwise it is sent as true or false.
     */
    @GET("zgw/driver/v1/selfie/presigned-url")
    suspend fun requestPreSignUrl(
        @Query("file_name") fileName: String,
        @Query("content_type") contentType: String,
        @Query("is_retake") isRetake: Boolean?
    ): Response<PreSignUrlResponse>

    @POST("zgw/driver/v1/selfie/upload-callback")
    suspend fun uploadCallback(@Body body: SelfieCallbackRequestBody): Response<GeneralResponse>

    /**
     * limit and offset page through the status results. A null showLoader is left out of the
     * query.
     */
    @GET("zgw/driver/v1/selfie/process-status")
    suspend fun getSelfieProcessStatus(
        @Query("process_id") processId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("user_id") userId: String,
        @Query("show_loader") showLoader: Boolean?
    ): Response<SelfieProcessingApiResponse>

    @POST("zgw/driver/v1/selfie/skip")
    suspend fun sendOrderSelfieSkip(@Body body: OrderSelfieSkipRequest): Response<GeneralResponse>

    /** The device home page call of the notification flow; its path is inferred from the skip call's. */
    @POST("zgw/driver/v1/selfie/home")
    suspend fun hitDeviceHomePage(@Body body: HomePageRequest): Response<GeneralResponse>

    /**
     * Returns the same config type as getDriverSelfieConfig, looked up by request id and request
     * type.
     */
    @GET("zgw/driver/v1/selfie/notification-data")
    suspend fun getSelfieDataForNotification(
        @Query("request_id") requestId: String,
        @Query("request_type") requestType: String
    ): Response<ClickSelfieConfigData>
}
