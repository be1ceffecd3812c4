/*
 * Requires a commons tag in the arguments and, once the view exists, passes it to the subclass's
 * listener. onCreate reads KeyCommonsTag or throws. onViewCreated, which runs later, creates the
 * listener, sends it the tag and keeps it.
 */
package com.zomato.android.zcommons.baseClasses

import android.os.Bundle
import android.view.View
import unnamed.GenericBottomSheetContract
import unnamed.HostActivity
import unnamed.MessageListener

abstract class CommonsKitBottomSheetProviderFragment : BaseBottomSheetProviderFragment() {

    private var commonsListener: MessageListener? = null

    private var commonsTag: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is HostActivity) {
        }
        // Only a missing or null value throws; an empty string is kept as the tag.
        arguments?.getString("KeyCommonsTag")?.let {
            commonsTag = it
        } ?: run {
            throw Exception("tag not registered")
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        commonsListener =
            createCommonsListener()?.apply {
                onMessage(commonsTag)
            }
    }

    /**
     * A method which would be implemented by classes which wants to register
     * their own MessageListener.
     */
    abstract fun createCommonsListener(): GenericBottomSheetContract?
}
