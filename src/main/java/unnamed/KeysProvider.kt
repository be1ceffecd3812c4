/*
 * A serializable source of a set of string keys, which may be null.
 */
package unnamed

import java.io.Serializable

interface KeysProvider : Serializable {
    fun getKeys(): Set<String>?
}
