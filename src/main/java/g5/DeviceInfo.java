package g5;

// What device registration sends: the device id, the user id and a readable device label.
public final class DeviceInfo {
    public final String id;
    public final String userId;
    public final String model;

    /**
     * Fields are stored as given; none is checked for null or empty.
     */
    public DeviceInfo(String id, String userId, String model) {
        this.id = id;
        this.userId = userId;
        this.model = model;
    }
}
