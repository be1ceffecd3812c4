/*
 * Turns a raw response into a Result. An OK GeneralResponse becomes Success wrapping the response
 * itself, and any other input becomes Error.
 */
package unnamed

import com.zomato.driver.network.data.GeneralResponse

open class ResponseConverter {
        fun <T> toResult(response: Any?): Result<T> {
            val result: Result<*>
            if (response is GeneralResponse) {
                if (response.isStatusOk) {
                    result = Result.Success(response)
                } else {
                    // A missing status becomes 0, and a missing error object gives a null message.
                    val status: Int = response.status ?: 0
                    val error = response.error
                    result = Result.Error(Failure(status, error?.message, null, null))
                }
            } else {
                result = Result.Error(Failure(0, "Response should be the subclass of GeneralResponse", null, null))
            }
            @Suppress("UNCHECKED_CAST")
            return result as Result<T>
        }
}
