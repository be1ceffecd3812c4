/*
 * Binds a ButtonData model onto an inflated button container: it shows or hides the container by
 * its text, paints a solid or outlined rounded background from one resolved colour, fills the
 * title, subtitle and both icon views, tints the progress drawable, and ends in the non-loading
 * state. setProgressVisible is the toggle between the progress view and the button layout, used at
 * the end of binding and available to callers afterwards. getActivity is a standalone helper that
 * unwraps ContextWrapper layers until it reaches an Activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.razorpay.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

object ButtonViewUtils {

    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        if (context == null) return null
        // Recurses through nested ContextWrapper base contexts; a context that is neither an
        // Activity nor a wrapper ends the search with null.
        return if (context is Activity) context
        else if (context is ContextWrapper) getActivity(context.baseContext)
        else null
    }

    @JvmStatic
    fun bindButton(
        containerView: ViewGroup?,
        actionData: ButtonData?
    ) {
        // With either argument null nothing is touched, so the container keeps its previous state.
        if (containerView == null || actionData == null) return

        // A null or blank text hides the whole container, but binding still continues on the
        // hidden views.
        containerView.visibility = if (!actionData.text.isNullOrBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val titleTextView = containerView.findViewById<ZTextView>(R.id.title)
        val suffixIconTextView =
            containerView.findViewById<ZIconFontTextView>(com.calvizo.storeob.R.id.suffixIcon)
        val prefixIconTextView =
            containerView.findViewById<ZIconFontTextView>(com.calvizo.storeob.R.id.prefixIcon)
        val subTitleTextView = containerView.findViewById<ZTextView>(com.calvizo.storeob.R.id.subtitle)

        val disabledColorId: Int = com.calvizo.storeob.R.color.sushi_grey_500
        val enabledColorId: Int = com.calvizo.storeob.R.attr.themeColor500
        // Marks a color slot as not set
        val unsetColorId: Int = Int.MIN_VALUE

        // At most one colour slot gets a real value: isActionDisabled 0 fills the enabled theme
        // attribute, 1 fills the disabled grey, and any other value leaves both at the unset
        // marker.
        val colorData = ZColorData.create(
            actionData.bgColor,
            if (actionData.isActionDisabled == 0) enabledColorId else unsetColorId,
            if (actionData.isActionDisabled == 1) disabledColorId else unsetColorId
        )

        val bgColor = colorData.getColor(containerView.context)
        val cornerRadius =
            ResourceUtils.getDimension(com.calvizo.storeob.R.dimen.sushi_corner_radius)

        // Only "solid" and "outline" set a background; any other type, "text" included, keeps the
        // existing one.
        when (actionData.type) {
            "solid" -> {
                setBackgroundRounded(cornerRadius, bgColor, containerView)
            }

            "outline" -> {
                val cornerStrokeOne =
                    ResourceUtils.getDimensionPixelSize(com.calvizo.storeob.R.dimen.corner_stroke_one)
                // The outline uses fill colour 0 and draws the resolved colour as its stroke,
                // sharing the solid style's corner radius.
                setShapeBackgroundDefault(
                    containerView,
                    bgColor = 0,
                    cornerRadius = cornerRadius,
                    strokeColor = bgColor,
                    strokeWidth = cornerStrokeOne
                )
            }
        }

        // Only the "text" type passes the theme colour attribute for the title; other types pass
        // the unset marker.
        val textColorId =
            if (actionData.type == "text") enabledColorId else unsetColorId

        val textData = TextData(
            text = actionData.text,
            color = actionData.color,
            isMarkdown = actionData.isMarkdown,
        )

        // The subtitle reuses the title's colour and markdown flag; only its text comes from
        // subtitleData.
        val subTextData = TextData(
            text = actionData.subtitleData?.text,
            color = actionData.color,
            isMarkdown = actionData.isMarkdown,
        )

        // The first argument is 23 only for type "text" with size "small"; "solid" with size
        // "small" still gets 25.
        titleTextView?.bindMarkdownTextDefaults(
            ZTextData.create(
                if (actionData.type == "text" && actionData.size == "small") 23 else 25,
                data = textData,
                colorAttr = textColorId,
                colorResId = com.calvizo.storeob.R.color.sushi_white

            )
        )
        subTitleTextView?.bindMarkdownTextDefaults(
            ZTextData.create(
                12, data = subTextData,
                colorResId = com.calvizo.storeob.R.color.sushi_white
            )
        )

        suffixIconTextView?.bindIconFontData(
            ZIconData.create(
                actionData.suffixIcon,
                colorResId = com.calvizo.storeob.R.color.sushi_white
            )
        )

        prefixIconTextView.bindIconFontData(
            ZIconData.create(
                actionData.prefixIcon,
                colorResId = com.calvizo.storeob.R.color.sushi_white
            )
        )

        // The progress tint prefers loaderData's colour, then actionData.color; if there is no
        // context or the colour resolves to null, the run branch uses the title's current text
        // colour.
        containerView.context?.let {
            it.resolveColorData(
                actionData.loaderData?.color.takeIf { colorData ->
                    colorData != null
                } ?: actionData.color
            )
        }?.let { progressColor ->
            val progressBar =
                containerView.findViewById<ZProgressView>(com.calvizo.storeob.R.id.progress_view)?.indeterminateDrawable
            progressBar?.setColorFilter(ColorFilters.create(progressColor))
            // Returning Unit keeps this let non-null even when no progress drawable is found, so
            // the run fallback does not also execute.
            Unit
        } ?: run {
            val progressBar =
                containerView.findViewById<ZProgressView>(com.calvizo.storeob.R.id.progress_view)?.indeterminateDrawable
            progressBar?.setColorFilter(ColorFilters.create(titleTextView.currentTextColor))
        }
        // Binding always ends in the non-loading state, so a rebind clears progress shown earlier.
        setProgressVisible(containerView, false)
    }

    @JvmStatic
    fun setProgressVisible(containerView: View?, show: Boolean) {
        if (containerView == null) return
        containerView.findViewById<ZProgressView>(com.calvizo.storeob.R.id.progress_view)
            ?.apply {
                visibility = if (show) View.VISIBLE else View.GONE
            }
        // The layout becomes INVISIBLE rather than GONE while loading, so it keeps its space and
        // the container does not resize.
        containerView.findViewById<LinearLayout>(com.calvizo.storeob.R.id.button_layout)?.apply {
            visibility = if (show) View.INVISIBLE else View.VISIBLE
        }
    }
}
