/*
 * Supplies the type token for Gson to parse ApiCallOnTapResponse.
 */
package unnamed

import com.library.zomato.uikit.data.ApiCallOnTapResponse

class ApiCallOnTapTypeToken : GenericTypeToken<ApiCallOnTapResponse>()
