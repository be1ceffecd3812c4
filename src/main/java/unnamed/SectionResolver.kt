/*
 * Base class for building a snippet response, possibly null, from recent location pings.
 */
package unnamed

abstract class SectionResolver {
    abstract fun resolveSections(latestLocation: List<LocationPing>): SnippetResponse?
}
