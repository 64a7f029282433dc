/*
 * Formats millisecond durations as zero-padded clock strings through one shared instance.
 */
package app.ui;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class TimeFormatter {

    public static final TimeFormatter instance = new TimeFormatter();

    static {
        KProperty[] delegatedProperties = new KProperty[1];
        PropertyReference1Impl dfsReference = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(TimeFormatter.class), "dfs", "getDfs()Ljava/text/SimpleDateFormat;");
        Reflection.property1(dfsReference);
        delegatedProperties[0] = dfsReference;

        DateFormatFactory factory = DateFormatFactory.factory;
        Intrinsics.checkParameterIsNotNull(factory, "initializer");
        LazyKt.lazy(factory);

        new ThreadLocal() {
            @Override
            public Object initialValue() {
                return new SoftReference<>(new HashMap());
            }
        };
    }

    /**
     * Returns MM:SS when the hour part is 0 and HH:MM:SS otherwise, padding each part to two
     * digits. For example, 3,725,000 ms is 3725 s, which gives seconds 5, minutes 62 % 60 = 2 and
     * hours 1, so the result is "01:02:05"; 59,000 ms gives "00:59". Hours wrap at 24, so 25 hours
     * shows as "01:…", and any input under one second also gives "00:00".
     */
    public final String formatDuration(long millis) {
        if (millis == 0L) {
            return "00:00";
        }

        long seconds = (millis / 1000) % 60;
        long minutes = millis / 1000 / 60 % 60;
        long hours = millis / 1000 / 60 / 60 % 24;

        return hours > 0
                ? (hours > 9 ? String.valueOf(hours) : "0" + hours) + ':' +
                (minutes > 9 ? String.valueOf(minutes) : "0" + minutes) + ':' +
                (seconds > 9 ? String.valueOf(seconds) : "0" + seconds)
                : (minutes > 9 ? String.valueOf(minutes) : "0" + minutes) + ':' +
                (seconds > 9 ? String.valueOf(seconds) : "0" + seconds);
    }
}
