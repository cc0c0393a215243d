/*
 * Application subclass that keeps a process-wide instance and sets up shared state. On startup it
 * restores cached localized strings from preferences and hands them to StringManager. On request,
 * initRetroFit builds an HTTP client with XML body conversion and stores the endpoint proxy in a
 * static field that other code reads. onCreate sets the instance and fills stringHashMap, and
 * initRetroFit must have run before wsEndPointListener is used.
 */
package com.elnenia.waveservice;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.elnenia.waveservice.utils.AppPreferences;
import com.elnenia.waveservice.utils.StringManager;
import com.elnenia.waveservice.wsutils.WSEndPointListener;
import com.elnenia.waveservice.wsutils.WSEndPointListnerRetrofit;
import com.elnenia.waveservice.wsutils.WSUtils;
import com.elnenia.waveservice.wsutils.response.GetResourcesByCultureCodeResponse;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class GlobalContext extends Application {
    /**
     * Assigned in onCreate to the Application object that Android creates, so getInstance returns
     * that object from then on.
     */
    private static GlobalContext instance;
    /**
     * Starts as an empty map in onCreate, and setLocal replaces it with the parsed cache when a
     * cached response exists.
     */
    public HashMap<String ,String> stringHashMap;
    /***************WSENDPOINT**************/
    public static WSEndPointListener wsEndPointListener;
    public  static  WSEndPointListnerRetrofit wsEndPointListenerRetrofit;

    /**
     * Synchronized so that concurrent callers see one consistent instance reference.
     */
    public static synchronized GlobalContext getInstance() {
        if(null == instance) {
            instance = new GlobalContext();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before setLocal runs, so code reached during startup that calls getInstance gets
        // this object.
        instance = this;
        stringHashMap=new HashMap<>();
        // Called after stringHashMap is created, so the map is non-null even when no cached
        // response exists.
        setLocal();
    }

    public void setLocal(){

        // Load the cached culture-code resource strings, if any were saved earlier
        if(!TextUtils.isEmpty(AppPreferences.getInstance(GlobalContext.this).getString("CULTURE_CODE_RESPONSE"))){
            // Parses the cached response string into a new map and replaces the field wholesale,
            // so any earlier entries are dropped, not merged. The preference is read twice, once
            // for the check and once here.
            stringHashMap=new GetResourcesByCultureCodeResponse(AppPreferences.getInstance(GlobalContext.this).getString("CULTURE_CODE_RESPONSE")).stringHashMap;
            StringManager.getInstance();
            // Pushes the restored strings into StringManager.
            StringManager.addData(stringHashMap);
        }

    }




    /**
     * Builds a new client on every call and overwrites wsEndPointListener, so calling it again
     * swaps in a fresh proxy for later callers.
     */
    public void initRetroFit() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Full request and response bodies, credentials included, are logged in debuggable builds
        // only.
        logging.setLevel((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // AnnotationStrategy makes the Simple XML Persister honor @Convert annotations on the
        // response classes.
        AnnotationStrategy strategy = new AnnotationStrategy();
        Persister serializer = new Persister(strategy);
        // Connect, write and read timeouts are each 120 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL that does not end in "/", so WSUtils.BASE_URL must keep its
        // trailing slash or build() throws.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(SimpleXmlConverterFactory.create(serializer))
                .baseUrl(WSUtils.BASE_URL)
                .client(client)
                .build();

        // Creates the proxy whose interface methods send requests through this client and parse
        // XML bodies with the serializer above.
        wsEndPointListener = retrofit.create(WSEndPointListener.class);
    }
}
