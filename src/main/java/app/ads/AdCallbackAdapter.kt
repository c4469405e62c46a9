/*
 * Routes callbacks from many listener interfaces (ad SDK events, network and user-system results,
 * permission prompts, list clicks and title bar clicks) through one class. The target field holds
 * the object being served, and the kind field picks the branch each callback takes. Ad callbacks
 * read a loader or holder from target, build a SparseArray event and pass it to that object's
 * callback, or tell a banner bridge's mediation loader the outcome once. Request callbacks cast
 * their data, fill static result fields and then open a result activity or show a toast. Kinds 20
 * and 26 chain a second request through a new adapter that wraps this one, so kinds 19 and 25
 * reach the original object through target.target.
 */
package app.ads

import adlog.AdLog
import android.app.Activity
import android.util.SparseArray
import android.view.View
import bless.BlessResultCallback
import callback.ReqResultCallback
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.stark.more.CommonMoreInfoActivity
import com.stark.usersys.lib.UserModule
import com.stark.usersys.lib.user.bean.User
import com.stark.usersysui.lib.base.BaseBindPhoneFragment
import com.stark.usersysui.lib.base.BaseModifyPhoneFragment
import com.stark.usersysui.lib.base.BasePhoneCodeFragment
import com.stark.usersysui.lib.base.BasePhoneLoginFragment
import com.stark.usersysui.lib.base.LogoutTask
import flc.ast.R
import flc.ast.activity.BzhhActivity
import flc.ast.activity.BzhhResultActivity
import flc.ast.activity.GeneralResultActivity
import flc.ast.activity.SzfcResultActivity
import flc.ast.activity.XmcsActivity
import flc.ast.activity.ZgjmActivity
import flc.ast.activity.ZyczActivity
import flc.ast.dialog.ConstDialog
import flc.ast.dialog.DivinationDialog
import gdt.AdErrorInfo
import gdt.AdLoaderTask
import gdt.FullScreenInterstitialAd
import gdt.FullScreenInterstitialLoader
import gdt.InterstitialAd
import gdt.InterstitialLoader
import gdt.NativeExpressLoader
import gdt.NativeUnifiedLoader
import gdt.RewardVideoAdHolder
import gdt.RewardVideoLoader
import gdtbridge.BannerAdBridge
import gdtbridge.BannerLoader
import gdtbridge.GdtInitBridge
import gdtbridge.NativeFeedBridge
import gdtbridge.NativeItemBridge
import java.util.Random
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route
import picker.PickerItemSource
import stark.common.api.StkResApi
import stark.common.apis.base.DreamDetailBean
import stark.common.base.StkBlessType
import stark.common.basic.retrofit.INewReqRetCallback
import stark.common.bean.StkBlessBean
import stark.common.bean.StkInfoOf8C
import stark.common.bean.StkInfoOfCharMeasure
import stark.common.bean.StkMarryInfoOf8C
import titlebar.TitleBarClickListener

/**
 * One instance serves one target. The kind passed in must match the runtime type of target for
 * every callback that instance receives, because each branch casts target and a mismatch throws
 * ClassCastException.
 */
class AdCallbackAdapter : EventListener.Factory, ReqResultCallback<Any?>, TitleBarClickListener,
    NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener,
    RewardVideoADListener, NativeADEventListener, UnifiedBannerADListener,
    GDTAppDialogClickListener, OnItemClickListener, PermissionUtils.OnExplainListener.ShouldRequest, PickerItemSource,
    INewReqRetCallback<Any?> {

    // Selects which kind of target this instance serves and how each callback treats it.
    val kind: Int
    /**
     * Object the callbacks act on: a loader, bridge, activity, fragment, dialog, route set, list
     * or another AdCallbackAdapter, depending on kind.
     */
    val target: Any

    /**
     * General constructor for every kind that the two other constructors don't build. The caller
     * is responsible for pairing target with its matching kind.
     */
    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 1 starts with an empty insertion-ordered set of routes, which removeRoute edits in
     * place.
     */
    constructor() {
        kind = 1
        target = LinkedHashSet<Route>()
    }

    /**
     * The host is not kept; only the activity is stored, under the kind start() expects.
     */
    constructor(host: PermissionUtils.PermissionActivityImpl, activity: UtilsTransActivity) {
        kind = 22
        target = activity
    }

    /**
     * Synchronized on this adapter so that concurrent removals don't interleave on the
     * LinkedHashSet, which is not thread-safe. The cast only holds for an instance built by the
     * no-argument constructor.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        @Suppress("UNCHECKED_CAST")
        (target as LinkedHashSet<Route>).remove(route)
    }

    /**
     * Reads target as a List. An index below zero, or at or past the size, returns an empty string
     * instead of throwing; for example, index 3 on a three-item list does not read past the end.
     */
    override fun getItem(index: Int): Any? {
        if (index >= 0) {
            val items = target as List<*>
            if (index < items.size) {
                return items[index]
            }
        }
        return ""
    }

    /**
     * OkHttp asks the factory for a listener on each Call. Here every call receives the same
     * EventListener stored in target, so that one listener is shared across all calls.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * A refusal finishes the activity without asking. Otherwise the pending permissions of the
     * request in progress are requested with request code 1; Activity.requestPermissions needs
     * API 23.
     */
    override fun start(proceed: Boolean) {
        val activity: Activity = target as UtilsTransActivity
        if (!proceed) {
            activity.finish()
            return
        }
        // The pending permissions are passed in their current list order. Android delivers the
        // outcome to the activity's onRequestPermissionsResult with request code 1.
        activity.requestPermissions(PermissionUtils.sInstance.mPermissionsRequest.toTypedArray(), 1)
    }

    /**
     * RewardVideoADListener click; target must be a RewardVideoLoader. The event is dropped while
     * the holder or its callback is null, which is the case before onADLoad or onVideoCached has
     * built the holder.
     */
    override fun onADClick() {
        AdLog.log("adn onADClick")
        val holder: RewardVideoAdHolder? = (target as RewardVideoLoader).adHolder
        if (holder != null && holder.callback != null) {
            val array = SparseArray<Any?>()
            // Code 60004 is the same one the interstitial kinds send from onADClicked, so a holder
            // callback receives clicks in the same form for either format.
            androidx.fragment.app.Helpers.putEvent(60004, array, -99999987, -99999985, Void::class.java)
            holder.callback.apply(array)
        }
    }

    /**
     * Shared click entry for interstitial, native and banner listeners. Kinds 9 and 10 post code
     * 60004 to their holder's callback. Kinds 14 and 15 notify the native bridges. Any other kind
     * is treated as a BannerAdBridge, whose mGMAd receives code 1009.
     */
    override fun onADClicked() {
        when (kind) {
            9 -> {
                AdLog.log("onADClicked")
                val holder: FullScreenInterstitialAd? = (target as FullScreenInterstitialLoader).adHolder
                if (holder != null && holder.callback != null) {
                    val array = SparseArray<Any?>()
                    androidx.fragment.app.Helpers.putEvent(60004, array, -99999987, -99999985, Void::class.java)
                    holder.callback.apply(array)
                }
            }
            10 -> {
                AdLog.log("onADClicked")
                val holder: InterstitialAd? = (target as InterstitialLoader).adHolder
                if (holder != null && holder.callback != null) {
                    val array = SparseArray<Any?>()
                    androidx.fragment.app.Helpers.putEvent(60004, array, -99999987, -99999985, Void::class.java)
                    holder.callback.apply(array)
                }
            }
            // The native bridges handle their own notification, so no SparseArray event is built
            // for kinds 14 and 15.
            14 -> {
                (target as NativeFeedBridge).notifyOnClickAd()
            }
            15 -> {
                (target as NativeItemBridge).notifyOnClickAd()
            }
            else -> {
                // A null mGMAd means there is nothing to notify, and the click is dropped
                // silently.
                val bridge: MediationBaseAdBridge = target as BannerAdBridge
                if (bridge.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    androidx.fragment.app.Helpers.putEvent(1009, array, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(array)
                }
            }
        }
    }

    /**
     * Reward video close sends code 60006, the same code the interstitial kinds send from
     * onADClosed.
     */
    override fun onADClose() {
        AdLog.log("adn onADClose")
        val holder: RewardVideoAdHolder? = (target as RewardVideoLoader).adHolder
        if (holder != null && holder.callback != null) {
            val array = SparseArray<Any?>()
            androidx.fragment.app.Helpers.putEvent(60006, array, -99999987, -99999985, Void::class.java)
            holder.callback.apply(array)
        }
    }

    /**
     * Follows the same dispatch as onADClicked, but without the native kinds. Interstitials send
     * 60006. Everything else, including kinds 14 and 15, is cast to BannerAdBridge.
     */
    override fun onADClosed() {
        when (kind) {
            9 -> {
                AdLog.log("onADClose")
                val holder: FullScreenInterstitialAd? = (target as FullScreenInterstitialLoader).adHolder
                if (holder != null && holder.callback != null) {
                    val array = SparseArray<Any?>()
                    androidx.fragment.app.Helpers.putEvent(60006, array, -99999987, -99999985, Void::class.java)
                    holder.callback.apply(array)
                }
            }
            10 -> {
                AdLog.log("onADClose")
                val holder: InterstitialAd? = (target as InterstitialLoader).adHolder
                if (holder != null && holder.callback != null) {
                    val array = SparseArray<Any?>()
                    androidx.fragment.app.Helpers.putEvent(60006, array, -99999987, -99999985, Void::class.java)
                    holder.callback.apply(array)
                }
            }
            else -> {
                // Banners use their own code, 1014, delivered through mGMAd rather than a holder
                // callback.
                val bridge: MediationBaseAdBridge = target as BannerAdBridge
                if (bridge.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    androidx.fragment.app.Helpers.putEvent(1014, array, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(array)
                }
            }
        }
    }

    /**
     * Nothing is forwarded from this listener. Load failures reach callbacks through onNoAD,
     * onError and onVideoError.
     */
    override fun onADError(adError: AdError?) {
    }

    override fun onADExpose() {}

    /**
     * NativeADEventListener exposure. Kind 14 goes to the feed bridge; any other kind is cast to
     * NativeItemBridge.
     */
    override fun onADExposed() {
        when (kind) {
            14 -> {
                (target as NativeFeedBridge).notifyOnShowAd()
            }
            else -> {
                (target as NativeItemBridge).notifyOnShowAd()
            }
        }
    }

    /**
     * Exposure sends code 60009 for both interstitial kinds and code 1008 to the banner's mGMAd.
     */
    override fun onADExposure() {
        when (kind) {
            9 -> {
                AdLog.log("onADExposure")
                val holder: FullScreenInterstitialAd? = (target as FullScreenInterstitialLoader).adHolder
                if (holder != null && holder.callback != null) {
                    val array = SparseArray<Any?>()
                    androidx.fragment.app.Helpers.putEvent(60009, array, -99999987, -99999985, Void::class.java)
                    holder.callback.apply(array)
                }
            }
            10 -> {
                AdLog.log("onADExposure")
                val holder: InterstitialAd? = (target as InterstitialLoader).adHolder
                if (holder != null && holder.callback != null) {
                    val array = SparseArray<Any?>()
                    androidx.fragment.app.Helpers.putEvent(60009, array, -99999987, -99999985, Void::class.java)
                    holder.callback.apply(array)
                }
            }
            else -> {
                // The else branch covers every kind except 9 and 10, so a native kind arriving
                // here would fail the cast.
                val bridge: MediationBaseAdBridge = target as BannerAdBridge
                if (bridge.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    androidx.fragment.app.Helpers.putEvent(1008, array, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(array)
                }
            }
        }
    }

    /**
     * Leaving the app is reported only for the plain interstitial (code 60012) and for banners
     * (code 1016).
     */
    override fun onADLeftApplication() {
        when (kind) {
            // The full-screen interstitial deliberately sends nothing for this event.
            9 -> {}
            10 -> {
                AdLog.log("onADLeftApplication")
                val holder: InterstitialAd? = (target as InterstitialLoader).adHolder
                if (holder != null && holder.callback != null) {
                    val array = SparseArray<Any?>()
                    androidx.fragment.app.Helpers.putEvent(60012, array, -99999987, -99999985, Void::class.java)
                    holder.callback.apply(array)
                }
            }
            else -> {
                val bridge: MediationBaseAdBridge = target as BannerAdBridge
                if (bridge.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    androidx.fragment.app.Helpers.putEvent(1016, array, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(array)
                }
            }
        }
    }

    /**
     * Reward video loaded. The holder is created once, wrapping loader.rewardVideoAd, and reused
     * afterwards, so onADLoad and onVideoCached hand the same holder object to the callback. Code
     * 60000 is stored under key -99999987 and the holder under key 50005.
     */
    override fun onADLoad() {
        AdLog.log("adn onADLoad")
        val loader = target as RewardVideoLoader
        if (loader.callback != null) {
            // With a null loader callback the whole branch is skipped, including creating the
            // holder. The holder then stays null, and later show, click and close events are
            // dropped.
            if (loader.adHolder == null) {
                val rewardVideoAd: RewardVideoAD? = loader.rewardVideoAd
                val holder = RewardVideoAdHolder()
                holder.rewardVideoAd = rewardVideoAd
                loader.adHolder = holder
            }
            val array = SparseArray<Any?>()
            array.put(-99999987, 60000)
            array.put(-99999985, null)
            // The holder goes out under 50005, the same key the interstitial kinds use in
            // onADReceive and onVideoCached.
            array.put(50005, loader.adHolder)
            loader.callback.apply(array)
        }
    }

    /**
     * Loaded native unified data is not handled here; for the native loader, only failure through
     * onNoAD produces an event.
     */
    override fun onADLoaded(list: List<NativeUnifiedADData>?) {}

    /**
     * Kind 9 ignores opening. Every other kind is cast to InterstitialLoader and sends code 60011.
     */
    override fun onADOpened() {
        when (kind) {
            9 -> {}
            else -> {
                AdLog.log("onADOpened")
                val holder: InterstitialAd? = (target as InterstitialLoader).adHolder
                if (holder != null && holder.callback != null) {
                    val array = SparseArray<Any?>()
                    androidx.fragment.app.Helpers.putEvent(60011, array, -99999987, -99999985, Void::class.java)
                    holder.callback.apply(array)
                }
            }
        }
    }

    /**
     * Interstitial kinds create their holder on the first receipt and send code 60008 with it. Any
     * other kind is treated as a banner and reported to mediation at most once.
     */
    override fun onADReceive() {
        when (kind) {
            9 -> {
                AdLog.log("adn onADReceive")
                val loader = target as FullScreenInterstitialLoader
                if (loader.callback != null) {
                    if (loader.adHolder == null) {
                        val interstitialAd: UnifiedInterstitialAD? = loader.interstitialAd
                        val holder = FullScreenInterstitialAd()
                        holder.interstitialAd = interstitialAd
                        loader.adHolder = holder
                    }
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60008)
                    array.put(-99999985, null)
                    array.put(50005, loader.adHolder)
                    loader.callback.apply(array)
                }
            }
            10 -> {
                AdLog.log("adn onADReceive")
                val loader = target as InterstitialLoader
                if (loader.callback != null) {
                    if (loader.adHolder == null) {
                        val interstitialAd: UnifiedInterstitialAD? = loader.interstitialAd
                        val holder = InterstitialAd()
                        holder.interstitialAd = interstitialAd
                        loader.adHolder = holder
                    }
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60008)
                    array.put(-99999985, null)
                    array.put(50005, loader.adHolder)
                    loader.callback.apply(array)
                }
            }
            else -> {
                val bridge = target as BannerAdBridge
                // resultNotified is shared with onNoAD. Whichever of success or failure arrives
                // first is the only outcome reported, and later calls are ignored.
                if (!bridge.resultNotified) {
                    bridge.resultNotified = true
                    val bannerView: UnifiedBannerView? = bridge.bannerView
                    val loader: BannerLoader = bridge.loader
                    // A price is set only when a banner view exists. Client bidding takes the
                    // eCPM, with zero or negative values mapped to 0.0 (for example, -1 becomes
                    // 0.0 and 250 becomes 250.0). Multi bidding takes the eCPM level. Any other
                    // mode sets neither.
                    if (bannerView != null) {
                        if (loader.mediationLoader.isClientBidding()) {
                            val ecpm = bridge.bannerView.getECPM()
                            bridge.setCpm(if (ecpm > 0) ecpm.toDouble() else 0.0)
                        } else if (loader.mediationLoader.isMultiBidding()) {
                            bridge.setCpmLevel(bridge.bannerView.getECPMLevel())
                        }
                    }
                    // Success is reported even when bannerView is null; in that case no price has
                    // been set.
                    loader.mediationLoader.notifyAdSuccess(bridge, bridge.mGMAd)
                }
            }
        }
    }

    /**
     * Reward video shown sends code 60002 to the holder callback, using the same null checks as
     * the click and close events.
     */
    override fun onADShow() {
        AdLog.log("adn onADShow")
        val holder: RewardVideoAdHolder? = (target as RewardVideoLoader).adHolder
        if (holder != null && holder.callback != null) {
            val array = SparseArray<Any?>()
            androidx.fragment.app.Helpers.putEvent(60002, array, -99999987, -99999985, Void::class.java)
            holder.callback.apply(array)
        }
    }

    override fun onADStatusChanged() {
    }

    /**
     * App dialog button press. It is forwarded to the init config's callback as event 8212, with
     * the pressed button stored under key 8095. It is dropped if the config or its callback is
     * null.
     */
    override fun onButtonClick(button: Int) {
        val initBridge = target as GdtInitBridge
        val initConfig: MediationInitConfig? = initBridge.initConfig
        if (initConfig != null && initConfig.getInitCallback() != null) {
            val array = SparseArray<Any?>()
            androidx.fragment.app.Helpers.putEvent(8212, array, -99999987, -99999985, Void::class.java)
            array.put(8095, button)
            initBridge.initConfig.getInitCallback().apply(array)
        }
    }

    /**
     * Reward video failure sends code 60001 with an AdErrorInfo under key 50006, the same layout
     * onNoAD uses for the loader kinds.
     */
    override fun onError(adError: AdError?) {
        AdLog.log("adnOnError adError = $adError")
        val loader = target as RewardVideoLoader
        if (loader.callback != null) {
            val array = SparseArray<Any?>()
            array.put(-99999987, 60001)
            array.put(-99999985, null)
            array.put(50006, AdErrorInfo(adError))
            loader.callback.apply(array)
        }
    }

    /**
     * Moves the single selection in ConstDialog. The previous index has to be read and cleared
     * before setSelectedIndex overwrites it. Clicking the already selected position clears and
     * then reselects that same item, so it ends up selected.
     */
    override fun onItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val dialog = target as ConstDialog
        // Each change is followed by notifyItemChanged, so both the old row and the new row redraw
        // with their new selected flag.
        ConstDialog.getConstAdapter(dialog).getItem(ConstDialog.getSelectedIndex(dialog)).selected = false
        ConstDialog.getConstAdapter(dialog).notifyItemChanged(ConstDialog.getSelectedIndex(dialog))
        ConstDialog.setSelectedIndex(dialog, position)
        ConstDialog.getConstAdapter(dialog).getItem(position).selected = true
        ConstDialog.getConstAdapter(dialog).notifyItemChanged(position)
        ConstDialog.setSelectedConst(dialog, ConstDialog.getConstAdapter(dialog).getItem(position))
    }

    /**
     * The title bar's left button behaves like the system back press on the more-info activity.
     */
    override fun onLeftClick(view: View?) {
        (target as CommonMoreInfoActivity).onBackPressed()
    }

    /**
     * Failure dispatch. Kinds 8, 9 and 10 send code 60001 with the wrapped error to their loader's
     * callback. Kind 12 delegates to AdLoaderTask. Any other kind fails the banner's mediation
     * load once.
     */
    override fun onNoAD(adError: AdError?) {
        when (kind) {
            8 -> {
                AdLog.log("onNoAD adError = $adError")
                val loader = target as NativeUnifiedLoader
                if (loader.callback != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60001)
                    array.put(-99999985, null)
                    array.put(50006, AdErrorInfo(adError))
                    loader.callback.apply(array)
                }
            }
            9 -> {
                AdLog.log("adnOnError adError = $adError")
                val loader = target as FullScreenInterstitialLoader
                if (loader.callback != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60001)
                    array.put(-99999985, null)
                    array.put(50006, AdErrorInfo(adError))
                    loader.callback.apply(array)
                }
            }
            10 -> {
                AdLog.log("adnOnError adError = $adError")
                val loader = target as InterstitialLoader
                if (loader.callback != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60001)
                    array.put(-99999985, null)
                    array.put(50006, AdErrorInfo(adError))
                    loader.callback.apply(array)
                }
            }
            // Kind 12 does no callback lookup of its own; notifyLoadError receives the task and
            // the raw error.
            12 -> {
                AdLog.log("onNoAD adError = $adError")
                AdLoaderTask.notifyLoadError(target as AdLoaderTask, adError)
            }
            else -> {
                val bridge = target as BannerAdBridge
                if (!bridge.resultNotified) {
                    bridge.resultNotified = true
                    // A null adError still fails the load, using code -1 and a fixed fallback
                    // message in place of the SDK's code and text.
                    bridge.loader.mediationLoader.notifyAdFailed(
                        if (adError != null) adError.errorCode else -1,
                        if (adError != null) adError.errorMsg else "位置错误"
                    )
                }
            }
        }
    }

    override fun onRenderFail() {
    }

    override fun onRenderSuccess() {
    }

    /**
     * Results for the fortune screens. Kinds 3 to 7 open a result screen or show a toast. Kind 19
     * fills the divination dialog. Kind 20 and the default pick a random blessing and fetch it.
     * For the other kinds, failure or null data shows errorMsg as a toast, but kind 20 and the
     * default do nothing at all on failure.
     */
    override fun onResult(success: Boolean, errorMsg: String?, data: Any?) {
        when (kind) {
            3 -> {
                val marryInfo = data as StkMarryInfoOf8C?
                if (success && marryInfo != null) {
                    // The result travels through a static field, so it must be assigned before
                    // startActivity and is overwritten by the next request.
                    BzhhResultActivity.result = marryInfo
                    (target as BzhhActivity).startActivity(BzhhResultActivity::class.java)
                } else {
                    ToastUtils.showShort(errorMsg)
                }
            }
            4 -> {
                val info = data as StkInfoOf8C?
                if (success && info != null) {
                    // Every value of every group is appended with a newline before it, so the text
                    // starts with a newline. For example, groups [[a,b],[c]] produce newline-a,
                    // newline-b, newline-c.
                    var str = ""
                    for (stkKeyValue in info.content) {
                        for (stkKV in stkKeyValue.value) {
                            str = "$str\n${stkKV.value}"
                        }
                    }
                    val activity = target as SzfcResultActivity
                    GeneralResultActivity.title = activity.getString(R.string.title_szfc_result)
                    GeneralResultActivity.result = str
                    activity.startActivity(GeneralResultActivity::class.java)
                } else {
                    ToastUtils.showShort(errorMsg)
                }
            }
            5 -> {
                val chartMeasureInfo = data as StkInfoOfCharMeasure?
                if (success && chartMeasureInfo != null) {
                    var str = ""
                    for (i in chartMeasureInfo.content.indices) {
                        for (j in chartMeasureInfo.content[i].value.indices) {
                            // Unlike kinds 4 and 7, the first value of each group is skipped. For
                            // example, groups [[t,a],[u,b]] produce only a and b, each on its own
                            // line.
                            if (j == 0) continue
                            str = str + "\n" + chartMeasureInfo.content[i].value[j].value
                        }
                    }
                    val activity = target as XmcsActivity
                    GeneralResultActivity.title = activity.getString(R.string.title_xmcs_result)
                    GeneralResultActivity.result = str
                    activity.startActivity(GeneralResultActivity::class.java)
                } else {
                    ToastUtils.showShort(errorMsg)
                }
            }
            6 -> {
                val dataList = data as List<*>?
                if (success && dataList != null && dataList.size != 0) {
                    var str = ""
                    for (dreamDetailBean in dataList) {
                        // Each element is cast to DreamDetailBean, so any other element type
                        // throws before the screen opens.
                        val valueList: List<String> = (dreamDetailBean as DreamDetailBean).list
                        for (s in valueList) {
                            str = str + "\n" + s
                        }
                    }
                    val activity = target as ZgjmActivity
                    GeneralResultActivity.title = activity.getString(R.string.title_test_result)
                    GeneralResultActivity.result = str
                    activity.startActivity(GeneralResultActivity::class.java)
                } else {
                    ToastUtils.showShort(errorMsg)
                }
            }
            7 -> {
                val chartMeasureInfo = data as StkInfoOfCharMeasure?
                if (success && chartMeasureInfo != null) {
                    var str = ""
                    for (stkKeyValue in chartMeasureInfo.content) {
                        for (stkKV in stkKeyValue.value) {
                            str = "$str\n${stkKV.value}"
                        }
                    }
                    val activity = target as ZyczActivity
                    GeneralResultActivity.title = activity.getString(R.string.title_test_result)
                    GeneralResultActivity.result = str
                    activity.startActivity(GeneralResultActivity::class.java)
                } else {
                    ToastUtils.showShort(errorMsg)
                }
            }
            19 -> {
                val blessBean = data as StkBlessBean?
                if (success && blessBean != null) {
                    val divinationDialog =
                        (target as AdCallbackAdapter).target as DivinationDialog
                    DivinationDialog.setBlessBean(divinationDialog, blessBean)
                    divinationDialog.mDataBinding.tvTitle.text = blessBean.title
                    divinationDialog.mDataBinding.tvDesc.text = blessBean.desc
                } else {
                    ToastUtils.showShort(errorMsg)
                }
            }
            20 -> {
                val total = data as Int?
                if (success && total != null) {
                    // total is the blessing count. nextInt(total) + 1 picks a value from 1 to
                    // total inclusive; for example, total 64 gives 1 to 64. A total of zero or
                    // less makes nextInt throw IllegalArgumentException.
                    val index = Random().nextInt(total) + 1
                    // The follow-up request uses a new kind-19 adapter that wraps this one, so the
                    // dialog is reached through two target hops.
                    @Suppress("UNCHECKED_CAST")
                    StkResApi.getBlessing(
                        null,
                        StkBlessType.ZHOU_YI_64,
                        index,
                        AdCallbackAdapter(this, 19) as INewReqRetCallback<StkBlessBean>
                    )
                }
            }
            else -> {
                // Default kind makes the same random pick, but for the Guan Yin type, and hands
                // the result to BlessResultCallback with this adapter.
                val total = data as Int?
                if (success && total != null) {
                    val index = Random().nextInt(total) + 1
                    StkResApi.getBlessing(
                        null,
                        StkBlessType.GUAN_YIN,
                        index,
                        BlessResultCallback(this)
                    )
                }
            }
        }
    }

    override fun onReward(map: Map<String, Any>?) {
    }

    override fun onRightClick(view: View?) {
    }

    override fun onTitleClick(view: View?) {
    }

    /**
     * Kind 9 and the default (reward video) create or reuse their holder and send code 60003. Kind
     * 10 ignores caching. The default branch casts target to RewardVideoLoader.
     */
    override fun onVideoCached() {
        when (kind) {
            9 -> {
                AdLog.log("adn onVideoCached")
                val loader = target as FullScreenInterstitialLoader
                if (loader.callback != null) {
                    if (loader.adHolder == null) {
                        val interstitialAd: UnifiedInterstitialAD? = loader.interstitialAd
                        val holder = FullScreenInterstitialAd()
                        holder.interstitialAd = interstitialAd
                        loader.adHolder = holder
                    }
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60003)
                    array.put(-99999985, null)
                    array.put(50005, loader.adHolder)
                    loader.callback.apply(array)
                }
            }
            // The plain interstitial sends nothing on caching; its holder is built in onADReceive
            // instead.
            10 -> {
            }
            else -> {
                AdLog.log("adn onVideoCached")
                val loader = target as RewardVideoLoader
                if (loader.callback != null) {
                    if (loader.adHolder == null) {
                        val rewardVideoAd: RewardVideoAD? = loader.rewardVideoAd
                        val holder = RewardVideoAdHolder()
                        holder.rewardVideoAd = rewardVideoAd
                        loader.adHolder = holder
                    }
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60003)
                    array.put(-99999985, null)
                    array.put(50005, loader.adHolder)
                    loader.callback.apply(array)
                }
            }
        }
    }

    /**
     * Reward video completion sends code 60005 to the holder callback, using the same null checks
     * as the other playback events.
     */
    override fun onVideoComplete() {
        AdLog.log("adn onVideoComplete")
        val holder: RewardVideoAdHolder? = (target as RewardVideoLoader).adHolder
        if (holder != null && holder.callback != null) {
            val array = SparseArray<Any?>()
            androidx.fragment.app.Helpers.putEvent(60005, array, -99999987, -99999985, Void::class.java)
            holder.callback.apply(array)
        }
    }

    /**
     * Native express video failure uses code 60010. Unlike the other failure events, key -99999985
     * holds Void::class.java rather than null.
     */
    override fun onVideoError(nativeExpressADView: NativeExpressADView?, adError: AdError?) {
        AdLog.log("onVideoError nativeExpressADView = $nativeExpressADView adError = $adError")
        val loader = target as NativeExpressLoader
        if (loader.callback != null) {
            val array = SparseArray<Any?>()
            array.put(-99999987, 60010)
            array.put(-99999985, Void::class.java)
            array.put(50006, AdErrorInfo(adError))
            loader.callback.apply(array)
        }
    }

    override fun onVideoInit(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoLoading(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoPageClose(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoPageOpen(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoPause(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoReady(nativeExpressADView: NativeExpressADView?, l: Long) {
    }

    override fun onVideoStart(nativeExpressADView: NativeExpressADView?) {
    }

    /**
     * Sends code 60005 directly to the loader's callback, since native express keeps no per-ad
     * holder here.
     */
    override fun onVideoComplete(nativeExpressADView: NativeExpressADView?) {
        AdLog.log("onVideoComplete nativeExpressADView = $nativeExpressADView")
        val loader = target as NativeExpressLoader
        if (loader.callback != null) {
            val array = SparseArray<Any?>()
            androidx.fragment.app.Helpers.putEvent(60005, array, -99999987, -99999985, Void::class.java)
            loader.callback.apply(array)
        }
    }

    override fun onVideoCached(nativeExpressADView: NativeExpressADView?) {
    }

    /**
     * User-system results. Kind 24 handles phone binding, 25 and 26 phone change, 27 code sending,
     * 28 login, and the default handles logout. Each branch closes the loading dialog before
     * acting, except kind 26 on success.
     */
    override fun onResult(code: Int, message: String?, data: Any?) {
        when (kind) {
            24 -> {
                val user = data as User?
                val fragment = target as BaseBindPhoneFragment
                fragment.dismissDialog()
                if (user == null) {
                    ToastUtils.showShort(message)
                } else {
                    // activity!! throws if the fragment is no longer attached when the result
                    // arrives.
                    fragment.activity!!.onBackPressed()
                }
            }
            25 -> {
                // Runs after kind 26's getUserInfo. The returned user is not read: success or
                // failure alike closes the dialog and goes back.
                val outer = target as AdCallbackAdapter
                (outer.target as BaseModifyPhoneFragment).dismissDialog()
                (outer.target as BaseModifyPhoneFragment).activity!!.onBackPressed()
            }
            26 -> {
                val ok = data as Boolean?
                val fragment = target as BaseModifyPhoneFragment
                // A null result counts as failure, and the message is shown as a toast.
                if (ok == null || !ok) {
                    fragment.dismissDialog()
                    ToastUtils.showShort(message)
                } else {
                    // On success the loading dialog is left open while user info is fetched; kind
                    // 25 dismisses it.
                    @Suppress("UNCHECKED_CAST")
                    UserModule.userApi().getUserInfo(
                        fragment,
                        AdCallbackAdapter(this, 25) as ReqResultCallback<User>
                    )
                }
            }
            27 -> {
                val sent = data as Boolean?
                val fragment = target as BasePhoneCodeFragment
                fragment.dismissDialog()
                if (sent != null && sent) {
                    // The countdown value of 60 is stored and the button disabled before the task
                    // is posted, so the task sees both when it first runs.
                    BasePhoneCodeFragment.setCountdown(fragment, 60)
                    BasePhoneCodeFragment.getCodeButton(fragment).isEnabled = false
                    BasePhoneCodeFragment.getHandler(fragment).post(BasePhoneCodeFragment.getCountdownTask(fragment))
                } else {
                    ToastUtils.showShort(message)
                }
            }
            28 -> {
                val user = data as User?
                val fragment = target as BasePhoneLoginFragment
                fragment.dismissDialog()
                if (user == null) {
                    ToastUtils.showShort(message)
                } else {
                    // RESULT_OK is set before finish so that the calling activity receives a
                    // successful result.
                    fragment.activity!!.setResult(Activity.RESULT_OK)
                    fragment.activity!!.finish()
                }
            }
            else -> {
                val done = data as Boolean?
                val logoutTask = target as LogoutTask
                logoutTask.fragment.dismissDialog()
                // Local logout and finishing the screen happen only when the request returns true;
                // otherwise the screen stays open and the message is shown as a toast.
                if (done != null && done) {
                    UserModule.userApi().logout()
                    logoutTask.fragment.activity!!.finish()
                } else {
                    ToastUtils.showShort(message)
                }
            }
        }
    }
}
