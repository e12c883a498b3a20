/*
 * Drives ad loading for one media key. Construction sets up the shared image loader and the
 * environment and config objects. Request methods then build a schedule of platform ids from the
 * config's JSON and walk it one entry at a time. startDynamicLoad fills the schedule, resets
 * nextDynamicIdx and posts nextMediationView to the main looper. That method either hands the
 * entry to a DynamicAdLoader or builds a SubAdViewCore by reflection. The last request's prod,
 * size and listener stay in fields so the Timer from startRefreshTimer can repeat the load on the
 * main thread, and resume and pause start or stop that timer.
 */
package one.adconnection.sdk

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.ImageSize
import com.nostra13.universalimageloader.core.imageaware.ImageAware
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import one.adconnection.sdk.core.native_.NativeResultListener
import one.adconnection.sdk.internal.AdConfigInfo
import one.adconnection.sdk.internal.DynamicAdLoader
import one.adconnection.sdk.internal.EnvironmentInfo
import one.adconnection.sdk.internal.EnvironmentInfoHolder
import one.adconnection.sdk.internal.FileBackedStore
import one.adconnection.sdk.internal.FileUtils2
import one.adconnection.sdk.internal.NativeAdLoader
import one.adconnection.sdk.internal.TimerUtils
import org.json.JSONException

/**
 * Construction runs initialize immediately, so environmentInfo, configInfo and adRequestHelper are
 * set before any request method is called.
 */
class AdConnector(context: Context, mKey: String) {
    private var context: Context? = null
    var mediaKey: String? = null
    var environmentInfo: EnvironmentInfo? = null
    var configInfo: AdConfigInfo? = null
    private var adRequestHelper: EnvironmentInfoHolder? = null
    private var refreshTimer: Timer? = null
    /**
     * Refresh period in seconds; startRefreshTimer raises anything below 10 to 10 before
     * scheduling, so the timer never fires more often than every 10 s.
     */
    private var refreshIntervalSeconds = 20
    /**
     * Prod, width and height of the last startDynamicLoad call; the refresh timer replays a load
     * with these values, and a width or height of 0 keeps the timer from starting.
     */
    internal var dynamicRefreshProd = -1
    internal var dynamicRefreshWidth = 0
    internal var dynamicRefreshHeight = 0
    internal var dynamicRefreshListener: AdConnectorListener? = null
    internal var adBannerView: AdBanner? = null
    private var currentView: View? = null
    internal var previousView: View? = null
    private var nativeAdLoader: NativeAdLoader? = null
    var nativeViewBinder: NativeAdViewBinder? = null
        private set
    /**
     * Position of the next entry to try in the current schedule; -1 until startDynamicLoad resets
     * it to 0, and nextMediationView advances it after reading each entry.
     */
    internal var nextDynamicIdx = -1
    /**
     * Platform ids taken from the config's "setting" array for prod 1 and from "isetting" for prod
     * 2; each startDynamicLoad clears only the list for its own prod.
     */
    private val dynamicSchedule = ArrayList<String>()
    private val dynamicIntersSchedule = ArrayList<String>()
    /**
     * Id of the entry last taken from the schedule; replaceView copies it into currentShowingAdid
     * once a view is added, and resume and pause compare that against "7".
     */
    internal var currentReqAdid = "-1"
    internal var currentShowingAdid = "-1"

    /**
     * Same field that resume replaces; the refresh timer checks it is non-null before posting a
     * load.
     */
    var myctx: Context?
        get() = this.context
        set(value) { this.context = value }
    init { initialize(context, mKey) }

    /**
     * Stores a platform name to class name pair through configInfo for this media key, and does
     * nothing when the context or key is missing.
     */
    fun bindPlatform(name: String, classname: String) {
        val c = this.context ?: return
        val key = mediaKey ?: return
        configInfo?.saveAdClass(c, key, name, classname)
    }

    /**
     * The ImageLoader is process-wide and only configured when not yet initialised, so the first
     * AdConnector's cache directory and options apply to all later instances.
     */
    private fun initialize(context: Context?, mediaKey: String?) {
        this.context = context
        this.mediaKey = mediaKey

        if (context != null) {
            try {
                val imageLoader = ImageLoader.getInstance()
                if (!imageLoader.isInited()) {
                    var cacheDir: File
                    try {
                        // Prefers <filesDir>/one.adconnection/image; if mkdirs cannot create it,
                        // or building the path throws, it falls back to
                        // FileUtils2.getCacheDirectory(context, true).
                        val cachePath = this.getCacheDir(context)
                        cacheDir = File("$cachePath/image")
                        if (!cacheDir.exists()) cacheDir.mkdirs()
                        if (!cacheDir.exists()) {
                            cacheDir = FileUtils2.getCacheDirectory(
                                context,
                                true
                            )
                        }
                    } catch (e2: Exception) {
                        cacheDir = FileUtils2.getCacheDirectory(
                            context,
                            true
                        )
                    }
                    // Displays through the loader default to caching both in memory and on disk,
                    // the disk cache being a FileBackedStore rooted at cacheDir.
                    val options = DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .build()
                    val config = ImageLoaderConfiguration.Builder(context)
                        .defaultDisplayImageOptions(options)
                        .diskCache(FileBackedStore(cacheDir))
                        .build()
                    ImageLoader.getInstance().init(config)
                }
            } catch (e: Exception) {
                e.toString()
                e.message
            }
        }
        // adRequestHelper is null on first construction, so this block runs from init; the media
        // key is set on environmentInfo before the config object is built from it.
        if (adRequestHelper == null) {
            environmentInfo = EnvironmentInfo(this.context)
            environmentInfo!!.setMediaKey(mediaKey)

            configInfo = AdConfigInfo(this.context!!, environmentInfo!!)
            adRequestHelper = EnvironmentInfoHolder(environmentInfo!!)
        }
    }


    /**
     * Restarts the periodic reload. It does nothing when either stored dimension is 0 or less, as
     * after a prod 2 request from requestBanner (0 x 0). Any previous timer is cancelled first so
     * only one runs. With delayFirst false the first reload fires at once; with true it waits one
     * period, e.g. at 20 s it fires at 20 s, then every 20 s.
     */
    internal fun startRefreshTimer(delayFirst: Boolean) {
        if (dynamicRefreshWidth <= 0 || dynamicRefreshHeight <= 0) { return }
        if (refreshIntervalSeconds < 10) { refreshIntervalSeconds = 10 }
        val prev = refreshTimer
        if (prev != null) {
            prev.cancel()
            prev.purge()
            refreshTimer = null
        }
        val delay = if (delayFirst) refreshIntervalSeconds else 0
        val period = refreshIntervalSeconds * 1000L
        val t = TimerUtils.createTimer(null, false)
        t.schedule(object : TimerTask() {
            override fun run() {
                // The TimerTask runs on the timer's thread, so the reload is posted to the main
                // looper; it is skipped while the context is null.
                if (this@AdConnector.myctx != null) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        refreshDynamicView(
                            dynamicRefreshProd,
                            dynamicRefreshWidth,
                            dynamicRefreshHeight,
                            dynamicRefreshListener
                        )
                    }
                }
            }
        }, delay * 1000L, period)
        refreshTimer = t
    }

    /**
     * Reloads through DynamicAdLoader with a RefreshCallback bound to this connector instead of
     * starting a new schedule walk.
     */
    internal fun refreshDynamicView(prod: Int, width: Int, height: Int, listener: AdConnectorListener?) {
        val callback = RefreshCallback(this)
        DynamicAdLoader(context, this, prod, width, height).load(callback)
    }

    /**
     * Adds the new view at index 0 of the banner container, keeps the old one in previousView and
     * records the requested id as the one now showing; ReplaceViewTask is posted 300 ms later.
     */
    internal fun replaceView(view: View) {
        previousView = currentView
        currentView = view
        adBannerView?.addView(view, 0)
        currentShowingAdid = currentReqAdid
        Handler(Looper.getMainLooper()).postDelayed(ReplaceViewTask(this), 300L)
    }

    /**
     * Maps a preset code to a request: 1 gives 320x50, 2 gives 320x100 and 3 gives 320x250, all
     * prod 1. Any other value requests prod 2 at 0x0. Without a bound AdBanner the listener gets a
     * failure on the main thread.
     */
    fun requestBanner(hardcoded: Int, adConnectorListener: AdConnectorListener?) {
        if (adBannerView == null) { Handler(Looper.getMainLooper()).post(BindBannerFailureNotifier(adConnectorListener)); return }
        if (hardcoded == 1) startDynamicLoad(1, 320, 50, adConnectorListener)
        else if (hardcoded == 2) startDynamicLoad(1, 320, 100, adConnectorListener)
        else if (hardcoded == 3) startDynamicLoad(1, 320, 250, adConnectorListener)
        else startDynamicLoad(2, 0, 0, adConnectorListener)
    }
    fun requestDynamicBannerView(width: Int, height: Int, adConnectorListener: AdConnectorListener?) {
        startDynamicLoad(1, width, height, adConnectorListener)
    }

    /**
     * Fails on the main thread when the context or key is missing, or when a config exists but
     * isConfigInitialized is false; with a null configInfo it goes on and leaves the schedule as
     * it was.
     */
    private fun startDynamicLoad(prod: Int, width: Int, height: Int, listener: AdConnectorListener?) {
        val c = context; val key = mediaKey
        if (c == null || key == null) { Handler(Looper.getMainLooper()).post(NullAdFailureNotifier(listener)); return }
        val cfg = configInfo
        if (cfg != null && !cfg.isConfigInitialized(c, key)) { Handler(Looper.getMainLooper()).post(NullAdFailureNotifier(listener)); return }
        // Recording the request lets the refresh timer replay it, and resetting the index to 0
        // starts the walk at the first schedule entry.
        dynamicRefreshProd = prod; dynamicRefreshWidth = width; dynamicRefreshHeight = height; dynamicRefreshListener = listener
        nextDynamicIdx = 0
        val ctInfo = cfg?.getConfig()
        val dataInfo = ctInfo?.bodyJson
        if (dataInfo != null) {
            try {
                // Example: a "setting" array of objects with aid 7, 3 and 8 leaves dynamicSchedule
                // as ["7", "8"]; "isetting" entries are read as plain strings rather than objects.
                val settingArray = when (prod) {
                    1 -> { dynamicSchedule.clear(); dataInfo.getJSONArray("setting") }
                    2 -> { dynamicIntersSchedule.clear(); dataInfo.getJSONArray("isetting") }
                    else -> null
                }!!
                val length = settingArray.length()
                // Only the platforms 7, 711 and 8 are scheduled
                for (i in 0 until length) {
                    if (prod == 1) {
                        val current = settingArray.getJSONObject(i)
                        val aid = current.get("aid").toString()
                        if (aid == "7" || aid == "711" || aid == "8") dynamicSchedule.add(aid)
                    } else if (prod == 2) {
                        val aid = settingArray.getString(i)
                        if (aid == "7" || aid == "711" || aid == "8") dynamicIntersSchedule.add(aid)
                    }
                }
            } catch (e: JSONException) {
                // A malformed array empties the schedule for this prod, so nextMediationView
                // reports no ads rather than using a partial list.
                if (prod == 1) dynamicSchedule.clear() else if (prod == 2) dynamicIntersSchedule.clear()
            }
        }
        // Posted rather than called directly, so the first attempt starts on the main thread after
        // this method returns.
        Handler(Looper.getMainLooper()).post {
            nextMediationView(prod, width, height, listener)
        }
    }

    /**
     * Tries one schedule entry per call. With an empty schedule or a negative index the listener
     * gets NoAdsRunnable. The index advances before the attempt, so the next call moves on to the
     * following id.
     */
    internal fun nextMediationView(prod: Int, width: Int, height: Int, listener: AdConnectorListener?) {
        val isInt = prod == 2
        val schedule = if (isInt) dynamicIntersSchedule else dynamicSchedule
        val count = schedule.size
        val idx = nextDynamicIdx
        if (idx < 0 || count <= 0) { Handler(Looper.getMainLooper()).post(NoAdsRunnable(listener)); return }
        // MediationCallback gets the schedule size, prod, size and listener; each failure path
        // below calls its onPlatformFailed before posting its own notifier.
        val nested = MediationCallback(this, listener, count, prod, width, height)
        val aid = schedule[idx]
        if (count > 0) { nextDynamicIdx++; currentReqAdid = aid }
        if (count <= 0) { Handler(Looper.getMainLooper()).post(NoMediationRunnable(listener)); return }
        // Ids "7" and "711" load through DynamicAdLoader; any other id needs a class name from
        // configInfo.
        if (aid == "7" || aid == "711") {
            DynamicAdLoader(context, this, prod, width, height).load(nested)
        } else {
            // Look up the platform's view class and create it by reflection
            val path = configInfo?.getAdClass(context, mediaKey!!, aid)
            // Holder that carries the class path to CoreFailureRunnable.
            val failed = Ref.ObjectRef<String>()
            failed.element = path
            if (path == null) { nested.onPlatformFailed(); Handler(Looper.getMainLooper()).post(PlatformNotFoundRunnable(this, listener, aid)); return }
            var core: SubAdViewCore? = null
            try {
                val clazz = Class.forName(path)
                // The class needs a public (Context, AttributeSet) constructor, called here with a
                // null AttributeSet; each reflection failure is only printed and leaves core null,
                // which the next check turns into a failure.
                val ctor: Constructor<*> = clazz.getConstructor(Context::class.java, AttributeSet::class.java)
                core = ctor.newInstance(context, null) as SubAdViewCore
            } catch (e1: ClassNotFoundException) {
                e1.printStackTrace()
            } catch (e1: NoSuchMethodException) {
                e1.printStackTrace()
            } catch (e1: IllegalArgumentException) {
                e1.printStackTrace()
            } catch (e1: InstantiationException) {
                e1.printStackTrace()
            } catch (e1: IllegalAccessException) {
                e1.printStackTrace()
            } catch (e1: InvocationTargetException) {
                e1.printStackTrace()
            }
            if (core == null) { nested.onPlatformFailed(); Handler(Looper.getMainLooper()).post(CoreFailureRunnable(listener, failed)); return }
            else {
                try {
                    // The bind listener gets the main looper; query starts the platform's request,
                    // and an exception from either call counts as a platform failure.
                    core.bindToAdlibContainer(CoreBindListener(this, core, listener, Looper.getMainLooper()))
                    core.query()
                } catch (e: Exception) { e.printStackTrace(); nested.onPlatformFailed(); Handler(Looper.getMainLooper()).post(CoreFailureRunnable(listener, failed)) }
            }
        }
    }

    /**
     * Displays into an ImageAware with the loader's default options and no listener; any exception
     * is swallowed.
     */
    fun displayImage(uri: String?, adapter: ImageAware?) { try { ImageLoader.getInstance().displayImage(uri, adapter, null, null, null) } catch (e: Exception) { e.toString(); e.message } }

    /**
     * Reports through handler messages: -1 for a null uri, otherwise the listener's codes. With a
     * context the image is displayed into a throwaway 0x0 ImageView, using the display path and
     * its default caching; without one it uses loadImage.
     */
    fun downloadAsyncImage(uri: String?, handler: Handler?, context: Context?) {
        if (uri == null) { handler?.sendEmptyMessage(-1); return }
        if (context != null) { val imageSize = ImageSize(0, 0); val imageView = ImageView(context); imageView.layoutParams = ViewGroup.LayoutParams(imageSize.getWidth(), imageSize.getHeight()); imageView.scaleType = ImageView.ScaleType.CENTER_CROP; displayImage(uri, imageView, HandlerImageListener(handler)) } else loadImage(uri, HandlerLoadImageListener(handler))
    }

    fun displayImage(uri: String?, imageView: ImageView, listener: ImageLoadingListener?) { try { val imageLoader = ImageLoader.getInstance(); imageLoader.displayImage(uri, ImageViewAware(imageView), null, listener, null) } catch (e: Exception) { } }

    fun loadImage(uri: String?, listener: ImageLoadingListener?) { try { ImageLoader.getInstance().loadImage(uri, listener) } catch (e: Exception) { e.printStackTrace() } }
    /**
     * Returns <filesDir>/one.adconnection; initialize appends /image to it for the disk cache.
     */
    fun getCacheDir(ctx: Context): String { val cacheDir = ctx.filesDir; return cacheDir.absolutePath + "/one.adconnection" }

    /**
     * True when the disk cache has a file entry for uri; any exception gives false.
     */
    fun isDiskCache(uri: String?): Boolean { try { val imageLoader = ImageLoader.getInstance(); val diskCache = imageLoader.getDiskCache(); val file = diskCache.get(uri); return file != null } catch (e: Exception) { return false } }

    /**
     * Looks for a resolved activity whose class name contains one of three browser markers and
     * launches that package's launch intent aimed at the matching component, with VIEW, BROWSABLE
     * and the uri. If none matches, a plain VIEW intent is started. It returns true once a start
     * was made and false if anything threw, including a package with no launch intent.
     */
    fun gotoBrowser(ctx: Context, uri: String?): Boolean { var isbrowser = false; var result = false; try { val intent = Intent("android.intent.action.VIEW"); val pm = ctx.packageManager; val targetUrl = Uri.parse(uri); intent.setDataAndType(targetUrl, "text/html"); val list = pm.queryIntentActivities(intent, 0); for (resolveInfo in list) { val className = resolveInfo.activityInfo.name; if (className.contains("com.sec.android.app.sbrowser") || className.contains("com.android.browser.Browser") || className.contains("chrome")) { isbrowser = true; val launchIntent = pm.getLaunchIntentForPackage(resolveInfo.activityInfo.packageName)!!; val cn = ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name); launchIntent.action = "android.intent.action.VIEW"; launchIntent.addCategory("android.intent.category.BROWSABLE"); launchIntent.component = cn; launchIntent.data = targetUrl; result = true; ctx.startActivity(launchIntent); break } }
            // FLAG_ACTIVITY_NEW_TASK is needed when ctx is not an Activity.
            if (!isbrowser) { val browser = Intent(); browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); browser.action = "android.intent.action.VIEW"; browser.data = targetUrl; ctx.startActivity(browser); result = true }
        } catch (ex: Exception) { result = false }
        return result
    }

    /**
     * Swaps in the new context and, only when the showing id is "7", restarts the refresh timer
     * with an immediate first reload.
     */
    fun resume(context: Context) {
        this.context = context
        if (currentShowingAdid == "7") startRefreshTimer(false)
    }
    /**
     * Stops the refresh timer only when the showing id is "7"; a timer started while another id is
     * showing keeps running.
     */
    fun pause(context: Context) {
        if (currentShowingAdid == "7") {
            refreshTimer?.let { it.cancel(); it.purge(); refreshTimer = null }
        }
    }
    /**
     * Cancels any timer regardless of the showing id; the context argument is not used.
     */
    fun destroy(context: Context) {
        refreshTimer?.let { it.cancel(); it.purge(); refreshTimer = null }
    }

    /**
     * The loader is created once and reused; the binder is stored first, so nativeViewBinder
     * already holds it when requestAd runs.
     */
    fun requestNativeAd(viewBinder: NativeAdViewBinder, listener: NativeResultListener) {
        if (nativeAdLoader == null) {
            nativeAdLoader = NativeAdLoader(context, this)
        }
        this.nativeViewBinder = viewBinder
        nativeAdLoader!!.requestAd(listener)
    }


    /**
     * Must be called before requestBanner, which otherwise posts a BindBannerFailureNotifier;
     * replaceView adds views to this banner.
     */
    fun bindAdBannerView(bannerView: AdBanner) {
        this.adBannerView = bannerView
    }
}
