package c.c.a;

import java.util.concurrent.Future;

import c.c.e.b_2;

/**
 * Stand-in for the networking library's request, made from its GET builder {@link c_2}.
 */
public class a_2<T> {

    public final String url;
    /** Priority. */
    public d_2 d_4;
    /** Response type. */
    public int h;
    /** Listener told of the response. */
    public b_2 s_2;
    /** Sequence number in the queue. */
    public int f;
    /** The submitted work. */
    public Future<?> p;

    public a_2(c_2<T> builder) {
        url = builder.url;
        d_4 = builder.a;
    }

    /**
     * Stand-in for the GET request builder, made from the url.
     */
    public static class c_2<T> {

        public final String url;
        /** Tag. */
        public Object c_4;
        /** Priority. */
        public d_2 a;

        public c_2(String url) {
            this.url = url;
        }
    }
}
