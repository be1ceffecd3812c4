/*
 * Each call moves the requester's index forward by one, then asks it to request the next
 * permission.
 */
package unnamed

class PermissionGrantedCallback(private val sequentialPermissionRequester: SequentialPermissionRequester) :
    Function0<Unit> {

    override fun invoke() {
        with(sequentialPermissionRequester) {
            requestIndex += 1
            requestNext()
        }
    }
}
