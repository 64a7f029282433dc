/*
 * Sets up the process at startup and tears it down on request. In every process, onCreate
 * configures analytics with a channel read from manifest metadata, registers push delivery, turns
 * off SDK debug output and installs the notification handlers. Only in the main process does it
 * then install the service registry and hand logging, image loading, messaging and database setup
 * to a background thread. exitApp releases shared state and ends the process. getLoginUserId reads
 * the user id through the application instance.
 */
package com.weldera.poetry.ui.application;

import app.PoemApp;
import app.base.BaseApplication;
import app.base.service.ServiceHolder;
import app.image.ImageLoader;
import app.log.AppLog;
import app.lib.base.log.LogConfig;
import app.thread.ThreadPoolManager;
import app.ui2.AppUtils;
import app.util.lifecycle.SharedInstance;
import app.util.storage.StoragePath;
import app.push.PoemNotificationBuilder;
import app.push.PushClickHandler;
import app.service2.PoemServiceRegistry;
import app.login.UserService;
import app.push2.MqMessageCallback;
import app.push2.PushCallback;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.weldera.poetry.entity.DaoMaster;
import com.weldera.poetry.entity.DaoSession;
import anet.channel.AwcnConfig;
import anet.channel.strategy.dispatch.DispatchConstants;
import anet.channel.util.ALog;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.meiqia.core.MQManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.debug.UMLog;
import com.umeng.commonsdk.statistics.common.MLog;
import com.umeng.message.MessageSharedPrefs;
import com.umeng.message.PushAgent;
import com.umeng.message.PushChecks;
import com.umeng.message.PushRegisterTask;
import com.umeng.message.UmengMessageCallbackHandlerService;
import com.umeng.message.common.DeviceCheck;
import com.umeng.message.common.PushExecutor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class PoemApplication extends PoemApp {
    // 获取 DaoSession
    public DaoSession daoSession;

    /**
     * Order matters. Services and shared state are told to shut down before the executor stops.
     * BaseApplication.instance is cleared so getLoginUserId returns "" from here on. Only then does
     * System.exit end the process.
     */
    public void exitApp() {
        //通知服务退出
        ServiceHolder.getInstance().registry.notifyListeners();

        // A null executor means the pool was never created. shutdown lets queued tasks finish but
        // accepts no new ones, and it does not wait for them.
        ExecutorService executor = ThreadPoolManager.getInstance().executor;
        if (executor != null) {
            executor.shutdown();
        }
        SharedInstance.getInstance().release();

        BaseApplication.instance = null;
        // Ends the process at once, so tasks still queued on the executor may never run.
        System.exit(0);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after super so the package-manager lookup below and the static getLoginUserId
        // can use it.
        BaseApplication.instance = this;

        // Stays null when the manifest has no UM_CHANNEL metadata or the package lookup fails, and
        // null is then passed on as the channel.
        String channel = null;
        if (!TextUtils.isEmpty("UM_CHANNEL")) {
            try {
                PackageManager pm = BaseApplication.instance.getPackageManager();
                if (pm != null) {
                    ApplicationInfo appInfo = pm.getApplicationInfo(BaseApplication.instance.getPackageName(),
                            PackageManager.GET_META_DATA);
                    if (appInfo != null && appInfo.metaData != null) {
                        channel = appInfo.metaData.getString("UM_CHANNEL");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Analytics are initialised with the channel found above, for phone devices.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        PushAgent pushAgent = PushAgent.getInstance(this);
        // The callback is attached before registration is queued further down.
        pushAgent.registerCallback = new PushCallback(this);
        try {
            // Registration is attempted only when the manifest check passes, and either branch
            // writes a log entry through UMLog.
            if (!PushChecks.checkManifest(pushAgent.context, pushAgent.handler)) {
                UMLog.mutlInfo("a.o.c.e", 0, new String[]{"AndroidManifest\u6743\u9650\u6216\u53c2\u6570\u9519\u8bef"});
            } else {
                UMLog.mutlInfo("a.o.c.e", 2,
                        new String[]{"AndroidManifest\u914d\u7f6e\u6b63\u786e\u3001\u53c2\u6570\u6b63\u786e"});
                // Registration continues only when both getMessageAppkey() and getMessageSecret() are
                // non-empty. Otherwise it logs and skips.
                if (!TextUtils.isEmpty(pushAgent.getMessageAppkey()) && !TextUtils.isEmpty(pushAgent.getMessageSecret())) {
                    Context context = pushAgent.context;
                    try {
                        // 确保推送回调服务处于启用状态
                        PackageManager packageManager = context.getPackageManager();
                        // The callback service is touched only if the app's own enabled setting
                        // could be read. Any failure in this block is swallowed, so registration
                        // still goes ahead.
                        if (packageManager != null
                                && packageManager.getApplicationEnabledSetting(context.getPackageName()) > -1) {
                            ComponentName component = new ComponentName(context, UmengMessageCallbackHandlerService.class);
                            int enabledSetting = packageManager.getComponentEnabledSetting(component);
                            // The default and enabled states are left alone. Any disabled state is
                            // forced to enabled, and DONT_KILL_APP keeps the running process alive
                            // while doing so.
                            if (enabledSetting != PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                                    && enabledSetting != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
                                packageManager.setComponentEnabledSetting(component,
                                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                    a.m.a.y.a_2.a();
                    ALog.setUseTlog(false);
                    AwcnConfig.accsSessionCreateForbiddenInBg = false;
                    ACCSClient.setEnvironment(pushAgent.context, 0);
                    // The ACCS client is configured from the push agent's message key and secret,
                    // with the key prefixed by "umeng:" and keepAlive copied from the agent.
                    AccsClientConfig.Builder configBuilder = new AccsClientConfig.Builder();
                    configBuilder.appKey = "umeng:" + pushAgent.getMessageAppkey();
                    configBuilder.appSecret = pushAgent.getMessageSecret();
                    configBuilder.setInappHost("umengacs.m.taobao.com");
                    configBuilder.setInappPubKey(11);
                    configBuilder.setChannelHost("umengjmacs.m.taobao.com");
                    configBuilder.setChannelPubKey(11);
                    configBuilder.setKeepAlive(pushAgent.keepAlive);
                    configBuilder.setAutoUnit(false);
                    // Connection hosts and fixed dispatch servers are set after the client init
                    // and before the registration task is queued.
                    ACCSClient.init(pushAgent.context, configBuilder.build());
                    DispatchConstants.setAmdcServerDomain(new String[]{"amdcopen.m.taobao.com", "amdc.wapa.taobao.com", "amdc.taobao.net"});
                    String[][] ipGroups = {{"106.11.61.135", "106.11.61.137"}, null, null};
                    if (ipGroups.length < 2) {
                        throw new IllegalArgumentException("ips is null or length < 2");
                    }
                    DispatchConstants.AMDC_SERVER_FIX_IP = ipGroups;
                    // The message receive service is chosen by class name according to
                    // DeviceCheck's device test.
                    TaobaoRegister.setAgooMsgReceiveService(DeviceCheck.isXiaomi() ? "com.umeng.message.XiaomiIntentService"
                            : "com.umeng.message.UmengIntentService");
                    // Registration itself runs later on the push executor, so onCreate does not
                    // wait for it.
                    PushExecutor.execute(new PushRegisterTask(pushAgent));
                } else {
                    UMLog.mutlInfo("a.o.c.e", 0, new String[]{"Appkey\u548cSecret key\u5747\u4e0d\u80fd\u4e3a\u7a7a"});
                }
            }
        } catch (Exception e) {
            // Any exception in the registration setup is logged as a single failure and startup
            // continues; throwables that are not Exceptions still propagate.
            UMLog.mutlInfo("a.o.c.e", 0, new String[]{"\u6ce8\u518c\u5931\u8d25"});
        }

        // 关闭友盟日志，并通过反射关闭推送与分享的调试模式
        try {
            UMConfigure.debugLog = false;
            MLog.DEBUG = false;
            // Reflection lets this block cope with absent classes: a missing class, constructor,
            // method or field causes the related step to be skipped instead of failing.
            Class<?> pushAgentClass = UMConfigure.findClass("com.umeng.message.PushAgent");
            Object pushAgentInstance = null;
            if (pushAgentClass != null) {
                // A separate instance is built through the declared no-arg constructor, which is
                // made accessible first, and setDebugMode(false) is invoked on it below.
                Constructor<?> constructor;
                try {
                    constructor = pushAgentClass.getDeclaredConstructor();
                } catch (NoSuchMethodException e) {
                    constructor = null;
                }
                if (constructor != null) {
                    constructor.setAccessible(true);
                    try {
                        pushAgentInstance = constructor.newInstance();
                    } catch (IllegalArgumentException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
                        pushAgentInstance = null;
                    }
                }
            }
            Method method = null;
            if (pushAgentClass != null) {
                try {
                    method = pushAgentClass.getDeclaredMethod("setDebugMode", boolean.class);
                } catch (NoSuchMethodException ignored) {
                }
                if (method != null) {
                    method.setAccessible(true);
                }
            }
            // The debug switch is changed only when both the instance and the method were
            // obtained, and invocation failures are ignored.
            if (method != null && pushAgentInstance != null) {
                try {
                    method.invoke(pushAgentInstance, false);
                } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException ignored) {
                }
            }
            Class<?> configClass = UMConfigure.findClass("com.umeng.socialize.Config");
            // When the share SDK's Config class is present, its DEBUG field is set to false, and
            // any failure is ignored.
            if (configClass != null) {
                try {
                    configClass.getField("DEBUG").set("DEBUG", false);
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable e) {
            if (UMConfigure.debugLog) {
                Log.e("UMConfigure", "set log enabled e is " + e);
            }
        }

        // Incoming messages build notifications through PoemNotificationBuilder and taps go to
        // PushClickHandler; both are set in every process.
        pushAgent.messageHandler = new PoemNotificationBuilder();
        pushAgent.notificationClickHandler = new PushClickHandler();
        if (PushChecks.isMainProcess(pushAgent.context)) {
            // The displayed notification count is stored as 3, and only from the main process.
            MessageSharedPrefs.getInstance(pushAgent.context).setDisplayNotificationNumber(3);
        }

        // Manual mode leaves page tracking to explicit calls instead of automatic activity
        // tracking.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

        // 仅在主进程中进行后续初始化
        boolean isMainProcess = true;
        // The current process is found by matching its pid against the running processes, and its
        // name is then compared with the listed main process names.
        String[] mainProcessNames = {"com.weldera.poetry"};
        if (mainProcessNames.length != 0) {
            int myPid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            String processName = "";
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                        try {
                            if (info.pid == myPid) {
                                processName = info.processName;
                                break;
                            }
                        } catch (Exception e) {
                            AppLog.logException("getProcessName error:", e);
                        }
                    }
                }
            }
            // If no running process matched the pid, processName stays empty and the loop below
            // leaves isMainProcess false.
            isMainProcess = false;
            for (String mainProcessName : mainProcessNames) {
                if (mainProcessName.equals(processName)) {
                    isMainProcess = true;
                    break;
                }
            }
        }

        if (isMainProcess) {
            // The registry is installed here on the calling thread, while the rest of the setup is
            // handed to the thread pool.
            ServiceHolder.getInstance().registry = new PoemServiceRegistry();

            // Everything in this task may run after onCreate has returned, so daoSession stays
            // null until the task reaches its assignment.
            ThreadPoolManager.getInstance().execute(() -> {
                n.a.a.a.f_2.a().a(new n.a.a.a.e_2.a_2(this));

                //日志配置：关闭控制台和文件输出
                String path = AppUtils.getStorageDir() + "TangPoem.log";
                // Logging keeps only the error level, with console and file output both turned
                // off.
                LogConfig config = AppLog.config;
                config.writeToConsole = false;
                config.writeToFile = false;
                config.level = Log.ERROR;

                // Image loading, shared state and storage paths are created before the message
                // service and the database, which come next.
                ImageLoader.getInstance(this);// 初始化ImageLoader
                SharedInstance.getInstance().init();
                StoragePath.getInstance();

                //初始化消息服务监听，初始化数据库
                MQManager.init(this, "YOUR_MQ_APP_KEY", new MqMessageCallback(this));
                // The session is built on a writable connection to the TANG_POEM_DB database,
                // opened through DevOpenHelper.
                DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this,
                        "TANG_POEM_DB");
                daoSession = new DaoMaster(helper.getWritableDb()).newSession();

                // initComponent runs last, after the database session exists.
                initComponent();
            });
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // MultiDex is installed right after the base context is attached and before onCreate, so
        // classes in secondary dex files can load during startup.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public DaoSession getDaoSession() {
        // Returns null until the background startup task has created the session. onCreate does
        // not set it outside the main process.
        return daoSession;
    }

    /**
     * 获取userId
     *
     * @return userId
     */
    public static String getLoginUserId() {
        BaseApplication application = BaseApplication.instance;
        if (application == null) {
            return ""; //应用已关闭
        }
        // The user id comes from the application's "LoginService" system service, and a missing
        // service also yields an empty string.
        UserService userService = (UserService) application.getSystemService("LoginService");
        if (userService == null) {
            return "";
        }
        return userService.getUserId();
    }
}
