// Stand-in for TensorFlow's org.tensorflow.Session running the cartoon style graph. There is no
// model nor TensorFlow here: a run computes its fetched output from the fed "input" image as a
// per-channel colour quantisation whose level count is 2 + the "style_num" slot that holds the
// weight.
package org.tensorflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Session {

    /** Result of a run: the fetched tensors, in fetch order. */
    public static final class Run {
        public List<Tensor> outputs = new ArrayList<>();
    }

    /** Runner: collects feeds and fetches for one run. */
    public final class Runner {

        /** The outputs to fetch. */
        public List<Output> outputs = new ArrayList<>();

        private final Map<String, Tensor> feeds = new HashMap<>();

        /** The graph's operation of this name. */
        public Operation operationByName(String opName) {
            // Any name gives a new empty Operation; the real runner throws for a name the graph
            // lacks.
            return new Operation();
        }

        public void feed(String opName, Tensor tensor) {
            feeds.put(opName, tensor);
        }

        /** Runs the graph (the flag, run metadata, is ignored). */
        public Run runHelper(boolean wantMetadata) {
            float[] pixels = feeds.get("input").values;
            float[] weights = feeds.get("style_num").values;
            int slot = 0;
            while (weights[slot] == 0f) {
                slot++;
            }
            int steps = 1 + slot; // levels - 1
            Run run = new Run();
            // Each fetch gets the same quantised image, whichever output it names.
            for (int k = 0; k < outputs.size(); k++) {
                float[] result = new float[pixels.length];
                for (int i = 0; i < pixels.length; i++) {
                    result[i] = Math.round(pixels[i] * steps) / (float) steps;
                }
                run.outputs.add(new Tensor(result));
            }
            return run;
        }
    }
}
