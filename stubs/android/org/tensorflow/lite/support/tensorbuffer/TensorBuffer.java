/* Stand-in for TensorFlow Lite Support's TensorBuffer (see org.tensorflow.lite.DataType): a shaped float tensor. */
package org.tensorflow.lite.support.tensorbuffer;

import org.tensorflow.lite.DataType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TensorBuffer {

    private final int[] shape;
    private final DataType dataType;
    private final ByteBuffer buffer;

    private TensorBuffer(int[] shape, DataType dataType) {
        this.shape = shape.clone();
        this.dataType = dataType;
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        // Each element gets four bytes for any data type, so a UINT8 buffer holds floats here,
        // where the library's takes one byte per element.
        buffer = ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder());
    }

    public static TensorBuffer createFixedSize(int[] shape, DataType dataType) {
        return new TensorBuffer(shape, dataType);
    }

    public int[] getShape() {
        return shape.clone();
    }

    public DataType getDataType() {
        return dataType;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public float[] getFloatArray() {
        float[] values = new float[buffer.capacity() / 4];
        buffer.duplicate().order(ByteOrder.nativeOrder()).asFloatBuffer().get(values);
        return values;
    }

    public void loadArray(float[] values) {
        ByteBuffer target = buffer.duplicate().order(ByteOrder.nativeOrder());
        target.asFloatBuffer().put(values, 0, Math.min(values.length, buffer.capacity() / 4));
    }
}
