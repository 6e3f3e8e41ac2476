/*
 * Builds UserPreferenceViewModel instances for ViewModelProvider, giving each one the Repository
 * injected into this factory, and rejects any other requested class.
 */
package com.ge.fieldwork.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.viewmodel.UserPreferenceViewModel;

import javax.inject.Inject;

public class UserPreferenceViewModelFactory implements ViewModelProvider.Factory {
    private Repository repository;

    @Inject
    public UserPreferenceViewModelFactory(Repository repository) {
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel.class still yields a
        // UserPreferenceViewModel.
        if (modelClass.isAssignableFrom(UserPreferenceViewModel.class)) {
            // The cast cannot fail at runtime because the check above ensures T is
            // UserPreferenceViewModel or one of its supertypes.
            return (T) new UserPreferenceViewModel(repository);
        } else {
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
