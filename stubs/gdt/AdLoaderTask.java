package gdt;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the mediation adapter's load task (ad services are not rebuilt).
 */
public class AdLoaderTask {
    public AdError loadError;

    public static void notifyLoadError(AdLoaderTask task, AdError adError) {
        task.loadError = adError;
    }
}
