/*
 * Combines a HostResolver and a FailureListener with static helpers that run database work and
 * parse JSON. Both execute methods call the callable inline when the InputDeviceSensorManager
 * reports that it is open and in a transaction. Otherwise they run the callable on a dispatcher
 * built from an executor on first use and cached in the manager's extras map. parseJson wraps
 * Gson's element adapter and maps low-level exceptions onto Gson's parse exceptions. resolveAll
 * uses the system resolver, and onFailure does nothing.
 */
package unnamed

import android.os.CancellationSignal
import unnamed.JsonElement
import com.google.gson.JsonIOException
import unnamed.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException
import java.io.EOFException
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object RoomDnsHelper : HostResolver, FailureListener {

    /**
     * Runs [callable] directly when the database is open and inside a transaction, otherwise on
     * the cached query dispatcher. Cancelling the caller also cancels [cancellationSignal].
     */
    @JvmStatic
    suspend fun executeQuery(
        inputDeviceSensorManager: InputDeviceSensorManager,
        cancellationSignal: CancellationSignal?,
        callable: java.util.concurrent.Callable<Any?>,
    ): Any? {
        // Inside an open transaction the callable runs on the calling thread without suspending or
        // switching dispatchers.
        return if (inputDeviceSensorManager.isOpen() && inputDeviceSensorManager.inTransaction()) {
            callable.call()
        } else {
            val transactionElement = coroutineContext[TransactionContextElement.Key]
            // Create the query dispatcher once and cache it.
            val dispatcher = inputDeviceSensorManager.extras.getOrPut("QueryDispatcher") {
                inputDeviceSensorManager.internalQueryExecutor.asCoroutineDispatcher()
            } as CoroutineDispatcher
            // The caller stays suspended until the launched job resumes it with the callable's
            // result or with its exception. Because the job catches every Throwable, errors reach
            // the caller rather than the global scope.
            suspendCancellableCoroutine<Any?> { continuation ->
                val job = GlobalScope.launch(dispatcher) {
                    try {
                        continuation.resume(callable.call())
                    } catch (exception: Throwable) {
                        continuation.resumeWithException(exception)
                    }
                }
                // Cancelling the waiting coroutine cancels the signal, if one was given, and the
                // job. A callable.call() that has already started is not interrupted by
                // job.cancel().
                continuation.invokeOnCancellation {
                    cancellationSignal?.cancel()
                    job.cancel()
                }
            }
        }
    }

    /**
     * Runs [callable] directly when the database is open and inside a transaction, otherwise on
     * the cached transaction dispatcher.
     */
    @JvmStatic
    suspend fun executeTransaction(
        inputDeviceSensorManager: InputDeviceSensorManager,
        callable: Callable<Any?>,
    ): Any? {
        return if (inputDeviceSensorManager.isOpen() && inputDeviceSensorManager.inTransaction()) {
            callable.call()
        } else {
            val transactionElement = coroutineContext[TransactionContextElement.Key]
            // Create the transaction dispatcher once and cache it.
            val extras = inputDeviceSensorManager.extras
            // The transaction dispatcher uses its own key and executor field, so it is cached
            // apart from the query dispatcher.
            val dispatcher = extras.getOrPut("TransactionDispatcher") {
                inputDeviceSensorManager.internalTransactionExecutor.asCoroutineDispatcher()
            } as CoroutineDispatcher
            // Unlike executeQuery, there is no CancellationSignal here; cancellation comes only
            // from the coroutine itself.
            withContext<Any?>(dispatcher) {
                callable.call()
            }
        }
    }

    /**
     * Reads one JSON element from [reader]; an empty document gives [JsonNull].
     */
    @JvmStatic
    @Throws(JsonParseException::class)
    fun parseJson(reader: JsonReader): JsonElement {
        // isEmpty stays true only if peek() throws, which separates an empty input from one that
        // ends partway through an element.
        var isEmpty = true
        try {
            reader.peek()
            isEmpty = false
            return TypeAdapters.JSON_ELEMENT.read(reader)
        } catch (e: EOFException) {
            // An EOF after a successful peek means a truncated element such as {"a": and becomes a
            // syntax error. An EOF at peek gives JsonNull.
            if (!isEmpty) {
                throw JsonSyntaxException(e)
            }
            return JsonNull.INSTANCE
        } catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonIOException(e)
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }
    }

    /**
     * Resolves all addresses of [hostname].
     */
    override fun resolveAll(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                initCause(e)
            }
        }
    }

    // Failures are ignored.
    override fun onFailure(e: Exception) {}
}
