package unnamed

import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.ToNumberPolicy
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
  } catch (err: JsonIOException) {
    err.printStackTrace()
    null
  }

  /**
   * Loads Gson from tag, if tag is cached in gsonCache then it returns Gson from cache else builds
   * a new Gson.
   *
   * @param tag tag to be used to convert; without one the Gson has the default options
   * @return returns the respective Gson build against tag
   */
  @JvmStatic
  fun getGson(tag: String?) = buildGson(Origin.APP, tag.orEmpty())

  /**
   * Builds Gson for given tag and origin
   *
   * @param origin parser origin passed to the type parser factory, e.g. APP
   * @param tag tag to be used to convert
   * @return returns the respective Gson build against tag and parser origin
   */
  @JvmStatic
  fun buildGson(origin: Origin, tag: String): Gson {
    // Tags missing from TagRegistry2.tagInstances default both options to false, so getInstance is
    // reached only for registered tags.
    val serializeNull = TagRegistry2.tagInstances.contains(tag) && TagRegistry2.getInstance(tag).serializeNull
    val longOrDoubleSelection = TagRegistry2.tagInstances.contains(tag) && TagRegistry2.getInstance(tag).longOrDouble
    return gsonCache[tag] ?: GsonBuilder().apply {
      // On Lollipop and earlier no InvalidTypeParserFactory is added.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
        registerTypeAdapterFactory(InvalidTypeParserFactory(origin, tag))
      }
    }.apply {
      // Nulls are omitted unless the tag opts in.
      if (serializeNull) {
        serializeNulls()
      }
      if (longOrDoubleSelection) {
        setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
      }
    }.create()
        .also { gsonCache[tag] = it }
  }
}
