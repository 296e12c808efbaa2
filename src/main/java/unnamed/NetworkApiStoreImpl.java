/*
 * Backs the record store with a HashMap, so each key maps to at most one record.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class NetworkApiStoreImpl implements NetworkApiStore {
    private final Map<String, NetworkApi> records = new HashMap<>();

    @Override
    public NetworkApi fetch(String key) {
        // computeIfAbsent builds and stores a record only for an absent key, so repeated fetches
        // return the same instance.
        return records.computeIfAbsent(key, k -> new NetworkApi());
    }

    @Override
    public NetworkApi get(String key) {
        return records.get(key);
    }
}
