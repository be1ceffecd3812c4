package unnamed

import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.zriderselfie.data.orderselfie.OrderSelfieSkipRequest

/**
 * ViewModel responsible for interacting with [SelfieApi] for selfie-related operations.
 *
 * @param api the SelfieApi interface used to make API calls
 */
class ApiViewModel(val api: SelfieApi) : ResponseConverter() {

    /**
     * Selfie repository obtained from [AppDatabases].
     */
    val repository: SelfieRepository = AppDatabases.driverDetailDatabase.getDriverDetailDao()

    /** The rider's selfie config (ClickSelfieConfigData), for the rider or tag given. */
    suspend fun fetchSelfieClient(userId: String?, tagId: String?, mapBody: Boolean): Result<Any?> =
        SelfieConfigNetworkCall(mapBody, this, this, userId, tagId).invoke()

    /** The processing status of the uploaded selfie selfieId (process-status), page by page. */
    suspend fun selfieProcessing(
        selfieId: String,
        limit: Int,
        retryAttempt: Int,
        processingStatus: String,
        retryWaitTime: Boolean?,
    ): Result<GeneralResponse?> =
        selfieProcessStatusCoroutine(limit, retryAttempt, this, this, retryWaitTime, selfieId, processingStatus, false)

    /** Tells the selfie service whether the rider skipped the current order's selfie. */
    suspend fun sendOrderSelfieSkipStatus(request: OrderSelfieSkipRequest): Result<Any?> =
        sendSelfieSkipStatus(false, this, this, request)
}
