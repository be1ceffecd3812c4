package unnamed

import com.google.gson.JsonDeserializationContext

/** Gson's JsonDeserializationContext under its reader-given name; wraps the context Gson hands in. */
class af3(@JvmField val context: JsonDeserializationContext?)
