/*
 * Assigns LandingActivity's dependencies from a fixed set of eighteen providers: the constructor
 * or create stores them, and injectMembers pulls one value from each and writes it into the
 * activity. The two fragment-injector values go through the DaggerAppCompatActivity injector
 * first, then the activity's own fields follow in a fixed order. Each field assignment is also
 * exposed as a static method so a single field can be set without the others. The activity fields
 * are written directly, so they must stay non-private and visible from this package.
 */
package chat.hola.com.app.home;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Dialog.ImageSourcePicker;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.activity.ActivitiesFragment;
import chat.hola.com.app.home.connect.ConnectFragment;
import chat.hola.com.app.home.contact.ContactFragment;
import chat.hola.com.app.home.home.HomeFragment;
import chat.hola.com.app.home.live.LiveUsersFragment;
import chat.hola.com.app.home.popular.PopularFragment;
import chat.hola.com.app.home.profile.ProfileFragment;
import chat.hola.com.app.home.trending.TrendingFragment;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.ConnectionObserver;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.post.model.UploadObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  /**
   * Supplies the injector for androidx fragments; its value is handed to the base activity's
   * field, not to a field declared by LandingActivity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Same role for the android.app.Fragment type, which is handled by a separate injector.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<BlockDialog> blockDialogProvider;

  private final Provider<LandingPresenter> landingPresenterProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<UploadObserver> uploadObserverProvider;

  /**
   * The fragment providers yield the fragment instances the activity will hold; whether each get
   * returns a new or shared instance depends on how the binding is scoped, not on this class.
   */
  private final Provider<HomeFragment> homeFragmentProvider;

  private final Provider<PopularFragment> popularFragmentProvider;

  private final Provider<TrendingFragment> trendingFragmentProvider;

  private final Provider<ConnectFragment> connectFragmentProvider;

  private final Provider<ContactFragment> contactFragmentProvider;

  private final Provider<ProfileFragment> profileFragmentProvider;

  private final Provider<ActivitiesFragment> activitiesFragmentProvider;

  private final Provider<LiveUsersFragment> liveUsersFragmentProvider;

  /**
   * These last three providers are read after every fragment provider in injectMembers.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ImageSourcePicker> imageSourcePickerProvider;

  private final Provider<NetworkConnector> networkConnectorProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, so no dependency
   * object is built when this injector is constructed.
   */
  public LandingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<BlockDialog> blockDialogProvider,
      Provider<LandingPresenter> landingPresenterProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<UploadObserver> uploadObserverProvider,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<PopularFragment> popularFragmentProvider,
      Provider<TrendingFragment> trendingFragmentProvider,
      Provider<ConnectFragment> connectFragmentProvider,
      Provider<ContactFragment> contactFragmentProvider,
      Provider<ProfileFragment> profileFragmentProvider,
      Provider<ActivitiesFragment> activitiesFragmentProvider,
      Provider<LiveUsersFragment> liveUsersFragmentProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ImageSourcePicker> imageSourcePickerProvider,
      Provider<NetworkConnector> networkConnectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.connectionObserverProvider = connectionObserverProvider;
    this.blockDialogProvider = blockDialogProvider;
    this.landingPresenterProvider = landingPresenterProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.uploadObserverProvider = uploadObserverProvider;
    this.homeFragmentProvider = homeFragmentProvider;
    this.popularFragmentProvider = popularFragmentProvider;
    this.trendingFragmentProvider = trendingFragmentProvider;
    this.connectFragmentProvider = connectFragmentProvider;
    this.contactFragmentProvider = contactFragmentProvider;
    this.profileFragmentProvider = profileFragmentProvider;
    this.activitiesFragmentProvider = activitiesFragmentProvider;
    this.liveUsersFragmentProvider = liveUsersFragmentProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.imageSourcePickerProvider = imageSourcePickerProvider;
    this.networkConnectorProvider = networkConnectorProvider;
  }

  /**
   * Static factory with the same positional parameters as the constructor, returning the injector
   * typed as a MembersInjector.
   */
  public static MembersInjector<LandingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<BlockDialog> blockDialogProvider,
      Provider<LandingPresenter> landingPresenterProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<UploadObserver> uploadObserverProvider,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<PopularFragment> popularFragmentProvider,
      Provider<TrendingFragment> trendingFragmentProvider,
      Provider<ConnectFragment> connectFragmentProvider,
      Provider<ContactFragment> contactFragmentProvider,
      Provider<ProfileFragment> profileFragmentProvider,
      Provider<ActivitiesFragment> activitiesFragmentProvider,
      Provider<LiveUsersFragment> liveUsersFragmentProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ImageSourcePicker> imageSourcePickerProvider,
      Provider<NetworkConnector> networkConnectorProvider) {
    // Argument order mirrors the constructor one to one; adding a dependency means updating the
    // fields, both parameter lists and this call together.
    return new LandingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, connectionObserverProvider, blockDialogProvider, landingPresenterProvider, typefaceManagerProvider, uploadObserverProvider, homeFragmentProvider, popularFragmentProvider, trendingFragmentProvider, connectFragmentProvider, contactFragmentProvider, profileFragmentProvider, activitiesFragmentProvider, liveUsersFragmentProvider, sessionManagerProvider, imageSourcePickerProvider, networkConnectorProvider);
  }

  /**
   * Calls get on each provider once per call, in the order the fields are declared.
   */
  @Override
  public void injectMembers(LandingActivity instance) {
    // Base-class fields come first, so the fragment injectors are set before the activity's own
    // members; these two go through the superclass injector because the fields belong to
    // DaggerAppCompatActivity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // A provider that throws leaves every later field unset, since nothing here catches.
    injectConnectionObserver(instance, connectionObserverProvider.get());
    injectBlockDialog(instance, blockDialogProvider.get());
    injectLandingPresenter(instance, landingPresenterProvider.get());
    injectTypefaceManager(instance, typefaceManagerProvider.get());
    injectUploadObserver(instance, uploadObserverProvider.get());
    // The fragments are obtained from the graph here, so the activity receives ready instances
    // instead of constructing them.
    injectHomeFragment(instance, homeFragmentProvider.get());
    injectPopularFragment(instance, popularFragmentProvider.get());
    injectTrendingFragment(instance, trendingFragmentProvider.get());
    injectConnectFragment(instance, connectFragmentProvider.get());
    injectContactFragment(instance, contactFragmentProvider.get());
    injectProfileFragment(instance, profileFragmentProvider.get());
    injectActivitiesFragment(instance, activitiesFragmentProvider.get());
    injectLiveUsersFragment(instance, liveUsersFragmentProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectImageSourcePicker(instance, imageSourcePickerProvider.get());
    injectNetworkConnector(instance, networkConnectorProvider.get());
  }

  /**
   * Plain field write with no null check; a null value is stored as given.
   */
  public static void injectConnectionObserver(LandingActivity instance,
      ConnectionObserver connectionObserver) {
    instance.connectionObserver = connectionObserver;
  }

  public static void injectBlockDialog(LandingActivity instance, BlockDialog blockDialog) {
    instance.blockDialog = blockDialog;
  }

  public static void injectLandingPresenter(LandingActivity instance,
      LandingPresenter landingPresenter) {
    instance.landingPresenter = landingPresenter;
  }

  public static void injectTypefaceManager(LandingActivity instance,
      TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }

  public static void injectUploadObserver(LandingActivity instance,
      UploadObserver uploadObserver) {
    instance.uploadObserver = uploadObserver;
  }

  /**
   * Every remaining static method follows this pattern: one direct field assignment that can be
   * called on its own to set just that field.
   */
  public static void injectHomeFragment(LandingActivity instance, HomeFragment homeFragment) {
    instance.homeFragment = homeFragment;
  }

  public static void injectPopularFragment(LandingActivity instance,
      PopularFragment popularFragment) {
    instance.popularFragment = popularFragment;
  }

  public static void injectTrendingFragment(LandingActivity instance,
      TrendingFragment trendingFragment) {
    instance.trendingFragment = trendingFragment;
  }

  public static void injectConnectFragment(LandingActivity instance,
      ConnectFragment connectFragment) {
    instance.connectFragment = connectFragment;
  }

  public static void injectContactFragment(LandingActivity instance,
      ContactFragment contactFragment) {
    instance.contactFragment = contactFragment;
  }

  public static void injectProfileFragment(LandingActivity instance,
      ProfileFragment profileFragment) {
    instance.profileFragment = profileFragment;
  }

  public static void injectActivitiesFragment(LandingActivity instance,
      ActivitiesFragment activitiesFragment) {
    instance.activitiesFragment = activitiesFragment;
  }

  public static void injectLiveUsersFragment(LandingActivity instance,
      LiveUsersFragment liveUsersFragment) {
    instance.liveUsersFragment = liveUsersFragment;
  }

  public static void injectSessionManager(LandingActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectImageSourcePicker(LandingActivity instance,
      ImageSourcePicker imageSourcePicker) {
    instance.imageSourcePicker = imageSourcePicker;
  }

  public static void injectNetworkConnector(LandingActivity instance,
      NetworkConnector networkConnector) {
    // Last assignment; once it returns, every field listed in injectMembers has been set, provided
    // no provider threw.
    instance.networkConnector = networkConnector;
  }
}
