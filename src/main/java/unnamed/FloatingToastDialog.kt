/*
 * Builds and shows a floating card. show() creates the dialog, builds the card content with
 * createView, sizes and positions the window, and schedules a dismiss from the data's TTL.
 * createView binds the title, subtitle, icons, button and image from ToastType2ActionData into an
 * ImageTextViewHolder, and gives each element that has a click action a listener. When the data
 * has underlined text, that text is appended to the title with a dashed underline. The companion
 * keeps the latest shown dialog in a weak reference that all calls share.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ToastType2ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.lang.ref.WeakReference

/**
 * A floating toast shown as a dialog without title or dimming that lets touches outside it
 * pass through. It dismisses itself after its TTL unless the TTL is "indefinite".
 */
class FloatingToastDialog(
    @JvmField val actionListener: ImageTextViewHolder.ActionListener?,
    context: Context,
) : Dialog(context), ImageTextViewHolder.ActionListener {
    /**
     * This is the TTL text from the data, set by show before the dialog is shown. The value
     * "indefinite" keeps the toast open. Any other value, including null, is turned into a delay
     * by toDurationMillis.
     */
    @JvmField
    var duration: String? = null

    /**
     * Window setup runs in the constructor, before any content is set. This order matters because
     * Android throws if requestWindowFeature is called after setContentView.
     */
    init {setupWindow()}
    private fun setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            // A transparent window background leaves the card's own rounded background from
            // createView as the only visible shape.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
    /**
     * The dialog relays action clicks to the listener given at construction. A null listener drops
     * the click.
     */
    override fun onActionClick(actionItemData: ActionItemData) { actionListener?.onActionClick(actionItemData) }
    companion object FloatingToastUtils {
        /**
         * show sets this to the newest dialog. The weak reference does not keep a dismissed dialog
         * alive.
         */
        @JvmField
        var activeToast: WeakReference<FloatingToastDialog>? = null
        @JvmField
        var pendingDismiss: Runnable? = null

        @JvmStatic
        fun createView(context: Context, data: ToastType2ActionData, callback: ImageTextViewHolder.ActionListener?): View {
            // The view is inflated with no parent, so it gets no layout params from the XML; they
            // are set by hand before returning.
            val view = LayoutInflater.from(context).inflate(R.layout.floating_toast_snippet, null)
            val holder = ImageTextViewHolder(view, callback)
            // Background
            val bgColor = data.bgColor
            // Falls back to sushi_grey_900 when the data has no background color or when
            // getColorFromData returns null for it.
            val colorInt = if(bgColor != null) getColorFromData(holder.view.context, bgColor) ?: holder.view.resources.getColor(R.color.sushi_grey_900) else holder.view.resources.getColor(R.color.sushi_grey_900)
            setBackgroundRounded(holder.view.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro), colorInt, holder.view)

            // Title
            val title = ZTextData.Companion.create(23, data.title, null, null, null, null, null, android.R.attr.textColorPrimaryInverse,)
            bindTextDataDefaults(holder.title, title)

            // Subtitle
            val subtitle = ZTextData.Companion.create(32, data.subtitle, null, null, null, null, null, R.attr.themeColor400)
            bindTextDataDefaults(holder.subtitle, subtitle)

            holder.icon?.bindIconData(data.iconData)
            holder.icon2?.bindIconData(data.iconData2)
            // setData runs even when buttonData is null. The listener below is attached only when
            // both the button data and its click action exist; otherwise the listener is set to
            // null.
            holder.rightActionButton?.setData(data.buttonData, R.dimen.dimen_0)
            val actionData = data.buttonData
            val clickAction = actionData?.clickAction
            if (holder.rightActionButton != null) {
                if(actionData != null && clickAction != null)
                    holder.rightActionButton.setOnClickListener(
                        DelegatingClickListener(
                            0,
                            holder,
                            clickAction
                        )
                    )
                else
                    holder.rightActionButton.setOnClickListener(null)

             }

            bindImageVisibility(holder.image, data.imageData, null)
            holder.view.apply {
                val clickAction = data.clickAction
                if (clickAction != null)
                    // The whole card uses the same listener type as the button, but with the
                    // card-level click action.
                    setOnClickListener(DelegatingClickListener(0, holder, clickAction))
                else
                    setOnClickListener(null)
            }
            // Set icon2 click handler if clickAction exists
            holder.icon2?.let { icon2 ->
                val iconData2 = data.iconData2
                val iconClickAction = iconData2?.clickAction
                if (iconData2 != null && iconClickAction != null) {
                    // Clickable with action
                    icon2.setOnClickListener(SnippetClickHandler4(holder, iconClickAction, 0))
                } else {
                    // Not clickable, no action
                    icon2.setOnClickListener(null)
                    // isClickable is reset as well, because setOnClickListener(null) does not undo
                    // the clickable state that setting a listener turns on.
                    icon2.isClickable = false
                }
            }

            // Handle underlinedText: appended to the title with a dashed underline
            val underlinedText = data.underlinedText
            // The second check also rejects blank text such as only spaces, so only text with a
            // visible character is appended.
            if (underlinedText?.text != null && !underlinedText.text.isNullOrBlank()) {
                val underlineText = underlinedText.text.orEmpty()
                val titleText = data.title?.text
                val textView = holder.title

                // Without title text or a title view, the underlined text is dropped and the title
                // keeps what bindTextDataDefaults set.
                if (titleText != null && textView != null) {
                    val rootContext = holder.view.context
                    val textColor = resolveThemeColor(rootContext, android.R.attr.textColorPrimaryInverse)

                    // Each dimension falls back to 0f if resources is null.
                    val strokeWidth = rootContext.resources?.getDimension(R.dimen.sushi_spacing_micro) ?: 0f
                    val gap = rootContext.resources?.getDimension(R.dimen.sushi_spacing_between) ?: 0f
                    val dashLength = rootContext.resources?.getDimension(R.dimen.border_stroke_width) ?: 0f
                    val verticalOffset = rootContext.resources?.getDimension(R.dimen.sushi_spacing_micro) ?: 0f
                    val config = DashedUnderlineConfig(
                        color = textColor,
                        strokeWidth = strokeWidth,
                        dashGap = gap,
                        dashLength = dashLength,
                        mOffsetY = verticalOffset
                    )
                    // A single space joins the title and the underlined text. For title "Order
                    // late" and underlined text "Details", the full text is "Order late Details".
                    val fullText = "$titleText $underlineText"
                    val spannable = SpannableStringBuilder(fullText)
                    val spanTarget = underlineText
                    // lastIndexOf finds the appended copy even when the title contains the same
                    // words. In the example above the span starts at 11 and runs to the end at 18.
                    val start = fullText.lastIndexOf(spanTarget)
                    spannable.setSpan(
                        DashedUnderlineSpan(
                            underlineText,
                            config
                        ),
                        start,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // BufferType.SPANNABLE keeps the text as a Spannable inside the view, so the
                    // dashed span is drawn.
                    textView.setText(SpannableString(spannable), TextView.BufferType.SPANNABLE)
                }
            }

            // The width matches the window, whose width show sets to the screen width minus two
            // page side margins.
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The card is drawn at 90% opacity.
            view.alpha = 0.9f
            return view
        }

        @JvmStatic
        fun show(context: Context, data: ToastType2ActionData, callback: ImageTextViewHolder.ActionListener?) {
            val toast = FloatingToastDialog(callback, context)
            // The same callback is given to the holder built here and to the dialog above.
            val root = createView(context, data, callback)
            // duration must be set before show() below, because the dismiss check right after
            // reads it.
            toast.duration = data.ttl
            data.position
            toast.setContentView(root)
            activeToast = WeakReference(toast)
            val screenWidth: Int = getScreenWidthPixels(toast.context)
            // For example, a 1080 px screen with a 16 px page side margin gives 1080 - 2*16 = 1048
            // px.
            val windowWidth: Int = screenWidth - 2*toast.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            // The top offset is a tenth of the screen width, for example 108 px on a 1080 px
            // screen. The bottom branch uses a fifth.
            var defaultY: Int = screenWidth / 10
            // The position of the data is not applied, so the toast is always placed at the top
            val pos: String? = null

            toast.window?.let { window ->
                window.attributes?.let { lp ->
                    // Configure position and animations based on pos parameter
                    if (pos == "bottom") {
                        lp.windowAnimations = R.style.DialogAnimation
                        lp.gravity = Gravity.BOTTOM
                        lp.y = screenWidth / 5
                    } else {
                        lp.windowAnimations = R.style.DialogAnimationFromTop
                        lp.gravity = Gravity.TOP
                        lp.y = defaultY
                    }
                    lp.dimAmount = 0f
                    // The window's width comes from windowWidth, and its height wraps the card.
                    toast.window?.setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp.x = 0
                }
            }
            toast.show()

            // The delayed dismiss checks isShowing first, so a toast that was already closed is
            // not dismissed again. The handler uses the main looper, so the dismiss runs on the UI
            // thread.
            if (toast.duration != "indefinite") Handler(toast.context.mainLooper).postDelayed({ if (toast.isShowing) toast.dismiss() }, toast.duration.toDurationMillis())
            toast.setOnDismissListener {}
        }
    }
}
