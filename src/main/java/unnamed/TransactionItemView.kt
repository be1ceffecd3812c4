/*
 * Card view for one transaction row. The constructor inflates its layout into itself, gives it a
 * rounded ripple background, padding and elevation, and looks up one image and three text views.
 * setData stores the item and binds the image and texts. A click passes whatever item was last
 * stored to the interaction, so a click before setData sends null.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.ui.lib.utils.setImageViewSize

class TransactionItemView(context: Context, val interaction: Interaction?) :
    LinearLayout(context, null, 0), BindableSnippet<TransactionItemData> {

    /**
     * Last bound item; the JvmName annotations give Java callers accessors named data.
     */
    @get:JvmName("data") @set:JvmName("data") var data: TransactionItemData? = null
    /**
     * Scale passed to the image visibility binding, fixed at 1.
     */
    private val imageScale = 1f
    private val imageView: ZRoundedImageView?
    private val titleView: ZTextView?
    private val subtitleView: ZTextView?
    private val descriptionView: ZTextView?

    init {
        // The dimen_10 size fills all eight entries of the corner radius array.
        val halfDp = resources.getDimensionPixelSize(R.dimen.dimen_10).toFloat()
        val radius = floatArrayOf(halfDp, halfDp, halfDp, halfDp, halfDp, halfDp, halfDp, halfDp)
        val strokeWidth = resources.getDimensionPixelSize(R.dimen.half_dp)
        // With this view as root, inflate attaches the layout to it and returns the root, so the
        // lookups below search this layout.
        val view = View.inflate(context, R.layout.layout_giftcard_dashboard_item_transaction, this)

        // data is read at click time, not when the listener is set.
        setOnClickListener {
            interaction?.onTransactionClicked(data)
        }

        setRippleBackground(
            ColorUtils.getColor(context, R.color.sushi_white),
            radius,
            ColorUtils.getColor(context, R.color.sushi_grey_100),
            ColorUtils.getColor(context, R.color.sushi_grey_300),
            strokeWidth
        )

        val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        setPadding(padding, padding, padding, padding)

        imageView = view?.findViewById(R.id.iv_transaction)
        titleView = view?.findViewById(R.id.tv_transaction_title)
        subtitleView = view?.findViewById(R.id.tv_transaction_subtitle)
        descriptionView = view?.findViewById(R.id.tv_transaction_description)
        elevation = resources.getDimensionPixelSize(R.dimen.elevation_small).toFloat()
    }

    /**
     * Sets the data and binds it to the view elements
     *
     * @param data the data object
     */
    override fun setData(data: TransactionItemData?) {
        this.data = data

        val imageData = data?.imageData

        // Sizes the image to size_36 in both dimensions; it is called on the nullable view.
        imageView.setImageViewSize(
            imageData,
            R.dimen.size_36,
            R.dimen.size_36
        )
        imageView?.bindImageVisibility(data?.imageData, imageScale)
        // Text types 14, 13 and 25 go to ZTextData.create with each text's data, and null data is
        // passed through.
        titleView?.bindMarkdownTextDefaults(ZTextData.Companion.create(14, data?.titleData))
        subtitleView?.bindMarkdownTextDefaults(ZTextData.Companion.create(13, data?.subtitleData))
        descriptionView?.bindMarkdownTextDefaults(ZTextData.Companion.create(25, data?.descriptionData))
    }

    /**
     * Callback for clicks on a transaction item
     */
    interface Interaction {
        /**
         * Receives the item bound when the click happens, or null before setData or after binding
         * null.
         */
        fun onTransactionClicked(data: TransactionItemData?)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
