/*
 * Checks how AdCallbackAdapter turns ad callbacks into event arrays delivered to loaders, holders,
 * bridges and tasks. Every event lands in got, and codes compares the value each array holds at
 * key -99999987, in order. The loaders test covers five loader types. bannerReportsOnce checks
 * that each banner bridge reports only one outcome to its mediation loader. taskBridgesButton
 * covers a stored error, click and exposure counters, and a button index sent to an init callback.
 */
package app.ads;

import static org.junit.Assert.*;

import android.util.SparseArray;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import gdt.*;
import gdtbridge.*;
import java.util.*;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdEventsTest {
    List<SparseArray<Object>> got = new ArrayList<>();
    List<Object> med = new ArrayList<>();
    /**
     * Records each event array in got, so one callback can be shared by every loader, holder and
     * bridge.
     */
    Function<SparseArray<Object>, Object> cb = got::add;
    AdError e = new AdError(5, "无广告");

    AdCallbackAdapter ad(Object t, int k) { return new AdCallbackAdapter(t, k); }

    void codes(Object... c) {
        List<Object> l = new ArrayList<>();
        // The expected list must match both the number and the order of the recorded events.
        for (SparseArray<Object> a : got) l.add(a.get(-99999987));
        assertEquals(Arrays.asList(c), l);
    }

    @Test public void loaders() {
        var r = new RewardVideoLoader();
        var f = new FullScreenInterstitialLoader();
        var i = new InterstitialLoader();
        var u = new NativeUnifiedLoader();
        var x = new NativeExpressLoader();
        r.callback = f.callback = i.callback = u.callback = x.callback = cb;
        AdCallbackAdapter a = ad(r, 0);
        // Two loads give two events, and each must carry the loader's adHolder under key 50005.
        a.onADLoad(); a.onADLoad();
        for (SparseArray<Object> s : got) assertSame(r.adHolder, s.get(50005));
        // Set after the loads, so the holder has a callback before the click, show, close and
        // video events.
        r.adHolder.callback = cb;
        a.onADClick(); a.onADShow(); a.onADClose(); a.onVideoComplete();
        // Pass 9 drives the full-screen loader and pass 10 the interstitial one. Each receive
        // comes before its holder gets cb, and with the earlier steps the passes fill events 0 to
        // 15.
        for (int k = 9; k < 11; k++) {
            (a = ad(k == 9 ? f : i, k)).onADReceive();
            if (k == 9) f.adHolder.callback = cb; else i.adHolder.callback = cb;
            a.onADExposure(); a.onADClosed(); a.onADClicked(); a.onADOpened(); a.onADLeftApplication();
        }
        // Four failures, one per loader. They are events 16 to 19, and each must wrap the same
        // AdError in an AdErrorInfo under key 50006.
        ad(u, 8).onNoAD(e); ad(f, 9).onNoAD(e); ad(i, 10).onNoAD(e); ad(x, 0).onVideoError(null, e);
        for (SparseArray<Object> s : got.subList(16, 20)) assertSame(e, ((AdErrorInfo) s.get(50006)).adError);
        assertEquals(Void.class, got.get(19).get(-99999985));
        codes(60000, 60000, 60004, 60002, 60006, 60005, 60008, 60009, 60006, 60004,
                60008, 60009, 60006, 60004, 60011, 60012, 60001, 60001, 60001, 60010);
    }

    BannerAdBridge banner() {
        var b = new BannerAdBridge();
        b.mGMAd = cb;
        // The bridge starts with cpm 9, and the check below expects 0.0 after its receives and
        // failure.
        b.cpm = 9;
        (b.bannerView = new UnifiedBannerView()).ecpm = -5;
        (b.loader = new BannerLoader()).mediationLoader = new BannerLoader.MediationLoader() {
            public boolean isClientBidding() { return true; }
            public boolean isMultiBidding() { return false; }
            public void notifyAdSuccess(MediationBaseAdBridge x, Object o) { med.add(x == b); }
            public void notifyAdFailed(int c, String m) { med.add(c + m); }
        };
        return b;
    }

    @Test public void bannerReportsOnce() {
        var b = banner();
        AdCallbackAdapter a = ad(b, 0), n = ad(banner(), 0);
        // Only each bridge's first outcome reaches med: a gives true, a fresh bridge gives code 5
        // with its message, and n's null error gives -1 while its later receive adds nothing.
        a.onADReceive(); a.onADReceive(); a.onNoAD(e);
        assertEquals(0.0, b.cpm, 0);
        ad(banner(), 0).onNoAD(e);
        n.onNoAD(null); n.onADReceive();
        assertEquals(Arrays.asList(true, "5无广告", "-1位置错误"), med);
        a.onADClicked(); a.onADClosed(); a.onADExposure(); a.onADLeftApplication();
        // Four calls, four events, delivered through mGMAd.
        codes(1009, 1014, 1008, 1016);
    }

    @Test public void taskBridgesButton() {
        var t = new AdLoaderTask();
        ad(t, 12).onNoAD(e);
        assertSame(e, t.loadError);
        var nb = new NativeItemBridge();
        // Kinds 14 and 15 each count one click and one exposure, so both counters reach 2 and the
        // string reads 22.
        for (int k = 14; k < 16; k++) { ad(nb, k).onADClicked(); ad(nb, k).onADExposed(); }
        assertEquals("22", "" + nb.clicks + nb.shows);
        var g = new GdtInitBridge();
        (g.initConfig = new MediationInitConfig()).initCallback = cb;
        // The button index must arrive under key 8095, in the only event recorded by this test.
        ad(g, 0).onButtonClick(2);
        assertEquals(2, got.get(0).get(8095));
        codes(8212);
    }
}
