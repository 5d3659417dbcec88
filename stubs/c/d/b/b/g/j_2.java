package c.d.b.b.g;

/** Stand-in for the Play-services TaskCompletionSource: b() completes its task a. */
public class j_2<TResult> {

    public final e0<TResult> a = new e0<>();

    public void b(TResult result) {
        a.setResult(result);
    }
}
