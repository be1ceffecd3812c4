/*
 * Fixes GenericTypeToken's type argument to a nullable Response in a named subclass.
 */
package unnamed

import com.zomato.commons.network.models.Response

internal class ResponseDataHolder : GenericTypeToken<Response?>()
