/*
 * Background verification onboarding step screen: it shows the page's snippets in a RecyclerView
 * whose adapter is built once per view, then asks the base view model for the page data. The page
 * response and the step completion result come back through two LiveData streams. Each stream is
 * handed to a function object that receives this fragment. Taps on help, refresh on the no-content
 * view and the page button all call back into this fragment or its base class.
 */
package com.zomato.driver.zriderob.ui.backgroundVerification

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Adapter
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.driver.zriderob.network.base.BaseOnboardingData
import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsTracker
import unnamed.BackgroundActionHandler
import unnamed.BackgroundVerificationAction
import unnamed.BackgroundVerificationActionHandler
import unnamed.BackgroundVerificationClickListener
import unnamed.EventLoggerUtils
import unnamed.BackgroundVerificationLambda
import unnamed.BackgroundVerificationResourceHandler
import unnamed.BgvBinding
import unnamed.BgvSnippetConfig
import unnamed.ClickHandler2
import unnamed.GradientSeparatorAdapter
import unnamed.ImageTagTitleSubtitleType89Delegate
import unnamed.ImageTagTitleSubtitleViewHolderFactory
import unnamed.ImageTitleSnippetType22Delegate
import unnamed.LoadMoreAdapter
import unnamed.ResourceUtils
import unnamed.Snippet89Interaction
import unnamed.SnippetClickListener11
import unnamed.SpacingConfigFactory2
import unnamed.SpacingItemDecoration2

@AndroidEntryPoint
class BackgroundVerificationFragment :
    BaseOnboardingFragment<BgvBinding>() {

    override val ncvTag: String
        get() = "bg_verification"

    /**
     * Created by ModelInitializer on first access, so the repository and auth objects are built
     * once per fragment instance and only when first needed.
     */
    val viewModel: BgvSnippetConfig by lazy(ModelInitializer)

    private val analytics = AnalyticsTracker()
    /**
     * The button listener reads buttonData's clickAction from here at tap time, not when the
     * listener is created.
     */
    var onboardingData: BaseOnboardingData? = null
    var adapter: LoadMoreAdapter? = null

    /** The page button's clicks: its click action runs as the app's actions do. */
    val onClickListener = View.OnClickListener {
        EventLoggerUtils.logger?.performAction(requireContext(), onboardingData?.buttonData?.clickAction)
    }

    override fun createBinding(root: ZDrawableConstraintLayout): BgvBinding =
        BgvBinding.inflate(layoutInflater, root)

    override fun onViewCreated(root: View) {
        super.onViewCreated(root)

        val handler = BackgroundActionHandler(this)
        val interaction=Snippet89Interaction()
        // The adapter gets one renderer per snippet kind, and the item handlers receive this
        // fragment so that item clicks are routed to it.
        adapter=LoadMoreAdapter( arrayListOf<Any>(GradientSeparatorAdapter())
            .apply {
                add(ImageTagTitleSubtitleViewHolderFactory(handler))
                add(ImageTagTitleSubtitleType89Delegate(interaction))
                add(
                    ImageTitleSnippetType22Delegate(
                        BackgroundVerificationActionHandler(this@BackgroundVerificationFragment), 2
                    )
                )
                add(
                    ButtonSnippetType12Adapter(
                        clickListener = BackgroundVerificationClickListener(
                            this@BackgroundVerificationFragment
                        )
            )
        )
    })
        binding.rvBgv.apply {
            // adapter is a mutable nullable property, so Kotlin can't smart cast it, and let
            // passes on the non-null value that was just assigned.
            this@BackgroundVerificationFragment.adapter?.let {
                setAdapter(it)
            }
            setBackgroundColor(ResourceUtils.getColor(R.color.sushi_color_white))
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpacingItemDecoration2(SpacingConfigFactory2()))
        }

        // Observing with viewLifecycleOwner ties both observers to the view, so they stop when the
        // view is destroyed and don't stack up when it is recreated.
        baseViewModel.genericObLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(BackgroundVerificationLambda(this))
        )

        baseViewModel.completeStepResultLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(BackgroundVerificationResourceHandler(this))
        )

        binding.flHelp.setOnClickListener(ClickHandler2(0,this))

        noContentView.setOnRefreshListener(
            SnippetClickListener11(0,this)
        )

        // Runs last, after the list and both observers are set up, so the page response reaches a
        // ready screen.
        fetchOnboardingData(BackgroundVerificationAction.NORMAL)

    }

    fun fetchOnboardingData(action: BackgroundVerificationAction?) {
        // A missing stepId is sent as an empty string, and the last argument is always null from
        // here.
        baseViewModel.getPageData(sourceName, stepId ?: "", metaData, action, null)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
