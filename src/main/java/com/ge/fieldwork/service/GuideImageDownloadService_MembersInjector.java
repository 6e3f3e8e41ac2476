/*
 * Dagger members injector for GuideImageDownloadService. create wraps a Repository provider, and
 * injectMembers takes an instance from that provider and passes it to injectRepository, which
 * assigns the service's package-visible repository field. The service's onCreate depends on this
 * field being set before any download pass starts.
 */
package com.ge.fieldwork.service;

import com.ge.fieldwork.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideImageDownloadService_MembersInjector implements MembersInjector<GuideImageDownloadService> {
  private final Provider<Repository> repositoryProvider;

  public GuideImageDownloadService_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GuideImageDownloadService> create(
      Provider<Repository> repositoryProvider) {
    return new GuideImageDownloadService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GuideImageDownloadService instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GuideImageDownloadService instance, Repository repository) {
    instance.repository = repository;
  }
}
