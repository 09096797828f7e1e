/*
 * Declares the server calls behind the calling use cases; every method returns an Observable that
 * UseCase schedules.
 */
package com.ixdevia.repository;

import chat.hola.com.app.calling.model.Data;

import io.reactivex.Observable;

import java.util.List;

/**
 * Where the calls are kept: the server. Each change to a call answers with its members as they
 * stand after it (each Data one member: userId, userName, userImage and status).
 */
public interface CallingRepository {

    /** Calls the user; type is "audio" or "video". Gives the new call (id and room). */
    Observable<Data> postCall(String userId, String type);

    /**
     * Joins the ringing call callId; answers with its members.
     */
    Observable<List<Data>> answerCall(String callId);

    /** Leaves the call, or declines it while it rings. */
    Observable<List<Data>> disconnectCall(String callId);

    /**
     * Rings userIds into callId; answers with its members.
     */
    Observable<List<Data>> inviteMembers(String callId, List<String> userIds);

    /**
     * Reads the members only; the call itself is left as it is.
     */
    Observable<List<Data>> getParticipants(String callId);
}
