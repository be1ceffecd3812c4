/*
 * Shows a dialog built from DialogData. The factory stores the data and the listener in fields,
 * onCreateView inflates the layout and keeps its binding, and onViewCreated sizes the window and
 * binds images, texts, buttons, spacing and a Lottie animation. Cancel, dismiss and both button
 * taps are passed to the listener. When dismissable is true, a coroutine in the view's lifecycle
 * scope dismisses the dialog after five seconds, and onDestroyView cancels it. The data is not
 * kept in arguments, so an instance created without the factory finds it null and dismisses at
 * once.
 */
package com.library.zomato.uikit.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.calvizo.storeob.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.DialogData
import unnamed.GenericDialogBinding
import unnamed.ItemActionListener
import unnamed.LottieFailureListener
import unnamed.ResourceUtils
import unnamed.ViewUtils
import unnamed.applyImageSize
import unnamed.bindIconText
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setMarginsFromLayoutConfig
import unnamed.setTopRoundedOutline
import unnamed.setViewSize

class GenericDialogFragment : BaseDialogFragment() {
    private var dialogData: DialogData? = null
    private var callback: ItemActionListener? = null
    private var viewBinding: GenericDialogBinding? = null
    private var autoDismissJob: Job? = null

    companion object {
        private const val DEFAULT_STYLE: Int = STYLE_NORMAL
    }

    object GenericDialogFactory {
        /**
         * Fields are set directly on the new instance, and a null listener simply drops every
         * callback.
         */
        fun newInstance(genericDialogData: DialogData, listener: ItemActionListener?) = GenericDialogFragment().apply {
            dialogData = genericDialogData
            callback = listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the theme to apply.
        setStyle(DEFAULT_STYLE, R.style.GenericDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the inflated layout visible, so no window
        // fill hides its rounded top outline.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val localInflater = inflater.cloneInContext(context)
        return localInflater.inflate(R.layout.generic_dialog_fragment, container, false).apply {
            this@GenericDialogFragment.viewBinding = GenericDialogBinding.bind(this)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onCancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        autoDismissJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Without data nothing is bound: the dialog dismisses itself and the method stops here.
        val dialogData = this.dialogData ?: run {
            dismiss()
            return
        }

        // cornerRadius is read as a percent of the screen width. A null value gives 80, so a
        // 1080px display gives an 864px wide window, and 100 would fill the whole width.
        val screenWidthFraction = (dialogData.cornerRadius ?: 80) / 100f // default 80%
        val displayRectangle = Rect().apply {
            // System resources report the whole display, not this window or its insets.
            val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
            this.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        }
        val screenWidth = (displayRectangle.width() * screenWidthFraction).toInt()
        dialog?.window?.setLayout(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT)

        // Auto dismiss dialog after 5sec
        if (dialogData.dismissable == true) {
            // The job belongs to the view lifecycle, so destroying the view ends it, and the
            // isActive check keeps a cancelled job from dismissing.
            autoDismissJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(5000)
                if (isActive) {
                    dismiss()
                }
            }
        }

        val bannerImage = dialogData.image

        this@GenericDialogFragment.viewBinding?.bannerImage?.apply {
            bindImageVisibility(this, bannerImage, null)
            applyImageSize(bannerImage, -2, -1)
        }

        if (bannerImage != null) {
            // The top corners are rounded only when a banner image is present.
            setTopRoundedOutline(ResourceUtils.getDimension(R.dimen.dimen_8dp), 0, viewBinding?.root)
        }

        val icon = dialogData.secondaryImage

        this@GenericDialogFragment.viewBinding?.imgIcon?.apply {
            bindImageVisibility(this, icon, null)
            applyImageSize(icon, -2, -1)
        }

        viewBinding?.icon?.bindIconText(dialogData.subtitleIcon)
        viewBinding?.title?.bindMarkdownTextDefaults(dialogData.title)
        // Without a layout config, the root's padding and margins are left untouched.
        dialogData.layoutConfig?.let {
            viewBinding?.root?.setPaddingFromLayoutConfigOrKeep(it)
            viewBinding?.root?.setMarginsFromLayoutConfig(it)
        }
        viewBinding?.message?.bindMarkdownTextDefaults(dialogData.subtitle)

        val positiveData = dialogData.primaryButton
        viewBinding?.actionPositive?.setButtonData(positiveData, R.dimen.dimen_0)
        positiveData?.layoutConfig?.let {
            viewBinding?.actionPositive?.setPaddingFromLayoutConfigOrKeep(it)
            viewBinding?.actionPositive?.setMarginsFromLayoutConfig(it)
        }
        // Tapping does not dismiss; the listener gets the button's click action, or null.
        viewBinding?.actionPositive?.setOnClickListener {
            callback?.onPrimaryAction(dialogData.primaryButton?.clickAction)
        }

        val negativeData = dialogData.secondaryButton
        viewBinding?.actionNegative?.setButtonData(negativeData, R.dimen.dimen_0)
        negativeData?.layoutConfig?.let {
            viewBinding?.actionNegative?.setPaddingFromLayoutConfigOrKeep(it)
            viewBinding?.actionNegative?.setMarginsFromLayoutConfig(it)
        }
        // Like the positive button, this tap does not dismiss; the listener gets the secondary
        // click action or null.
        viewBinding?.actionNegative?.setOnClickListener {
            callback?.onSecondaryAction(dialogData.secondaryButton?.clickAction)
        }

        viewBinding?.bindLottie(dialogData)

        // The progress view shows only when cancelable is exactly true; null or false hides it.
        viewBinding?.dialogProgressView?.visibility = if (dialogData.cancelable == true) View.VISIBLE else View.GONE
    }

    /**
     * Binds the optional Lottie view. With no view it does nothing, and with no data it hides the
     * view. Otherwise it sets the size and tint, shows the view, chooses the url before the asset
     * and starts playback.
     */
    private fun GenericDialogBinding.bindLottie(dialogData: DialogData) {
        val localLottie = lottie ?: return
        val lottieData = dialogData.lottie ?: run {
            ViewUtils.hideView(localLottie)
            return
        }

        // Size
        lottieData.dimensions?.let {
            localLottie.setViewSize(it.first, it.second)
        }

        // Background
        lottieData.backgroundColor?.let {
            // backgroundColor is a color resource id; without one, the tint is reset to
            // transparent instead of keeping an earlier tint.
            localLottie.backgroundTintList = ResourceUtils.getColorStateList(it)
        } ?: run {
            localLottie.backgroundTintList = ResourceUtils.getColorStateList(R.color.transparent)
        }

        // Show view
        ViewUtils.showView(localLottie)

        // Reset and bind
        localLottie.clearAnimation()
        // The failure listener is attached before any source is set, so a failed url load reaches
        // it.
        localLottie.setFailureListener(LottieFailureListener())

        // Set repeat count
        lottieData.loopCount?.let {
            localLottie.repeatCount = it
        }

        // Set url
        lottieData.url?.let {
            localLottie.setAnimationFromUrl(it)
        } ?: run {
            // Set asset
            lottieData.asset?.let {
                localLottie.setAnimation(it)
            } ?: run {
                // Hide lottie if both null
                ViewUtils.hideView(localLottie)
            }
        }

        // Playback is started even when neither url nor asset was set and the view has just been
        // hidden.
        localLottie.playAnimation()
    }
}
