// Stand-in for TensorFlow's org.tensorflow.Operation: a named node of the stand-in Session's graph.
package org.tensorflow;

public final class Operation {

    private final Session session;
    private final String name;

    Operation(Session session, String name) {
        this.session = session;
        this.name = name;
    }

    public String name() {
        return name;
    }

    Session session() {
        return session;
    }

    @Override
    public String toString() {
        return "<Operation '" + name + "'>";
    }
}
