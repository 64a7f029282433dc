/*
 * Holds a zero default constant and one shared instance.
 */
package app.ui;

public final class Defaults {

    public static final int defaultValue = 0;

    public static final Defaults instance = new Defaults();
}
