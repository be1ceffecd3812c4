package com.zomato.driver.zriderob.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.base.ui.BaseFragmentV2
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.library.zomato.uikit.views.emptystates.NoContentView
import unnamed.AuthManager
import unnamed.OnboardingApi2
import unnamed.OnboardingFragmentBinding
import unnamed.OnboardingRepository
import unnamed.OtpApi
import unnamed.PageEventTracker
import unnamed.ServiceFactory
import unnamed.SnippetViewUtils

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
        onViewCreated(view)
    }

    companion object {
        const val FORM_ID = "form_id"
        const val STEP_ID = "step_id"
        const val META_DATA = "meta_data"
    }
}
