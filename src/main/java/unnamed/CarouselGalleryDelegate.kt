/*
 * Creates CarouselGalleryView items for CarouselGalleryRvData in a RecyclerView and passes
 * lifecycle-state payloads on to them during rebinds.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import java.lang.ref.WeakReference

class CarouselGalleryDelegate(
    private val galleryListener: CarouselGalleryView.CarouselInteraction?
) : BaseSnippetAdapter<CarouselGalleryRvData>(
    CarouselGalleryRvData::class.java
) {

    /**
     * The same view is passed as both holder arguments.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = createView(parent)
        return DataViewHolder<CarouselGalleryRvData>(view, view)
    }

    override fun rebindView(
        item: CarouselGalleryRvData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        val data = item
        super.rebindView(data, holder, payloads)
        // A holder that is not a DataViewHolder, or whose view is not a CarouselGalleryView,
        // leaves `view` null, and the payload calls are skipped.
        val view = (holder as? DataViewHolder<*>)?.itemView as? CarouselGalleryView
        for (i in payloads) {
            when (i) {
                is androidx.lifecycle.Lifecycle.State -> {
                    view?.onLifeCycleStateChanged(i)
                }
            }
        }
    }

    private fun createView(parent: ViewGroup): CarouselGalleryView {
        val context = parent.context
        // The listener is held only weakly by the view, so a null listener gives an empty
        // reference.
        val weakReferenceGalleryListener = WeakReference<CarouselGalleryView.CarouselInteraction>(galleryListener)
        return CarouselGalleryView(context, interaction = weakReferenceGalleryListener).apply {

            // Height follows screen width: 1080 px wide gives 1080 / 1.75 = 617.14, truncated to
            // 617.
            val heightToBeSet: Int = (context.getScreenWidthPixels() / 1.75f).toInt()

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, heightToBeSet
            )
        }
    }
}
