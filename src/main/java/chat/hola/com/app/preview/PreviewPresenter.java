/*
 * Reports a story as viewed to the server and reacts to its reply on the main thread. viewStory
 * sends the request on an IO thread. A 200 reply whose data says the story was not viewed before
 * posts a StoryViewEvent on the default EventBus. A reply carrying the invalid-token code ends the
 * session through the view's activity. Errors and completion are not handled.
 */
package chat.hola.com.app.preview;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PreviewPresenter implements PreviewContract.Presenter {

    /**
     * Injected view; its activity is used only when the session has to be ended.
     */
    @Inject
    PreviewContract.View view;

    @Inject
    PreviewPresenter() {

    }

    @Inject
    HowdooService howdooService;

    /**
     * Created directly rather than injected, so each presenter has its own instance.
     */
    SessionApiCall sessionApiCall=new SessionApiCall();

    @Override
    public void viewStory(final String storyId) {

        howdooService.viewStory(AppController.getInstance().getApiToken(),Constants.LANGUAGE,storyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JsonObject jsonObject) {
                // Replies without a "code" field are ignored entirely.
                if (jsonObject.has("code") && !jsonObject.isJsonNull()) {
                    int statCode = jsonObject.get("code").getAsInt();
                    if (statCode == 200) {
                        if (jsonObject.has("data") && !jsonObject.get("data").isJsonNull()) {
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            // Only the "isViewed" flag from the data object is read.
                            boolean viewed = data.get("isViewed").getAsBoolean();
                            if (!viewed) {
                                EventBus.getDefault().post(new StoryViewEvent(storyId, true));
                            }
                        }
                    }
                    else if(statCode == Constants.INVALID_TOKEN){
                        // The reply's "message" text is passed on when the session is ended.
                        sessionApiCall.endSession(view.getActivity(),jsonObject.get("message").getAsString());
                    }
                }
            }
        });
    }
}
