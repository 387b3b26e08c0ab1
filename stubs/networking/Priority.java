package networking;

/**
 * Stand-in for the networking library's request priorities, those the app names.
 */
public enum Priority {
    HIGH, IMMEDIATE
}
