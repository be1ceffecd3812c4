/*
 * Supplies an HTTP client data source and a count that may be absent.
 */
package unnamed

interface NullableCountProvider {
    fun getDataSource(): HttpClient
    fun getCount(): Int?
}
