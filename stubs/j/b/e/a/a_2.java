// Stand-in for TensorFlow's Android inference interface (obfuscated as j.b.e.a.a_2): feeds
// float tensors to an org.tensorflow.Session runner and keeps the fetched tensors.
package j.b.e.a;

import android.content.res.AssetManager;

import org.tensorflow.Session;
import org.tensorflow.Tensor;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    public Session b = new Session();
    /** The current runner. */
    public Session.b_2 c_4 = b.new b_2();
    /** Names fed, names fetched, and the fetched tensors in the order of f. */
    public List<String> d = new ArrayList<>();
    public List<String> f = new ArrayList<>();
    public List<Tensor> g = new ArrayList<>();

    private final List<Tensor> fed = new ArrayList<>();

    /** The model is not read: the stand-in Session computes the graph itself. */
    public a_2(AssetManager assets, String modelPath) {
    }

    /** Feeds a FLOAT tensor under name (the shape dims are not needed by the stand-in Session). */
    public void c(String name, float[] data, long... dims) {
        Tensor tensor = new Tensor(data);
        c_4.feed(name, tensor);
        fed.add(tensor);
        d.add(name);
    }

    /** Closes and forgets the fed tensors. */
    public void a() {
        for (Tensor tensor : fed) {
            tensor.close();
        }
        fed.clear();
        d.clear();
    }

    /** Closes and forgets the fetched tensors and names. */
    public void b() {
        for (Tensor tensor : g) {
            tensor.close();
        }
        g.clear();
        f.clear();
    }

    /** A tensor name as operation name and output index (the app's names have no ":index"). */
    public static class a_3 {
        public String a;
        public int b;

        public static a_3 a(String name) {
            a_3 id = new a_3();
            id.a = name;
            return id;
        }
    }
}
