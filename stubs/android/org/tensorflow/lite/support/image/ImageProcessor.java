/* Stand-in for TensorFlow Lite Support's ImageProcessor (see org.tensorflow.lite.DataType): runs its operators in turn. */
package org.tensorflow.lite.support.image;

import java.util.ArrayList;
import java.util.List;

public class ImageProcessor {

    private final List<ImageOperator> operators;

    private ImageProcessor(List<ImageOperator> operators) {
        this.operators = operators;
    }

    public TensorImage process(TensorImage image) {
        TensorImage result = image;
        for (ImageOperator operator : operators) {
            result = operator.apply(result);
        }
        return result;
    }

    public static class Builder {
        private final List<ImageOperator> operators = new ArrayList<>();

        /**
         * Accepts null, which fails only in process; TensorFlow Lite Support rejects null at add.
         */
        public Builder add(ImageOperator operator) {
            operators.add(operator);
            return this;
        }

        public ImageProcessor build() {
            return new ImageProcessor(new ArrayList<>(operators));
        }
    }
}
