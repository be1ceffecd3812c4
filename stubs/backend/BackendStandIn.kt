/*
 * Stand-in for the app's onboarding backend, which can't be had: a small HTTP server on a free
 * loopback port (JDK com.sun.net.httpserver) that serves the paths the app's Retrofit services call.
 * It keeps riders, OTPs, access and refresh tokens, referral codes, forms and their steps, uploads,
 * asset QR links and verifications and FCM tokens in memory, and serves the step pages, listings and QR pages from the
 * data files in stubs/backend/data; a rider's documents listing shows that rider's Aadhaar result
 * and uploads.
 * start() returns the base URL and sets the system property storeob.baseUrl that the
 * app reads; the OTP "sent" to a phone is printed and kept for the run to read (lastOtp).
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors
import java.security.SecureRandom

object BackendStandIn {

    class Rider(val id: String, val phone: String, val referralCode: String) {
        var referredBy: String? = null
        var fcmToken: String? = null
        val forms = LinkedHashMap<String, Form>()
        val qrCodes = ArrayList<String>()
        val verifiedQrCodes = ArrayList<String>()
        val selfies = ArrayList<String>()
        val selfieTypes = ArrayList<String?>()
        var selfieSkipped = false
        val selfieHomePageSources = ArrayList<String>()
    }

    class Form(val id: String, val type: String, val rider: Rider) {
        val steps = ArrayList<Step>()
    }

    class Step(val id: String, val name: String, val form: Form) {
        var completed = false
        val values = LinkedHashMap<String, String>()
    }

    class Upload(val key: String, val step: Step?, val rider: Rider) {
        var bytes: ByteArray? = null
        var contentType: String? = null
        var fileName: String? = null
    }

    private class Token(val rider: Rider, val expiresAt: Long)

    private class Reply(val code: Int, val bytes: ByteArray, val type: String = "application/json; charset=utf-8") {
        constructor(code: Int, body: String, type: String = "application/json; charset=utf-8") : this(code, body.toByteArray(), type)
    }

    private class Route(val method: String, val path: Regex, val auth: Boolean, val handle: (Request, List<String>) -> Reply)

    private val gson = Gson()
    private var server: HttpServer? = null
    private lateinit var dataDir: File
    private val riders = LinkedHashMap<String, Rider>()
    private val otps = HashMap<String, String>()
    private val accessTokens = HashMap<String, Token>()
    private val refreshTokens = HashMap<String, Rider>()
    private val forms = HashMap<String, Form>()
    private val steps = HashMap<String, Step>()
    private val uploads = LinkedHashMap<String, Upload>()
    private var counter = 1000

    /** Lifetime of an access token; a call with an older one gets a 401. */
    @JvmStatic var accessTokenTtlMillis = 60 * 60 * 1000L

    @JvmStatic var baseUrl: String? = null
        private set

    /** Starts the server (once) and returns its base URL, which also goes into storeob.baseUrl. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        baseUrl?.let { return it }
        dataDir = File(System.getProperty("storeob.backendData") ?: "stubs/backend/data").absoluteFile
        loadRiders()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        http.createContext("/") { exchange -> serve(exchange) }
        http.start()
        server = http
        val url = "http://127.0.0.1:${http.address.port}/"
        baseUrl = url
        System.setProperty("storeob.baseUrl", url)
        return url
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        baseUrl = null
        listOf(riders, otps, accessTokens, refreshTokens, forms, steps, uploads).forEach { it.clear() }
    }

    /** The last OTP sent to this phone, where the rider's SMS would be. */
    @JvmStatic
    @Synchronized
    fun lastOtp(phone: String): String? = otps[phone]

    @JvmStatic
    @Synchronized
    fun rider(phone: String): Rider? = riders[phone]

    /** Makes every access token given out so far expire now. */
    @JvmStatic
    @Synchronized
    fun expireAccessTokens() {
        accessTokens.replaceAll { _, t -> Token(t.rider, 0L) }
    }

    @JvmStatic
    fun dataFile(name: String): File = File(dataDir, name)

    // ---- HTTP plumbing ----

    class Request(val exchange: HttpExchange, val body: ByteArray) {
        val method: String = exchange.requestMethod
        val path: String = exchange.requestURI.rawPath.trimStart('/')
        val query: Map<String, String> = decodeForm(exchange.requestURI.rawQuery)
        var rider: Rider? = null
        val text get() = String(body, Charsets.UTF_8)
        fun form(): Map<String, String> = decodeForm(text)
        fun json(): JsonObject =
            runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()
    }

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            val request = Request(exchange, exchange.requestBody.readBytes())
            synchronized(this) { dispatch(request) }
        } catch (e: Exception) {
            error(500, e.toString())
        }
        val bytes = reply.bytes
        exchange.responseHeaders.add("Content-Type", reply.type)
        // No keep-alive: a reused connection sometimes got no answer until the client timed out.
        exchange.responseHeaders.add("Connection", "close")
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun dispatch(request: Request): Reply {
        for (route in routes) {
            if (route.method != request.method) continue
            val match = route.path.matchEntire(request.path) ?: continue
            if (route.auth) {
                val now = System.currentTimeMillis()
                val values = request.exchange.requestHeaders["access_token"].orEmpty()
                val token = values.mapNotNull { accessTokens[it] }.firstOrNull { it.expiresAt > now }
                    ?: return error(401, if (values.any { it in accessTokens }) "Session expired" else "Invalid access token")
                request.rider = token.rider
            }
            return route.handle(request, match.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") })
        }
        return error(404, "No such path: ${request.method} ${request.path}")
    }

    private fun ok(data: JsonElement? = null, extra: JsonObject.() -> Unit = {}): Reply {
        val body = JsonObject()
        body.addProperty("status", 200)
        body.addProperty("success", true)
        if (data != null) body.add("data", data)
        body.extra()
        return Reply(200, body.toString())
    }

    private fun error(code: Int, message: String): Reply {
        val body = JsonObject()
        body.addProperty("status", code)
        body.addProperty("success", false)
        body.addProperty("message", message)
        body.add("error", JsonObject().apply { addProperty("message", message) })
        return Reply(code, body.toString())
    }

    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = gson.toJsonTree(mapOf(*pairs)).asJsonObject

    private fun readJson(name: String): JsonElement? =
        dataFile(name).takeIf { it.isFile }?.let { JsonParser.parseString(it.readText()) }

    private fun nextId(): String = (++counter).toString()

    // ---- riders, OTPs and tokens ----

    private fun loadRiders() {
        readJson("riders.json")?.asJsonArray?.forEach {
            val o = it.asJsonObject
            val phone = o["phone"].asString
            riders[phone] = Rider(nextId(), phone, o["referral_code"].asString)
        }
    }

    private fun riderFor(phone: String): Rider = riders.getOrPut(phone) {
        val id = nextId()
        Rider(id, phone, "R" + id.padStart(5, '0'))
    }

    private fun giveTokens(rider: Rider): Pair<String, String> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = Token(rider, System.currentTimeMillis() + accessTokenTtlMillis)
        refreshTokens[refresh] = rider
        return access to refresh
    }

    private fun sendOtp(request: Request): Reply {
        val phone = request.form()["user_phone"].orEmpty()
        if (!phone.matches(Regex("[0-9]{10}"))) {
            return Reply(200, obj("success" to false, "message" to "Enter a valid 10 digit phone number").toString())
        }
        // java.security, not kotlin.random: Kotlin's default Random probes android.os.Build, which
        // fails outside the Robolectric sandbox and breaks every test after it
        val otp = SecureRandom().nextInt(1_000_000).toString().padStart(6, '0')
        otps[phone] = otp
        println("[backend stand-in] SMS to $phone: your OTP is $otp")
        return Reply(200, obj("success" to true, "message" to "OTP sent to $phone").toString())
    }

    private fun verifyOtp(request: Request): Reply {
        val form = request.form()
        val phone = form["user_phone"].orEmpty()
        val expected = otps[phone]
        if (expected == null || expected != form["verify_code"]) {
            return error(400, "Incorrect OTP, please try again")
        }
        otps.remove(phone)
        val rider = riderFor(phone)
        val (access, refresh) = giveTokens(rider)
        val body = obj(
            "success" to true, "message" to "Logged in",
            "user" to mapOf("id" to rider.id, "phone" to rider.phone),
            "access_token" to access, "refresh_token" to refresh
        )
        return Reply(200, body.toString())
    }

    private fun rotate(request: Request): Reply {
        val rider = refreshTokens.remove(request.form()["refresh_token"].orEmpty())
            ?: return Reply(401, obj("success" to false, "action" to "logout").toString())
        accessTokens.entries.removeIf { it.value.rider === rider }
        val (access, refresh) = giveTokens(rider)
        val body = obj(
            "success" to true, "access_token" to access, "refresh_token" to refresh,
            "access_token_expiry" to System.currentTimeMillis() + accessTokenTtlMillis
        )
        return Reply(200, body.toString())
    }

    private fun logout(request: Request): Reply {
        val rider = request.rider!!
        accessTokens.entries.removeIf { it.value.rider === rider }
        refreshTokens.entries.removeIf { it.value === rider }
        return Reply(200, obj("success" to true, "message" to "Logged out").toString())
    }

    private fun saveReferral(request: Request): Reply {
        val rider = request.rider!!
        val code = request.json()["referral_code"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val referrer = riders.values.firstOrNull { it.referralCode.equals(code, ignoreCase = true) }
        if (referrer == null || referrer === rider) return error(400, "Invalid referral code")
        rider.referredBy = referrer.referralCode
        return Reply(200, obj("success" to true, "message" to "Referral code applied").toString())
    }

    private fun fcmToken(request: Request): Reply {
        val token = request.json()["token"]?.takeIf { !it.isJsonNull }?.asString
        if (token.isNullOrEmpty()) return error(400, "Missing token")
        request.rider!!.fcmToken = token
        return ok()
    }

    // ---- forms and steps ----

    /** The rider's form of this type, made with the steps that steps.json lists for it. */
    private fun formType(request: Request): Reply {
        val rider = request.rider!!
        val kind = request.query["form_type"].orEmpty()
        val order = readJson("steps.json")?.asJsonObject?.get(kind)?.asJsonArray
            ?: return error(400, "Unknown form type: $kind")
        val form = rider.forms.values.firstOrNull { it.type == kind } ?: Form(nextId(), kind, rider).also { form ->
            order.forEach { form.steps.add(Step(nextId(), it.asString, form).also { s -> steps[s.id] = s }) }
            rider.forms[form.id] = form
            forms[form.id] = form
        }
        val status = if (form.steps.all { it.completed }) "completed" else "in_progress"
        return ok(obj("id" to form.id, "status" to status))
    }

    /**
     * The rider's step by its id, else by the page name that a screen sends in its place (as step or
     * form id), else the current step of the form named.
     */
    private fun step(request: Request, formId: String, key: String): Step? =
        steps[key]?.takeIf { it.form.rider === request.rider }
            ?: request.rider!!.forms.values.flatMap { it.steps }.let { all ->
                all.firstOrNull { it.name == key } ?: all.firstOrNull { it.name == formId }
            }
            ?: request.rider!!.forms[formId]?.let { currentStep(it) }

    private fun deeplink(step: Step) = "storeonboarding://${step.name}?step_id=${step.id}&form_id=${step.form.id}"

    private fun stepData(step: Step): JsonObject =
        obj("deeplink" to deeplink(step), "step_id" to step.id, "step_name" to step.name)

    /** The first step not completed, or the last step once all are. */
    private fun currentStep(form: Form): Step = form.steps.firstOrNull { !it.completed } ?: form.steps.last()

    private fun currentStep(request: Request, formId: String): Reply {
        val form = forms[formId]?.takeIf { it.rider === request.rider } ?: return error(404, "No such form")
        return ok(stepData(currentStep(form)))
    }

    /**
     * The page of pages/<name>.json (name: the query's page_name or meta when such a page exists,
     * else the step's), with {{key:default}} filled from what the form's steps stored.
     */
    private fun page(step: Step?, query: Map<String, String>): Pair<String, JsonElement>? {
        val name = listOfNotNull(query["page_name"], query["meta"], step?.name)
            .firstOrNull { dataFile("pages/$it.json").isFile } ?: return null
        val values = HashMap<String, String>()
        step?.form?.steps?.forEach { values.putAll(it.values) }
        step?.let { values["step_id"] = it.id; values["form_id"] = it.form.id }
        values["base_url"] = baseUrl!!
        val text = Regex("\\{\\{(\\w+)(?::([^}]*))?}}").replace(dataFile("pages/$name.json").readText()) {
            values[it.groupValues[1]] ?: it.groupValues[2]
        }
        return name to JsonParser.parseString(text)
    }

    /** The step's page; the meta that the fetch carries (the download step's app status) is kept on the step. */
    private fun pageData(request: Request, formId: String, key: String): Reply {
        val step = step(request, formId, key)
        request.query["meta"]?.let { step?.values?.put("meta", it) }
        val (name, data) = page(step, request.query) ?: return error(404, "No page for $key")
        return ok(data) { addProperty("page_identifier", name) }
    }

    /**
     * The PATCH of a step, by its type: "aadhaar_init" starts a verification, "watch_progress" keeps
     * the video progress, a payload with city_id the city; any other type names an uploaded file.
     */
    private fun patchStep(request: Request, formId: String, stepId: String): Reply {
        val step = step(request, formId, stepId) ?: return error(404, "No such step")
        val body = request.json()
        val type = body["type"]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        val payload = body["payload"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        when {
            type == "aadhaar_init" -> return aadhaarInit(step)
            type == "watch_progress" -> {
                val progress = payload["watch_progress"]?.asInt ?: return error(400, "Missing watch_progress")
                val stored = step.values["video_progress"]?.toInt() ?: 0
                step.values["video_progress"] = maxOf(stored, progress).toString()
                val needed = page(step, emptyMap())?.second?.asJsonObject?.getAsJsonObject("video_config")
                    ?.get("enabled_percentage")?.asInt ?: 100
                if (maxOf(stored, progress) >= needed) step.values["video_done"] = "true"
            }
            payload.has("city_id") -> {
                val cityId = payload["city_id"].asString
                val city = readJson("cities.json")?.asJsonArray?.map { it.asJsonObject }
                    ?.firstOrNull { it["id"].asString == cityId } ?: return error(400, "Unknown city")
                step.values["city_id"] = cityId
                step.values["city_name"] = city["name"].asString
            }
            else -> {
                val upload = uploads.values.lastOrNull { it.bytes != null && it.rider === request.rider && (type.contains(it.key) || it.step === step) }
                    ?: return error(400, "No file uploaded for this step")
                step.values["file_name"] = "${upload.key}.jpg"
            }
        }
        return ok(stepData(step))
    }

    /**
     * A step counts as done once it stored what requires.json names for it, a key "name.key" being
     * what the form's step of that name stored (else that message).
     */
    private fun completeStep(request: Request, formId: String, stepId: String): Reply {
        val step = step(request, formId, stepId) ?: return error(404, "No such step")
        readJson("requires.json")?.asJsonObject?.get(step.name)?.asJsonObject?.entrySet()?.forEach { (key, message) ->
            val owner = if ('.' in key) step.form.steps.firstOrNull { it.name == key.substringBefore('.') } else step
            if (owner?.values?.get(key.substringAfter('.')).isNullOrEmpty()) return error(400, message.asString)
        }
        step.completed = true
        return ok(stepData(currentStep(step.form)))
    }

    // ---- uploads ----

    private fun newUpload(request: Request, step: Step?): Upload =
        Upload(UUID.randomUUID().toString(), step, request.rider!!).also { uploads[it.key] = it }

    private fun presignedUrl(request: Request, formId: String, stepId: String): Reply {
        val upload = newUpload(request, step(request, formId, stepId) ?: return error(404, "No such step"))
        return ok(obj("url" to "${baseUrl}uploads/${upload.key}", "identifier" to upload.key, "s3_file_name" to "${upload.key}.jpg"))
    }

    private fun putUpload(request: Request, key: String): Reply {
        val upload = uploads[key] ?: return error(403, "Unknown upload URL")
        if (request.body.isEmpty()) return error(400, "Empty upload")
        upload.bytes = request.body
        upload.contentType = request.exchange.requestHeaders.getFirst("Content-Type")
        return Reply(200, "")
    }

    private fun getUpload(key: String): Reply {
        val upload = uploads[key]?.takeIf { it.bytes != null } ?: return error(404, "No such file")
        return Reply(200, upload.bytes!!, upload.contentType ?: "image/jpeg")
    }

    // ---- Aadhaar ----

    private fun aadhaarInit(step: Step): Reply {
        val session = UUID.randomUUID().toString()
        step.values["aadhaar_session"] = session
        step.values["aadhaar_status"] = "pending"
        step.values.remove("aadhaar_verified")
        return ok(obj(
            "redirect_url" to "${baseUrl}aadhaar/$session",
            "success_base_url" to "${baseUrl}aadhaar/done",
            "verification_source" to "SUREPASS"
        ))
    }

    /** The consent page that the web view shows at redirect_url. */
    private fun aadhaarPage(session: String): Reply {
        val html = "<html><body><h3>Aadhaar verification</h3>" +
            "<a href=\"${baseUrl}aadhaar/$session/allow\">Allow</a> " +
            "<a href=\"${baseUrl}aadhaar/$session/deny\">Deny</a></body></html>"
        return Reply(200, html, "text/html; charset=utf-8")
    }

    /** The rider's answer on the consent page: kept on the step, then on to the callback URL. */
    private fun aadhaarAnswer(session: String, answer: String): Reply {
        val step = steps.values.firstOrNull { it.values["aadhaar_session"] == session } ?: return error(404, "No such session")
        val status = if (answer == "allow") "verified" else "failed"
        step.values["aadhaar_status"] = status
        if (status == "verified") step.values["aadhaar_verified"] = "true"
        return Reply(200, "<html><head><meta http-equiv=\"refresh\" content=\"0;url=${baseUrl}aadhaar/done?status=$status\"></head></html>", "text/html")
    }

    // ---- rider selfie ----

    private fun selfieConfig(request: Request): Reply {
        val config = readJson("selfie/config.json")!!.asJsonObject
        config.getAsJsonObject("selfie_config_data").addProperty("selfie_retake_count", request.rider!!.selfies.size)
        return Reply(200, config.toString())
    }

    private fun selfieUrl(request: Request): Reply {
        if (request.query["file_name"].isNullOrEmpty()) return error(400, "Missing file_name")
        val upload = newUpload(request, null).apply { fileName = request.query["file_name"] }
        val url = "${baseUrl}uploads/${upload.key}"
        return ok(null) {
            addProperty("upload_url", url); addProperty("download_url", url); addProperty("callback_key", upload.key)
            addProperty("file_uuid", upload.key); addProperty("s3_file_name", "${upload.key}.jpg")
        }
    }

    /** The callback after the PUT: the named upload becomes the rider's selfie, in processing; its type is kept. */
    private fun selfieCallback(request: Request): Reply {
        val name = request.json()["filename"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val upload = uploads.values.firstOrNull { it.rider === request.rider && it.bytes != null && (name == it.fileName || name.contains(it.key)) }
            ?: return error(400, "No uploaded selfie named $name")
        request.rider!!.selfies.add(upload.key)
        request.rider!!.selfieTypes.add(request.json()["selfie_type"]?.takeIf { !it.isJsonNull }?.asString)
        return ok { addProperty("process_id", upload.key) }
    }

    private fun selfieStatus(request: Request): Reply {
        val done = request.query["process_id"]?.let { it in request.rider!!.selfies } == true
        val result = readJson("selfie/results.json")!!.asJsonObject[if (done) "accepted" else "missing"]
        return ok(obj("should_poll" to false).apply { add("bottom_sheet_data", result) })
    }

    /** The device home page call of the selfie notification flow: what asked for it is kept. */
    private fun selfieHomePage(request: Request): Reply {
        request.rider!!.selfieHomePageSources.add(request.json()["source"]?.takeIf { !it.isJsonNull }?.asString.orEmpty())
        return ok()
    }

    private fun selfieSkip(request: Request): Reply {
        request.rider!!.selfieSkipped = request.json()["skip_requested"]?.asBoolean == true
        return ok()
    }

    // ---- asset QR ----

    private fun qrPage(name: String): Reply = readJson("asset_qr/$name.json")?.let { ok(it) } ?: error(404, "No page $name")

    private fun qrCode(request: Request) = request.json().let { it["qr_code"] ?: it["code"] ?: it["qr_id"] }
        ?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    private fun linkQr(request: Request): Reply {
        val code = qrCode(request)
        if (!code.matches(Regex(readJson("asset_qr/codes.json")!!.asJsonObject["pattern"].asString))) {
            return qrResult("link_invalid")
        }
        if (riders.values.any { it !== request.rider && code in it.qrCodes }) return qrResult("link_taken")
        if (code !in request.rider!!.qrCodes) request.rider!!.qrCodes.add(code)
        return qrResult("link_done")
    }

    /** A bag verifies when it is linked to this rider; each verification is kept. */
    private fun verifyQr(request: Request): Reply {
        val code = qrCode(request)
        if (code !in request.rider!!.qrCodes) return qrResult("verify_mismatch")
        request.rider!!.verifiedQrCodes.add(code)
        return qrResult("verify_done")
    }

    private fun qrResult(name: String): Reply {
        val body = readJson("asset_qr/results.json")!!.asJsonObject[name].asJsonObject
        body.addProperty("status", 200)
        body.addProperty("success", true)
        return Reply(200, body.toString())
    }

    // ---- generic listing ----

    /** The listing page named by page_type in the query, the post-back params or the body. */
    private fun listing(request: Request): Reply {
        val params = request.query + request.form() +
            (request.form()["postback_params"] ?: request.json()["postback_params"]?.asString)
                ?.let { p -> runCatching { gson.fromJson(p, Map::class.java).map { "${it.key}" to "${it.value}" }.toMap() }.getOrNull() }
                .orEmpty()
        val name = params["page_type"] ?: "documents"
        val page = readJson("listings/$name.json")?.asJsonObject ?: return error(404, "No listing $name")
        page.remove("documents")?.asJsonObject?.let { titles -> documents(request.rider!!, titles, page) }
        return Reply(200, page.toString())
    }

    /**
     * Puts the rider's documents before the page's rows: the Aadhaar result that a step kept, and
     * each file the rider uploaded (deletable), titled by its step's name in [titles] ("selfie" for
     * an upload of no step, the rider's selfie).
     */
    private fun documents(rider: Rider, titles: JsonObject, page: JsonObject) {
        fun row(id: String, name: String, status: String, deletable: Boolean): JsonElement {
            val item = mutableMapOf<String, Any>("title" to mapOf("text" to (titles[name]?.asString ?: name)), "subtitle1" to mapOf("text" to status))
            if (deletable) item["click_action"] = mapOf("type" to "delete_id_proof", "delete_id_proof" to mapOf("postback_params" to id))
            return obj("id" to id, "type" to "image_text_snippet_type_40", "image_text_snippet_type_40" to mapOf("items" to listOf(item)))
        }
        val rows = rider.forms.values.flatMap { it.steps }.mapNotNull { s -> s.values["aadhaar_status"]?.let { row(s.id, s.name, it, false) } } +
            uploads.values.filter { it.rider === rider && it.bytes != null }.map { row(it.key, it.step?.name ?: "selfie", "uploaded", true) }
        page.add("results", gson.toJsonTree(rows + page["results"]?.asJsonArray?.toList().orEmpty()))
    }

    /** Deletes the rider's uploaded file; its step no longer names it. */
    private fun deleteDocument(request: Request): Reply {
        val id = request.json()["document_id"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val upload = uploads[id]?.takeIf { it.rider === request.rider && it.bytes != null } ?: return error(404, "No such document")
        uploads.remove(id)
        upload.step?.values?.remove("file_name", "${upload.key}.jpg")
        val action = obj("type" to "refresh_pages", "refresh_pages" to mapOf("type" to "generic_listing"))
        return Reply(200, obj("status" to "success", "response_action" to action).toString())
    }

    // ---- Feeding India home and animations ----

    /** The Feeding India home page of feedingindia/homepage.json. */
    private fun feedingIndiaHome(): Reply =
        readJson("feedingindia/homepage.json")?.let { Reply(200, it.toString()) } ?: error(404, "No home page")

    /** A Lottie animation of animations/NAME, as a full-page animation fetches it by URL. */
    private fun animation(name: String): Reply =
        dataFile("animations/$name").takeIf { it.isFile }?.let { Reply(200, it.readBytes()) } ?: error(404, "No animation $name")

    // ---- rewards ----

    /**
     * A page of the rewards of a service (rewards/NAME.json): page_size cards from the page that
     * postback_params names ({"page": n}, the first without or with empty ones), with the params of
     * the next page while cards are left.
     */
    private fun rewards(request: Request, service: String?): Reply {
        val page = readJson("rewards/$service.json")?.asJsonObject ?: return error(404, "No rewards for $service")
        val back = (request.json()["postback_params"]?.asString ?: request.query["postback_params"])?.takeIf { it.isNotEmpty() }
        val index = back?.let { JsonParser.parseString(it).asJsonObject["page"]?.asInt } ?: 0
        val cards = page.remove("results")?.asJsonArray?.toList().orEmpty()
        val size = page.remove("page_size")?.asInt ?: cards.size
        val more = cards.size > (index + 1) * size
        page.add("results", gson.toJsonTree(cards.drop(index * size).take(size)))
        page.addProperty("has_more", more)
        if (more) page.addProperty("postback_params", obj("page" to index + 1).toString())
        return Reply(200, JsonObject().apply { addProperty("status", "success"); add("response", page) }.toString())
    }

    private val routes = listOf(
        Route("POST", Regex("auth/api/v1/phone/send_otp"), false) { r, _ -> sendOtp(r) },
        Route("POST", Regex("auth/api/v1/phone/verify_otp"), false) { r, _ -> verifyOtp(r) },
        Route("POST", Regex("auth/api/v1/tokens/rotate"), false) { r, _ -> rotate(r) },
        Route("POST", Regex("auth/api/v1/logout"), true) { r, _ -> logout(r) },
        Route("POST", Regex("api/v1/onboarding/fcm_token_register"), true) { r, _ -> fcmToken(r) },
        Route("POST", Regex("api/v1/onboarding/form"), true) { r, _ -> formType(r) },
        Route("POST", Regex("api/v1/onboarding/referral"), true) { r, _ -> saveReferral(r) },
        Route("GET", Regex("api/v1/onboarding/form/([^/]+)/current_step"), true) { r, p -> currentStep(r, p[0]) },
        Route("GET", Regex("api/v1/onboarding/form/([^/]+)/step/([^/]*)/presigned_url"), true) { r, p -> presignedUrl(r, p[0], p[1]) },
        Route("GET", Regex("api/v1/onboarding/form/([^/]+)/step/([^/]*)"), true) { r, p -> pageData(r, p[0], p[1]) },
        Route("PATCH", Regex("api/v1/onboarding/form/([^/]+)/step/([^/]*)"), true) { r, p -> patchStep(r, p[0], p[1]) },
        Route("POST", Regex("api/v1/onboarding/form/([^/]+)/step/([^/]*)/complete"), true) { r, p -> completeStep(r, p[0], p[1]) },
        Route("PUT", Regex("uploads/([\\w-]+)"), false) { r, p -> putUpload(r, p[0]) },
        Route("GET", Regex("uploads/([\\w-]+)"), false) { _, p -> getUpload(p[0]) },
        Route("GET", Regex("aadhaar/done"), false) { _, _ -> Reply(200, "<html><body>Done</body></html>", "text/html") },
        Route("GET", Regex("aadhaar/([\\w-]+)"), false) { _, p -> aadhaarPage(p[0]) },
        Route("GET", Regex("aadhaar/([\\w-]+)/(allow|deny)"), false) { _, p -> aadhaarAnswer(p[0], p[1]) },
        Route("GET", Regex("zgw/driver/v1/selfie/(config|notification-data)"), true) { r, _ -> selfieConfig(r) },
        Route("GET", Regex("zgw/driver/v1/selfie/presigned-url"), true) { r, _ -> selfieUrl(r) },
        Route("POST", Regex("zgw/driver/v1/selfie/upload-callback"), true) { r, _ -> selfieCallback(r) },
        Route("GET", Regex("zgw/driver/v1/selfie/process-status"), true) { r, _ -> selfieStatus(r) },
        Route("POST", Regex("zgw/driver/v1/selfie/skip"), true) { r, _ -> selfieSkip(r) },
        Route("POST", Regex("zgw/driver/v1/selfie/home"), true) { r, _ -> selfieHomePage(r) },
        Route("GET", Regex("zgw/driver/v1/bag-qr/verification-page-data"), true) { _, _ -> qrPage("verification") },
        Route("GET", Regex("zgw/driver/v1/bag-qr/get-association-data"), true) { _, _ -> qrPage("association") },
        Route("POST", Regex("zgw/driver/v1/bag-qr/link-asset-qr"), true) { r, _ -> linkQr(r) },
        Route("POST", Regex("zgw/driver/v1/bag-qr/verify-asset-qr"), true) { r, _ -> verifyQr(r) },
        Route("POST", Regex("v2/generic-listing-page"), true) { r, _ -> listing(r) },
        Route("GET", Regex("v2/generic-listing-page"), true) { r, _ -> listing(r) },
        Route("POST", Regex("gw/user/documents/delete"), true) { r, _ -> deleteDocument(r) },
        Route("GET", Regex("v2/feedingindia/homepage"), true) { _, _ -> feedingIndiaHome() },
        Route("GET", Regex("animations/([\\w.-]+)"), false) { _, p -> animation(p[0]) },
        Route("POST", Regex("scratchcard/all"), true) { r, _ -> rewards(r, r.json()["service_type"]?.asString) },
        Route("POST", Regex("order/gamification_rewards"), true) { r, _ -> rewards(r, "gamification") },
        Route("POST", Regex("gw/reward/reward_page"), true) { r, _ -> rewards(r, r.query["use_case"] ?: "nu_referral") },
    )

    private fun decodeForm(text: String?): Map<String, String> =
        text.orEmpty().split('&').filter { '=' in it }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
}
