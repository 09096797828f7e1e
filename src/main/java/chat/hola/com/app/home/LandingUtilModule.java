/*
 * Supplies the landing activity's adapters, their backing lists, dialogs and a few fragment
 * instances. Every provider here is activity-scoped, so within one activity component each binding
 * yields a single object that all its consumers share; adapters that take the same list type read
 * and write one list. ArrayList<X> and List<X> are separate binding keys, so provideDataArrayList
 * and provideDataList produce two distinct lists.
 */
package chat.hola.com.app.home;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.Dialog.ImageSourcePicker;
import chat.hola.com.app.Utilities.SocialShare;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.contact.ContactAdapter;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.home.contact.FriendRequestAdapter;
import chat.hola.com.app.home.model.ContentAdapter;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.social.model.SocialAdapter;
import chat.hola.com.app.home.stories.model.StoriesAdapter;
import chat.hola.com.app.home.stories.model.StoryData;
import chat.hola.com.app.home.stories.model.StoryPost;
import chat.hola.com.app.home.trending.model.Header;
import chat.hola.com.app.home.trending.model.HeaderAdapter;
import chat.hola.com.app.home.trending.model.TrendingContentAdapter;
import chat.hola.com.app.home.trending.model.TrendingResponse;
import chat.hola.com.app.preview.PreviewActivity;
import chat.hola.com.app.profileScreen.channel.ChannelAdapter;
import chat.hola.com.app.profileScreen.liked.LikedPostAdapter;
import chat.hola.com.app.profileScreen.liked.LikedPostFragment;
import chat.hola.com.app.profileScreen.live_stream.LiveStreamHistoryFragment;
import chat.hola.com.app.profileScreen.profile_story.ProfileStoryFrag;
import chat.hola.com.app.profileScreen.profile_story.model.ProfileStoryAdap;
import chat.hola.com.app.profileScreen.story.StoryFragment;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;
import chat.hola.com.app.profileScreen.tag.TagFragment;

import com.engageapp.android.R;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class LandingUtilModule {

    /**
     * The same builder is handed to each injection site, so settings applied to it at one site are
     * still present when another site builds a dialog from it.
     */
    @ActivityScoped
    @Provides
    AlertDialog.Builder provideAlertDialogBuilder(LandingActivity landingActivity) {
        return new AlertDialog.Builder(landingActivity);
    }

    /**
     * friendList is the single list from provideFriendList, which FriendRequestAdapter also
     * receives, so both adapters hold the same list instance.
     */
    @ActivityScoped
    @Provides
    ContactAdapter provideContactAdapter(List<Friend> friendList, LandingActivity landingActivity, TypefaceManager typefaceManager) {
        return new ContactAdapter(friendList, landingActivity, typefaceManager);
    }

    @ActivityScoped
    @Provides
    SocialAdapter provideSocialAdapter(LandingActivity landingActivity, List<Data> dataList, TypefaceManager typefaceManager) {
        return new SocialAdapter(landingActivity, dataList, typefaceManager);
    }

    @ActivityScoped
    @Provides
    StoriesAdapter provideStoriesAdapter(Context context, List<StoryData> storyDataList, TypefaceManager typefaceManager) {
        return new StoriesAdapter(context, storyDataList, typefaceManager);
    }

    @ActivityScoped
    @Provides
    TrendingContentAdapter provideTrendingContentAdapter(LandingActivity landingActivity, TypefaceManager typefaceManager, ArrayList<TrendingResponse> trendingResponseList) {
        return new TrendingContentAdapter(landingActivity, typefaceManager, trendingResponseList);
    }

    @ActivityScoped
    @Provides
    ChannelAdapter provideChannelAdapter(LandingActivity landingActivity, TypefaceManager typefaceManager) {
        return new ChannelAdapter(landingActivity, typefaceManager);
    }

    @ActivityScoped
    @Provides
    LikedPostAdapter provideLikedPostAdapter(Context context, List<Data> dataList) {
        return new LikedPostAdapter(context, dataList);
    }

    @ActivityScoped
    @Provides
    ProfileStoryAdap provideProfileStoryAdapter(Context context, List<StoryPost> storyPosts, ProfileStoryAdap.ClickListner clickListner) {
        return new ProfileStoryAdap(context, storyPosts, clickListner);
    }

    @ActivityScoped
    @Provides
    ArrayList<Data> provideDataArrayList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    ImageSourcePicker provideImageSourcePicker(LandingActivity landingActivity) {
        return new ImageSourcePicker(landingActivity, true, false);
    }

    @ActivityScoped
    @Provides
    FriendRequestAdapter provideFriendRequestAdapter(List<Friend> friendList, LandingActivity landingActivity, TypefaceManager typefaceManager) {
        return new FriendRequestAdapter(friendList, landingActivity, typefaceManager);
    }

    @ActivityScoped
    @Provides
    ContentAdapter provideContentAdapter(LandingActivity landingActivity, TypefaceManager typefaceManager) {
        return new ContentAdapter(landingActivity, typefaceManager);
    }

    @ActivityScoped
    @Provides
    HeaderAdapter provideHeaderAdapter(LandingActivity landingActivity, TypefaceManager typefaceManager, ArrayList<Header> headers) {
        return new HeaderAdapter(landingActivity, typefaceManager, headers);
    }

    @ActivityScoped
    @Provides
    TrendingDtlAdapter provideTrendingDtlAdapter(Context context, List<Data> dataList) {
        return new TrendingDtlAdapter(context, dataList);
    }

    @ActivityScoped
    @Provides
    List<Friend> provideFriendList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    SocialShare provideSocialShare(LandingActivity landingActivity) {
        return new SocialShare(landingActivity);
    }

    @ActivityScoped
    @Provides
    ArrayList<Header> provideHeaderList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    ArrayAdapter<String> provideSelectDialogAdapter(LandingActivity landingActivity) {
        // With only a layout passed, ArrayAdapter starts with no items, so entries must be added
        // later; the layout's root must be a TextView for ArrayAdapter to bind text into it.
        return new ArrayAdapter<>(landingActivity, R.layout.custom_select_dialog_singlechoice);
    }

    @ActivityScoped
    @Provides
    LikedPostFragment provideLikedPostFragment() {
        return new LikedPostFragment();
    }

    @ActivityScoped
    @Provides
    LiveStreamHistoryFragment provideLiveStreamHistoryFragment() {
        return new LiveStreamHistoryFragment();
    }

    @ActivityScoped
    @Provides
    PreviewActivity providePreviewActivity() {
        return new PreviewActivity();
    }

    @ActivityScoped
    @Provides
    ProfileStoryFrag provideProfileStoryFragment() {
        return new ProfileStoryFrag();
    }

    @ActivityScoped
    @Provides
    List<Data> provideDataList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    List<StoryData> provideStoryDataList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    StoryFragment provideStoryFragment() {
        return new StoryFragment();
    }

    @ActivityScoped
    @Provides
    List<StoryPost> provideStoryPostList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    TagFragment provideTagFragment() {
        return new TagFragment();
    }

    @ActivityScoped
    @Provides
    ArrayList<TrendingResponse> provideTrendingResponseList() {
        return new ArrayList<>();
    }
}
