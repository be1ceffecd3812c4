/*
 * Dialog fragment that shows a message and two buttons, with texts read from its arguments under
 * the keys message, positive and negative. Each onCreateView builds a new view model, pushes those
 * three strings into its live data and gives it a listener that forwards to the dialog's own
 * listener. The inflated layout gets a white background with rounded corners, observers copy each
 * text onto its view, and both buttons send their clicks through the view model's listener.
 */
package com.zomato.android.zcommons.dialogs

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import androidx.lifecycle.ViewModel
import unnamed.EventLiveData
import unnamed.HostActivity
import unnamed.ResourceUtils

class ZCustomAlertDialog : DialogFragment() {
    var messageView: ZTextView? = null
    var positiveButton: ZButton? = null
    var negativeButton: ZButton? = null

    var listener: AlertListener? = null
    var viewModel: AlertViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is constructed directly on each onCreateView call, so the texts are read
        // from the arguments again whenever the view is rebuilt.
        viewModel = AlertViewModel().apply {
            messageLiveData.setValue(arguments?.getString("message"))
            positiveLiveData.setValue(arguments?.getString("positive"))
            negativeLiveData.setValue(arguments?.getString("negative"))
            // Forwards clicks to the dialog's listener, dismissing when none is set
            this.listener = object : AlertListener {
                override fun onPositiveClick(dialog: ZCustomAlertDialog?) {
                    // The dialog's listener is read at click time, not captured here, so a
                    // listener set after the view is created is still used.
                    val c = this@ZCustomAlertDialog.listener
                    if (c != null) {
                        c.onPositiveClick(this@ZCustomAlertDialog)
                    } else {
                        this@ZCustomAlertDialog.dismiss()
                    }
                }

                override fun onNegativeClick(dialog: ZCustomAlertDialog?) {
                    val c = this@ZCustomAlertDialog.listener
                    if (c != null) {
                        c.onNegativeClick(this@ZCustomAlertDialog)
                    } else {
                        this@ZCustomAlertDialog.dismiss()
                    }
                }
            }
        }
        val layout = R.layout.custom_alert_dialog_layout
        return inflater.inflate(layout, container, false)?.apply {
            messageView = findViewById<ZTextView>(R.id.message)
            negativeButton = findViewById<ZButton>(R.id.negative_button)
            positiveButton = findViewById<ZButton>(R.id.positive_button)

            val rad = ResourceUtils.getDimension(R.dimen.size_4)
            val bg = GradientDrawable()
            bg.shape = GradientDrawable.RECTANGLE
            val whiteColor = ResourceUtils.getColor(R.color.color_white)
            bg.setColor(whiteColor)
            // The radius comes from the size_4 dimension and is applied only when it is positive;
            // otherwise the rectangle keeps square corners.
            if (rad > 0f) {
                bg.cornerRadius = rad
            }
            // Replaces the background of the inflated root view with the white drawable.
            background = bg

            viewModel?.apply {
                // Observers are bound to viewLifecycleOwner rather than to the fragment, which
                // ties them to this inflated view.
                messageLiveData?.observe(viewLifecycleOwner) { messageView?.setText(it) }
            }

            viewModel?.apply {
                positiveLiveData?.observe(viewLifecycleOwner) { positiveButton?.setText(it) }
            }

            viewModel?.apply {
                negativeLiveData?.observe(viewLifecycleOwner) { negativeButton?.setText(it) }
            }

            positiveButton?.setOnClickListener {
                // With no dialog listener set, this click ends in dismiss through the forwarding
                // listener installed above.
                viewModel?.listener?.onPositiveClick(this@ZCustomAlertDialog)
            }

            negativeButton?.setOnClickListener {
                viewModel?.listener?.onNegativeClick(this@ZCustomAlertDialog)
            }
        }
    }

    /**
     * Button callback; the dialog passes itself so the receiver can act on it, for example by
     * dismissing it.
     */
    interface AlertListener {
        fun onPositiveClick(dialog: ZCustomAlertDialog?)
        fun onNegativeClick(dialog: ZCustomAlertDialog?)
    }

    /**
     * Holds the three texts and the forwarding listener for one dialog view.
     */
    class AlertViewModel : ViewModel() {
        val messageLiveData = EventLiveData<String>()
        val positiveLiveData = EventLiveData<String>()
        val negativeLiveData = EventLiveData<String>()
        var listener: AlertListener? = null
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Collects the host activity, a listener and an empty arguments Bundle that is created in
     * init.
     */
    class Builder(val activity: HostActivity) {
        var listener: AlertListener? = null
        val arguments: Bundle

        init {
            arguments = Bundle()
        }
    }
}
