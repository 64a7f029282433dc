/*
 * Holds one analytics event: its key and a map of string parameters.
 */
package app.event.entry;

import java.util.HashMap;
import java.util.Map;

public class EventEntry {
    public String key;
    public Map<String, String> params;

    public EventEntry(String key) {
        this.key = key;
        params = new HashMap<>();
    }
}
