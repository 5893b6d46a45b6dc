package unnamed;

import kotlin.jvm.functions.Function2;

/** Tag 26: the exit dialog's title, naming the Mac. */
public final class TitleContent implements Function2 {
    public final HostInfo device;
    public final byte tag;

    public TitleContent(HostInfo device, byte tag) {
        this.device = device;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return new DialogTextContent("Disconnect from " + (device != null ? device.name : "your Mac") + "?", (byte) 0).invoke(composer, changed);
    }
}
