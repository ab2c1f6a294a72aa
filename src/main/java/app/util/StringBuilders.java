/*
 * Returns a new StringBuilder seeded with the given text; a null argument throws.
 */
package app.util;

public class StringBuilders {

    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }
}
