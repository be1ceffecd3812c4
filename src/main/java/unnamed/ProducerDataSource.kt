/*
 * Fetcher that hands each input to the supplied function and returns its result unchanged.
 */
package unnamed

import java.io.IOException

class ProducerDataSource<T>(val produceNewData: (FetchInput) -> T) : SuspendFetcher<T> {

    @Throws(IOException::class)
    override fun fetch(input: FetchInput): T {
        return produceNewData(input)
    }

}
