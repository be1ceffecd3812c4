package com.zomato.driver.zriderob.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.base.ui.BaseFragmentV2
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheet
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.library.zomato.uikit.views.emptystates.NoContentView
import com.zomato.driver.zriderob.network.base.BaseOnboardingData
import com.zomato.driver.zriderob.network.base.OBHelpBottomSheetItem
import com.zomato.driver.zriderob.network.base.HelpCenterBottomSheetData
import com.zomato.driver.zriderob.network.base.OBMoreBottomSheetData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ActionCallbacks
import unnamed.ActionResult
import unnamed.AuthManager
import unnamed.BackPressAction
import unnamed.HelpBottomSheetMapper
import unnamed.ImageTitleRightIconFactory
import unnamed.OnboardingApi2
import unnamed.OnboardingFragmentBinding
import unnamed.NoOpHelpItemListener
import unnamed.OnboardingMoreSheetAction
import unnamed.OnboardingRepository
import unnamed.OtpApi
import unnamed.PageEventTracker
import unnamed.ResourceObserver
import unnamed.ServiceFactory
import unnamed.SnippetViewUtils
import unnamed.TextSnippetData2
import unnamed.UniversalItemData

/**
 * Base of the onboarding step fragments that OnboardingActivity shows. The step's form id, step id
 * and meta data come in the arguments (the activity's extras, with the step deeplink's query
 * parameters); the subclass inflates its own binding into the root layout.
 */
abstract class BaseOnboardingFragment<B : ViewBinding> : BaseFragmentV2() {

    /** The step's page name, under which the step is shown and tracked. */
    abstract val ncvTag: String

    lateinit var binding: B

    /** The frame around the step's views: toolbar, search bar and the page states. */
    lateinit var baseBinding: OnboardingFragmentBinding

    val noContentView: NoContentView
        get() = baseBinding.ncv

    val swipeRefreshLayout: SwipeRefreshLayout
        get() = baseBinding.swipeRefreshLayout

    /** Events of the step, each with the step's page name. */
    val analyticsTracker: PageEventTracker by lazy { PageEventTracker(ncvTag) }

    val baseViewModel: BaseOnboardingViewModel by lazy {
        BaseOnboardingViewModel(
            OnboardingRepository(ServiceFactory.createService(OnboardingApi2::class.java)),
            AuthManager(ServiceFactory.getService<OtpApi>())
        )
    }

    /** The form id the step belongs to. */
    val sourceName: String
        get() = arguments?.getString(FORM_ID).orEmpty()

    val stepId: String?
        get() = arguments?.getString(STEP_ID)

    val metaData: String?
        get() = arguments?.getString(META_DATA)

    /** The step being shown, as the step calls the server for it. */
    val currentStepId: String?
        get() = stepId

    /** The form id, under which the server keeps the rider's steps. */
    fun getOnboardingId(): String = sourceName

    fun requireBinding(): B = binding

    /** Whether createBinding has run, so binding may be read. */
    fun isBindingReady(): Boolean = this::binding.isInitialized

    fun requireSwipeRefresh(): SwipeRefreshLayout = baseBinding.swipeRefreshLayout

    abstract fun createBinding(root: ZDrawableConstraintLayout): B

    /** Called once the view exists, to wire the step's views and ask for its data. */
    open fun onViewCreated(root: View) {}

    /** Where a step subscribes to its view model's data. */
    open fun observeViewModel() {}

    open fun getPageTitle(): String = ncvTag

    /** Takes the extras the step is opened with (form id, step id, language...) as arguments. */
    fun setSelectedLanguage(extras: Bundle?) {
        arguments = Bundle(extras ?: Bundle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        baseBinding = OnboardingFragmentBinding.inflate(inflater, container)
        baseBinding.ncv.setNcvTag(ncvTag)
        binding = createBinding(baseBinding.container)
        return baseBinding.root
    }

    /** The small loader over the page, as while a refresh or an action runs. */
    fun showProgressView() {
        SnippetViewUtils.showView(baseBinding.progress)
    }

    fun hideProgressView() {
        SnippetViewUtils.hideView(baseBinding.progress)
        baseBinding.swipeRefreshLayout.isRefreshing = false
    }

    fun hideLoading() {
        hideProgressView()
    }

    /**
     * Binds the step's header into the toolbar: title, up icon, the page button (its clicks go to
     * onButtonClick) and the more-options sheet, whose help items go to itemClickListener.
     */
    fun bindOnboardingData(
        data: BaseOnboardingData,
        onButtonClick: View.OnClickListener? = null,
        itemClickListener: (OBHelpBottomSheetItem) -> Unit = NoOpHelpItemListener
    ) {
        val toolbar = baseBinding.toolbar
        val header = data.header
        toolbar.setTitleTextData(header?.title)
        toolbar.setNavigationIconActions(header?.previousDeeplink)
        toolbar.setOnNavigationClickCallback(BackPressAction(this))
        toolbar.setTopButtonData(data.buttonData)
        toolbar.setOnTopButtonCallBack(onButtonClick?.let { listener -> { listener.onClick(toolbar) } })
        toolbar.setOnMoreOptionClickCallback(header?.let { OnboardingMoreSheetAction(this, it) { item -> item?.let(itemClickListener) } })
    }

    /** Opens the more-options sheet: a "logout" option logs out, the others go to onHelpItemSelected. */
    fun showMoreBottomSheet(
        sheetData: OBMoreBottomSheetData?,
        onHelpItemSelected: ((OBHelpBottomSheetItem?) -> Unit)?
    ) {
        var sheet: UniversalBottomSheet? = null
        val listener = object : ActionCallbacks {
            override fun onResult(result: ActionResult?) {
                val item = (result?.data as? OBHelpBottomSheetItem) ?: return
                sheet?.dismiss()
                if (item.clickAction?.actionType == "logout") {
                    baseViewModel.obLogout()
                } else {
                    onHelpItemSelected?.invoke(item)
                }
            }

            override fun onDismiss() {
            }
        }
        val options = ArrayList<UniversalItemData>()
        sheetData?.listOfOptions?.let { options.addAll(HelpBottomSheetMapper().buildItems(it)) }
        val sheetSnippets = ArrayList<Any>()
        sheetSnippets.add(ImageTitleRightIconFactory(listener))
        val title = TextSnippetData2(
            ZTextData.create(26, sheetData?.titleTextData),
            null,
            null,
            false,
            options, null, null
        )
        sheet = UniversalBottomSheet.newInstance(title, items = sheetSnippets)
        sheet.show(childFragmentManager, "OnboardingMoreSheet")
    }

    /**
     * Opens the help-center sheet of [data]: its contact and all-help-centers items, as the
     * more-options sheet shows its items (a selected item goes to onHelpItemSelected).
     */
    fun showHelpBottomSheet(
        data: HelpCenterBottomSheetData,
        onHelpItemSelected: ((OBHelpBottomSheetItem?) -> Unit)? = null
    ) {
        val options = listOfNotNull(data.contactHelpCenter, data.allHelpCentersButton).map {
            OBHelpBottomSheetItem(it.title, it.subTitle, it.leftIcon, it.rightIcon, it.clickAction, null)
        }
        showMoreBottomSheet(OBMoreBottomSheetData(null, options), onHelpItemSelected)
    }

    /** Shows the step's views, the loader, or the empty or error page in their place. */
    fun renderState(state: UiState) {
        hideProgressView()
        when (state) {
            UiState.LoadingState -> {
                SnippetViewUtils.hideView(baseBinding.ncv)
                SnippetViewUtils.hideView(baseBinding.container)
                SnippetViewUtils.showView(baseBinding.progress)
            }
            UiState.SuccessState -> {
                SnippetViewUtils.hideView(baseBinding.ncv)
                SnippetViewUtils.showView(baseBinding.container)
            }
            is UiState.Empty -> showNoContent(state.resource, state.title, state.subtitle)
            is UiState.Error -> showNoContent(state.resource, state.title, state.subtitle)
        }
    }

    private fun showNoContent(resource: Int, title: String?, subtitle: String?) {
        SnippetViewUtils.hideView(baseBinding.container)
        baseBinding.ncv.setImageDrawable(resource)
        baseBinding.ncv.title?.text = title
        baseBinding.ncv.setMessage(subtitle)
        SnippetViewUtils.showView(baseBinding.ncv)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The logout of the more-options sheet: loader, then the session is cleared, or its error.
        baseViewModel.logoutLiveData.observe(viewLifecycleOwner) {
            ResourceObserver.handleResource(it, ::showProgressView, LogoutHandler(this), ResultHandler(this))
        }
        onViewCreated(view)
    }

    companion object {
        const val FORM_ID = "form_id"
        const val STEP_ID = "step_id"
        const val META_DATA = "meta_data"
    }
}
