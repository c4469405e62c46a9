package adlog;

/**
 * Stand-in for the ad SDK's log (ad services are not rebuilt).
 */
public class AdLog {
    public static void log(String message) {
    }
}
