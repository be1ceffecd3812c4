/*
 * Shows a page as two recycler lists fed by one view model: a header list bound to displayItems
 * and a content list bound to the data of results. The view model is built lazily on first read,
 * with a callback fixed to the homepage endpoint, a snippet holder tied to the activity, and a
 * curator. That first read needs the fragment attached, since it calls requireActivity. Once the
 * view state is restored, the adapters are attached and the observers registered; onStart then
 * asks for the first page. The event bus listener is subscribed in registerEventListeners and
 * unsubscribed in onDestroy.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.android.zcommons.fragment.BaseCommonsKitLazyStubFragment
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import unnamed.Curator
import unnamed.CoroutineHelpers
import unnamed.EmptySnippetRenderer
import unnamed.EventBus
import unnamed.HeaderSnippetRenderer
import unnamed.HomeListGenericCallback
import unnamed.LifecycleListener
import unnamed.EmptySpacerDelegate
import unnamed.LoadMoreAdapter
import unnamed.ResourceUtils
import unnamed.SnippetDelegatingHolder
import unnamed.SnippetListFactory2
import unnamed.TickerViewFactory
import unnamed.TrackingData

open class HomeListGenericHeaderFragment : BaseCommonsKitLazyStubFragment(R.layout.fragment_home_list_generic_header), TrackingData {

    private val paddedPlaceholderSize = ResourceUtils.getDimenPixels(R.dimen.size70)

    @JvmField
    val lifecycleObserver: ZLifecycleObserver = ZLifecycleObserver()

    /**
     * Lazy, so the first read in onViewStateRestored or onStart builds the factory. After that,
     * ViewModelProvider returns the same instance for this fragment across configuration changes.
     */
    val viewModel: HomeListGenericViewModel by lazy {
        // The passed action data is read, but the homepage API is always requested.
        val serializedData = arguments?.getSerializable("api_action_data") as? ApiCallActionData
        val callback = HomeListGenericCallback(ApiCallActionData("v2/feedingindia/homepage"))
        val placeHolderDecorator = SnippetDelegatingHolder(
            commonsTag,
            requireActivity(),
            "key_interaction_source_generic_cart",
            this
        )
        val curator = Curator()
        ViewModelProvider(
            this,
            HomeListGenericViewModel.HomeListGenericViewModelFactory(callback, placeHolderDecorator, curator)
        ).get(HomeListGenericViewModel::class.java)
    }

    /**
     * Each adapter gets its own renderer list, with its own ticker factory. The two adapters share
     * only the view model and the lifecycle observer.
     */
    private val headerAdapter by lazy {
        LoadMoreAdapter(
            SnippetListFactory2.getAllSnippets(
                viewModel,
                arrayListOf(
                    HeaderSnippetRenderer(),
                    TickerViewFactory(lifecycleObserver, viewModel),
                    EmptySpacerDelegate(),
                    EmptySnippetRenderer()
                ),
                252
            )
        )
    }

    private val contentAdapter by lazy {
        LoadMoreAdapter(
            SnippetListFactory2.getAllSnippets(
                viewModel,
                arrayListOf(
                    HeaderSnippetRenderer(),
                    TickerViewFactory(lifecycleObserver, viewModel),
                    EmptySpacerDelegate(),
                    EmptySnippetRenderer()
                ),
                252
            )
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Created with the fragment and kept until onDestroy, so the instance that is unsubscribed is
     * the same one that was subscribed.
     */
    private val lifecycleListener = LifecycleListener(INITIAL_STATE, this)

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The page's header items and its handled results, each in its list of the base view.
        requireView().findViewById<RecyclerView>(R.id.header_recycler_view).adapter = headerAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = contentAdapter
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // and they are added again if the view is recreated.
        viewModel.displayItems.observe(viewLifecycleOwner) { headerAdapter.setItems(it) }
        viewModel.results.observe(viewLifecycleOwner) { contentAdapter.setItems(it.data) }
    }

    override fun onStart() {
        super.onStart()
        // The page is asked for once, when the screen first starts.
        if (viewModel.homeListGenericRepo.getSessionState().value == null) viewModel.onTextChanged(null)
    }

    override fun registerEventListeners() {
        EventBus.subscribe(CoroutineHelpers, lifecycleListener)
        isListening = true
    }

    /** The bus is static, so the listener (and this fragment) is released with the screen. */
    override fun onDestroy() {
        EventBus.unsubscribe(CoroutineHelpers, lifecycleListener)
        super.onDestroy()
    }
}
