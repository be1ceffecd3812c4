/*
 * Shows a permission explanation dialog built from a PermissionDialogData. onCreateView inflates
 * the layout and binds its message and two buttons. onViewCreated then sizes the window, styles
 * the root and fills in the text. dialogData is read only in onViewCreated, so it must be set
 * before the view is created. The positive button calls listener.onShow and then dismisses, while
 * the negative button only dismisses.
 */
package com.zomato.driver.core.files.permissions

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.PermissionDialogData
import unnamed.PermissionReasonsDialogBinding
import unnamed.ResourceUtils
import unnamed.StateCallback
import unnamed.setBackgroundWithStroke

class PermissionDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView only when all three child views are found, and null before that.
     */
    @JvmField
    var binding: PermissionReasonsDialogBinding? = null
    @JvmField
    var dialogData: PermissionDialogData? = null
    @JvmField
    var listener: StateCallback? = null
    /**
     * Eight entries, all the same corner_radius dimension, passed to setBackgroundWithStroke as
     * the root's corner radii. They are read when the fragment is constructed.
     */
    @JvmField
    val cornerRadii = floatArrayOf(
        ResourceUtils.getDimension(R.dimen.corner_radius),
        ResourceUtils.getDimension(R.dimen.corner_radius),
        ResourceUtils.getDimension(R.dimen.corner_radius),
        ResourceUtils.getDimension(R.dimen.corner_radius),
        ResourceUtils.getDimension(R.dimen.corner_radius),
        ResourceUtils.getDimension(R.dimen.corner_radius),
        ResourceUtils.getDimension(R.dimen.corner_radius),
        ResourceUtils.getDimension(R.dimen.corner_radius)
    )

    /**
     * Adds this fragment under the given tag and commits. Committing after the host has saved its
     * state throws IllegalStateException.
     */
    fun showDialog(ft: FragmentManager, tag: String?) {
        ft.beginTransaction()?.let { transaction ->
            transaction.add(this, tag)
            transaction.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so the root's layout params are not applied; the window
        // size is set later in onViewCreated.
        val view = inflater.cloneInContext(requireContext())
            .inflate(R.layout.permission_reasons_dialog, null, false)
        // Tracks the id of the child view being looked up, for the error message.
        var missingId = com.razorpay.R.id.message
        // Each lookup updates missingId before it runs, so the thrown message names the first view
        // that is absent. For example, if the message exists but the negative button does not,
        // negative_button is reported.
        val message: ZTextView? = ViewBindings.findChildViewById(view, com.razorpay.R.id.message)
        if (message != null) {
            missingId = R.id.negative_button
            val negativeButton: ZButton? = ViewBindings.findChildViewById(view, R.id.negative_button)
            if (negativeButton != null) {
                missingId = R.id.positive_button
                val positiveButton: ZButton? = ViewBindings.findChildViewById(view, R.id.positive_button)
                if (positiveButton != null) {
                    // The cast assumes the layout root is a LinearLayout; any other root type
                    // throws ClassCastException.
                    val root = view as LinearLayout
                    binding = PermissionReasonsDialogBinding(root, message, negativeButton, positiveButton)
                    return root
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Takes the screen size from the system display metrics rather than from this fragment's
        // context.
        val displayMetrics = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        // The dialog takes 90% of the screen width.
        val screenWidth = rect.width().toFloat() * (90.toFloat() / 100)
        // On a screen 1080 pixels wide the dialog width is 1080 * 0.9 = 972 pixels, and its height
        // wraps the content.
        dialog?.window?.setLayout(screenWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background lets the rounded, stroked root background show its
        // corners.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding?.run {
            root.setBackgroundWithStroke(
                ResourceUtils.getColor(R.color.sushi_white),
                cornerRadii,
                ResourceUtils.getColor(R.color.sushi_grey_200),
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
            )
            // listener is read at click time, so it may be assigned after the view is created; if
            // it is null, the click only dismisses.
            positiveButton.setOnClickListener {
                listener?.onShow()
                this@PermissionDialogFragment.dismiss()
            }
            negativeButton.setOnClickListener {
                this@PermissionDialogFragment.dismiss()
            }
        }
        // Without dialogData, the buttons keep their layout text and cancelability keeps the
        // DialogFragment default.
        dialogData?.let { data ->
            binding?.run {
                positiveButton.text = data.positiveText
                val negativeText = data.negativeText
                // Null or empty negative text hides the negative button, leaving only the positive
                // action.
                if (negativeText.isNullOrEmpty()) {
                    negativeButton.visibility = View.GONE
                } else {
                    negativeButton.visibility = View.VISIBLE
                    negativeButton.text = negativeText
                }
                message.text = data.permissionMessage
            }
            // Only an explicit true makes the dialog cancelable. A false or null value keeps back
            // presses and outside touches from dismissing it.
            setCancelable(data.cancelable == true)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
