package networking;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the networking library's request queue: the requests in flight and the counter of
 * their sequence numbers.
 */
public class RequestQueue {

    private static final RequestQueue queue = new RequestQueue();

    public final Set<Request> currentRequests = ConcurrentHashMap.newKeySet();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();

    public static RequestQueue getInstance() {
        return queue;
    }
}
