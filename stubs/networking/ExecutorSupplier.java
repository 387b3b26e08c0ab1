package networking;

/**
 * Stand-in for the networking library's executor supplier: one executor for network requests,
 * another for immediate ones.
 */
public class ExecutorSupplier {

    public final NetworkExecutor networkTasks = new NetworkExecutor(2);
    public final NetworkExecutor immediateNetworkTasks = new NetworkExecutor(1);
}
