/* Stand-in for TensorFlow Lite Support's NormalizeOp (see org.tensorflow.lite.DataType): (x - mean) / stddev. */
package org.tensorflow.lite.support.common.ops;

import org.tensorflow.lite.support.common.TensorOperator;
import org.tensorflow.lite.support.image.ImageOperator;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public class NormalizeOp implements TensorOperator, ImageOperator {

    private final float mean;
    private final float stddev;

    public NormalizeOp(float mean, float stddev) {
        this.mean = mean;
        this.stddev = stddev;
    }

    @Override
    public TensorBuffer apply(TensorBuffer input) {
        float[] values = input.getFloatArray();
        float[] normalized = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            normalized[i] = (values[i] - mean) / stddev;
        }
        // The output keeps the input's data type here; the library's NormalizeOp always makes a
        // FLOAT32 output.
        TensorBuffer output = TensorBuffer.createFixedSize(input.getShape(), input.getDataType());
        output.loadArray(normalized);
        return output;
    }

    @Override
    public TensorImage apply(TensorImage image) {
        image.load(apply(image.getTensorBuffer()));
        return image;
    }
}
