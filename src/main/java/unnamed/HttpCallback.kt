/*
 * Callback pair for a Call: onFailure takes an IOException; onResponse may throw one.
 */
package unnamed

import java.io.IOException

interface HttpCallback {
    fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    fun onResponse(call: Call, response: HttpResponse)
}
