package c.d.b.b.a;

/** Stand-in for the AdMob ad listener: s(int) hears of a failed load (here always 3, no fill). */
public abstract class c_2 {

    public void s(int errorCode) {
    }
}
