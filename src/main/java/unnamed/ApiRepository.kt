/*
 * Pairs an FcmTokenRegisterApi service with inherited ResponseHandler behavior.
 */
package unnamed

class ApiRepository(val apiService: FcmTokenRegisterApi) : ResponseHandler() {
}
