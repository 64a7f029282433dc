package app.data.model;

import m.d.f.g_2;

/**
 * Holds a single long value. Nothing here fixes its unit or epoch.
 */
public final class Timestamp extends g_2 {
    public long timestamp;
}
