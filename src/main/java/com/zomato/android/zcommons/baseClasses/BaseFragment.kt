package com.zomato.android.zcommons.baseClasses

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import unnamed.CommonsKitCommunicator
import unnamed.LanguageAwareActivity
import unnamed.Selectable
import unnamed.VisionHelper

/** contentLayoutId, when given, is the fragment's base view (Fragment.onCreateView inflates it). */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            VisionHelper.requireCommunicator()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (this is Selectable) {
            // The parent fragment is checked before the context, so a nested fragment never falls
            // back to its context when its parent is not a CommonsKitCommunicator.
            val communicator =
                (parentFragment ?: context) as? CommonsKitCommunicator
            if (communicator == null) VisionHelper.requireCommunicator()
        }
        // Runs for every fragment, whether it is Selectable or not.
        VisionHelper.requireCommunicator()
    }

    override fun onDestroyView() {
        val activity = activity
        if (activity is LanguageAwareActivity) {
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        VisionHelper.requireCommunicator()
    }

    override fun onPause() {
        super.onPause()
        VisionHelper.requireCommunicator()
    }

    override fun onResume() {
        super.onResume()
        VisionHelper.requireCommunicator()
    }
}
