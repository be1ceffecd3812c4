package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test

/**
 * The stand-in's own rules that the app's jobs and error paths rest on: OTPs, token expiry, rotation,
 * logout, referral codes, and the order and requirements of the onboarding steps.
 */
class BackendStandInTest {

    private val client = OkHttpClient()
    private lateinit var base: String

    @Before
    fun setUp() {
        base = BackendStandIn.start()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    private fun call(path: String, body: RequestBody, token: String? = null): Pair<Int, JsonObject> {
        val request = Request.Builder().url(base + path).post(body)
        token?.let { request.header("access_token", it) }
        client.newCall(request.build()).execute().use {
            return it.code to JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    private fun form(vararg pairs: Pair<String, String>) =
        FormBody.Builder().apply { pairs.forEach { add(it.first, it.second) } }.build()

    private fun json(text: String) = text.toRequestBody("application/json".toMediaType())

    private fun get(path: String, token: String): JsonObject =
        client.newCall(Request.Builder().url(base + path).header("access_token", token).build()).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject
        }

    private fun logIn(phone: String): String {
        call("auth/api/v1/phone/send_otp", form("user_phone" to phone))
        val otp = BackendStandIn.lastOtp(phone)!!
        return call("auth/api/v1/phone/verify_otp", form("user_phone" to phone, "verify_code" to otp)).second["access_token"].asString
    }

    @Test
    fun signInExpiryRotationAndLogout() {
        call("auth/api/v1/phone/send_otp", form("user_phone" to "9876543210"))
        val otp = BackendStandIn.lastOtp("9876543210")!!
        val wrong = call("auth/api/v1/phone/verify_otp", form("user_phone" to "9876543210", "verify_code" to "x$otp"))
        assertEquals(false, wrong.second["success"].asBoolean)
        val login = call("auth/api/v1/phone/verify_otp", form("user_phone" to "9876543210", "verify_code" to otp)).second
        val refresh = login["refresh_token"].asString
        assertEquals(200, call("api/v1/onboarding/fcm_token_register", json("{\"token\":\"t1\"}"), login["access_token"].asString).first)

        BackendStandIn.expireAccessTokens()
        assertEquals(401, call("api/v1/onboarding/fcm_token_register", json("{\"token\":\"t1\"}"), login["access_token"].asString).first)
        val rotated = call("auth/api/v1/tokens/rotate", form("refresh_token" to refresh)).second
        assertNotEquals(refresh, rotated["refresh_token"].asString)
        assertEquals(401, call("auth/api/v1/tokens/rotate", form("refresh_token" to refresh)).first)

        val access = rotated["access_token"].asString
        assertEquals(200, call("auth/api/v1/logout", form(), access).first)
        assertEquals(401, call("api/v1/onboarding/fcm_token_register", json("{\"token\":\"t1\"}"), access).first)
    }

    @Test
    fun referralAndStepOrder() {
        val token = logIn("9123456780")
        val bad = call("api/v1/onboarding/referral", json("{\"referral_code\":\"NOPE99\"}"), token)
        assertEquals(400, bad.first)
        assertEquals("Invalid referral code", bad.second["error"].asJsonObject["message"].asString)
        assertEquals(200, call("api/v1/onboarding/referral", json("{\"referral_code\":\"ASHA2024\"}"), token).first)

        val formId = call("api/v1/onboarding/form?form_type=rider", form(), token).second["data"].asJsonObject["id"].asString
        val first = get("api/v1/onboarding/form/$formId/current_step", token)["data"].asJsonObject
        assertEquals("diy_training_video", first["step_name"].asString)
        val step = first["step_id"].asString
        assertEquals(400, call("api/v1/onboarding/form/$formId/step/$step/complete", form(), token).first)
        val progress = "{\"type\":\"watch_progress\",\"payload\":{\"watch_progress\":85}}"
        client.newCall(Request.Builder().url("${base}api/v1/onboarding/form/$formId/step/$step")
            .header("access_token", token).patch(json(progress)).build()).execute().close()
        val next = call("api/v1/onboarding/form/$formId/step/$step/complete", form(), token).second["data"].asJsonObject
        assertEquals("select_city_v2", next["step_name"].asString)
    }
}
