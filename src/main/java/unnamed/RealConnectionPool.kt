package unnamed

import java.io.IOException
import java.util.concurrent.BlockingQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import unnamed.ConnectionFinder.ConnectResult
import unnamed.ConnectionFinder.ConnectionPlan

/**
 * Races connect attempts. It starts a new attempt 250 ms after the last one while others are
 * pending, and returns the first route that fully connects.
 */
class RealConnectionPool(
    routePlanner: ConnectionRoutePlanner,
    val taskRunner: TaskScheduler
) : ProviderPair {
    /** Plans connect attempts. */
    val routePlanner: ConnectionFinder = routePlanner

    /** Delay before another connect attempt is started while others are still in flight. */
    val idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(250L)

    /** Nanotime timestamp at which the next connect attempt may be started. */
    var cleanupRunAtNanos = Long.MIN_VALUE

    /** Connect attempts that are still in flight. */
    val pendingConnections = CopyOnWriteArrayList<ConnectionPlan>()

    /** Completed connect attempts. New ones will be put here as soon as they complete. */
    val connectionResultQueue: BlockingQueue<ConnectResult> =
        taskRunner.backend.decorate(LinkedBlockingDeque<ConnectResult>())

    override fun getSecondaryModel(): ConnectionFinder = routePlanner

    override fun getPrimaryModel(): PooledConnection {
        var firstException: IOException? = null

        try {
            // Runs while attempts are in flight or routes remain. When both run out, the loop ends
            // and the first collected IOException is thrown.
            while (pendingConnections.isNotEmpty() || routePlanner.isRouteUsable(null)) {
                if (routePlanner.isCanceled()) {
                    // Checked once per pass, so cancellation is also noticed after each wait.
                    throw IOException("Canceled")
                }
                var connectResult: ConnectResult?

                // Decide what to do next and do it.
                val now = taskRunner.backend.nanoTime()
                // On the first pass nothing is pending, so an attempt starts whatever wait the
                // Long.MIN_VALUE start gives.
                var waitTimeNanos = cleanupRunAtNanos - now
                when {
                    // A new attempt is held back only while another is pending and its 250 ms head
                    // start has not run out.
                    pendingConnections.isNotEmpty() && waitTimeNanos > 0L -> {
                        connectResult = null // Nothing to do now, but work to do soon.
                    }
                    else -> {
                        connectResult = planConnectionAttempt()
                        waitTimeNanos = idleTimeoutNanos
                        // The next start is pushed out even when planning started nothing:
                        // now=1_000_000_000 gives 1_250_000_000.
                        cleanupRunAtNanos = now + waitTimeNanos
                    }
                }

                if (connectResult == null) { // We must wait for a connect attempt to complete.
                    val unit = TimeUnit.NANOSECONDS
                    val nextResult = when {
                        // Blocks at most until the next attempt may start. With nothing pending it
                        // loops at once to plan again or exit.
                        pendingConnections.isNotEmpty() -> connectionResultQueue.poll(waitTimeNanos, unit)
                        else -> null
                    }
                    if (nextResult != null) {
                        // Removed first, so cancelPendingConnections neither cancels nor requeues
                        // a finished plan.
                        pendingConnections.remove(nextResult.plan)
                        connectResult = nextResult
                    } else {
                        continue
                    }
                }

                // Success means no error and no follow-up plan. The other attempts are cancelled
                // before finishing this one.
                if (connectResult.throwable == null && connectResult.nextPlan == null) {
                    cancelPendingConnections()

                    if (!connectResult.plan.isConnected) {
                        // A plan not yet fully connected finishes its remaining steps here, on the
                        // calling thread. It can still fail and fall through below.
                        connectResult = connectResult.plan.connectAndRetry()
                    }

                    if (connectResult.throwable == null && connectResult.nextPlan == null) {
                        return connectResult.plan.route
                    }
                }

                val newError = connectResult.throwable
                if (newError != null) {
                    // Non-IO throwables propagate at once. IOExceptions are collected: the first
                    // is primary and later ones are suppressed into it.
                    if (newError !is IOException) throw newError
                    if (firstException == null) {
                        firstException = newError
                    } else {
                        firstException.addSuppressed(newError)
                    }
                }

                val newRetryNode = connectResult.nextPlan
                if (newRetryNode != null) {
                    // Follow-up plans go to the front, ahead of untried routes. Retries of
                    // cancelled plans go to the back.
                    routePlanner.planFlow.addFirst(newRetryNode)
                }
            }
        } finally {
            // Runs on every exit, success and exceptions included, so no attempt is left running.
            cancelPendingConnections()
        }

        // If we get here we were unable to find a suitable plan, and we should give up.
        throw firstException!!
    }

    /** Cancel all in-flight connect attempts and queue their retry plans. */
    fun cancelPendingConnections() {
        for (plan in pendingConnections) {
            plan.cancel()
            val retry = plan.retryPlan ?: continue
            routePlanner.planFlow.addLast(retry)
        }
        pendingConnections.clear()
    }

    /**
     * Plans a connection and starts connecting it asynchronously. Returns a result right away only
     * if the plan is already connected or planning failed.
     */
    fun planConnectionAttempt(): ConnectResult? {
        val routePlanner = routePlanner

        // Null means no attempt was started; the caller then only waits on pending ones.
        if (!routePlanner.isRouteUsable(null)) return null // Out of route plans.

        val connectionPlan =
            try {
                routePlanner.findPlan()
            } catch (e: Throwable) {
                // Planning failures are wrapped so they arrive as a result rather than thrown
                // here.
                FailedConnectionPlan(e)
            }

        when {
            // An already connected plan is returned without scheduling a task.
            connectionPlan.isConnected -> return ConnectResult(plan = connectionPlan)
            connectionPlan is FailedConnectionPlan -> return connectionPlan.result
            else ->
                // Remember this plan so its result is accepted once the connect attempt completes.
                pendingConnections.add(connectionPlan)
        }
        // Launch a new connection task.
        val awaitConnection = "${HttpUrlUtil.clientName} connect ${routePlanner.address.url.host()}"
        // Delay 0 runs the task as soon as possible; its result comes back through
        // connectionResultQueue.
        taskRunner.newQueue().schedule(ConnectTask(awaitConnection, connectionPlan, this), 0L)
        return null
    }

    /** A task that runs a single connect attempt for a plan. It is not rescheduled. */
    class ConnectTask(
        name: String,
        val plan: ConnectionPlan,
        val pool: RealConnectionPool
    ) : Task(name, true) {
        override fun computeNextRunTime(): Long {
            val result =
                try {
                    // Exceptions from connect become a failed result instead of escaping the task.
                    plan.connect()
                } catch (e: Throwable) {
                    ConnectResult(plan, throwable = e)
                }

            // Results for plans that were cancelled or already removed are dropped, so the queue
            // only holds awaited results.
            if (pool.pendingConnections.contains(plan)) {
                pool.connectionResultQueue.put(result)
            }

            // -1 keeps the task from running again.
            return -1L
        }
    }
}
