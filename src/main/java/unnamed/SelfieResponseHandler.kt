/*
 * Callback that reacts to a selfie processing result in SelfieHomeActivity by switching on the
 * response's status code. Each branch logs analytics and then does one thing: finishes the
 * activity with a result, shows a success, error or retake screen, opens a retake bottom sheet, or
 * uploads the selfie again. A null result has a null status and falls into the generic error
 * branch. The branches read shared activity state, namely the selfie config's snap point and the
 * retry counter attemptCount.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheet
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.library.zomato.uikit.snippets.type17.TitleSubtitleImagesType17Data
import com.zomato.driver.core.analytics.EventProperties
import com.zomato.driver.zriderselfie.data.SelfieProcessingResponse
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

class SelfieResponseHandler(private val activity: SelfieHomeActivity) :
    (SelfieProcessingResponse?) -> Unit {
    override fun invoke(result: SelfieProcessingResponse?) {
        when (result?.status) {
            // For the "PHONE_NUMBER_CHANGE" snap point, the activity closes with RESULT_OK and
            // shows no success screen; otherwise the success screen shows the server message, or a
            // default string, plus any error message.
            200 -> {
                activity.getTracker()
                    .trackEvent(AnalyticsEventType.ONLINE_DUAL_SELFIE_PROCESS_SUCCESS)
                if (activity.selfieConfig?.snapPoint == "PHONE_NUMBER_CHANGE") {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    val msg = result?.message ?: getResourceString(R.string.selfie_submitted_successfully)

                    val errorMessage: String? = result?.error?.message

                    activity.showSuccess(msg, errorMessage)
                }
            }
            // If the response carries self-serve bottom sheet data, that data is serialized with
            // Gson and returned to the caller under result code 10224. Otherwise an error is shown
            // with no retry button. The failure event below is logged in both cases.
            816 -> {
                with(activity) {
                    activity.getTracker().trackEvent(
                        AnalyticsEventType.SELFIE_RETRY_THRESHOLD_REACHED
                    )
                    if (result?.selfServeBottomSheetData != null) {
                        val json = Intent()
                        Communicator.instance.components().networkModule()
                        json.putExtra(
                            "self_serve_bottom_sheet_data",
                            OnboardingApplication.gson.toJson(result?.selfServeBottomSheetData)
                        )
                        setResult(10224, json)
                        finish()
                    } else {
                        activity.showError(
                            errorMessage = result?.error?.message,
                            httpStatusValue = result?.message,
                            showRetryButton = false,
                        )
                    }
                }
                activity.getTracker()
                    .trackEvent(AnalyticsEventType.ONLINE_DUAL_SELFIE_PROCESS_FAILURE)
            }
            // Three cases, in this order: status data present builds a retake bottom sheet; a
            // non-empty retake reasons list leads to either an error or the retake screen;
            // anything else goes straight to the retake screen.
            817 -> {
                with(activity) {
                    getTracker().trackEvent(AnalyticsEventType.RETAKE_FACE_SELFIE)
                    if (result?.statusData != null) {
                        bottomSheet?.P0()
                        getTracker().trackEvent(
                            eventType = AnalyticsEventType.ONLINE_SELFIE_V2_RETAKE_BLOCKER_SHOWN
                        )
                        // The dialog callback is given a flow state with capturePhoto set,
                        // together with the activity.
                        val clickOn = SelfieFlowState().apply { capturePhoto = true }
                        val dialogCallback = SelfieHomeDialogCallback(activity, clickOn)
                        // makes sure the lazy dialog helper is initialised
                        dialogHelper.value
                        val renderers = arrayListOf(
                            TitleSubtitleImagesRenderer(null),
                            ImageTitleBgImageRenderer(null),
                            SpacingSnippetRenderer()
                        )
                        val statusData = result?.statusData
                        val title = ZTextData.Companion.create(34, statusData?.title)
                        val primaryButton = BottomSheetButtonData(statusData?.primaryButton, true)
                        val secondaryButton = BottomSheetButtonData(statusData?.secondaryButton, true)
                        // The sheet lists the incorrect/correct sample comparison first, then the
                        // info snippet if one exists.
                        val snippets = ArrayList<Any>()
                        // orEmptyString stops a missing sample URL from passing null into
                        // ImageData.
                        val incorrectImage =
                            ImageData(statusData?.incorrectSampleUrl.orEmptyString(), null, 0.81f)
                        val correctImage =
                            ImageData(statusData?.correctSampleUrl.orEmptyString(), null, 0.81f)
                        val correctIcon = IconData("e93b", 44, null, ColorData("green", "500"))
                        val incorrectIcon = IconData("e93d", 44, null, ColorData("red", "500"))
                        snippets.add(
                            TitleSubtitleImagesType17Data(
                                null,
                                null,
                                incorrectImage,
                                correctImage,
                                incorrectIcon,
                                correctIcon
                            )
                        )
                        // the info snippet shows its title's prefix icon as its own icon
                        statusData?.infoSnippet?.setCornerRadius(18f)
                        // setIcon must run before the prefix icon is cleared, since it reads that
                        // same field; clearing it keeps the icon from also showing in the title.
                        statusData?.infoSnippet?.setIcon(statusData?.infoSnippet?.title?.prefixIcon)
                        statusData?.infoSnippet?.title?.prefixIcon = null
                        statusData?.infoSnippet?.let { snippets.add(it.toSnippetData()) }
                        val margin = MarginParams(
                            R.dimen.dimen_12dp,
                            R.dimen.dimen_12dp,
                            R.dimen.dimen_12dp
                        )
                        val sheet = UniversalBottomSheet.newInstance(
                            BottomSheetData(
                                title,
                                primaryButton,
                                secondaryButton,
                                true,
                                snippets,
                                BottomSheetSpacingData(margin),
                                null
                            ),
                            dialogCallback,
                            renderers,
                            true
                        )
                        sheet.S0(supportFragmentManager, "order_selfie_skip_v2")
                    } else if (result?.retakeReasons.isNullOrEmpty().not()) {
                        // With retake reasons but no retake message, the generic error with retry
                        // is shown instead of the retake screen.
                        if (result?.retakeMessage.isNullOrEmpty()) {
                            activity.showError(
                                errorMessage = result?.error?.message,
                                httpStatusValue = result?.message,
                                showRetryButton = true,
                            )
                        } else {
                            activity.showRetakeSelfie(result, isFaceIssue = true, hasFaceGuidance = true)
                        }
                    } else {
                        activity.showRetakeSelfie(result, isFaceIssue = true, hasFaceGuidance = true)
                    }
                }
                activity.getTracker()
                    .trackEvent(AnalyticsEventType.ONLINE_DUAL_SELFIE_PROCESS_FAILURE)
            }
            // The upload is repeated while attemptCount is below 3. For example, a count of 2
            // becomes 3 and the upload runs again; the next 814 then finds 3 and stops retrying.
            // The counter is raised before the event is built, so the event records the new
            // attempt number.
            814 -> {
                with(activity) {
                    val attempts = attemptCount
                    if (attempts < 3) {
                        attemptCount = attempts + 1
                        uploadSelfie()
                        getTracker()
                            .trackEvent(
                                AnalyticsEventType.RETRY_SELFIE_PROCESSING,
                                properties = mapOf(
                                    "properties" to EventProperties(
                                        EventProperties.SelfieProperties(
                                            type = detailType,
                                            analyticAttemptNumber = attemptCount,
                                        )
                                    )
                                )
                            )
                    } else {
                        // After retries are used up, phone-number changes get a generic error
                        // toast, while other flows still show the success screen; both log the
                        // pending event.
                        if (activity.selfieConfig?.snapPoint == "PHONE_NUMBER_CHANGE") {
                            bottomSheet?.I0()
                            showShortToast(getResourceString(R.string.something_went_wrong_generic))
                        } else {
                            val msg = result?.message
                                ?: getResourceString(R.string.selfie_submitted_successfully)
                            val errorMessage = result?.error?.message
                            showSuccess(msg, errorMessage)
                        }
                        getTracker()
                            .trackEvent(AnalyticsEventType.ONLINE_DUAL_SELFIE_PROCESS_PENDING)
                    }
                }
                // The failure event is logged on every pass through this branch, retry or not.
                activity.getTracker()
                    .trackEvent(AnalyticsEventType.ONLINE_DUAL_SELFIE_PROCESS_FAILURE)
            }
            // The retake screen shown here has neither the face-issue flag nor face guidance.
            1357 -> {
                activity.getTracker().trackEvent(AnalyticsEventType.ONLINE_SELFIE_BLOCKER_EVENT)
                activity.showRetakeSelfie(result, isFaceIssue = false, hasFaceGuidance = false)
                activity.getTracker()
                    .trackEvent(AnalyticsEventType.ONLINE_DUAL_SELFIE_PROCESS_FAILURE)
            }
            // Unlike the 816 branch, the self-serve data is serialized without a null check and
            // always returned under result code 10220; this branch logs no analytics.
            820 -> {
                activity.bottomSheet?.I0()
                val json = Intent()
                Communicator.instance.components().networkModule()
                json.putExtra(
                    "self_serve_bottom_sheet_data",
                    OnboardingApplication.gson.toJson(result?.selfServeBottomSheetData)
                )
                activity.setResult(10220, json)
                activity.finish()
            }
            else -> {
                // Reached for any other status and for a null result; the user may retry.
                activity.showError(
                    errorMessage = result?.error?.message,
                    httpStatusValue = result?.message,
                    showRetryButton = true,
                )
                activity.getTracker()
                    .trackEvent(AnalyticsEventType.ONLINE_DUAL_SELFIE_PROCESS_FAILURE)
            }
        }
    }
}
