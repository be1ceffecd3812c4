/* Stand-in for TensorFlow Lite Support's FileUtil (see org.tensorflow.lite.DataType): reads a label file. */
package org.tensorflow.lite.support.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class FileUtil {

    private FileUtil() {
    }

    /** One label a line; blank lines are skipped. */
    public static List<String> loadLabels(InputStream inputStream, Charset charset) throws IOException {
        List<String> labels = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset));
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.trim().length() > 0) {
                labels.add(line);
            }
        }
        return labels;
    }
}
