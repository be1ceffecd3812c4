/* Stand-in for TensorFlow Lite Support's TensorProcessor (see org.tensorflow.lite.DataType): runs its operators in turn. */
package org.tensorflow.lite.support.common;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import java.util.ArrayList;
import java.util.List;

public class TensorProcessor {

    private final List<TensorOperator> operators;

    private TensorProcessor(List<TensorOperator> operators) {
        this.operators = operators;
    }

    public TensorBuffer process(TensorBuffer input) {
        TensorBuffer result = input;
        for (TensorOperator operator : operators) {
            result = operator.apply(result);
        }
        return result;
    }

    public static class Builder {
        private final List<TensorOperator> operators = new ArrayList<>();

        /**
         * Accepts null, which fails only in process; TensorFlow Lite Support rejects null at add.
         */
        public Builder add(TensorOperator operator) {
            operators.add(operator);
            return this;
        }

        public TensorProcessor build() {
            return new TensorProcessor(new ArrayList<>(operators));
        }
    }
}
