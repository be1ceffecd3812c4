package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData

/**
 * A renderer for the ZButton component in the UI.
 *
 * @property clickListener The listener for handling action item clicks.
 */
class ZButtonRenderer(
    clickListener: ActionItemClickListener?
) : BaseSnippetRenderer<ZButtonItemRendererData, ZButtonItemViewHolder>(ZButtonItemRendererData::class.java) {

    /** Payload indicating that the button is disabled. */
    object DisabledPayload

    /** The click listener for handling action item clicks. */
    val clickListener: ActionItemClickListener? = clickListener

    /**
     * Binds data to the ZButtonItemViewHolder.
     *
     * @param item The snippet data for the ZButton.
     * @param holder The ZButtonItemViewHolder to which the data is bound.
     */
    override fun bindView(item: ZButtonItemRendererData, holder: ZButtonItemViewHolder?) {
        super.bindView(item, holder)
        holder?.loader?.button?.apply {
            // In continuous-icon mode the icon codes go to bindPriceText along with the text, and
            // the compound drawables are cleared.
            if (item.zButtonItemData.isIconContinuous) {
                // Colour precedence is buttonColor, then staticColor, then the theme's
                // themeColor500.
                var textColor = context.resolveThemeColor(R.attr.themeColor500)
                if (item.zButtonItemData.buttonColor != null) {
                    // The !! throws if getColorFromData returns null for a non-null buttonColor.
                    textColor = context.getColorFromData(item.zButtonItemData.buttonColor)!!
                } else if (item.zButtonItemData.staticColor != null) {
                    textColor = item.zButtonItemData.staticColor!!
                }
                val text = item.zButtonItemData.text?.text
                val rightStart = item.zButtonItemData.suffixIcon?.code
                val leftEnd = item.zButtonItemData.prefixIcon?.code
                holder.bindPriceText(textColor, text, rightStart, leftEnd)
                //Removing all drawable start and end DRAWABLES
                var current = compoundDrawablesRelative
                // Clears the end drawable (index 2) first, keeping start, top and bottom.
                setCompoundDrawablesRelative(current[0],current[1], null, current[3])
                // Re-read so the second call sees the end drawable already removed. It then clears
                // the start drawable (index 0).
                current = compoundDrawablesRelative
                setCompoundDrawablesRelative(null,current[1], current[2], current[3])
            }
            else {
                CompoundDrawableSizes.CompoundDrawableHelper.setStartDrawable(
                    this,
                    this,
                    item.zButtonItemData.prefixIcon?.code
                )
                CompoundDrawableSizes.CompoundDrawableHelper.setEndDrawable(
                    this,
                    this,
                    item.zButtonItemData.suffixIcon?.code
                )
            }
        }
    }

    /**
     * Creates a ZButtonItemViewHolder for the ZButton.
     *
     * @param parent The parent ViewGroup for the ViewHolder.
     * @return The created ZButtonItemViewHolder.
     */
    override fun createViewHolder(parent: ViewGroup): ZButtonItemViewHolder {
        // Inflated with attachToRoot false, so it takes the parent's layout params without being
        // added to it.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_res_zbutton_generic, parent, false)
        return ZButtonItemViewHolder(
            view,
            clickListener
        )
    }

    /**
     * Gets the click view for the ZButton.
     *
     * @param itemView The item view containing the ZButton.
     * @return The click view for the ZButton.
     */
    override fun getClickView(itemView: View?): View? {
        // Returns null when itemView is null or contains no zButton view.
        return itemView?.findViewById(R.id.zButton)
    }

    /**
     * Rebinds the data to the ZButtonItemViewHolder when it needs to be updated.
     *
     * @param item The snippet data for the ZButton.
     * @param holder The ZButtonItemViewHolder to which the data is re-bound.
     * @param payloads A list of payloads that can be used for additional information.
     */
    override fun rebindView(
        item: ZButtonItemRendererData,
        holder: ZButtonItemViewHolder?,
        payloads: List<Any>
    ) {
        super.rebindView(item, holder, payloads)
        // Any DisabledPayload in the list disables the button. Other payloads are only seen by
        // super.rebindView.
        payloads.forEach { any ->
            if (any is DisabledPayload) {
                holder?.loader?.button?.isEnabled=false
            }
        }
    }

}
