// Stand-in for TensorFlow's Android inference interface (obfuscated as j.b.e.a.a_2): feeds
// float tensors to an org.tensorflow.Session runner and keeps the fetched tensors.
package j.b.e.a;

import android.content.res.AssetManager;

import org.tensorflow.Session;
import org.tensorflow.Tensor;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    /** The session. */
    public Session b;
    /** The current runner. */
    public Session.b_2 c_4;
    /** Names fed so far. */
    public List<String> d = new ArrayList<>();
    /** Names fetched. */
    public List<String> f = new ArrayList<>();
    /** Fetched tensors, in the order of f. */
    public List<Tensor> g = new ArrayList<>();

    private final List<Tensor> feedTensors = new ArrayList<>();
    private final String modelPath;

    /** The model is not read: the stand-in Session knows the graph itself. */
    public a_2(AssetManager assets, String modelPath) {
        this.modelPath = modelPath;
        this.b = new Session();
        this.c_4 = b.new b_2();
    }

    /** Feeds a FLOAT tensor of the given shape under name ("op" or "op:index"). */
    public void c(String name, float[] data, long... dims) {
        a_3 id = a_3.a(name);
        Tensor tensor = Tensor.create(data, dims);
        try {
            c_4.feed(id.a, id.b, tensor);
        } catch (RuntimeException e) {
            tensor.close();
            throw e;
        }
        d.add(name);
        feedTensors.add(tensor);
    }

    /** Closes and forgets the fed tensors. */
    public void a() {
        for (Tensor tensor : feedTensors) {
            tensor.close();
        }
        feedTensors.clear();
        d.clear();
    }

    /** Closes and forgets the fetched tensors and names. */
    public void b() {
        for (Tensor tensor : g) {
            tensor.close();
        }
        g = new ArrayList<>();
        f.clear();
    }

    @Override
    public String toString() {
        return "inference interface for " + modelPath;
    }

    /** A tensor name parsed into operation name and output index. */
    public static class a_3 {
        public String a;
        public int b;

        private a_3(String name, int index) {
            this.a = name;
            this.b = index;
        }

        /** Parses "name" (index 0) or "name:index". */
        public static a_3 a(String name) {
            int colon = name.lastIndexOf(':');
            if (colon > 0 && colon < name.length() - 1) {
                String suffix = name.substring(colon + 1);
                boolean digits = true;
                for (int i = 0; i < suffix.length(); i++) {
                    if (!Character.isDigit(suffix.charAt(i))) {
                        digits = false;
                        break;
                    }
                }
                if (digits) {
                    try {
                        return new a_3(name.substring(0, colon), Integer.parseInt(suffix));
                    } catch (NumberFormatException e) {
                        // too large for an index: keep the whole string as the name
                    }
                }
            }
            return new a_3(name, 0);
        }
    }
}
