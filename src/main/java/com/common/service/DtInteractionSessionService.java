/*
 * Voice session service that answers every new session request with a fresh
 * AirplaneModeVoiceSession bound to this service. The bundle is not read.
 */
package com.common.service;

import android.os.Bundle;
import android.service.voice.VoiceInteractionSession;
import android.service.voice.VoiceInteractionSessionService;

import app.voice.AirplaneModeVoiceSession;

public final class DtInteractionSessionService extends VoiceInteractionSessionService {
    @Override
    public final VoiceInteractionSession onNewSession(Bundle bundle) {
        return new AirplaneModeVoiceSession(this);
    }
}
