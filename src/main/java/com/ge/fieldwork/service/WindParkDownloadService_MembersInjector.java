/*
 * Injects the repository into the wind park service by storing a provider and, on each
 * injectMembers call, writing provider.get() into the service's package-private field.
 * injectRepository performs just the field assignment and can be used with a repository obtained
 * separately.
 */
package com.ge.fieldwork.service;

import com.ge.fieldwork.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WindParkDownloadService_MembersInjector implements MembersInjector<WindParkDownloadService> {
  private final Provider<Repository> repositoryProvider;

  public WindParkDownloadService_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WindParkDownloadService> create(
      Provider<Repository> repositoryProvider) {
    return new WindParkDownloadService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(WindParkDownloadService instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(WindParkDownloadService instance, Repository repository) {
    instance.repository = repository;
  }
}
