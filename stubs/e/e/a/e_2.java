/* Stand-in for Fast Android Networking's Priority. */
package e.e.a;

/**
 * Lacks IMMEDIATE, which Fast Android Networking's Priority has above HIGH.
 */
public enum e_2 {
    LOW,
    MEDIUM,
    HIGH
}
