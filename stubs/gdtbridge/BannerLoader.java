package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/**
 * Stand-in for the mediation adapter's banner loader and its mediation loader (ad services are not rebuilt).
 */
public class BannerLoader {
    public MediationLoader mediationLoader;

    public interface MediationLoader {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(MediationBaseAdBridge bridge, Object ad);

        void notifyAdFailed(int code, String message);
    }
}
