package c.c.f;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the networking library's request queue: the requests in flight, {@code b}, and the
 * counter of their sequence numbers, {@code c}.
 */
public class a_2 {

    private static final a_2 queue = new a_2();

    public final Set<c.c.a.a_2> b = ConcurrentHashMap.newKeySet();
    public final AtomicInteger c = new AtomicInteger();

    public static a_2 a() {
        return queue;
    }
}
