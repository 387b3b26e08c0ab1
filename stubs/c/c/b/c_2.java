package c.c.b;

/**
 * Stand-in for the networking library's executor supplier: {@code b} runs network requests,
 * {@code c} immediate ones.
 */
public class c_2 {

    public final a_2 b = new a_2(2);
    public final a_2 c = new a_2(1);
}
