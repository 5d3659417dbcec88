// Stand-in for TensorFlow's org.tensorflow.Session running the cartoon style graph. There is no
// model nor TensorFlow here: the session knows the graph's three nodes and computes the output
// node from the fed "input" image as a per-channel colour quantisation whose level count is
// 2 + the "style_num" slot that holds the (largest) weight.
package org.tensorflow;

import j.b.a_2;
import j.b.c_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Session {

    static final String INPUT = "input";
    static final String STYLE = "style_num";
    static final String OUTPUT = "transformer/expand/conv3/conv/Sigmoid";
    static final int STYLE_SLOTS = 26;

    private final Map<String, Operation> operations = new HashMap<>();

    public Session() {
        for (String name : new String[]{INPUT, STYLE, OUTPUT}) {
            operations.put(name, new Operation(this, name));
        }
    }

    /** Result of a run: the fetched tensors, in fetch order. */
    public static final class Run {
        public List<Tensor> a;

        Run(List<Tensor> outputs) {
            this.a = outputs;
        }
    }

    /** Runner: collects feeds and fetches for one run. */
    public final class b_2 {

        /** The outputs to fetch, in order. */
        public List<c_2> c_4 = new ArrayList<>();

        private final Map<String, Tensor> feeds = new HashMap<>();

        /** The graph's operation of this name. */
        public Operation a(String opName) {
            Operation operation = operations.get(opName);
            if (operation == null) {
                throw new IllegalArgumentException("No Operation named [" + opName + "] in the Graph");
            }
            return operation;
        }

        /** Feeds tensor as output index of the named operation. */
        public b_2 feed(String opName, int index, Tensor tensor) {
            checkOutput(new c_2(a(opName), index));
            if (tensor == null || tensor.isClosed()) {
                throw new IllegalArgumentException("cannot feed a null or closed Tensor to " + opName);
            }
            feeds.put(opName, tensor);
            return this;
        }

        /** Runs the graph and returns the fetched outputs. The flag (run metadata) is ignored. */
        public Run b(boolean wantMetadata) {
            List<Tensor> outputs = new ArrayList<>();
            try {
                for (c_2 fetch : c_4) {
                    checkOutput(fetch);
                    outputs.add(compute(fetch.op().name()));
                }
            } catch (RuntimeException e) {
                for (Tensor t : outputs) {
                    t.close();
                }
                throw e;
            }
            return new Run(outputs);
        }

        private void checkOutput(c_2 output) {
            if (output.op().session() != Session.this) {
                throw new IllegalArgumentException(output.op() + " belongs to another Session");
            }
            if (output.index() != 0) {
                throw new IllegalArgumentException("Node '" + output.op().name() + "' has 1 output, index "
                        + output.index() + " is out of range");
            }
        }

        private Tensor fed(String name) {
            Tensor tensor = feeds.get(name);
            if (tensor == null || tensor.isClosed()) {
                throw new IllegalArgumentException("You must feed a value for placeholder tensor '" + name + "'");
            }
            if (tensor.c != a_2.FLOAT) {
                throw new IllegalArgumentException("placeholder '" + name + "' expects FLOAT, got " + tensor.c);
            }
            return tensor;
        }

        private Tensor compute(String name) {
            if (!OUTPUT.equals(name)) {
                // A placeholder evaluates to the value fed for it.
                Tensor tensor = fed(name);
                return Tensor.create(tensor.floats(), tensor.shape());
            }
            Tensor input = fed(INPUT);
            long[] shape = input.shape();
            if (shape.length != 4 || shape[0] != 1 || shape[3] != 3) {
                throw new IllegalArgumentException("'input' must have shape [1, width, height, 3], got "
                        + Arrays.toString(shape));
            }
            int levels = 2 + styleSlot(fed(STYLE).floats());
            float[] pixels = input.floats();
            float[] result = new float[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                float v = Math.max(0f, Math.min(1f, pixels[i]));
                result[i] = Math.round(v * (levels - 1)) / (float) (levels - 1);
            }
            return Tensor.create(result, shape);
        }

        /** The slot holding the largest non-zero style weight. */
        private int styleSlot(float[] weights) {
            if (weights.length != STYLE_SLOTS) {
                throw new IllegalArgumentException("'style_num' must hold " + STYLE_SLOTS + " weights, got "
                        + weights.length);
            }
            int slot = -1;
            float best = 0f;
            for (int i = 0; i < weights.length; i++) {
                float w = Math.abs(weights[i]);
                if (w > best) {
                    best = w;
                    slot = i;
                }
            }
            if (slot < 0) {
                throw new IllegalArgumentException("'style_num' has no non-zero weight");
            }
            return slot;
        }
    }
}
