/*
 * Wraps the ByteDance ad SDK behind the MchGGinterface calls, loading and showing banner,
 * interstitial-style full-screen and rewarded video ads. appInit must run first with the
 * Application: it reads ad slot ids from string resources and timing and mode values from manifest
 * meta-data into static and instance fields. initsdk then starts the SDK, and activityInit creates
 * the ad loader and preloads videos according to video_type. Later calls (nixlcqxxf for banners,
 * mmophycei for interstitials, jfddozzfyi for videos) read that shared state, throttle themselves
 * with timestamps kept in fields, and post SDK work to the activity's UI thread. Video display is
 * handed to the show-task and listener classes, which read and write this object's fields
 * directly.
 */
package com.valmerex.omfrvo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.valmerex.jakqswpsd.MchGGinterface;
import com.valmerex.jakqswpsd.zxtp;
import com.union_test.toutiao.dialog.DislikeDialog;
import com.union_test.toutiao.utils.TToast;

import java.util.List;

/**
 * Keeps one shared instance in the static field instance; the constructor overwrites it, so the
 * ChggManager created last is the one getInstance returns.
 */
public class ChggManager implements MchGGinterface {
    /**
     * When true, the ToastShow and TToastshow helpers show a toast directly; when false they route
     * the message through DebugLogLog instead.
     */
    boolean istest=false;
    private TTNativeExpressAd bannerTTad;
    /**
     * 0 places the banner container at the top of the screen and any other value at the bottom;
     * appInit overwrites it from the BannerAD_Y string resource.
     */
    public int BannerAD_Y=0;
    FrameLayout.LayoutParams vlp;
    public int timead40=0;
    /**
     * Slot ids filled by appInit from string resources; they are static so buildConfig and the
     * show tasks can read them without holding this object.
     */
    public static String InsertADID ;
    public static String BannerID = "";
    public static String SPLASH_POS_ID = "";
    public static String VIDEO_POS_ID = "";
    public static String APPID = "";
    String TG="OPPOADManager";
    String TAG="-C-S-D-";
    /**
     * Set false when a video starts showing and true when it completes; the listeners pass it to
     * onClose so the caller learns whether the video played to the end.
     */
    boolean videofinsih;
    public TTAdNative mTTAdNative;
    /**
     * context is the Activity from activityInit and is cast to Activity for UI-thread work and ad
     * display; appcon is the Application from appInit and is used for resources and SDK init.
     */
    Context context,appcon;
    int screenWidth;
     int screenHeight,screenOrientation;
    /**
     * Time in milliseconds of the last full-screen video scheduled by FullScreenVideoShowTask,
     * which refuses another within 30 seconds.
     */
    long fstime;
    /**
     * FrameLayout added to the activity content that holds the rendered banner view; each accepted
     * banner request removes the old one and adds a new one.
     */
    private FrameLayout mBannerContainer;
    private Button mCreativeButton;
    private TTNativeExpressAd mTTAd;
    /**
     * Time of the last accepted banner request, compared against hengfjg seconds to throttle
     * banners.
     */
    long hengfuobj=0;
    /**
     * Seconds after activityInit during which GGType 1 interstitials are refused, read from the
     * cpsanshi meta-data key; the start of that window is kept in qsanshimiaobutancp_start.
     */
    long qsanshimiaobutancp;
    long qsanshimiaobutancp_start;
    FrameLayout fl,infl;
    View adView;
    /**
     * Receives video events from the listener classes and also load failures from both preloads.
     */
    zxtp rewardListener;
    zxtp bannerListener;
    public ChggManager(){
       instance=this;
    }
    public static ChggManager instance;
       /**
        * Creates an instance only when none exists yet; since the constructor also registers
        * itself, constructing one directly replaces the shared one.
        */
       public static ChggManager getInstance(){
           if (instance == null) {
               instance = new ChggManager();
           }
           return instance;
       }
    @Override
    public void appInit(Application context) {
        // appcon must be set before the lookups below, because getResId resolves names against it.
        appcon=context;
        System.out.println("===初始化===");
        // These reads sit outside the try block below, so a missing string resource ends appInit
        // with an exception before the meta-data is read.
        APPID=context.getResources().getString(getResId("APPID", "string"));
        InsertADID=context.getResources().getString(getResId("InsertADID", "string"));
        BannerID=context.getResources().getString(getResId("BannerID", "string"));
        VIDEO_POS_ID=context.getResources().getString(getResId("VIDEO_POS_ID", "string"));
        SPLASH_POS_ID=context.getResources().getString(getResId("SPLASH_POS_ID", "string"));
        // Integer.valueOf throws NumberFormatException if the resource text is not an integer.
        BannerAD_Y=Integer.valueOf(context.getResources().getString(getResId("BannerAD_Y", "string")));
        // Bundle.getInt returns 0 for a missing key; if the application has no meta-data at all
        // the exception is caught here and the fields keep their previous values.
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            cpingzt=info.metaData.getInt("cpingzt");
            hengfjg=info.metaData.getInt("hengfjg");
            qsanshimiaobutancp=info.metaData.getInt("cpsanshi");
            video_type=info.metaData.getInt("video_type");
            // These values are stored on the ChggTakeValueDeal singleton; a zksp of 1 makes
            // nixlcqxxf and mmophycei return without showing anything.
            ChggTakeValueDeal.getInstance().zksp=info.metaData.getInt("zksp");
            ChggTakeValueDeal.getInstance().GDOpen=info.metaData.getInt("GDOpen");
            ChggTakeValueDeal.getInstance().GGType=info.metaData.getInt("GGType");
            System.out.println("===cpingzt======"+cpingzt);
            System.out.println("===hengfjg======"+hengfjg);
            System.out.println("===cpsanshi======"+qsanshimiaobutancp);
            System.out.println("===video_type======"+video_type);

        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println(APPID+","+InsertADID+","+BannerID+","+VIDEO_POS_ID+","+SPLASH_POS_ID+","+BannerAD_Y);
    }
    /**
     * Relies on appInit having set appcon and APPID; the callback only logs the outcome, so
     * callers receive no signal, and activityInit does not wait for it.
     */
    public void initsdk() {
        System.out.println("=========context===APPID===="+APPID);
        TTAdSdk.init(appcon, buildConfig(appcon),new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Log.i(TAG, "success: " + TTAdSdk.isInitSuccess());
            }

            @Override
            public void fail(int code, String msg) {
                Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
            }
        });
    }
    /**
     * Both branches set the same options except directDownloadNetworkType, which is added only
     * when isApplication is false; nothing in this class sets isApplication to true.
     */
    private static TTAdConfig buildConfig(Context context) {
        if ( isApplication) {
            return new TTAdConfig.Builder()
                    .appId(APPID)
                    .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                    .supportMultiProcess(false)//是否支持多进程，true支持
                    .needClearTaskReset()
                    .build();
        } else {
            return new TTAdConfig.Builder()
                    .appId(APPID)
                    .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                    .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                    .supportMultiProcess(false)//是否支持多进程，true支持
                    .needClearTaskReset()
                    .build();
        }
    }
    static boolean isApplication=false;
    /**
     * Returns the application label as text, or null when the context is null or reading the label
     * throws.
     */
    public static String getAppName(Context context) {
        if (context == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            return String.valueOf(packageManager.getApplicationLabel(context.getApplicationInfo()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

   /**
    * Checked by activityInit; while it is false, each call repeats screen measuring, loader
    * creation and preloading.
    */
   static  boolean initOnce=false;
    @Override
    public void activityInit(Activity context) {
        // Replaced on every call, so later ad calls attach to the most recently initialised
        // activity.
        this.context=context;
        if(!initOnce) {
            /*
            *get screen size
             */
            screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();
            screenHeight = context.getWindowManager().getDefaultDisplay().getHeight();
            if (screenHeight > screenWidth) screenOrientation = 1;
            else screenOrientation = 2;
            Log.i(TG, "=========GDTAD==init");
            // Every load below goes through mTTAdNative, so activityInit must run before any
            // banner, interstitial or video call.
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
            // video_type 0 preloads only a full-screen video, 1 only a rewarded video, 2 both; any
            // other value preloads nothing.
            if(video_type==0){
                preloadSping();
            }else  if(video_type==1){
                preloadRewardvideo();
            }else  if(video_type==2){
                preloadRewardvideo();
                preloadSping();
            }
            // Starts the window that mmophycei measures against qsanshimiaobutancp for GGType 1.
            qsanshimiaobutancp_start=System.currentTimeMillis();
        }
    }
    /**
     * Returns 0 when no resource of that name and type exists in the app package.
     */
    public int getResId(String name, String defType) {
        return appcon.getResources().getIdentifier(name, defType, appcon.getPackageName());
    }
    @Override
    public void onDestroy() {

    }
    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {
    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onNewIntentInvoked(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The listener is stored even when the request is then refused by zksp or the cooldown.
     */
    @Override
    public void nixlcqxxf(zxtp listener) {
        bannerListener=listener;
        if(ChggTakeValueDeal.getInstance().zksp==1) return;
        // With hengfjg 30 the limit is 30000 ms; a call 10000 ms after an accepted one returns
        // here, and the window restarts only from the next accepted call, because hengfuobj is
        // updated only below.
        if(System.currentTimeMillis()-hengfuobj<hengfjg*1000){
            System.out.println(" hengfuobj time not count" + (System.currentTimeMillis()-hengfuobj));
            return;
        }
        hengfuobj=System.currentTimeMillis();
        ((Activity) context).runOnUiThread( new Runnable() {
            @Override
            public void run() {

                // Removes the previous container from its parent so repeated requests don't stack
                // banner containers on the screen.
                if (mBannerContainer != null)
                {
                    ((ViewGroup) mBannerContainer.getParent()).removeView(mBannerContainer);
                    mBannerContainer=null;
                }
                Log.i(TG, "=====BannerID====+"+ChggManager.BannerID);
                int w= ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
                fl = new FrameLayout(context);
                // This local shadows the field of the same name, which stays untouched.
                FrameLayout.LayoutParams vlp;
                // Portrait wraps the content; landscape uses three fifths of the window width with
                // a left margin of a fifth of the screen width, so a 2000 px wide screen gets a
                // 1200 px container starting at 400 px, centred.
                if( screenOrientation==1){
                    //竖屏
                    vlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                } else {
                    vlp= new FrameLayout.LayoutParams(w*3/5,FrameLayout.LayoutParams.WRAP_CONTENT);
                    vlp.leftMargin=screenWidth*5/25;
                    fl.setLayoutParams(vlp);
                }
                if (BannerAD_Y == 0) {
                    vlp.gravity = Gravity.TOP;
                } else {
                    vlp.gravity = Gravity.BOTTOM;
                }
                fl.setLayoutParams(vlp);
                ((Activity) context).addContentView(fl,vlp);
                mBannerContainer=fl;
                // Requests one banner with an accepted express size of 600 by 60.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(BannerID)
                        .setSupportDeepLink(false)
                        .setExpressViewAcceptedSize(600,60)
                        .setAdCount(1) //请求广告数量为1到3条
                        .build();
                mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        TToastshow(context, "load error : " + code + ", " + message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // An empty result is ignored without notice, leaving the empty container
                        // on screen.
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        bannerTTad = ads.get(0);
                        // Tells the SDK to rotate the banner every 30000 ms.
                        bannerTTad.setSlideIntervalTime(30*1000);
                        // The listener must be bound before render so onRenderSuccess can move the
                        // rendered view into mBannerContainer.
                        bindAdListenerb(bannerTTad);
                        // Start point for the elapsed milliseconds logged by the render callbacks.
                        startTime = System.currentTimeMillis();
                        TToastshow(context, "load success!");
                        bannerTTad.render();
                    }
                });
            }
        });
    }
    private long startTime = 0;
    private boolean mHasShowDownloadActive = false;
      public void ToastShow(Context context,String message){
        if(istest){
            Toast.makeText(context,message,Toast.LENGTH_LONG).show();
        }else{
            DebugLogLog(context,message);
        }
     }
    /**
     * The int parameter shadows the field and is ignored; this.istest decides, as in the
     * two-argument version.
     */
    public void ToastShow(Context context,String message,int istest){
        if(this.istest){
           Toast.makeText(context,message,Toast.LENGTH_LONG);
        }else{
            DebugLogLog(context,message);
        }
    }
    public void TToastshow(Context context,String message,int istest){
        if(this.istest){
            Toast.makeText(context,message,Toast.LENGTH_LONG).show();
        }else{
            DebugLogLog(context,message);
        }
    }

    public void TToastshow(Context context,String message){
        if(istest){
            Toast.makeText(context,message,Toast.LENGTH_LONG).show();
        }else{
            System.out.println(message);
            DebugLogLog(context,message);
        }
    }
    /**
     * Shows a long toast when ChggTakeValueDeal reports GDOpen as 1, otherwise writes the message
     * to the log under the tag print.
     */
    public void DebugLogLog(Context context,String message){
        System.out.println("getGDOpen"+ChggTakeValueDeal.getInstance().getGDOpen());
        if(ChggTakeValueDeal.getInstance().getGDOpen()==1){
            Toast.makeText(context,message,Toast.LENGTH_LONG).show();
        }else {
            Log.i("print", "log:" + message);
        }
    }
    long jgestatime=0;
    zxtp insertListener;
    /**
     * Cooldowns apply in order: GGType 1 needs 60 s since the last interstitial and
     * qsanshimiaobutancp seconds since activityInit, GGType 2 needs 30 s, GGType 3 needs 1 s, and
     * every type then also needs cpingzt seconds. For example, GGType 2 with cpingzt 45 and a last
     * interstitial 40 s ago passes the 30 s check but stops at the cpingzt check.
     */
    @Override
    public void mmophycei(zxtp listener) {
        insertListener = listener;
        if(ChggTakeValueDeal.getInstance().getGGType()==1){
          if(System.currentTimeMillis()- cpjgtime<60000) {
              System.out.println("time not count" + (System.currentTimeMillis()- cpjgtime));
              return;
          }
        if (System.currentTimeMillis() - qsanshimiaobutancp_start < qsanshimiaobutancp * 1000) {
            System.out.println("qian 30 ss  time not count:");
            return;
        }
        }
        if(ChggTakeValueDeal.getInstance().getGGType()==2) {
            if (System.currentTimeMillis() - cpjgtime < 30000) {
                System.out.println("time not count" + (System.currentTimeMillis() - cpjgtime));
                return;
            }
        }
        if(ChggTakeValueDeal.getInstance().getGGType()==3){
            if (System.currentTimeMillis() - cpjgtime < 1000) {
                System.out.println("time not count" + (System.currentTimeMillis() - cpjgtime));
                return;
            }
        }
        if(System.currentTimeMillis()- cpjgtime<cpingzt*1000) {
            System.out.println(" cpingzt time not count" + (System.currentTimeMillis()- cpjgtime));
            return;
        }
        // Set before the zksp and video_type checks, so any call that gets this far restarts the
        // cooldown even if it then shows nothing or the load fails.
        cpjgtime=System.currentTimeMillis();

        if(ChggTakeValueDeal.getInstance().zksp==1) return;
        // With video_type 2 the interstitial comes from the full-screen ad that preloadSping
        // loaded with InsertADID, and its events go to this listener as rewardListener rather than
        // insertListener.
        if(video_type==2) {
            fullScreenVideo(listener);
            return;
        }
        ((Activity) context).runOnUiThread( new Runnable() {
            @Override
            public void run() {
                System.out.println("zx---2");

                Log.i(TG, "++++++++++++++++loadInsertAd++id+"+ChggManager.InsertADID);
                Log.i(TG, "++++++++++++++++appid++id+"+ChggManager.APPID);
                ToastShow( context,InsertADID);
                float expressViewWidth=350f;
                float expressViewHeight=0f;
                AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(InsertADID)
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setNativeAdType(2)
                        .setExpressViewAcceptedSize(expressViewWidth,expressViewHeight)
                        .setImageAcceptedSize(500,500)
                        .build();
                //请求广告
                mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.e(TAG, "Callback --> onError: " + code + ", " + message);
                        DebugLogLog(context,"Callback --> onError: " + code + ", " + message);
                        if (insertListener != null)
                            insertListener.onFailed(message + " code:" + code);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");

                        // Shares the field that preloadSping fills, so this ad replaces any
                        // preloaded full-screen video and makes isSpingReady report true.
                        mttFullVideoAd = ad;
                        mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                            @Override
                            public void onAdShow() {
                                Log.d(TAG, "Callback --> FullVideoAd show");
                                if (insertListener != null)
                                    insertListener.onGgShow();

                            }

                            @Override
                            public void onAdVideoBarClick() {
                                Log.d(TAG, "Callback --> FullVideoAd bar click");
                                if (insertListener != null)
                                    insertListener.onClick();

                            }

                            // Always reports false here, since this path does not track whether
                            // the video completed.
                            @Override
                            public void onAdClose() {
                                Log.d(TAG, "Callback --> FullVideoAd close");
                                if (insertListener != null)
                                    insertListener.onClose(false);

                            }

                            @Override
                            public void onVideoComplete() {
                                Log.d(TAG, "Callback --> FullVideoAd complete");

                            }

                            @Override
                            public void onSkippedVideo() {
                                Log.d(TAG, "Callback --> FullVideoAd skipped");

                            }
                        });
                    }

                    @Override
                    public void onFullScreenVideoCached() {

                    }

                    // The ad is shown only once its video is cached, after a 300 ms delay and on
                    // the UI thread; new Handler() binds to the calling thread's Looper, so that
                    // thread must have one.
                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                        Log.e(TAG, "Callback --> onFullScreenVideoCached");
                        new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            System.out.println("====show ad===");
                                            mttFullVideoAd.showFullScreenVideoAd((Activity) context);}
                                        });
                                }
                            },300);
                    }
                });
            }
        });
    }
    /**
     * Routes express interstitial events to insertListener and calls showInteractionExpressAd on
     * mTTAd once rendering succeeds; download progress messages are attached only for ads whose
     * interaction type is a download.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                ToastShow(context,"广告关闭");
                if (insertListener != null)
                    insertListener.onClose(false);
            }

            @Override
            public void onAdClicked(View view, int type) {
                ToastShow(context,"广告被点击");
                if (insertListener != null)
                    insertListener.onClick();
            }

            @Override
            public void onAdShow(View view, int type) {
                ToastShow(context,"广告展示");
                if (insertListener != null)
                    insertListener.onGgShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
               ToastShow(context,msg + " code:" + code);
                if (insertListener != null)
                    insertListener.onFailed(msg + " code:" + code);
            }
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                ToastShow(context,"渲染成功");
                mTTAd.showInteractionExpressAd((Activity) context);
            }
        });
        // Ads that don't lead to an app download need no download listener, so the method ends
        // here for them.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                ToastShow(context,"点击开始下载", 1);
            }
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag is shared with bindAdListenerb and never reset, so this message appears
                // at most once per manager.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    ToastShow(context,"下载中，点击暂停", 1);
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                ToastShow(context,"下载暂停，点击继续", 1);
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                ToastShow(context,"下载失败，点击重新下载", 1);

            }

            @Override
            public void onInstalled(String fileName, String appName) {
                ToastShow(context,"安装完成，点击图片打开", 1);

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                ToastShow(context,"点击安装", 1);

            }
        });
    }

    /**
     * Banner counterpart of bindAdListener: on render success the rendered view replaces whatever
     * mBannerContainer holds, and the template's default dislike handling is attached.
     */
    private void bindAdListenerb(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                TToastshow(context,"广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                TToastshow(context,"广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
                TToastshow(context,msg + " code:" + code);
            }
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                TToastshow(context,"渲染成功");
                // Clearing first keeps a single banner view in the container when the ad renders
                // again.
                mBannerContainer.removeAllViews();
                mBannerContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                TToastshow(context,"点击开始下载", 1);
            }
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    TToastshow(context,"下载中，点击暂停", 1);
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                TToastshow(context,"下载暂停，点击继续", 1);
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                TToastshow(context,"下载失败，点击重新下载", 1);

            }

            @Override
            public void onInstalled(String fileName, String appName) {
                TToastshow(context,"安装完成，点击图片打开", 1);

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                TToastshow(context,"点击安装", 1);

            }
        });
    }
    /**
     * With customStyle true it uses DislikeDialog and does nothing when the ad offers no filter
     * words; otherwise it uses the template's own dislike popup. In both cases choosing a reason
     * empties mBannerContainer but leaves the container attached.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(context, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    TToastshow(context,"点击 " + filterWord.getName());
                    //用户选择不喜欢原因后，移除广告展示
                    mBannerContainer.removeAllViews();
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                    TToast.show(context, "点击了为什么看到此广告");
                }
            });
            ad.setDislikeDialog(dislikeDialog);
        } else {
            //使用默认模板中默认dislike弹出样式
            ad.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    TToastshow(context,"点击 " + value);
                    //用户选择不喜欢原因后，移除广告展示
                    mBannerContainer.removeAllViews();
                }

                @Override
                public void onCancel() {
                    TToastshow(context,"点击取消 ");
                }
            });
        }
    }
    /**
     * cpingzt and hengfjg are cooldowns in seconds from meta-data, and cpjgtime is the last
     * interstitial time in milliseconds; a cooldown of 0 never blocks, since elapsed time is never
     * below zero.
     */
    int cpingzt=0;
    long cpjgtime=0;
    long cpqpsptime;
    int hengfjg=0;
    /**
     * 0 selects full-screen video, 1 rewarded video, 2 both, with the full-screen slot switched to
     * InsertADID.
     */
    int video_type=0;
    /*set reward video listener
     */
    @Override
    public void jfddozzfyi(zxtp listener) {
        rewardListener=listener;
        if(video_type==1||video_type==2){
            System.out.println("===reward==");
            rewardVideo(rewardListener);
        }else  if(video_type==0){
            fullScreenVideo(rewardListener);
        }
    }

    TTFullScreenVideoAd mttFullVideoAd;
    TTRewardVideoAd mttRewardVideoAd;
    /**
     * Stores the listener so FullScreenVideoListener reports to it, then runs
     * FullScreenVideoShowTask on the UI thread.
     */
    public void fullScreenVideo(zxtp listener) {
        rewardListener=listener;
        ((Activity) context).runOnUiThread(new FullScreenVideoShowTask(this));
    }
    /**
     * The listener argument is not stored; RewardVideoListener reports to rewardListener as set
     * earlier, for instance by jfddozzfyi.
     */
    public void rewardVideo(zxtp listener) {
        ((Activity) context).runOnUiThread(new RewardVideoShowTask(this));
    }

     /*preload full screen video ad
      */
    @Override
    public void preloadSping() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With video_type 2 the InsertADID slot replaces VIDEO_POS_ID, which is how
                // mmophycei's full-screen path gets interstitial content.
                String id=VIDEO_POS_ID;
                if(video_type==2){
                    System.out.println("video_type2,cp->video");
                    id=InsertADID;
                }

                System.out.println(id);
                // Cleared before loading so isSpingReady and FullScreenVideoShowTask treat the
                // slot as empty until this load succeeds; a failed load leaves it null and reports
                // to rewardListener.
                mttFullVideoAd=null;
                    AdSlot adSlot = new AdSlot.Builder()
                            //广告位id
                            .setCodeId(id)
                            .setSupportDeepLink(true)
                            .setImageAcceptedSize(1080, 1920)
                            .setOrientation(screenOrientation)
                            .build();
                    mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            TToastshow(context,message);
                            if(rewardListener!=null)
                                rewardListener.onFailed(message+" code:"+code);
                        }
                        @Override
                        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                            TToastshow(context,"FullVideoAd loaded");
                            // Stored as soon as the ad loads, before caching completes; the show
                            // paths check only that this field is non-null.
                            mttFullVideoAd = ad;
                        }
                        @Override
                        public void onFullScreenVideoCached() {
                            TToastshow(context,"FullVideoAd video cached");
                        }
                        @Override
                        public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                        }
                    });
            }
        });
    }
    /**
     * Same pattern for rewarded video, always on VIDEO_POS_ID: mttRewardVideoAd is cleared, set
     * again when the load succeeds, and RewardVideoShowTask shows it only while it is non-null.
     */
    public void preloadRewardvideo() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                System.out.println(VIDEO_POS_ID);
                    mttRewardVideoAd=null;
                    AdSlot adSlot = new AdSlot.Builder()
                            //广告位id
                            .setCodeId(VIDEO_POS_ID)
                            .setSupportDeepLink(true)
                            .setImageAcceptedSize(1080, 1920)
                            .setOrientation(screenOrientation)
                            .build();
                    mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            TToastshow(context,message);
                            if(rewardListener!=null)
                                rewardListener.onFailed(message+" code:"+code);
                        }
                        @Override
                        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                            TToastshow(context,"FullVideoAd loaded");
                            mttRewardVideoAd=ad;
                        }
                        @Override
                        public void onRewardVideoCached() {
                            TToastshow(context,"onRewardVideoCached video cached");
                        }
                        @Override
                        public void onRewardVideoCached(TTRewardVideoAd ad) {
                        }
                    });
            }
        });
    }

    @Override
    public boolean isSpingReady() {
        // Ready when a full-screen ad is loaded; preloadSping clears it before each load.
        return mttFullVideoAd!=null;
    }

}
