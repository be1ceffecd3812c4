/*
 * Stand-in for TensorFlow Lite Support's TensorImage (see org.tensorflow.lite.DataType): an RGB
 * image as a height x width x 3 tensor.
 */
package org.tensorflow.lite.support.image;

import android.graphics.Bitmap;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import java.nio.ByteBuffer;

public class TensorImage {

    private final DataType dataType;
    private TensorBuffer tensorBuffer;

    public TensorImage(DataType dataType) {
        this.dataType = dataType;
    }

    /**
     * Any bitmap config is accepted here, while the library's TensorImage rejects bitmaps that are
     * not in ARGB_8888.
     */
    public void load(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] values = new float[pixels.length * 3];
        for (int i = 0; i < pixels.length; i++) {
            values[3 * i] = (pixels[i] >> 16) & 0xff;
            values[3 * i + 1] = (pixels[i] >> 8) & 0xff;
            values[3 * i + 2] = pixels[i] & 0xff;
        }
        TensorBuffer buffer = TensorBuffer.createFixedSize(new int[] {height, width, 3}, dataType);
        buffer.loadArray(values);
        tensorBuffer = buffer;
    }

    public void load(TensorBuffer buffer) {
        tensorBuffer = buffer;
    }

    public int getHeight() {
        return tensorBuffer.getShape()[0];
    }

    public int getWidth() {
        return tensorBuffer.getShape()[1];
    }

    public TensorBuffer getTensorBuffer() {
        return tensorBuffer;
    }

    public ByteBuffer getBuffer() {
        return tensorBuffer.getBuffer();
    }
}
