/*
 * Supplies ConditionalHierarchyActivity with its view model factory by writing the package-visible
 * conditionalHierarchyViewModelFactory field. The provider passed at construction is kept, and
 * injectMembers pulls one value from it per call before delegating to the static setter; create
 * only wraps the constructor. The activity reads this field when it builds its view model, so
 * injection has to run before that.
 */
package com.ge.fieldwork.view;

import com.ge.fieldwork.viewmodel.factory.ConditionalHierarchyViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionalHierarchyActivity_MembersInjector
    implements MembersInjector<ConditionalHierarchyActivity> {
  private final Provider<ConditionalHierarchyViewModelFactory>
      conditionalHierarchyViewModelFactoryProvider;

  public ConditionalHierarchyActivity_MembersInjector(
      Provider<ConditionalHierarchyViewModelFactory> conditionalHierarchyViewModelFactoryProvider) {
    this.conditionalHierarchyViewModelFactoryProvider = conditionalHierarchyViewModelFactoryProvider;
  }

  public static MembersInjector<ConditionalHierarchyActivity> create(
      Provider<ConditionalHierarchyViewModelFactory> conditionalHierarchyViewModelFactoryProvider) {
    return new ConditionalHierarchyActivity_MembersInjector(
        conditionalHierarchyViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConditionalHierarchyActivity instance) {
    injectConditionalHierarchyViewModelFactory(
        instance, conditionalHierarchyViewModelFactoryProvider.get());
  }

  public static void injectConditionalHierarchyViewModelFactory(
      ConditionalHierarchyActivity instance,
      ConditionalHierarchyViewModelFactory conditionalHierarchyViewModelFactory) {
    // Overwrites any earlier value, and a null factory is stored as it is.
    instance.conditionalHierarchyViewModelFactory = conditionalHierarchyViewModelFactory;
  }
}
