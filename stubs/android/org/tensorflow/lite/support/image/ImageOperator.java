/* Stand-in for TensorFlow Lite Support's ImageOperator (see org.tensorflow.lite.DataType). */
package org.tensorflow.lite.support.image;

public interface ImageOperator {
    TensorImage apply(TensorImage image);
}
