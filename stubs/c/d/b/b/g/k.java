package c.d.b.b.g;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the Play-services task executors: a posts to the main looper. */
public final class k {

    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
