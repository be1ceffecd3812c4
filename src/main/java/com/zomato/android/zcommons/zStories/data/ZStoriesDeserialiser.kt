package com.zomato.android.zcommons.zStories.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import unnamed.JsonElement
import java.lang.reflect.Type
import unnamed.DeserialisationErrors

class ZStoriesDeserialiser : JsonDeserializer<Any?> {
    /**
     * Gson calls this for every ZStoriesNetworkData, so each story in a collection passes through
     * here.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        val jsonObject = json?.asJsonObject
        jsonObject?.get("story_page_type")
        // Never returns; deserialisation of a story page always ends here
        DeserialisationErrors.fail()
    }
}
