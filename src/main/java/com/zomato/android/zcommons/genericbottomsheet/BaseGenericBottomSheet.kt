package com.zomato.android.zcommons.genericbottomsheet

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import unnamed.BottomSheetButtonClickListener
import unnamed.EventLoggerUtils
import unnamed.RendererAdapter
import unnamed.UniversalItemData
import unnamed.bindMarkdownTextDefaults

/**
 * The base of the bottom sheets that show a [GenericBottomSheetData]: a list of snippets with a
 * header, a snackbar strip and a sticky bottom container (bottom text, a row of two buttons and a
 * full-width button). The binders in unnamed (DispatchingObserver2, BottomSheetButtonsListener,
 * TaggedConsumer, SnackBarRenderer, ...) fill these views.
 */
abstract class BaseGenericBottomSheet : BottomSheetDialogFragment() {

    /** What the sheet answers about its state; a sheet without one is neither expanded nor dismissible. */
    interface SheetViewModel {
        fun isExpanded(): Boolean
        fun isDismissible(): Boolean
    }

    var genericBottomSheetData: GenericBottomSheetData? = null
    var viewModel: SheetViewModel? = null
    var adapter: RendererAdapter<UniversalItemData>? = null

    /** The sheet's root view once it is created; setupUi needs it. */
    var binding: View? = null
    var transparentBackground = false
    var heightRatio = DEFAULT_HEIGHT_RATIO
    var peekHeight = 0
    var fullHeightRatio = 1f
    var bottomButtonData: ButtonData? = null

    lateinit var headerTitle: ZTextView
    lateinit var recyclerView: RecyclerView
    lateinit var snackBarContainer: FrameLayout
    lateinit var bottomSheetSnackbar: ZTextView
    lateinit var bottomContainer: LinearLayout
    lateinit var bottomText: ZTextView
    lateinit var horizontalButtonsLinearLayout: LinearLayout
    lateinit var leftBottomButton: FrameLayout
    lateinit var rightBottomButton: FrameLayout
    lateinit var bottomButton: FrameLayout

    val isSheetShowing: Boolean
        get() = isAdded && dialog?.isShowing == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        headerTitle = ZTextView(context)
        recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            layoutParams = LinearLayout.LayoutParams(match, 0, 1f)
        }
        bottomSheetSnackbar = ZTextView(context)
        snackBarContainer = FrameLayout(context).apply {
            visibility = View.GONE
            addView(bottomSheetSnackbar)
        }
        bottomText = ZTextView(context)
        leftBottomButton = FrameLayout(context)
        rightBottomButton = FrameLayout(context)
        horizontalButtonsLinearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            visibility = View.GONE
            addView(leftBottomButton, LinearLayout.LayoutParams(0, wrap, 1f))
            addView(rightBottomButton, LinearLayout.LayoutParams(0, wrap, 1f))
        }
        bottomButton = FrameLayout(context).apply { visibility = View.GONE }
        bottomContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bottomText, LinearLayout.LayoutParams(match, wrap))
            addView(horizontalButtonsLinearLayout, LinearLayout.LayoutParams(match, wrap))
            addView(bottomButton, LinearLayout.LayoutParams(match, wrap))
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(headerTitle, LinearLayout.LayoutParams(match, wrap))
            addView(recyclerView)
            addView(snackBarContainer, LinearLayout.LayoutParams(match, wrap))
            addView(bottomContainer, LinearLayout.LayoutParams(match, wrap))
        }
        recyclerView.adapter = adapter
        binding = root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    /** Shows the bound data's header and bottom text, and the sheet's background. */
    open fun setupUi() {
        val root = binding ?: return
        root.setBackgroundColor(if (transparentBackground) Color.TRANSPARENT else Color.WHITE)
        val data = genericBottomSheetData ?: return
        data.heightRatio?.takeIf { it != 0.0 }?.let { heightRatio = it }
        setHeader(data.header)
        bottomText.bindMarkdownTextDefaults(ZTextData.create(22, data.bottomText))
    }

    fun setHeader(header: GenericBottomSheetData.Header?) {
        genericBottomSheetData?.header = header
        if (!::headerTitle.isInitialized) return
        headerTitle.bindMarkdownTextDefaults(ZTextData.create(44, header?.title))
    }

    /** Runs a button's action through the app's action handler. */
    open fun handleClickAction(action: ActionItemData, view: View) {
        EventLoggerUtils.logger?.performAction(view.context, action)
    }

    fun bindButtonClick(buttonData: ButtonData, button: View) {
        val action = buttonData.clickAction ?: return
        button.setOnClickListener(BottomSheetButtonClickListener(this, buttonData, action, button))
    }

    /** Lays the sheet out again once the bottom container has its new size. */
    fun scheduleLayoutRefresh() {
        if (!::recyclerView.isInitialized) return
        recyclerView.post { calculateStickyContentPadding(0) }
    }

    /** Pads the list's end by the sticky bottom container's height plus [extra], so no item hides under it. */
    fun calculateStickyContentPadding(extra: Int) {
        if (!::recyclerView.isInitialized) return
        recyclerView.clipToPadding = false
        recyclerView.setPadding(
            recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight,
            bottomContainer.height + extra
        )
    }

    fun dismissSheet() = dismissAllowingStateLoss()

    fun getSafeContext(): Context? = context

    companion object {
        const val DYNAMIC_TYPE = "dynamic"
        const val UNLOCK_PRO_PLUS_TYPE = "unlock_pro_plus"
        const val DEFAULT_HEIGHT_RATIO = 0.9

        /** Rebinds the items on screen, e.g. after their data changed in place. */
        @JvmStatic
        fun launchJob(sheet: BaseGenericBottomSheet) {
            sheet.adapter?.let { it.notifyItemRangeChanged(0, it.itemCount) }
        }
    }
}
