package chat.hola.com.app.dagger;

import chat.hola.com.app.activities_user.UserActivitiesActivity;
import chat.hola.com.app.collections.saved.SavedActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingModule;
import chat.hola.com.app.home.LandingUtilModule;
import chat.hola.com.app.search.SearchActivity;
import chat.hola.com.app.acceptRequest.AcceptRequestActivity;
import chat.hola.com.app.authentication.login.LoginActivity;
import chat.hola.com.app.authentication.verifyEmail.VerifyEmailActivity;
import chat.hola.com.app.friends.FriendsActivity;
import chat.hola.com.app.home.activity.youTab.followrequest.FollowRequestActivity;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryActivity;
import chat.hola.com.app.profileScreen.business.configuration.BusinessConfigurationActivity;
import chat.hola.com.app.profileScreen.business.contact_options.ContactOptionsActivity;
import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormActivity;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;
import chat.hola.com.app.qr_code_scanner.QRCodeActivity;
import chat.hola.com.app.referral_code.ReferralCodeActivity;
import chat.hola.com.app.user_verification.RequestEmailOTPActivity;
import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.Activities.ContactsList;
import chat.hola.com.app.Activities.ContactsSecretChat;
import chat.hola.com.app.SecretChat.SecretChatMessageScreen;
import chat.hola.com.app.home.connect.ContactActivity;
import chat.hola.com.app.home.connect.ContactsFragmentModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Registers the injector of every activity. The committed ActivityBindingModule_* pieces are
 * included as they are; the others are contributed here.
 */
@Module(includes = {ActivityBindingModule_WithdrawalLogActivity.class})
public abstract class ActivityBindingModule {

    // Main screen (LandingActivity) and the screens only it opens

    @ActivityScoped
    @ContributesAndroidInjector(modules = {LandingModule.class, LandingUtilModule.class})
    abstract LandingActivity landingActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract UserActivitiesActivity userActivitiesActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract SavedActivity savedActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract SearchActivity searchActivity();
    // People: sign-in, email verification, friends and requests, discovery, business profiles,
    // QR codes and referral codes.

    @ActivityScoped
    @ContributesAndroidInjector
    abstract AcceptRequestActivity acceptRequestActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract LoginActivity loginActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract VerifyEmailActivity verifyEmailActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract FriendsActivity friendsActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract FollowRequestActivity followRequestActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract BusinessCategoryActivity businessCategoryActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract BusinessConfigurationActivity businessConfigurationActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ContactOptionsActivity contactOptionsActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract BusinessProfileFormActivity businessProfileFormActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract DiscoverActivity discoverActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract QRCodeActivity qrCodeActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ReferralCodeActivity referralCodeActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract RequestEmailOTPActivity requestEmailOTPActivity();
    // Chat (issue 7)

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ChatMessageScreen chatMessageScreen();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract SecretChatMessageScreen secretChatMessageScreen();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ContactsFragmentModule.class)
    abstract ContactActivity contactActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ContactsFragmentModule.class)
    abstract ContactsSecretChat contactsSecretChat();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ContactsFragmentModule.class)
    abstract ContactsList contactsList();
    // Feeds (issue 4)

    @ActivityScoped
    @ContributesAndroidInjector
    abstract chat.hola.com.app.comment.CommentActivity commentActivity();
}
