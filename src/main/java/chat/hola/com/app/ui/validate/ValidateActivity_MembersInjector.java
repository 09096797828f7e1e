/*
 * Fills a ValidateActivity's injected fields from three providers: the two fragment injectors that
 * the Dagger activity base class needs, and the TypefaceManager stored in its font field.
 * injectMembers reads one value from each provider per call. It hands the first two to the base
 * class's injector before setting font, so the base-class fields are filled first.
 */
package chat.hola.com.app.ui.validate;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.TypefaceManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ValidateActivity_MembersInjector implements MembersInjector<ValidateActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<TypefaceManager> fontProvider;

  public ValidateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TypefaceManager> fontProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.fontProvider = fontProvider;
  }

  public static MembersInjector<ValidateActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TypefaceManager> fontProvider) {
    return new ValidateActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, fontProvider);
  }

  /**
   * Static so that other injection code can set font without building this injector; it only
   * assigns the field and does no null check.
   */
  public static void injectFont(ValidateActivity instance, TypefaceManager font) {
    instance.font = font;
  }

  @Override
  public void injectMembers(ValidateActivity instance) {
    // get() is called once per injectMembers call, so whether activities share an instance depends
    // on how each provider is scoped.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectFont(instance, fontProvider.get());
  }
}
