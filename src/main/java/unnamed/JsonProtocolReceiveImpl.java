package unnamed;

/**
 * The receiving side of the JSON protocol callback; JsonProtocolReceiveStub hands each transaction to these two.
 */
public abstract class JsonProtocolReceiveImpl extends JsonProtocolReceiveStub {
    public abstract void onReceive(String message);

    public abstract String onReceiveSync(String message);
}
