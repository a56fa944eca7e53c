/*
 * Serves as the application object: it starts the SDKs and managers the service relies on and
 * holds process-wide state behind static getters. attachBaseContext installs MultiDex and the
 * hotfix patch before onCreate runs. onCreate publishes the instance, starts PKI setup
 * asynchronously through a callback, initialises the caches, statistics, hotfix and tips modules,
 * and flags low-memory devices. An HTTP client for LastMileNaviApi is built by one of two init
 * methods: one uses the PKI base URL and TLS material, the other uses a URL picked by environment.
 */
package jallatec.naviservice;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.multidex.MultiDex;

import com.jallatec.environment.EnvironmentFlags;
import com.jallatec.environment.EnvironmentProvider;
import com.jallatec.sdk.pki.PKIAPI;
import com.jallatec.sdk.pki.UrlType;
import com.jallatec.tip.XCTip;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import jallatec.naviservice.common.AppWatcherLauncher;
import jallatec.naviservice.common.AppWatcherService;
import jallatec.naviservice.common.CommonManager;
import jallatec.naviservice.http.LastMileNaviApi;
import jallatec.naviservice.sysevt.NaviContinueCacheManager;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.StatisticsUtils;
import jallatec.naviservice.widget.NaviCache;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NaviApp extends Application {
    private static final String TAG = "NaviApp";

    private static final boolean DBG = true;
    public static int SUPPORT_AUTH_VERSION = 330;

    /**
     * One gibibyte in bytes (1073741824), which fits in an int before widening to long.
     */
    private static long GB = 1024 * 1024 * 1024;

    /**
     * Devices with less total memory than this many GB get the performance-optimisation flag.
     */
    private static float LOWMEM = 2.0f;

    private String mVersionName = "UNKNOWN";

    private static NaviApp instance;

    private static LastMileNaviApi mNaviHttpService;

    /**
     * Package-visible and not written in this class; it stays false until something else sets it.
     */
    boolean isPKIAPIReady = false;
    private static boolean bNeedPerformanceOptimization = false;

    public static NaviApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        printVersion();
        // getInstance and getApplication return null until this line runs, so code reached from
        // printVersion cannot rely on them.
        instance = this;
        CommonManager.getInstance().init(getApplicationContext());
        openAPIModelInit();
        NaviCache.getInstance(this);
        NaviContinueCacheManager.getInstance();
        StatisticsUtils.init(NaviApp.this);
        // Created here for its side effect: the constructor configures and initialises Bugly.
        HotfixManager.getInstance(getApplicationContext());
        XCTip.init(this);
        AppWatcherLauncher.launch(this, getPackageName(), AppWatcherService.class.getName());
        // Must run before anything reads isNeedPerformanceOptimization, which stays false until
        // then.
        getDeviceMemoryInfo();
        NaviLog.loadLogSwitch();
    }

    boolean isNeedPKI = false;

    public boolean isNeedPKI() {
        return isNeedPKI;
    }

    private void openAPIModelInit() {
        try {
            PKIAPI pkiapi = PKIAPI.getInstance();
            // Throwable is caught so that a failure in PKI setup does not stop the rest of
            // onCreate.
            pkiapi.init(this, new PKIReadyCallback(this));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public boolean isPKIAPIReady() {
        return isPKIAPIReady;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        HotfixManager.getInstance(getApplicationContext()).destroy();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate; MultiDex is installed first so that classes in
        // secondary dex files resolve before the patch is installed.
        MultiDex.install(base);
        HotfixManager.installPatch();
    }

    private void printVersion() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            NaviLog.logError(TAG, "Exception when getting package information !!!");
        }
        if (packageInfo != null) {
            mVersionName = packageInfo.versionName;
            NaviLog.logDebug(TAG, String.format("NaviService VersionName : %s", mVersionName));
        }
    }

    public static NaviApp getApplication() {
        return instance;
    }

    public void initRetrofitWithPKI() {
        try {
            String baseUrl = PKIAPI.getInstance().getBaseUrl(UrlType.HTTP);
            String environment = PKIAPI.getInstance().getEnvType().getValue();
            SSLSocketFactory sslSocketFactory = PKIAPI.getInstance().getSSLSocketFactory();
            X509TrustManager x509TrustManager = PKIAPI.getInstance().getX509TrustManager();
            HostnameVerifier hostnameVerifier = PKIAPI.getInstance().getHostnameVerifier();
            NaviLog.logWarn(TAG, String.format("initRetrofitWithPKI baseUrl:%s, env:%s", baseUrl, environment));

            EnvTypeInterceptor interceptor = new EnvTypeInterceptor(this, environment);
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().addInterceptor(interceptor);
            // A null factory, trust manager or verifier makes the builder throw; catching it
            // leaves the client on default TLS, and a failure in the first call also skips the
            // verifier.
            try {
                clientBuilder.sslSocketFactory(sslSocketFactory, x509TrustManager);
                clientBuilder.hostnameVerifier(hostnameVerifier);
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }

            // Date fields are parsed and formatted with this pattern by the Gson converter.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd hh:mm:ss").create();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(clientBuilder.build()).build();
            // Replaces the shared service; getNaviHttpService returns null until one of the two
            // init methods has completed.
            mNaviHttpService = retrofit.create(LastMileNaviApi.class);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            NaviLog.logWarn(TAG, String.format("initRetrofit ex %s", throwable));
        }
    }

    public void initRetrofitWithoutPKI() {
        NaviLog.logWarn(TAG, "initRetrofitWithoutPKI");
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd hh:mm:ss").create();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs the headers and full bodies of every request and response.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(interceptor);
        OkHttpClient okHttpClient = builder.build();
        // Unlike the PKI variant, the base URL here comes from getBaseUrl, and no interceptor
        // other than logging is added.
        mNaviHttpService = new Retrofit.Builder().baseUrl(getBaseUrl()).addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build().create(LastMileNaviApi.class);
    }

    public String getVersion() {
        return mVersionName;
    }

    public static LastMileNaviApi getNaviHttpService() {
        return mNaviHttpService;
    }

    private void getDeviceMemoryInfo() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Example: a totalMem of 3221225472 bytes gives 3.0 GB, which is not below 2.0, so the
        // flag stays false; 1.5 GB would set it.
        double totalMemGB = (double) memoryInfo.totalMem / (double) GB;
        NaviLog.logDebug(TAG, String.format("totalMemGB:%s info.totalMem:%s", totalMemGB, memoryInfo.totalMem));
        if (totalMemGB < LOWMEM) {
            bNeedPerformanceOptimization = true;
        } else {
            bNeedPerformanceOptimization = false;
        }
    }

    public static boolean isNeedPerformanceOptimization() {
        return bNeedPerformanceOptimization;
    }

    /**
     * Starts with the production URL, then checks the flags in this order: production, testing,
     * staging, development. If none matches, or the provider throws, the production URL is
     * returned.
     */
    public String getBaseUrl() {
        String baseUrl = "https://device-api.navicloud.example/";
        try {
            EnvironmentProvider provider = EnvironmentProvider.create(this);
            EnvironmentFlags flags = provider.getEnvironment();
            if (flags.isProduction()) {
                baseUrl = "https://device-api.navicloud.example/";
            } else if (flags.isTesting()) {
                baseUrl = "https://device-api-test.navicloud.example/";
            } else if (flags.isStaging()) {
                baseUrl = "https://device-api-stage.navicloud.example/";
            } else if (flags.isDevelopment()) {
                baseUrl = "https://device-api-dev.navicloud.example/";
            }
        } catch (Exception e) {
            NaviLog.logError(TAG, "getBaseUrl error:" + e);
            baseUrl = "https://device-api.navicloud.example/";
        }
        NaviLog.logDebug(TAG, "getBaseUrl:" + baseUrl);
        return baseUrl;
    }
}
