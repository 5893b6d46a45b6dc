package unnamed;

/** This phone as it introduces itself in the hello: a stable device id, a display name and the model. */
public final class DeviceIdentity {
    public final String id;
    public final String name;
    public final String model;

    public DeviceIdentity(String id, String name, String model) {
        this.id = id;
        this.name = name;
        this.model = model;
    }
}
