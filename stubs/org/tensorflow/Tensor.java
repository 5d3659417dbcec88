// Stand-in for TensorFlow's org.tensorflow.Tensor: a float tensor whose data lives in a
// native-order ByteBuffer, reachable through its handle until the tensor is closed.
package org.tensorflow;

import j.b.a_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Tensor implements AutoCloseable {

    private static final Map<Long, Tensor> LIVE = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    /** Handle of this tensor, valid for {@link #buffer(long)} until {@link #close()}. */
    public long b;
    /** Data type. */
    public a_2 c;

    private final long[] shape;
    private ByteBuffer data;

    private Tensor(a_2 type, long[] shape, ByteBuffer data) {
        this.b = NEXT_HANDLE.getAndIncrement();
        this.c = type;
        this.shape = shape;
        this.data = data;
        LIVE.put(b, this);
    }

    /** A FLOAT tensor of the given shape holding a copy of values. */
    public static Tensor create(float[] values, long... shape) {
        if (values == null || shape == null) {
            throw new NullPointerException("values and shape must not be null");
        }
        long count = 1;
        for (long dim : shape) {
            if (dim < 0) {
                throw new IllegalArgumentException("negative dimension in shape " + Arrays.toString(shape));
            }
            count *= dim;
        }
        if (count != values.length) {
            throw new IllegalArgumentException("shape " + Arrays.toString(shape) + " needs " + count
                    + " values, got " + values.length);
        }
        ByteBuffer bytes = ByteBuffer.allocate(values.length * 4).order(ByteOrder.nativeOrder());
        bytes.asFloatBuffer().put(values);
        return new Tensor(a_2.FLOAT, shape.clone(), bytes);
    }

    /** The data of the live tensor with this handle, from its start (byte order to be set by the reader). */
    public static ByteBuffer buffer(long handle) {
        Tensor tensor = LIVE.get(handle);
        if (tensor == null) {
            throw new IllegalStateException("no live Tensor with handle " + handle + " (closed?)");
        }
        return tensor.data.duplicate();
    }

    public long[] shape() {
        return shape.clone();
    }

    /** A copy of the values, in order. */
    public float[] floats() {
        if (data == null) {
            throw new IllegalStateException("Tensor is closed");
        }
        FloatBuffer view = data.duplicate().order(ByteOrder.nativeOrder()).asFloatBuffer();
        float[] values = new float[view.remaining()];
        view.get(values);
        return values;
    }

    public boolean isClosed() {
        return data == null;
    }

    @Override
    public void close() {
        if (data != null) {
            LIVE.remove(b);
            data = null;
        }
    }

    @Override
    public String toString() {
        return c + " tensor with shape " + Arrays.toString(shape);
    }
}
