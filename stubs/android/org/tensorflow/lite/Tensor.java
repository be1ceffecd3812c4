/* Stand-in for TensorFlow Lite's Tensor (see DataType): a tensor's shape and element type. */
package org.tensorflow.lite;

public final class Tensor {
    private final int[] shape;
    private final DataType dataType;

    public Tensor(int[] shape, DataType dataType) {
        this.shape = shape;
        this.dataType = dataType;
    }

    public int[] shape() {
        return shape;
    }

    public DataType dataType() {
        return dataType;
    }
}
