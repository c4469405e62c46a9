package gdtbridge;

/**
 * Stand-in for the mediation adapter's native item bridge (ad services are not rebuilt).
 */
public class NativeItemBridge extends NativeFeedBridge {
}
