// Stand-in for TensorFlow's org.tensorflow.Output: the index-th output of an Operation.
package org.tensorflow;

public final class Output {

    /**
     * Both arguments are ignored here, unlike the real Output.
     */
    public Output(Operation operation, int index) {
    }
}
