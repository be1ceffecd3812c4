package com.zomato.android.zcommons.baseinterface

import android.os.Bundle
import android.view.View
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.FlowType
import unnamed.HostActivity
import unnamed.MessageListener
import unnamed.TagRegistry

/**
 * Parent class for any fragment class in
 * commons to create any action.
 */
abstract class BaseCommonsKitFragment : BaseFragment() {

    /**
     * Set from the arguments in l0, which throws rather than leave this at its default.
     */
    var commonsTag: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is HostActivity) {
        }
        // The arguments must carry a string under KeyCommonsTag (a child page may take its parent
        // commons fragment's), or creation throws.
        (arguments?.getString("KeyCommonsTag") ?: (parentFragment as? BaseCommonsKitFragment)?.commonsTag)?.let {
            commonsTag = it
        } ?: run {
            throw Exception("tag not registered")
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The listener is fetched again on every view creation, and a null listener gets no
        // message.
        getCommonsListener()?.onMessage(commonsTag)
    }

    /**
     * A method which would be implemented by classes which wants to register
     * their own MessageListener.
     */
    abstract fun getCommonsListener(): MessageListener?

    fun dispatchFlowAction(flowData: ActionItemData?, flowType: FlowType) =
        dispatchFlowAction(this, flowData, flowType)

    companion object {

        /**
         * A helper method to invalidate the commons tag of the fragment
         */
        fun dispatchFlowAction(
            fragment: BaseCommonsKitFragment,
            data: ActionItemData?,
            flowType: FlowType,
        ) {
            // Reads the tag stored in l0, so this should only be called after l0 has run for this
            // fragment.
            TagRegistry.invalidateTag(fragment.commonsTag)
        }
    }
}
