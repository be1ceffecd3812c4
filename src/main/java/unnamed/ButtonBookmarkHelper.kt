/*
 * Binds toggle-style buttons (like, follow, vote, bookmark, share and others) to their
 * ToggleButtonData and handles their clicks. bindButtonData picks a style from toggleType and
 * often writes the new text, type and colours into the passed data before calling setButtonData.
 * Bookmarks take one of two paths: with an ActionHolder, a Lottie view replaces the button and an
 * animation state number (0, 2 or 3) is kept in the holder by bindAnimationState's listener and
 * applyAnimationState; without one, a heart icon button is styled by applyBookmarkStyle. The click
 * handlers flip isSelected, log through EventLoggerUtils.logger when it exists, then notify the
 * ToggleListener.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.button.ToggleButtonData
import java.util.WeakHashMap

object ButtonBookmarkHelper {

    /**
     * The state listener that bindAnimationState last added to each view, so a rebind replaces it
     * and leaves the listeners that the snippets add themselves.
     */
    private val stateListeners = WeakHashMap<ZLottieAnimationView, Animator.AnimatorListener>()

    /**
     * Given an ActionHolder, only the animation state is updated and button, type and colours are
     * ignored. Otherwise applyBookmarkStyle runs, which changes nothing unless type is "bookmark"
     * or "dish_bookmark".
     */
    fun bindToggleButton(
        button: ZButton?,
        isSelected: Boolean,
        type: String,
        selectedColor: Int? = null,
        unselectedColor: Int? = null,
        animationView: ZLottieAnimationView? = null,
        toggleButtonData: ActionHolder? = null
    ) {
        if (toggleButtonData != null) {
            applyAnimationState(toggleButtonData, animationView, isSelected)
            return
        }
        applyBookmarkStyle(type, button, isSelected, selectedColor, unselectedColor)
    }

    /**
     * Acts only on a change of state, so repeated binds do not replay the animation. Active with
     * state 0 sets 3 and plays; active with state 2 or 3 does nothing. Inactive with a non-zero
     * state resets it to 0 and runs the rewind-and-pulse path. The state is written before the
     * animation starts, so a second call in between sees the new value and does not start it
     * again.
     */
    fun applyAnimationState(
        toggleButtonDataHandler: ActionHolder,
        view: ZLottieAnimationView?,
        isActive: Boolean
    ) {
        if (isActive) {
            if (toggleButtonDataHandler.getAnimationState() == 0) {
                toggleButtonDataHandler.setAnimationState(3)
                runLottieAnimation(view, true)
            }
        } else if (toggleButtonDataHandler.getAnimationState() != 0) {
            toggleButtonDataHandler.setAnimationState(0)
            runLottieAnimation(view, false)
        }
    }

    /**
     * A null button does nothing, and null data hides the button and returns. Several branches
     * change data's text, type, colours or prefix icon in place.
     */
    fun bindButtonData(
        button: ZButton?,
        data: ToggleButtonData?,
        interaction: ToggleListener? = null,
        sourceId: String = "",
        bookmarkAnimationView: ZLottieAnimationView? = null,
        tooltipBookmarkTv: View? = null,
        selectedColor: Int? = null,
        unselectedColor: Int? = null,
        isBadgedImageChipSnippet: Boolean? = false,
        toggleButtonDataHandler: ActionHolder? = null
    ) {
        if (button == null) return
        
        if (data == null) {
            button.visibility = View.GONE
            return
        }

        // Only the bookmark path with a handler can show this view again, through
        // bindAnimationState.
        bookmarkAnimationView?.visibility = View.GONE // Default hide

        button.visibility = View.VISIBLE
        
        // A toggleType matching none of the cases, null included, goes to the else branch.
        val type = data.toggleType

        when (type) {
            "like" -> {
                // The chosen thumb icon goes to applyIconButton as newIcon, which takes the place
                // of the data's prefix icon.
                val newIcon = if (data.isSelected) button.context.getString(R.string.icon_font_thumb_up_fill) else button.context.getString(R.string.icon_font_thumb_up_1)
                applyIconButton(button, data, newIcon)
            }
            "follow" -> {
                // Unselected shows an outline button with theme text, selected a solid one with
                // white text; both keep the theme background colour.
                if (data.isSelected.not()) {
                    // Sets text to "" when EventLoggerUtils.logger exists and to null otherwise. The
                    // passed data is changed in place.
                    data.text = EventLoggerUtils.logger?.let { it.reset(); "" }
                    data.type = "outline"
                    data.color = ColorData("theme", "500")
                    data.bgColor = ColorData("theme", "500")
                } else {
                    data.text = EventLoggerUtils.logger?.let { it.onStop(); "" }
                    data.type = "solid"
                    data.color = ColorData("white", null)
                    data.bgColor = ColorData("theme", "500")
                }
                button.setButtonData(data)
            }
            "notify_me" -> {
                // Hidden even though it was made visible above, so a notify_me toggle never shows.
                button.visibility = View.GONE
            }
            "vote" -> {
                // Enabled votes use theme colours and change the prefix icon code with selection;
                // disabled votes use grey and leave the prefix icon as it is. A null prefixIcon is
                // skipped.
                if(data.isEnabled){
                    if (data.isSelected.not()) {
                        data.text = EventLoggerUtils.logger?.let { it.onPause4(); "" }
                        data.type = "outline"
                        data.color = ColorData("theme", "500")
                        data.bgColor = ColorData("theme", "500")
                        data.prefixIcon?.code = "e889"
                    } else {
                        data.text = EventLoggerUtils.logger?.let { it.onCancel(); "" }
                        data.type = "solid"
                        data.color = ColorData("white", null)
                        data.bgColor = ColorData("theme", "500")
                        data.prefixIcon?.code = "e954"
                    }
                }else {
                    if (data.isSelected.not()) {
                        data.text = EventLoggerUtils.logger?.let { it.onPause4(); "" }
                        data.type = "outline"
                        data.color = ColorData("grey", "300")
                        data.bgColor = ColorData("grey", "300")
                    } else {
                        data.text = EventLoggerUtils.logger?.let { it.onCancel(); "" }
                        data.type = "solid"
                        data.color = ColorData("white", null)
                        data.bgColor = ColorData("grey", "300")
                    }
                }
                button.setButtonData(data, R.dimen.spacing_between_3dp)
            }
            "dish_bookmark", "bookmark" -> {
               // With a handler the Lottie view stands in for the button. The early return skips
               // the heart path, so the button gets no click listener here.
               if(toggleButtonDataHandler != null){
                   // lottie bookmark driven by the handler state
                   button.visibility = View.GONE
                   tooltipBookmarkTv?.visibility = View.GONE
                   bookmarkAnimationView?.setAnimation("bookmark_lottie.json")
                   // Shows the view only when the handler has toggle data, and moves its progress
                   // to 1 or 0 to match the selection.
                   bindAnimationState(bookmarkAnimationView,toggleButtonDataHandler)
                   
                   bookmarkAnimationView?.setOnClickListener(BookmarkToggleClickListener(toggleButtonDataHandler, interaction))
                   return
               }

                // heart icon button
                button.visibility = View.VISIBLE
                tooltipBookmarkTv?.visibility = View.VISIBLE
                bookmarkAnimationView?.visibility = View.GONE

                val context = button.context
                val buttonDimension = button.buttonDimension
                // displays wider than 1080px get their own text sizes
                val screenSize = Point()
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getRealSize(screenSize)
                val isWideScreen = screenSize.x > 1080

                // For dimension 0, a null isBadgedImageChipSnippet matches neither wide case and
                // gets dimen_12, yet for other dimensions (besides 2) null counts as not badged.
                // For example, buttonDimension 1 on a 1440-pixel screen with null gives size_5,
                // and buttonDimension 0 with the same inputs gives dimen_12.
                val bookmarkTextSize = when (buttonDimension) {
                    0 -> if (isWideScreen && isBadgedImageChipSnippet == true) {
                        context.getPixelOffset(R.dimen.size_8)
                    } else if (isWideScreen && isBadgedImageChipSnippet == false) {
                        context.getPixelOffset(R.dimen.size_4)
                    } else {
                        context.getPixelOffset(R.dimen.dimen_12)
                    }
                    2 -> if (isWideScreen) {
                        context.getPixelOffset(R.dimen.size_4)
                    } else {
                        context.getPixelOffset(R.dimen.size_6)
                    }
                    else -> if (isWideScreen && isBadgedImageChipSnippet != true) {
                        context.getPixelOffset(R.dimen.size_5)
                    } else {
                        context.getPixelOffset(R.dimen.size_8)
                    }
                }

                button.setTextSize(bookmarkTextSize.toFloat())
    
                button.setButtonColor(ColorUtils.getColor(button.context, R.color.sushi_red_500))
                button.visibility = View.VISIBLE

                val iconType = data.toggleType ?: ""
                val isSelected = data.isSelected
                // Explicit colour arguments win over the data's background colours. If both are
                // null, applyBookmarkStyle falls back to sushi_red_500.
                val finalSelectedColor = selectedColor ?: button.context.getColorFromData(data.selectedBgColor)
                val finalUnselectedColor = unselectedColor ?: button.context.getColorFromData(data.unselectedBgColor)

                applyBookmarkStyle(iconType, button, isSelected, finalSelectedColor, finalUnselectedColor)
    
                EventLoggerUtils.logger?.onStart()
                // With animationData cleared, handleBookmarkClick takes its non-animated branch
                // for this data unless animationData is set again.
                data.animationData = null
    
                // Every listener is dropped before the fade listener is added, so rebinding the
                // same view does not stack listeners.
                bookmarkAnimationView?.removeAllAnimatorListeners()
                bookmarkAnimationView?.addAnimatorListener(LottieFadeListener(button, bookmarkAnimationView))

                // The button and the tooltip text get listeners built from the same arguments, so
                // a tap on either acts on the same data object.
                button.setOnClickListener(ToggleActionClickListener(button, data, interaction, sourceId, bookmarkAnimationView))
    
                tooltipBookmarkTv?.setOnClickListener(ToggleClickListener(button, data, interaction, sourceId, bookmarkAnimationView))
            }
            "share" -> {
                applyIconButton(button, data)
            }
            else -> {
                // Shares and unknown types get the same plain icon rendering as "share".
                applyIconButton(button, data)
            }
        }
    }

    /**
     * Only "bookmark" and "dish_bookmark" are styled, and other types leave the button untouched.
     * Selected shows the filled heart and unselected the line heart. A null colour falls back to
     * sushi_red_500, and the drawable padding is set to dimen_0 in both cases.
     */
    fun applyBookmarkStyle(
        type: String?,
        button: ZButton?,
        isSelected: Boolean,
        selectedColor: Int?,
        unselectedColor: Int?
    ) {
        if (button == null) return
        if(type == "dish_bookmark" || type == "bookmark") {
            if (isSelected) {
                CompoundDrawableSizes.CompoundDrawableHelper.setStartDrawable(button, button, button.context.getString(R.string.icon_font_heart))
                if (selectedColor != null) {
                    button.setButtonColor(selectedColor)
                } else {
                    button.setButtonColor(ColorUtils.getColor(button.context, R.color.sushi_red_500))
                }
            } else {
                CompoundDrawableSizes.CompoundDrawableHelper.setStartDrawable(button, button, button.context.getString(R.string.icon_font_heart_line_thick))
                if (unselectedColor != null) {
                    button.setButtonColor(unselectedColor)
                } else {
                    button.setButtonColor(ColorUtils.getColor(button.context, R.color.sushi_red_500))
                }
            }
            button.compoundDrawablePadding = button.context.getPixelOffset(R.dimen.dimen_0) 
        }
    }

    /**
     * The flip happens first, so the logged var1 and the listener both see the new state. For
     * example, isSelected false becomes true and var1 is 1. With no logger, extraData stays empty
     * and reportFailure is not called.
     */
    fun handleToggleClick(
        toggleButtonData: ToggleButtonData,
        interaction: ToggleListener?,
        sourceId: String
    ) {
        toggleButtonData.isSelected = !toggleButtonData.isSelected
        // var1 is added only when EventLoggerUtils.logger is non-null: 1 for selected, 0 for
        // unselected.
        val extraData = linkedMapOf<String, Any>()
        EventLoggerUtils.logger?.let {
            it.onRetry()
            extraData["var1"] = if (toggleButtonData.isSelected) 1 else 0
        }
        EventLoggerUtils.logger?.let {
            it.onLoading()
            TrackingEventSender.instance.reportFailure(toggleButtonData, extraData)
        }
        // The listener gets the same data object, already flipped.
        interaction?.onToggleChanged(toggleButtonData, sourceId)
    }

    /**
     * The Lottie animation plays only when moving from unselected to selected and both a view and
     * animationData are present. Every other case attaches the button to the logger instead. The
     * flip, logging and notify steps that follow match handleToggleClick.
     */
    fun handleBookmarkClick(
        button: ZButton?,
        data: ToggleButtonData,
        interaction: ToggleListener?,
        uniqueId: String,
        bookmarkAnimationView: ZLottieAnimationView?
    ) {
        if (!data.isSelected && bookmarkAnimationView != null && data.animationData != null) {
            bookmarkAnimationView.visibility = View.VISIBLE
            val url = data.animationData?.url
            // One fixed address is served from the bundled R.raw.bookmark and is not downloaded.
            // Other non-null URLs load over the network. equals on a null url is false, so a null
            // url plays whatever animation the view already has.
            if(url.equals("https://cdn.example/data/file_assets/bookmark.json")){
                bookmarkAnimationView.setAnimation(R.raw.bookmark)
            } else if (url != null) {
                bookmarkAnimationView.setAnimationFromUrl(url)
            }
            bookmarkAnimationView.playAnimation()
        } else {
           button?.let { EventLoggerUtils.logger?.attachView(it) }
        }

        data.isSelected = !data.isSelected
        val extraData = linkedMapOf<String, Any>()
        EventLoggerUtils.logger?.let {
            it.onRetry()
            extraData["var1"] = if (data.isSelected) 1 else 0
        }
        EventLoggerUtils.logger?.let {
            it.onLoading()
            TrackingEventSender.instance.reportFailure(data, extraData)
        }
        interaction?.onToggleChanged(data, uniqueId)
    }

    /**
     * A null view makes both paths do nothing. Playing is posted to the view's message queue, so
     * it runs after the current work on the UI thread. Stopping cancels, rewinds to frame 0, then
     * pulses the view's scale 1 → 0.75 → 1 on both axes over 500 ms.
     */
    fun runLottieAnimation(view: ZLottieAnimationView?, play: Boolean) {
        if (play) {
            view?.post(ViewActionRunnable4(view, 1))
        } else {
            view?.cancelAnimation()
            view?.setProgress(0f)
            view?.run {
                val set = AnimatorSet()
                set.interpolator = AccelerateDecelerateInterpolator()
                set.playTogether(
                    ViewAnimations.Animations.scaleX(this, 500L, 1f, 0.75f, 1f),
                    ViewAnimations.Animations.scaleY(this, 500L, 1f, 0.75f, 1f)
                )
                set.start()
            }
        }
    }

    /**
     * Keeps one state listener per view in stateListeners. The listener last added for this view
     * is removed before the new one is added and recorded, so rebinding to another handler stops
     * the old handler from getting updates. The listener sets the state to 3 on start, 2 on end
     * and 0 on cancel.
     */
    fun bindAnimationState(
        bookmarkAnimationView: ZLottieAnimationView?,
        toggleButtonDataHandler: ActionHolder?
    ) {
        if (toggleButtonDataHandler != null) {
            bookmarkAnimationView?.let { view -> stateListeners.remove(view)?.let { view.removeAnimatorListener(it) } }
            val stateListener = object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    toggleButtonDataHandler?.setAnimationState(3)
                }

                override fun onAnimationEnd(animation: Animator) {
                   toggleButtonDataHandler?.setAnimationState(2)
                }

                override fun onAnimationCancel(animation: Animator) {
                    toggleButtonDataHandler?.setAnimationState(0)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            }
            bookmarkAnimationView?.addAnimatorListener(stateListener)
            bookmarkAnimationView?.let { stateListeners[it] = stateListener }
            // Playback is stopped so the progress set below shows as a still frame.
            bookmarkAnimationView?.pauseAnimation()
            bookmarkAnimationView?.visibility = if (toggleButtonDataHandler?.getToggleButtonData() != null) View.VISIBLE else View.GONE

            val isSelected = toggleButtonDataHandler?.getToggleButtonData()?.isSelected == true
            // The progress and state are set together, so applyAnimationState starts from a
            // consistent value. Selected gives frame 1 and state 2, so a later
            // applyAnimationState(..., true) does not replay.
            if (isSelected) {
                bookmarkAnimationView?.progress = 1f
                toggleButtonDataHandler?.setAnimationState(2)
            } else {
                bookmarkAnimationView?.progress = 0f
                toggleButtonDataHandler?.setAnimationState(0)
            }
        } else {
            // Without a handler the view is hidden, but any listener recorded for it stays
            // attached.
            bookmarkAnimationView?.visibility = View.GONE
        }
    }

    /**
     * The data's colour is used, or the theme's secondary text colour when that gives null.
     * newIcon takes the place of the prefix icon code. Text and icons are drawn by
     * setButtonIconTextDefaults at sushi_textsize_500.
     */
    fun applyIconButton(
        view: ZButton,
        buttonData: ButtonData,
        newIcon: String? = null,
        spacing : FloatArray ?= null
    ) {
        val context = view.context
        val finalColor =
            context.getColorFromData(buttonData.color) ?: context.getTextColorSecondary()

        val text = buttonData.text
        val prefixIcon = buttonData.prefixIcon
        val suffixIcon = buttonData.suffixIcon

        // Clearing these fields keeps setButtonData from rendering text and icons itself. They are
        // put back at once, so the caller's object ends with its own values.
        buttonData.text = null
        buttonData.prefixIcon = null
        buttonData.suffixIcon = null
        view.setButtonData(buttonData)

        buttonData.text = text
        buttonData.prefixIcon = prefixIcon
        buttonData.suffixIcon = suffixIcon

        view.visibility = View.VISIBLE


        view.setButtonIconTextDefaults(
            text,
            finalColor,
            suffixIcon?.code,
            newIcon ?: prefixIcon?.code,
            context.getPixelOffset(R.dimen.sushi_textsize_500).toFloat()
        )
    }

    /**
     * Draws the prefix and suffix icons of [buttonData] on [button] at the sizes of
     * [rightIconSize], in the button's text colour. A button without icons is left as it is.
     */
    fun setIconSizeIfRequired(button: ZButton?, buttonData: ButtonData?, rightIconSize: FloatArray) {
        if (button == null || buttonData == null) return
        if (buttonData.prefixIcon?.code.isNullOrEmpty() && buttonData.suffixIcon?.code.isNullOrEmpty()) return
        // The colour is read from the button as currently drawn, so it reflects the last styling
        // applied to it.
        val textColor = button.currentTextColor
        button.setTextWithIcons(
            buttonData.text,
            textColor,
            buttonData.suffixIcon?.code,
            buttonData.prefixIcon?.code,
            button.textSize,
            false,
            intArrayOf(textColor),
            rightIconSize
        )
    }
}
