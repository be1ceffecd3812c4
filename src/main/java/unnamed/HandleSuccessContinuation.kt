/*
 * Turns an arbitrary tap-call response into an ApiCallOnTapResponse by writing it to a Gson tree
 * and reading it back as the typed class. Only responses with an OK status go on, and each action
 * in their data list is performed with the fragment's context.
 */
package unnamed

import com.calvizo.onboarding.OnboardingApplication
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.internal.bind.JsonTreeWriter
import com.library.zomato.uikit.data.ApiCallOnTapResponse
import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment

fun BaseOnboardingFragment<*>.handleSuccess(rawResponse: Any?) {
    val parsed = try {
        OnboardingApplication.jsonParser
        val gson = OnboardingApplication.gson
        // Convert the raw response into a JSON tree before mapping it to the typed response
        val jsonTree: JsonElement = if (rawResponse == null) {
            JsonNull.INSTANCE
        } else {
            val writer = JsonTreeWriter()
            gson.toJson(rawResponse, rawResponse.javaClass, writer)
            writer.get()
        }
        // asJsonObject throws for a null or non-object tree, so a null raw response ends up in the
        // catch below: it is logged and yields null, and no action runs.
        gson.fromJson<ApiCallOnTapResponse>(jsonTree.asJsonObject, ApiCallOnTapTypeToken().type)
    } catch (e: Exception) {
        EventLoggerUtils.logger?.onError(e)
        null
    }?.takeIf { it.isStatusOk }

    parsed?.data?.actionList?.forEach {
        // requireContext throws if the fragment is no longer attached when the actions are
        // performed.
        EventLoggerUtils.logger?.performAction(requireContext(), it)
    }
}
