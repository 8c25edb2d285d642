/*
 * Three hash maps kept in step by put: key to string, string back to key, and key to int; put
 * returns this so calls chain.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class StringMappingTable {
    private final Map<String, String> key2value = new HashMap<String, String>();
    public final Map<String, String> value2key = new HashMap<String, String>();
    private final Map<String, Integer> value2int = new HashMap<String, Integer>();

    public final StringMappingTable put(String key, String value, int intValue) {
        key2value.put(key, value);
        // Re-putting a key overwrites its entries, but its old value still maps back to it here.
        value2key.put(value, key);
        value2int.put(key, intValue);
        return this;
    }

    public final String get(String key) {
        return key2value.get(key);
    }

    public final int getValue2(String key) {
        Integer value = value2int.get(key);
        // An unknown key yields 0, the same as a stored 0.
        return value != null ? value.intValue() : 0;
    }
}
