/*
 * A zero-argument Kotlin function that builds a new "yyyy-MM-dd HH:mm:ss" SimpleDateFormat on
 * every invoke, so callers never share one formatter.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;

public final class DateFormatFactory extends Lambda implements Function0 {

    public static final DateFormatFactory factory = new DateFormatFactory();

    public DateFormatFactory() {
        super(0);
    }

    @Override
    public java.lang.Object invoke() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
}
