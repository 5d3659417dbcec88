// Stand-in for TensorFlow's Output (obfuscated as j.b.c_2): the index-th output of an Operation.
package j.b;

import org.tensorflow.Operation;

public final class c_2 {

    public c_2(Operation operation, int index) {
    }
}
