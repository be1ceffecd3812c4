/*
 * Declares registration of ResourceEntry objects and a lookup that returns an ArrayList of values
 * for a name.
 */
package unnamed

interface ResourceRegistry {
    fun register(resource: ResourceEntry)
    fun getNames(name: String): ArrayList<Any?>
}
