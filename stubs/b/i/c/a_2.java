package b.i.c;

/**
 * Stand-in for the support library's context helper, with the one static field the app reads.
 */
public class a_2 {

    public static final Object a = new Object();
}
