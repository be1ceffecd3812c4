/*
 * Shows a non-cancelable bottom sheet with selfie instructions, filling its title, message, sample
 * image and instruction list from the SelfieDetails entry at selectedIndex. Callers set the public
 * fields, such as selfieDetailsList, selectedIndex, selfieConfig, isNextEnabled and listener,
 * before the view is created, because onViewCreated reads them once to bind the layout.
 * onCreateView builds ClickSelfieBottomSheetBinding from the inflated layout. onViewCreated fills
 * it by selfie type, picks the button label and starts a SelfieCountDownTimer when
 * remainingSeconds is positive, then onResume switches between the instruction and timeout layouts
 * through setSelfieMode. The instruction list is a RendererAdapter whose spacing is read back per
 * item by SpacingProvider, and the timer held in countDownTimer is cancelled in onDestroyView.
 */
package com.zomato.driver.zriderselfie.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.calvizo.storeob.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.zomato.uikit.base.ui.GenericBottomSheet
import com.library.zomato.uikit.views.ZDrawableRelativeLayout
import com.library.zomato.uikit.views.ZImageView
import com.zomato.driver.core.analytics.EventProperties
import com.zomato.driver.zriderselfie.data.ClickSelfieConfig
import com.zomato.driver.zriderselfie.data.SelfieData
import com.zomato.driver.zriderselfie.data.SelfieDetails
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.ActivityResultContract2
import unnamed.AnalyticsEventType
import unnamed.AnalyticsInitializer
import unnamed.BaseSnippetRenderer
import unnamed.CallbackRouter
import unnamed.ClickSelfieBottomSheetBinding
import unnamed.CreatorHolder
import unnamed.TrackingRegistry
import unnamed.ImageTitleRightIconFactory
import unnamed.RendererAdapter
import unnamed.ResourceUtils
import unnamed.RichTextParser
import unnamed.SelfieAnalyticsTracker
import unnamed.SelfieCountDownTimer
import unnamed.SelfieSheetShowListener
import unnamed.SnippetData
import unnamed.SpacedSnippetData
import unnamed.SpacingItemDecoration2
import unnamed.SpacingConfig3
import unnamed.UniversalItemData
import unnamed.SpacingConfigurable
import unnamed.ViewBindingUtils
import unnamed.ViewClickDispatcher2
import unnamed.ViewClickHandler
import unnamed.hide
import unnamed.show

/**
 * Lifecycle order matters here: onCreateDialog, then onCreateView fills viewBinding, then
 * onViewCreated binds data, then onResume applies the mode, so viewBinding must not be touched
 * before onCreateView.
 */
class ClickSelfieBottomSheet : GenericBottomSheet() {
    /**
     * Created lazily, so the tracker first exists when onViewCreated logs the shown event.
     */
    val analyticsTracker by lazy {
        SelfieAnalyticsTracker(
            "click_selfie_bottom_sheet",
        )
    }
    /**
     * Once true, setSelfieMode returns at once, so later resumes no longer change any view.
     */
    var isFinished = false
    private var showInitialState = false
    /**
     * Nullable so the sheet callback can skip the state change when no behavior has been attached.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    // Keeps the sheet expanded whenever the user starts dragging it
    val sheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            // Left empty because only state transitions are acted on, not slide offsets.
            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float,
            ) {
            }

            override fun onStateChanged(
                bottomSheet: View,
                newState: Int,
            ) {
                // Turning STATE_DRAGGING back into STATE_EXPANDED keeps the user from dragging the
                // sheet down or closing it by a swipe.
                if (newState == BottomSheetBehavior.STATE_DRAGGING && bottomSheetBehavior !=
                    null
                ) {
                    bottomSheetBehavior?.setState(
                        BottomSheetBehavior.STATE_EXPANDED,
                    )
                }
            }
        }

    /**
     * Builds the base dialog and attaches SelfieSheetShowListener, which receives both this sheet
     * and the dialog when the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(SelfieSheetShowListener(this, dialog))
        // With cancelable off, a back press or a touch outside the sheet does not dismiss it, so
        // the close button and the listener stay the exits used here.
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * faceMode true shows the timeout layout with an okay label and a ViewClickDispatcher2 on the
     * timer view. False shows the instruction layout with a ViewClickHandler on it instead.
     */
    private fun setSelfieMode(faceMode: Boolean) {
        if (isFinished) return
        // isShowable comes from GenericBottomSheet. When it is false, no view is changed.
        if (isShowable) {
            if (faceMode) {
                viewBinding.tvSelfieDialogTitle.text =
                    ResourceUtils
                        .getString(
                            R.string.dialog_title_selfie,
                        )
                viewBinding.selfieInstructionView.visibility = View.GONE
                viewBinding.timeoutView.visibility = View.VISIBLE
                viewBinding.timerView.visibility = View.GONE
                viewBinding.positiveButton.text = ResourceUtils.getString(R.string.button_label_okay)
                // Replacing the listener here means the timer view's click handler always matches
                // the mode that was applied last.
                viewBinding.countdownTimerView.setOnClickListener(
                    ViewClickDispatcher2(
                        3,
                        this,
                    ),
                )
            } else {
                viewBinding.selfieInstructionView.visibility = View.VISIBLE
                viewBinding.timeoutView.visibility = View.GONE
                // The timer view is hidden only when next is disabled. Otherwise it keeps whatever
                // visibility onViewCreated gave it from remainingSeconds.
                if (!isNextEnabled) {
                    viewBinding.timerView.visibility = View.GONE
                }
                viewBinding.countdownTimerView.setOnClickListener(
                    ViewClickHandler(2, this),
                )
            }
        }
    }

    /**
     * Receives onDismissed from the close button. Nothing is called when it is null.
     */
    var listener: Listener? = null
    var selfieDetailsList: ArrayList<SelfieDetails>? = null
    /**
     * Index into selfieDetailsList. If it is null or out of range, onViewCreated skips all content
     * binding.
     */
    var selectedIndex: Int? = null
    var isTimerEnabled = false
    private var defaultButtonText: String? = null
    var defaultTitle: String? = null
    var selectedSelfieType: String? = null
    private var imageUrl: String? = null
    /**
     * Chooses between a fixed button label (false) and the next or countdown label (true) in
     * onViewCreated.
     */
    var isNextEnabled = true
    lateinit var viewBinding: ClickSelfieBottomSheetBinding
    /**
     * Only one timer is kept: onViewCreated cancels any previous one before creating a new one,
     * and onDestroyView cancels and clears it.
     */
    var countDownTimer: SelfieCountDownTimer? = null
    var isCountdownFinished: Boolean =
        false
    var title = ""
    var dialogMessage = ""
    var buttonText = ""
    /**
     * Seconds for the countdown. Any value of zero or below means no timer and a plain next label.
     */
    private var remainingSeconds = -1
    private var selfieData: SelfieData? = null
    var maxRetries: Int = 0
    var selfieConfig: ClickSelfieConfig? = null
    private var isCloseVisible: Boolean =
        false

    /**
     * The root is built with the fragment's own layoutInflater rather than the passed inflater,
     * and every required child is found through ViewBindingUtils.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflate =
            layoutInflater.inflate(
                R.layout.click_selfie_bottom_sheet,
                null,
                false,
            )
        val closeButton =
            ViewBindingUtils.findChildViewById(inflate, R.id.close_button) as ZIconFontTextView?
                ?: missingView(inflate, R.id.close_button)
        val countdownTimerView =
            ViewBindingUtils.findChildViewById(inflate, R.id.countdown_timer_view) as ZDrawableRelativeLayout?
                ?: missingView(inflate, R.id.countdown_timer_view)
        // Views that are looked up but not kept still have to exist in the layout, because a null
        // lookup fails through missingView.
        ViewBindingUtils.findChildViewById(inflate, R.id.lottie_view) as LottieAnimationView?
            ?: missingView(inflate, R.id.lottie_view)
        val positiveButton =
            ViewBindingUtils.findChildViewById(inflate, R.id.positive_button) as ZButton?
                ?: missingView(inflate, R.id.positive_button)
        val recyclerView =
            ViewBindingUtils.findChildViewById(inflate, R.id.recycler_view) as RecyclerView?
                ?: missingView(inflate, R.id.recycler_view)
        ViewBindingUtils.findChildViewById(inflate, R.id.relativeLayout) as ConstraintLayout?
            ?: missingView(inflate, R.id.relativeLayout)
        ViewBindingUtils.findChildViewById(inflate, R.id.selfie_bottomsheet_body) as LinearLayout?
            ?: missingView(inflate, R.id.selfie_bottomsheet_body)
        val selfieInstructionView =
            ViewBindingUtils.findChildViewById(inflate, R.id.selfie_instruction_view) as LinearLayout?
                ?: missingView(inflate, R.id.selfie_instruction_view)
        val selfieSample =
            ViewBindingUtils.findChildViewById(inflate, R.id.selfie_sample) as ZImageView?
                ?: missingView(inflate, R.id.selfie_sample)
        val timeoutView =
            ViewBindingUtils.findChildViewById(inflate, R.id.timeout_view) as LinearLayout?
                ?: missingView(inflate, R.id.timeout_view)
        ViewBindingUtils.findChildViewById(inflate, R.id.timer_over) as ImageView?
            ?: missingView(inflate, R.id.timer_over)
        val timerText =
            ViewBindingUtils.findChildViewById(inflate, R.id.timer_text) as ZTextView?
                ?: missingView(inflate, R.id.timer_text)
        val timerView =
            ViewBindingUtils.findChildViewById(inflate, R.id.timer_view) as FrameLayout?
                ?: missingView(inflate, R.id.timer_view)
        ViewBindingUtils.findChildViewById(inflate, R.id.title_content_divider)
            ?: missingView(inflate, R.id.title_content_divider)
        val tvSelfieDialogMessage =
            ViewBindingUtils.findChildViewById(inflate, R.id.tv_selfie_dialog_message) as ZTextView?
                ?: missingView(inflate, R.id.tv_selfie_dialog_message)
        ViewBindingUtils.findChildViewById(inflate, R.id.tv_selfie_dialog_time_over_message) as ZTextView?
            ?: missingView(inflate, R.id.tv_selfie_dialog_time_over_message)
        ViewBindingUtils.findChildViewById(inflate, R.id.tv_selfie_dialog_time_over_title) as ZTextView?
            ?: missingView(inflate, R.id.tv_selfie_dialog_time_over_title)
        val tvSelfieDialogTitle =
            ViewBindingUtils.findChildViewById(inflate, R.id.tv_selfie_dialog_title) as ZTextView?
                ?: missingView(inflate, R.id.tv_selfie_dialog_title)
        val viewProgressBar =
            ViewBindingUtils.findChildViewById(inflate, R.id.view_progress_bar) as ProgressBar?
                ?: missingView(inflate, R.id.view_progress_bar)
        // The layout root must be a NestedScrollView. Any other root type fails this cast with a
        // ClassCastException.
        val root = inflate as NestedScrollView
        viewBinding =
            ClickSelfieBottomSheetBinding(
                root,
                closeButton,
                countdownTimerView,
                positiveButton,
                recyclerView,
                selfieInstructionView,
                selfieSample,
                timeoutView,
                timerText,
                timerView,
                tvSelfieDialogMessage,
                tvSelfieDialogTitle,
                viewProgressBar,
            )
        return root
    }

    /**
     * Declared as Nothing so it can sit on the right of each elvis and leave the non-null view
     * type in place. The thrown message carries the resource name of the absent id.
     */
    private fun missingView(
        root: View,
        id: Int,
    ): Nothing = throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onDestroyView() {
        // The timer was built with this sheet, so it is stopped before the view is torn down, and
        // the field is cleared so a new view starts fresh.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, after onViewCreated has set up the content and button.
        setSelfieMode(showInitialState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The whole content block runs only when selectedIndex is set. Example: with three
        // entries, index 3 fails the range check and only the button logic and analytics below
        // run.
        selectedIndex?.let { index ->
            val list = selfieDetailsList
            if (!list.isNullOrEmpty() && index >= 0 && index < list.size) {
                selfieData = selfieDetailsList?.get(selectedIndex ?: DEFAULT_VALUE)?.data
                imageUrl = selfieConfig?.imageUrl
                val message = selfieData?.title ?: ResourceUtils.getString(R.string.dialog_message_selfie)
                val formattedMessage = RichTextParser.applyMarkup(message)
                viewBinding.tvSelfieDialogMessage.text = formattedMessage
                val context =
                    this.context
                // Glide refuses a load into a destroyed activity, so the sample image is requested
                // only while the host activity is neither destroyed nor finishing. A non-activity
                // context is treated as alive.
                if (context != null) {
                    val isActivityAlive =
                        if (context is Activity) {
                            !context.isDestroyed && !context.isFinishing
                        } else {
                            true
                        }
                    if (isActivityAlive) {
                        this.context?.let { context ->
                            Glide
                                .with(context)
                                .load(
                                    imageUrl,
                                ).into(viewBinding.selfieSample)
                        }
                    }
                }
                // This is the default close visibility. Several type branches below override it.
                viewBinding.closeButton.visibility = if (isCloseVisible) View.VISIBLE else View.GONE
                // Each known type sets the message and records selectedSelfieType. An unlisted
                // type matches no branch, so the message stays as set above and selectedSelfieType
                // keeps its previous value, which is null at first.
                when (list[index].selfieType) {
                    "ONLINE_ASSETS" -> {
                        viewBinding.closeButton.visibility = View.VISIBLE
                        val title =
                            selfieData?.subtitle
                                ?: ResourceUtils.getString(R.string.assets_selfie_dialog_info)
                        val data = RichTextParser.applyMarkup(title)
                        viewBinding.tvSelfieDialogMessage.text = data
                        selectedSelfieType = "ONLINE_ASSETS"
                    }

                    "ASSETS" -> {
                        val str = ResourceUtils.getString(R.string.assets_selfie_dialog_info)
                        val data = RichTextParser.applyMarkup(str)
                        viewBinding.tvSelfieDialogMessage.text = data
                        selectedSelfieType = "ASSETS"
                    }

                    "FACE" -> {
                        // cancellable falls back to true when captureConfig or its flag is null,
                        // so the close button shows unless the config explicitly says false.
                        val isAllowed = list[index].captureConfig?.cancellable ?: true
                        // Set false in every FACE case, whatever the cancellable flag is, so only
                        // the close button can end the sheet.
                        isCancelable = false
                        viewBinding.closeButton.visibility =
                            if (isAllowed) View.VISIBLE else View.GONE
                        viewBinding.tvSelfieDialogMessage.hide()
                        val data = selfieData?.title ?: ""
                        val titleData = RichTextParser.applyMarkup(data)
                        viewBinding.tvSelfieDialogTitle.text = titleData
                        val message = selfieData?.description
                        if (message != null) {
                            viewBinding.tvSelfieDialogMessage.show()
                            val data = RichTextParser.applyMarkup(message)
                            viewBinding.tvSelfieDialogMessage.text = data
                        } else {
                            viewBinding.tvSelfieDialogMessage.hide()
                        }
                        selectedSelfieType = "FACE"
                    }

                    "ONLINE_FACE" -> {
                        viewBinding.closeButton.visibility = View.VISIBLE
                        viewBinding.tvSelfieDialogMessage.visibility = View.GONE
                        val data = selfieData?.title ?: ""
                        val titleAr = RichTextParser.applyMarkup(data)
                        viewBinding.tvSelfieDialogTitle.text = titleAr
                        selectedSelfieType = "ONLINE_FACE"
                    }

                    "MASK" -> {
                        val str = ResourceUtils.getString(R.string.mask_selfie_dialog_info)
                        val data = RichTextParser.applyMarkup(str)
                        viewBinding.tvSelfieDialogMessage.text = data
                        selectedSelfieType = "MASK"
                    }

                    "ONLINE_MASK" -> {
                        viewBinding.closeButton.visibility = View.VISIBLE
                        val title =
                            selfieData?.subtitle
                                ?: ResourceUtils.getString(R.string.mask_selfie_dialog_info)
                        val data = RichTextParser.applyMarkup(title)
                        viewBinding.tvSelfieDialogMessage.text = data
                        selectedSelfieType = "ONLINE_MASK"
                    }
                }
                // The list is built only when instructions are non-null. A non-null empty list
                // still yields a shown RecyclerView with no rows.
                selfieData?.instructions?.let { list ->
                    viewBinding.recyclerView.layoutManager =
                        LinearLayoutManager(
                            this.context,
                            LinearLayoutManager.VERTICAL,
                            false,
                        )
                    // A single renderer factory is registered, so every row is drawn by
                    // ImageTitleRightIconFactory.
                    val renderers: ArrayList<BaseSnippetRenderer<*, *>> = arrayListOf(ImageTitleRightIconFactory(null))
                    val adapter = RendererAdapter<UniversalItemData>(renderers)
                    // SpacingProvider pulls each row's spacing from its own SpacedSnippetData, so
                    // spacing is set per item in the loop below instead of globally.
                    val spacingConfiguration = SpacingItemDecoration2(SpacingProvider())
                    viewBinding.recyclerView.addItemDecoration(spacingConfiguration)
                    viewBinding.recyclerView.adapter = adapter
                    val snippetDataList = ArrayList<SpacedSnippetData?>()
                    // Each bullet becomes a one-line text row with a fixed prefix. The spacing
                    // built for it sets only the last of the four values to the 6dp offset, and
                    // passes Int.MIN_VALUE for the other three.
                    list.forEach { bullet ->
                        val textData =
                            ZTextData.create(
                                14,
                                TextData(
                                    text =
                                        "\uD83D\uDC49 " +
                                            bullet,
                                    font =
                                        TextSizeData("regular", "400"),
                                    maxLines = 1,
                                ),
                            )
                        snippetDataList.add(
                            SpacedSnippetData(
                                titleData = textData,
                                spacingConfiguration =
                                    CreatorHolder.FACTORY.apply(
                                        Int.MIN_VALUE,
                                        Int.MIN_VALUE,
                                        Int.MIN_VALUE,
                                        ResourceUtils.getDimenPixelOffset(R.dimen.dimen_6dp),
                                    ),
                            ),
                        )
                    }
                    // Items are handed over only after all rows are built, so the adapter gets the
                    // full list in one call.
                    adapter.setItems(snippetDataList)
                    viewBinding.recyclerView.show()
                }
                // This runs after the type branches, so the title shown is selfieData.title, or
                // the default selfie title when that is null, whichever type was matched.
                val richTitle = RichTextParser.applyMarkup(selfieData?.title ?: ResourceUtils.getString(R.string.dialog_title_selfie))
                viewBinding.tvSelfieDialogTitle.text = richTitle
                // Notifies the listener before dismissing. The listener may be null, in which case
                // the sheet just closes.
                viewBinding.closeButton.setOnClickListener {
                    listener?.onDismissed()
                    dismiss()
                }
            }
        }
        // If next is disabled, the button uses the entry's buttonText, or defaultButtonText when
        // that is null, and no timer starts.
        if (!isNextEnabled) {
            viewBinding.timerView.visibility = View.GONE
            viewBinding.positiveButton.text = selfieData?.buttonText ?: defaultButtonText
        } else {
            // A non-positive count falls back to the plain next label with the timer hidden.
            if (remainingSeconds <= 0) {
                viewBinding.timerView.visibility = View.GONE
                viewBinding.positiveButton.text = ResourceUtils.getString(R.string.button_label_next)
            } else {
                viewBinding.timerView.visibility = View.VISIBLE
                val seconds = remainingSeconds
                val message =
                    ResourceUtils.context.resources.getString(
                        R.string.dialog_click_selfie_text,
                        seconds,
                    )
                viewBinding.positiveButton.text = message
                // The progress bar max is counted in seconds. Example: remainingSeconds 30 gives
                // 30000 ms, and 30000 / 1000 gives a max of 30, with progress starting at 0.
                val timeInMilliSeconds = remainingSeconds * 1000L
                viewBinding.viewProgressBar.progress = 0
                val secondInMilli = 1000L
                viewBinding.viewProgressBar.max =
                    (timeInMilliSeconds /
                            secondInMilli).toInt()
                // Any earlier timer is cancelled before replacement so two timers never run
                // against the same views.
                countDownTimer?.cancel()
                countDownTimer = null
                countDownTimer =
                    SelfieCountDownTimer(
                        this@ClickSelfieBottomSheet,
                        timeInMilliSeconds,
                    )
                countDownTimer?.start()
            }
        }

        // Logged on every view creation, after selectedSelfieType has been set by the type branch,
        // so the event carries the chosen type or null.
        analyticsTracker
            .trackEvent(
                AnalyticsEventType.CLICK_SELFIE_BOTTOMSHEET_SHOWN,
                mapOf(
                    "properties" to
                        EventProperties(
                            selfieProperties =
                                EventProperties.SelfieProperties(
                                    selfieCaptureConfigJson = TrackingRegistry.gson?.toJson(null as Any?),
                                    clickSelfieConfigJson = TrackingRegistry.gson?.toJson(selfieConfig),
                                    selectedSelfieType = selectedSelfieType,
                                    selfieType = selectedSelfieType,
                                ),
                        ),
                ),
            )
        // init with the view's context runs before start, on the same shared instance.
        AnalyticsInitializer
            .getInstance()
            .init(view.context)
        AnalyticsInitializer
            .getInstance()
            .start()
    }

    /**
     * Callbacks for the host. In this file, only onDismissed is invoked, from the close button.
     */
    interface Listener {
        fun onSelfieCaptured()

        fun onDismissed()

        fun onRetry()
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, which registerForActivityResult requires. Results are routed through CallbackRouter
     * with this sheet.
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContract2(),
            CallbackRouter(this),
        )

    companion object {
        // Fallback index used when selectedIndex is read as null during the list lookup.
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Supplies per-position spacing to SpacingItemDecoration2 by asking the item itself.
     */
    class SpacingProvider : SpacingItemDecoration2.SpacingProvider {
        override fun getSpacing(
            position: Int,
            view: View,
            parent: RecyclerView,
        ): SpacingConfig3? {
            val adapter = parent.adapter
            var snippetData: SnippetData? = null
            // Only a RendererAdapter is queried. Its item must be a SnippetData or null, or the
            // cast throws.
            if (adapter is RendererAdapter<*>) {
                snippetData = adapter.getItem(position) as SnippetData?
            }
            // Items that do not implement SpacingConfigurable, like a null item, get no custom
            // spacing.
            if (snippetData is SpacingConfigurable) {
                return (snippetData as SpacingConfigurable).spacingConfiguration
            }
            return null
        }
    }
}
