/*
 * Copies one value from each of five providers into the authStore, errorParser, authInterceptor,
 * converter and spiceManager fields of an ApiRepository; ApiRepositoryFactory runs it right after
 * constructing a repository. Providers are kept instead of values, so each injection receives
 * whatever the provider's scope yields, either a shared object or a new one. The field types and
 * provider types match one for one, but two field names do not match their types, so the
 * assignments in injectMembers are the reference for the wiring.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.AuthInterceptor;

import com.octo.android.robospice.SpiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ApiRepository fields from providers. Note that converter receives an EntryCopier.
 */
public final class ApiRepositoryMembersInjector implements MembersInjector<ApiRepository> {
  /**
   * Yields the SessionManager stored as instance.authStore.
   */
  private final Provider<SessionManager> authStoreProvider;
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<AuthInterceptor> authInterceptorProvider;
  private final Provider<EntryCopier> converterProvider;
  private final Provider<SpiceManager> spiceManagerProvider;

  /**
   * The asserts only run with assertions enabled. Otherwise a null provider is accepted here and
   * fails later at get().
   */
  public ApiRepositoryMembersInjector(Provider<SessionManager> authStoreProvider, Provider<ErrorParser> errorParserProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<EntryCopier> converterProvider, Provider<SpiceManager> spiceManagerProvider) {  
    assert authStoreProvider != null;
    this.authStoreProvider = authStoreProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert authInterceptorProvider != null;
    this.authInterceptorProvider = authInterceptorProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert spiceManagerProvider != null;
    this.spiceManagerProvider = spiceManagerProvider;
  }

  /**
   * Takes the same argument order as the constructor; all five type arguments differ, so a swapped
   * argument is a compile error.
   */
  public static MembersInjector<ApiRepository> create(Provider<SessionManager> authStoreProvider, Provider<ErrorParser> errorParserProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<EntryCopier> converterProvider, Provider<SpiceManager> spiceManagerProvider) {    return new ApiRepositoryMembersInjector(authStoreProvider, errorParserProvider, authInterceptorProvider, converterProvider, spiceManagerProvider);
  }

  /**
   * A null instance throws NullPointerException. Every call pulls values from all five providers
   * again.
   */
  @Override
  public void injectMembers(ApiRepository instance) {    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in declaration order; if a provider throws, the remaining fields stay unset on the
    // partly built repository.
    instance.authStore = authStoreProvider.get();
    instance.errorParser = errorParserProvider.get();
    instance.authInterceptor = authInterceptorProvider.get();
    instance.converter = converterProvider.get();
    instance.spiceManager = spiceManagerProvider.get();
  }
}
