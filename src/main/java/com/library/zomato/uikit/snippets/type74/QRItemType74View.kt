/*
 * Draws a QR code string as a square bitmap inside a framed card. The constructor gives the card a
 * white rounded background with a grey stroke and adds the image view, so the frame exists before
 * any data arrives. setData hides the whole view when the string is null or blank. Otherwise it
 * turns the returned bit matrix into a bitmap and sizes it from the item's image data. A border in
 * the data then replaces the default background.
 */
package com.library.zomato.uikit.snippets.type74

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import java.util.EnumMap
import unnamed.BarcodeFormat
import unnamed.DataBindable
import unnamed.EncodeHintType
import unnamed.MultiFormatWriter
import unnamed.ResourceUtils
import unnamed.applyImageSize
import unnamed.getColorFromData
import unnamed.getOrNull
import unnamed.hideView
import unnamed.resolveColorData
import unnamed.setBackgroundWithStroke
import unnamed.setMarginsFromResources
import unnamed.setViewGravity
import unnamed.showView

class QRItemType74View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, set, defStyleAttr), DataBindable<QRItemType74Data> {

    /**
     * Created lazily on its first access, which happens in init; the aspect ratio of 1 keeps the
     * QR square.
     */
    private val imageView by lazy {
        ZRoundedImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            setAspectRatio(1f)
            setMarginsFromResources(
                R.dimen.size_56, R.dimen.dimen_20,
                R.dimen.size_56, R.dimen.dimen_20
            )
            setViewGravity(Gravity.CENTER)
        }
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val radius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
        // The same radius repeated in all eight entries rounds every corner equally.
        val radii = floatArrayOf(
            radius, radius, radius, radius, radius, radius, radius, radius
        )
        val bgColor = ResourceUtils.getColor(R.color.sushi_white)
        val borderColor = ResourceUtils.getColor(R.color.sushi_grey_200)
        val borderWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        setBackgroundWithStroke(
            this,
            bgColor,
            radii,
            borderColor,
            borderWidth
        )
        addView(imageView)
    }

    override fun setData(data: QRItemType74Data?) {
        // A null item leaves the view exactly as the previous bind left it.
        data ?: return
        val qrCodeStr = data.qrCode
        if (qrCodeStr.isNullOrBlank()) {
            hideView()
        } else {
            showView()
            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            hints[EncodeHintType.MARGIN] = 0
            val bitMatrix = MultiFormatWriter().a(qrCodeStr, BarcodeFormat.QR_CODE, hints)
            // Use the encoded matrix as is; the zero margin already leaves no extra border
            val qrWidth = bitMatrix.width
            val qrHeight = bitMatrix.height
            // The buffer is row-major, so module (x, y) lands at y * width + x. In a 25-wide
            // matrix, module (3, 2) goes to index 53. Set modules become black and all others
            // white.
            val pixels = IntArray(qrWidth * qrHeight)
            for (y in 0 until qrHeight) {
                val offset = y * qrWidth
                for (x in 0 until qrWidth) {
                    pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888)
            // The stride equals the width because the buffer has no padding between rows.
            bitmap.setPixels(pixels, 0, qrWidth, 0, 0, qrWidth, qrHeight)
            imageView.setImageBitmap(bitmap)
            imageView.applyImageSize(data.qrImageData, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        }
        // This runs even when the view was just hidden; without a border, the background from init
        // or an earlier bind stays.
        data.border?.let {
            val cornerRadius = it.radius ?: 0f
            val radii = floatArrayOf(
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius
            )

            // Missing values fall back to the same white, grey and nano-spacing stroke as init.
            // Only the first border color is used, and a fractional width such as 1.5 truncates to
            // 1 pixel.
            val bgColor = context.resolveColorData(data.bgColor) ?: ResourceUtils.getColor(R.color.sushi_white)
            val borderColor =
                context.getColorFromData(it.colors?.let { colors -> getOrNull(0, colors) })
                    ?: ResourceUtils.getColor(R.color.sushi_grey_200)
            val borderWidth = it.width?.toInt() ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)

            setBackgroundWithStroke(
                this,
                bgColor,
                radii,
                borderColor,
                borderWidth
            )
        }
    }

}
