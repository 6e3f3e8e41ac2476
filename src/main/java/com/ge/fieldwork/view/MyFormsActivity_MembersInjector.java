/*
 * Dagger MembersInjector that sets MyFormsActivity's myFormsViewModelFactory. create and the
 * constructor both just store the provider. injectMembers pulls one factory from it per call and
 * delegates to the static injectMyFormsViewModelFactory, which writes the field directly and can
 * be used on its own when a factory is already at hand.
 */
package com.ge.fieldwork.view;

import com.ge.fieldwork.viewmodel.factory.MyFormsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFormsActivity_MembersInjector implements MembersInjector<MyFormsActivity> {
  private final Provider<MyFormsViewModelFactory> myFormsViewModelFactoryProvider;

  public MyFormsActivity_MembersInjector(
      Provider<MyFormsViewModelFactory> myFormsViewModelFactoryProvider) {
    this.myFormsViewModelFactoryProvider = myFormsViewModelFactoryProvider;
  }

  public static MembersInjector<MyFormsActivity> create(
      Provider<MyFormsViewModelFactory> myFormsViewModelFactoryProvider) {
    return new MyFormsActivity_MembersInjector(myFormsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyFormsActivity instance) {
    injectMyFormsViewModelFactory(instance, myFormsViewModelFactoryProvider.get());
  }

  public static void injectMyFormsViewModelFactory(MyFormsActivity instance,
      MyFormsViewModelFactory myFormsViewModelFactory) {
    instance.myFormsViewModelFactory = myFormsViewModelFactory;
  }
}
