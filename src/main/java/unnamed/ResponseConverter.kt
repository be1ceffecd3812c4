package unnamed

import com.zomato.driver.network.data.GeneralResponse

open class ResponseConverter {
    companion object {
        @JvmStatic
        fun toResult(response: Any?): ApiResult<*> {
            val result: ApiResult<*>
            if (response is GeneralResponse) {
                if (response.isStatusOk()) {
                    result = ApiResult.Success(response)
                } else {
                    // A missing status becomes 0, the same code used for input that is not a
                    // GeneralResponse.
                    val status: Int = response.status ?: 0
                    val error = response.error
                    result = ApiResult.Error(Failure(status, error?.message, null, null))
                }
            } else {
                // Any other input, null included, becomes an error with status 0.
                result = ApiResult.Error(Failure(0, "Response should be the subclass of GeneralResponse", null, null))
            }
            return result
        }
    }
}
