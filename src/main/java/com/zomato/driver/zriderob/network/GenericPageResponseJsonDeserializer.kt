/*
 * Builds a GenericObResponse from a page answer's JSON: page_identifier and status are read
 * straight off the object, and data is parsed as BaseOnboardingData. A bad data block is reported
 * and left null rather than failing the whole answer, and with no Gson every field of the result
 * stays null.
 */
package com.zomato.driver.zriderob.network

import com.google.gson.Gson
import com.zomato.driver.zriderob.network.base.BaseOnboardingData
import com.zomato.driver.zriderob.network.base.GenericObResponse
import java.lang.reflect.Type
import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import unnamed.JsonElement
import unnamed.OnboardingContent
import unnamed.ParseErrorHandler
import unnamed.ResourceUtils
import unnamed.TrackingHelper

class GenericPageResponseJsonDeserializer: JsonDeserializer<Any> {

    @JvmField
    val gson: Gson? = ResourceUtils.getGson()

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Any {
        var data: OnboardingContent? = null
        val jsonObject = json?.asJsonObject

        // Read before the try, so the error handler below can be tagged with it and the response
        // keeps it even when data fails.
        val pageIdentifier = gson?.fromJson(
            jsonObject?.get("page_identifier"),
            String::class.java
        )
        try {

            val dataObject = jsonObject?.get("data")

            // Parse failures are reported to the error handler and yield no data
            val parsed = if (gson != null) {
                val doOnError = ParseErrorHandler(pageIdentifier)
                try {
                    gson.fromJson(dataObject, BaseOnboardingData::class.java)
                } catch (e: Exception) {
                    doOnError.invoke(e)
                    null
                }
            } else {
                null
            }
            // BaseOnboardingData implements OnboardingContent, so a parsed object passes this
            // cast; only a null result leaves data null.
            data = parsed as? OnboardingContent?

        } catch (e: Exception) {
            TrackingHelper.logException(e)
        }


        // The answer's status is kept, as the page call's result is checked by it.
        return GenericObResponse(
            pageIdentifier = pageIdentifier,
            data = data
        ).apply { status = gson?.fromJson(jsonObject?.get("status"), Int::class.java) }
    }
}
