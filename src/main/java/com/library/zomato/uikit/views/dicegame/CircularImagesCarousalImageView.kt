/*
 * Shows up to five circular images, each paired with its own tinted background under a
 * ConstraintLayout Group, so one call shows or hides the whole pair. The init block inflates the
 * layout and resolves every child view, throwing if any is missing. setData then maps the first
 * five entries of an ItemListHolder's itemList onto slots 1 to 5 by index. A slot with an entry is
 * shown, tinted and given that entry's bitmap, and a slot past the end of the list is hidden. A
 * null list changes nothing.
 */
package com.library.zomato.uikit.views.dicegame

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import unnamed.CircularImagesCarousalImageViewBinding
import unnamed.ItemListHolder
import unnamed.ResourceUtils
import unnamed.ViewBindings
import unnamed.getColorFromData
import unnamed.getOrNull
import unnamed.hideView
import unnamed.showView

class CircularImagesCarousalImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the five background views, five groups and five images; the middle views checked in
     * init are not kept here.
     */
    val binding: CircularImagesCarousalImageViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.circular_images_carousal_view, this)

        // Every child view of the layout is required; a missing one fails with its resource name
        val backgroundImage1 = ViewBindings.findChildViewById<View>(this, R.id.background_image1)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.background_image1))
        val backgroundImage2 = ViewBindings.findChildViewById<View>(this, R.id.background_image2)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.background_image2))
        val backgroundImage3 = ViewBindings.findChildViewById<View>(this, R.id.background_image3)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.background_image3))
        val backgroundImage4 = ViewBindings.findChildViewById<View>(this, R.id.background_image4)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.background_image4))
        val backgroundImage5 = ViewBindings.findChildViewById<View>(this, R.id.background_image5)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.background_image5))
        val group1 = ViewBindings.findChildViewById<Group>(this, R.id.group_1)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.group_1))
        val group2 = ViewBindings.findChildViewById<Group>(this, R.id.group_2)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.group_2))
        val group3 = ViewBindings.findChildViewById<Group>(this, R.id.group_3)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.group_3))
        val group4 = ViewBindings.findChildViewById<Group>(this, R.id.group_4)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.group_4))
        val group5 = ViewBindings.findChildViewById<Group>(this, R.id.group_5)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.group_5))
        val image1 = ViewBindings.findChildViewById<ZCircularImageView>(this, R.id.image1)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.image1))
        val image2 = ViewBindings.findChildViewById<ZCircularImageView>(this, R.id.image2)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.image2))
        val image3 = ViewBindings.findChildViewById<ZCircularImageView>(this, R.id.image3)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.image3))
        val image4 = ViewBindings.findChildViewById<ZCircularImageView>(this, R.id.image4)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.image4))
        val image5 = ViewBindings.findChildViewById<ZCircularImageView>(this, R.id.image5)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.image5))
        // The four middle views are looked up only to make sure the layout contains them; the
        // results are discarded and never reach the binding.
        ViewBindings.findChildViewById<View>(this, R.id.middle_1)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.middle_1))
        ViewBindings.findChildViewById<View>(this, R.id.middle_2)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.middle_2))
        ViewBindings.findChildViewById<View>(this, R.id.middle_3)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.middle_3))
        ViewBindings.findChildViewById<View>(this, R.id.middle_4)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.middle_4))
        binding = CircularImagesCarousalImageViewBinding(this, backgroundImage1, backgroundImage2, backgroundImage3,
            backgroundImage4, backgroundImage5, group1, group2, group3, group4, group5, image1, image2, image3,
            image4, image5)

        // Both dimensions wrap content, so the carousel's size follows how many slots are visible.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Slot N shows item N-1; for example three items show and fill slots 1 to 3 and hide slots 4
     * and 5, while a list of seven fills all five slots and ignores the last two.
     */
    fun setData(data: ItemListHolder){

        val items = data.itemList

        // Returning here skips both showing and hiding, so with a null list every group keeps the
        // visibility, tint and bitmap from the last bind or from the layout.
        if(items == null) return

        // The let block ends with setImageBitmap, which returns Unit, so the elvis branch runs
        // only when getOrNull gives null for this index; if the block's last call ever returned
        // null, the group would be hidden right after being shown.
        getOrNull(0, items)?.let {
            // Showing the group first makes a slot hidden by an earlier, shorter list visible
            // again.
            binding.group1.showView()
            // Falling back to the white color state list when the item's color does not resolve
            // keeps a reused slot from holding on to an earlier item's tint.
            binding.backgroundImage1.backgroundTintList = context.getColorFromData(it.color)?.let { color -> ColorStateList.valueOf(color) }
                ?: ResourceUtils.getColorStateList(R.color.sushi_white)
            binding.image1.setImageBitmap(it.bitmap)
        }  ?: binding.group1.hideView()


        // Same steps as slot 1, for the item at index 1.
        getOrNull(1, items)?.let {
            binding.group2.showView()
            binding.backgroundImage2.backgroundTintList = context.getColorFromData(it.color)?.let { color -> ColorStateList.valueOf(color) }
                ?: ResourceUtils.getColorStateList(R.color.sushi_white)
            binding.image2.setImageBitmap(it.bitmap)
        }  ?: binding.group2.hideView()

        // Same steps for the item at index 2 in the third slot.
        getOrNull(2, items)?.let {
            binding.group3.showView()
            binding.backgroundImage3.backgroundTintList = context.getColorFromData(it.color)?.let { color -> ColorStateList.valueOf(color) }
                ?: ResourceUtils.getColorStateList(R.color.sushi_white)
            binding.image3.setImageBitmap(it.bitmap)
        }  ?: binding.group3.hideView()

        // Same steps for the item at index 3 in the fourth slot.
        getOrNull(3, items)?.let {
            binding.group4.showView()
            binding.backgroundImage4.backgroundTintList = context.getColorFromData(it.color)?.let { color -> ColorStateList.valueOf(color) }
                ?: ResourceUtils.getColorStateList(R.color.sushi_white)
            binding.image4.setImageBitmap(it.bitmap)
        }  ?: binding.group4.hideView()

        // Index 4 is the last one read, so any items beyond five are never shown.
        getOrNull(4, items)?.let {
            binding.group5.showView()
            binding.backgroundImage5.backgroundTintList = context.getColorFromData(it.color)?.let { color -> ColorStateList.valueOf(color) }
                ?: ResourceUtils.getColorStateList(R.color.sushi_white)
            binding.image5.setImageBitmap(it.bitmap)
        }  ?: binding.group5.hideView()

    }

}
