package unnamed;

/**
 * 按 key 保存的记录
 */
public class NetworkApi {
}
