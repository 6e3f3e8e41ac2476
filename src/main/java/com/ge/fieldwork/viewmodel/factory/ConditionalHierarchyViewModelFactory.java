/*
 * Creates ConditionalHierarchyViewModel instances for a ViewModelProvider, passing along the
 * repository injected into this factory.
 */
package com.ge.fieldwork.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.viewmodel.ConditionalHierarchyViewModel;

import javax.inject.Inject;

public class ConditionalHierarchyViewModelFactory implements ViewModelProvider.Factory
{
    private Repository repository;

    @Inject
    public ConditionalHierarchyViewModelFactory(Repository repository)
    {
        this.repository = repository;
    }

    /**
     * Because the check is modelClass.isAssignableFrom, a request for
     * ConditionalHierarchyViewModel or one of its supertypes succeeds; any other class throws
     * IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)
    {
        if (modelClass.isAssignableFrom(ConditionalHierarchyViewModel.class))
        {
            return (T) new ConditionalHierarchyViewModel(repository);
        }

        throw new IllegalArgumentException("Unknown class name");
    }
}
