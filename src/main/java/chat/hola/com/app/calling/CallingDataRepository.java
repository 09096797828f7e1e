/*
 * Implements the calling use cases' repository over HowdooService. Each call reads the current
 * token from the session at call time and sends the other arguments as a body or path value.
 * postCall returns a single call, and the other methods return the list from the answer's data
 * field.
 */
package chat.hola.com.app.calling;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.calling.model.Data;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.DataResponse;

import com.ixdevia.repository.CallingRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/** The calls on the app's server, asked for with the signed-in user's token. */
public class CallingDataRepository implements CallingRepository {

    private final HowdooService service;
    private final SessionManager sessionManager;

    @Inject
    CallingDataRepository(HowdooService service, SessionManager sessionManager) {
        this.service = service;
        this.sessionManager = sessionManager;
    }

    @Override
    public Observable<Data> postCall(String userId, String type) {
        // Map.of throws NullPointerException on a null value, so a null userId or type fails
        // before any request is made.
        return service.postCall(sessionManager.getApiToken(), Map.of("userId", userId, "type", type))
                .map(DataResponse::getData);
    }

    @Override
    public Observable<List<Data>> answerCall(String callId) {
        return service.answerCall(sessionManager.getApiToken(), Map.of("callId", callId)).map(DataResponse::getData);
    }

    @Override
    public Observable<List<Data>> disconnectCall(String callId) {
        return service.disconnectCall(sessionManager.getApiToken(), Map.of("callId", callId)).map(DataResponse::getData);
    }

    @Override
    public Observable<List<Data>> inviteMembers(String callId, List<String> userIds) {
        // The ids go out as one list value under "userIds".
        return service.inviteToCall(sessionManager.getApiToken(), Map.of("callId", callId, "userIds", userIds))
                .map(DataResponse::getData);
    }

    @Override
    public Observable<List<Data>> getParticipants(String callId) {
        // The call id goes as an argument of its own, not in a body.
        return service.callParticipants(sessionManager.getApiToken(), callId).map(DataResponse::getData);
    }
}
