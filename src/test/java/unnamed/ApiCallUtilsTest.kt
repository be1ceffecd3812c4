/*
 * Checks how ApiCallUtils.buildCall turns its arguments into an OkHttp request, and how
 * CommonsKitStore.mergeMaps combines a JSON string with a map. No request is sent: each test only
 * inspects the Request that the returned Call would make, or checks that no Call was built. The
 * Retrofit service points at localhost, which never has to be reachable.
 */
package unnamed

import okhttp3.FormBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class ApiCallUtilsTest {

    private val service = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(NetworkService::class.java)

    /**
     * Fixes the tag, service and URL; the trailing nulls are the arguments these tests never vary.
     */
    private fun call(
        postBody: String?,
        postParams: String?,
        isFormEncoded: Boolean,
        customData: String? = null,
        payload: HashMap<String?, Any?>? = null,
        type: String? = null
    ) = ApiCallUtils.buildCall(
        "tag", service, "http://localhost/x", postBody, postParams, isFormEncoded,
        customData, payload, null, type, null
    )

    @Test
    fun formEncodedCallSendsPostbackParamsThenPayloadAsForm() {
        val body = call(null, "pp", true, payload = hashMapOf<String?, Any?>("a" to "b"))!!
            .request().body as FormBody
        // The form lists postback_params first, then each payload entry in turn.
        assertEquals(listOf("postback_params", "a"), (0 until body.size).map { body.name(it) })
        assertEquals(listOf("pp", "b"), (0 until body.size).map { body.value(it) })
    }

    @Test
    fun formEncodedPayloadWithNonStringValueGivesNoCall() {
        // A payload value that is not a String makes buildCall return null instead of a call.
        assertNull(call(null, "pp", true, payload = hashMapOf<String?, Any?>("a" to 1)))
    }

    @Test
    fun jsonBodyGetsCustomDataAsRawStringAndForceGetSendsNoBody() {
        val request = call("{\"k\":\"v\"}", null, false, customData = "{\"c\":1}")!!.request()
        val buffer = Buffer()
        request.body!!.writeTo(buffer)
        // custom_data is added to the JSON body as an escaped string, not as a nested object.
        assertEquals("{\"k\":\"v\",\"custom_data\":\"{\\\"c\\\":1}\"}", buffer.readUtf8())
        assertEquals("application/json; charset=utf-8", request.body!!.contentType().toString())

        // The forceGet type overrides both the body and form encoding, giving a GET with no body.
        val get = call("{\"k\":\"v\"}", "{\"p\":\"q\"}", true, type = "forceGet")!!.request()
        assertEquals("GET", get.method)
        assertNull(get.body)
    }

    @Test
    fun mergeMapsReturnsTheDataMapWithTheJsonEntriesOverIt() {
        val merged = CommonsKitStore(com.calvizo.onboarding.CommonsKitCommunicatorImpl.COMMONS_TAG)
            .mergeMaps("{\"a\":\"j\",\"b\":\"j\"}", mapOf("b" to "d", "c" to "d"))
        // Key b is in both: the JSON value j replaces the map's d, while c, only in the map, is
        // kept.
        assertEquals(mapOf("a" to "j", "b" to "j", "c" to "d"), merged)
    }
}
