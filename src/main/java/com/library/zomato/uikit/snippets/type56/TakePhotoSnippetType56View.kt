/*
 * A photo-capture card that inflates its layout, looks up six child views and wires their clicks
 * to an optional listener. setData then picks one of three states: placeholder with only the
 * progress box shown, an upload prompt when there is no image url, or a preview of the bound image
 * with a retake button. Each setData call records the data and its id and resets imageUri, so
 * imageUri holds a url only while the preview state is shown. Click handlers are set once in init
 * and call the listener passed at construction.
 */
package com.library.zomato.uikit.snippets.type56

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.bumptech.glide.Glide
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.DataBindable
import unnamed.PhotoActionListener
import unnamed.PhotoSnippetType56Binding
import unnamed.ResourceUtils
import unnamed.SnippetViewUtils
import unnamed.ViewBindingUtils
import unnamed.bindTextDataDefaults
import unnamed.createShapeDrawable
import unnamed.createShapeDrawableDefaults
import unnamed.nullToEmpty
import unnamed.setBackgroundWithStroke

/**
 * JvmOverloads generates the shorter constructors used by XML inflation. Those leave
 * interactionCallback null, so every click handler below then does nothing.
 */
open class TakePhotoSnippetType56View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interactionCallback: PhotoActionListener? = null
): ZDrawableConstraintLayout(context, attrs, defStyleAttr, 0), DataBindable<PhotoSnippetType56Data> {

    var dataId : String? = null
    var snippetData : PhotoSnippetType56Data? = null
    val binding: PhotoSnippetType56Binding

    /**
     * Used as each of the eight corner radii (an x and y value per corner) in the button
     * backgrounds set by setData.
     */
    private val cornerRadius = ResourceUtils.getDimension(R.dimen.dimen_50dp)

    var imageUri : String? = null
        /**
         * Written only by setData; null when no image url is bound.
         */
        private set(imageUri){ field = imageUri }


    init {
        LayoutInflater.from(context).inflate(R.layout.photo_snippet_type_56, this)

        // The image and title ids come from a different R class than the other four lookups.
        val image = ViewBindingUtils.findChildViewById<ZRoundedImageView>(this, com.razorpay.R.id.image)
        val progresBox = ViewBindingUtils.findChildViewById<ZDrawableLinearLayout>(this, R.id.progres_box)
        val retakePhoto = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.retake_photo)
        val subtitle = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.subtitle)
        val takePhoto = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.take_photo)
        val title = ViewBindingUtils.findChildViewById<ZTextView>(this, com.razorpay.R.id.title)

        if (image == null || progresBox == null || retakePhoto == null ||
            subtitle == null || takePhoto == null || title == null) {
            // Only the first missing view, in the order checked, is named, even when several are
            // absent.
            val missingId = when {
                image == null -> com.razorpay.R.id.image
                progresBox == null -> R.id.progres_box
                retakePhoto == null -> R.id.retake_photo
                subtitle == null -> R.id.subtitle
                takePhoto == null -> R.id.take_photo
                else -> com.razorpay.R.id.title
            }
            // getResourceName gives the full package:type/name form, which makes the exception
            // message readable.
            val missingIdName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingIdName")
        }
        binding = PhotoSnippetType56Binding(this, image, progresBox, retakePhoto, subtitle, takePhoto, title)

        // Replaces whatever layout params the view had: full parent width, height wrapping the
        // content.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        zRadius = ResourceUtils.getDimension(R.dimen.dimen_8dp)
        takePhoto.setOnClickListener {
            interactionCallback?.onTakePhotoClicked()
        }
        retakePhoto.setOnClickListener {
            interactionCallback?.onRetakePhotoClicked()
        }
        image.setOnClickListener {
            interactionCallback?.onImageClicked()
        }
        // Taps on the three child views are handled by their own listeners, so onFullViewClicked
        // fires only for taps elsewhere on the card.
        setOnClickListener {
            interactionCallback?.onFullViewClicked()
        }


    }

    /**
     * A null argument leaves the padding unchanged; the four values are handed to
     * setPaddingFromDimens for the root view.
     */
    fun setPadding(paddingParams: MarginParams?) {
        paddingParams?.let {
            SnippetViewUtils.setPaddingFromDimens(
                binding.rootView,
                it.left,
                it.top,
                it.right,
                it.bottom
            )
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

    override fun setData(data: PhotoSnippetType56Data?) {
        // Null data returns early and keeps the previous binding, including snippetData and
        // imageUri.
        data ?: return
        snippetData = data
        dataId = data.id
        // Cleared before the placeholder return, so a url from an earlier preview bind does not
        // outlive it.
        imageUri = null
        // The placeholder return skips every other visibility change, so the other children keep
        // whatever state the last bind left.
        if(data.placeholderEnabled == true){
            SnippetViewUtils.showView(binding.progresBox)
            return
        }
        SnippetViewUtils.hideView(binding.progresBox)

        val imageData = data.imageData
        // For example, a url of null or "" selects the upload branch, while any non-empty url
        // selects the preview branch.
        val uploadPhotoVisible = imageData?.url.isNullOrEmpty()

        with(binding){
            if(uploadPhotoVisible){

                val titleZTextData =
                    ZTextData.Companion.create(35, data.titleData)
                val subtitleZTextData =
                    ZTextData.Companion.create(35, data.subtitleData)
                val takePhotoZTextData =
                    ZTextData.Companion.create(35, data.takePhotoData)

                SnippetViewUtils.hideView(retakePhoto)
                SnippetViewUtils.hideView(image)
                SnippetViewUtils.showView(takePhoto)

                // Title and subtitle are shown only when present; when absent they keep their
                // current visibility, which is hidden if an earlier bind showed a preview.
                if(snippetData?.titleData != null) {
                    SnippetViewUtils.showView(title)
                }
                if(snippetData?.subtitleData != null) {
                    SnippetViewUtils.showView(subtitle)
                }

                // A dashed border (dash width equal to the gap) on a light fill marks the empty
                // upload slot.
                background = createShapeDrawable(
                    solidColor = ResourceUtils.getColor(R.color.sushi_blue_100),
                    cornerRadius = ResourceUtils.getDimension(R.dimen.dimen_8dp),
                    strokeColor = ResourceUtils.getColor(R.color.sushi_blue_500),
                    strokeWidth = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_2),
                    dashWidth= ResourceUtils.getDimension(R.dimen.size_7),
                    dashGap = ResourceUtils.getDimension(R.dimen.size_7)
                )
                title.bindTextDataDefaults(titleZTextData)
                subtitle.bindTextDataDefaults(subtitleZTextData)
                takePhoto.bindTextDataDefaults(takePhotoZTextData)
                takePhoto.compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_8dp)
                // Transparent fill with a blue stroke gives an outlined take-photo button, whereas
                // the retake button below is filled with the same blue.
                takePhoto.setBackgroundWithStroke(
                    ResourceUtils.getColor(android.R.color.transparent),
                    floatArrayOf(cornerRadius,cornerRadius,cornerRadius,cornerRadius,cornerRadius,cornerRadius,cornerRadius,cornerRadius),
                    ResourceUtils.getColor(R.color.sushi_blue_500),
                    ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp)
                )
            }else{
                val reTakePhotoZTextData =
                    ZTextData.Companion.create(35,data.reTakePhotoData)
                val imageZImageData = ZImageData.create(data.imageData)

                SnippetViewUtils.showView(retakePhoto)
                SnippetViewUtils.showView(image)
                SnippetViewUtils.hideView(takePhoto)
                SnippetViewUtils.hideView(title)
                SnippetViewUtils.hideView(subtitle)

                // Set only here, so imageUri is non-null only after a bind with a non-empty image
                // url.
                imageUri = imageZImageData.url

                retakePhoto.bindTextDataDefaults(reTakePhotoZTextData)
                retakePhoto.compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_8dp)
                retakePhoto.setBackgroundWithStroke(
                    ResourceUtils.getColor(R.color.sushi_blue_500),
                    floatArrayOf(cornerRadius,cornerRadius,cornerRadius,cornerRadius,cornerRadius,cornerRadius,cornerRadius,cornerRadius),
                    ResourceUtils.getColor(R.color.sushi_blue_500),
                    ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp)
                )
                // Falls back to a square 1.0 ratio when the image data has no aspect ratio.
                imageZImageData.aspectRatio?.let {
                    image.setAspectRatio(it)
                } ?: image.setAspectRatio(1.0f)
                // nullToEmpty guarantees Glide gets a non-null string even if the converted image
                // data lost its url.
                Glide.with(context).load(nullToEmpty(imageZImageData.url)).into(image)
                // A solid grey stroke replaces the dashed blue one once a photo is present.
                background = createShapeDrawableDefaults(
                    solidColor = ResourceUtils.getColor(R.color.sushi_blue_100),
                    cornerRadius = ResourceUtils.getDimension(R.dimen.dimen_8dp),
                    strokeColor = ResourceUtils.getColor(R.color.sushi_grey_200),
                    strokeWidth = ResourceUtils.getDimensionPixelSize( R.dimen.dimen_2),
                )
            }
        }

    }

}
