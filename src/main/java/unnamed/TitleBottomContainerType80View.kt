/*
 * Binds a three-section card into a lazily inflated layout: a top section, mid summary items and a
 * bottom title. It then paints the root with a background, corner radii and a stroke, taken from
 * the data or from defaults. The init block touches the binding, so inflation happens during
 * construction, and it installs the right-button click listener once. That listener reads
 * snippetTag when clicked, so each setData call changes which action runs without replacing the
 * listener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22View
import com.library.zomato.uikit.snippets.type80.MidContainer
import com.library.zomato.uikit.snippets.type80.TitleBottomContainerType80Data
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.text.ZTextData

class TitleBottomContainerType80View(
    private val interaction: SnippetActionHandler?,
    ctx: Context
) : ZDrawableConstraintLayout(ctx, null, 0),
    DataBindable<TitleBottomContainerType80Data> {

    private val binding: LayoutTitleBottomContainerType80Binding by lazy {
        LayoutTitleBottomContainerType80Binding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Fallback radii: eight copies of one dimension, used when the data gives no corner radii.
     */
    private val cornerRadii: FloatArray = run {
        val cornerRadius: Float =
            ResourceUtils.getDimension(R.dimen.dimen_0dp)
        floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        )
    }

    /**
     * Fallback colors for when a data color does not resolve: grey for strokes and separators,
     * white for backgrounds.
     */
    private val colorGrey100 by lazy(SushiGreyColorProvider)

    private val colorWhite by lazy(WhiteColorProvider)

    /** The data last bound; the right button reads its click action at click time. */
    private var snippetTag: Any? = null

    override fun setData(container: TitleBottomContainerType80Data?) {
        // Null data returns early, keeping the previous binding and the stored data.
        container ?: return
        snippetTag = container
        // The top outline uses only the first corner radius, or 0 when none is given.
        container.topContainer?.let { topContainer ->
            setTopRoundedOutline(
                container.cornerRadii?.firstOrNull() ?: 0f,
                0,
                binding.root
            )
            with(binding.topContainerRightButton) {
                ZButton.setButtonData(this, topContainer.rightButton)
            }

            binding.subtitleText.setZTextData(
                ZTextData.Companion.create(35, topContainer.titleData)
            )

            binding.root.setBackgroundColor(
                context?.resolveColorData(topContainer.bgColor) ?: colorWhite
            )

            // Only an explicit true shows the separator; null hides it.
            binding.topContainerSeparator.visibility =
                if (topContainer.showSeparator == true) View.VISIBLE else View.GONE

            binding.topContainerSeparator.setSeparatorColor(
                context.resolveColor(container.strokeData?.strokeColor) ?: colorGrey100
            )
        }

        // Runs even with null mid data; the divider then gets white and all three items are
        // hidden.
        setMidContainerData(container.midContainer)

        container.bottomContainer?.let { bottomContainer ->

            binding.root.setOutlineClipDefault(container.cornerRadii?.firstOrNull() ?: 0f)

            binding.titleText.setZTextData(
                ZTextData.Companion.create(21, bottomContainer.titleData)
            )
        }

        // The root background uses the top container's color again, with the white fallback even
        // when there is no top container. This step runs after the top section is bound.
        val backgroundColor = context?.resolveColorData(container.topContainer?.bgColor) ?: colorWhite
        val radii = container.cornerRadii?.toFloatArray() ?: cornerRadii
        val strokeData = container.strokeData
        // Stroke width falls back to a 1dp pixel size.
        val strokeWidth = strokeData?.strokeWidth
            ?: ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp)

        setBackgroundWithStroke(
            binding.root,
            backgroundColor,
            radii,
            context.resolveColor(container.strokeData?.strokeColor) ?: colorGrey100,
            strokeWidth
        )
    }

    private fun setMidContainerData(midContainerData: MidContainer?) {
        binding.apply {
            divider.setBackgroundColor(
                context?.resolveColorData(midContainerData?.bgColor) ?: colorWhite
            )
            // Only the first three summary entries are shown; later entries are ignored.
            bindOptionalItem(midContainerItem1, midContainerData?.summaryData?.firstOrNull())
            bindOptionalItem(midContainerItem2, midContainerData?.summaryData?.let { ListUtils.getItemAt(1, it) })
            bindOptionalItem(midContainerItem3, midContainerData?.summaryData?.let { ListUtils.getItemAt(2, it) })
        }
    }

    private fun bindOptionalItem(view: ImageTitleSnippetType22View, data: ImageTitleSnippetType22Data?) {
        data?.let {
            view.setData(it)
            SnippetViewUtils.showView(view)
        } ?: run {
            SnippetViewUtils.hideView(view)
        }
    }

    init {
        // Width matches the parent (-1) and height wraps its content (-2).
        layoutParams = ConstraintLayout.LayoutParams(-1, -2)
        binding.topContainerRightButton.setOnClickListener {
            (snippetTag as? TitleBottomContainerType80Data)?.topContainer?.rightButton?.clickAction?.let { action ->
                interaction?.performAction(action)
            }
        }
    }
}
