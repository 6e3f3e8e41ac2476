/*
 * Dagger MembersInjector that fills HomeActivity's homeViewModelFactory field. The provider is
 * fixed at construction, and create is a static shortcut for the constructor. Each injectMembers
 * call asks the provider for a factory and passes it to the static injectHomeViewModelFactory,
 * which can also be called directly with a ready factory.
 */
package com.ge.fieldwork.view;

import com.ge.fieldwork.viewmodel.factory.HomeViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeViewModelFactory> homeViewModelFactoryProvider;

  public HomeActivity_MembersInjector(Provider<HomeViewModelFactory> homeViewModelFactoryProvider) {
    this.homeViewModelFactoryProvider = homeViewModelFactoryProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomeViewModelFactory> homeViewModelFactoryProvider) {
    return new HomeActivity_MembersInjector(homeViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectHomeViewModelFactory(instance, homeViewModelFactoryProvider.get());
  }

  public static void injectHomeViewModelFactory(HomeActivity instance,
      HomeViewModelFactory homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }
}
