/*
 * Exposes a ResourceCacheManager through a single read-only scope property.
 */
package unnamed

interface ScopeProvider {
    val scope: ResourceCacheManager
}
