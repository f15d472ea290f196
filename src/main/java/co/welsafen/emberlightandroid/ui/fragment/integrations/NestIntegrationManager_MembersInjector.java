/*
 * Dagger members injector that resolves NestIntegrationManager's API repository, navigator, error
 * parser, resources and context from five providers and writes them into the manager's fields.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import android.content.Context;
import android.content.res.Resources;

import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.ErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NestIntegrationManager_MembersInjector
    implements MembersInjector<NestIntegrationManager> {
  private final Provider<ApiRepository> nestApiProvider;
  private final Provider<IntentNavigator> navigatorProvider;
  /**
   * Feeds the field named errorMessageParser.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<Context> contextProvider;

  public NestIntegrationManager_MembersInjector(
      Provider<ApiRepository> nestApiProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider) {
    // These asserts only check when Java assertions are enabled; with them off, a null provider
    // fails later on get.
    assert nestApiProvider != null;
    this.nestApiProvider = nestApiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Static creator taking the providers in constructor order.
   */
  public static MembersInjector<NestIntegrationManager> create(
      Provider<ApiRepository> nestApiProvider,
      Provider<IntentNavigator> navigatorProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider) {
    return new NestIntegrationManager_MembersInjector(
        nestApiProvider,
        navigatorProvider,
        errorParserProvider,
        resourcesProvider,
        contextProvider);
  }

  @Override
  public void injectMembers(NestIntegrationManager instance) {
    // Null targets are rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked on every call. fetchNestToken reads nestApi and navigator, and error
    // reporting reads the parser, resources and context, so all five must be set before the
    // manager is used.
    instance.nestApi = nestApiProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.errorMessageParser = errorParserProvider.get();
    instance.resources = resourcesProvider.get();
    instance.context = contextProvider.get();
  }
}
