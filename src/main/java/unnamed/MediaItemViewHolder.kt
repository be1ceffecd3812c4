/*
 * Holds the child views and pixel sizes of one media row so that a RecyclerView adapter can bind
 * data without searching the view tree each time. All work happens in the constructor: every view
 * is found by ID, and three dimension resources are resolved. The holder then exposes them as
 * plain properties. The one mutable property is a nullable countdown timer slot, which stays with
 * the holder when RecyclerView reuses it for another row.
 */
package unnamed

import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.snippets.ZMenuRating
import com.zomato.ui.lib.snippets.ZImageTagView

/**
 * The inflated row is passed to RecyclerView.ViewHolder, which exposes it as itemView; every
 * property below is filled during construction.
 */
class MediaItemViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    /**
     * Each lookup runs once per holder, in declaration order, so later binds reuse these
     * references.
     */
    val mainImage: ZRoundedImageView = view.findViewById(com.razorpay.R.id.image)
    val imageContainer: FrameLayout = view.findViewById(com.calvizo.storeob.R.id.imageContainer)
    val bigImage: ZRoundedImageView = view.findViewById(com.calvizo.storeob.R.id.image_big)
    val leftImage: ZRoundedImageView = view.findViewById(com.calvizo.storeob.R.id.leftImage)
    val subtitle: ZTextView = view.findViewById(com.calvizo.storeob.R.id.subtitle)
    val title: ZTextView = view.findViewById(com.razorpay.R.id.title)
    val subtitle2: ZTextView = view.findViewById(com.calvizo.storeob.R.id.subtitle2)
    val subtitle3: ZTextView = view.findViewById(com.calvizo.storeob.R.id.subtitle3)
    val actionButton1: ZButton = view.findViewById(com.calvizo.storeob.R.id.action_button_1)
    val actionButton2: ZButton = view.findViewById(com.calvizo.storeob.R.id.action_button_2)
    val voteToggleButton: ZButton = view.findViewById(com.calvizo.storeob.R.id.voteToggleButton)
    val ratingMenu: ZMenuRating = view.findViewById(com.calvizo.storeob.R.id.rating)
    val separator: ZSeparator = view.findViewById(com.calvizo.storeob.R.id.separator)
    val tagView: ZImageTagView = view.findViewById(com.calvizo.storeob.R.id.tag_view)
    val bottomButton: ZButton = view.findViewById(com.calvizo.storeob.R.id.bottom_button)
    val progressCircle: ZProgressBar = view.findViewById(com.calvizo.storeob.R.id.pb_circle)
    val titleTag: ZTag = view.findViewById(com.calvizo.storeob.R.id.title_tag)

    /** The row's root view, which takes the card tap and the greyed-out alpha. */
    val root: View = view

    /**
     * Both sizes, and the gap the progress ring keeps around the image on each side, are resolved
     * once per holder, not on each bind.
     */
    val largeDimension: Int =
        view.context.resolveDimension(
            com.calvizo.storeob.R.dimen.size_54,
        )
    val smallDimension: Int =
        view.context.resolveDimension(
            com.calvizo.storeob.R.dimen.size_20,
        )
    val progressCircleOffset: Int =
        view.context.resolveDimension(
            com.calvizo.storeob.R.dimen.sushi_spacing_micro,
        )

    /**
     * Starts null and is never cleared by this class, so a timer stored during one bind is still
     * here when the holder is bound again.
     */
    var countDownTimer: CountDownTimer? = null
}
