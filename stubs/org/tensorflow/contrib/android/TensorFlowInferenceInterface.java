// Stand-in for TensorFlow's Android inference interface: feeds float tensors to an
// org.tensorflow.Session runner and keeps the fetched tensors.
package org.tensorflow.contrib.android;

import android.content.res.AssetManager;

import org.tensorflow.Session;
import org.tensorflow.Tensor;

import java.util.ArrayList;
import java.util.List;

public class TensorFlowInferenceInterface {

    public Session sess = new Session();
    /** The current runner. */
    public Session.Runner runner = sess.new Runner();
    /** Names fed, names fetched, and the fetched tensors in the order of fetchNames. */
    public List<String> feedNames = new ArrayList<>();
    public List<String> fetchNames = new ArrayList<>();
    public List<Tensor> fetchTensors = new ArrayList<>();

    private final List<Tensor> feedTensors = new ArrayList<>();

    /** The model is not read: the stand-in Session computes the graph itself. */
    public TensorFlowInferenceInterface(AssetManager assets, String modelPath) {
    }

    /** Feeds a FLOAT tensor under name (the shape dims are not needed by the stand-in Session). */
    public void feed(String name, float[] data, long... dims) {
        // The array is held, not copied, so later changes to data reach the tensor; the real
        // interface copies it into a native tensor.
        Tensor tensor = new Tensor(data);
        runner.feed(name, tensor);
        feedTensors.add(tensor);
        feedNames.add(name);
    }

    /** Closes and forgets the fed tensors. */
    public void closeFeeds() {
        for (Tensor tensor : feedTensors) {
            tensor.close();
        }
        feedTensors.clear();
        feedNames.clear();
    }

    /** Closes and forgets the fetched tensors and names. */
    public void closeFetches() {
        for (Tensor tensor : fetchTensors) {
            tensor.close();
        }
        fetchTensors.clear();
        fetchNames.clear();
    }

    /** A tensor name as operation name and output index (the app's names have no ":index"). */
    public static class TensorId {
        public String name;
        public int outputIndex;

        public static TensorId parse(String name) {
            TensorId id = new TensorId();
            id.name = name;
            return id;
        }
    }
}
