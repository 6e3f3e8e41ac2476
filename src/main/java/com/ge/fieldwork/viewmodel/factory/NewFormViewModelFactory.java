/*
 * Creates NewFormViewModel instances for a ViewModelProvider, using the repository injected here.
 */
package com.ge.fieldwork.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.viewmodel.NewFormViewModel;

import javax.inject.Inject;

public class NewFormViewModelFactory implements ViewModelProvider.Factory
{
    private Repository repository;

    @Inject
    public NewFormViewModelFactory(Repository repository)
    {
        this.repository = repository;
    }

    /**
     * Returns a new NewFormViewModel when modelClass is NewFormViewModel or a supertype of it; any
     * other class throws IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)
    {
        if (modelClass.isAssignableFrom(NewFormViewModel.class))
        {
            return (T) new NewFormViewModel(repository);
        }

        throw new IllegalArgumentException("Unknown class name");
    }
}
