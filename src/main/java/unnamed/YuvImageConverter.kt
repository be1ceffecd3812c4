package unnamed

import android.graphics.ImageFormat
import android.graphics.Rect
import androidx.camera.core.ImageProxy
import java.nio.Buffer

object YuvImageConverter {

    /** Copies the planes of [image] inside its crop rectangle into a single NV21 byte array. */
    @JvmStatic
    fun toBytes(image: ImageProxy): ByteArray {
        val image_width = image.cropRect.width()
        val image_height = image.cropRect.height()

        val number_of_y_bytes = image_width * image_height
        // YUV_420_888 is 12 bits per pixel, so the output is 1.5 times the Y size. Example: a
        // 640x480 crop gives 307200 Y bytes and 460800 bytes in all.
        val total_bytes       = ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) * number_of_y_bytes / 8
        val bytes             = ByteArray(total_bytes)

        // The format is read but its value is not used.
        image.format
        val crop_rectangle = image.cropRect

        // The below reads from the separate Y,U,V plane buffers, and interleaves them in the
        // NV21 format.
        // The byte from the V plane comes first.
        for ((plane_index, plane) in image.planes.withIndex()) {
            val x_step: Int
            var offset: Int
            when (plane_index) {
                // Y plane
                0 -> {
                    offset = 0
                    x_step = 1
                }
                // U plane
                1 -> {
                    // After all Y bytes, NV21 alternates V and U. V takes the even slots starting
                    // at number_of_y_bytes, and U takes the odd slots one byte later.
                    offset = number_of_y_bytes + 1
                    x_step = 2
                }
                // V plane
                2 -> {
                    offset = number_of_y_bytes
                    x_step = 2
                }
                else -> continue
            }
            val plane_buffer         = plane.buffer
            val plane_row_stride     = plane.rowStride
            val plane_pixel_stride   = plane.pixelStride
            // Chroma planes have half the resolution of Y, so the crop rectangle is halved for
            // them.
            var plane_crop_rectangle =
                if (plane_index == 0) crop_rectangle else Rect(
                    crop_rectangle.left / 2,
                    crop_rectangle.top / 2,
                    crop_rectangle.right / 2,
                    crop_rectangle.bottom / 2
                )

            // Have to do this since plane.rowStride may be > plane_crop_rectangle.width()!
            val number_of_pixels_per_row =
                if (plane_pixel_stride == 1 && x_step == 1)
                    plane_crop_rectangle.width()
                else
                    1 + plane_pixel_stride * (plane_crop_rectangle.width() - 1)
            // Each row read is at most rowStride bytes long, so this buffer can be reused for
            // every row.
            val row_buffer: ByteArray = ByteArray(plane.rowStride)
            for (row in 0 until plane_crop_rectangle.height()) {
                // The read starts at the crop's top-left pixel in this row. Row padding is skipped
                // through rowStride.
                var position_in_buffer =
                    plane_row_stride * (row + plane_crop_rectangle.top) + plane_pixel_stride * plane_crop_rectangle.left
                (plane_buffer as Buffer).position(position_in_buffer)
                // Only the Y plane can be bulk-copied, and only when its pixels are contiguous.
                // Chroma bytes always land two slots apart.
                if (plane_pixel_stride == 1 && x_step == 1) {
                    // Copy whole row at once
                    plane_buffer[bytes, offset, number_of_pixels_per_row]
                    offset += number_of_pixels_per_row
                } else {
                    // Can't do row at once, so copy pixel by pixel
                    plane_buffer[row_buffer, 0, number_of_pixels_per_row]
                    for (col in 0 until plane_crop_rectangle.width()) {
                        // Takes every pixelStride-th source byte and writes it x_step bytes apart.
                        bytes[offset] = row_buffer[plane_pixel_stride * col]
                        offset += x_step
                    }
                }
            }
        }

        return bytes;
    }
}
