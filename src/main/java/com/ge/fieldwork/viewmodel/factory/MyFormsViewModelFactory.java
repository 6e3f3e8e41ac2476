/*
 * Creates MyFormsViewModel instances for a ViewModelProvider, handing each one the injected
 * repository and DownloadedChecklistDao.
 */
package com.ge.fieldwork.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.local.dao.DownloadedChecklistDao;
import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.viewmodel.MyFormsViewModel;

import javax.inject.Inject;

public class MyFormsViewModelFactory implements ViewModelProvider.Factory
{
    private Repository repository;

    private DownloadedChecklistDao downloadedChecklistDao;

    @Inject
    public MyFormsViewModelFactory(Repository repository, DownloadedChecklistDao downloadedChecklistDao)
    {
        this.repository = repository;
        this.downloadedChecklistDao=downloadedChecklistDao;
    }

    /**
     * Returns a new MyFormsViewModel when modelClass is MyFormsViewModel or a supertype of it,
     * passing the repository before the DAO as that constructor takes them; any other class throws
     * IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)
    {
        if (modelClass.isAssignableFrom(MyFormsViewModel.class))
        {
            return (T) new MyFormsViewModel(repository,downloadedChecklistDao);
        }

        throw new IllegalArgumentException("Unknown class name");
    }
}
