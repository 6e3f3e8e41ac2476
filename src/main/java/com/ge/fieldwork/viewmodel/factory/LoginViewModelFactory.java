/*
 * Creates LoginViewModel instances for a ViewModelProvider, using the repository injected here.
 */
package com.ge.fieldwork.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.viewmodel.LoginViewModel;

import javax.inject.Inject;

public class LoginViewModelFactory implements ViewModelProvider.Factory
{
    private Repository repository;

    @Inject
    public LoginViewModelFactory(Repository repository)
    {
        this.repository = repository;
    }

    /**
     * Returns a new LoginViewModel when modelClass is LoginViewModel or a supertype of it; any
     * other class throws IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)
    {
        if (modelClass.isAssignableFrom(LoginViewModel.class))
        {
            return (T) new LoginViewModel(repository);
        }

        throw new IllegalArgumentException("Unknown class name");
    }
}
