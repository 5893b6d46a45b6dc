package unnamed;

public interface Protocol {
   ServerMessageParser codec = ServerMessageParser.INSTANCE;
}
