package unnamed

import com.calvizo.onboarding.OnboardingApplication
import com.library.zomato.uikit.data.ApiCallOnTapResponse
import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment

fun BaseOnboardingFragment<FragmentViewBinding>.handleSuccess(rawResponse: Any?) {
    // Any parse failure is logged and treated as no response.
    val parsed = try {
        OnboardingApplication.jsonParser
        val gson = OnboardingApplication.gson
        // Convert the raw response into a JSON tree before mapping it to the typed response
        val jsonTree: JsonTreeElement = if (rawResponse == null) {
            JsonTreeNull.INSTANCE
        } else {
            val writer = JsonTreeBuilder()
            gson.toJson(rawResponse, rawResponse.javaClass, writer)
            writer.get()
        }
        // Round-tripping through a JSON tree lets any response object be read as
        // ApiCallOnTapResponse.
        gson.fromJson<ApiCallOnTapResponse>(jsonTree.toJsonObject(), ApiCallOnTapTypeToken().type)
    } catch (e: Exception) {
        EventLoggerUtils.logger?.onError(e)
        null
    }?.takeIf { it.isStatusOk() }

    parsed?.data?.actionList?.forEach {
        handleAction(it, null)
    }
}
