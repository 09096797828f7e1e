/*
 * Maps each activity class to its own Dagger subcomponent so the activity can be injected when it
 * starts. Each abstract method with @ContributesAndroidInjector yields a subcomponent of
 * AppComponent that holds the listed modules plus everything in the app graph. The activity class
 * becomes a key in the injector map that dagger.android looks up at injection time. The
 * @ActivityScoped tag scopes each subcomponent, so scoped bindings live as long as one activity
 * instance. Method names and their order mean nothing to Dagger; only the return type and the
 * annotations count.
 */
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
import chat.hola.com.app.GroupChat.Activities.CreateGroup;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;
import chat.hola.com.app.home.connect.ContactActivity;
import chat.hola.com.app.home.connect.ContactsFragmentModule;
import chat.hola.com.app.calling.CallingModule;

import com.appscrip.video.call.CallingActivity;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.ProfileActivityModule;
import chat.hola.com.app.profileScreen.followers.FollowersActivity;
import chat.hola.com.app.dubly.DubsActivity;
import chat.hola.com.app.dubly.DubsModule;
import chat.hola.com.app.music.MusicActivity;
import chat.hola.com.app.post.PostActivity;
import chat.hola.com.app.preview.PreviewActivity;
import chat.hola.com.app.preview.PreviewModule;
import chat.hola.com.app.socialDetail.SocialDetailActivity;
import chat.hola.com.app.socialDetail.SocialDetailUtilModule;
import chat.hola.com.app.trendingDetail.TrendingDetail;
import chat.hola.com.app.trendingDetail.TrendingDetailModule;
import chat.hola.com.app.transfer_to_friend.TransferModule;
import chat.hola.com.app.transfer_to_friend.TransferReceivedDetail;
import chat.hola.com.app.transfer_to_friend.TransferSentDetail;
import chat.hola.com.app.ui.cards.CardActivity;
import chat.hola.com.app.ui.cards.CardUtilModule;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;
import chat.hola.com.app.ui.dashboard.WalletDashboardModule;
import chat.hola.com.app.ui.dashboard.WalletDashboardUtilModule;
import chat.hola.com.app.ui.kyc.KycActivity;
import chat.hola.com.app.ui.kyc.KycModule;
import chat.hola.com.app.ui.kyc.KycUtilModule;
import chat.hola.com.app.ui.password.RechargePasswordActivity;
import chat.hola.com.app.ui.password.RechargePasswordUtilModule;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysActivity;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysModule;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysUtilModule;
import chat.hola.com.app.ui.qrcode.WalletQrCodeActivity;
import chat.hola.com.app.ui.qrcode.WalletQrCodeModule;
import chat.hola.com.app.ui.qrcode.WalletQrCodeUtilModule;
import chat.hola.com.app.ui.recharge.RechargeActivity;
import chat.hola.com.app.ui.recharge.RechargeModule;
import chat.hola.com.app.ui.recharge.RechargeUtilModule;
import chat.hola.com.app.ui.stripe.AddStripeActivity;
import chat.hola.com.app.ui.stripe.AddStripeModule;
import chat.hola.com.app.ui.stripe.AddStripeUtilModule;
import chat.hola.com.app.ui.transfer.TransferSuccessActivity;
import chat.hola.com.app.ui.validate.ValidateActivity;
import chat.hola.com.app.ui.validate.ValidateModule;
import chat.hola.com.app.ui.validate.ValidateUtilModule;
import chat.hola.com.app.ui.withdraw.addbankaccount.AddBankAccountActivity;
import chat.hola.com.app.ui.withdraw.addbankaccount.AddBankAccountModule;
import chat.hola.com.app.ui.withdraw.addbankaccount.AddBankAccountUtilModule;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountActivity;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountModule;
import chat.hola.com.app.ui.withdraw.bankaccount.BankAccountUtilModule;
import chat.hola.com.app.ui.withdraw.bankdetail.BankDetailActivity;
import chat.hola.com.app.ui.withdraw.bankdetail.BankDetailModule;
import chat.hola.com.app.ui.withdraw.bankdetail.BankDetailUtilModule;
import chat.hola.com.app.ui.withdraw.detail.WithdawDetailActivity;
import chat.hola.com.app.ui.withdraw.detail.WithdrawDetailModule;
import chat.hola.com.app.ui.withdraw.detail.WithdrawDetailUtilModule;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodActivity;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodModule;
import chat.hola.com.app.ui.withdraw.method.WithdrawMethodUtilModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Registers the injector of every activity. WithdrawalLogActivity's comes from the module
 * ActivityBindingModule_WithdrawalLogActivity, written out in full; the others are contributed here.
 */
@Module(includes = {ActivityBindingModule_WithdrawalLogActivity.class})
public abstract class ActivityBindingModule {

    // Main screen (LandingActivity) and the screens only it opens

    @ActivityScoped
    @ContributesAndroidInjector(modules = {LandingModule.class, LandingUtilModule.class})
    abstract LandingActivity landingActivity();

    // Contributed with no modules, so this subcomponent can supply only app-graph bindings and
    // classes with @Inject constructors that are unscoped or @ActivityScoped. A dependency outside
    // those is a missing binding, which Dagger rejects at compile time.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract UserActivitiesActivity userActivitiesActivity();

    // Each contribution gets a separate subcomponent, so two activities never share an
    // @ActivityScoped instance, even when their bindings are identical.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract SavedActivity savedActivity();

    // Deleting a contribution still compiles. Injecting that activity then throws
    // IllegalArgumentException at runtime, because no injector factory is mapped for its class.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract SearchActivity searchActivity();
    // Profiles

    @ActivityScoped
    @ContributesAndroidInjector(modules = ProfileActivityModule.class)
    abstract ProfileActivity profileActivity();

    // FollowersActivity takes nothing from ProfileActivityModule. That module is installed only in
    // ProfileActivity's subcomponent, so a binding declared there is not visible here.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract FollowersActivity followersActivity();

    // People: sign-in, email verification, friends and requests, discovery, business profiles,
    // QR codes and referral codes.

    @ActivityScoped
    @ContributesAndroidInjector
    abstract AcceptRequestActivity acceptRequestActivity();

    // Listing the same activity class twice, here or in an included module, puts a duplicate key
    // into the injector map, and Dagger rejects it at compile time.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract LoginActivity loginActivity();

    // The return type must be the exact activity class. The lookup uses the runtime class of the
    // activity being injected, so a contribution for a parent class does not cover its subclasses.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract VerifyEmailActivity verifyEmailActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract FriendsActivity friendsActivity();

    // A new activity that injects itself through dagger.android, as DaggerAppCompatActivity
    // subclasses do in onCreate, needs a contribution like this one before it can start.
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

    // The business profile screens each have a bare subcomponent, so nothing @ActivityScoped
    // passes between them; state they share has to come from app-level singletons or be passed
    // along.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract BusinessProfileFormActivity businessProfileFormActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract DiscoverActivity discoverActivity();

    // QRCodeActivity here and WalletQrCodeActivity below are distinct keys with separate
    // subcomponents. Only the wallet one installs the WalletQrCode modules.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract QRCodeActivity qrCodeActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ReferralCodeActivity referralCodeActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract RequestEmailOTPActivity requestEmailOTPActivity();
    // Chat

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ChatMessageScreen chatMessageScreen();

    // SecretChatMessageScreen gets a subcomponent separate from ChatMessageScreen's, so the two
    // chat screens never share an @ActivityScoped instance.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract SecretChatMessageScreen secretChatMessageScreen();

    // ContactsFragmentModule is installed in three subcomponents: this one and the two below. Each
    // activity instance gets its own copy of any scoped binding the module declares; no copy is
    // shared across the three.
    @ActivityScoped
    @ContributesAndroidInjector(modules = ContactsFragmentModule.class)
    abstract ContactActivity contactActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = ContactsFragmentModule.class)
    abstract ContactsSecretChat contactsSecretChat();

    // Because the module is repeated per activity, any change to ContactsFragmentModule reaches
    // ContactActivity, ContactsSecretChat and ContactsList alike. A new dependency it adds must be
    // satisfiable in all three subcomponents.
    @ActivityScoped
    @ContributesAndroidInjector(modules = ContactsFragmentModule.class)
    abstract ContactsList contactsList();
    // Calls

    @ActivityScoped
    @ContributesAndroidInjector(modules = CallingModule.class)
    abstract CallingActivity callingActivity();
    // Content screens

    @ActivityScoped
    @ContributesAndroidInjector(modules = TrendingDetailModule.class)
    abstract TrendingDetail trendingDetail();

    // MusicActivity reuses TrendingDetailModule in its own subcomponent. It and TrendingDetail get
    // independent instances of that module's scoped bindings.
    @ActivityScoped
    @ContributesAndroidInjector(modules = TrendingDetailModule.class)
    abstract MusicActivity musicActivity();

    // Only SocialDetailUtilModule is installed, so whatever SocialDetailActivity injects beyond it
    // must come from the app graph or from @Inject constructors.
    @ActivityScoped
    @ContributesAndroidInjector(modules = SocialDetailUtilModule.class)
    abstract SocialDetailActivity socialDetailActivity();

    // DubsActivity extends DaggerAppCompatActivity, so this injector runs in its onCreate and
    // resolves bindings from DubsModule plus the app graph.
    @ActivityScoped
    @ContributesAndroidInjector(modules = DubsModule.class)
    abstract DubsActivity dubsActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = PreviewModule.class)
    abstract PreviewActivity previewActivity();

    // PostActivity has a bare subcomponent, like the other contributions that list no modules.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract PostActivity postActivity();

    // Group chat

    @ActivityScoped
    @ContributesAndroidInjector
    abstract GroupChatMessageScreen groupChatMessageScreen();

    // CreateGroup and GroupChatMessageScreen each get a bare subcomponent. Anything they inject
    // must come from the app graph or from @Inject constructors.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract CreateGroup createGroup();
    // Wallet; WithdrawalLogActivity comes in through ActivityBindingModule_WithdrawalLogActivity.

    @ActivityScoped
    @ContributesAndroidInjector(modules = {WalletDashboardModule.class, WalletDashboardUtilModule.class})
    abstract WalletDashboardActivity walletDashboardActivity();

    // Most wallet screens pair a module with a util module in the same subcomponent. A binding may
    // be declared in either one but not in both, or Dagger reports a duplicate binding.
    @ActivityScoped
    @ContributesAndroidInjector(modules = {KycModule.class, KycUtilModule.class})
    abstract KycActivity kycActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {ValidateModule.class, ValidateUtilModule.class})
    abstract ValidateActivity validateActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {WalletQrCodeModule.class, WalletQrCodeUtilModule.class})
    abstract WalletQrCodeActivity walletQrCodeActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {PaymentGatewaysModule.class, PaymentGatewaysUtilModule.class})
    abstract PaymentGatewaysActivity paymentGatewaysActivity();

    // Only a util module is installed here; anything else CardActivity injects must come from the
    // app graph.
    @ActivityScoped
    @ContributesAndroidInjector(modules = {CardUtilModule.class})
    abstract CardActivity cardActivity();

    // RechargeActivity also installs TransferModule. Its bindings are visible here but not to
    // TransferSentDetail or TransferReceivedDetail below, whose contributions list no modules.
    @ActivityScoped
    @ContributesAndroidInjector(modules = {RechargeModule.class, RechargeUtilModule.class, TransferModule.class})
    abstract RechargeActivity rechargeActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {RechargePasswordUtilModule.class})
    abstract RechargePasswordActivity rechargePasswordActivity();

    // TransferSuccessActivity gets a bare subcomponent and shares nothing scoped with
    // RechargeActivity, even though both belong to the transfer flow.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract TransferSuccessActivity transferSuccessActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract TransferSentDetail transferSentDetail();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract TransferReceivedDetail transferReceivedDetail();

    // Each withdrawal screen installs its own pair of modules. A binding that one screen needs
    // from another screen's module must be redeclared or moved into the app graph.
    @ActivityScoped
    @ContributesAndroidInjector(modules = {WithdrawMethodModule.class, WithdrawMethodUtilModule.class})
    abstract WithdrawMethodActivity withdrawMethodActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {BankAccountModule.class, BankAccountUtilModule.class})
    abstract BankAccountActivity bankAccountActivity();

    // AddStripeActivity's modules sit only in this subcomponent, so no other withdrawal screen
    // sees them.
    @ActivityScoped
    @ContributesAndroidInjector(modules = {AddStripeModule.class, AddStripeUtilModule.class})
    abstract AddStripeActivity addStripeActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {AddBankAccountModule.class, AddBankAccountUtilModule.class})
    abstract AddBankAccountActivity addBankAccountActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {BankDetailModule.class, BankDetailUtilModule.class})
    abstract BankDetailActivity bankDetailActivity();

    // Last wallet contribution. WithdrawalLogActivity must not also be contributed in this file,
    // or its class key would appear twice in the injector map.
    @ActivityScoped
    @ContributesAndroidInjector(modules = {WithdrawDetailModule.class, WithdrawDetailUtilModule.class})
    abstract WithdawDetailActivity withdawDetailActivity();
    // Feeds

    @ActivityScoped
    @ContributesAndroidInjector
    abstract chat.hola.com.app.comment.CommentActivity commentActivity();
}
