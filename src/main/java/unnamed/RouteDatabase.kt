/*
 * Keeps a set of ii5 values; `a` removes one under the instance lock.
 */
package unnamed

class RouteDatabase {
    private val a: MutableSet<ii5> = mutableSetOf()

    @Synchronized
    fun a(route: ii5) {
        // Removing an element that is not in the set leaves the set unchanged.
        a.remove(route)
    }
}
