/* Stand-in for TensorFlow Lite Support's TensorLabel (see org.tensorflow.lite.DataType): labels with their scores. */
package org.tensorflow.lite.support.label;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TensorLabel {

    private final List<String> labels;
    private final TensorBuffer tensorBuffer;

    /**
     * The library rejects mismatched label and score counts; here they pair up to the shorter.
     */
    public TensorLabel(List<String> labels, TensorBuffer tensorBuffer) {
        this.labels = labels;
        this.tensorBuffer = tensorBuffer;
    }

    public Map<String, Float> getMapWithFloatValue() {
        float[] values = tensorBuffer.getFloatArray();
        Map<String, Float> map = new LinkedHashMap<>();
        for (int i = 0; i < labels.size() && i < values.length; i++) {
            map.put(labels.get(i), values[i]);
        }
        return map;
    }
}
