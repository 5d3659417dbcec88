// Stand-in for TensorFlow's org.tensorflow.DataType enum: the element type of a Tensor.
package org.tensorflow;

/**
 * Only FLOAT exists here, unlike the real enum.
 */
public enum DataType {
    FLOAT
}
