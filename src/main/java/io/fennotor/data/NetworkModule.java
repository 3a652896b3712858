/*
 * Builds two Retrofit instances, one for the API base URL and one for the UD base URL. Both share
 * one Gson with a notification subtype adapter, the same timeouts, interceptors and certificate
 * pinning, and the same call adapter, which wraps AuthRetryTransformer. The injector must fill the
 * fields before initRetrofit runs, because buildHttpClient reads tokenStore and preferences.
 * createService and createStaticService work only after initRetrofit, since the Retrofit fields
 * are null until then.
 */
package io.fennotor.data;

import android.annotation.SuppressLint;

import com.google.gson.Gson;

import io.fennotor.data.common.CommonPreferences;
import io.fennotor.data.noti.Noti;
import io.fennotor.data.noti.NotiComment;
import io.fennotor.data.noti.NotiFeatured;
import io.fennotor.data.noti.NotiFollow;
import io.fennotor.data.noti.NotiLike;
import io.fennotor.data.noti.NotiMention;
import io.fennotor.data.noti.NotiPublish;
import io.fennotor.data.noti.NotiType;
import io.fennotor.data.noti.NotiView;
import io.fennotor.data.user.AuthToken;
import io.fennotor.data.user.UserRepository;
import io.fennotor.util.CollectionUtils;

import okhttp3.CertificatePinner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    /**
     * NetworkModuleMembersInjector sets these package-private fields before it calls initRetrofit.
     */
    UserRepository tokenStore;
    CommonPreferences appConfig;
    AuthRetryTransformer authTransformer;
    SessionStore preferences;

    private Retrofit apiRetrofit;
    private Retrofit staticRetrofit;

    /**
     * Every key is added for the same host pattern. An empty key list gives a pinner with no pins.
     */
    private CertificatePinner buildCertificatePinner(String domain, List<String> pinningKeys) {

        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        if (!CollectionUtils.isEmpty(pinningKeys)) {
            for (String key : pinningKeys) {
                builder.add(domain, key);
            }
        }

        return builder.build();
    }

    @SuppressLint("CheckResult")
    private okhttp3.OkHttpClient.Builder buildHttpClient() {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // Each timeout is 30 seconds.
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);

        // Add auth interceptor
        AuthInterceptor interceptor = new AuthInterceptor();
        // Each emitted AuthToken is mapped to its token string and handed to interceptor.setToken,
        // so requests pick up a new token without a client rebuild. The subscription handle is
        // dropped, hence the CheckResult suppression.
        tokenStore.observeAuthToken()
                .n0(AuthToken::getToken)
                .F0(interceptor::setToken);
        builder.addInterceptor(interceptor);

        // Add user-agent
        UserAgentInterceptor uaInterceptor = new UserAgentInterceptor();
        // The user agent is read once, when the client is built. Later changes in SessionStore do
        // not reach requests.
        uaInterceptor.setUserAgent(preferences.getUserAgent());
        builder.addInterceptor(uaInterceptor);

        // Certificate pinning
        String certDomain = "*.service.example";
        List<String> certPins = new ArrayList<>();
        certPins.add("sha256/RHwFAu3ho/4hVyjavbYkVEkGmbvTsPX9mRDwd+ln8Kg=");
        certPins.add("sha256/uLn442tfL+NrVMO9OWczrMgcJbNk+6rNqVTfNjubzqo=");
        certPins.add("sha256/jieSuhJ0Ni9E5yzux4HoRpA4Xj61INAiW72tZywKHM4=");

        CertificatePinner certificatePinner = buildCertificatePinner(certDomain, certPins);
        builder.certificatePinner(certificatePinner);

        return builder;
    }

    public <T> T createService(Class<T> serviceClass) {
        return apiRetrofit.create(serviceClass);
    }

    public <T> T createStaticService(Class<T> serviceClass) {
        return staticRetrofit.create(serviceClass);
    }

    /**
     * Running this more than once subscribes to the token stream again and replaces both Retrofit
     * instances.
     */
    void initRetrofit() {
        // 노티의 타입별 하위 클래스를 처리하기 위한 커스텀 adapter를 등록합니다.
        SubtypeAdapterFactory notiTypeAdapter = SubtypeAdapterFactory.of(Noti.class, "notiType");
        // Each subtype is registered under the decimal string of its NotiType code; for example, a
        // code of 2 gives the label "2".
        notiTypeAdapter.registerSubtype(NotiLike.class, Integer.toString(NotiType.LIKE.getCode()));
        notiTypeAdapter.registerSubtype(NotiComment.class, Integer.toString(NotiType.COMMENT.getCode()));
        notiTypeAdapter.registerSubtype(NotiMention.class, Integer.toString(NotiType.MENTION.getCode()));
        notiTypeAdapter.registerSubtype(NotiView.class, Integer.toString(NotiType.VIEW.getCode()));
        notiTypeAdapter.registerSubtype(NotiFollow.class, Integer.toString(NotiType.FOLLOW.getCode()));
        notiTypeAdapter.registerSubtype(NotiFeatured.class, Integer.toString(NotiType.FEATURED.getCode()));
        notiTypeAdapter.registerSubtype(NotiPublish.class, Integer.toString(NotiType.PUBLISH.getCode()));

        d.g.b.g_2 gsonBuilder = new d.g.b.g_2();
        gsonBuilder.c(notiTypeAdapter);

        Gson gson = gsonBuilder.b();
        okhttp3.OkHttpClient.Builder httpClient = buildHttpClient();

        // API를 위한 Retrofit
        Retrofit.Builder builder = new Retrofit.Builder();
        // build() is called once for each Retrofit, so the two clients are separate but share the
        // same interceptor objects and settings.
        builder.client(httpClient.build());
        builder.baseUrl(UrlConfig.apiBaseUrl);
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        // Every service created from either Retrofit gets its call adapter from
        // RxCallAdapterFactory, with the same transformer.
        builder.addCallAdapterFactory(RxCallAdapterFactory.create(authTransformer));

        apiRetrofit = builder.build();


        // UD를 위한 Retrofit
        Retrofit.Builder udBuilder = new Retrofit.Builder();
        udBuilder.client(httpClient.build());
        udBuilder.baseUrl(UrlConfig.udBaseUrl);
        udBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        udBuilder.addCallAdapterFactory(RxCallAdapterFactory.create(authTransformer));

        staticRetrofit = udBuilder.build();
    }
}
