/* Stand-in for TensorFlow Lite Support's ResizeOp (see org.tensorflow.lite.DataType): nearest-neighbour resize. */
package org.tensorflow.lite.support.image.ops;

import org.tensorflow.lite.support.image.ImageOperator;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public class ResizeOp implements ImageOperator {

    public enum ResizeMethod { BILINEAR, NEAREST_NEIGHBOR }

    private final int targetHeight;
    private final int targetWidth;

    /**
     * resizeMethod is ignored: this stub always takes the nearest source pixel, where the
     * library's ResizeOp filters for BILINEAR.
     */
    public ResizeOp(int targetHeight, int targetWidth, ResizeMethod resizeMethod) {
        this.targetHeight = targetHeight;
        this.targetWidth = targetWidth;
    }

    @Override
    public TensorImage apply(TensorImage image) {
        TensorBuffer input = image.getTensorBuffer();
        int height = image.getHeight();
        int width = image.getWidth();
        float[] values = input.getFloatArray();
        float[] resized = new float[targetHeight * targetWidth * 3];
        for (int y = 0; y < targetHeight; y++) {
            int sourceY = y * height / targetHeight;
            for (int x = 0; x < targetWidth; x++) {
                int sourceX = x * width / targetWidth;
                System.arraycopy(values, (sourceY * width + sourceX) * 3, resized, (y * targetWidth + x) * 3, 3);
            }
        }
        TensorBuffer output = TensorBuffer.createFixedSize(new int[] {targetHeight, targetWidth, 3}, input.getDataType());
        output.loadArray(resized);
        image.load(output);
        return image;
    }
}
