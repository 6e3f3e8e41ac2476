/*
 * Implements AppComponent by building a set of memoized providers once, in initialize, and reading
 * from them whenever a doInjection overload runs. Construction goes through Builder, which
 * requires an AppModule and supplies a default UtilsModule. Each doInjection call forwards to a
 * private inject method. That method gives an activity a freshly built ViewModel factory, or gives
 * a download service the shared Repository, through the matching MembersInjector. The application,
 * Repository, context, database and the two DAOs are each created at most once per component, on
 * first use, so every screen and service injected by one component shares them.
 */
package com.ge.fieldwork.di;

import android.content.Context;

import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.local.dao.AllFormsDao;
import com.ge.fieldwork.local.dao.DownloadedChecklistDao;
import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.service.FormDownloadService;
import com.ge.fieldwork.service.FormDownloadService_MembersInjector;
import com.ge.fieldwork.service.GuideImageDownloadService;
import com.ge.fieldwork.service.GuideImageDownloadService_MembersInjector;
import com.ge.fieldwork.service.WindFarmDownloadService;
import com.ge.fieldwork.service.WindFarmDownloadService_MembersInjector;
import com.ge.fieldwork.service.WindParkDownloadService;
import com.ge.fieldwork.service.WindParkDownloadService_MembersInjector;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.view.AllFormActivity;
import com.ge.fieldwork.view.AllFormActivity_MembersInjector;
import com.ge.fieldwork.view.ConditionalHierarchyActivity;
import com.ge.fieldwork.view.ConditionalHierarchyActivity_MembersInjector;
import com.ge.fieldwork.view.DraftActivity;
import com.ge.fieldwork.view.DraftActivity_MembersInjector;
import com.ge.fieldwork.view.HomeActivity;
import com.ge.fieldwork.view.HomeActivity_MembersInjector;
import com.ge.fieldwork.view.LoginActivity;
import com.ge.fieldwork.view.LoginActivity_MembersInjector;
import com.ge.fieldwork.view.MyFormsActivity;
import com.ge.fieldwork.view.MyFormsActivity_MembersInjector;
import com.ge.fieldwork.view.NewFormActivity;
import com.ge.fieldwork.view.NewFormActivity_MembersInjector;
import com.ge.fieldwork.view.SubmittedActivity;
import com.ge.fieldwork.view.SubmittedActivity_MembersInjector;
import com.ge.fieldwork.view.SyncHistoryActivity;
import com.ge.fieldwork.view.SyncHistoryActivity_MembersInjector;
import com.ge.fieldwork.view.UserPreferenceActivity;
import com.ge.fieldwork.view.UserPreferenceActivity_MembersInjector;
import com.ge.fieldwork.view.components.SelectionActivity;
import com.ge.fieldwork.view.components.SelectionActivity_MembersInjector;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<FieldWorkApp> getApplicationProvider;

  /**
   * Holds the single Repository for this component; every factory method and every service
   * injection reads it, so they all share one instance.
   */
  private Provider<Repository> getRepositoryProvider;

  /**
   * Context from AppModule; only the database provider consumes it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Holds the single FieldWorkDatabase for this component; both DAO providers below draw from it.
   */
  private Provider<FieldWorkDatabase> getLoginDatabaseProvider;

  /**
   * Feeds AllFormsViewModelFactory, while the DAO provider below feeds MyFormsViewModelFactory;
   * each DAO is taken from the database once and then reused.
   */
  private Provider<AllFormsDao> getAllFormDaoProvider;

  private Provider<DownloadedChecklistDao> getMyFormDaoProvider;

  /**
   * Private, so instances come only from Builder.build, which has already required appModule and
   * filled in utilsModule; initialize then reads both without null checks.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factory methods like this one build a new ViewModel factory on every call, but the Repository,
   * and the DAO where one is passed, is the shared memoized instance. Injecting LoginActivity
   * twice yields two LoginViewModelFactory objects wrapping the same Repository.
   */
  private LoginViewModelFactory getLoginViewModelFactory() {
    return new LoginViewModelFactory(getRepositoryProvider.get());
  }

  private AllFormsViewModelFactory getAllFormsViewModelFactory() {
    return new AllFormsViewModelFactory(getRepositoryProvider.get(), getAllFormDaoProvider.get());
  }

  private HomeViewModelFactory getHomeViewModelFactory() {
    return new HomeViewModelFactory(getRepositoryProvider.get());
  }

  private MyFormsViewModelFactory getMyFormsViewModelFactory() {
    return new MyFormsViewModelFactory(getRepositoryProvider.get(), getMyFormDaoProvider.get());
  }

  private SelectionViewModelFactory getSelectionViewModelFactory() {
    return new SelectionViewModelFactory(getRepositoryProvider.get());
  }

  private NewFormViewModelFactory getNewFormViewModelFactory() {
    return new NewFormViewModelFactory(getRepositoryProvider.get());
  }

  private ConditionalHierarchyViewModelFactory getConditionalHierarchyViewModelFactory() {
    return new ConditionalHierarchyViewModelFactory(getRepositoryProvider.get());
  }

  private DraftViewModelFactory getDraftViewModelFactory() {
    return new DraftViewModelFactory(getRepositoryProvider.get());
  }

  private SyncHistoryViewModelFactory getSyncHistoryViewModelFactory() {
    return new SyncHistoryViewModelFactory(getRepositoryProvider.get());
  }

  private SubmittedViewModelFactory getSubmittedViewModelFactory() {
    return new SubmittedViewModelFactory(getRepositoryProvider.get());
  }

  private UserPreferenceViewModelFactory getUserPreferenceViewModelFactory() {
    return new UserPreferenceViewModelFactory(getRepositoryProvider.get());
  }

  /**
   * Assignment order matters because each create call captures the current value of the provider
   * fields it is given. A dependency must therefore be assigned before anything that takes it.
   * Moving the Repository line above the application line would hand its factory a null provider,
   * and the first get() would throw NullPointerException.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider caches the first value from the wrapped factory and returns it on later
    // calls, locking so that concurrent first calls still produce one instance. Wrapping does not
    // call the factory, so each object is built only when first requested.
    this.getApplicationProvider = DoubleCheck.provider(UtilsModule_GetApplicationFactory.create(builder.utilsModule));
    this.getRepositoryProvider = DoubleCheck.provider(UtilsModule_GetRepositoryFactory.create(builder.utilsModule, getApplicationProvider));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // The database depends only on the context, and both DAO providers below are given this same
    // memoized provider, so both DAOs come from one FieldWorkDatabase.
    this.getLoginDatabaseProvider = DoubleCheck.provider(UtilsModule_GetLoginDatabaseFactory.create(builder.utilsModule, provideContextProvider));
    this.getAllFormDaoProvider = DoubleCheck.provider(UtilsModule_GetAllFormDaoFactory.create(builder.utilsModule, getLoginDatabaseProvider));
    this.getMyFormDaoProvider = DoubleCheck.provider(UtilsModule_GetMyFormDaoFactory.create(builder.utilsModule, getLoginDatabaseProvider));
  }

  /**
   * Each override only selects the inject method for its parameter type.
   */
  @Override
  public void doInjection(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void doInjection(AllFormActivity allFormActivity) {
    injectAllFormActivity(allFormActivity);
  }

  @Override
  public void doInjection(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void doInjection(MyFormsActivity myFormActivity) {
    injectMyFormsActivity(myFormActivity);
  }

  @Override
  public void doInjection(SelectionActivity selectionActivity) {
    injectSelectionActivity(selectionActivity);
  }

  @Override
  public void doInjection(NewFormActivity newFormActivity) {
    injectNewFormActivity(newFormActivity);
  }

  @Override
  public void doInjection(ConditionalHierarchyActivity conditionalHierarchyActivity) {
    injectConditionalHierarchyActivity(conditionalHierarchyActivity);
  }

  @Override
  public void doInjection(DraftActivity draftActivity) {
    injectDraftActivity(draftActivity);
  }

  @Override
  public void doInjection(SyncHistoryActivity syncHistoryActivity) {
    injectSyncHistoryActivity(syncHistoryActivity);
  }

  @Override
  public void doInjection(SubmittedActivity submittedActivity) {
    injectSubmittedActivity(submittedActivity);
  }

  @Override
  public void doInjection(UserPreferenceActivity userPreferenceActivity) {
    injectUserPreferenceActivity(userPreferenceActivity);
  }

  @Override
  public void doInjection(WindFarmDownloadService downloadService) {
    injectWindFarmDownloadService(downloadService);
  }

  @Override
  public void doInjection(WindParkDownloadService downloadService) {
    injectWindParkDownloadService(downloadService);
  }

  @Override
  public void doInjection(FormDownloadService downloadService) {
    injectFormDownloadService(downloadService);
  }

  @Override
  public void doInjection(GuideImageDownloadService downloadService) {
    injectGuideImageDownloadService( downloadService);
  }

  /**
   * Each inject method sets the member through that class's MembersInjector and returns the same
   * instance it received.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectLoginViewModelFactory(instance, getLoginViewModelFactory());
    return instance;
  }

  private AllFormActivity injectAllFormActivity(AllFormActivity instance) {
    AllFormActivity_MembersInjector.injectAllFormsViewModelFactory(instance, getAllFormsViewModelFactory());
    return instance;
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectHomeViewModelFactory(instance, getHomeViewModelFactory());
    return instance;
  }

  /**
   * This factory also receives the DownloadedChecklistDao taken from the shared database.
   */
  private MyFormsActivity injectMyFormsActivity(MyFormsActivity instance) {
    MyFormsActivity_MembersInjector.injectMyFormsViewModelFactory(instance, getMyFormsViewModelFactory());
    return instance;
  }

  private SelectionActivity injectSelectionActivity(SelectionActivity instance) {
    SelectionActivity_MembersInjector.injectSelectionViewModelFactory(instance, getSelectionViewModelFactory());
    return instance;
  }

  private NewFormActivity injectNewFormActivity(NewFormActivity instance) {
    NewFormActivity_MembersInjector.injectNewFormViewModelFactory(instance, getNewFormViewModelFactory());
    return instance;
  }

  private ConditionalHierarchyActivity injectConditionalHierarchyActivity(
      ConditionalHierarchyActivity instance) {
    ConditionalHierarchyActivity_MembersInjector.injectConditionalHierarchyViewModelFactory(instance, getConditionalHierarchyViewModelFactory());
    return instance;
  }

  private DraftActivity injectDraftActivity(DraftActivity instance) {
    DraftActivity_MembersInjector.injectDraftViewModelFactory(instance, getDraftViewModelFactory());
    return instance;
  }

  private SyncHistoryActivity injectSyncHistoryActivity(SyncHistoryActivity instance) {
    SyncHistoryActivity_MembersInjector.injectSyncHistoryViewModelFactory(instance, getSyncHistoryViewModelFactory());
    return instance;
  }

  private SubmittedActivity injectSubmittedActivity(SubmittedActivity instance) {
    SubmittedActivity_MembersInjector.injectSubmittedViewModelFactory(instance, getSubmittedViewModelFactory());
    return instance;
  }

  private UserPreferenceActivity injectUserPreferenceActivity(UserPreferenceActivity instance) {
    UserPreferenceActivity_MembersInjector.injectUserPreferenceViewModelFactory(instance, getUserPreferenceViewModelFactory());
    return instance;
  }

  /**
   * The Repository handed to each service is the same object the activity factories wrap.
   */
  private WindFarmDownloadService injectWindFarmDownloadService(WindFarmDownloadService instance) {
    WindFarmDownloadService_MembersInjector.injectRepository(instance, getRepositoryProvider.get());
    return instance;
  }

  private WindParkDownloadService injectWindParkDownloadService(WindParkDownloadService instance) {
    WindParkDownloadService_MembersInjector.injectRepository(instance, getRepositoryProvider.get());
    return instance;
  }

  private FormDownloadService injectFormDownloadService(FormDownloadService instance) {
    FormDownloadService_MembersInjector.injectRepository(instance, getRepositoryProvider.get());
    return instance;
  }


  private GuideImageDownloadService injectGuideImageDownloadService(GuideImageDownloadService instance) {
    GuideImageDownloadService_MembersInjector.injectRepository(instance, getRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the modules for one component; calling build() again creates a second component with
   * its own memoized providers, so nothing is shared between the two.
   */
  public static final class Builder {
    private UtilsModule utilsModule;
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      // A missing UtilsModule is replaced with a new instance, since it takes no constructor
      // arguments.
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      // AppModule has no default, so build() throws IllegalStateException naming the class when
      // appModule() was never called.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, before build() or any injection runs.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * As with appModule(), null is rejected at once; a value set here stops build() from creating
     * its own UtilsModule.
     */
    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }
  }
}
