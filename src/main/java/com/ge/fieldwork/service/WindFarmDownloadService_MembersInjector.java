/*
 * Sets the service's package-private repository field from a provider, asking the provider for a
 * value on every injectMembers call. The constructor and create only store the provider, and
 * injectRepository can also be called directly with an instance already in hand.
 */
package com.ge.fieldwork.service;

import com.ge.fieldwork.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WindFarmDownloadService_MembersInjector implements MembersInjector<WindFarmDownloadService> {
  private final Provider<Repository> repositoryProvider;

  public WindFarmDownloadService_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WindFarmDownloadService> create(
      Provider<Repository> repositoryProvider) {
    return new WindFarmDownloadService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(WindFarmDownloadService instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(WindFarmDownloadService instance, Repository repository) {
    instance.repository = repository;
  }
}
