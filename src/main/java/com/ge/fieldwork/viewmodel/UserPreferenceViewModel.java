/*
 * Loads the languages a user can pick from a server, adds an "Any" entry, and tracks which entry
 * is marked selected. Call setSelectedLanguage before getLanguages, because the loader marks
 * entries against that stored value. updateSelection later moves the mark to a tapped item. Both
 * paths publish through the one LiveData, which observers read for the list, or for null after a
 * failed load.
 */
package com.ge.fieldwork.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ge.fieldwork.remote.ApiUtils;
import com.ge.fieldwork.remote.models.LanguagesResponseModel;
import com.ge.fieldwork.repository.Repository;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPreferenceViewModel extends ViewModel
{
    private Repository repository;

    /**
     * Holds the language list, or null after a failed or rejected request. An accepted but empty
     * list leaves the previous value in place.
     */
    private MutableLiveData<List<LanguagesResponseModel.Language>> languagesListLiveData
            = new MutableLiveData<>();

    /**
     * Compared with each name ignoring case when a response arrives; while null, no entry is
     * marked.
     */
    private String selectedLanguage;

    public UserPreferenceViewModel(Repository repository)
    {
        this.repository = repository;
    }

    public void setSelectedLanguage(String selectedLanguage)
    {
        this.selectedLanguage = selectedLanguage;
    }

    public void setLanguagesListLiveData(List<LanguagesResponseModel.Language> languagesList)
    {
        languagesListLiveData.setValue(languagesList);
    }

    public MutableLiveData<List<LanguagesResponseModel.Language>> getLanguagesListLiveData()
    {
        return languagesListLiveData;
    }

    /**
     * Requests the list and publishes it later from the Retrofit callback, which on Android runs
     * on the main thread as LiveData.setValue requires.
     */
    public void getLanguages(String server)
    {
        ApiUtils.getBaseApiInterface(server).getLanguages().enqueue(new Callback<LanguagesResponseModel>()
        {
            @Override
            public void onResponse(Call<LanguagesResponseModel> call,
                                   Response<LanguagesResponseModel> response)
            {
                // Accepts only a successful HTTP response whose body carries a request status with
                // response code "3000", compared ignoring case; any other response publishes null.
                if (response != null && response.isSuccessful() && response.body() != null &&
                        response.body().getRequestStatus() != null &&
                        response.body().getRequestStatus().getResponseCode() != null &&
                        response.body().getRequestStatus().getResponseCode().equalsIgnoreCase("3000"))
                {
                    List<LanguagesResponseModel.Language> languagesList = response.body().getResultSet().getLanguages();

                    if(languagesList != null && !languagesList.isEmpty())
                    {
                        // Appends "Any" after the server's languages, so it is always last.
                        // Example: the server sends English and French, and selectedLanguage is
                        // "french". The list becomes English, French, Any, with only French
                        // selected.
                        LanguagesResponseModel parent = new LanguagesResponseModel();
                        LanguagesResponseModel.Language data = parent.new Language();
                        data.setLanguageName("Any");

                        languagesList.add(data);

                        for (LanguagesResponseModel.Language languageName : languagesList)
                        {
                            if (languageName.getLanguageName().equalsIgnoreCase(selectedLanguage))
                            {
                                languageName.setSelected(true);
                            }
                            else
                            {
                                languageName.setSelected(false);
                            }
                        }

                        languagesListLiveData.setValue(languagesList);
                    }
                }
                else
                {
                    languagesListLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<LanguagesResponseModel> call, Throwable t)
            {
                Log.e("getLanguages", "onFailure -> " + t.getMessage());
                languagesListLiveData.setValue(null);
            }
        });
    }

    /**
     * Marks entries whose name matches the clicked item ignoring case and clears the rest. It then
     * republishes the same list object so observers redraw; if no list is loaded, null is
     * published again.
     */
    public void updateSelection(LanguagesResponseModel.Language clickedItem)
    {
        List<LanguagesResponseModel.Language> languagesList = languagesListLiveData.getValue();

        if (languagesList != null)
        {
            for (LanguagesResponseModel.Language languageName : languagesList)
            {
                if (languageName.getLanguageName().equalsIgnoreCase(clickedItem.getLanguageName()))
                {
                    languageName.setSelected(true);
                }
                else
                {
                    languageName.setSelected(false);
                }
            }
        }

        languagesListLiveData.setValue(languagesList);
    }
}
