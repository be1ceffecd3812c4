/*
 * Forwards every x71 call to delegate, except b. After the caller's function runs, b calls
 * set(true) on the result's b field.
 */
package unnamed

internal class DataStoreWrapper(private val delegate: dz5) : x71<zw4> by delegate {

    override suspend fun b(function: suspend (zw4) -> zw4): zw4 = delegate.b { value ->
        function(value).also { newCache ->
            (newCache as c74).b.set(true)
        }
    }
}
