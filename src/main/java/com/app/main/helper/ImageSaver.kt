/*
 * Gathers static helpers on one object for payments, live and local wallpapers, image-search
 * result screens, file and socket streams, HTML trees and reactive streams; most of them work only
 * on their arguments. The shared state is small. videoUri, gifUri and multiImageList hold
 * wallpaper choices in memory until the matching save method writes them to PreferenceStore and
 * clears them, and the getters prefer the in-memory value over the stored one. The volatile hook
 * fields are read by onError, onSchedule and onAssembly, which keep their default behavior when a
 * hook is null. setVideoWallpaper, downloadVideo and isVideoCached build the video path the same
 * way, so a file downloaded by one is found by the other two.
 */
package com.app.main.helper

import android.annotation.TargetApi
import android.app.Activity
import android.app.Service
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES10
import android.opengl.GLES20
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.support.v4.app.Fragment
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.JsonReader
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.app.base.data.prefs.PreferenceStore
import com.app.base.download.core.DownloadListener
import com.app.base.download.core.DownloadRequest
import app.download.task.Downloader
import app.statusbar2.AppUtils
import com.app.base.util.thread.ThreadPools
import com.app.lib.common.util.CommonUtils
import com.app.main.R
import com.app.main.helper.model.bean.OrderBean
import com.app.main.helper.pay.PayConfig
import com.app.main.helper.pay.PayListener
import com.app.main.helper.task.CreateOrderCallback
import com.app.main.helper.task.ImageArticleHandler
import com.app.main.helper.task.ImageArticleLoader
import com.app.main.helper.task.ImageArticleMapper
import com.app.main.helper.task.QueryOrderCallback
import com.app.main.helper.task.VipEquityHandler
import com.app.main.helper.task.VipEquityLoader
import com.app.main.helper.task.VipEquityMapper
import com.app.main.remote.config.RemoteConfig
import com.app.main.remote.http.HttpCallback
import com.app.main.remote.http.HttpHelper
import com.app.main.wallpaper.core.WallpaperSource
import com.app.main.wallpaper.local.SaveLocalWallpaperTask
import com.html.parser.HtmlParser
import com.html.parser.image.TextViewImageGetter
import com.tools.channel.ChannelUtil
import com.tools.log.Logger
import com.syravia.common.s.model.bean.ImageArticle
import com.syravia.common.s.model.bean.VipEquityIntroduce
import com.syravia.common.wallpaper.live.service.VideoWallpaperService
import imagesearch.upload.MultipartParams
import imagesearch.upload.RequestHeaders
import imagesearch.upload.ResponseCallback
import imagesearch.upload.UploadInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.observable.ObservableScalarXMap
import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.internal.util.ExceptionHelper
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.Socket
import java.net.URLConnection
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.Queue
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import javax.microedition.khronos.egl.EGL10
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.KClass
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer
import okio.sink
import okio.source
import org.json.JSONObject
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.Elements
import org.jsoup.select.Evaluator
import org.jsoup.select.NodeVisitor
import rx.android.schedulers.AndroidSchedulers
import rx.exceptions.OnCompletedFailedException
import rx.exceptions.OnErrorFailedException
import rx.exceptions.OnErrorNotImplementedException
import rx.exceptions.OnErrorThrowable
import rx.schedulers.Schedulers
import searchbyimage.ui.ChromeCustomTabsActivity
import searchbyimage.ui.ResultActivity
import searchbyimage.ui.WebViewActivity

object ImageSaver {

    @JvmField
    var wallpaperSource: WallpaperSource? = null

    /**
     * Video picked for the live wallpaper but not yet persisted. setVideoWallpaper sets it,
     * getVideoUri returns it ahead of the stored string, and saveVideoUri writes its string form
     * to preferences and resets it to null.
     */
    @JvmField
    var videoUri: Uri? = null

    /**
     * GIF uri kept in memory until saveGifUri stores its string form under the local GIF key and
     * resets it to null. While it is null, saveGifUri writes nothing.
     */
    @JvmField
    var gifUri: Uri? = null

    /**
     * Image list kept in memory. getMultiImageList returns it while it is non-empty and otherwise
     * reads the stored list. saveMultiImageList persists only a non-empty list before clearing it.
     */
    @JvmField
    var multiImageList: List<String>? = null

    @JvmField
    @Volatile
    var onInitMainThreadHandler: Function<Callable<Scheduler>, Scheduler>? = null

    @JvmField
    @Volatile
    var onMainThreadHandler: Function<Scheduler, Scheduler>? = null

    /**
     * onError reads this once into a local, so a concurrent change cannot swap the handler partway
     * through a call. If accept throws, both that exception and the original error reach the
     * current thread's uncaught-exception handler.
     */
    @JvmField
    @Volatile
    var errorHandler: Consumer<in Throwable>? = null

    /**
     * When set, onSchedule passes every Runnable through this function and uses the Runnable it
     * returns in place of the original.
     */
    @JvmField
    @Volatile
    var onScheduleHandler: Function<in Runnable, out Runnable>? = null

    @JvmField
    @Volatile
    var onInitComputationHandler: Function<in Callable<Scheduler>, out Scheduler>? = null

    @JvmField
    @Volatile
    var onInitSingleHandler: Function<in Callable<Scheduler>, out Scheduler>? = null

    @JvmField
    @Volatile
    var onInitIoHandler: Function<in Callable<Scheduler>, out Scheduler>? = null

    @JvmField
    @Volatile
    var onInitNewThreadHandler: Function<in Callable<Scheduler>, out Scheduler>? = null

    @JvmField
    @Volatile
    var onComputationHandler: Function<in Scheduler, out Scheduler>? = null

    @JvmField
    @Volatile
    var onSingleHandler: Function<in Scheduler, out Scheduler>? = null

    /**
     * When set, onAssembly replaces each Observable it receives with the one this function
     * returns.
     */
    @JvmField
    @Volatile
    var onObservableAssembly: Function<in Observable<*>, out Observable<*>>? = null

    @JvmField
    @Volatile
    var onAssemblyHandler: Function<in u2c8.u2bb.u2bd_2, out u2c8.u2bb.u2bd_2>? = null

    @JvmField
    var holder: u2cf.u2bb.u2bb.u2bc.u2bb_2<*>? = null

    /**
     * Holds the call of the most recent upload. upload overwrites it before executing, so when
     * uploads overlap it refers only to the latest one.
     */
    @JvmField
    var uploadCall: Call? = null

    /**
     * A null or empty order number returns before any request is made, which is why the !! below
     * cannot fail. Otherwise the number is sent as the single out_trade_no parameter, and
     * QueryOrderCallback, which wraps the caller's callback, receives the JSON reply.
     */
    @JvmStatic
    fun queryOrder(s: String?, callback: HttpCallback<String>?) {
        if (TextUtils.isEmpty(s)) return
        val params = HashMap<String, String>()
        params["out_trade_no"] = s!!
        HttpHelper.request(
            PayConfig.queryOrderUrl(), params, JSONObject::class.java, QueryOrderCallback(callback)
        )
    }

    /**
     * A null activity returns at once. The order parameters are built with pay type 2 regardless
     * of the caller. CreateOrderCallback receives the listener, the activity and a Handler bound
     * to the activity's main looper.
     */
    @JvmStatic
    fun createOrder(activity: Activity?, vipType: Int, vipPrice: Long, listener: PayListener?) {
        if (activity == null) return
        val mainThreadHandler = Handler(activity.mainLooper)
        val params = buildOrderParams(2, vipType, vipPrice)
        HttpHelper.request(
            PayConfig.createOrderUrl(),
            params,
            OrderBean::class.java,
            CreateOrderCallback(listener, activity, mainThreadHandler)
        )
    }

    /**
     * Every call sets vip_type, vip_price and pay_type as decimal strings. Pay type 1 adds app_id
     * and mch_id from the first pair of PayConfig values, type 2 adds only the other app_id, and
     * any other type adds nothing more. For example, (2, 3, 1800) gives vip_type=3,
     * vip_price=1800, pay_type=2 and app_id.
     */
    @JvmStatic
    fun buildOrderParams(payType: Int, vipType: Int, vipPrice: Long): Map<String, String> {
        val params = HashMap<String, String>()
        params["vip_type"] = vipType.toString()
        params["vip_price"] = vipPrice.toString()
        params["pay_type"] = payType.toString()
        when (payType) {
            1 -> {
                params["app_id"] = PayConfig.wechatAppId
                params["mch_id"] = PayConfig.wechatMchId
            }
            2 -> params["app_id"] = PayConfig.alipayAppId
        }
        return params
    }

    /**
     * Delegates to Kotlin's String.regionMatches, which returns false rather than throwing when an
     * offset or the length runs past either string.
     */
    @JvmStatic
    fun regionMatches(
        receiver: String,
        thisOffset: Int,
        other: String,
        otherOffset: Int,
        length: Int,
        ignoreCase: Boolean
    ): Boolean {
        return receiver.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
    }

    /**
     * Remainder that is never negative for a positive i1. Kotlin's % keeps the sign of i, so -7 %
     * 3 is -1, and adding 3 gives 2, while 7 % 3 stays 1. An i1 of zero throws ArithmeticException
     * from the integer division.
     */
    @JvmStatic
    fun positiveMod(i: Int, i1: Int): Int {
        val result = i % i1
        return if (result < 0) result + i1 else result
    }

    /**
     * Any failure is printed and swallowed, including a null context hitting the !!, so the caller
     * is not told when the clipboard was left unchanged. The clip label is fixed and only the text
     * varies.
     */
    @JvmStatic
    fun copyText(context: Context?, text: String?) {
        try {
            val cmb = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("copy text", text)
            cmb.setPrimaryClip(clip)
        } catch (ee: Throwable) {
            ee.printStackTrace()
        }
    }

    /**
     * Reads a comma-separated list of prefixes from PreferenceStore, passing the literal as the
     * default, and returns true when s starts with any entry. Trailing empty entries are dropped,
     * but an empty entry between two commas matches every string. A null s makes the !! throw
     * inside the try; like any other exception, this is printed and turned into false.
     */
    @JvmStatic
    fun isInWhiteList(s: String?): Boolean {
        return try {
            val whiteList = PreferenceStore.getString("whiteList", "snssdk143://profile,wtloginmqq://ptlogin/qlogin")
            val splits: Array<String> =
                whiteList.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (split in splits) {
                if (s!!.startsWith(split)) {
                    return true
                }
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun toLowerCaseSafe(s: String?): String {
        return if (s == null) "" else s.lowercase(Locale.ENGLISH)
    }

    /**
     * Lower-cases first, then strips leading and trailing characters at or below the space
     * character. That covers tabs, newlines and other control characters as well as spaces. Null
     * gives an empty string.
     */
    @JvmStatic
    fun toLowerCaseTrimmed(s: String?): String {
        return toLowerCaseSafe(s).trim { it <= ' ' }
    }

    /**
     * Reads the largest texture side the GPU supports by building a throwaway OpenGL ES 2 context,
     * because GL_MAX_TEXTURE_SIZE can only be queried while some context is current on the calling
     * thread. Returns 0 when no RGB, pbuffer-capable ES2 config is found.
     */
    @JvmStatic
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun getMaxTextureSizeEgl14(): Int {
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        EGL14.eglInitialize(display, version, 0, version, 1)
        val configAttribs = intArrayOf(
            EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
            EGL14.EGL_LEVEL, 0,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE
        )
        val config = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        EGL14.eglChooseConfig(
            display, configAttribs, 0, config, 0, config.size,
            numConfigs, 0
        )
        if (numConfigs[0] == 0) {
            // TROUBLE! No config found.
            return 0
        }
        // A 64x64 off-screen pbuffer is enough, because the query only needs a current context and
        // nothing is drawn.
        val surfaceAttribs = intArrayOf(
            EGL14.EGL_WIDTH, 64,
            EGL14.EGL_HEIGHT, 64,
            EGL14.EGL_NONE
        )
        val surface = EGL14.eglCreatePbufferSurface(display, config[0], surfaceAttribs, 0)
        val ctxAttrib = intArrayOf(
            EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
            EGL14.EGL_NONE
        )
        val context = EGL14.eglCreateContext(
            display, config[0], EGL14.EGL_NO_CONTEXT, ctxAttrib, 0
        )
        // glGetIntegerv reads from whichever context is current on this thread, so the context is
        // made current first. It is released before the surface, the context and the display are
        // destroyed, in that order.
        EGL14.eglMakeCurrent(display, surface, surface, context)
        val maxSize = IntArray(1)
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0)
        EGL14.eglMakeCurrent(
            display,
            EGL14.EGL_NO_SURFACE,
            EGL14.EGL_NO_SURFACE,
            EGL14.EGL_NO_CONTEXT
        )
        EGL14.eglDestroySurface(display, surface)
        EGL14.eglDestroyContext(display, context)
        EGL14.eglTerminate(display)
        return maxSize[0]
    }

    /*
      for local wallpaper
     */

    @JvmStatic
    fun getMultiImageList(): List<String>? {
        // A non-empty in-memory list wins. Otherwise whatever PreferenceStore holds under the
        // local multi-image key is returned, and the nullable return type allows for nothing being
        // stored.
        return if (!CommonUtils.isEmpty(multiImageList)) {
            multiImageList
        } else {
            PreferenceStore.getList("live_wallpaper_multi_image_list_local", String::class.java)
        }
    }

    /**
     * A failure to launch is caught, printed and reported with a toast. Any exception type thrown
     * by AppUtils.launchApp ends up here.
     */
    @JvmStatic
    fun openAlipay() {
        try {
            AppUtils.launchApp(AppUtils.appContext, "com.eg.android.AlipayGphone")
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.toast("打开支付宝失败")
        }
    }

    /**
     * Persists gifUri as a string and clears it in one step. A second call before a new uri is
     * assigned does nothing, so the stored value is not overwritten.
     */
    @JvmStatic
    fun saveGifUri() {
        gifUri?.run {
            PreferenceStore.putString("live_wallpaper_gif_local_uri", this.toString())
            gifUri = null
        }
    }

    /**
     * Writes only a non-empty list, then clears the field so that later getMultiImageList calls
     * read the stored copy. An empty list is left in the field untouched.
     */
    @JvmStatic
    fun saveMultiImageList() {
        if (!CommonUtils.isEmpty(multiImageList)) {
            multiImageList?.run {
                PreferenceStore.putList("live_wallpaper_multi_image_list_local", this)
                multiImageList = null
            }
        }
    }

    /**
     * Same pattern as saveGifUri for the video: store the string form, then reset the field. After
     * that, getVideoUri parses the stored string.
     */
    @JvmStatic
    fun saveVideoUri() {
        videoUri?.run {
            PreferenceStore.putString("live_wallpaper_video_uri", this.toString())
            videoUri = null
        }
    }

    /**
     * Prefers the unsaved in-memory uri. Otherwise it parses the stored string, and a missing or
     * empty stored value gives null.
     */
    @JvmStatic
    fun getVideoUri(): Uri? {
        if (videoUri != null)
            return videoUri
        val uriStr = PreferenceStore.get("live_wallpaper_video_uri")
        return if (!TextUtils.isEmpty(uriStr)) {
            Uri.parse(uriStr)
        } else {
            null
        }
    }

    /**
     * Difference of i1 and i2 modulo i3, kept between 0 and i3 - 1 for a positive i3. Both
     * operands are reduced first, so their difference lies strictly between -i3 and i3 and cannot
     * overflow. For (1, 3, 5) the reductions are 1 and 3, 1 - 3 is -2, and the final positiveMod
     * gives 3.
     */
    @JvmStatic
    fun differenceModulo(i1: Int, i2: Int, i3: Int): Int {
        return positiveMod(positiveMod(i1, i3) - positiveMod(i2, i3), i3)
    }

    /** Multiplies two values, capping the result at Long.MAX_VALUE on overflow. */
    @JvmStatic
    fun multiplyCap(a: Long, b: Long): Long {
        val res = a * b
        // The shift test is a cheap pre-check. When both values are non-negative and below 2^31,
        // the product fits in 62 bits and cannot overflow, so the division is skipped. Otherwise,
        // a product that does not divide back to a shows wrap-around: for a = b = 2^32 the product
        // wraps to 0, 0 / b is 0, which is not a, and Long.MAX_VALUE is returned.
        if ((a or b).ushr(31) != 0L) {
            if (b != 0L && res / b != a) {
                return Long.MAX_VALUE
            }
        }
        return res
    }

    /** Adds two values, capping the result at Long.MAX_VALUE on overflow. */
    @JvmStatic
    fun addCap(a: Long, b: Long): Long {
        val res = a + b
        // Any negative sum is treated as overflow: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, and
        // Long.MAX_VALUE is returned instead. A negative argument that makes the sum negative is
        // capped the same way, so the result is meaningful only for non-negative inputs.
        if (res < 0) {
            return Long.MAX_VALUE
        }
        return res
    }

    /**
     * Swaps the byte order of i by moving each byte with its own mask and shift. 0x11223344
     * becomes 0x44332211: 0x44 moves to the top, 0x11 to the bottom, 0x22 shifts right by 8 and
     * 0x33 shifts left by 8.
     */
    @JvmStatic
    fun reverseBytes(i: Int): Int {
        return ((i and 0xff) shl 24) or
                (((0xffffff.inv() and i) ushr 24) or ((0xff0000 and i) ushr 8) or ((0xff00 and i) shl 8))
    }

    /**
     * Smallest power of two at or above i, for i from 1 up to 2^30. For 5: i - 1 is 4, which has
     * 29 leading zeros; 32 - 29 is 3, and 1 shl 3 is 8. For 8: i - 1 is 7, which again gives 8.
     * The infix shl binds more loosely than the subtraction, so the whole difference is the shift
     * distance.
     */
    @JvmStatic
    fun nextPowerOfTwo(i: Int): Int {
        return 1 shl 32 - Integer.numberOfLeadingZeros(i - 1)
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged. Any other throwable,
     * and null, returns normally so the caller can pass it to an observer, as
     * tryScalarXMapSubscribe does.
     */
    @JvmStatic
    fun throwIfFatal(e: Throwable?) {
        when (e) {
            is VirtualMachineError -> throw e
            is ThreadDeath -> throw e
            is LinkageError -> throw e
        }
    }

    /**
     * Copies stream into cacheDir/dirName/fileName, creating the parent folders, and returns that
     * File whether or not an IOException occurred, so the file may be empty or partly written. An
     * existing file is truncated and overwritten, and a null dirName or fileName is joined in as
     * the text null. The input is read to its end but not closed here; the caller keeps ownership
     * of it, while use closes the output.
     */
    @JvmStatic
    fun saveToCache(context: Context, stream: InputStream, dirName: String?, fileName: String?): File {
        val imagePathCache = context.cacheDir.absolutePath + "/" + dirName + "/" + fileName
        val targetFile = File(imagePathCache)

        if (!targetFile.parentFile.exists()) {
            targetFile.parentFile.mkdirs()
        }
        try {
            targetFile.createNewFile()
            FileOutputStream(imagePathCache).use { output ->
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        return targetFile
                    }
                    output.write(buffer, 0, read)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return targetFile
    }

    /**
     * A null activity is ignored. The view found by id is handed to CommonUtils.updateView even
     * when the id is missing from the layout and findViewById gives null.
     */
    @JvmStatic
    fun updateMakeLocalTag(activity: Activity?) {
        activity ?: return
        val wpLiveMakeLocalTag = activity.findViewById<View>(R.id.wp_live_make_local_tag)
        CommonUtils.updateView(wpLiveMakeLocalTag)
    }

    /**
     * isToast selects which remote switch gates the jump: alipayJumpEnabled when true,
     * alipayAppJumpEnabled when false. Only the false path also requires the payment app's package
     * to be installed. Whenever the jump is refused or fails, the callback string is shown as a
     * message if it is non-empty; after a successful start, pkgName is shown instead.
     */
    @JvmStatic
    fun openAlipayTransfer(context: Context, pkgName: String?, callback: String?, isToast: Boolean) {
        val constValue = RemoteConfig.getInstance().alipayTransferUri
        if (isToast) {
            if (!RemoteConfig.getInstance().alipayJumpEnabled) {
                if (!TextUtils.isEmpty(callback)) {
                    AppUtils.showMessage(callback)
                }
                return
            }
        } else {
            if (!RemoteConfig.getInstance().alipayAppJumpEnabled) {
                if (!TextUtils.isEmpty(callback)) {
                    AppUtils.showMessage(callback)
                }
                return
            }
            // The flag becomes true when any installed package has the payment app's package id.
            // Without it, the callback text is shown and nothing is launched.
            var hasInstalled = false
            val list = context.packageManager.getInstalledPackages(0)
            list?.forEach {
                if (it.packageName.equals("com.eg.android.AlipayGphone")) {
                    hasInstalled = true
                    return@forEach
                }
            }
            if (!hasInstalled) {
                if (!TextUtils.isEmpty(callback)) {
                    AppUtils.showMessage(callback)
                }
                return
            }
        }
        // The remote value is parsed as an intent: URI. A malformed or missing value therefore
        // throws inside the try and ends in the callback message, like a failed launch.
        try {
            val intent = Intent.parseUri(constValue, Intent.URI_INTENT_SCHEME)
            context.startActivity(intent)
            if (!TextUtils.isEmpty(pkgName)) AppUtils.showMessage(pkgName)
        } catch (ee: Exception) {
            ee.printStackTrace()
            if (!TextUtils.isEmpty(callback)) {
                AppUtils.showMessage(callback)
            }
        }
    }

    /**
     * Builds the folder under AppUtils.storageDir() that holds cached wallpaper videos and creates
     * it when absent. The path string is returned whether or not mkdirs succeeded.
     */
    @JvmStatic
    fun getVideoCacheDir(): String {
        val wallpaperDir = AppUtils.storageDir() + "/live_wallpaper/video"
        val targetFile = File(wallpaperDir)
        if (!targetFile.exists()) {
            targetFile.mkdirs()
        }
        return wallpaperDir
    }

    /**
     * Plain concatenation with no separator inserted, so either basePath() ends with one or
     * fileName must start with one. A null fileName appends the text null.
     */
    @JvmStatic
    fun withBasePath(fileName: String?): String {
        return CommonUtils.basePath() + fileName
    }

    /**
     * Looks where downloadVideo writes: the video cache folder plus AppUtils.fileNameOf(fileName)
     * with .mp4 added. Passing the same remote path to both makes this report true once the
     * download's file exists.
     */
    @JvmStatic
    fun isVideoCached(fileName: String?): Boolean {
        val liveWallpaperPath = AppUtils.fileNameOf(fileName) + ".mp4"
        return CommonUtils.fileExists(getVideoCacheDir() + File.separator + liveWallpaperPath)
    }

    /**
     * Launches the messaging app's launcher activity by explicit component, but only when its
     * package appears among the installed packages; otherwise it shows a toast and returns.
     * FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-activity context.
     */
    @JvmStatic
    fun openWechat(context: Context) {

        val pm = context.packageManager
        var hasInstalled = false

        val list = pm.getInstalledPackages(0)
        list?.forEach {
            if (it.packageName.equals("com.tencent.mm")) {
                hasInstalled = true
                return@forEach
            }
        }

        if (!hasInstalled) {
            AppUtils.toast("未检出到手机安装微信~")
            return
        }

        val intent = Intent()
        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.component = cmp
        context.startActivity(intent)
    }

    /**
     * Same installed-package check as openWechat. Only PackageManager.NameNotFoundException from
     * the launch is caught and turned into a toast; other exceptions propagate to the caller.
     */
    @JvmStatic
    fun openQq(context: Context) {
        val packageManager = context.packageManager
        var hasInstalled = false

        val list = packageManager.getInstalledPackages(0)
        list?.forEach {
            if (it.packageName.equals("com.tencent.mobileqq")) {
                hasInstalled = true
                return@forEach
            }
        }

        if (!hasInstalled) {
            AppUtils.toast("未检查到已安装手机QQ标准版")
            return
        }

        try {
            AppUtils.launchApp(AppUtils.appContext, "com.tencent.mobileqq")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            AppUtils.toast("唤起QQ失败")
        }
    }

    /**
     * Captures a view as a bitmap and runs SaveLocalWallpaperTask on the shared thread pool,
     * passing it a Handler on the main looper. Nothing happens unless an activity, or a fragment
     * with a context, is given.
     */
    @JvmStatic
    fun saveLocalWallpaper(activity: Activity?, fragment: Fragment?) {

        var targetContext: Context?
        var targetView: View?

        if (activity != null) {
            targetView = activity.findViewById(R.id.make_local_wallpaper_container_tag)
            targetContext = activity
        } else {
            targetContext = null
            targetView = null
        }
        // A fragment overrides whatever the activity supplied, so when both are passed, the
        // fragment's context and its host activity's view are used. activity!! throws if the
        // fragment is not attached.
        if (fragment != null) {
            targetContext = fragment.context
            targetView = fragment.activity!!
                .findViewById(R.id.make_local_wallpaper_container_tag)
        }

        if (targetContext == null) return

        var srcBitmap: Bitmap? = null

        // The tagged container is captured when it is found. Only when it is missing and an
        // activity was passed is the whole decor view captured instead, so a fragment alone
        // without the tagged view saves nothing.
        if (targetView != null) {
            srcBitmap = AppUtils.captureView(targetView, true)
        } else if (activity != null) {
            srcBitmap = AppUtils.captureView(activity.window.decorView, true)
        }

        // A null capture skips the save silently. The task receives both the activity and the
        // fragment, either of which may be null.
        if (srcBitmap != null) {
            val mainLooperHandler = Handler(Looper.getMainLooper())
            val task = SaveLocalWallpaperTask(
                targetContext, srcBitmap, mainLooperHandler, activity, fragment)
            ThreadPools.executor.execute(task)
        }
    }

    /**
     * Opens the system live-wallpaper preview for cls, which must be a wallpaper service in this
     * app's package. The outcome arrives in the activity's onActivityResult with requestCode.
     */
    @JvmStatic
    fun setLiveWallpaper(activity: Activity, cls: Class<*>, requestCode: Int) {
        val intent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
        intent.putExtra(
            "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", ComponentName(
                activity.packageName,
                cls.canonicalName
            )
        )
        // Set live wp.
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Fragment variant. The component uses the host activity's package name, so a detached
     * fragment throws at activity!!, and the result is delivered to the fragment's
     * onActivityResult.
     */
    @JvmStatic
    fun setLiveWallpaperFromFragment(fragment: Fragment, cls: Class<*>, requestCode: Int) {
        val intent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
        intent.putExtra(
            "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", ComponentName(
                fragment.activity!!.packageName,
                cls.canonicalName
            )
        )
        // Set live wp.
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Points videoUri at the cached copy of cacheVideoPath, built exactly as downloadVideo builds
     * its save path, then opens the live-wallpaper preview for VideoWallpaperService. The uri
     * stays in memory only until saveVideoUri is called. A null activity returns before videoUri
     * is touched.
     */
    @JvmStatic
    fun setVideoWallpaper(
        activity: Activity?, cacheVideoPath: String?,
        reqCodeSetLiveWP: Int
    ) {
        if (activity == null) return

        val wp = getVideoCacheDir() + File.separator + AppUtils.fileNameOf(cacheVideoPath) + ".mp4"
        videoUri = Uri.fromFile(File(wp))

        setLiveWallpaper(activity, VideoWallpaperService::class.java, reqCodeSetLiveWP)
    }

    /**
     * Copies the content at uri into one fixed cache file and returns it. Because the name never
     * changes, each call replaces the previous copy, so a caller that needs two copies at once
     * must move the first one away.
     */
    @JvmStatic
    fun copyUriToCache(context: Context, uri: Uri): File? {
        var output: FileOutputStream? = null
        var input: InputStream? = null
        var targetFile: File? = null
        try {
            input = context.contentResolver.openInputStream(uri)

            // External cache is preferred, and internal cache is the fallback because
            // externalCacheDir is null when external storage is unavailable.
            val targetDir =
                (context.externalCacheDir ?: context.cacheDir).toString() + "/image/image"

            targetFile = File(targetDir)
            if (!targetFile.parentFile.exists()) {
                targetFile.parentFile.mkdirs()
            }
            if (targetFile.exists()) {
                targetFile.delete()
            }
            targetFile.createNewFile()
            output = FileOutputStream(targetFile)
            val buffer = ByteArray(8192)
            if (input != null) {
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
            }
            output.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // Null is returned only when an IOException is thrown before targetFile is assigned, such
        // as from openInputStream. A later IOException still returns the possibly partial file,
        // and a null input stream leaves an empty file.
        return targetFile
    }

    /**
     * Starts intent only when at least one activity resolves it, so no ActivityNotFoundException
     * is raised for a missing handler. Otherwise a long toast with the target-not-found string is
     * shown.
     */
    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent) {
        val targetAppNotFindPrompt =
            context.getString(com.example.administrator.searchpicturetool.R.string.target_app_not_found)
        // Only start the intent when some activity can handle it.
        if (context.packageManager.queryIntentActivities(intent, 0).size > 0) {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK,
            // because there is no existing task to join.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } else {
            Toast.makeText(
                context,
                targetAppNotFindPrompt,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * An empty or null url gives a short error toast. Otherwise the show_result_in preference
     * decides, with "0" as its default: "0" opens the in-app WebViewActivity, "1" sends an
     * ACTION_VIEW intent through startActivitySafely, and any other stored value does nothing.
     */
    @JvmStatic
    fun openUrl(url: String?, activity: Activity) {

        if (TextUtils.isEmpty(url)) {
            Toast.makeText(
                activity,
                com.example.administrator.searchpicturetool.R.string.something_wrong,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val showResultIn = PreferenceManager.getDefaultSharedPreferences(activity)
            .getString("show_result_in", "0")

        val mode: Int = when (showResultIn) {
            "0" -> 0
            "1" -> 1
            else -> -1
        }

        if (mode != 0) {
            if (mode == 1) {
                val uri: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivitySafely(activity, intent)
            }
        } else {
            val uri: Uri = Uri.parse(url)
            val webViewIntent = Intent(activity, WebViewActivity::class.java)
            webViewIntent.putExtra("TARGET_URL", uri.toString())
            activity.startActivity(webViewIntent)
        }
    }

    /**
     * Opens ResultActivity with the upload's file and edit location. From Lollipop on,
     * NEW_DOCUMENT with MULTIPLE_TASK gives each result its own entry in recents, and a Service
     * caller also needs NEW_TASK because it has no task. Older versions always get NEW_TASK.
     */
    @JvmStatic
    fun openResult(context: Context, location: UploadInfo) {
        val intent = Intent(context, ResultActivity::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            if (context is Service) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("imagesearch.ResultActivity.EXTRA_FILE", location.file)
        intent.putExtra("imagesearch.ResultActivity.EXTRA_EDIT_LOCATION", location.editLocation)
        context.startActivity(intent)
    }

    /**
     * Same launch flags as openResult, but with WebViewActivity and its own extra keys.
     */
    @JvmStatic
    fun openInWebView(context: Context, location: UploadInfo) {
        val intent = Intent(context, WebViewActivity::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            if (context is Service) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("WebViewActivity.EXTRA_FILE", location.file)
        intent.putExtra("WebViewActivity.EXTRA_EDIT_LOCATION", location.editLocation)
        context.startActivity(intent)
    }

    /**
     * PNG is lossless, so the quality value 40 does not change the bytes. The PNG bytes go through
     * resizeImage. On IOException the unresized PNG is returned, while a decode failure inside
     * resizeImage gives null.
     */
    @JvmStatic
    fun bitmapToBytes(bitmap: Bitmap): ByteArray? {
        val os = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 40, os)
        val byteArray = os.toByteArray()
        val oi = ByteArrayInputStream(os.toByteArray())
        return try {
            resizeImage(oi)
        } catch (e: IOException) {
            e.printStackTrace()
            byteArray
        }
    }

    /**
     * Chooses a power-of-two inSampleSize by shrinking an estimate of the stream size until it is
     * at most 174762, then decodes at that sample size and re-encodes as PNG. Returns null for a
     * null stream or an image that cannot be decoded. available() is exact for the
     * ByteArrayInputStream that bitmapToBytes passes, but other streams may report less than their
     * full length.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun resizeImage(isOri: InputStream?): ByteArray? {

        if (isOri == null) {
            return null
        }

        val options = BitmapFactory.Options()
        var available = isOri.available()
        var sampleSize = 1

        // Halve the dimensions until the estimated size fits the limit
        while (available > 174762) {
            sampleSize *= 2
            available /= 4
        }

        // Each doubling of the sample size halves width and height, which quarters the pixel count
        // and matches the division by 4. An estimate of 1,000,000 becomes 250,000 at size 2 and
        // 62,500 at size 4, where the loop stops.
        options.inSampleSize = sampleSize

        val bitmap = BitmapFactory.decodeStream(isOri, null, options) ?: return null

        val os = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 40, os)
        val resultByte = os.toByteArray()

        Log.d("ResizeImage", "inSampleSize = " + options.inSampleSize)
        return resultByte
    }

    /**
     * Returns the centre as an [x, y] pair, the same point layout that getCornersFromRect writes
     * and trapToRect reads.
     */
    @JvmStatic
    fun getCenterFromRect(r: RectF): FloatArray {
        return floatArrayOf(r.centerX(), r.centerY())
    }

    /**
     * Treats arr as x, y pairs and returns their bounding box, with each coordinate rounded to one
     * decimal place, so 1.26 becomes 1.3. A trailing odd value is ignored. With fewer than two
     * values no pair is read and the infinities stay, so sort() swaps them and the rect runs from
     * negative to positive infinity.
     */
    @JvmStatic
    fun trapToRect(arr: FloatArray): RectF {
        val r = RectF(
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
        )

        var i = 1
        while (i < arr.size) {
            val x = Math.round(arr[i - 1] * 10.0f) / 10.0f
            val y = Math.round(arr[i] * 10.0f) / 10.0f

            r.left = if (x < r.left) x else r.left
            r.top = if (y < r.top) y else r.top
            r.right = if (x > r.right) x else r.right
            r.bottom = if (y > r.bottom) y else r.bottom
            i = i + 2
        }
        r.sort()

        return r
    }

    /**
     * Lists the four corners as x, y pairs: top-left, top-right, bottom-right, then bottom-left,
     * which is the layout trapToRect reads back.
     */
    @JvmStatic
    fun getCornersFromRect(r: RectF): FloatArray {
        return floatArrayOf(r.left, r.top, r.right, r.top, r.right, r.bottom, r.left, r.bottom)
    }

    @JvmStatic
    fun applyGoogleSettings(context: Context, url: String?): String {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val safeSearch = prefs.getBoolean("safe_search_preference", true)
        val isGoogle = prefs.getString("google_region_preference", "0") == "1"
        val isGoogleCustom = prefs.getString("google_region_preference", "0") == "2"

        var newURL = url + if (safeSearch) "&safe=active" else "&safe=off"
        if (isGoogle || isGoogleCustom) {
            newURL = newURL + "&gws_rd=cr"
        }
        val startIndex = newURL.indexOf("www.google.")
        val endIndex = newURL.indexOf("/", startIndex)
        var region: String? = "www.google.com"

        if (isGoogleCustom) {
            region = prefs.getString("google_region", "www.google.com")
        }
        return (newURL.substring(0, startIndex)
                + region + newURL.substring(endIndex))
    }

    /**
     * Starts a new Downloader on each call, saving to the same cache path that isVideoCached and
     * setVideoWallpaper compute for path; listener is handed to the download as given.
     */
    @JvmStatic
    fun downloadVideo(path: String?, listener: DownloadListener?) {
        val livePath = getVideoCacheDir() + File.separator + AppUtils.fileNameOf(path) + ".mp4"
        val task = Downloader()
        val builder = DownloadRequest.Builder()
        builder.url(path)
        builder.savePath(livePath)
        task.start(builder.build(), listener)
    }

    /**
     * Wraps the array without copying, so writes to the array show through the returned list.
     */
    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> {
        return array.asList()
    }

    /**
     * Same computation as nextPowerOfTwo: 5 gives 8 and 16 stays 16.
     */
    @JvmStatic
    fun roundToPowerOfTwo(i: Int): Int {
        return 1 shl 32 - Integer.numberOfLeadingZeros(i - 1)
    }

    /**
     * RxJava 1 counterpart of throwIfFatal. It also rethrows OnErrorNotImplementedException,
     * OnErrorFailedException, OnCompletedFailedException and StackOverflowError, and every other
     * throwable returns normally.
     */
    @JvmStatic
    fun throwIfFatalV1(e: Throwable?) {
        when (e) {
            is OnErrorNotImplementedException -> throw e
            is OnErrorFailedException -> throw e
            is OnCompletedFailedException -> throw e
            is StackOverflowError -> throw e
            is VirtualMachineError -> throw e
            is ThreadDeath -> throw e
            is LinkageError -> throw e
        }
    }

    /**
     * Copies the configured wechatId to the clipboard before building the dialog, so the copy is
     * made even if the dialog never appears. The id is also joined into the dialog text. builder.ﹳ
     * and builder.ﾞ receive WechatCopyCallback and WechatQrCodeCallback, built from the id or the
     * QR code and the context.
     */
    @JvmStatic
    fun showWechatPayDialog(context: Context) {
        val wechatId = RemoteConfig.getInstance().wechatId
        val qrCode = RemoteConfig.getInstance().wechatQrCode
        CommonUtils.copyToClipboard(context, wechatId)
        val builder = u2c6.u2bb.u2bb.u2ca_2.u2bb_2(context)
        builder.ʼ = "\u5fae\u4fe1\u652f\u4ed8\u6559\u7a0b"
        builder.ʿʿ = u2c6.u2bb.u2bb.u1d4e.LIGHT
        builder.ــ = false
        builder.ʾʾ = false
        builder.ــ = false
        builder.ʻ("\u5df2\u5c06\u5fae\u4fe1\u53f7 " + wechatId
                + " \u590d\u5236\u5230\u624b\u673a\u526a\u8d34\u677f,\u6253\u5f00\u5fae\u4fe1\u540e\u76f4\u63a5\u641c\u7d22\u5373\u53ef\u6dfb\u52a0\u5ba2\u670d\u4e3a\u597d\u53cb\uff0c\u6dfb\u52a0\u597d\u53cb\u540e\u53d1\u9001\u5bf9\u5e94\u65f6\u9650\u91d1\u989d\u7ea2\u5305\uff08\u6700\u597d\u5907\u6ce8 \u5f00\u901a\u5e74\u9650 \uff09\u540e\uff0c\u5ba2\u670d\u9886\u53d6\u7ea2\u5305\u5373\u53ef\u53d1\u9001\u6fc0\u6d3b\u7801\u7ed9\u4f60\uff0c\u611f\u8c22\u60a8\u7684\u652f\u6301~")
        builder.ˑ = "\u77e5\u9053\u4e86"
        // With no QR code configured, the label set here is empty; WechatQrCodeCallback is
        // attached either way.
        builder.י = if (!TextUtils.isEmpty(qrCode)) "\u626b\u7801\u52a0\u5ba2\u670d\u5fae\u4fe1" else ""
        builder.ﹳ = WechatCopyCallback(wechatId, context)
        builder.ﾞ = WechatQrCodeCallback(qrCode, context)
        builder.ʼ()
    }

    /**
     * Uses the system resources, so density overrides at app level are not seen. The product is
     * truncated: 3 dp at density 2.75 is 8.25 and becomes 8.
     */
    @JvmStatic
    fun dp2px(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Precondition check that throws IllegalArgumentException with a fixed message for null.
     * notEmpty, isTrue and isFalse follow the same pattern, and the WithMessage variants let the
     * caller choose the message.
     */
    @JvmStatic
    fun notNull(obj: Any?) {
        if (obj == null) {
            throw IllegalArgumentException("Object must not be null")
        }
    }

    /**
     * Same contract as System.arraycopy: invalid ranges throw IndexOutOfBoundsException, and
     * overlapping ranges in one array copy as if through a temporary buffer.
     */
    @JvmStatic
    fun arraycopy(src: ByteArray, srcPos: Int, dest: ByteArray, destPos: Int, length: Int) {
        System.arraycopy(src, srcPos, dest, destPos, length)
    }

    /**
     * Passes a new VipEquityLoader to u5d9.u2c6_2.ʻ, chains VipEquityMapper and then
     * VipEquityHandler, and returns the resulting object to the caller.
     */
    @JvmStatic
    fun loadVipEquityIntroduces(): u5d9.u2c6_2<List<VipEquityIntroduce>> {
        return u5d9.u2c6_2.ʻ(VipEquityLoader()).ʽ(VipEquityMapper())
            .ʼ(VipEquityHandler()).ʼ()
    }

    /**
     * A detached node has no owner document, so a new Document supplies default output settings.
     * Changes to those settings then reach no real document.
     */
    @JvmStatic
    fun outputSettings(node: Node): Document.OutputSettings {
        val owner = node.ownerDocument()
        return (owner ?: Document("")).outputSettings()
    }

    @JvmStatic
    fun isTrue(value: Boolean) {
        if (!value) {
            throw IllegalArgumentException("Must be true")
        }
    }

    /**
     * Returns the share cover address only for one channel name; every other channel, including a
     * null one, gets an empty string.
     */
    @JvmStatic
    fun getShareImageUrl(): String {
        val equals = "wandersearch" == ChannelUtil.getChannel()
        var s = ""
        if (equals) {
            s = "https://img.example/share/cover.png"
        } else {
            "wanderwall" == ChannelUtil.getChannel()
        }
        return s
    }

    /**
     * Throws when byteCount bytes starting at offset do not fit within size. OR-ing offset and
     * byteCount sets the sign bit when either one is negative, so a single comparison covers both.
     * Comparing size - offset, after offset > size has been ruled out, avoids the overflow that
     * offset + byteCount could cause. For example, size 10, offset 4, byteCount 7 fails because
     * only 6 bytes remain.
     */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    /**
     * e is passed to whatever u5d9.u2c6.u2c8_2.ʻ.ʻ() returns. Any throwable raised there is
     * printed to standard error and swallowed, so this method does not throw.
     */
    @JvmStatic
    fun handleException(e: Throwable?) {
        try {
            u5d9.u2c6.u2c8_2.ʻ.ʻ().ʻ(e)
        } catch (e1: Throwable) {
            System.err.println("RxJavaErrorHandler threw an Exception. It shouldn't. => " + e1.message)
            e1.printStackTrace()
        }
    }

    /**
     * Bridges a retrofit call to a suspending function. Cancelling the coroutine cancels the call.
     * Any HTTP status, including error codes, resumes with the full Response, and only failures
     * reported through onFailure are thrown.
     */
    @JvmStatic
    suspend fun <T> awaitResponse(call: retrofit2.Call<T>): retrofit2.Response<T> =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : retrofit2.Callback<T> {
                override fun onResponse(call: retrofit2.Call<T>, response: retrofit2.Response<T>) {
                    continuation.resume(response)
                }

                override fun onFailure(call: retrofit2.Call<T>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }

    /**
     * Same flow as showWechatPayDialog with the configured qqId and qrCode. The id goes to the
     * clipboard first, the label set on builder.י is empty without a QR code, and QqCopyCallback
     * and QqQrCodeCallback are attached with the context.
     */
    @JvmStatic
    fun showQqPayDialog(context: Context) {
        val qqId = RemoteConfig.getInstance().qqId
        val qrCode = RemoteConfig.getInstance().qqQrCode
        CommonUtils.copyToClipboard(context, qqId)
        val builder = u2c6.u2bb.u2bb.u2ca_2.u2bb_2(context)
        builder.ʼ = "QQ\u652f\u4ed8\u6559\u7a0b"
        builder.ʿʿ = u2c6.u2bb.u2bb.u1d4e.LIGHT
        builder.ــ = false
        builder.ʾʾ = false
        builder.ــ = false
        builder.ʻ("\u5df2\u5c06QQ\u53f7 " + qqId
                + " \u590d\u5236\u5230\u624b\u673a\u526a\u8d34\u677f,\u6253\u5f00QQ\u540e\u76f4\u63a5\u641c\u7d22\u5373\u53ef\u6dfb\u52a0\u5ba2\u670d\u4e3a\u597d\u53cb\uff0c\u6dfb\u52a0\u597d\u53cb\u540e\u53d1\u9001\u5bf9\u5e94\u65f6\u9650\u91d1\u989d\u7ea2\u5305\uff08\u6700\u597d\u5907\u6ce8 \u5f00\u901a\u5e74\u9650 \uff09\u540e\uff0c\u5ba2\u670d\u9886\u53d6\u7ea2\u5305\u5373\u53ef\u53d1\u9001\u6fc0\u6d3b\u7801\u7ed9\u4f60\uff0c\u611f\u8c22\u60a8\u7684\u652f\u6301~")
        builder.ˑ = "\u77e5\u9053\u4e86"
        builder.י = if (!TextUtils.isEmpty(qrCode)) "\u626b\u7801\u52a0\u5ba2\u670dQQ" else ""
        builder.ﹳ = QqCopyCallback(qqId, context)
        builder.ﾞ = QqQrCodeCallback(qrCode, context)
        builder.ʼ()
    }

    /**
     * Looks up the provider class named by a system property or a META-INF/services entry,
     * falling back to the given class.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalArgumentException::class)
    fun <T> findProviderClass(cls: Class<T>): Class<out T> {
        // The context class loader captured here loads the named class later. The services file is
        // looked up through a loader fetched again, and both steps fall back to system-level
        // lookups when the loader is null.
        val contextClassLoader = Thread.currentThread().contextClassLoader
        val name = cls.name
        var providerName: String? = null
        var property: String?
        try {
            property = System.getProperty(name)
            if (property == null) {
                property = null
            }
        } catch (e: SecurityException) {
            property = null
        }
        // A system property named after cls takes precedence. The services file is read only when
        // that property is absent, or when reading it throws SecurityException.
        if (property == null) {
            val resourceName = "META-INF/services/$name"
            try {
                val loader = Thread.currentThread().contextClassLoader
                val resourceStream: InputStream? = if (loader == null) {
                    ClassLoader.getSystemResourceAsStream(resourceName)
                } else {
                    loader.getResourceAsStream(resourceName)
                }
                if (resourceStream != null) {
                    val reader = BufferedReader(InputStreamReader(resourceStream, "UTF-8"))
                    val line = reader.readLine()
                    reader.close()
                    if (line != null) {
                        val trimmed = line.trim { it <= ' ' }
                        if (trimmed.length != 0) {
                            // Only the first line of the services file is used. After trimming,
                            // the text before any whitespace or # is the class name, so a line
                            // such as a.b.Impl # note gives a.b.Impl. I/O and parse errors are
                            // ignored and leave cls as the result.
                            providerName = trimmed.split(Regex("\\s|#"))[0]
                        }
                    }
                }
            } catch (e: Exception) {
                // no service entry: keep the default provider
            }
            property = providerName
        }
        var result: Class<*> = cls
        // A missing class becomes an IllegalArgumentException with the ClassNotFoundException as
        // its cause. The returned class is cast without a check, so a class that does not
        // implement T fails only later, when an instance is cast.
        if (property != null) {
            try {
                result = if (contextClassLoader == null) {
                    Class.forName(property)
                } else {
                    contextClassLoader.loadClass(property)
                }
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Provider $property not found").initCause(e) as IllegalArgumentException
            }
        }
        return result as Class<out T>
    }

    /**
     * EGL10 and OpenGL ES 1 version of getMaxTextureSizeEgl14. It creates the same 64x64 pbuffer,
     * makes the context current, runs the query and tears everything down, returning 0 when no
     * config matches. The context attribute list borrows EGL14's client-version key with the value
     * 1.
     */
    @JvmStatic
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    fun getMaxTextureSizeEgl10(): Int {
        val egl = javax.microedition.khronos.egl.EGLContext.getEGL() as EGL10
        val display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
        egl.eglInitialize(display, IntArray(2))
        val configAttribs = intArrayOf(
            EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
            EGL10.EGL_LEVEL, 0,
            EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
            EGL10.EGL_NONE
        )
        val configs = arrayOfNulls<javax.microedition.khronos.egl.EGLConfig>(1)
        val numConfigs = IntArray(1)
        egl.eglChooseConfig(display, configAttribs, configs, 1, numConfigs)
        if (numConfigs[0] == 0) {
            return 0
        }
        val config = configs[0]
        val surface = egl.eglCreatePbufferSurface(
            display, config,
            intArrayOf(EGL10.EGL_WIDTH, 64, EGL10.EGL_HEIGHT, 64, EGL10.EGL_NONE)
        )
        val context = egl.eglCreateContext(
            display, config, EGL10.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 1, EGL10.EGL_NONE)
        )
        egl.eglMakeCurrent(display, surface, surface, context)
        val maxSize = IntArray(1)
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0)
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
        egl.eglDestroySurface(display, surface)
        egl.eglDestroyContext(display, context)
        egl.eglTerminate(display)
        return maxSize[0]
    }

    /**
     * The show_result_in mapping differs from openUrl. "0" and "2" both open
     * ChromeCustomTabsActivity, with the same flags as openResult; "1" sends an ACTION_VIEW intent
     * through startActivitySafely; any other value does nothing.
     */
    @JvmStatic
    fun openInCustomTabs(context: Context, location: UploadInfo) {
        val showResultIn = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("show_result_in", "0")
        val mode: Int = when (showResultIn) {
            "0" -> 0
            "1" -> 2
            "2" -> 1
            else -> -1
        }
        if (mode != 0 && mode != 1) {
            if (mode == 2) {
                val uri = Uri.parse(location.url)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivitySafely(context, intent)
            }
        } else {
            val intent = Intent(context, ChromeCustomTabsActivity::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                if (context is Service) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("imagesearch.ChromeCustomTabsActivity.TARGET_URL", location.url)
            intent.putExtra("imagesearch.ChromeCustomTabsActivity.EXTRA_EDIT_LOCATION", location.editLocation)
            context.startActivity(intent)
        }
    }

    /** Collects the elements under [root] (including it) that match [eval], walking the tree depth-first. */
    @JvmStatic
    fun collect(eval: Evaluator, root: Element): Elements {
        // The walk is iterative, so a deep document cannot overflow the call stack. root itself is
        // tested as well, and matches are added in document order.
        val elements = Elements()
        var node: Node? = root
        var depth = 0
        while (node != null) {
            if (node is Element) {
                if (eval.matches(root, node)) {
                    elements.add(node)
                }
            }
            if (node.childNodeSize() > 0) {
                node = node.childNodes()[0]
                depth++
                continue
            }
            // Climbs while the current node is the last child, but never above root. When depth
            // reaches 0, node is root again, and the check below ends the walk, so siblings of
            // root are never visited.
            while (node!!.nextSibling() == null && depth > 0) {
                node = node.parentNode()
                depth--
            }
            if (node === root) {
                break
            }
            node = node!!.nextSibling()
        }
        return elements
    }

    @JvmStatic
    fun notEmpty(s: String?) {
        if (s == null || s.length == 0) {
            throw IllegalArgumentException("String must not be empty")
        }
    }

    /**
     * Without a configured QR code only a short toast appears. Otherwise builder.ﹳ receives
     * SaveQrCodeCallback with the context and the QR code address. Unlike the other payment
     * dialogs, nothing is copied to the clipboard here.
     */
    @JvmStatic
    fun showWeidianDialog(context: Context) {
        val qrCodeUrl = RemoteConfig.getInstance().weidianQrCode
        if (!TextUtils.isEmpty(qrCodeUrl)) {
            val builder = u2c6.u2bb.u2bb.u2ca_2.u2bb_2(context)
            builder.ʿʿ = u2c6.u2bb.u2bb.u1d4e.LIGHT
            builder.ʾʾ = false
            builder.ــ = false
            builder.ــ = false
            builder.ʼ = "\u5fae\u5e97\u4e0b\u5355\u81ea\u52a8\u77ed\u4fe1\u53d1\u8d27"
            builder.ʻ("\u63a8\u8350\u901a\u8fc7\u5fae\u5e97\u4e0b\u5355\u65b9\u5f0f\u8d2d\u4e70\u4f1a\u5458\u6fc0\u6d3b\u7801\u54e6\uff01\u65e0\u9700\u5ba2\u670d\u4ecb\u5165\uff0c\u586b\u5199\u6536\u8d27\u624b\u673a\u53f7\uff08\u6536\u8d27\u5730\u5740\u5fae\u5e97\u8981\u6c42\u5fc5\u987b\u586b\uff0c\u5b9e\u9645\u4e0d\u4f1a\u7528\u5230\uff09\u4e0b\u5355\u5373\u53ef\u901a\u8fc7\u77ed\u4fe1\u7684\u65b9\u5f0f\u83b7\u53d6\u4f1a\u5458\u6fc0\u6d3b\u7801\uff01\n\u70b9\u51fb\u4fdd\u5b58\u4e8c\u7ef4\u7801\uff0c\u5c06\u5fae\u5e97\u5546\u54c1\u4e8c\u7ef4\u7801\u4fdd\u5b58\u5230\u672c\u5730\u540e\uff0c\u6253\u5f00\u5fae\u4fe1-\u626b\u4e00\u626b-\u4ece\u76f8\u518c\u9009\u53d6\u4e8c\u7ef4\u7801\uff0c\u626b\u4e8c\u7ef4\u7801\u540e\u8fdb\u5165\u6fc0\u6d3b\u7801\u5546\u54c1\u9875\u9762\uff0c\u4e0b\u5355\u8d2d\u4e70\u5373\u53ef\u901a\u8fc7\u77ed\u4fe1\u65b9\u5f0f\u53d1\u9001\u4f1a\u5458\u6fc0\u6d3b\u7801\u7ed9\u4f60~")
            builder.ˑ = "\u4fdd\u5b58\u4e8c\u7ef4\u7801"
            builder.ﹳ = SaveQrCodeCallback(context, qrCodeUrl)
            builder.ʼ()
        } else {
            Toast.makeText(
                context,
                "\u6682\u4e0d\u652f\u6301\u5fae\u5e97\u8d2d\u4e70\uff0c\u8bf7\u4f7f\u7528\u5176\u4ed6\u65b9\u5f0f~",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Resumes with the body of a successful response. A successful response with a null body, such
     * as a 204, resumes with KotlinNullPointerException. A non-2xx status resumes with
     * retrofit2.HttpException carrying the response, and a transport failure with its own
     * throwable. Cancelling the coroutine cancels the call.
     */
    @JvmStatic
    suspend fun <T> await(call: retrofit2.Call<T>): T =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : retrofit2.Callback<T> {
                override fun onResponse(call: retrofit2.Call<T>, response: retrofit2.Response<T>) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body == null) {
                            continuation.resumeWithException(KotlinNullPointerException("Response body was null"))
                        } else {
                            continuation.resume(body)
                        }
                    } else {
                        continuation.resumeWithException(retrofit2.HttpException(response))
                    }
                }

                override fun onFailure(call: retrofit2.Call<T>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }

    /**
     * Builds an ImageArticleLoader from the page index, category and page size, passes it to
     * u5d9.u2c6_2.ʻ, and chains ImageArticleMapper and then ImageArticleHandler with context.
     */
    @JvmStatic
    fun loadImageArticles(context: Context?, pageIndex: Int, pageSize: Int, category: String?): u5d9.u2c6_2<List<ImageArticle>> {
        return u5d9.u2c6_2.ʻ(ImageArticleLoader(pageIndex, category, pageSize)).ʽ(ImageArticleMapper())
            .ʼ(ImageArticleHandler(context)).ʼ()
    }

    /**
     * Opens the file immediately, so a missing file throws FileNotFoundException here rather than
     * on the first read. Closing the returned Source closes the stream.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun fileSource(file: File): Source {
        val stream = FileInputStream(file)
        return stream.source()
    }

    @JvmStatic
    fun onError(error: Throwable?) {
        val handler = errorHandler
        // A null error becomes a NullPointerException. The types listed here
        // (IllegalStateException, NullPointerException, IllegalArgumentException,
        // CompositeException and u2c8.u2bb.u2bd.u2bc_2) pass through unchanged, and any other
        // error is wrapped in UndeliverableException.
        val e: Throwable = if (error == null) {
            NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
        } else if (!(error is u2c8.u2bb.u2bd.u2bc_2 || error is IllegalStateException
                    || error is NullPointerException || error is IllegalArgumentException
                    || error is CompositeException)) {
            UndeliverableException(error)
        } else {
            error
        }
        if (handler != null) {
            try {
                handler.accept(e)
                return
            } catch (e1: Throwable) {
                e1.printStackTrace()
                val thread = Thread.currentThread()
                thread.uncaughtExceptionHandler.uncaughtException(thread, e1)
            }
        }
        // Reached with no handler, or after the handler itself threw: the error is printed and
        // then passed to the current thread's uncaught-exception handler.
        e.printStackTrace()
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler.uncaughtException(thread, e)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun socketSource(socket: Socket): Source {
        return socket.source()
    }

    /**
     * Passes three choice labels in a fixed order, then registers PayTypeChoiceCallback, built
     * with the context, through builder.ʻ along with 0.
     */
    @JvmStatic
    fun showPayTypeDialog(context: Context) {
        val builder = u2c6.u2bb.u2bb.u2ca_2.u2bb_2(context)
        builder.ʿʿ = u2c6.u2bb.u2bb.u1d4e.LIGHT
        builder.ــ = false
        builder.ʼ = "\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f"
        builder.ʻ(*arrayOf<CharSequence>("\u652f\u4ed8\u5b9d", "\u5fae\u4fe1", "QQ"))
        builder.ــ = false
        builder.ʻ(0, PayTypeChoiceCallback(context))
        builder.ʼ()
    }

    /**
     * Truncates an existing file, because append is false; appendingSink is the variant that keeps
     * the existing bytes.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun fileSink(file: File): Sink {
        return outputStreamSink(FileOutputStream(file, false))
    }

    /**
     * Parses source with HtmlParser, loading images through a TextViewImageGetter built from view
     * and getter. An IOException during parsing is printed, and null is returned.
     */
    @JvmStatic
    fun fromHtml(source: String?, getter: Html.ImageGetter?, view: TextView?): Spanned? {
        val parser = HtmlParser(source, TextViewImageGetter(view, getter))
        return try {
            parser.parse()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /** Atomically subtracts [n] from the requested amount unless it is unbounded. */
    @JvmStatic
    fun produced(requested: AtomicLong, n: Long): Long {
        // Lowers the outstanding request count by n with a compare-and-set retry loop, so
        // concurrent producers each subtract exactly once. Unbounded demand stays at
        // Long.MAX_VALUE. For example, 10 requested and 3 produced leaves 7, while producing 12
        // against 10 throws IllegalStateException because the update would be -2.
        var current: Long
        var update: Long
        do {
            current = requested.get()
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE
            }
            update = current - n
            if (update < 0L) {
                throw IllegalStateException("More produced than requested: $update")
            }
        } while (!requested.compareAndSet(current, update))
        return update
    }

    /**
     * Runs f and rethrows any failure through ExceptionHelper.wrapOrThrow. Errors are thrown as
     * they are, runtime exceptions pass through, and checked exceptions are wrapped in
     * RuntimeException, so callers need no throws clause.
     */
    @JvmStatic
    fun <T, R> apply(f: Function<T, R>, t: T): R {
        try {
            return f.apply(t)
        } catch (ex: Throwable) {
            throw ExceptionHelper.wrapOrThrow(ex)
        }
    }

    /**
     * Mutability depends on size. An empty array gives the shared immutable empty list, one
     * element gives an immutable singleton list, and more elements give a new mutable ArrayList
     * that no longer follows the array.
     */
    @JvmStatic
    fun <T> toList(array: Array<T>): List<T> {
        return when (array.size) {
            0 -> emptyList()
            1 -> Collections.singletonList(array[0])
            else -> ArrayList(array.asList())
        }
    }

    /**
     * Decodes as UTF-8. Malformed byte sequences become the replacement character instead of
     * throwing.
     */
    @JvmStatic
    fun toUtf8String(bytes: ByteArray): String {
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Sends a blocking multipart POST and reports the result through callback on the calling
     * thread, so it must not run on the main thread. A new OkHttpClient is built for each upload,
     * with a 600 s write, 10 s connect and 60 s read timeout.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun upload(url: String, headers: RequestHeaders, params: MultipartParams, callback: ResponseCallback) {
        val client = OkHttpClient.Builder().writeTimeout(600L, TimeUnit.SECONDS)
            .connectTimeout(10L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).build()
        val builder = Request.Builder()
        builder.url(url)
        for (key in headers.headers.keys) {
            builder.addHeader(key, headers.headers[key])
        }
        val formBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Each param becomes one part. A non-null value is sent as a text field. Otherwise the
        // file, or failing that the raw data, is sent with a content type guessed from fileName,
        // falling back to application/octet-stream when nothing is guessed.
        for (param in params.params) {
            val value = param.value
            if (value != null) {
                formBuilder.addFormDataPart(param.name, value)
                continue
            }
            val file = param.file
            var contentType = "application/octet-stream"
            if (file != null) {
                val name = param.name
                val fileName = param.fileName
                val guessedType = URLConnection.getFileNameMap().getContentTypeFor(fileName)
                if (guessedType != null) {
                    contentType = guessedType
                }
                formBuilder.addFormDataPart(name, fileName, RequestBody.create(MediaType.parse(contentType), param.file))
                continue
            }
            val name = param.name
            val fileName = param.fileName
            val guessedType = URLConnection.getFileNameMap().getContentTypeFor(fileName)
            if (guessedType != null) {
                contentType = guessedType
            }
            formBuilder.addFormDataPart(name, fileName, RequestBody.create(MediaType.parse(contentType), param.data))
        }
        builder.post(formBuilder.build())
        // The call is stored in uploadCall before execute blocks, so it can be reached while the
        // request is running.
        uploadCall = client.newCall(builder.build())
        val response: Response = uploadCall!!.execute()
        // On success, the callback gets the final request URL after any redirects, the status code
        // and the open body stream, which this method does not close. On failure, only the status
        // code is passed and the body is not read.
        if (response.isSuccessful) {
            callback.onSuccess(response.request().url().toString(), response.code(), response.body()!!.byteStream())
        } else {
            callback.onFailure(response.code())
        }
    }

    /**
     * A Collection reports its real size, and any other Iterable gets default without being
     * iterated.
     */
    @JvmStatic
    fun <T> collectionSizeOrDefault(iterable: Iterable<T>, default: Int): Int {
        return if (iterable is Collection<*>) iterable.size else default
    }

    @JvmStatic
    fun bufferSource(source: Source): BufferedSource {
        return source.buffer()
    }

    @JvmStatic
    fun isTrueWithMessage(value: Boolean, message: String?) {
        if (!value) {
            throw IllegalArgumentException(message)
        }
    }

    /** Depth-first walk calling head on entering and tail on leaving each node. */
    @JvmStatic
    fun traverse(visitor: NodeVisitor, root: Node) {
        // Iterative depth-first walk. head is called with a node's depth on entry, and tail is
        // called with the same depth after all its children. For a root with children a and b, the
        // calls are head(root,0), head(a,1), tail(a,1), head(b,1), tail(b,1), tail(root,0).
        // Climbing stops at depth 0, so siblings of root are never visited.
        var node: Node? = root
        var depth = 0
        while (node != null) {
            visitor.head(node, depth)
            if (node.childNodeSize() > 0) {
                node = node.childNodes()[0]
                depth++
                continue
            }
            while (node!!.nextSibling() == null && depth > 0) {
                visitor.tail(node, depth)
                node = node.parentNode()
                depth--
            }
            visitor.tail(node, depth)
            if (node === root) {
                break
            }
            node = node!!.nextSibling()
        }
    }

    @JvmStatic
    fun bufferSink(sink: Sink): BufferedSink {
        return sink.buffer()
    }

    @JvmStatic
    fun outputStreamSink(stream: OutputStream): Sink {
        return stream.sink()
    }

    /** Subscribes directly when the source is a scalar value; returns false if it is not. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T, R> tryScalarXMapSubscribe(
        source: ObservableSource<T>,
        observer: Observer<in R>,
        mapper: Function<in T, out ObservableSource<out R>>
    ): Boolean {
        // Returns false and does nothing when source is not a Callable, leaving normal
        // subscription to the caller; in every other case the observer has been dealt with and
        // true is returned. A Callable source is read synchronously. After fatal errors are
        // rethrown, an exception goes to the observer through EmptyDisposable.error, and a null
        // value completes the observer without items.
        if (source is Callable<*>) {
            val value: Any?
            try {
                value = (source as Callable<*>).call()
            } catch (e: Throwable) {
                throwIfFatal(e)
                EmptyDisposable.error(e, observer)
                return true
            }
            if (value == null) {
                EmptyDisposable.complete(observer)
                return true
            }
            val mapped: ObservableSource<out R>
            try {
                // A null mapper result is turned into a NullPointerException by requireNonNull and
                // reported like any other mapper failure.
                val result = mapper.apply(value as T)
                ObjectHelper.requireNonNull(result, "The mapper returned a null ObservableSource")
                mapped = result
            } catch (e: Throwable) {
                throwIfFatal(e)
                EmptyDisposable.error(e, observer)
                return true
            }
            // When the mapped source is also a Callable, its value is emitted directly through a
            // ScalarDisposable without a subscription, and null completes the observer. Otherwise
            // the mapped source is cast to Observable and subscribed, so the mapper must return an
            // Observable in that case.
            if (mapped is Callable<*>) {
                val inner: Any?
                try {
                    inner = (mapped as Callable<*>).call()
                } catch (e: Throwable) {
                    throwIfFatal(e)
                    EmptyDisposable.error(e, observer)
                    return true
                }
                if (inner == null) {
                    EmptyDisposable.complete(observer)
                    return true
                }
                val disposable = ObservableScalarXMap.ScalarDisposable<R>(observer, inner as R)
                observer.onSubscribe(disposable)
                disposable.run()
            } else {
                (mapped as Observable<R>).subscribe(observer)
            }
            return true
        }
        return false
    }

    @JvmStatic
    fun isFalse(value: Boolean) {
        if (value) {
            throw IllegalArgumentException("Must be false")
        }
    }

    /**
     * yield() suspends once before throwing, so the exception surfaces after a resumption point.
     * If the coroutine is already cancelled, yield throws CancellationException, and exception is
     * never thrown.
     */
    @JvmStatic
    suspend fun suspendAndThrow(exception: Exception): Nothing {
        yield()
        throw exception
    }

    /**
     * Gives the boxed class even for primitive types: Int::class maps to java.lang.Integer rather
     * than int.
     */
    @JvmStatic
    fun <T : Any> javaObjectType(kClass: KClass<T>): Class<T> {
        return kClass.javaObjectType
    }

    /**
     * Loads the class chosen by findProviderClass and calls its no-argument constructor. Any
     * failure, whether from the lookup, the construction or the cast to cls, is reported as
     * IllegalArgumentException with the original exception as its cause.
     */
    @JvmStatic
    fun <T> newProviderInstance(cls: Class<T>): T {
        try {
            return cls.cast(findProviderClass(cls).newInstance())
        } catch (e: Exception) {
            throw IllegalArgumentException(
                "Provider " + cls.name + " could not be instantiated: " + e
            ).initCause(e) as IllegalArgumentException
        }
    }

    /** Atomically adds [n] to the requested amount, capped at Long.MAX_VALUE, and returns the old value. */
    @JvmStatic
    fun addRequested(requested: AtomicLong, n: Long): Long {
        // Returns the value from before the addition. For example, 5 plus 3 stores 8 and returns
        // 5, while Long.MAX_VALUE plus anything stays Long.MAX_VALUE through addCap.
        var current: Long
        do {
            current = requested.get()
        } while (!requested.compareAndSet(current, addCap(current, n)))
        return current
    }

    /**
     * For example, mask 4 with ignoreCase true still replaces case-sensitively, because the
     * default of false is restored.
     */
    @JvmStatic
    fun replace(receiver: String, oldValue: String, newValue: String, ignoreCase: Boolean, mask: Int): String {
        var ignore = ignoreCase
        // bit 4 of the mask means ignoreCase was left at its default
        if ((mask and 4) != 0) {
            ignore = false
        }
        return receiver.replace(oldValue, newValue, ignore)
    }

    /**
     * Compares byteCount bytes pairwise from the two offsets. A byteCount of 0 gives true without
     * touching either array. A range running past either array's end throws
     * ArrayIndexOutOfBoundsException at the first index out of range, unless a mismatch is found
     * earlier.
     */
    @JvmStatic
    fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
        for (i in 0 until byteCount) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun notEmptyWithMessage(s: String?, message: String?) {
        if (s == null || s.length == 0) {
            throw IllegalArgumentException(message)
        }
    }

    /**
     * Streams the search service's JSON reply and builds a query from obj_url, contsign and simid.
     * type selects the page: 1 and 2 pick two alternative paths, and any other value picks the
     * base path. An errno other than 0 throws an Exception carrying msg followed by the
     * notice_baidu string.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun parseBaiduResult(context: Context, stream: InputStream, type: Int): String {
        var reader: JsonReader? = null
        var errorNo = 0
        var errorMsg = ""
        var objUrl = ""
        var contSign = ""
        var simId = ""
        try {
            reader = JsonReader(InputStreamReader(stream))
            reader.beginObject()
            while (reader.hasNext()) {
                // When json_data is met, the loop steps into that object and keeps reading, so
                // contsign, obj_url and simid inside it are matched by the same when, with no
                // nested loop. endObject then closes whichever object is current when hasNext
                // turns false.
                when (reader.nextName()) {
                    "errno" -> errorNo = reader.nextInt()
                    "msg" -> errorMsg = reader.nextString()
                    "json_data" -> reader.beginObject()
                    "contsign" -> contSign = reader.nextString()
                    "obj_url" -> objUrl = reader.nextString()
                    "simid" -> simId = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
        } catch (e: Throwable) {
            // IllegalStateException and IOException, raised for malformed JSON or a broken stream,
            // are replaced by an Exception holding the msg read so far plus the notice. Any other
            // throwable is rethrown as it is. The finally closes the reader in both cases.
            try {
                if (e !is IllegalStateException && e !is IOException) {
                    throw e
                }
                e.printStackTrace()
                throw Exception(errorMsg + "\n\n"
                        + context.getString(com.example.administrator.searchpicturetool.R.string.notice_baidu))
            } finally {
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (closeError: IOException) {
                        closeError.printStackTrace()
                    }
                }
            }
        }
        // Only the successful parse reaches this point, because the failure path above always
        // throws; the reader is closed here for that path.
        try {
            reader?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        Logger.d("error_no: $errorNo error_msg: $errorMsg")
        if (errorNo != 0) {
            throw Exception(errorMsg + "\n\n"
                    + context.getString(com.example.administrator.searchpicturetool.R.string.notice_baidu))
        }
        val fullQuery = "?guess=1&rn=30&appid=0&tag=1&isMobile=0&queryImageUrl=" + objUrl + "&querySign=" +
                contSign + "&simid=" + simId
        val query = "?guess=1&queryImageUrl=" + objUrl + "&word=&querySign=" + contSign + "&simid=" + simId +
                "&srctype=0&hs="
        return when (type) {
            1 -> "http://image.baidu.com/wiseshitu/p_same$query"
            2 -> "http://image.baidu.com/wiseshitu/p_source$query"
            else -> "http://image.baidu.com/wiseshitu$query"
        }
    }

    /**
     * Reads the _data column of the first row for uri. Null is returned when the query gives no
     * cursor or no rows, or when the provider lacks the column and getColumnIndexOrThrow throws
     * IllegalArgumentException, which is only logged. The finally closes any cursor the query
     * returned.
     */
    @JvmStatic
    fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        val projection = arrayOf("_data")
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
            }
        } catch (e: IllegalArgumentException) {
            Log.i("FileUtils", String.format(Locale.getDefault(), "getDataColumn: _data - [%s]", e.message))
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Same behavior as apply: f runs, and failures go through ExceptionHelper.wrapOrThrow.
     */
    @JvmStatic
    fun <T, R> applyHandler(f: Function<T, R>, t: T): R {
        try {
            return f.apply(t)
        } catch (ex: Throwable) {
            throw ExceptionHelper.wrapOrThrow(ex)
        }
    }

    /**
     * Like await, except that a successful response with no body resumes with null cast to T, so
     * callers should use a nullable T when the body can be absent.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> awaitNullable(call: retrofit2.Call<T>): T =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : retrofit2.Callback<T> {
                override fun onResponse(call: retrofit2.Call<T>, response: retrofit2.Response<T>) {
                    if (response.isSuccessful) {
                        continuation.resume(response.body() as T)
                    } else {
                        continuation.resumeWithException(retrofit2.HttpException(response))
                    }
                }

                override fun onFailure(call: retrofit2.Call<T>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }

    /**
     * Builds the failure value that kotlin.Result stores for exception. It reaches an internal
     * Kotlin function through the suppressed visibility checks, so it depends on the standard
     * library's internals.
     */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun createFailure(exception: Throwable): Any {
        return kotlin.createFailure(exception)
    }

    /**
     * Delegates to ObservableScalarXMap.scalarXMap, which applies mapper to a value that is
     * already known rather than to a running source.
     */
    @JvmStatic
    fun <T, U> scalarXMap(
        value: T,
        mapper: Function<in T, out ObservableSource<out U>>
    ): Observable<U> {
        return ObservableScalarXMap.scalarXMap(value, mapper)
    }

    /**
     * A Collection argument is added in one bulk call, and any other Iterable is added item by
     * item. The result is true when the target changed; adding [1, 2] to a set holding 1 returns
     * true because 2 was new.
     */
    @JvmStatic
    fun <T> addAll(collection: MutableCollection<in T>, elements: Iterable<T>): Boolean {
        if (elements is Collection<T>) {
            return collection.addAll(elements)
        }
        var result = false
        for (item in elements) {
            if (collection.add(item)) {
                result = true
            }
        }
        return result
    }

    /**
     * Returns the continuation wrapped by its context's interceptor, such as a dispatcher, so
     * resuming it goes through that interceptor.
     */
    @JvmStatic
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> {
        return continuation.intercepted()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun socketSink(socket: Socket): Sink {
        return socket.sink()
    }

    /**
     * Only the caller that moves wip from 0 delivers a terminal signal. terminate() takes the
     * collected error, which goes to onError, and onComplete is called when there is none. wip is
     * never decremented here, so a later call that finds it non-zero delivers nothing.
     */
    @JvmStatic
    fun onComplete(observer: Observer<*>, wip: AtomicInteger, error: AtomicThrowable) {
        if (wip.getAndIncrement() == 0) {
            val ex = error.terminate()
            if (ex != null) {
                observer.onError(ex)
            } else {
                observer.onComplete()
            }
        }
    }

    /**
     * Copies the configured account to the clipboard, then shows a dialog whose text includes
     * alipayName and alipayAccount. builder.ﹳ receives AlipayTransferCallback built from the name
     * and the context.
     */
    @JvmStatic
    fun showAlipayDialog(context: Context) {
        val alipayName = RemoteConfig.getInstance().alipayName
        val alipayAccount = RemoteConfig.getInstance().alipayAccount
        CommonUtils.copyToClipboard(context, alipayAccount)
        val builder = u2c6.u2bb.u2bb.u2ca_2.u2bb_2(context)
        builder.ʼ = "\u652f\u4ed8\u5b9d\u652f\u4ed8\u6559\u7a0b"
        builder.ʿʿ = u2c6.u2bb.u2bb.u1d4e.LIGHT
        builder.ــ = false
        builder.ʾʾ = false
        builder.ــ = false
        builder.ʻ("\u70b9\u51fb\u786e\u5b9a\u5373\u53ef\u8df3\u8f6c\u5230\u652f\u4ed8\u5b9d\u5b8c\u6210\u8f6c\u8d26\u652f\u4ed8\uff08\u6635\u79f0\uff1a"
                + alipayName
                + "\uff09\uff0c\u652f\u4ed8\u5b8c\u6210\u540e\u53ef\u5728\u8f6c\u8d26\u8bb0\u5f55\u67e5\u8be2\u5230\u6211\u7684\u652f\u4ed8\u5b9d\u8d26\u53f7\u52a0\u597d\u53cb\uff08\u6216\u901a\u8baf\u5f55\u6dfb\u52a0\u597d\u53cb\u641c\u7d22 "
                + alipayAccount
                + " \u52a0\u597d\u53cb\uff0c\u5df2\u590d\u5236\u652f\u4ed8\u5b9d\u8d26\u53f7\u5230\u624b\u673a\u526a\u8d34\u677f\uff09\uff0c\u6dfb\u52a0\u5ba2\u670d\u597d\u53cb\u540e\uff0c\u53d1\u9001\u652f\u4ed8\u622a\u56fe\u5373\u53ef\u53d1\u9001\u6fc0\u6d3b\u7801\u7ed9\u4f60\uff0c\u611f\u8c22\u4f60\u7684\u652f\u6301~")
        builder.ˑ = "\u786e\u5b9a"
        builder.ﹳ = AlipayTransferCallback(alipayName, context)
        builder.ʼ()
    }

    /**
     * A null or empty list does nothing. Two or more errors are thrown together as
     * rx.exceptions.CompositeException. A single RuntimeException or Error is rethrown unchanged,
     * and a single checked exception is wrapped in RuntimeException.
     */
    @JvmStatic
    fun throwIfAny(exceptions: List<Throwable>?) {
        if (exceptions != null && !exceptions.isEmpty()) {
            if (exceptions.size != 1) {
                throw rx.exceptions.CompositeException(exceptions)
            }
            val e = exceptions[0]
            if (e is RuntimeException) {
                throw e
            }
            if (e is Error) {
                throw e
            }
            throw RuntimeException(e)
        }
    }

    /**
     * Opens the file in append mode, so existing bytes are kept and writes go after them; fileSink
     * truncates instead.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): Sink {
        return outputStreamSink(FileOutputStream(file, true))
    }

    /**
     * Fatal errors escape through throwIfFatalV1. Anything else reaches observer.onError with
     * value attached as the last cause, so the report carries the item that was being processed.
     */
    @JvmStatic
    fun throwOrReport(e: Throwable, observer: rx.Observer<*>, value: Any?) {
        throwIfFatalV1(e)
        observer.onError(OnErrorThrowable.addValueAsLastCause(e, value))
    }

    /**
     * True only for an AssertionError that has a cause and a message containing getsockname
     * failed. A matching message without a cause gives false.
     */
    @JvmStatic
    fun isAndroidGetsocknameError(e: AssertionError): Boolean {
        if (e.cause != null) {
            val message = e.message
            if (message != null && message.contains("getsockname failed")) {
                return true
            }
        }
        return false
    }

    /** Emits the queued values to [child] once the source has completed, honouring the requested amount. */
    @JvmStatic
    fun <T, R> postCompleteDrain(
        requested: AtomicLong,
        queue: Queue<T>,
        child: u5d9.u2d1_2<in R>,
        exitTransform: u5d9.u2bd.u640_2<in T, out R>
    ) {
        // The counting below works only when the sign bit of requested is set and its low 63 bits
        // hold the outstanding count. Exactly Long.MAX_VALUE is the unbounded case: queued values
        // are emitted without counting until the queue is empty, when child.ʽ() is called, or
        // until child.ʻ.ʼ is true, when the method returns without that call.
        var current = requested.get()
        if (current == Long.MAX_VALUE) {
            while (!child.ʻ.ʼ) {
                val value = queue.poll()
                if (value == null) {
                    child.ʽ()
                    return
                }
                child.onNext(exitTransform.ʻ(value))
            }
            return
        }
        while (true) {
            // emitted starts at Long.MIN_VALUE, the sign bit alone, so comparing it with current
            // counts items against the low bits. With requested at Long.MIN_VALUE + 3, three items
            // are sent before emitted equals current.
            var emitted = Long.MIN_VALUE
            while (true) {
                if (emitted != current) {
                    if (child.ʻ.ʼ) {
                        return
                    }
                    val value = queue.poll()
                    if (value == null) {
                        child.ʽ()
                        return
                    }
                    child.onNext(exitTransform.ʻ(value))
                    emitted += 1L
                    continue
                }
                if (emitted == current) {
                    if (child.ʻ.ʼ) {
                        return
                    }
                    if (queue.isEmpty()) {
                        child.ʽ()
                        return
                    }
                }
                // Once the batch is used up, the emitted count, with the sign bit masked off, is
                // subtracted atomically. A result of Long.MIN_VALUE means no requests remain, and
                // the drain exits; any other result starts a new batch. If more was requested in
                // the meantime, current no longer equals emitted, and emission continues in the
                // same loop.
                current = requested.get()
                if (current == emitted) {
                    current = requested.addAndGet(-(emitted and 0x7fffffffffffffffL))
                    if (current == Long.MIN_VALUE) {
                        return
                    }
                    break
                }
            }
        }
    }

    /**
     * A null run throws NullPointerException before any hook runs. With no onScheduleHandler the
     * same Runnable comes back; otherwise the hook's replacement is returned, and a throw from the
     * hook comes back through apply.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onSchedule(run: Runnable): Runnable {
        ObjectHelper.requireNonNull(run, "run is null")
        val handler = onScheduleHandler ?: return run
        return apply(handler as Function<Runnable, Runnable>, run)
    }

    /**
     * Wraps SaveBitmapOnSubscribe, built from name, context, bitmap and overwrite. It chains the
     * rx io scheduler through ʼ and then the Android main-thread scheduler through ʻ, and returns
     * the result.
     */
    @JvmStatic
    fun saveBitmap(context: Context?, bitmap: Bitmap?, name: String?, overwrite: Boolean): u5d9.u2c6_2<String> {
        return u5d9.u2c6_2.ʻ(SaveBitmapOnSubscribe(name, context, bitmap, overwrite)).ʼ(Schedulers.io())
            .ʻ(AndroidSchedulers.mainThread())
    }

    /**
     * Returns at once when there is no listener. Otherwise it starts from
     * u2c6.u2bf.u2bb.u2bd_2.ʾ(context), passes url, and hands the result to a BitmapLoadTarget
     * that wraps listener.
     */
    @JvmStatic
    fun loadBitmap(context: Context?, url: String?, listener: BitmapLoadListener?) {
        if (listener == null) return
        u2c6.u2bf.u2bb.u2bd_2.ʾ(context).ʼ().ʻ(url).ʻ(BitmapLoadTarget(listener))
    }

    /**
     * Without a hook, source is returned unchanged. With one, the hook's result replaces source,
     * and a throw from the hook comes back through apply.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> onAssembly(source: Observable<T>): Observable<T> {
        val handler = onObservableAssembly
        return if (handler != null) apply(handler as Function<Observable<T>, Observable<T>>, source) else source
    }

    /**
     * Calls callable and rejects a null Scheduler with NullPointerException. That exception, like
     * any runtime exception, passes through wrapOrThrow unchanged, while checked exceptions come
     * back as RuntimeException.
     */
    @JvmStatic
    fun callRequireNonNull(callable: Callable<Scheduler>): Scheduler {
        try {
            val scheduler = callable.call()
            ObjectHelper.requireNonNull(scheduler, "Scheduler Callable result can't be null")
            return scheduler
        } catch (ex: Throwable) {
            throw ExceptionHelper.wrapOrThrow(ex)
        }
    }

    /**
     * Runs the init hook f on callable through apply, then applies the same null check to the
     * Scheduler it returns.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyRequireNonNull(
        f: Function<in Callable<Scheduler>, out Scheduler>,
        callable: Callable<Scheduler>
    ): Scheduler {
        val scheduler = apply(f as Function<Callable<Scheduler>, Scheduler>, callable)
        ObjectHelper.requireNonNull(scheduler, "Scheduler Callable result can't be null")
        return scheduler
    }

    /** Cubic ease-in-out: t is the elapsed time, b the start value, c the change and d the duration. */
    @JvmStatic
    fun easeInOutCubic(t: Float, b: Float, c: Float, d: Float): Float {
        // For t=0.25, d=1, b=0 and c=10, progress is 0.5, and the first branch gives 5 * 0.125 =
        // 0.625. At t=0.5, progress is exactly 1, so the second branch is taken and gives 5. At
        // t=1, progress is 2, and the result reaches b + c = 10. A d of zero yields infinity or
        // NaN rather than throwing.
        val progress = t / (d / 2.0f)
        return if (progress < 1.0f) {
            c / 2.0f * progress * progress * progress + b
        } else {
            val shifted = progress - 2.0f
            (shifted * shifted * shifted + 2.0f) * (c / 2.0f) + b
        }
    }

    /**
     * Callback handed to loadBitmap through BitmapLoadTarget. Both parameters are nullable, so
     * implementations must handle a null bitmap and a null message.
     */
    interface BitmapLoadListener {
        fun onLoaded(bitmap: Bitmap?)

        fun onMessage(message: String?)
    }
}
