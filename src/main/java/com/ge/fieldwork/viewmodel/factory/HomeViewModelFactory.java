/*
 * Creates HomeViewModel instances for a ViewModelProvider, using the repository injected here.
 */
package com.ge.fieldwork.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.viewmodel.HomeViewModel;

import javax.inject.Inject;

public class HomeViewModelFactory implements ViewModelProvider.Factory
{
    private Repository repository;

    @Inject
    public HomeViewModelFactory(Repository repository)
    {
        this.repository = repository;
    }

    /**
     * Returns a new HomeViewModel when modelClass is HomeViewModel or a supertype of it; any other
     * class throws IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)
    {
        if (modelClass.isAssignableFrom(HomeViewModel.class))
        {
            return (T) new HomeViewModel(repository);
        }

        throw new IllegalArgumentException("Unknown class name");
    }
}
