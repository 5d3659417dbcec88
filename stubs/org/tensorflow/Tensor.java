// Stand-in for TensorFlow's org.tensorflow.Tensor: a FLOAT tensor whose data is reachable through
// its handle, as a native-order ByteBuffer, until the tensor is closed.
package org.tensorflow;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Tensor {

    private static final Map<Long, float[]> LIVE = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong();

    /** Handle, for buffer(long). */
    public long nativeHandle = NEXT_HANDLE.incrementAndGet();
    /** Data type. */
    public DataType dtype = DataType.FLOAT;

    final float[] values;

    public Tensor(float[] values) {
        this.values = values;
        LIVE.put(nativeHandle, values);
    }

    /** The data of the open tensor with this handle. */
    public static ByteBuffer buffer(long handle) {
        float[] values = LIVE.get(handle);
        // The buffer is a copy, so writes to it do not reach the tensor, unlike the real
        // native-backed buffer.
        ByteBuffer bytes = ByteBuffer.allocate(values.length * 4).order(ByteOrder.nativeOrder());
        bytes.asFloatBuffer().put(values);
        return bytes;
    }

    public void close() {
        LIVE.remove(nativeHandle);
    }
}
