/*
 * Each builder fills a new mutable HashMap from the pairs in turn, so a repeated key keeps its
 * last value and no pairs give an empty map; all but linkedMapOfPairs differ only in name and end
 * in the standard hashMapOf.
 */
package unnamed

/**
 * Builds the maps of event properties and results from key-value pairs.
 */
object MapUtils {
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)

    @JvmStatic
    fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)

    @JvmStatic
    fun <K, V> mapOfPair(pair: Pair<K, V>): HashMap<K, V> = hashMapOf(pair)

    @JvmStatic
    fun <K, V> singletonMap(pair: Pair<K, V>): HashMap<K, V> = hashMapOf(pair)

    @JvmStatic
    fun <K, V> toMap(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)

    @JvmStatic
    fun <K, V> toHashMap(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)

    /**
     * The full name is needed: a bare hashMapOf here would resolve to this method and recurse
     * forever.
     */
    @JvmStatic
    fun <K, V> hashMapOf(vararg pairs: Pair<K, V>): HashMap<K, V> = kotlin.collections.hashMapOf(*pairs)

    @JvmStatic
    fun <K, V> of(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)

    @JvmStatic
    fun <K, V> createMap(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)

    @JvmStatic
    fun <K, V> fromPairs(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)

    @JvmStatic
    fun <K, V> pairsToMap(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)

    /** Keeps the order the pairs are given in. */
    @JvmStatic
    fun <K, V> linkedMapOfPairs(vararg pairs: Pair<K, V>): LinkedHashMap<K, V> = linkedMapOf(*pairs)

    /**
     * A fresh map on each call, so callers may add to it.
     */
    @JvmStatic
    fun <K, V> emptyMap(): HashMap<K, V> = HashMap()
}
