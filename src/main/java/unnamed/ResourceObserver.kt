/*
 * Passes a resource's status, for either of two resource types, to one of three callbacks. LOADING
 * calls the loading callback with no argument, SUCCESS passes the data and ERROR passes the
 * message. Data is asserted with !!, so a SUCCESS with null data throws instead of calling
 * success.
 */
package unnamed

object ResourceObserver {
    @JvmStatic
    fun <T : Any?> handleResource(
            resource: Resource2<out T>,
            loading: () -> Unit,
            success: (T) -> Unit,
            error: (String?) -> Unit
    ) {
        // A status other than these three calls no callback.
        when (resource.status) {
            Resource2.Status2.LOADING -> {
                loading()
            }
            Resource2.Status2.SUCCESS -> {
                success(resource.data!!)
            }
            Resource2.Status2.ERROR -> {
                error(resource.message)
            }
            else -> {}
        }
    }

    @JvmStatic
    fun <T : Any?> handleResource(
            resource: Resource<T>,
            loading: () -> Unit,
            success: (T) -> Unit,
            error: (String?) -> Unit
    ) {
        when (resource.status) {
            Resource.Status.LOADING -> loading()
            Resource.Status.SUCCESS -> success(resource.data!!)
            Resource.Status.ERROR -> error(resource.message)
        }
    }
}
