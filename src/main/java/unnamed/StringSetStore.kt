/*
 * Stores a string set under a key and returns the stored values as a list.
 */
package unnamed

interface StringSetStore {
    fun putValues(key: String, value: Set<String>)

    fun getValues(key: String): ArrayList<*>
}
