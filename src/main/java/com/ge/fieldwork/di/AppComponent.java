/*
 * Declares the injection entry points for a graph built from AppModule and UtilsModule bindings.
 * Each overload fills the injectable members of one concrete activity or download service. The
 * @Singleton scope lets one component hold a single shared instance of each @Singleton binding.
 */
package com.ge.fieldwork.di;

import com.ge.fieldwork.service.FormDownloadService;
import com.ge.fieldwork.service.GuideImageDownloadService;
import com.ge.fieldwork.service.WindFarmDownloadService;
import com.ge.fieldwork.service.WindParkDownloadService;
import com.ge.fieldwork.view.AllFormActivity;
import com.ge.fieldwork.view.ConditionalHierarchyActivity;
import com.ge.fieldwork.view.DraftActivity;
import com.ge.fieldwork.view.HomeActivity;
import com.ge.fieldwork.view.LoginActivity;
import com.ge.fieldwork.view.MyFormsActivity;
import com.ge.fieldwork.view.NewFormActivity;
import com.ge.fieldwork.view.SubmittedActivity;
import com.ge.fieldwork.view.SyncHistoryActivity;
import com.ge.fieldwork.view.UserPreferenceActivity;
import com.ge.fieldwork.view.components.SelectionActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, UtilsModule.class})
public interface AppComponent {
    // Dagger picks the overload by the argument's static type, so a caller must pass its own
    // concrete class for that class's members to be filled.
    void doInjection(LoginActivity loginActivity);
    void doInjection(AllFormActivity allFormActivity);
    void doInjection(HomeActivity homeActivity);
    void doInjection(MyFormsActivity myFormActivity);
    void doInjection(SelectionActivity selectionActivity);
    void doInjection(NewFormActivity newFormActivity);
    void doInjection(ConditionalHierarchyActivity conditionalHierarchyActivity);
    void doInjection(DraftActivity draftActivity);
    void doInjection(SyncHistoryActivity syncHistoryActivity);
    void doInjection(SubmittedActivity submittedActivity);
    void doInjection(UserPreferenceActivity userPreferenceActivity);

    // Download services receive the shared Repository directly rather than a ViewModel factory.
    void doInjection(WindFarmDownloadService downloadService);
    void doInjection(WindParkDownloadService downloadService);
    void doInjection(FormDownloadService downloadService);
    void doInjection(GuideImageDownloadService downloadService);

}
