/*
 * Builds AllFormsViewModel instances for a ViewModelProvider, handing each one the injected
 * repository and AllFormsDao.
 */
package com.ge.fieldwork.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.local.dao.AllFormsDao;
import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.viewmodel.AllFormsViewModel;

import javax.inject.Inject;

public class AllFormsViewModelFactory implements ViewModelProvider.Factory
{
    private Repository repository;

   private AllFormsDao allFormsDao;

    @Inject
    public AllFormsViewModelFactory(Repository repository, AllFormsDao allFormsDao)
    {
        this.repository = repository;
        this.allFormsDao=allFormsDao;
    }

    /**
     * Because the check is modelClass.isAssignableFrom, a request for AllFormsViewModel or any of
     * its supertypes succeeds; any other class throws IllegalArgumentException. The unchecked cast
     * holds because the object built is always an AllFormsViewModel.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)
    {
        if (modelClass.isAssignableFrom(AllFormsViewModel.class))
        {
            return (T) new AllFormsViewModel(repository, allFormsDao);
        }

        throw new IllegalArgumentException("Unknown class name");
    }
}
