/*
 * Sets the Repository field of FormDownloadService, taking a value from the provider on each
 * injectMembers call; the static injectRepository lets a component assign the field directly.
 */
package com.ge.fieldwork.service;

import com.ge.fieldwork.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormDownloadService_MembersInjector implements MembersInjector<FormDownloadService> {
  /**
   * Queried once per injection; whether instances are shared depends on the binding behind it.
   */
  private final Provider<Repository> repositoryProvider;

  public FormDownloadService_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FormDownloadService> create(
      Provider<Repository> repositoryProvider) {
    return new FormDownloadService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FormDownloadService instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(FormDownloadService instance, Repository repository) {
    instance.repository = repository;
  }
}
