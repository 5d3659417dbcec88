package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

/** Part of the Remote Config stand-in: the in-memory "server" that fetches read (tests put values). */
public final class RemoteConfigServer {

    public static final Map<String, String> values = new HashMap<>();
}
