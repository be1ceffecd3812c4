package unnamed

import com.google.gson.Gson

/**
 * The JSON setup of the kits: the Gson that parses server data and the resolver that gives the
 * data type of each action type. The app sets both when it starts.
 */
object JsonConfig {
    @JvmStatic
    var typeResolver: TypeResolver? = null

    private var gson: Gson? = null

    fun getGson(): Gson? = gson

    fun setGson(gson: Gson?) {
        this.gson = gson
    }
}
