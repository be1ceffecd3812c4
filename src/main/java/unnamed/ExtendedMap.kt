/*
 * Read-only Map that also promises a copy operation whose result is typed only as Any?.
 */
package unnamed

public interface ExtendedMap<K, V> : Map<K, V> {
    public fun copy(): Any?
}
