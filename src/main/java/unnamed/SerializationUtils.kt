package unnamed

import android.os.Build
import com.google.gson.Gson
import com.google.gson.internal.Excluder
import com.zomato.commons.network.retrofit.InvalidTypeParserFactory
import java.io.Serializable
import java.util.HashMap

object SerializationUtils {

  /**
   * Keyed by tag only; each tag's Gson is built on the first call and returned from here on later
   * calls.
   */
  @JvmField
  val gsonCache = HashMap<String, Gson>()

  /**
   * Converts input type into a JSON string
   *
   * @param input input of type Serializable
   * @return returns the serialized string, returns null if input can't be serialized into JSON
   */
  @JvmStatic
  fun toJson(input: Serializable?, tag: String): String? = try {
    getGson(tag).toJson(input)
  } catch (err: JsonSerializationException) {
    err.printStackTrace()
    null
  }

  /**
   * Loads Gson from tag, if tag is cached in gsonCache then it returns Gson from cache else builds
   * a new Gson.
   *
   * @param tag tag to be used to convert
   * @return returns the respective Gson build against tag
   */
  @JvmStatic
  fun getGson(tag: String) = buildGson(ParserOrigin.APP, tag)

  /**
   * Builds Gson for given tag and origin
   *
   * @param origin parser origin passed to the type parser factory, e.g. APP
   * @param tag tag to be used to convert
   * @return returns the respective Gson build against tag and parser origin
   */
  @JvmStatic
  fun buildGson(origin: ParserOrigin, tag: String): Gson {
    // Tags missing from TagRegistry.tagInstances default both options to false, so getInstance is
    // reached only for registered tags.
    val serializeNull = TagRegistry.tagInstances.contains(tag) && TagRegistry.getInstance(tag).serializeNull
    val longOrDoubleSelection = TagRegistry.tagInstances.contains(tag) && TagRegistry.getInstance(tag).longOrDouble
    return gsonCache[tag] ?: GsonConfigBuilder().apply {
      // On Lollipop and earlier no InvalidTypeParserFactory is added.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
        configured = true
      } else {
        val factory = InvalidTypeParserFactory(origin, tag)
        factories.add(factory)
        configured = true
      }
    }.apply {
      // Nulls are omitted unless the tag opts in; the excluder is cloned, not changed in place.
      if (!serializeNull) {
        excluder = excluder.clone().apply { d = true }
      }
      if (longOrDoubleSelection) {
        numberPolicy = NumberPolicy.LONG_OR_DOUBLE
      }
    }.build()
        .also { gsonCache[tag] = it }
  }
}
