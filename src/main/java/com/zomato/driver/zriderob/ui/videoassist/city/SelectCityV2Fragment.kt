/*
 * Drives the select-city onboarding form. Page data is loaded through the fragment's own view
 * model, while saving the city and completing the step go through the shared base view model. Each
 * source is observed as a resource and routed to its own trio of handler objects. Before display,
 * returned items are restyled in buildVideoItems, and createItemList supplies the gradient
 * adapter, title delegate and button adapter. Their clicks either run a deeplink or call the base
 * view model, whose results come back through the save-city observer.
 */
package com.zomato.driver.zriderob.ui.videoassist.city

import androidx.fragment.app.viewModels
import android.view.View
import com.calvizo.storeob.R
import com.library.zomato.uikit.data.RiderButtonData
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Adapter
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12View
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.library.zomato.uikit.snippets.type26.TitleSubtitleSnippetType26Data
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import com.zomato.driver.zriderob.ui.videoassist.city.viewmodel.SelectCityViewModel
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import unnamed.BackgroundVerificationAction
import unnamed.EventLoggerUtils
import unnamed.GradientSeparatorAdapter
import unnamed.ResourceUtils
import unnamed.SelectCityV2SnippetHelper
import unnamed.SnippetData3
import unnamed.SpacingDecorationFactory
import unnamed.SpacingItemDecoration2
import unnamed.StatusCallback2
import unnamed.TitleSubtitleRightButtonType64Delegate
import unnamed.ClickRouter3
import unnamed.AnalyticsEventType
import unnamed.handleResource

class SelectCityV2Fragment : OBVideoFragment() {
    companion object {
        const val defaultIndex=0
    }
    override fun createSpacingConfig(): SpacingItemDecoration2.SpacingProvider = SpacingDecorationFactory()

    override fun getFormId(): String = "select_city_v2"

    /**
     * Scoped to this fragment, so it survives configuration changes but not the fragment itself.
     */
    val selectCityViewModule: SelectCityViewModel by viewModels<SelectCityViewModel>()
    /**
     * Built on first access only.
     */
    val snippetData by lazy {
        SelectCityV2SnippetHelper()
    }


    override fun onViewCreated(root: View) {
        super.onViewCreated(root)
        observeViewModel()
        // Pull-to-refresh on the empty view is routed through ClickRouter3 with this fragment.
        noContentView.setOnRefreshListener(ClickRouter3(2, this))
    }

    override fun applyPageState(
        requestType: BackgroundVerificationAction,
        languageCode: String
    ) {

        // A missing stepId is sent as an empty string, and the third argument is always null here.
        selectCityViewModule.getPageData(
            sourceName,
            stepId ?: "",
            null,
            requestType,
            languageCode
        )
    }

    override fun observeViewModel() {
        // The super call keeps the base class's observers registered alongside the two added here.
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
        super.observeViewModel()

        selectCityViewModule.genericObLiveData.observe(viewLifecycleOwner){resource->
            resource.handleResource(
                FetchStateHandler(this),
                ResponseHandler(this),
                ErrorHandler(this)
            )
        }

        // Save-city, complete-step and refetch results arrive on the base view model's live data,
        // not on selectCityViewModule.
        baseViewModel.saveCityResultLiveData.observe(viewLifecycleOwner) { resource ->
            resource.handleResource(
                RetryAction(this),
                StepResponseHandler(this),
                SearchQueryHandler(this)
            )
        }
    }


    override fun buildVideoItems(list: ArrayList<Any?>): List<Any?> {
        snippetData.run {
            // Eight radius values: four top values of 0dp, then four bottom values of 12dp, giving
            // square top corners and rounded bottom ones.
            val topCornerRadius = ResourceUtils.getDimension(R.dimen.dimen_0dp);
            val bottomCornerRadius = ResourceUtils.getDimension(R.dimen.dimen_12dp);


            // Items are restyled in place, and the same list object is returned. Types not matched
            // below pass through unchanged.
            list.forEach { data ->
                when (data) {
                    is ImageTitleSnippetType22Data -> {
                        // Replaces any existing padding with a top-only 6dp inset, using the
                        // whole-pixel size.
                        data.paddingParams =
                            MarginParams(top = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_6dp))
                    }

                    is SnippetData3 -> {
                        // The grey subtext background applies only when subtextData exists, but
                        // the white border is set on every SnippetData3.
                        data.subtextData?.let { subtextData ->
                            subtextData.backgroundColor = ColorData(
                                "grey",
                                "200",
                            )
                        }
                        data.borderColor = ColorData(
                            "white",
                            alpha = 1.0
                        )
                    }

                    is TitleSubtitleSnippetType26Data -> {
                        // Skipped when there is no subtitle, and the gradient corners are skipped
                        // when gradientColor is null.
                        data.subtitleData?.layoutConfigData =
                            LayoutConfigData(R.dimen.dimen_2dp)
                        data.gradientColor?.apply {
                            cornerRadiusArray = floatArrayOf(
                                topCornerRadius, topCornerRadius, topCornerRadius, topCornerRadius,
                                bottomCornerRadius, bottomCornerRadius, bottomCornerRadius, bottomCornerRadius
                            ).toList()
                        }
                    }
                }
            }
        }

        return list
    }

    override fun createItemList(): ArrayList<Any> {

        val gradientAdapter = GradientSeparatorAdapter()

        // Each reset click is tracked first, then run only if its action is a deeplink.
        val titleSubtitleDelegate = TitleSubtitleRightButtonType64Delegate(object : StatusCallback2 {
            override fun onReset(data: SnippetData3)
            {
                val action = data.buttonData?.clickAction
                val eventType = action?.actionType

                // event_type is null when the button has no action.
                analyticsTracker.trackEvent(
                    AnalyticsEventType.CITY_CHANGE_CLICKED, mapOf(
                        "event_type" to eventType
                    )
                )
                // Other action types are tracked but not run. A null logger skips the deeplink
                // silently.
                if (action?.actionType == "deeplink")
                {
                    EventLoggerUtils.logger?.performAction(
                        requireContext(),
                        action
                    )
                }
            }

            override fun onDataChanged(to: SnippetData3?) {}

            override fun onCancel() {}
        })


        val buttonAdapter = ButtonSnippetType12Adapter(
            null,
            object : ButtonSnippetType12View.ButtonClickListener {
                override fun onButtonClick(data: RiderButtonData?) {

                    val action = data?.clickAction

                    // Only api_call_on_tap actions whose data is ApiCallActionData do anything.
                    // Other action types, null data and other payloads are ignored.
                    when (action?.actionType) {
                        "api_call_on_tap" -> {
                            (action?.actionData as? ApiCallActionData)?.let {
                                // The action id picks the call. For example, "update_step" saves
                                // the city with its customData and postParams, "complete_step"
                                // completes the step, and any other id, including null, refetches
                                // the current step.
                                when (it.id) {
                                    "update_step" -> {
                                        baseViewModel.saveCity(
                                            sourceName,
                                            stepId ?: "",
                                            it.customData,
                                            it.postParams
                                        )
                                    }
                                    "complete_step" -> {
                                        baseViewModel.completeStep(
                                            sourceName,
                                            stepId ?: "",
                                        )
                                    }
                                    else -> {
                                        baseViewModel.getCurrentStepData(sourceName)
                                    }
                                }
                            }
                        }
                    }
                }

            }
        )
        // The list order is gradient adapter, title delegate, then button adapter.
        return snippetData.run {
            arrayListOf<Any>(
                gradientAdapter,
                titleSubtitleDelegate,
                buttonAdapter,
            )
        }
    }
}
