/*
 * Declares the bindings Dagger reads to build the network stack, the Repository, the database and
 * its DAOs, and the ViewModel factories. The network bindings chain Gson and OkHttpClient into
 * Retrofit, which yields the ApiCallInterface. The database binding feeds every DAO method. Every
 * method is @Singleton, so Dagger keeps one instance of each binding per component.
 */
package com.ge.fieldwork.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.local.dao.AllFormsDao;
import com.ge.fieldwork.local.dao.DownloadedChecklistDao;
import com.ge.fieldwork.local.dao.LoginDao;
import com.ge.fieldwork.local.dao.WindFarmDao;
import com.ge.fieldwork.local.dao.WindParkDao;
import com.ge.fieldwork.remote.ApiCallInterface;
import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.viewmodel.factory.AllFormsViewModelFactory;
import com.ge.fieldwork.viewmodel.factory.ConditionalHierarchyViewModelFactory;
import com.ge.fieldwork.viewmodel.factory.DraftViewModelFactory;
import com.ge.fieldwork.viewmodel.factory.HomeViewModelFactory;
import com.ge.fieldwork.viewmodel.factory.LoginViewModelFactory;
import com.ge.fieldwork.viewmodel.factory.MyFormsViewModelFactory;
import com.ge.fieldwork.viewmodel.factory.NewFormViewModelFactory;
import com.ge.fieldwork.viewmodel.factory.SelectionViewModelFactory;
import com.ge.fieldwork.viewmodel.factory.SubmittedViewModelFactory;
import com.ge.fieldwork.viewmodel.factory.SyncHistoryViewModelFactory;
import com.ge.fieldwork.viewmodel.factory.UserPreferenceViewModelFactory;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class UtilsModule {
    @Provides
    @Singleton
    Gson provideGson() {
        // LOWER_CASE_WITH_UNDERSCORES maps a Java field such as formName to the JSON key form_name
        // in both directions. setLenient lets parsing accept input that strict JSON rules reject,
        // such as unquoted names.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setLenient().create();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient httpClient) {
        // The base URL ends in a slash so that relative endpoint paths resolve beneath it. The
        // RxJava2 adapter lets interface methods return Rx types, and the converter uses the Gson
        // above, so request and response bodies follow the same naming policy.
        return new Retrofit.Builder()
                .baseUrl("https://api.fieldwork.example/power/wind/bladeinspection/v1/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
    }

    @Provides
    @Singleton
    ApiCallInterface getApiCallInterface(Retrofit retrofit) {
        // Retrofit builds an implementation of the interface from its annotations; under
        // @Singleton this happens once per component.
        return retrofit.create(ApiCallInterface.class);
    }

    @Provides
    @Singleton
    OkHttpClient getRequestHeader() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Connect, write and read may each take up to 30 minutes before the call fails with a
        // timeout.
        httpClient.addInterceptor(chain -> {
        Request original = chain.request();
        Request request = original.newBuilder().build();
            return chain.proceed(request);
        }).connectTimeout(30, TimeUnit.MINUTES).writeTimeout(30, TimeUnit.MINUTES).readTimeout(30, TimeUnit.MINUTES);
        return httpClient.build();
    }

    @Provides
    @Singleton
    Repository getRepository(FieldWorkApp application) {
        // The Repository receives the application object from getApplication, so it is built only
        // after that binding resolves.
        return new Repository(application);
    }

    @Provides
    @Singleton
    FieldWorkApp getApplication() {
        // Returns FieldWorkApp's own static instance rather than creating one.
        return FieldWorkApp.getInstance();
    }

    @Provides
    @Singleton
    ViewModelProvider.Factory getLoginViewModelFactory(Repository repository) {
        return new LoginViewModelFactory(repository);
    }

    /**
     * UtilsModule_GetAllFormsViewModelFactoryFactory wraps this method: it passes the Repository
     * and AllFormsDao from its providers and rejects a null result.
     */
    @Provides
    @Singleton
    ViewModelProvider.Factory getAllFormsViewModelFactory(Repository repository,  AllFormsDao allFormsDao) {
        return new AllFormsViewModelFactory(repository, allFormsDao);
    }

    @Provides
    @Singleton
    ViewModelProvider.Factory getHomeViewModelFactory(Repository repository) {
        return new HomeViewModelFactory(repository);
    }

    @Provides
    @Singleton
    ViewModelProvider.Factory getMyFormsViewModelFactory(Repository repository,  DownloadedChecklistDao downloadedChecklistDao) {
        return new MyFormsViewModelFactory(repository, downloadedChecklistDao);
    }

    @Provides
    @Singleton
    ViewModelProvider.Factory getUserPreferenceViewModelFactory(Repository repository) {
        return new UserPreferenceViewModelFactory(repository);
    }

    @Provides
    @Singleton
    ViewModelProvider.Factory getSelectionViewModelFactory(Repository repository) {
        return new SelectionViewModelFactory(repository);
    }

    @Provides
    @Singleton
    ViewModelProvider.Factory getNewFormViewModelFactory(Repository repository) {
        return new NewFormViewModelFactory(repository);
    }

    @Provides
    @Singleton
    ViewModelProvider.Factory getConditionalHierarchyViewModelFactory(Repository repository) {
        return new ConditionalHierarchyViewModelFactory(repository);
    }

    @Provides
    @Singleton
    ViewModelProvider.Factory getDraftViewModelFactory(Repository repository) {
        return new DraftViewModelFactory(repository);
    }

    @Provides
    @Singleton
    ViewModelProvider.Factory getSubmittedViewModelFactory(Repository repository) {
        return new SubmittedViewModelFactory(repository);
    }

    @Provides
    @Singleton
    ViewModelProvider.Factory getSyncHistoryViewModelFactory(Repository repository) {
        return new SyncHistoryViewModelFactory(repository);
    }

    @Provides
    @Singleton
    public FieldWorkDatabase getLoginDatabase(Context context) {
        // getDatabase receives the Context from AppModule's binding; the @Singleton scope keeps
        // one database per component, and each DAO method below reads from it.
        return FieldWorkDatabase.getDatabase(context);
    }

    @Provides
    @Singleton
    public LoginDao getLoginDao(FieldWorkDatabase loginDatabase) {
        return loginDatabase.loginDao();
    }

    @Provides
    @Singleton
    public WindParkDao getWindParkDao(FieldWorkDatabase loginDatabase) {
        return loginDatabase.windParkDao();
    }

    @Provides
    @Singleton
    public WindFarmDao getWindFarmDao(FieldWorkDatabase loginDatabase) {
        return loginDatabase.windFarmDao();
    }

    /**
     * DaggerAppComponent reaches this method and getMyFormDao through memoized providers that
     * share the database provider, so both DAOs are fetched once from the same database.
     */
    @Provides
    @Singleton
    public AllFormsDao getAllFormDao(FieldWorkDatabase loginDatabase) {
        return loginDatabase.allFormsDao();
    }

    @Provides
    @Singleton
    public DownloadedChecklistDao getMyFormDao(FieldWorkDatabase loginDatabase) {
        return loginDatabase.downloadedChecklistDao();
    }


}
