/*
 * Shows a bottom sheet dialog that inflates a layout whose resource id is passed in the
 * "layout_id" argument, opens it fully expanded, and fills its title, content, buttons and close
 * icon from sheetData. newInstance stores the id in the arguments, onCreate sets the style and
 * starts lifecycle logging, onCreateDialog calls setupDialog, onCreateView inflates the layout and
 * publishes it through viewHolder, and onViewCreated binds the data. sheetData has to be assigned
 * before the view is created, or nothing is bound. Button taps forward to the callbacks on
 * sheetData.imageData and then dismiss the sheet.
 */
package com.library.zomato.uikit.base.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.calvizo.storeob.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.driver.core.utils.eventlogger.LifecycleEventLoggerImpl
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.ConfirmationDialogData
import unnamed.CustomTypefaceSpan
import unnamed.EventLiveData
import unnamed.TrackingHelper
import unnamed.ResourceUtils
import unnamed.RichTextParser
import unnamed.resolveThemeFont

open class GenericBottomSheet : BottomSheetDialogFragment() {

    /**
     * Inflated layout, set in onCreateView and read by onViewCreated.
     */
    var rootView: View? = null
    /**
     * Content and callbacks for the sheet; while null, onViewCreated binds nothing.
     */
    var sheetData: ConfirmationDialogData? = null
    /**
     * Receives the inflated root view in onCreateView so observers can reach it.
     */
    val viewHolder = EventLiveData<View>()
    /**
     * Observes this fragment's lifecycle from onCreate until it is removed in onDestroy.
     */
    val lifecycleLogger = LifecycleEventLoggerImpl()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog; subclasses
        // customise it by overriding setupDialog.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        setupDialog(bottomSheetDialog)
        return bottomSheetDialog
    }

    /**
     * Helper function to check if this dialog is showable.
     * [isShowable] is usually the first checks to do before [show]ing the dialog
     */
    val isShowable: Boolean
        get() = context != null &&
            isAdded &&
            !isRemoving &&
            view != null &&
            !isDetached

    /**
     * All setup logic will be specified in this function and will be called by [onCreateDialog(Bundle)]
     * @param dialog an instance of [Dialog] is passed as a parameter for setup
     */
    open fun setupDialog(dialog: BottomSheetDialog) {
        // Expands the sheet fully once it is shown
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // Setting STATE_EXPANDED opens the sheet at full height instead of at its peek height.
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }

    /**
     * Adds this sheet to [manager] under [tag] and commits the transaction.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        // Unlike commit, this does not throw once the host has saved its state, but the add may
        // then be lost when that state is restored.
        ft.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleLogger.pageType = TrackingHelper.ComponentType.FRAGMENT
        lifecycle.addObserver(lifecycleLogger)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs here; 0 is the normal style.
        setStyle(
            0,
            R.style.CurvedBottomSheetTheme
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            // layoutId lives in the companion object, so every instance shares it; if arguments
            // are null, the value last read by another instance is used.
            layoutId = it.getInt("layout_id", -1)
        }

        // -1 is the default for a missing "layout_id" key, so a sheet built without newInstance
        // fails here.
        if (layoutId == -1) {
            throw Exception("Please specify a layout file for this bottom sheet")
        }

        // Passing false inflates against the container's layout params without attaching; the
        // fragment attaches the returned view.
        rootView = LayoutInflater.from(requireContext()).inflate(layoutId, container, false)
        viewHolder.setValue(rootView)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(lifecycleLogger)
        lifecycleLogger.pageType = null
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs when the sheet is cancelled by back press or an outside tap, not when a button
        // calls dismiss.
        sheetData?.imageData?.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sheetData?.apply {
            rootView?.let { rootView ->
                rootView.findViewById<ZTextView>(com.razorpay.R.id.title)?.text = RichTextParser.applyMarkup(title)
                rootView.findViewById<ZTextView>(com.razorpay.R.id.content)?.text = RichTextParser.applyMarkup(content)
                val positiveButton: ZButton? = rootView.findViewById(R.id.positive_button)
                val positiveButtonText = positiveButtonText

                // An empty positive label hides the positive button and gives the negative button
                // a 12dp end margin.
                if (positiveButtonText.isNotEmpty()) {
                    // The camera icon is added only when the label exactly equals the click-photo
                    // string.
                    if (ResourceUtils.getString(R.string.button_label_click_photo) == positiveButtonText) {
                        positiveButton?.apply {
                            val iconText = ResourceUtils.getString(R.string.icon_font_camera_add)
                            val spanContext = context
                            val textColor = currentTextColor
                            val textSize = textSize

                            val textToDisplay = run {
                                if (positiveButtonText.isEmpty()) {
                                    SpannableString("")
                                } else {
                                    val r = SpannableString(positiveButtonText)

                                    if (!iconText.isNullOrEmpty()) {
                                        val iconAndTextSpannable = SpannableString("$iconText $positiveButtonText")

                                        // The icon font comes from the theme's fontFamilyIcon
                                        // attribute, while colour and size are copied from the
                                        // button.
                                        val moonTypeface = spanContext.resolveThemeFont(R.attr.fontFamilyIcon)
                                        val span = CustomTypefaceSpan(moonTypeface, textColor, textSize)
                                        // The span covers the first two characters of "$iconText
                                        // $positiveButtonText"; for a one-character icon these are
                                        // the icon and the space, and the label keeps the button's
                                        // own font.
                                        iconAndTextSpannable.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                                        iconAndTextSpannable
                                    } else {
                                        r
                                    }
                                }
                            }
                            text = textToDisplay
                        }
                    } else {
                        positiveButton?.text = positiveButtonText
                    }
                } else {
                    positiveButton?.visibility = View.GONE
                    rootView.findViewById<ZButton>(R.id.negative_button)?.let { negativeButton ->
                        val layoutParams = negativeButton.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.marginEnd = ResourceUtils.getDimension(R.dimen.dimen_12dp).toInt()
                        // Setting layoutParams again requests a new layout, so the changed margin
                        // is applied.
                        negativeButton.layoutParams = layoutParams
                    }
                }

                val negativeButtonText = negativeButtonText
                // An empty negative label hides the negative button, independently of the positive
                // one.
                if (negativeButtonText.isNotEmpty()) {
                    rootView.findViewById<ZButton>(R.id.negative_button)?.text = negativeButtonText
                } else {
                    rootView.findViewById<ZButton>(R.id.negative_button)?.visibility = View.GONE
                }

                // showNegativeButton only recolours the negative button green; it does not control
                // whether the button is visible.
                if (showNegativeButton) {
                    rootView.findViewById<ZButton>(R.id.negative_button)?.apply {
                        this.setButtonColor(ResourceUtils.getColor(R.color.sushi_green_500))
                    }
                }

                // Each button tells the sheet's callback, then dismisses.
                positiveButton?.setOnClickListener {
                    imageData?.onPositiveClick()
                    dismiss()
                }
                rootView.findViewById<View>(R.id.negative_button)?.setOnClickListener {
                    imageData?.onNegativeClick()
                    dismiss()
                }

                // The close icon is shown only when cancelable is true, and tapping it dismisses
                // without calling any callback.
                rootView.findViewById<ZIconFontTextView>(R.id.close_button)?.visibility = if (cancelable) View.VISIBLE else View.GONE

                rootView.findViewById<ZIconFontTextView>(R.id.close_button)?.setOnClickListener {
                    dismiss()
                }
            }

            // isDismissible is nullable; false blocks back-press and outside-tap cancelling, and
            // null keeps the default.
            if (isDismissible == false) {
                isCancelable = false
            }

            if (isDismissible == true) {
                // Returning true consumes the back key so the dialog's own handling does not run;
                // other keys pass through.
                dialog?.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismiss()
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shared by all instances and overwritten each time onCreateView reads the arguments.
         */
        var layoutId = -1

        /**
         * The id goes into the arguments because fragment arguments are kept when the fragment is
         * recreated.
         */
        fun newInstance(layoutId: Int): GenericBottomSheet = GenericBottomSheet().apply {
            arguments = Bundle().apply {
                putInt("layout_id", layoutId)
            }
        }
    }
}
