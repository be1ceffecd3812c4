package com.zomato.android.zcommons.baseClasses

import android.content.Context
import androidx.fragment.app.Fragment
import unnamed.CommunicatorHelper
import unnamed.FragmentCommunicator
import unnamed.LanguageAwareActivity
import unnamed.Selectable

abstract class BaseFragment : Fragment() {
    override fun G0(isVisibleToUser: Boolean) {
        super.G0(isVisibleToUser)
        if (isVisibleToUser) {
            CommunicatorHelper.requireCommunicator()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (this is Selectable) {
            // The parent fragment is checked before the context, so a nested fragment never falls
            // back to its context when its parent is not a FragmentCommunicator.
            val communicator =
                (parentFragment ?: context) as? FragmentCommunicator
            if (communicator == null) CommunicatorHelper.requireCommunicator()
        }
        // Runs for every fragment, whether it is Selectable or not.
        CommunicatorHelper.requireCommunicator()
    }

    override fun o0() {
        val activity = activity
        if (activity is LanguageAwareActivity) {
        }
        super.o0()
    }

    override fun p0() {
        super.p0()
        CommunicatorHelper.requireCommunicator()
    }

    override fun r0() {
        super.r0()
        CommunicatorHelper.requireCommunicator()
    }

    override fun s0() {
        super.s0()
        CommunicatorHelper.requireCommunicator()
    }
}
