package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/**
 * Stand-in for the mediation adapter's init bridge (ad services are not rebuilt).
 */
public class GdtInitBridge {
    public MediationInitConfig initConfig;
}
