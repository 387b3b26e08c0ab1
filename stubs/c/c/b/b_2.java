package c.c.b;

/**
 * Stand-in for the networking library's core, which holds its executor supplier {@code b}.
 */
public class b_2 {

    private static final b_2 core = new b_2();

    public final Object b = new c_2();

    public static b_2 a() {
        return core;
    }
}
