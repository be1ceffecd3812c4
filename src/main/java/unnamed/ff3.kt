package unnamed

import com.google.gson.JsonObject

/**
 * Gson's JsonObject under its reader-given name, with the short member names that the sources
 * call; each hands on to the wrapped Gson object.
 */
class ff3(@JvmField val jsonObject: JsonObject) : cf3(jsonObject) {

    /** The members, each value wrapped like the object itself (Gson's JsonObject members). */
    val a: Map<String, cf3?>
        get() = jsonObject.entrySet().associateTo(LinkedHashMap()) { it.key to of(it.value) }

    /** The member of the given name, or null (Gson's get). */
    fun n(memberName: String): cf3? = of(jsonObject.get(memberName))
}
