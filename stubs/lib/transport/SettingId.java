// Stands in for io.grpc.okhttp.OkHttpFrameLogger.SettingParams (private there): the HTTP/2 settings the frame logger prints, by id.
package transport;

public enum SettingId {
    HEADER_TABLE_SIZE(1),
    ENABLE_PUSH(2),
    MAX_CONCURRENT_STREAMS(4),
    MAX_FRAME_SIZE(5),
    MAX_HEADER_LIST_SIZE(6),
    INITIAL_WINDOW_SIZE(7);

    public final int id;

    SettingId(int id) {
        this.id = id;
    }
}
