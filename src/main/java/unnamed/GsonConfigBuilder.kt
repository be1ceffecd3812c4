package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import java.util.Date

/** Builds the Gson of the network tags, with the date adapter that they register. */
class GsonConfigBuilder {
    private val builder = GsonBuilder()

    fun registerAdapter(adapter: TypeAdapter<Date>): GsonConfigBuilder {
        builder.registerTypeAdapter(Date::class.java, adapter)
        return this
    }

    fun build(): Gson = builder.create()
}
