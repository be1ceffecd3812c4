/*
 * Builds a Material bottom sheet fragment whose content comes from a serialized TextSnippetData2
 * argument, plus an optional item list and listener passed through the companion factory.
 * newInstance puts the sheet data and a button-orientation flag into the fragment arguments, and
 * sets callback and items directly as fields. onCreateView inflates the layout, resolves every
 * child into a binding and reads the sheet data back from the arguments. onViewCreated then goes
 * through that data one section at a time, showing or hiding the header, list, close button, both
 * bottom buttons, the Lottie animation and the slider. The lifecycle observer is added in onCreate
 * and removed in onDestroy, and pending handler work is dropped in onDestroyView.
 */
package com.library.zomato.uikit.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.calvizo.storeob.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.zomato.uikit.base.ui.GenericBottomSheet
import com.library.zomato.uikit.views.SlideToUnlock
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import java.lang.ref.WeakReference
import unnamed.AccordionClickListener
import unnamed.BottomSheetItemLookup
import unnamed.BottomSheetShowListener
import unnamed.ItemClickListener
import unnamed.LoadMoreAdapter
import unnamed.LottieFailureListener
import unnamed.MultiActionClickListener
import unnamed.ResourceUtils
import unnamed.SpacingConfigFactory
import unnamed.SpacingItemDecoration2
import unnamed.TextSnippetData2
import unnamed.UniversalBottomSheetBinding
import unnamed.ViewFinder
import unnamed.ZStoryActionListener
import unnamed.bindMarkdownTextDefaults
import unnamed.buildButtonIconText
import unnamed.disableView
import unnamed.enableView
import unnamed.hideView
import unnamed.resolveColorData
import unnamed.setBackgroundWithStroke
import unnamed.setMarginsDefaults
import unnamed.setMarginsFromResources
import unnamed.setTopRoundedOutline
import unnamed.setViewSize
import unnamed.showView

class UniversalBottomSheet : GenericBottomSheet(), SlideToUnlock.OnUnlockListener {

    /**
     * Gets onClose when the slider unlocks, onReset in onDestroyView, onPause on cancel, and
     * onSkipForward once the list has been set up.
     */
    var callback: ZStoryActionListener? = null
    /**
     * Null until onCreateView reads it from the arguments, so onViewCreated is the first place it
     * can be relied on.
     */
    var sheetData2: TextSnippetData2? = null
    /**
     * Assigned in onCreateView; every null-safe binding access in onViewCreated depends on that
     * having run.
     */
    private var binding: UniversalBottomSheetBinding? = null
    /**
     * Created only when items is non-empty; otherwise it stays null and the recycler view is
     * hidden.
     */
    var adapter: LoadMoreAdapter? = null
    /**
     * Set by newInstance as a plain field, not through the arguments bundle.
     */
    var items: ArrayList<Any>? = null
    /**
     * Bound to the main looper; every callback and message on it is removed in onDestroyView.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Read at the end of onViewCreated to decide whether the inner button of bottomButton2 is
     * enabled; it starts true.
     */
    private var buttonToggle: Boolean = true

    /**
     * The slider unlocking closes the flow through the callback, not by dismissing the fragment
     * directly.
     */
    override fun onUnlock() {
        callback?.onClose()
    }

    /**
     * Adds a show listener that holds this fragment, so sheet setup can react once the dialog is
     * displayed.
     */
    override fun setupDialog(dialog: BottomSheetDialog) {
        dialog.apply {
            setOnShowListener(BottomSheetShowListener(this@UniversalBottomSheet))
        }
    }

    /**
     * Returns null when button is null. Otherwise the prefix icon wins over the suffix: with both
     * set, the prefix code is used and isLeft is true; with only a suffix, isLeft is false. The
     * icon colour falls back to grey_700 when there is no context or the colour data does not
     * resolve.
     */
    private fun buildButtonText(button: ZButton?, data: ButtonData): CharSequence? {
        return button?.run {
            val isLeft = data.prefixIcon != null
            val iconText = (data.prefixIcon ?: data.suffixIcon)?.code.toString()
            val buttonText = data.text.toString()
            val textSize = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_textsize_500)
            val iconColor = this@UniversalBottomSheet.context?.resolveColorData(data.color) ?: ResourceUtils.getColor(R.color.grey_700)
            buildButtonIconText(isLeft, iconText, buttonText, textSize, iconColor)
        }
    }

    /**
     * The observer holds the lifecycle through a weak reference and is removed again in onDestroy,
     * so add and remove stay paired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleObserver.lifecycleRef = WeakReference(lifecycle)
        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Inflates without a parent and without attaching, then requires each child; the root is cast
     * to LinearLayout and is passed twice to the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.cloneInContext(context).inflate(R.layout.universal_bottomsheet, null, false)
        // every child is required; the first one missing fails with its resource name
        fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val bottomButton1 = requireChild<ZButtonWithLoader>(R.id.bottom_button_1)
        val bottomButton2 = requireChild<ZButtonWithLoader>(R.id.bottom_button_2)
        val bottomContainer = requireChild<LinearLayout>(R.id.bottom_container)
        val bottomContentDivider = requireChild<ZSeparator>(R.id.bottom_content_divider)
        val btnContainer = requireChild<LinearLayout>(R.id.btn_container)
        val btnContainerTitle = requireChild<ZTextView>(R.id.btn_container_title)
        val closeButton = requireChild<ZIconFontTextView>(R.id.close_button)
        val rootLayout = view as LinearLayout
        val lottieAnimation = requireChild<LottieAnimationView>(R.id.lottie_animation)
        val recyclerView = requireChild<RecyclerView>(R.id.recyclerView)
        val slider = requireChild<SlideToUnlock>(R.id.slider)
        val title = requireChild<ZTextView>(R.id.title)
        val titleContentDivider = requireChild<ZSeparator>(R.id.title_content_divider)
        val topHeader = requireChild<LinearLayout>(R.id.top_header)
        binding = UniversalBottomSheetBinding(
            rootLayout, bottomButton1, bottomButton2, bottomContainer, bottomContentDivider,
            btnContainer, btnContainerTitle, closeButton, rootLayout, lottieAnimation, recyclerView,
            slider, title, titleContentDivider, topHeader
        )
        // Depends on newInstance having stored the data under this key; if the argument is
        // missing, the cast fails here instead of later.
        sheetData2 = (arguments?.getSerializable("UniversalBottomSheetData")) as TextSnippetData2
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(lifecycleObserver)
    }

    /**
     * Drops any pending handler work so queued runnables cannot touch a view that no longer
     * exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        callback?.onReset()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Runs only when the dialog is cancelled, for example by back or an outside tap, not on a
     * programmatic dismiss, so onPause is tied to user cancellation.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resize mode makes the window shrink when the keyboard opens, so the bottom buttons stay
        // visible.
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        binding?.run {

            // rounding corners
            sheetData2?.cornerRadius?.run { setTopRoundedOutline(toFloat(), 0, root) }

            // Cancelable is only ever switched off here; when the data allows cancelling, the
            // fragment keeps its current setting.
            sheetData2?.run {
                if (!cancelable) {
                    this@UniversalBottomSheet.isCancelable = false
                }
            }

            // title view
            val isTitleTextEmpty = sheetData2?.titleData?.text.isNullOrEmpty()
            // A null or empty title hides both the header and the divider under it.
            if (isTitleTextEmpty) {
                topHeader.hideView()
                titleContentDivider.hideView()
            } else {
                topHeader.showView()
                titleContentDivider.showView()
                title.bindMarkdownTextDefaults(sheetData2?.titleData)
            }

            // adapter for recycler view
            val areItemsEmpty = items.isNullOrEmpty()
            // Visibility depends on the items field, not on sheetData2.items, so a sheet created
            // without items never shows the list.
            if (areItemsEmpty) {
                recyclerView.hideView()
            } else {
                binding?.run {

                    recyclerView.showView()

                    // The same listener is assigned again further down, so the slider works even
                    // when the list branch is skipped.
                    slider.apply {
                        this.onUnlockListener = this@UniversalBottomSheet
                    }

                    adapter = items?.let { LoadMoreAdapter(it) }
                    recyclerView.adapter = adapter
                    // The grid uses 6 spans, and each item's span is decided by the lookup that
                    // holds this fragment.
                    recyclerView.layoutManager = SpanLayoutConfigGridLayoutManager(
                        context,
                        6,
                        provider = BottomSheetItemLookup(this@UniversalBottomSheet)
                    )
                    // Margins are applied only when marginParams is present; left and right map to
                    // start and end.
                    sheetData2?.spacing?.marginParams?.run {
                        recyclerView.setMarginsFromResources(
                            start = left,
                            top = top,
                            end = right,
                            bottom = bottom
                        )
                    }
                    // A spacing provider from the data takes precedence over the factory default.
                    val spacingProvider = sheetData2?.spacingProvider ?: SpacingConfigFactory(this@UniversalBottomSheet)
                    recyclerView.addItemDecoration(SpacingItemDecoration2(spacingProvider))

                    callback?.onSkipForward()

                    // setItems is called after the adapter has been built from items, and only
                    // when sheetData2 carries its own list.
                    sheetData2?.items?.run { adapter?.setItems(this) }
                }
            }

            // close button
            if (sheetData2?.showCloseButton == true) {
                // Shown only when showCloseButton is exactly true; a null value hides it just as
                // false does.
                closeButton.showView()
                closeButton.setOnClickListener(AccordionClickListener(0, this@UniversalBottomSheet))
            } else {
                closeButton.hideView()
            }

            // bottom buttons
            val isOrientationHorizontal = arguments?.getBoolean("BUTTON_ORIENTATION_HORIZONTAL", false) ?: false
            // A missing key reads as vertical, even though newInstance defaults to horizontal.
            binding?.btnContainer?.orientation = if (isOrientationHorizontal) {
                LinearLayout.HORIZONTAL
            } else {
                LinearLayout.VERTICAL
            }

            // Side by side the button needs no bottom gap; stacked it gets base spacing, so it
            // sits apart from the button below it.
            bottomButton2.setMarginsDefaults(
                bottom = if (isOrientationHorizontal) {
                    R.dimen.dimen_0dp
                } else {
                    R.dimen.sushi_spacing_base
                },
            )

            // The container and divider are hidden only when neither button has data; with one
            // present, the other button hides itself below.
            if (sheetData2?.firstButtonData?.buttonData == null && sheetData2?.secondButtonData?.buttonData == null) {
                btnContainer.hideView()
                bottomContentDivider.hideView()
            }

            // first button
            val firstButtonData = sheetData2?.firstButtonData
            // bottomButton2 shows firstButtonData, and bottomButton1 shows secondButtonData.
            bottomButton2?.run {
                if (firstButtonData != null) {
                    if (firstButtonData.buttonData != null) {

                        firstButtonData.buttonData!!.run {
                            if (prefixIcon != null || suffixIcon != null) {
                                // The text is built before the icons are cleared, because
                                // buildButtonText reads them. bindData then binds without icons,
                                // and the prebuilt icon text replaces its label. The icons are
                                // cleared on the data object itself.
                                val buttonText = buildButtonText(button, this)
                                prefixIcon = null
                                suffixIcon = null
                                ZButtonWithLoader.bindData(bottomButton2, this)
                                button?.text = buttonText
                            } else {
                                ZButtonWithLoader.bindData(bottomButton2, this)
                            }
                        }

                    } else {
                        hideView()
                    }
                } else {
                    hideView()
                }
                // The listener is attached even when the button was just hidden, and it carries
                // index 0 and the first button's data.
                setOnClickListener(
                    MultiActionClickListener(
                        0,
                        this@UniversalBottomSheet,
                        sheetData2?.firstButtonData
                    )
                )
                // Disabled only when isActionDisabled equals 1; any other value, or missing data,
                // leaves it enabled.
                isEnabled = if (firstButtonData?.buttonData?.isActionDisabled == 1) {
                    false
                } else {
                    true
                }
            }

            // second button
            val secondButtonData = sheetData2?.secondButtonData
            // Mirrors the first button, but uses ItemClickListener and toggles with disableView
            // and enableView instead of isEnabled.
            bottomButton1?.run {
                if (secondButtonData != null) {
                    if (secondButtonData.buttonData != null) {

                        secondButtonData.buttonData!!.run {
                            if (prefixIcon != null || suffixIcon != null) {
                                val buttonText = buildButtonText(button, this)
                                prefixIcon = null
                                suffixIcon = null
                                ZButtonWithLoader.bindData(bottomButton1, this)
                                button?.text = buttonText
                            } else {
                                ZButtonWithLoader.bindData(bottomButton1, this)
                            }
                        }

                    } else {
                        hideView()
                    }
                } else {
                    hideView()
                }
                setOnClickListener(
                    ItemClickListener(
                        0,
                        this@UniversalBottomSheet,
                        sheetData2?.secondButtonData
                    )
                )
                val isDisabled = if (secondButtonData?.buttonData?.isActionDisabled == 1) {
                    true
                } else {
                    false
                }
                if (isDisabled) {
                    disableView()
                } else {
                    enableView()
                }
            }

            //lottie animation
            val animationData = sheetData2?.animation
            binding?.run {
                lottieAnimation?.run {
                    if (animationData != null) {
                        showView()
                        clearAnimation()
                        this.setFailureListener(LottieFailureListener())
                        // The pair is read as width first and height second.
                        animationData.dimensions?.run { setViewSize(width = first, height = second) }

                        //setting background color
                        animationData.backgroundColor?.run {
                            // A colour from the data tints the background; without one the tint is
                            // set to transparent.
                            setBackgroundTintList(ResourceUtils.getColorStateList(toInt()))
                        } ?: lottieAnimation.run { backgroundTintList = ResourceUtils.getColorStateList(R.color.transparent) }

                        //loop count
                        animationData.loopCount?.run { setRepeatCount(toInt()) }

                        //loading animation
                        when {
                            // A URL takes priority over an asset; when neither is set, the view is
                            // hidden.
                            animationData.url != null -> {
                                setAnimationFromUrl(animationData.url)
                            }
                            animationData.asset != null -> {
                                setAnimation(animationData.asset)
                            }
                            else -> {
                                hideView()
                            }
                        }

                        //play animation
                        playAnimation()

                    } else {
                        hideView()
                    }
                }
            }

            // The text is set before the visibility check, so a null or empty sliderText hides the
            // slider.
            slider?.setText(sheetData2?.sliderText)
            slider.onUnlockListener = this@UniversalBottomSheet
            if (sheetData2?.sliderText.isNullOrEmpty()) {
                slider.hideView()
            } else {
                slider.showView()
            }

            // Corner radius is base spacing for all eight values, an x and y radius for each of
            // the four corners. In the pair, first is the stroke width with 0 as default, and
            // second is the stroke colour with white as default.
            sheetData2?.spacing?.extraParams?.run {
                recyclerView.setBackgroundWithStroke(
                    ResourceUtils.getColor(R.color.sushi_white),
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_base).run {
                        floatArrayOf(this, this, this, this, this, this, this, this)
                    },
                    strokeColor = second ?: ResourceUtils.getColor(R.color.sushi_white),
                    strokeWidth = first ?: 0
                )
            } ?: run {
                // Used only when extraParams is absent; paddingStart, when set, is applied as the
                // list's background colour.
                sheetData2?.spacing?.paddingStart?.run {
                    recyclerView.setBackgroundColor(
                        sheetData2?.spacing?.paddingStart ?: ResourceUtils.getColor(R.color.sushi_white)
                    )
                }
            }

            // When paddingEnd is set, it colours the bottom container and the divider switches to
            // grey 200.
            sheetData2?.spacing?.paddingEnd?.run {
                bottomContainer.setBackgroundColor(sheetData2?.spacing?.paddingEnd ?: ResourceUtils.getColor(R.color.sushi_white))
                bottomContentDivider?.setSeparatorColor(ResourceUtils.getColor(R.color.sushi_grey_200))
            }

            // subtitle view
            btnContainerTitle.bindMarkdownTextDefaults(ZTextData.create(
                defaultType = 34,
                textData = sheetData2?.subtitleData,
                defaultTextColor = R.color.sushi_grey_900
            ))

            //transparent view
            if (sheetData2?.isTransparent == true) {
                // contentWrapper comes from the base sheet; transparent data clears its
                // background, and anything else makes it white.
                contentWrapper.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
            } else {
                contentWrapper.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_white))
            }
        }

        //set enable
        if (buttonToggle) {
            // Reassigning buttonToggle keeps its current value, so each branch only enables or
            // disables the inner button.
            binding?.bottomButton2?.button?.enableView()
            buttonToggle = true
        }
        //set disable
        else {
            binding?.bottomButton2?.button?.disableView()
            buttonToggle = false
        }
    }

    companion object BottomSheetFactory {
        /**
         * Orientation defaults to horizontal. Data and orientation go into the arguments bundle,
         * while callback and items are set directly on the fields.
         */
        fun newInstance(
            universalBottomSheetData: TextSnippetData2,
            callback: ZStoryActionListener? = null,
            items: ArrayList<Any>? = null,
            isOrientationHorizontal: Boolean = true
        ): UniversalBottomSheet {

            val universalBottomSheet = UniversalBottomSheet()

            val args = Bundle().apply {
                putSerializable("UniversalBottomSheetData", universalBottomSheetData)
                putBoolean("BUTTON_ORIENTATION_HORIZONTAL", isOrientationHorizontal)
            }
            universalBottomSheet.arguments = args
            universalBottomSheet.callback = callback
            universalBottomSheet.items = items
            return universalBottomSheet
        }
    }

    /**
     * Declared last, but initialised when the fragment is constructed, so it already exists when
     * onCreate uses it.
     */
    private val lifecycleObserver = ZLifecycleObserver()

}
