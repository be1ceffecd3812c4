/*
 * Holds a network service keyed by a tag, created lazily, and merges a JSON string with a given
 * map. The JSON is parsed with the tag's Gson. A parse error is printed and treated as having no
 * JSON.
 */
package unnamed

import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import java.util.HashMap
import java.util.LinkedHashMap

class CommonsKitStore constructor(commonsKitTag: String){

    val tag: String = commonsKitTag

    val service: Lazy<NetworkService>

    init {
        service = lazy {
            ServiceFactory.create(NetworkService::class.java, TagRegistry.getTagValue(tag))
        }
    }

fun mergeMaps(inMemoryJson:String?,dataCut:Map<Any?,Any?>?):Map<Any?,Any?>{
    var result:HashMap<Any?,Any?> = HashMap()
    var t1 = LinkedHashMap<Any?,Any?>().javaClass
    var tag= TagRegistry.getTagValue(tag)
    var temp1: Map<Any?,Any?>? = try {
        SerializationUtils.getGson(tag).fromJson(inMemoryJson, t1)
    } catch (e: JsonIOException) {
        e.printStackTrace();null
    } catch (e: JsonSyntaxException) {
        e.printStackTrace();null
    }
    var temp2:Map<Any?,Any?>? = dataCut
    if (temp2 != null) {
        var b = if (temp2.isNullOrEmpty()) null else temp2
        b?.let { result.putAll(it) }
    }
    if (temp1 != null && !temp1.isNullOrEmpty()) {
        // Parsed entries go in after dataCut, so on a shared key the JSON value wins; e.g. dataCut
        // {a=1} and JSON {"a":2} give {a=2}.
        result.putAll(temp1)
    }
    // Creates the service on first use; throws if the tag is not registered.
    service.value
    return result}

}
