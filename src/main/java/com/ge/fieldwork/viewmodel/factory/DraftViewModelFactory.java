/*
 * Creates DraftViewModel instances for a ViewModelProvider, using the repository injected here.
 */
package com.ge.fieldwork.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.viewmodel.DraftViewModel;

import javax.inject.Inject;

public class DraftViewModelFactory implements ViewModelProvider.Factory
{
    private Repository repository;

    @Inject
    public DraftViewModelFactory(Repository repository)
    {
        this.repository = repository;
    }

    /**
     * Returns a new DraftViewModel when modelClass is DraftViewModel or a supertype of it; any
     * other class throws IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)
    {
        if (modelClass.isAssignableFrom(DraftViewModel.class))
        {
            return (T) new DraftViewModel(repository);
        }

        throw new IllegalArgumentException("Unknown class name");
    }
}
