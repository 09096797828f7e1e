/*
 * Builds the Retrofit clients behind the app's network interfaces and exposes one singleton
 * service per client. Each Retrofit carries a @Named qualifier, and each service provider asks for
 * its matching name, so clients and services pair one-to-one. Every client takes its OkHttpClient
 * from AppOkHttpClient using the application context of AppController.getInstance(), adapts calls
 * to RxJava2 types and parses bodies with Gson. The clients differ only in base URL: v1 serves the
 * app, dubly and liveStream clients, the unversioned root serves contact sync, and v2 serves
 * trending.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.DublyService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.HowdooServiceTrending;
import chat.hola.com.app.Networking.LiveStreamService;
import chat.hola.com.app.Networking.AppOkHttpClient;
import chat.hola.com.app.Networking.observer.ContactSyncService;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    @Provides
    @Singleton
    @Named("app")
    Retrofit provideAppRetrofit() {
        OkHttpClient okHttpClient = AppOkHttpClient
                .getOkHttpClient(AppController.getInstance()
                        .getApplicationContext());
        // The call adapter lets service methods return RxJava2 types, and the Gson converter maps
        // JSON bodies to and from the declared types.
        return new Retrofit.Builder()
                .baseUrl("https://api.app.example/v1/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    HowdooService provideHowdooService(@Named("app") Retrofit retrofit) {
        // retrofit.create builds a runtime proxy of the interface, whose annotated relative paths
        // resolve against this client's base URL.
        return retrofit.create(HowdooService.class);
    }

    @Provides
    @Singleton
    @Named("dubly")
    Retrofit provideDublyRetrofit() {
        OkHttpClient okHttpClient = AppOkHttpClient
                .getOkHttpClient(AppController.getInstance()
                        .getApplicationContext());
        return new Retrofit.Builder()
                .baseUrl("https://api.app.example/v1/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    DublyService provideDublyService(@Named("dubly") Retrofit retrofit) {
        return retrofit.create(DublyService.class);
    }

    @Provides
    @Singleton
    @Named("contactSync")
    Retrofit provideContactSyncRetrofit() {
        OkHttpClient okHttpClient = AppOkHttpClient
                .getOkHttpClient(AppController.getInstance().getApplicationContext());
        // This base URL has no version segment, so relative paths in ContactSyncService resolve
        // from the host root.
        return new Retrofit.Builder()
                .baseUrl("https://api.app.example")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ContactSyncService provideContactSyncService(@Named("contactSync") Retrofit retrofit) {
        return retrofit.create(ContactSyncService.class);
    }

    @Provides
    @Singleton
    @Named("trending")
    Retrofit provideTrendingRetrofit() {
        OkHttpClient okHttpClient = AppOkHttpClient
                .getOkHttpClient(AppController.getInstance().getApplicationContext());
        // Trending endpoints resolve under v2, unlike those of every other client here.
        return new Retrofit.Builder()
                .baseUrl("https://api.app.example/v2/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    HowdooServiceTrending provideHowdooServiceTrending(@Named("trending") Retrofit retrofit) {
        return retrofit.create(HowdooServiceTrending.class);
    }

    @Provides
    @Singleton
    @Named("liveStream")
    Retrofit provideLiveStreamRetrofit() {
        OkHttpClient okHttpClient = AppOkHttpClient
                .getOkHttpClient(AppController.getInstance().getApplicationContext());
        return new Retrofit.Builder()
                .baseUrl("https://api.app.example/v1/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    LiveStreamService provideLiveStreamService(@Named("liveStream") Retrofit retrofit) {
        return retrofit.create(LiveStreamService.class);
    }

}
