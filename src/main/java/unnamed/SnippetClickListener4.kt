/*
 * Routes a click to the action for whichever snippet view or screen the listener was built for.
 * clickType picks a branch, and each branch casts target to the type it expects, so a mismatched
 * pair throws ClassCastException on click. Most branches forward the view's data to its optional
 * interaction listener. The referral branch closes the screen, the stepper branch reports a remove
 * click, and branch 6 builds and shows a popup of radio options. Any clickType outside 0 to 6
 * falls to the image-timer container branch.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.widget.NestedScrollView

import com.calvizo.onboarding.ui.referral.ReferralActivity
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type55.ZGenericSeparatorView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.StepperV2Listener
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ZImageTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ZV2ImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.ZV2ImageTextSnippetType64
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetType25
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1Container
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1ContainerData
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioDropdownObject
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioItem

/**
 * Click handler shared by several snippet views; [clickType] selects which view [target] is.
 */
class SnippetClickListener4(val target: KeyEvent.Callback, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                (target as ReferralActivity).closeScreen(false)
            }
            1 -> {
                val stepper = target as ZStepperV2
                // The remove callback is skipped only for a BINARY stepper whose count is already
                // 0. Any other type, or a binary stepper with a nonzero count, goes through.
                if (stepper.stepperType != ZStepperV2.StepperType.BINARY || stepper.count != 0) {
                    val listener = stepper.stepperInterface
                    if (listener != null) {
                        (listener as StepperV2Listener).stepper.getStepperInterface()?.onRemoveClicked()
                    }
                }
            }
            2 -> {
                target as CrystalSnippetType5
            }
            3 -> {
                val snippet = target as ZImageTextSnippetType2
                snippet.interaction?.onDataChanged(snippet.data)
            }
            4 -> {
                val snippet = target as ZV2ImageTextSnippetType14
                snippet.interaction?.onSubtitleClick(snippet.data)
            }
            5 -> {
                val snippet = target as ZV2ImageTextSnippetType64
                // The interaction is called before any tracking happens.
                snippet.interaction?.onV2ImageTextSnippetType64Clicked(snippet.data)
                // Tracking runs only when a logger is present, with onLoading called before the
                // report. The interaction is told either way.
                val logger = EventLoggerUtils.logger
                if (logger != null) {
                    logger.onLoading()
                    TrackingEventSender.instance.reportFailure(snippet.data)
                }
            }
            6 -> {
                // Shows the radio options of the snippet as a dropdown popup below it
                val snippet = target as ZV3ImageTextSnippetType25
                val snippetData: ZV3ImageTextSnippetDataType25? = snippet.data
                val interactiveData: InteractiveSnippetDataType3? = snippetData?.interactiveSnippetData
                val dropdownObject: RadioDropdownObject? = interactiveData?.radioDropdownObject
                // Without a radio dropdown object the click does nothing.
                if (dropdownObject != null) {
                    // The scroll view is the popup's content root, so an option list taller than
                    // the popup can scroll.
                    val scrollView = NestedScrollView(snippet.context, null)
                    scrollView.isFillViewport = true
                    scrollView.setPadding(
                        0, scrollView.context.resources.getDimensionPixelOffset(R.dimen.size_6),
                        0, scrollView.context.resources.getDimensionPixelOffset(R.dimen.size_6)
                    )
                    // Row height is estimated from the first option's title, using the same
                    // spacing and the same 12 that are later passed when building each option's
                    // text. With no options, the title to measure is null.
                    val firstItem = CollectionUtils2.getOrNull(0, dropdownObject.options)
                    val firstTitle: TextData? = firstItem?.title
                    val spacing = snippet.defaultSpacing
                    val lineHeight = ViewUtils.measureLineHeight(firstTitle, spacing, 12)
                    val options: List<RadioItem>? = dropdownObject.options
                    // More than five options caps the height at five rows; for example, seven
                    // options with a lineHeight of 40 give a 200 pixel popup. Otherwise the width
                    // and height are -2, which is WRAP_CONTENT. A null list counts as zero
                    // options. The last argument makes the popup focusable.
                    val popupWindow = if ((options?.size ?: 0) > 5) {
                        PopupWindow(scrollView, -2, lineHeight * 5, true)
                    } else {
                        PopupWindow(scrollView, -2, -2, true)
                    }
                    popupWindow.elevation = 10.0f
                    val context: Context = snippet.context
                    val linearLayout = LinearLayout(context)
                    linearLayout.removeAllViews()
                    // Orientation 1 is LinearLayout.VERTICAL, which stacks the options top to
                    // bottom.
                    linearLayout.orientation = 1
                    // The shaped white background goes on the scroll view, so it frames the whole
                    // popup.
                    ViewUtils.setShapeBackgroundDefault(
                        scrollView,
                        snippet.context.resources.getColor(R.color.sushi_white),
                        snippet.context.resources.getDimension(R.dimen.dimen_16),
                        snippet.context.resources.getColor(R.color.sushi_grey_100),
                        snippet.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                        null
                    )
                    dropdownObject.options?.forEachIndexed { index, radioItem ->
                        val textView = ZTextView(snippet.context)
                        bindMarkdownTextDefaults(
                            textView,
                            ZTextData.Companion.create(
                                12, radioItem.title, null, null, null, null, null, 0, R.color.sushi_grey_800
                            )
                        )
                        // Each option uses the same spacing as padding on all four sides, matching
                        // the spacing used to estimate row height.
                        textView.setPadding(spacing, spacing, spacing, spacing)
                        linearLayout.addView(textView)
                        // layoutParams is read after addView, which gives the text view default
                        // params from the LinearLayout, so the width set here takes effect. The
                        // width follows the measured dropdown view, or defaultImageSize when there
                        // is no dropdown view.
                        val layoutParams: ViewGroup.LayoutParams? = textView.layoutParams
                        if (layoutParams != null) {
                            val dropdownView = snippet.dropdownView
                            layoutParams.width = dropdownView?.measuredWidth ?: snippet.defaultImageSize
                        }
                        // Each option's listener receives the dropdown object, its item, the
                        // snippet, its text view and the popup.
                        textView.setOnClickListener(
                            RadioDropdownClickListener(dropdownObject, radioItem, snippet, textView, popupWindow)
                        )
                        // Separators go only between options, so three options get separators
                        // after the first and the second. The list is non-null here because the
                        // loop only runs on a non-null list.
                        if (index < dropdownObject.options!!.size - 1) {
                            val separator = ZGenericSeparatorView(snippet.context)
                            separator.setData(SnippetConfigSeparatorType("dashed"))
                            linearLayout.addView(separator)
                        }
                    }
                    // The list is added to the scroll view after all the options are in place, and
                    // the popup then opens anchored below the snippet.
                    scrollView.addView(linearLayout)
                    popupWindow.showAsDropDown(snippet)
                }
            }
            else -> {
                // Only a click action on the container's image data is forwarded. Missing data, a
                // missing image or a missing action makes the click do nothing.
                val container = target as ImageTimerSnippetType1Container
                val containerData: ImageTimerSnippetType1ContainerData? = container.data
                if (containerData != null) {
                    val imageData: ImageData? = containerData.imageData
                    if (imageData != null) {
                        val clickAction: ActionItemData? = imageData.clickAction
                        if (clickAction != null) {
                            container.interaction?.onItemClick(clickAction)
                        }
                    }
                }
            }
        }
    }
}
