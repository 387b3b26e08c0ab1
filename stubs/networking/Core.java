package networking;

/**
 * Stand-in for the networking library's core, which holds its executor supplier.
 */
public class Core {

    private static final Core core = new Core();

    public final ExecutorSupplier executorSupplier = new ExecutorSupplier();

    public static Core getInstance() {
        return core;
    }
}
