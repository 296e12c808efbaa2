/*
 * Interface for a key-indexed store of NetworkApi records that separates creating access from
 * plain lookup.
 */
package unnamed;

public interface NetworkApiStore {
    /**
     * key 对应的记录，首次调用时创建并保存
     */
    NetworkApi fetch(String key);

    /**
     * key 对应的记录，没有则返回 null
     */
    NetworkApi get(String key);
}
