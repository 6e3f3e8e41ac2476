/*
 * Creates SyncHistoryViewModel instances for a ViewModelProvider, using the repository injected
 * here.
 */
package com.ge.fieldwork.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.viewmodel.SyncHistoryViewModel;

import javax.inject.Inject;

public class SyncHistoryViewModelFactory implements ViewModelProvider.Factory
{
    private Repository repository;

    @Inject
    public SyncHistoryViewModelFactory(Repository repository)
    {
        this.repository = repository;
    }

    /**
     * Returns a new SyncHistoryViewModel when modelClass is SyncHistoryViewModel or a supertype of
     * it; any other class throws IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)
    {
        if (modelClass.isAssignableFrom(SyncHistoryViewModel.class))
        {
            return (T) new SyncHistoryViewModel(repository);
        }

        throw new IllegalArgumentException("Unknown class name");
    }
}
