package gdtbridge;

/**
 * Stand-in for the mediation adapter's native bridge (ad services are not rebuilt).
 */
public class NativeFeedBridge {
    public int clicks;
    public int shows;

    public void notifyOnClickAd() {
        clicks++;
    }

    public void notifyOnShowAd() {
        shows++;
    }
}
