// Stand-in for TensorFlow's Output (obfuscated as j.b.c_2): the index-th output of an Operation.
package j.b;

import org.tensorflow.Operation;

public final class c_2 {

    private final Operation operation;
    private final int index;

    public c_2(Operation operation, int index) {
        if (operation == null) {
            throw new NullPointerException("operation");
        }
        if (index < 0) {
            throw new IllegalArgumentException("negative output index " + index);
        }
        this.operation = operation;
        this.index = index;
    }

    public Operation op() {
        return operation;
    }

    public int index() {
        return index;
    }

    @Override
    public String toString() {
        return operation.name() + ":" + index;
    }
}
