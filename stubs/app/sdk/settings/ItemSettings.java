// Stand-in for an SDK's per-item settings (outside library, not available here): a plain stand-in
// kept in memory, written from the app's calls.
package app.sdk.settings;

import java.util.HashMap;
import java.util.Map;

public class ItemSettings {
    private static final Map<Integer, ItemSettings> ALL = new HashMap<>();
    private final Map<String, Integer> ints = new HashMap<>();

    /** The settings of one item, made empty on first use. */
    public static synchronized ItemSettings obtain(int id) {
        ItemSettings settings = ALL.get(id);
        if (settings == null) {
            settings = new ItemSettings();
            ALL.put(id, settings);
        }
        return settings;
    }

    public synchronized int getInt(String key, int defaultValue) {
        Integer value = ints.get(key);
        return value == null ? defaultValue : value;
    }
}
