package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.MainActivity;
import co.welsafen.emberlightandroid.network.WelsafenRetrofitSpiceService;
import co.welsafen.emberlightandroid.state.auth.ForgotPasswordPromptState;
import co.welsafen.emberlightandroid.state.auth.ForgotPasswordResponseState;
import co.welsafen.emberlightandroid.state.auth.LoginPromptState;
import co.welsafen.emberlightandroid.state.auth.LoginResponseState;
import co.welsafen.emberlightandroid.state.registration.RegistrationIdleState;
import co.welsafen.emberlightandroid.state.registration.RegistrationSubmitState;
import co.welsafen.emberlightandroid.ui.fragment.login.LandingPageFragment;
import co.welsafen.emberlightandroid.ui.fragment.login.WelcomeScreenFragment;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsWizardFragment;
import co.welsafen.emberlightandroid.ui.view.WelsafenButton;
import co.welsafen.emberlightandroid.ui.view.WelsafenEditText;
import co.welsafen.emberlightandroid.ui.view.WelsafenTextView;

import dagger.Component;

/**
 * Root component. The lists below name each type it can inject, and fragmentComponent() hands out
 * the FragmentComponent that covers fragments and WelsafenInfoService.
 */
@Component(modules = {AppModule.class, ServicesModule.class, NavigatorModule.class})
public interface AppComponent {
  // Every inject method sets fields on the instance passed in; the caller creates that instance,
  // and nothing is returned.
  void injectMainActivity(MainActivity mainActivity);

  void inject(ForgotPasswordPromptState forgotPasswordPromptState);

  void inject(ForgotPasswordResponseState forgotPasswordResponseState);

  void inject(LoginPromptState loginPromptState);

  void inject(LoginResponseState loginResponseState);

  void inject(RegistrationIdleState registrationIdleState);

  void inject(RegistrationSubmitState registrationSubmitState);

  void inject(WelsafenRetrofitSpiceService welsafenRetrofitSpiceService);

  void injectLandingPageFragment(LandingPageFragment landingPageFragment);

  void injectWelcomeScreenFragment(WelcomeScreenFragment welcomeScreenFragment);

  void injectMoodsWizardFragment(MoodsWizardFragment moodsWizardFragment);

  void inject(WelsafenButton welsafenButton);

  void inject(WelsafenEditText welsafenEditText);

  void inject(WelsafenTextView welsafenTextView);

  // The FragmentComponent returned here covers a different set of types than this interface.
  // FragmentComponentImpl is an implementation that draws its shared bindings from
  // WelsafenComponentImpl.
  FragmentComponent fragmentComponent();
}
