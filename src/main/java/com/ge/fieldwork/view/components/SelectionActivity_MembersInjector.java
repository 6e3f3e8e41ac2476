/*
 * Dagger members injector for SelectionActivity. Each injectMembers call asks the provider for a
 * SelectionViewModelFactory and writes it straight into the activity's field.
 */
package com.ge.fieldwork.view.components;

import com.ge.fieldwork.viewmodel.factory.SelectionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the selection view model factory straight into SelectionActivity's field, so that field
 * cannot be private.
 */
public final class SelectionActivity_MembersInjector implements MembersInjector<SelectionActivity> {
  /**
   * Asked once per injectMembers call, so whether activities share one factory depends on how the
   * provider is scoped.
   */
  private final Provider<SelectionViewModelFactory> selectionViewModelFactoryProvider;

  public SelectionActivity_MembersInjector(
      Provider<SelectionViewModelFactory> selectionViewModelFactoryProvider) {
    this.selectionViewModelFactoryProvider = selectionViewModelFactoryProvider;
  }

  public static MembersInjector<SelectionActivity> create(
      Provider<SelectionViewModelFactory> selectionViewModelFactoryProvider) {
    return new SelectionActivity_MembersInjector(selectionViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectionActivity instance) {
    injectSelectionViewModelFactory(instance, selectionViewModelFactoryProvider.get());
  }

  /**
   * Needs no injector instance and only assigns the field, so a null factory is stored as given.
   */
  public static void injectSelectionViewModelFactory(SelectionActivity instance,
      SelectionViewModelFactory selectionViewModelFactory) {
    instance.selectionViewModelFactory = selectionViewModelFactory;
  }
}
