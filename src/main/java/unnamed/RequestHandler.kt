/*
 * Declares one method that submits a request with its params, key and callback.
 */
package unnamed

interface RequestHandler {
    fun submitRequest(requestType: Map<*, *>, `object`: RequestParams, requestKey: RequestKey, requestCallback: RequestCallback): Any?
}
