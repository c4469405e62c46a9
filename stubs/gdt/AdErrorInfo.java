package gdt;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the mediation adapter's wrapped ad error (ad services are not rebuilt).
 */
public class AdErrorInfo {
    public final AdError adError;

    public AdErrorInfo(AdError adError) {
        this.adError = adError;
    }
}
