/*
 * Turns action data into a Retrofit call and enqueues it. performApiCall resolves the URL and
 * NetworkService for a tag, buildCall picks one request shape from the type, the encoding and
 * which of postBody and postParams are present, and the call is enqueued with an
 * ApiCallActionCallback. buildPostParams and parseMap turn JSON strings into maps; parse errors
 * are logged through EventLoggerUtils and give an empty map or a missing field rather than an
 * exception.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.lang.ref.WeakReference
import java.util.HashMap
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call

object ApiCallUtils {

    /**
     * Merges all inputs into one map in a fixed order, so later sources overwrite earlier keys:
     * postback_params, then the postBody entries, then custom_data, then additionalPayload. For
     * example, postBody {"a":1} with additionalPayload a=2 yields a=2, and a postBody key named
     * postback_params replaces the raw postParams.
     */
    fun buildPostParams(
        postBody: String?,
        postParams: String?,
        customData: String?,
        id: String,
        additionalPayload: HashMap<String?, Any?>?
    ): HashMap<String?, Any?> {
        val params = HashMap<String?, Any?>()
        params["postback_params"] = postParams
        // Stays empty when postBody is null or fails to parse, so only the other sources are sent.
        var postBodyMap: Map<String?, Any?> = emptyMap()
        try {
            if (postBody != null) {
                val type = object : GenericTypeToken<Map<String?, Any?>?>() {
                }.type
                postBodyMap = SerializationUtils.getGson(id).fromJson(postBody, type)
            }
        } catch (e: Exception) {
            EventLoggerUtils.logger?.onError(e)
        }
        for ((k, v) in postBodyMap) {
            params[k] = v
        }
        // Unparsable custom data is logged and left out; the rest of the map is still returned.
        if (customData != null) {
            try {
                val parseObjectToJSONObject: JSONObject =
                    JsonUtils.parseJson(customData)
                params["custom_data"] = parseObjectToJSONObject
            } catch (e: JsonException) {
                EventLoggerUtils.logger?.onError(e)
            }
        }
        if (additionalPayload != null) {
            for ((key, value) in additionalPayload) {
                params[key] = value
            }
        }

        return params
    }

    /**
     * Branches are tested top to bottom and the first match decides the request; anything thrown
     * while building, including JSON errors, is logged and becomes a null return.
     */
    fun buildCall(
        id: String,
        service: NetworkService,
        url: String,
        postBody: String?,
        postParams: String?,
        isFormEncoded: Boolean,
        customData: String?,
        additionalPayload: HashMap<String?, Any?>?,
        requestEncodingType: String?,
        type: String?,
        shouldEnableAllParams: Boolean?
    ): Call<Any>? {
        try {
            var responseCall: Call<Any>? = null
            // forceGet overrides every other setting: only postParams, parsed as a JSON map, is
            // sent as query parameters, and the body, custom data and extra payload are dropped.
            if (type == "forceGet") {
                responseCall = service.getWithQueryMap(url, parseMap(postParams, id))
            } else if (requestEncodingType == "application/json" && shouldEnableAllParams == true) {
                responseCall = service.postWithMap(
                    url,
                    buildPostParams(postBody, postParams, customData, id, additionalPayload) as HashMap<String, Any?>
                )
            } else if (isFormEncoded && postParams != null) {
                val formData = FormBody.Builder()
                formData.add("postback_params", postParams)
                if (additionalPayload != null) {
                    for ((k, v) in additionalPayload) {
                        formData.add(k!!, v as String)
                    }
                }
                responseCall = service.postWithPayload(url, formData.build())
            } else if (isFormEncoded && postBody != null) {
                val formData = FormBody.Builder()
                val payloadMap = parseMap(postBody, id)
                for ((k, v) in payloadMap) {
                    formData.add(k, v)
                }
                if (additionalPayload != null) {
                    for ((k, v) in additionalPayload) {
                        formData.add(k!!, v as String)
                    }
                }
                responseCall = service.postWithPayload(url, formData.build())
            } else if (isFormEncoded) {
                val formData = FormBody.Builder()
                if (additionalPayload != null) {
                    for ((k, v) in additionalPayload) {
                        formData.add(k!!, v as String)
                    }
                }
                responseCall = service.postWithPayload(url, formData.build())

            } else if (postParams != null && postBody == null) {
                val params = HashMap<String, Any?>()
                params["postback_params"] = postParams
                if (customData != null) {
                    try {
                        val parseObjectToJSONObject: JSONObject =
                            JsonUtils.parseJson(customData)
                        params["custom_data"] = parseObjectToJSONObject
                    } catch (e: JsonException) {
                        EventLoggerUtils.logger?.onError(e)
                    }
                }
                responseCall = service.postWithMap(url, params)
            } else if (postBody != null && postParams == null) {
                if (requestEncodingType == "application/form-data") {
                    val postParamsMap: Map<String, String> =
                        parseMap(postBody, id)
                    val formData = FormBody.Builder()
                    for (key in postParamsMap.keys) {
                        formData.add(key, postParamsMap[key].toString())
                    }
                    responseCall = service.postWithPayload(url, formData.build())
                } else {
                    // Invalid JSON here throws, and the outer catch turns that into a null call.
                    val postBodyObject = JSONObject(postBody)
                    if (customData != null) {
                        postBodyObject.put("custom_data", customData)
                    }
                    if (additionalPayload != null) {
                        for ((key, value) in additionalPayload) {
                            postBodyObject.put(key, value)
                        }
                    }
                    val mediaType =
                        "application/json; charset=utf-8".toMediaTypeOrNull()
                    val requestBody =
                        postBodyObject.toString().toRequestBody(mediaType)
                    responseCall = service.postWithBody(url, requestBody)
                }
            } else if ((postBody != null) && (postParams != null)) {
                val params = HashMap<String?, Any?>()
                params["postback_params"] = postParams
                for ((k, v) in parseMap(postBody, id)) {
                    params[k] = v
                }
                if (customData != null) {
                    try {
                        val parseObjectToJSONObject: JSONObject =
                            JsonUtils.parseJson(customData)
                        params["custom_data"] = parseObjectToJSONObject
                    } catch (e: JsonException) {
                        EventLoggerUtils.logger?.onError(e)
                    }
                }
                responseCall = service.postWithMap(url, params as HashMap<String, Any?>)
            } else if (postParams == null && postBody == null) {
                val params = HashMap<String?, Any?>()
                if (additionalPayload != null) {
                    for ((key, value) in additionalPayload) {
                        params[key] = value
                    }
                }
                responseCall = service.postWithMap(url, params as HashMap<String, Any?>)
            }
            return responseCall
        } catch (e: Exception) {
            // A null return makes performApiCall skip enqueueing, so no callback fires.
            EventLoggerUtils.logger?.onError(e)
            return null
        }
    }

    /**
     * Reads a JSON object of string values, choosing the Gson instance by the tag's registered
     * value; null input or a parse error gives an empty map.
     */
    fun parseMap(obj: String?, commonsKitTag: String): Map<String, String> {
        return try {
            if (obj != null) {
                val type = object : GenericTypeToken<Map<String, String?>?>() {
                }.type
                SerializationUtils.getGson(
                    TagRegistry.getTagValue(commonsKitTag)
                ).fromJson(obj, type)
            } else emptyMap<String, String>()
        } catch (e: Exception) {
            EventLoggerUtils.logger?.onError(e)
            emptyMap<String, String>()
        }
    }

    /**
     * JvmOverloads exposes shorter overloads to Java callers. Null data does nothing; the listener
     * is handed to the callback both weakly and directly.
     */
    @JvmOverloads
    fun performApiCall(
        commonsKitTag: String,
        data: ApiCallActionData?,
        actionListener: ResultCallback5<Any?>? = null,
        resultCallback: WeakReference<Any?>? = null,
        finishWidget: Boolean? = false,
        apiCallAsyncCall: Boolean? = false,
        shakeEnabled: Boolean? = true
    ) {
        if (data != null) {
            val actionListenerWeakReference =
                WeakReference(actionListener)
            // Relative URLs are prefixed with the base URL registered for the tag
            val url: String = if (data.url == null) ""
            else if (data.url?.matches("^.*(?<!^)\\.appservice\\.example.*$".toRegex()) == true)
                // Used unchanged when it contains the service host pattern after at least one
                // leading character; a null url becomes an empty string instead.
                data.url!!
            else BaseUrlRegistry.getBaseUrl(commonsKitTag) + data.url!!

            // Only this exact encoding enables the form branches of buildCall;
            // application/form-data is handled separately there.
            val isFormEncoded = data.requestEncodingType == "application/x-www-form-urlencoded"
            val service = RetrofitManager.createService(
                NetworkService::class.java,
                TagRegistry.getTagValue(commonsKitTag)
            )
            val call = buildCall(
                commonsKitTag,
                service,
                url,
                data.postBody,
                data.postParams,
                isFormEncoded,
                data.customData,
                data.additionalPayload?.let { HashMap<String?, Any?>(it) },
                data.requestEncodingType,
                data.type,
                data.shouldEnableAllParams
            )
            call?.enqueue(
                ApiCallActionCallback(
                    actionListenerWeakReference, actionListener, null, data,
                    apiCallAsyncCall, null, resultCallback, null, null,
                    finishWidget, shakeEnabled
                )
            )
        }
    }
}
