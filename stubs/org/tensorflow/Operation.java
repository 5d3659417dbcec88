// Stand-in for TensorFlow's org.tensorflow.Operation: a node of the stand-in Session's graph.
package org.tensorflow;

/**
 * Empty here; the real Operation has a name and outputs.
 */
public final class Operation {
}
