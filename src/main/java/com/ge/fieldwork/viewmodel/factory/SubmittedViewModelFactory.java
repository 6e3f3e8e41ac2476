/*
 * Creates SubmittedViewModel instances for a ViewModelProvider, using the repository injected
 * here.
 */
package com.ge.fieldwork.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.viewmodel.SubmittedViewModel;

import javax.inject.Inject;

public class SubmittedViewModelFactory implements ViewModelProvider.Factory
{
    private Repository repository;

    @Inject
    public SubmittedViewModelFactory(Repository repository)
    {
        this.repository = repository;
    }

    /**
     * Returns a new SubmittedViewModel when modelClass is SubmittedViewModel or a supertype of it;
     * any other class throws IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)
    {
        if (modelClass.isAssignableFrom(SubmittedViewModel.class))
        {
            return (T) new SubmittedViewModel(repository);
        }

        throw new IllegalArgumentException("Unknown class name");
    }
}
