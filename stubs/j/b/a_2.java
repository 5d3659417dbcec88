// Stand-in for TensorFlow's DataType enum (obfuscated as j.b.a_2): the element type of a Tensor.
package j.b;

public enum a_2 {
    FLOAT
}
