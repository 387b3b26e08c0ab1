package c.c.a;

/**
 * Stand-in for the networking library's request priorities, those the app names.
 */
public enum d_2 {
    HIGH, IMMEDIATE
}
