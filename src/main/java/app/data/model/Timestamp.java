/*
 * A single long timestamp kept as a record that LitePal can store.
 */
package app.data.model;

import org.litepal.crud.LitePalSupport;

public final class Timestamp extends LitePalSupport {
    public long timestamp;
}
