/*
 * Maps a name to a reflection Type; implementations may return null.
 */
package unnamed

import java.lang.reflect.Type

interface TypeResolver {
    fun resolveType(name: String): Type?
}
