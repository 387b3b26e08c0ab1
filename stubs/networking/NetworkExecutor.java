/*
 * Fixed-size thread pool with an unbounded queue.
 */
package networking;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the networking library's executor.
 */
public class NetworkExecutor extends ThreadPoolExecutor {

    NetworkExecutor(int threads) {
        super(threads, threads, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }
}
