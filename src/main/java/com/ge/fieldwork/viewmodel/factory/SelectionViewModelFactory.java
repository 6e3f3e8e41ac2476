/*
 * Creates SelectionViewModel instances for a ViewModelProvider, using the repository injected
 * here.
 */
package com.ge.fieldwork.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.viewmodel.SelectionViewModel;

import javax.inject.Inject;

public class SelectionViewModelFactory implements ViewModelProvider.Factory
{
    private Repository repository;

    @Inject
    public SelectionViewModelFactory(Repository repository)
    {
        this.repository = repository;
    }

    /**
     * Returns a new SelectionViewModel when modelClass is SelectionViewModel or a supertype of it;
     * any other class throws IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)
    {
        if (modelClass.isAssignableFrom(SelectionViewModel.class))
        {
            return (T) new SelectionViewModel(repository);
        }

        throw new IllegalArgumentException("Unknown class name");
    }
}
