/*
 * Loops over connection plans from a ConnectionFinder until one yields a route or the finder is
 * canceled. Each plan connects in one or two steps. A follow-up plan is pushed to the front of the
 * finder's plan flow and the loop runs again. IOExceptions are gathered into the first one as
 * suppressed exceptions, and it is thrown once isRouteUsable(null) returns false.
 */
package unnamed

import java.io.IOException

class RetryInterceptor(routePlanner: ConnectionFinderImpl) : ProviderPair {
    val routePlanner: ConnectionFinder = routePlanner

    override fun getPrimaryModel(): ActiveConnection {
        var firstException: IOException? = null

        while (true) {
            if (routePlanner.isCanceled()) throw IOException("Canceled")

            try {
                val plan = routePlanner.findPlan()

                if (plan.isConnected) {
                    return plan.getRoute()
                }

                var retryResult = plan.connect()
                // A first step without a follow-up plan or failure continues with the rest of the setup
                if (retryResult.nextPlan == null && retryResult.throwable == null) {
                    retryResult = plan.completeConnect()
                }
                val nextPlan = retryResult.nextPlan

                // A failure from either step is thrown here so that the catch below records it.
                retryResult.throwable?.let { throw it }

                if (nextPlan != null) {
                    routePlanner.getPlanFlow().addFirst(nextPlan)
                    continue
                }

                return plan.getRoute()

            } catch (e: IOException) {
                if (firstException == null) {
                    firstException = e
                } else {
                    ExceptionUtils.addSuppressed(firstException, e)
                }

                // With no usable route left, the first failure is thrown with every later one
                // attached as suppressed.
                if (!routePlanner.isRouteUsable(null)) {
                    throw firstException
                }
            }
        }
    }

    override fun getSecondaryModel(): ConnectionFinder {
        return routePlanner
    }
}
