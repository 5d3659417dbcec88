package c.d.b.b.g;

/** Stand-in for the Play-services OnCompleteListener: called with the task once it completes. */
public interface d_2<TResult> {

    void a(i_2<TResult> task);
}
