/*
 * Runs an onboarding selfie step. It fetches the step's page, renders it through snippet delegates
 * and routes button taps to a handler by action type. An "open_selfie_screen" tap stores the
 * capture config, then opens the selfie activity or first asks for camera permission. An
 * "upload_image" tap sends selfieFile through selfieUploadViewModel on the IO dispatcher behind a
 * non-cancelable progress sheet. That view model's status LiveData then refetches the page or
 * reports the failure.
 */
package com.zomato.driver.zriderob.ui.videoassist.selfie

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import android.view.View
import androidx.lifecycle.viewModelScope
import com.calvizo.storeob.R
import com.library.zomato.uikit.base.ui.GenericBottomSheet
import com.library.zomato.uikit.data.RiderButtonData
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Adapter
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12View
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18Creator
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.zomato.driver.zriderob.network.base.GenericObResponse
import com.zomato.driver.zriderob.ui.base.UiState
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import com.zomato.driver.zriderselfie.data.ClickSelfieConfig
import com.zomato.driver.zriderselfie.data.SelfieCaptureConfig
import com.zomato.driver.zriderselfie.data.SelfieDetails
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityResultContract2
import unnamed.AnalyticsEventType
import unnamed.BackgroundVerificationAction
import unnamed.ColorUtils
import unnamed.ConfirmationDialogData
import unnamed.DefaultSpacingProvider
import unnamed.EventLoggerUtils
import unnamed.ImageTextType13Delegate
import unnamed.ImageTitleSnippetType22Delegate
import unnamed.PermissionCallbacks
import unnamed.PermissionContract
import unnamed.Resource
import unnamed.ResourceUtils
import unnamed.RotationViewModel
import unnamed.ServiceFactory
import unnamed.OnboardingApi
import unnamed.MonitorRepo
import unnamed.SelfieFlowType
import unnamed.SelfieResultCallback
import unnamed.SnippetData
import unnamed.SnippetData3
import unnamed.EmptySpacerDelegate
import unnamed.SpacingItemDecoration2
import unnamed.StatusCallback2
import unnamed.TitleSubtitleRightButtonType64Delegate
import unnamed.UploadImageCoroutine
import unnamed.VerificationType
import unnamed.WorkManagerSetup
import unnamed.handleResource

class OBSelfieV2Fragment : OBVideoFragment() {
  /**
   * Stored by onSelfieCaptureConfig before the camera opens and read by launchSelfieCamera, so a
   * launch after a permission prompt still uses the last stored config.
   */
  var captureConfig: SelfieCaptureConfig? = null
  /**
   * The file sent when an "upload_image" button is tapped; while it is null, a tap only logs the
   * analytics event.
   */
  var selfieFile: File? = null
  /**
   * Kept so the upload status observer can dismiss the progress sheet on success.
   */
  var bottomSheet: GenericBottomSheet? = null
  /** Uploads the captured selfie to the step (presigned URL, then the step's selfie PATCH). */
  val selfieUploadViewModel: RotationViewModel by lazy {
    RotationViewModel(MonitorRepo(ServiceFactory.getService(OnboardingApi::class.java)))
  }
  /**
   * Built once per fragment instance, with its strings resolved when the fragment is constructed.
   */
  private val uploadingDialogData =
    ConfirmationDialogData(
      title = ResourceUtils.getString(R.string.uploading),
      content = ResourceUtils.getString(R.string.please_wait_selfie)
    )

  /**
   * Activity-result launchers must be registered before the fragment is created, which is why both
   * are property initializers rather than being made on demand.
   */
  private val permissionLauncher =
    registerForActivityResult(PermissionContract(), PermissionCallbacks(this))

  private val selfieResultLauncher =
    registerForActivityResult(
      ActivityResultContract2(),
      SelfieResultCallback(this)
    )

  /**
   * Permission is checked against the application context. If it is granted, the camera opens at
   * once; otherwise the request's outcome goes to PermissionCallbacks.
   */
  override fun onSelfieCaptureConfig(config: SelfieCaptureConfig?) {
    captureConfig = config
    val isPermissionPresent = ContextCompat.checkSelfPermission(WorkManagerSetup.getAppContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    if (isPermissionPresent) {
      launchSelfieCamera()
    } else {
      permissionLauncher.launch(Manifest.permission.CAMERA)
    }
  }

  fun uploadSelfie(file: File?) {
    // Logged on every call, even when file is null and nothing is uploaded.
    analyticsTracker.trackEvent(AnalyticsEventType.SELFIE_UPLOADING, null)
    file?.let {
      val uploadViewModel = selfieUploadViewModel
      val formId = sourceName
      val currentStepId = stepId
      val files = listOf(it)
      // Start a new upload only when a step is known and no upload is already running
      if (currentStepId != null && files.isNotEmpty()) {
        val statusLiveData = uploadViewModel.statusLiveData
        if (statusLiveData.value?.status != Resource.Status.LOADING) {
          bottomSheet =
            showGenericBottomSheet(this, R.layout.bottom_sheet_ob_selfie_progress, uploadingDialogData)
          bottomSheet?.isCancelable = false
          // LOADING is set synchronously before the job starts, so a quick second tap sees LOADING
          // and does nothing.
          statusLiveData.value = Resource.loading()
          // An earlier job is cancelled and cleared first, so uploadJob only ever refers to the
          // newest upload.
          uploadViewModel.uploadJob?.cancel(null)
          uploadViewModel.uploadJob = null
          // The upload runs in the view model's scope on the IO dispatcher, tagged "PROFILE" with
          // this fragment's source name and step id.
          uploadViewModel.uploadJob = uploadViewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = UploadImageCoroutine(files, uploadViewModel, "PROFILE", formId, currentStepId, null)
          )
        }
      }
    }
  }

  fun launchSelfieCamera() {
    // Video progress stops before the fragment hands over to the selfie activity.
    stopVideoProgress()
    val selfieConfig =
      ClickSelfieConfig(
        // An onboarding selfie: captured and handed back to this step, which uploads it.
        isObSelfie = true,
        selfieList = arrayListOf(
          SelfieDetails(
            selfieType = VerificationType.FACE.name,
            captureConfig = captureConfig
          )
        ),
        showPreview = false,
        shouldUploadSelfie = false,
        shouldGoBackDefault = true
      )

    val context = requireContext()
    val intent = Intent(context, SelfieHomeActivity::class.java)
    intent.putExtra("SCREEN", "selfie_screen")
    // The config object travels under the "selfie_file_path" key, so the receiving activity must
    // read it with that exact key.
    intent.putExtra("selfie_file_path", selfieConfig)
    selfieResultLauncher.launch(intent)
  }

  /**
   * Items that match neither type pass through unchanged.
   */
  override fun buildVideoItems(items: ArrayList<Any?>): List<Any?> {
    for (item in items) {
      if (item is ImageTitleSnippetType22Data) {
        // Type22 items get a 6dp margin. Type-64 snippets get a white background (the view fills
        // with borderColor). Items are changed in place and the same list is returned.
        item.paddingParams = MarginParams(null, ResourceUtils.getDimensionPixelSize(R.dimen.dimen_6dp))
      } else if (item is SnippetData3) {
        item.borderColor = ColorData("white", null, null, null, 1.0)
      }
    }
    return items
  }

  override fun applyPageState(
    requestType: BackgroundVerificationAction,
    languageCode: String
  ) {
    // The result arrives on genericObLiveData and is handled in observeViewModel.
    baseViewModel.getPageData(sourceName, stepId, metaData, requestType, languageCode)
  }

  override fun getFormId(): String = "selfie_v2"

  override fun createSpacingConfig(): SpacingItemDecoration2.SpacingProvider = DefaultSpacingProvider()

  override fun onViewCreated(
    rootView: View,
  ) {
    super.onViewCreated(rootView)
    // Pull-to-refresh refetches with REFRESH, so loading shows the progress view over the current
    // page instead of the full loading state.
    noContentView.setOnRefreshListener {
      refreshPageState(BackgroundVerificationAction.REFRESH)
    }
    // Observers use viewLifecycleOwner, so they are attached only after super.onViewCreated has
    // set up the view.
    observeViewModel()
  }

  override fun observeViewModel() {
    super.observeViewModel()
    baseViewModel.genericObLiveData.observe(viewLifecycleOwner) {
      val resource = it as Resource<GenericObResponse>
      resource.handleResource({
        // A NORMAL fetch replaces the screen with the loading state; a REFRESH fetch keeps the
        // content and overlays the progress view.
        when (baseViewModel.fetchMode) {
          BackgroundVerificationAction.NORMAL -> { renderState(UiState.LoadingState) }
          BackgroundVerificationAction.REFRESH -> showProgressView()
        }
      },
        { response ->
          adapter?.clear()
          setOnboardingResponse(response)
          // If the response leaves onboardingData null, no success state is rendered and the
          // cleared list stays empty.
          onboardingData?.let { onboardingData ->
            renderState(UiState.SuccessState)
            bindOnboardingData(onboardingData)
          }
        }, { message ->
          when (baseViewModel.fetchMode) {
            // A failed NORMAL fetch shows the error screen with the message; a failed REFRESH only
            // hides the progress view and leaves the current page in place.
            BackgroundVerificationAction.NORMAL -> {
              renderState(UiState.Error(title = message, subtitle = ResourceUtils.getString(R.string.message_please_try_again)))
            }
            BackgroundVerificationAction.REFRESH -> hideProgressView()
          }
        })
    }

    // The loading branch is empty because uploadSelfie has already shown the progress sheet.
    selfieUploadViewModel.statusLiveData.observe(viewLifecycleOwner) {
      val resource = it as Resource<Boolean>
      resource.handleResource(
        {  },
        { response ->
          bottomSheet?.dismiss()
          // The page is refetched on upload success.
          refreshPageState(BackgroundVerificationAction.REFRESH)
        }, { message ->
          // A failed upload closes the progress sheet and shows the failure card with a retry.
          SelfieFailureCallback(this).invoke(message.orEmpty())
        })
    }
  }

  override fun createItemList(): ArrayList<Any> {
    val buttonListener = object : ButtonSnippetType12View.ButtonClickListener {
      override fun onButtonClick(data: RiderButtonData?) {
        // Any action type not listed here is ignored.
        when (data?.clickAction?.actionType) {
          "upload_image" -> {
            // Sends whatever selfieFile holds at the moment of the tap.
            uploadSelfie(selfieFile)
          }
          "deeplink" -> {
            EventLoggerUtils.logger?.performAction(requireContext(), data?.clickAction)
          }
          "api_call_on_tap" -> {
            val actionData = data?.clickAction?.actionData
            // This return leaves onButtonClick only when the action data is not an API-call
            // payload.
            if (actionData !is ApiCallActionData) return
            // The id "complete_step" completes the step, passing an empty string when stepId is
            // null; any other id reloads the current step's data.
            if (actionData.id == "complete_step") {
              baseViewModel.completeStep(sourceName, stepId.orEmpty())
            } else {
              baseViewModel.getCurrentStepData(sourceName)
            }
          }
          "open_selfie_screen" -> {
            val actionData = data?.clickAction?.actionData
            // Action data of another type becomes a null config, and the camera flow still
            // proceeds with it.
            onSelfieCaptureConfig(if (actionData is SelfieCaptureConfig) actionData else null)
          }
        }
      }
    }

    val selfieData = object : StatusCallback2 {
      override fun onDataChanged(data: SnippetData3?) {}
      // A reset starts the same capture path as the "open_selfie_screen" button, but only when the
      // snippet's button carries that action.
      override fun onReset(data: SnippetData3) {
        if (data.buttonData?.clickAction?.actionType == "open_selfie_screen") {
          val actionData = data.buttonData?.clickAction?.actionData
          onSelfieCaptureConfig(if (actionData is SelfieCaptureConfig) actionData else null)
        }
      }

      override fun onCancel() {}
    }

    // One renderer per snippet type the page can show; only the type-64 delegate gets the reset
    // callback, and only the type-12 adapter gets the button listener.
    val list = ArrayList<Any>()
    list.add(EmptySpacerDelegate())
    list.add(TagTitleSubtitleContentFooterType18Creator())
    list.add(ImageTextType13Delegate(null))
    list.add(ImageTitleSnippetType22Delegate())
    list.add(TitleSubtitleRightButtonType64Delegate(selfieData))
    list.add(ButtonSnippetType12Adapter(clickListener = buttonListener))
    return list
  }

}
