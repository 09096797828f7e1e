/*
 * Places or answers one call and follows it until it ends. onCreate either starts polling at once
 * for a ringing call (callId given) or first has PostCallUseCase place the call and then polls.
 * Every member list the server sends, whether from the poll or from answer, decline, hang-up or
 * invite, goes through show. show derives the user's own state and hands it to setState, and only
 * setState changes the controls, joins or leaves the media and closes the screen. All use case
 * subscriptions share one CompositeDisposable, which onDestroy disposes after the poll is stopped.
 */
package com.appscrip.video.call;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.calling.model.Data;
import chat.hola.com.app.calling.myapplication.utility.CallStatus;
import chat.hola.com.app.home.contact.Friend;

import callmedia.CallMedia;

import com.bumptech.glide.Glide;
import com.engageapp.android.R;
import com.ixdevia.interactor.calling.AnswerCallUseCase;
import com.ixdevia.interactor.calling.DisconnectCallUseCase;
import com.ixdevia.interactor.calling.InviteMembersToCallUseCase;
import com.ixdevia.interactor.calling.PostCallUseCase;
import com.ixdevia.interactor.dashboard.GetParticipantsInCallUseCase;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The call screen. The main screen starts it for a call that rings for the user (callStatus
 * NEW_CALL, with callId and room); started with callStatus CALLING and no callId, it calls the user
 * userId. It shows the other party's name and picture (userName, userImage), how the call stands
 * for the user, and the call's other members, which it asks the server for every two seconds while
 * the call lasts, so that it learns when others answer, leave or are rung into it. A call that is
 * over for the user closes the screen.
 */
public class CallingActivity extends DaggerAppCompatActivity {

    private static final String TAG = "CallingActivity";
    private static final long REFRESH_MS = 2000;

    @Inject
    PostCallUseCase postCallUseCase;
    @Inject
    AnswerCallUseCase answerCallUseCase;
    @Inject
    DisconnectCallUseCase disconnectCallUseCase;
    @Inject
    InviteMembersToCallUseCase inviteMembersToCallUseCase;
    @Inject
    GetParticipantsInCallUseCase getParticipantsInCallUseCase;
    @Inject
    HowdooService service;

    TextView state;
    TextView participants;
    Button answer;
    Button decline;
    Button hangUp;
    Button invite;

    /**
     * Every use case subscription goes here, so onDestroy can drop results that would otherwise
     * reach a closed screen.
     */
    private final CompositeDisposable calls = new CompositeDisposable();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so removeCallbacks matches exactly the Runnable that postDelayed
     * queued.
     */
    private final Runnable refresh = this::refresh;
    private final CallMedia media = new CallMedia();
    /**
     * Null for a call this screen places until postCall answers; hang-up stays hidden meanwhile.
     */
    private String callId;
    private String room;
    /**
     * Last list given to show, empty at first; invite reads it to leave out users who are already
     * ringing or in the call.
     */
    private List<Data> members = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling);
        state = findViewById(R.id.call_state);
        participants = findViewById(R.id.call_participants);
        answer = findViewById(R.id.call_answer);
        decline = findViewById(R.id.call_decline);
        hangUp = findViewById(R.id.call_hang_up);
        invite = findViewById(R.id.call_invite);
        ((TextView) findViewById(R.id.call_name)).setText(getIntent().getStringExtra("userName"));
        Glide.with(this).load(getIntent().getStringExtra("userImage")).into((ImageView) findViewById(R.id.call_picture));
        // None of these buttons changes the screen by itself; the member list the server answers
        // with goes to show.
        answer.setOnClickListener(v -> calls.add(answerCallUseCase.execute(callId, this::show, this::failed)));
        decline.setOnClickListener(v -> calls.add(disconnectCallUseCase.execute(callId, this::show, this::failed)));
        hangUp.setOnClickListener(v -> calls.add(disconnectCallUseCase.execute(callId, this::show, this::failed)));
        invite.setOnClickListener(v -> invite());

        callId = getIntent().getStringExtra("callId");
        room = getIntent().getStringExtra("room");
        // The starter must put callStatus, since setState reads its ordinal; the label appears
        // before any server answer.
        setState((CallStatus) getIntent().getSerializableExtra("callStatus"));
        if (callId != null) {
            refresh();
            return;
        }
        // setState just showed hang-up for CALLING, but with no callId there is nothing to hang up
        // yet; the first refresh shows the button again.
        hangUp.setVisibility(View.GONE);
        calls.add(postCallUseCase.execute(getIntent().getStringExtra("userId"), getIntent().getStringExtra("type"), call -> {
            // Set before refresh, which sends callId and, through show and setState, joins this
            // room.
            callId = call.getId();
            room = call.getRoom();
            refresh();
        }, error -> {
            failed(error);
            finish();
        }));
    }

    private void refresh() {
        // Clearing the queue first means a second call to refresh never starts a second poll loop.
        handler.removeCallbacks(refresh);
        // A failed poll is only logged; the next one is still queued, so polling goes on.
        calls.add(getParticipantsInCallUseCase.execute(callId, this::show, error -> Log.w(TAG, "refresh", error)));
        handler.postDelayed(refresh, REFRESH_MS);
    }

    /** Shows the call's members as the server holds them, and how the call stands for the user. */
    private void show(List<Data> members) {
        this.members = members;
        String me = AppController.getInstance().getSignedInUserId();
        String[] labels = getResources().getStringArray(R.array.call_states);
        // Stays CALL_ENDED when the user is missing from the list, so being dropped from the call
        // closes the screen.
        CallStatus mine = CallStatus.CALL_ENDED;
        boolean othersOn = false;
        StringBuilder others = new StringBuilder();
        for (Data member : members) {
            if (member.getUserId().equals(me)) {
                mine = member.getStatus();
            } else {
                othersOn |= member.getStatus() == CallStatus.ON_CALL;
                // Labels are picked by ordinal, so call_states must hold one label per CallStatus
                // in the enum's order.
                others.append(member.getUserName()).append(": ").append(labels[member.getStatus().ordinal()]).append('\n');
            }
        }
        participants.setText(others.toString().trim());
        // Example: the user ON_CALL while the only other member still rings gives CALLING; once
        // that member is ON_CALL too, it gives ON_CALL; any other own status is shown as it is.
        setState(mine != CallStatus.ON_CALL ? mine : othersOn ? CallStatus.ON_CALL : CallStatus.CALLING);
    }

    /**
     * Shows the state and the controls that fit it. The user is on a call, with its media joined,
     * while calling or in it; when it ends the media is left and the screen closes.
     */
    private void setState(CallStatus status) {
        state.setText(getResources().getStringArray(R.array.call_states)[status.ordinal()]);
        boolean ringing = status == CallStatus.NEW_CALL;
        boolean in = status == CallStatus.CALLING || status == CallStatus.ON_CALL;
        answer.setVisibility(ringing ? View.VISIBLE : View.GONE);
        decline.setVisibility(ringing ? View.VISIBLE : View.GONE);
        hangUp.setVisibility(in ? View.VISIBLE : View.GONE);
        invite.setVisibility(status == CallStatus.ON_CALL ? View.VISIBLE : View.GONE);
        // Stored in AppController so onBackPressed and onStop can tell whether a call is in
        // progress.
        AppController.getInstance().setActiveOnACall(in);
        // isJoined stops every later poll from joining again, and while room is null the join
        // waits for a state set after the room arrives. The second argument is true only when the
        // type is exactly "video".
        if (in && room != null && !media.isJoined()) {
            media.join(room, "video".equals(getIntent().getStringExtra("type")));
        }
        if (status == CallStatus.CALL_ENDED) {
            media.leave();
            // Stopping the poll here keeps refresh from running after finish.
            handler.removeCallbacks(refresh);
            finish();
        }
    }

    /** Offers the user's friends who are not ringing or in the call; the ones checked are rung into it. */
    private void invite() {
        ServerCall.run(this, service.getFriends(AppController.getInstance().getApiToken(), ""), friends -> {
            // A copy, so the removals leave the fetched list untouched.
            List<Friend> choices = new ArrayList<>(friends);
            for (Data member : members) {
                // Only members who ended are offered again, so a user who left can be rung back
                // in.
                if (member.getStatus() != CallStatus.CALL_ENDED) {
                    choices.removeIf(friend -> friend.getId().equals(member.getUserId()));
                }
            }
            String[] names = new String[choices.size()];
            boolean[] checked = new boolean[choices.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = choices.get(i).getUserName();
            }
            new AlertDialog.Builder(this)
                    .setTitle(R.string.call_invite)
                    .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                    .setPositiveButton(R.string.call_invite, (dialog, which) -> {
                        // With nothing checked, the request still goes out with an empty list of
                        // ids.
                        List<String> userIds = new ArrayList<>();
                        for (int i = 0; i < checked.length; i++) {
                            if (checked[i]) {
                                userIds.add(choices.get(i).getId());
                            }
                        }
                        // The answer is the new member list, shown without waiting for the next
                        // poll.
                        calls.add(inviteMembersToCallUseCase.execute(callId, userIds, this::show, this::failed));
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        });
    }

    /**
     * Reports a failed action but leaves the screen open; the poll keeps the state current.
     */
    private void failed(Throwable error) {
        Log.w(TAG, "call", error);
        Toast.makeText(this, R.string.call_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * While the user is in the call, back keeps it going and only puts its screen out of sight; the
     * bus event callMinimized hands back the extras of the chat that placed the call (none for a
     * call that rang), so that the chat is brought forward.
     */
    @Override
    public void onBackPressed() {
        if (AppController.getInstance().isActiveOnACall()) {
            try {
                JSONObject event = new JSONObject().put("eventName", "callMinimized")
                        .put("isStar", getIntent().getBooleanExtra("isStar", false));
                // An absent text goes as an empty one, so that the event carries every key its handler reads.
                for (String key : new String[]{"receiverUid", "receiverName", "documentId", "receiverImage", "colorCode"}) {
                    event.put(key, Objects.toString(getIntent().getStringExtra(key), ""));
                }
                AppController.getBus().post(event);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            // The activity is not finished, so polling and the media go on; onStop then records
            // the call as minimized.
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppController.getInstance().setCallMinimized(false);
    }

    /** A call whose screen is out of sight while the user is in it is minimized. */
    @Override
    protected void onStop() {
        super.onStop();
        // Example: back during a call stops the screen and sets true; stopping after the call has
        // ended sets false.
        AppController.getInstance().setCallMinimized(AppController.getInstance().isActiveOnACall());
    }

    @Override
    protected void onDestroy() {
        // The poll stops before disposal, so no refresh can queue another request afterwards.
        handler.removeCallbacks(refresh);
        calls.dispose();
        super.onDestroy();
    }
}
