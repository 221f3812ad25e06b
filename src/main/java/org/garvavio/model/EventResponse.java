/*
 * Holds the event list under the JSON key "results". generateAdapter makes Moshi parse it through
 * EventResponseJsonAdapter. The constructor rejects null, so getResults never returns null.
 */
package org.garvavio.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class EventResponse {

    private final List<Event> results;

    public EventResponse(@Json(name = "results") List<Event> results) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.results = results;
    }

    public final List<Event> getResults() {
        return results;
    }

}
